package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols.AbstractTpChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols.AbstractTpNode;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols.TpAddress;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ITpChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ITpNode;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Persistent model entity of a physical channel, a child of a communication cluster.
 */
public class PhysicalChannel extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IPhysicalChannel, IConstants, IModelElementNames {

	/**
	 * Used by newInstance for a blank channel: only the UUID is set, from a random UUID, and no
	 * database, id or short name is assigned here.
	 */
	protected PhysicalChannel() {
		super();
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects a null or empty short name through Assert before anything is stored, then gives the
	 * new channel a random UUID; no TresosDB is attached, so the object stays transient until
	 * dbSave is called with a database or the channel is placed in a cluster.
	 */
	public PhysicalChannel(String shortName) {
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface as the entity type, whereas dbGetType below returns the
	 * implementation class that the dbLoadX methods use as their cache key.
	 */
	public Class<? extends IEntity> getClassType()
	{
		return IPhysicalChannel.class;
	}

	/**
	 * Discriminator string for this class, fetched once from the factory when the class is
	 * initialized. dbSave writes it into parameter 1 of its insert and update statements, and
	 * dbLoad refuses a row whose column 2 holds any other value, so a row of a different type is
	 * never read into this class.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(PhysicalChannel.class);

	/**
	 * Key under which the dbLoadX methods look up channels in the PersistentEntityCache and record
	 * their loaded flags.
	 */
	public Class<?> dbGetType() {
		return PhysicalChannel.class;
	}

	/**
	 * Reflection target of dbClassLoadCreateClassPhysicalChannel when no attribute list is given:
	 * it stores the database and id, then dbLoad runs its own single-row query to fill shortName,
	 * category and uuid. An exception from dbLoad reaches the reflective caller, which wraps it in
	 * an IllegalStateException.
	 */
	@Deprecated
	public PhysicalChannel(TresosDB m_tresosDB, long id)
	{
		this.m_tresosDB = m_tresosDB;
		this.m_dbId = id;
		dbLoad();
	}

	/**
	 * Reflection target used when the caller holds a positioned ResultSet: values come from the
	 * current row, which must follow the layout dbLoad expects, with the id in column 1, the
	 * discriminator in column 2 and the listed attributes from column 3 on.
	 */
	@Deprecated
	public PhysicalChannel(TresosDB m_tresosDB, long id, ResultSet result, List<String> attributes)
	{
		this.m_tresosDB = m_tresosDB;
		this.m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Moves this channel and every child already held in memory to tresosDB. The early return
	 * makes a repeated call with the same database cost nothing. Collections still null were never
	 * loaded and are not loaded by this call, and each child is cast to AbstractARObject to reach
	 * its own dbSetTresosDB.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (this.m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);

		if (m_tpNodes != null) for (ITpNode child : m_tpNodes.values())
			((AbstractARObject) child).dbSetTresosDB(tresosDB);

		if (m_iPduTriggerings != null) for (IIPduTriggering child : m_iPduTriggerings.values())
			((AbstractARObject) child).dbSetTresosDB(tresosDB);

		if (m_tpAddresss != null) for (ITpAddress child : m_tpAddresss.values())
			((AbstractARObject) child).dbSetTresosDB(tresosDB);

		if (m_iSignalTriggerings != null) for (IISignalTriggering child : m_iSignalTriggerings.values())
			((AbstractARObject) child).dbSetTresosDB(tresosDB);

		if (m_tpChannels != null) for (ITpChannel child : m_tpChannels)
			((AbstractARObject) child).dbSetTresosDB(tresosDB);

		if (m_frameTriggeringss != null) for (IFrameTriggering child : m_frameTriggeringss.values())
			((AbstractARObject) child).dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads the channels selected from SYS_PhysicalChannel. The select-ids statement is prepared
	 * on first use and kept in the accessor under a fixed name, so later calls reuse it; the
	 * overload called next gets no attribute list, which makes each newly built object run its own
	 * dbLoad query.
	 */
	public static LinkedHashSet<IPhysicalChannel> dbClassLoadPhysicalChannel(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("PhysicalChannel_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("PhysicalChannel_selectIds", accessor.createSelectIds("SYS_PhysicalChannel", "ID", "PhysicalChannel_Type", null));
		return dbClassLoadPhysicalChannel(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one channel by id, preparing a fresh statement on every call rather than looking one
	 * up in the accessor. A failed parameter bind queues FAILED_SELECT and yields null; an id
	 * without a row, or a row whose discriminator maps to no IPhysicalChannel class, also yields
	 * null because the collected set is then empty.
	 */
	public static IPhysicalChannel dbClassLoadPhysicalChannel(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("PhysicalChannel_selectClassById", accessor.createSelectRowById("SYS_PhysicalChannel", "ID", "PhysicalChannel_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IPhysicalChannel> loadedClasses = dbClassLoadPhysicalChannel(tresosDB, selectClassById, null, recurse);
		// The first element in insertion order is returned; with a single id only the rows for
		// that id can be in the set.
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Same as the five-argument form without collecting owner ids.
	 */
	public static LinkedHashSet<IPhysicalChannel> dbClassLoadPhysicalChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadPhysicalChannel(tresosDB, statement, attributes, recurse, (List<Pair<Long, IPhysicalChannel>>) null);
	}

	/**
	 * Runs statement under the accessor lock and turns each row into a channel through
	 * dbClassLoadCreateClassPhysicalChannel, skipping rows it rejects. With referingIds given, the
	 * last column of each row is read as the id of the entity that owns the row and paired with
	 * the channel; the dbLoadX methods rely on these pairs. Query and SQL failures are queued as
	 * FAILED_SELECT and the objects collected so far are returned, never null.
	 */
	public static LinkedHashSet<IPhysicalChannel> dbClassLoadPhysicalChannel(TresosDB m_tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPhysicalChannel>> referingIds)
	{
		LinkedHashSet<IPhysicalChannel> classes = new LinkedHashSet<IPhysicalChannel>();
		try
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;

				// The column count is needed only to find the owner id, so -1 marks it unused.
				// Example: a row with id, type, three attributes and the owner column has 6
				// columns, and getLong(6) gives the owner id.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IPhysicalChannel o = dbClassLoadCreateClassPhysicalChannel(m_tresosDB, result, attributes);
					if (o == null)
						continue;

					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IPhysicalChannel>(new Long(result.getLong(columns)), o));
				}

				result.close();
			}
			// With recurse, each collected channel then loads all child collections and its
			// cluster through dbLoadReferenced, after this result set has been closed.
			if (recurse)
				for (IPhysicalChannel o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Variant that keys the result by short name instead of keeping a set; when two rows carry the
	 * same short name both objects are created and cached, but only the later one stays in the
	 * map.
	 */
	public static LinkedHashMap<String, IPhysicalChannel> dbClassLoadIdentifiablePhysicalChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiablePhysicalChannel(tresosDB, statement, attributes, recurse, (List<Pair<Long, IPhysicalChannel>>) null);
	}

	public static LinkedHashMap<String, IPhysicalChannel> dbClassLoadIdentifiablePhysicalChannel(TresosDB m_tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPhysicalChannel>> referingIds)
	{
		LinkedHashMap<String, IPhysicalChannel> classes = new LinkedHashMap<String, IPhysicalChannel>();
		try
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;

				// The owner id sits in the last column, read exactly as in the set-based loader.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IPhysicalChannel o = dbClassLoadCreateClassPhysicalChannel(m_tresosDB, result, attributes);
					if (o == null)
						continue;

					// The key is the short name of the returned object; an object taken from the
					// cache keeps its in-memory name, which may differ from the value in the row.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IPhysicalChannel>(new Long(result.getLong(columns)), o));
				}

				result.close();
			}
			if (recurse)
				for (IPhysicalChannel o : classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Builds or reuses the object for the current row. Column 1 is the id and column 2 the
	 * discriminator, which the factory maps to a class; a null class or one not implementing
	 * IPhysicalChannel makes the row be skipped by returning null. An object already cached for
	 * the id is returned unchanged, so in-memory state is never overwritten by row data. Otherwise
	 * the constructor matching the attribute mode is called reflectively and the new object is
	 * cached.
	 */
	private static IPhysicalChannel dbClassLoadCreateClassPhysicalChannel(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || (!IPhysicalChannel.class.isAssignableFrom(type)))
				return null;

			// The cache key is PhysicalChannel.class whatever subclass the discriminator named, so
			// all channel subtypes share one id space in the cache.
			IPhysicalChannel o = (IPhysicalChannel)accessor.getPersistentEntityCache().getEntity(PhysicalChannel.class, id);
			if (o == null)
			{
				try
				{
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IPhysicalChannel) c.newInstance(new Object[] { tresosDB, new Long(id) } );
					}
					else {
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IPhysicalChannel) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes } );
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch(Exception e) {
					// Any reflective failure, including an exception thrown inside the
					// constructor's dbLoad, ends up here as an unchecked IllegalStateException
					// naming the class.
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
	 * Reloads the three plain attributes with a query of its own.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Fills shortName, category and uuid from the database. With both result and attributes given,
	 * the caller's current row is used and left open; if either is null, a prepared single-row
	 * query for m_dbId is run and its result set is closed after reading. It returns false after
	 * queuing an error for a failed query, a missing row or a foreign discriminator, and throws
	 * TresosDBException when the id is negative or no database is set.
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
			// A row cannot be indexed without its attribute list and vice versa, so either being
			// null makes the method use its own query and its own list.
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("PhysicalChannel_selectClassSingleAttributes");
				String[] attrs = new String[3];
				attrs[0] = "shortName";
				attrs[1] = "category";
				attrs[2] = "uuid";
				try
				{
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("PhysicalChannel_selectClassSingleAttributes", accessor.createSelectRowById("SYS_PhysicalChannel", "ID", "PhysicalChannel_Type", attrs));
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves the own query onto its row; a caller-supplied result is
					// expected to be positioned already and is not advanced here.
					if ((result == null) || (!result.next()))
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
			try {
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try
			{
				// While m_dbLoop is true, setShortName skips the rename in the parent cluster and
				// dbSave returns at once; the finally block resets the flag even when reading
				// fails.
				m_dbLoop = true;
				int idx;
				// Columns 1 and 2 hold id and discriminator, so the attribute at list index i sits
				// in JDBC column i+3. Example: with the own list shortName, category, uuid,
				// shortName is read from column 3, category from 4 and uuid from 5.
				idx = attributes.indexOf("shortName")+3;
				// The choice depends on the column's declared SQL type from the metadata, not on
				// whether this row's value is NULL; a column typed NULL marks the attribute
				// invalid instead of setting it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}
				idx = attributes.indexOf("category")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}
				if (ownQuery)
					result.close();
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}
			// The custom attribute field is reset after every successful load, so no values held
			// before the reload are kept in it.
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Loads every child collection and the owning cluster without recursion; each call returns at
	 * once when its type is already marked loaded in the cache.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadTpNode (false);
		dbLoadIPduTriggering (false);
		dbLoadTpAddress (false);
		dbLoadISignalTriggering (false);
		dbLoadTpChannel (false);
		dbLoadFrameTriggerings (false);
		dbLoadCommunicationCluster (false);
	}

	/**
	 * Saves a channel that already has a database and an id; for a channel lacking either, the
	 * call does nothing. The inner call receives null as database and takes m_tresosDB instead.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if ((m_tresosDB != null) && (m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Saves into tresosDB with both modes; for a channel without an id this attaches it to that
	 * database and inserts it.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Central save. A call made while dbLoad is filling attributes returns at once, and a channel
	 * already saved to one database cannot be saved to another. Work runs inside a transaction
	 * that is begun and committed here only when the accessor had none open, and failures of
	 * statements are queued as FAILED_UPDATE rather than thrown.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop)
		{
			return;
		}
		if ((tresosDB != null) && (this.m_tresosDB != null) && (tresosDB != this.m_tresosDB) && (m_dbId >= 0))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// The body runs in three cases: no database passed (use the stored one), no id yet
		// (insert), or associations only. Example: dbSave(db, DB_SAVE_BOTH) on a channel that
		// already has id 12 in db matches none of them and returns without writing anything.
		if (((tresosDB == null)
				|| (m_dbId < 0))
				|| (refs == DB_SAVE_ASSOCIATIONS))
		{

			// A passed database is adopted before the parent check, so a new channel takes the
			// database it is being saved into.
			if (tresosDB == null)
				tresosDB = this.m_tresosDB;
			else
				this.m_tresosDB = tresosDB;

			// The parent is the communication cluster; a save is refused when the cluster belongs
			// to another database, or to none while this channel is saved into one.
			IEntity parentEntity = (IEntity)this.modelGetParent();
			if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
			{
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Remembering whether a transaction was already open lets nested saves, such as those
			// of children reached through dbSetTpNode, join the caller's transaction, while only
			// the call that began it commits or rolls it back.
			boolean hasTransaction = accessor.hasTransaction();
			try
			{
				if (!hasTransaction)
					accessor.beginTransaction();

				if (refs == DB_SAVE_ASSOCIATIONS) // save references of an existing entity
				{
					// Links can only be written for a row that exists, because dbSetTpNode and its
					// siblings write m_dbId into each child's foreign key.
					if (m_dbId < 0)
						throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

					// Every collection and the cluster link get the same mode value; through
					// dbSetTpNode and its siblings, an already persistent child is re-saved only
					// when that value equals DB_SAVE_ASSOCIATIONS, and each foreign key not yet
					// recorded is written.
					dbSaveTpNode (2);
					dbSaveIPduTriggering (2);
					dbSaveTpAddress (2);
					dbSaveISignalTriggering (2);
					dbSaveTpChannel (2);
					dbSaveFrameTriggerings (2);
					dbSaveCommunicationCluster (2);
				}
				else if (m_dbId < 0) // not in the database yet -> insert and save contained elements
				{
					// Insert path: parameter 1 is the discriminator and parameters 2 to 4 are
					// shortName, category and uuid in that order, with an attribute marked invalid
					// written as SQL NULL of type VARCHAR.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PhysicalChannel_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("PhysicalChannel_insertSingleAttributes", accessor.createInsertRow("SYS_PhysicalChannel", "PhysicalChannel_Type", new String[] {"shortName", "category", "uuid"}));

						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isShortNameValid())
						{
							insertSingleAttributes.setString(2, getShortName());
						}
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						if (isCategoryValid())
						{
							insertSingleAttributes.setString(3, getCategory());
						}
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						if (isUuidValid())
						{
							insertSingleAttributes.setString(4, getUuid());
						}
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						// Exactly one inserted row is expected; otherwise the error is queued and
						// the method returns before the commit, so the finally block rolls back a
						// transaction begun by this call.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The id has to be set before the child saves below, because they test
						// dbIsPersistent and write m_dbId into each child's foreign key.
						m_dbId = accessor.queryId();
					}
					catch(TresosDBException e) {
						tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Custom attribute values are written only once the row has an id.
					dbSaveCustomAttributes();
					// The channel is cached under its new id before the children are saved, so a
					// lookup of this id during those saves finds this object instead of building a
					// second one from the row.
					accessor.getPersistentEntityCache().addEntity(this);

					// save all child entities
					dbSaveTpNode (1);
					dbSaveIPduTriggering (1);
					dbSaveTpAddress (1);
					dbSaveISignalTriggering (1);
					dbSaveTpChannel (1);
					dbSaveFrameTriggerings (1);

					// save referenced entities
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveTpNode (2);
						dbSaveIPduTriggering (2);
						dbSaveTpAddress (2);
						dbSaveISignalTriggering (2);
						dbSaveTpChannel (2);
						dbSaveFrameTriggerings (2);
						dbSaveCommunicationCluster (2);
					}
				}
				else // update existing element
				{
					// Update path: same parameters as the insert plus the row id in parameter 5.
					// Only the three attributes are written, children and links are left alone,
					// and an update count other than 1, such as 0 when no row has that id, queues
					// an error and leaves the transaction to the finally block.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PhysicalChannel_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null)
							updateSingleAttributes = accessor.createPreparedStatement("PhysicalChannel_updateSingleAttributes", accessor.createUpdateRow("SYS_PhysicalChannel", "ID", "PhysicalChannel_Type", new String[] {"shortName", "category", "uuid"}));

						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isShortNameValid())
						{
							updateSingleAttributes.setString(2, getShortName());
						}
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						if (isCategoryValid())
						{
							updateSingleAttributes.setString(3, getCategory());
						}
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						if (isUuidValid())
						{
							updateSingleAttributes.setString(4, getUuid());
						}
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						updateSingleAttributes.setLong(5, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_PhysicalChannel"));
							return;
						}
					}
					catch(TresosDBException e) {
						tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}

				// Only a transaction begun by this call is committed; a surrounding one is left to
				// its owner.
				if (!hasTransaction)
					accessor.commitTransaction();
			}
			catch (SQLException e)
			{
				tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			finally
			{
				// Rolls back only a transaction begun here that is still open, as after the early
				// returns above or a thrown SQLException.
				if (!hasTransaction && accessor.hasTransaction())
					accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes the channel from the database. All child links and the cluster link are undone
	 * first, which resets each child's back link, clears its foreign key and empties the maps;
	 * then custom attributes and the row are deleted inside a transaction that joins any open one.
	 * Finally the object leaves the cache and becomes transient, with no database and id -1,
	 * keeping its attribute values.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
			return;

		unsetAllTpNode ();
		unsetAllIPduTriggering ();
		unsetAllTpAddress ();
		unsetAllISignalTriggering ();
		unsetAllTpChannel ();
		unsetAllFrameTriggerings ();
		unsetAllCommunicationCluster ();
		// The unset calls can already have deleted the channel: unsetAllCommunicationCluster leads
		// through nonRecursiveSetCommunicationCluster to dbUnsetCommunicationCluster, which calls
		// dbDelete; that inner call clears m_tresosDB and m_dbId, and this check then returns
		// instead of deleting the row a second time.
		if (!dbIsPersistent())
			return;

		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();

			// after that we can remove our object from database
			PreparedStatement removeSingleAttributes;

			try {
				removeSingleAttributes = accessor.getPreparedStatement("PhysicalChannel_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("PhysicalChannel_removeSingleAttributes", accessor.deleteRowById("SYS_PhysicalChannel", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not examined here; only an exception is turned into a queued
				// FAILED_UPDATE.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch(TresosDBException e) {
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

		// Cache removal and the reset of m_tresosDB and m_dbId happen whatever the outcome of the
		// row delete, whose failures are only queued.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Returns the singleton factory, independent of the database this channel belongs to.
	 */
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}


	/**
	 * tpNode children keyed by short name in insertion order. Null means not yet loaded for this
	 * object; dbLoadTpNode replaces null with an empty map, so every accessor that loads first
	 * sees a map.
	 */
	private LinkedHashMap<String, ITpNode> m_tpNodes = null;
	/**
	 * iPduTriggering children keyed by short name, with the same null and load rules as m_tpNodes.
	 */
	private LinkedHashMap<String, IIPduTriggering> m_iPduTriggerings = null;
	/**
	 * tpAddress children keyed by short name, with the same null and load rules as m_tpNodes.
	 */
	private LinkedHashMap<String, ITpAddress> m_tpAddresss = null;
	/**
	 * iSignalTriggering children keyed by short name, with the same null and load rules as
	 * m_tpNodes.
	 */
	private LinkedHashMap<String, IISignalTriggering> m_iSignalTriggerings = null;
	/**
	 * tpChannel children are kept in a set rather than keyed by short name, so duplicates are
	 * decided by equals and hashCode of the channel objects.
	 */
	private LinkedHashSet<ITpChannel> m_tpChannels = null;
	/**
	 * frameTriggerings children keyed by short name, with the same null and load rules as
	 * m_tpNodes.
	 */
	private LinkedHashMap<String, IFrameTriggering> m_frameTriggeringss = null;
	/**
	 * Owning cluster and the only parent modelGetParent reports; filled lazily by
	 * dbLoadCommunicationCluster and not given an empty default.
	 */
	private ICommunicationCluster m_communicationCluster = null;



	/**
	 * Replaces all tpNodes: current ones go through removeTpNode, which resets each child's back
	 * link and foreign key, and new ones through addTpNode with its full checks. The values are
	 * copied into a list first because removeTpNode changes the map behind the view being
	 * iterated; a null argument only empties the collection.
	 */
	protected void setTpNodes_(Map<String, ITpNode> tpNodes)
	{
		Map<String, ? extends ITpNode> entities = getTpNodes();
		if (entities != null)
			for (ITpNode entity : new ArrayList<ITpNode>(entities.values()))
				removeTpNode(entity);
		if (tpNodes != null)
			for (ITpNode entity : tpNodes.values())
				addTpNode(entity);
	}

	/**
	 * Returns the live internal map, not a copy; the cast through Object only changes the static
	 * element type seen by modelGetChilds.
	 */
	protected LinkedHashMap<String, AbstractTpNode> getTpNodes_()
	{
		dbLoadTpNode (false);
		Object result = m_tpNodes;
		return (LinkedHashMap<String, AbstractTpNode>) result;
	}

	/**
	 * Adds a tpNode after checks: the short name must be non-empty, adding the very same object
	 * again is a no-op, and another object with a taken name raises CODE_DUPLICATE_ENTRY. The link
	 * is then set from the child's side; this method does not put the child into m_tpNodes itself,
	 * nonRecursiveAddTpNode being the method here that does, and the final cast requires an
	 * AbstractTpNode.
	 */
	public void addTpNode(ITpNode tpNode) throws TresosDBException
	{
		Assert.assertNotNull("tpNode", tpNode);
		Assert.assertNotEmpty("tpNode.getShortName()", tpNode.getShortName());
		dbLoadTpNode (false);
		if (m_tpNodes.containsKey(tpNode.getShortName())) {
			if (m_tpNodes.get(tpNode.getShortName()) == tpNode)
				return; // already added
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		checkAddTpNode (tpNode);
		((AbstractTpNode) tpNode).nonRecursiveSetPhysicalChannel(this);
	}

	/**
	 * Inserts without checks and without touching the child's back link, then writes the foreign
	 * key if this channel is persistent; put replaces any earlier child under the same short name
	 * in the map.
	 */
	public void nonRecursiveAddTpNode(ITpNode tpNode) throws TresosDBException
	{
		dbLoadTpNode (false);
		m_tpNodes.put(tpNode.getShortName(), tpNode);
		dbSetTpNode (tpNode);
		clearShortNameCache();
	}

	/**
	 * Checks shared by addTpNode: a child that is in a database but has no parent is a root entity
	 * and cannot be adopted, a child from another database is refused, and identifiable children
	 * must pass the inherited short-name check. A child not yet in any database passes the first
	 * two checks.
	 */
	private void checkAddTpNode(ITpNode tpNode) throws TresosDBException
	{
		if (tpNode == null)
			return;

		// tpNode is persistent?
		IClassEntity parent = ((IClassEntity) tpNode).modelGetParent();
		if ((tpNode.dbGetTresosDB() != null)
			&& (parent == null))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		// tpNode is part of the same TresosDB?
		if ((dbGetTresosDB() != null)
			&& (tpNode.dbGetTresosDB() != null)
			&& (dbGetTresosDB() != tpNode.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if (tpNode instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) tpNode);
	}

	/**
	 * Removes by short name and unlinks both sides: setPhysicalChannel(null) clears the child's
	 * own link, and dbUnsetTpNode clears its foreign key when both are persistent. A name not
	 * present is ignored.
	 */
	public void removeTpNode(ITpNode tpNode) throws TresosDBException
	{
		Assert.assertNotNull("tpNode", tpNode);
		Assert.assertNotEmpty("tpNode.getShortName()", tpNode.getShortName());
		dbLoadTpNode (false);
		if (m_tpNodes.containsKey(tpNode.getShortName()))
		{
			m_tpNodes.remove(tpNode.getShortName());
			tpNode.setPhysicalChannel(null);
			dbUnsetTpNode (tpNode);
			clearShortNameCache();
		}
	}

	/**
	 * Like removeTpNode, but the child's own link to this channel is left untouched.
	 */
	public void nonRecursiveRemoveTpNode(ITpNode tpNode) throws TresosDBException
	{
		Assert.assertNotNull("tpNode", tpNode);
		Assert.assertNotEmpty("tpNode.getShortName()", tpNode.getShortName());
		dbLoadTpNode (false);
		if (m_tpNodes.containsKey(tpNode.getShortName()))
		{
			m_tpNodes.remove(tpNode.getShortName());
			dbUnsetTpNode (tpNode);
			clearShortNameCache();
		}
	}

	/**
	 * Re-keys a child under a new name while keeping its place in iteration order, by filling a
	 * fresh LinkedHashMap in the old order with only that entry's key changed. Example: keys a, b,
	 * c with b renamed to x give a, x, c. The child must still be mapped under its current
	 * getShortName(), so this runs before the child's name changes; neither the child nor the
	 * database is modified.
	 */
	@Deprecated
	@Internal
	public void renameTpNode(ITpNode tpNode, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("tpNode", tpNode);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadTpNode (false);
		if (m_tpNodes.get(tpNode.getShortName()) != tpNode)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_tpNodes.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");

		LinkedHashMap<String, ITpNode> newTpNodes = new LinkedHashMap<String, ITpNode>(m_tpNodes.size());
		for (ITpNode child : m_tpNodes.values())
		{
			String shortname = child == tpNode ? newShortName : child.getShortName();
			newTpNodes.put(shortname, child);
		}
		m_tpNodes = newTpNodes;
		clearShortNameCache();
	}

	/**
	 * Detaches every tpNode, resetting each child's link and foreign key; the loop runs over a
	 * copy so that changes to m_tpNodes during it do not disturb the iteration.
	 */
	protected void unsetAllTpNode() throws TresosDBException
	{
		dbLoadTpNode (false);
		if (m_tpNodes == null)
			return;
		for (ITpNode tpNode : new ArrayList<ITpNode>(m_tpNodes.values()))
		{
			tpNode.setPhysicalChannel(null);
			dbUnsetTpNode (tpNode);
		}
		m_tpNodes.clear();
		clearShortNameCache();
	}

	/**
	 * Read-only view backed by the current map; renameTpNode installs a new map, so a view taken
	 * before a rename keeps showing the old keys.
	 */
	@Override
	public Map<String, ? extends ITpNode> getTpNodes() throws TresosDBException
	{
		dbLoadTpNode (false);
		return Collections.unmodifiableMap(m_tpNodes);
	}

	/**
	 * The tpNode role may be empty.
	 */
	@Override
	public boolean isTpNodeOptional()
	{
		return true;
	}

	/**
	 * Single-argument form used by nonRecursiveAddTpNode; it passes the fixed mode value 3.
	 */
	private void dbSetTpNode(ITpNode tpNode) throws TresosDBException
	{
		dbSetTpNode (tpNode, 3);
	}

	/**
	 * tpNodes whose SYS_TpNode foreign key is known to point at this channel, because dbSetTpNode
	 * wrote it or dbLoadTpNode read it. It stops dbSetTpNode from writing the same key twice and
	 * lets dbUnsetTpNode skip children never linked in the database.
	 */
	private HashSet<ITpNode> m_dbIsSetTpNodes = new HashSet<ITpNode>(4);

	/**
	 * Makes sure a child and its link exist in the database, but only once this channel is
	 * persistent; before that nothing is written and the later dbSave walks the map. A transient
	 * child is saved first with the given mode, a persistent one is re-saved only when the mode
	 * equals DB_SAVE_ASSOCIATIONS, and then, if not yet recorded, the child's
	 * PhysicalChannel_TpNode_ID is set to m_dbId. On failure the error is queued and the child
	 * stays unrecorded, so a later call writes the key again.
	 */
	private void dbSetTpNode(ITpNode tpNode, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!tpNode.dbIsPersistent())
				{
					((IPersistentEntity) tpNode).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) tpNode).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetTpNodes.contains(tpNode))
				{
					// The child id is read after the save above, since a child saved just now only
					// then has an id.
					long otherId = tpNode.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("PhysicalChannel_dbSetTpNode");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("PhysicalChannel_dbSetTpNode", accessor.createUpdateRow("SYS_TpNode", "ID", null, new String[] { "PhysicalChannel_TpNode_ID" }));
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetTpNodes.add(tpNode);
					}
					catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Clears the child's foreign key by binding SQL NULL to the same prepared update, but only
	 * when both sides are persistent and the link was recorded; the record is dropped in every
	 * case, so a child added again later gets its key written again.
	 */
	private void dbUnsetTpNode(ITpNode tpNode)
	{
		if (dbIsPersistent() && tpNode.dbIsPersistent() && m_dbIsSetTpNodes.contains(tpNode))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = tpNode.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("PhysicalChannel_dbSetTpNode");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("PhysicalChannel_dbSetTpNode", accessor.createUpdateRow("SYS_TpNode", "ID", null, new String[] { "PhysicalChannel_TpNode_ID" }));
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetTpNodes.remove(tpNode);
	}

	/**
	 * Loads the tpNodes of all channels in one query rather than only those of this one. Each
	 * result pair carries the owning channel's id: rows for this id go straight into m_tpNodes,
	 * rows for other channels into those channels' maps when they are cached. The loaded flag is
	 * kept per type in the PersistentEntityCache under the value 3, distinct from the values the
	 * sibling loaders use, so once it is set every channel's call returns at once.
	 */
	protected void dbLoadTpNode(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Without recurse a set flag means the children are already spread over the cached
				// channels and only the map must exist; with recurse this channel's map is
				// discarded and the whole query runs again with recurse passed to the child
				// loader.
				if (cache.isLoaded(dbGetType(), 3))
				{
					if (!recurse)
					{
						if (m_tpNodes == null)
							m_tpNodes = new LinkedHashMap<String, ITpNode>();
						return;
					}
					m_tpNodes = null;
				}
				// Attribute names requested for tpNodes. The statement is prepared from this list
				// on first use and then reused from the accessor under
				// PhysicalChannel_dbLoadTpNode, so the list and the stored statement must describe
				// the same columns.
				List<String> dbLoadAttributesTpNode = Arrays.asList(new String[] { "shortName", "category", "uuid", "rxWftMax", "timeoutAr" });
				PreparedStatement query = accessor.getPreparedStatement("PhysicalChannel_dbLoadTpNode");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("PhysicalChannel_dbLoadTpNode", accessor.createSelectRow("SYS_TpNode", "ID", "TpNode_Type", "PhysicalChannel_TpNode_ID", dbLoadAttributesTpNode.toArray(new String[dbLoadAttributesTpNode.size()])));

					// Filled by the child loader with the owning channel id, read from the last
					// column, and the child object, newly built or taken from the cache.
					List<Pair<Long, ITpNode>> referencedIds = new ArrayList<Pair<Long, ITpNode>>();
					AbstractTpNode.dbClassLoadIdentifiableAbstractTpNode(m_tresosDB, query, dbLoadAttributesTpNode, recurse, referencedIds);

					// Limits the bulk load of all channels to one per call, however many unknown
					// owner ids turn up.
					boolean isDbClassLoadPhysicalChannel = false;
					for (Pair<Long, ITpNode> entry : referencedIds)
					{
						long id = entry.getFirst().longValue();
						// Rows owned by this channel need no cache lookup; the child is recorded
						// as linked because its key was read from the database.
						if (id == m_dbId)
						{
							if (m_tpNodes == null)
								m_tpNodes = new LinkedHashMap<String, ITpNode>();
							m_tpNodes.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetTpNodes.add(entry.getLast());
							continue;
						}
						// An owner not yet cached triggers the bulk channel load once; if the id
						// is still unknown afterwards, or the entity is not a PhysicalChannel, the
						// child is not attached anywhere.
						IPhysicalChannel other = (IPhysicalChannel)cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadPhysicalChannel)
						{
							dbClassLoadPhysicalChannel(m_tresosDB, false);
							isDbClassLoadPhysicalChannel = true;
							other = (IPhysicalChannel)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof PhysicalChannel)
						{
							if (((PhysicalChannel) other).m_tpNodes == null)
								((PhysicalChannel) other).m_tpNodes = new LinkedHashMap<String, ITpNode>();
							((PhysicalChannel) other).m_tpNodes.put(entry.getLast().getShortName(), entry.getLast());
							((PhysicalChannel) other).m_dbIsSetTpNodes.add(entry.getLast());
						}
					}
					// The flag is set only after all pairs have been spread; when preparing the
					// statement throws, the error is queued and the flag stays unset, so the next
					// call tries again.
					cache.setLoaded(dbGetType(), 3);
					clearShortNameCache();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Also runs when the channel is not persistent, so after any call m_tpNodes is a map.
		synchronized (this)
		{
			if (m_tpNodes == null)
				m_tpNodes = new LinkedHashMap<String, ITpNode>();
		}
	}

	/**
	 * Writes each tpNode and its link through dbSetTpNode with the given mode. Nothing happens
	 * while the channel has no id, and a map never loaded is replaced by an empty one rather than
	 * read from the database.
	 */
	protected void dbSaveTpNode(int ref) throws TresosDBException
	{
		if (!dbIsPersistent()) {
			// Object is not saved yet.
		} else if (m_tpNodes != null) {
			for (ITpNode o : m_tpNodes.values())
				dbSetTpNode (o, ref);
		} else {
			m_tpNodes = new LinkedHashMap<String, ITpNode>();
		}
	}

	/**
	 * Replace-all for the iPduTriggering role, following setTpNodes_: remove over a copy, then add
	 * with full checks.
	 */
	protected void setIPduTriggerings_(Map<String, IIPduTriggering> iPduTriggerings)
	{
		Map<String, ? extends IIPduTriggering> entities = getIPduTriggerings();
		if (entities != null)
			for (IIPduTriggering entity : new ArrayList<IIPduTriggering>(entities.values()))
				removeIPduTriggering(entity);
		if (iPduTriggerings != null)
			for (IIPduTriggering entity : iPduTriggerings.values())
				addIPduTriggering(entity);
	}

	/**
	 * Returns the live internal map for modelGetChilds after loading it.
	 */
	protected LinkedHashMap<String, IPduTriggering> getIPduTriggerings_()
	{
		dbLoadIPduTriggering (false);
		Object result = m_iPduTriggerings;
		return (LinkedHashMap<String, IPduTriggering>) result;
	}

	/**
	 * Same rules as addTpNode for the iPduTriggering role; the final cast requires the argument to
	 * be an IPduTriggering.
	 */
	public void addIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException
	{
		Assert.assertNotNull("iPduTriggering", iPduTriggering);
		Assert.assertNotEmpty("iPduTriggering.getShortName()", iPduTriggering.getShortName());
		dbLoadIPduTriggering (false);
		if (m_iPduTriggerings.containsKey(iPduTriggering.getShortName())) {
			if (m_iPduTriggerings.get(iPduTriggering.getShortName()) == iPduTriggering)
				return; // already added
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		checkAddIPduTriggering (iPduTriggering);
		((IPduTriggering) iPduTriggering).nonRecursiveSetPhysicalChannel(this);
	}

	/**
	 * Unchecked insert for the iPduTriggering role, mirroring nonRecursiveAddTpNode, including the
	 * foreign-key write for a persistent channel.
	 */
	public void nonRecursiveAddIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException
	{
		dbLoadIPduTriggering (false);
		m_iPduTriggerings.put(iPduTriggering.getShortName(), iPduTriggering);
		dbSetIPduTriggering (iPduTriggering);
		clearShortNameCache();
	}

	/**
	 * Same root, database and short-name checks as checkAddTpNode, applied to an iPduTriggering.
	 */
	private void checkAddIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException
	{
		if (iPduTriggering == null)
			return;

		// iPduTriggering is persistent?
		IClassEntity parent = ((IClassEntity) iPduTriggering).modelGetParent();
		if ((iPduTriggering.dbGetTresosDB() != null)
			&& (parent == null))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		// iPduTriggering is part of the same TresosDB?
		if ((dbGetTresosDB() != null)
			&& (iPduTriggering.dbGetTresosDB() != null)
			&& (dbGetTresosDB() != iPduTriggering.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if (iPduTriggering instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) iPduTriggering);
	}

	/**
	 * Removes an iPduTriggering by short name, resetting the child's link and its foreign key.
	 */
	public void removeIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException
	{
		Assert.assertNotNull("iPduTriggering", iPduTriggering);
		Assert.assertNotEmpty("iPduTriggering.getShortName()", iPduTriggering.getShortName());
		dbLoadIPduTriggering (false);
		if (m_iPduTriggerings.containsKey(iPduTriggering.getShortName()))
		{
			m_iPduTriggerings.remove(iPduTriggering.getShortName());
			iPduTriggering.setPhysicalChannel(null);
			dbUnsetIPduTriggering (iPduTriggering);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException
	{
		Assert.assertNotNull("iPduTriggering", iPduTriggering);
		Assert.assertNotEmpty("iPduTriggering.getShortName()", iPduTriggering.getShortName());
		dbLoadIPduTriggering (false);
		if (m_iPduTriggerings.containsKey(iPduTriggering.getShortName()))
		{
			m_iPduTriggerings.remove(iPduTriggering.getShortName());
			dbUnsetIPduTriggering (iPduTriggering);
			clearShortNameCache();
		}
	}

	/**
	 * Re-keys an iPduTriggering while keeping order. Example: renaming the second of p1, p2, p3 to
	 * q gives p1, q, p3; the child must still carry its old short name when this runs.
	 */
	@Deprecated
	@Internal
	public void renameIPduTriggering(IIPduTriggering iPduTriggering, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("iPduTriggering", iPduTriggering);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadIPduTriggering (false);
		if (m_iPduTriggerings.get(iPduTriggering.getShortName()) != iPduTriggering)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_iPduTriggerings.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");

		LinkedHashMap<String, IIPduTriggering> newIPduTriggerings = new LinkedHashMap<String, IIPduTriggering>(m_iPduTriggerings.size());
		for (IIPduTriggering child : m_iPduTriggerings.values())
		{
			String shortname = child == iPduTriggering ? newShortName : child.getShortName();
			newIPduTriggerings.put(shortname, child);
		}
		m_iPduTriggerings = newIPduTriggerings;
		clearShortNameCache();
	}

	/**
	 * Detaches all iPduTriggerings over a copy of the values, then empties the map.
	 */
	protected void unsetAllIPduTriggering() throws TresosDBException
	{
		dbLoadIPduTriggering (false);
		if (m_iPduTriggerings == null)
			return;
		for (IIPduTriggering iPduTriggering : new ArrayList<IIPduTriggering>(m_iPduTriggerings.values()))
		{
			iPduTriggering.setPhysicalChannel(null);
			dbUnsetIPduTriggering (iPduTriggering);
		}
		m_iPduTriggerings.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IIPduTriggering> getIPduTriggerings() throws TresosDBException
	{
		dbLoadIPduTriggering (false);
		return Collections.unmodifiableMap(m_iPduTriggerings);
	}

	@Override
	public boolean isIPduTriggeringOptional()
	{
		return true;
	}

	private void dbSetIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException
	{
		dbSetIPduTriggering (iPduTriggering, 3);
	}

	/**
	 * Recorded links for SYS_IPduTriggering.PhysicalChannel_IPduTriggering_ID, used exactly as
	 * m_dbIsSetTpNodes is.
	 */
	private HashSet<IIPduTriggering> m_dbIsSetIPduTriggerings = new HashSet<IIPduTriggering>(4);

	/**
	 * Writes PhysicalChannel_IPduTriggering_ID of the child's row in SYS_IPduTriggering; the
	 * statement name is shared with dbUnsetIPduTriggering, which binds NULL instead of m_dbId to
	 * parameter 1.
	 */
	private void dbSetIPduTriggering(IIPduTriggering iPduTriggering, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!iPduTriggering.dbIsPersistent())
				{
					((IPersistentEntity) iPduTriggering).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) iPduTriggering).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetIPduTriggerings.contains(iPduTriggering))
				{
					long otherId = iPduTriggering.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("PhysicalChannel_dbSetIPduTriggering");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("PhysicalChannel_dbSetIPduTriggering", accessor.createUpdateRow("SYS_IPduTriggering", "ID", null, new String[] { "PhysicalChannel_IPduTriggering_ID" }));
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetIPduTriggerings.add(iPduTriggering);
					}
					catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetIPduTriggering(IIPduTriggering iPduTriggering)
	{
		if (dbIsPersistent() && iPduTriggering.dbIsPersistent() && m_dbIsSetIPduTriggerings.contains(iPduTriggering))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = iPduTriggering.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("PhysicalChannel_dbSetIPduTriggering");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("PhysicalChannel_dbSetIPduTriggering", accessor.createUpdateRow("SYS_IPduTriggering", "ID", null, new String[] { "PhysicalChannel_IPduTriggering_ID" }));
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetIPduTriggerings.remove(iPduTriggering);
	}

	/**
	 * Type-wide loader for iPduTriggerings under the loaded-flag value 4; unlike the tpNode query
	 * it passes no type column and asks only for shortName, category and uuid.
	 */
	protected void dbLoadIPduTriggering(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (cache.isLoaded(dbGetType(), 4))
				{
					if (!recurse)
					{
						if (m_iPduTriggerings == null)
							m_iPduTriggerings = new LinkedHashMap<String, IIPduTriggering>();
						return;
					}
					m_iPduTriggerings = null;
				}
				List<String> dbLoadAttributesIPduTriggering = Arrays.asList(new String[] { "shortName", "category", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement("PhysicalChannel_dbLoadIPduTriggering");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("PhysicalChannel_dbLoadIPduTriggering", accessor.createSelectRow("SYS_IPduTriggering", "ID", null, "PhysicalChannel_IPduTriggering_ID", dbLoadAttributesIPduTriggering.toArray(new String[dbLoadAttributesIPduTriggering.size()])));

					List<Pair<Long, IIPduTriggering>> referencedIds = new ArrayList<Pair<Long, IIPduTriggering>>();
					IPduTriggering.dbClassLoadIdentifiableIPduTriggering(m_tresosDB, query, dbLoadAttributesIPduTriggering, recurse, referencedIds);

					boolean isDbClassLoadPhysicalChannel = false;
					for (Pair<Long, IIPduTriggering> entry : referencedIds)
					{
						long id = entry.getFirst().longValue();
						if (id == m_dbId)
						{
							if (m_iPduTriggerings == null)
								m_iPduTriggerings = new LinkedHashMap<String, IIPduTriggering>();
							m_iPduTriggerings.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetIPduTriggerings.add(entry.getLast());
							continue;
						}
						// Owners other than this channel are resolved through the cache, with at
						// most one bulk channel load per call as in dbLoadTpNode.
						IPhysicalChannel other = (IPhysicalChannel)cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadPhysicalChannel)
						{
							dbClassLoadPhysicalChannel(m_tresosDB, false);
							isDbClassLoadPhysicalChannel = true;
							other = (IPhysicalChannel)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof PhysicalChannel)
						{
							if (((PhysicalChannel) other).m_iPduTriggerings == null)
								((PhysicalChannel) other).m_iPduTriggerings = new LinkedHashMap<String, IIPduTriggering>();
							((PhysicalChannel) other).m_iPduTriggerings.put(entry.getLast().getShortName(), entry.getLast());
							((PhysicalChannel) other).m_dbIsSetIPduTriggerings.add(entry.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 4);
					clearShortNameCache();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this)
		{
			if (m_iPduTriggerings == null)
				m_iPduTriggerings = new LinkedHashMap<String, IIPduTriggering>();
		}
	}

	/**
	 * Writes each iPduTriggering and its link with the given mode once the channel is persistent;
	 * an unloaded map becomes an empty one.
	 */
	protected void dbSaveIPduTriggering(int ref) throws TresosDBException
	{
		if (!dbIsPersistent()) {
			// Object is not saved yet.
		} else if (m_iPduTriggerings != null) {
			for (IIPduTriggering o : m_iPduTriggerings.values())
				dbSetIPduTriggering (o, ref);
		} else {
			m_iPduTriggerings = new LinkedHashMap<String, IIPduTriggering>();
		}
	}

	/**
	 * Replace-all for the tpAddress role, removing over a copy and then adding with full checks.
	 */
	protected void setTpAddresss_(Map<String, ITpAddress> tpAddresss)
	{
		Map<String, ? extends ITpAddress> entities = getTpAddresss();
		if (entities != null)
			for (ITpAddress entity : new ArrayList<ITpAddress>(entities.values()))
				removeTpAddress(entity);
		if (tpAddresss != null)
			for (ITpAddress entity : tpAddresss.values())
				addTpAddress(entity);
	}

	protected LinkedHashMap<String, TpAddress> getTpAddresss_()
	{
		dbLoadTpAddress (false);
		Object result = m_tpAddresss;
		return (LinkedHashMap<String, TpAddress>) result;
	}

	/**
	 * Same rules as addTpNode for the tpAddress role; the final cast requires a TpAddress.
	 */
	public void addTpAddress(ITpAddress tpAddress) throws TresosDBException
	{
		Assert.assertNotNull("tpAddress", tpAddress);
		Assert.assertNotEmpty("tpAddress.getShortName()", tpAddress.getShortName());
		dbLoadTpAddress (false);
		if (m_tpAddresss.containsKey(tpAddress.getShortName())) {
			if (m_tpAddresss.get(tpAddress.getShortName()) == tpAddress)
				return; // already added
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		checkAddTpAddress (tpAddress);
		((TpAddress) tpAddress).nonRecursiveSetPhysicalChannel(this);
	}

	/**
	 * Unchecked insert for the tpAddress role, including the foreign-key write for a persistent
	 * channel.
	 */
	public void nonRecursiveAddTpAddress(ITpAddress tpAddress) throws TresosDBException
	{
		dbLoadTpAddress (false);
		m_tpAddresss.put(tpAddress.getShortName(), tpAddress);
		dbSetTpAddress (tpAddress);
		clearShortNameCache();
	}

	/**
	 * Same root, database and short-name checks as checkAddTpNode, applied to a tpAddress.
	 */
	private void checkAddTpAddress(ITpAddress tpAddress) throws TresosDBException
	{
		if (tpAddress == null)
			return;

		// tpAddress is persistent?
		IClassEntity parent = ((IClassEntity) tpAddress).modelGetParent();
		if ((tpAddress.dbGetTresosDB() != null)
			&& (parent == null))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		// tpAddress is part of the same TresosDB?
		if ((dbGetTresosDB() != null)
			&& (tpAddress.dbGetTresosDB() != null)
			&& (dbGetTresosDB() != tpAddress.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if (tpAddress instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) tpAddress);
	}

	/**
	 * Removes a tpAddress by short name, resetting the child's link and its foreign key; an
	 * unknown name is ignored.
	 */
	public void removeTpAddress(ITpAddress tpAddress) throws TresosDBException
	{
		Assert.assertNotNull("tpAddress", tpAddress);
		Assert.assertNotEmpty("tpAddress.getShortName()", tpAddress.getShortName());
		dbLoadTpAddress (false);
		if (m_tpAddresss.containsKey(tpAddress.getShortName()))
		{
			m_tpAddresss.remove(tpAddress.getShortName());
			tpAddress.setPhysicalChannel(null);
			dbUnsetTpAddress (tpAddress);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveTpAddress(ITpAddress tpAddress) throws TresosDBException
	{
		Assert.assertNotNull("tpAddress", tpAddress);
		Assert.assertNotEmpty("tpAddress.getShortName()", tpAddress.getShortName());
		dbLoadTpAddress (false);
		if (m_tpAddresss.containsKey(tpAddress.getShortName()))
		{
			m_tpAddresss.remove(tpAddress.getShortName());
			dbUnsetTpAddress (tpAddress);
			clearShortNameCache();
		}
	}

	/**
	 * Re-keys a tpAddress while keeping iteration order; the database and the child's own name are
	 * not touched.
	 */
	@Deprecated
	@Internal
	public void renameTpAddress(ITpAddress tpAddress, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("tpAddress", tpAddress);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadTpAddress (false);
		if (m_tpAddresss.get(tpAddress.getShortName()) != tpAddress)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_tpAddresss.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");

		LinkedHashMap<String, ITpAddress> newTpAddresss = new LinkedHashMap<String, ITpAddress>(m_tpAddresss.size());
		for (ITpAddress child : m_tpAddresss.values())
		{
			String shortname = child == tpAddress ? newShortName : child.getShortName();
			newTpAddresss.put(shortname, child);
		}
		m_tpAddresss = newTpAddresss;
		clearShortNameCache();
	}

	/**
	 * Detaches all tpAddresses over a copy of the values, then empties the map.
	 */
	protected void unsetAllTpAddress() throws TresosDBException
	{
		dbLoadTpAddress (false);
		if (m_tpAddresss == null)
			return;
		for (ITpAddress tpAddress : new ArrayList<ITpAddress>(m_tpAddresss.values()))
		{
			tpAddress.setPhysicalChannel(null);
			dbUnsetTpAddress (tpAddress);
		}
		m_tpAddresss.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends ITpAddress> getTpAddresss() throws TresosDBException
	{
		dbLoadTpAddress (false);
		return Collections.unmodifiableMap(m_tpAddresss);
	}

	@Override
	public boolean isTpAddressOptional()
	{
		return true;
	}

	private void dbSetTpAddress(ITpAddress tpAddress) throws TresosDBException
	{
		dbSetTpAddress (tpAddress, 3);
	}

	/**
	 * Recorded links for SYS_TpAddress.PhysicalChannel_TpAddress_ID, used exactly as
	 * m_dbIsSetTpNodes is.
	 */
	private HashSet<ITpAddress> m_dbIsSetTpAddresss = new HashSet<ITpAddress>(4);

	/**
	 * Writes PhysicalChannel_TpAddress_ID of the child's row in SYS_TpAddress, after saving a
	 * transient child first.
	 */
	private void dbSetTpAddress(ITpAddress tpAddress, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!tpAddress.dbIsPersistent())
				{
					((IPersistentEntity) tpAddress).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) tpAddress).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetTpAddresss.contains(tpAddress))
				{
					long otherId = tpAddress.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("PhysicalChannel_dbSetTpAddress");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("PhysicalChannel_dbSetTpAddress", accessor.createUpdateRow("SYS_TpAddress", "ID", null, new String[] { "PhysicalChannel_TpAddress_ID" }));
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetTpAddresss.add(tpAddress);
					}
					catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetTpAddress(ITpAddress tpAddress)
	{
		if (dbIsPersistent() && tpAddress.dbIsPersistent() && m_dbIsSetTpAddresss.contains(tpAddress))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = tpAddress.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("PhysicalChannel_dbSetTpAddress");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("PhysicalChannel_dbSetTpAddress", accessor.createUpdateRow("SYS_TpAddress", "ID", null, new String[] { "PhysicalChannel_TpAddress_ID" }));
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetTpAddresss.remove(tpAddress);
	}

	/**
	 * Type-wide loader for tpAddresses under the loaded-flag value 5; besides the three common
	 * attributes it requests the tpAddress column.
	 */
	protected void dbLoadTpAddress(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (cache.isLoaded(dbGetType(), 5))
				{
					if (!recurse)
					{
						if (m_tpAddresss == null)
							m_tpAddresss = new LinkedHashMap<String, ITpAddress>();
						return;
					}
					m_tpAddresss = null;
				}
				List<String> dbLoadAttributesTpAddress = Arrays.asList(new String[] { "shortName", "category", "uuid", "tpAddress" });
				PreparedStatement query = accessor.getPreparedStatement("PhysicalChannel_dbLoadTpAddress");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("PhysicalChannel_dbLoadTpAddress", accessor.createSelectRow("SYS_TpAddress", "ID", null, "PhysicalChannel_TpAddress_ID", dbLoadAttributesTpAddress.toArray(new String[dbLoadAttributesTpAddress.size()])));

					List<Pair<Long, ITpAddress>> referencedIds = new ArrayList<Pair<Long, ITpAddress>>();
					TpAddress.dbClassLoadIdentifiableTpAddress(m_tresosDB, query, dbLoadAttributesTpAddress, recurse, referencedIds);

					boolean isDbClassLoadPhysicalChannel = false;
					for (Pair<Long, ITpAddress> entry : referencedIds)
					{
						long id = entry.getFirst().longValue();
						if (id == m_dbId)
						{
							if (m_tpAddresss == null)
								m_tpAddresss = new LinkedHashMap<String, ITpAddress>();
							m_tpAddresss.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetTpAddresss.add(entry.getLast());
							continue;
						}
						IPhysicalChannel other = (IPhysicalChannel)cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadPhysicalChannel)
						{
							dbClassLoadPhysicalChannel(m_tresosDB, false);
							isDbClassLoadPhysicalChannel = true;
							other = (IPhysicalChannel)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof PhysicalChannel)
						{
							if (((PhysicalChannel) other).m_tpAddresss == null)
								((PhysicalChannel) other).m_tpAddresss = new LinkedHashMap<String, ITpAddress>();
							((PhysicalChannel) other).m_tpAddresss.put(entry.getLast().getShortName(), entry.getLast());
							((PhysicalChannel) other).m_dbIsSetTpAddresss.add(entry.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 5);
					clearShortNameCache();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this)
		{
			if (m_tpAddresss == null)
				m_tpAddresss = new LinkedHashMap<String, ITpAddress>();
		}
	}

	/**
	 * Writes each tpAddress and its link with the given mode once the channel is persistent; an
	 * unloaded map becomes an empty one.
	 */
	protected void dbSaveTpAddress(int ref) throws TresosDBException
	{
		if (!dbIsPersistent()) {
			// Object is not saved yet.
		} else if (m_tpAddresss != null) {
			for (ITpAddress o : m_tpAddresss.values())
				dbSetTpAddress (o, ref);
		} else {
			m_tpAddresss = new LinkedHashMap<String, ITpAddress>();
		}
	}

	/**
	 * Replace-all for the iSignalTriggering role, removing over a copy and then adding with full
	 * checks.
	 */
	protected void setISignalTriggerings_(Map<String, IISignalTriggering> iSignalTriggerings)
	{
		Map<String, ? extends IISignalTriggering> entities = getISignalTriggerings();
		if (entities != null)
			for (IISignalTriggering entity : new ArrayList<IISignalTriggering>(entities.values()))
				removeISignalTriggering(entity);
		if (iSignalTriggerings != null)
			for (IISignalTriggering entity : iSignalTriggerings.values())
				addISignalTriggering(entity);
	}

	protected LinkedHashMap<String, ISignalTriggering> getISignalTriggerings_()
	{
		dbLoadISignalTriggering (false);
		Object result = m_iSignalTriggerings;
		return (LinkedHashMap<String, ISignalTriggering>) result;
	}

	/**
	 * Same rules as addTpNode for the iSignalTriggering role; the final cast requires an
	 * ISignalTriggering.
	 */
	public void addISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException
	{
		Assert.assertNotNull("iSignalTriggering", iSignalTriggering);
		Assert.assertNotEmpty("iSignalTriggering.getShortName()", iSignalTriggering.getShortName());
		dbLoadISignalTriggering (false);
		if (m_iSignalTriggerings.containsKey(iSignalTriggering.getShortName())) {
			if (m_iSignalTriggerings.get(iSignalTriggering.getShortName()) == iSignalTriggering)
				return; // already added
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		checkAddISignalTriggering (iSignalTriggering);
		((ISignalTriggering) iSignalTriggering).nonRecursiveSetPhysicalChannel(this);
	}

	/**
	 * Unchecked insert for the iSignalTriggering role, including the foreign-key write for a
	 * persistent channel.
	 */
	public void nonRecursiveAddISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException
	{
		dbLoadISignalTriggering (false);
		m_iSignalTriggerings.put(iSignalTriggering.getShortName(), iSignalTriggering);
		dbSetISignalTriggering (iSignalTriggering);
		clearShortNameCache();
	}

	/**
	 * Same root, database and short-name checks as checkAddTpNode, applied to an
	 * iSignalTriggering.
	 */
	private void checkAddISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException
	{
		if (iSignalTriggering == null)
			return;

		// iSignalTriggering is persistent?
		IClassEntity parent = ((IClassEntity) iSignalTriggering).modelGetParent();
		if ((iSignalTriggering.dbGetTresosDB() != null)
			&& (parent == null))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		// iSignalTriggering is part of the same TresosDB?
		if ((dbGetTresosDB() != null)
			&& (iSignalTriggering.dbGetTresosDB() != null)
			&& (dbGetTresosDB() != iSignalTriggering.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if (iSignalTriggering instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) iSignalTriggering);
	}

	/**
	 * Removes an iSignalTriggering by short name, resetting the child's link and its foreign key.
	 */
	public void removeISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException
	{
		Assert.assertNotNull("iSignalTriggering", iSignalTriggering);
		Assert.assertNotEmpty("iSignalTriggering.getShortName()", iSignalTriggering.getShortName());
		dbLoadISignalTriggering (false);
		if (m_iSignalTriggerings.containsKey(iSignalTriggering.getShortName()))
		{
			m_iSignalTriggerings.remove(iSignalTriggering.getShortName());
			iSignalTriggering.setPhysicalChannel(null);
			dbUnsetISignalTriggering (iSignalTriggering);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException
	{
		Assert.assertNotNull("iSignalTriggering", iSignalTriggering);
		Assert.assertNotEmpty("iSignalTriggering.getShortName()", iSignalTriggering.getShortName());
		dbLoadISignalTriggering (false);
		if (m_iSignalTriggerings.containsKey(iSignalTriggering.getShortName()))
		{
			m_iSignalTriggerings.remove(iSignalTriggering.getShortName());
			dbUnsetISignalTriggering (iSignalTriggering);
			clearShortNameCache();
		}
	}

	/**
	 * Re-keys an iSignalTriggering while keeping iteration order; an unknown child or a taken new
	 * name raises an exception before anything changes.
	 */
	@Deprecated
	@Internal
	public void renameISignalTriggering(IISignalTriggering iSignalTriggering, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("iSignalTriggering", iSignalTriggering);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadISignalTriggering (false);
		if (m_iSignalTriggerings.get(iSignalTriggering.getShortName()) != iSignalTriggering)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_iSignalTriggerings.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");

		LinkedHashMap<String, IISignalTriggering> newISignalTriggerings = new LinkedHashMap<String, IISignalTriggering>(m_iSignalTriggerings.size());
		for (IISignalTriggering child : m_iSignalTriggerings.values())
		{
			String shortname = child == iSignalTriggering ? newShortName : child.getShortName();
			newISignalTriggerings.put(shortname, child);
		}
		m_iSignalTriggerings = newISignalTriggerings;
		clearShortNameCache();
	}

	/**
	 * Detaches all iSignalTriggerings over a copy of the values, then empties the map.
	 */
	protected void unsetAllISignalTriggering() throws TresosDBException
	{
		dbLoadISignalTriggering (false);
		if (m_iSignalTriggerings == null)
			return;
		for (IISignalTriggering iSignalTriggering : new ArrayList<IISignalTriggering>(m_iSignalTriggerings.values()))
		{
			iSignalTriggering.setPhysicalChannel(null);
			dbUnsetISignalTriggering (iSignalTriggering);
		}
		m_iSignalTriggerings.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IISignalTriggering> getISignalTriggerings() throws TresosDBException
	{
		dbLoadISignalTriggering (false);
		return Collections.unmodifiableMap(m_iSignalTriggerings);
	}

	@Override
	public boolean isISignalTriggeringOptional()
	{
		return true;
	}

	private void dbSetISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException
	{
		dbSetISignalTriggering (iSignalTriggering, 3);
	}

	/**
	 * Recorded links for SYS_ISignalTriggering.PhysicalChannel_ISignalTriggering_ID, used exactly
	 * as m_dbIsSetTpNodes is.
	 */
	private HashSet<IISignalTriggering> m_dbIsSetISignalTriggerings = new HashSet<IISignalTriggering>(4);

	/**
	 * Writes PhysicalChannel_ISignalTriggering_ID of the child's row in SYS_ISignalTriggering,
	 * after saving a transient child first.
	 */
	private void dbSetISignalTriggering(IISignalTriggering iSignalTriggering, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!iSignalTriggering.dbIsPersistent())
				{
					((IPersistentEntity) iSignalTriggering).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) iSignalTriggering).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetISignalTriggerings.contains(iSignalTriggering))
				{
					long otherId = iSignalTriggering.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("PhysicalChannel_dbSetISignalTriggering");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("PhysicalChannel_dbSetISignalTriggering", accessor.createUpdateRow("SYS_ISignalTriggering", "ID", null, new String[] { "PhysicalChannel_ISignalTriggering_ID" }));
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetISignalTriggerings.add(iSignalTriggering);
					}
					catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetISignalTriggering(IISignalTriggering iSignalTriggering)
	{
		if (dbIsPersistent() && iSignalTriggering.dbIsPersistent() && m_dbIsSetISignalTriggerings.contains(iSignalTriggering))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = iSignalTriggering.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("PhysicalChannel_dbSetISignalTriggering");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("PhysicalChannel_dbSetISignalTriggering", accessor.createUpdateRow("SYS_ISignalTriggering", "ID", null, new String[] { "PhysicalChannel_ISignalTriggering_ID" }));
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetISignalTriggerings.remove(iSignalTriggering);
	}

	/**
	 * Type-wide loader for iSignalTriggerings under the loaded-flag value 6, with no type column
	 * and only the three common attributes.
	 */
	protected void dbLoadISignalTriggering(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (cache.isLoaded(dbGetType(), 6))
				{
					if (!recurse)
					{
						if (m_iSignalTriggerings == null)
							m_iSignalTriggerings = new LinkedHashMap<String, IISignalTriggering>();
						return;
					}
					m_iSignalTriggerings = null;
				}
				List<String> dbLoadAttributesISignalTriggering = Arrays.asList(new String[] { "shortName", "category", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement("PhysicalChannel_dbLoadISignalTriggering");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("PhysicalChannel_dbLoadISignalTriggering", accessor.createSelectRow("SYS_ISignalTriggering", "ID", null, "PhysicalChannel_ISignalTriggering_ID", dbLoadAttributesISignalTriggering.toArray(new String[dbLoadAttributesISignalTriggering.size()])));

					List<Pair<Long, IISignalTriggering>> referencedIds = new ArrayList<Pair<Long, IISignalTriggering>>();
					ISignalTriggering.dbClassLoadIdentifiableISignalTriggering(m_tresosDB, query, dbLoadAttributesISignalTriggering, recurse, referencedIds);

					boolean isDbClassLoadPhysicalChannel = false;
					for (Pair<Long, IISignalTriggering> entry : referencedIds)
					{
						long id = entry.getFirst().longValue();
						if (id == m_dbId)
						{
							if (m_iSignalTriggerings == null)
								m_iSignalTriggerings = new LinkedHashMap<String, IISignalTriggering>();
							m_iSignalTriggerings.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetISignalTriggerings.add(entry.getLast());
							continue;
						}
						IPhysicalChannel other = (IPhysicalChannel)cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadPhysicalChannel)
						{
							dbClassLoadPhysicalChannel(m_tresosDB, false);
							isDbClassLoadPhysicalChannel = true;
							other = (IPhysicalChannel)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof PhysicalChannel)
						{
							if (((PhysicalChannel) other).m_iSignalTriggerings == null)
								((PhysicalChannel) other).m_iSignalTriggerings = new LinkedHashMap<String, IISignalTriggering>();
							((PhysicalChannel) other).m_iSignalTriggerings.put(entry.getLast().getShortName(), entry.getLast());
							((PhysicalChannel) other).m_dbIsSetISignalTriggerings.add(entry.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 6);
					clearShortNameCache();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this)
		{
			if (m_iSignalTriggerings == null)
				m_iSignalTriggerings = new LinkedHashMap<String, IISignalTriggering>();
		}
	}

	/**
	 * Writes each iSignalTriggering and its link with the given mode once the channel is
	 * persistent; an unloaded map becomes an empty one.
	 */
	protected void dbSaveISignalTriggering(int ref) throws TresosDBException
	{
		if (!dbIsPersistent()) {
			// Object is not saved yet.
		} else if (m_iSignalTriggerings != null) {
			for (IISignalTriggering o : m_iSignalTriggerings.values())
				dbSetISignalTriggering (o, ref);
		} else {
			m_iSignalTriggerings = new LinkedHashMap<String, IISignalTriggering>();
		}
	}

	/**
	 * Replace-all for the tpChannel set, removing over a copy of the set and then adding each new
	 * channel with full checks.
	 */
	protected void setTpChannels_(Set<ITpChannel> tpChannels)
	{
		Set<? extends ITpChannel> entities = getTpChannels();
		if (entities != null)
			for (ITpChannel entity : new ArrayList<ITpChannel>(entities))
				removeTpChannel(entity);
		if (tpChannels != null)
			for (ITpChannel entity : tpChannels)
				addTpChannel(entity);
	}

	/**
	 * Returns the live internal set for modelGetChilds after loading it.
	 */
	protected LinkedHashSet<AbstractTpChannel> getTpChannels_()
	{
		dbLoadTpChannel (false);
		Object result = m_tpChannels;
		return (LinkedHashSet<AbstractTpChannel>) result;
	}

	/**
	 * No short-name test here: set membership by equals is the only duplicate check, and a channel
	 * already contained makes the call a no-op. checkAddTpChannel still runs the short-name rule
	 * for identifiable channels, and the final cast requires an AbstractTpChannel.
	 */
	public void addTpChannel(ITpChannel tpChannel) throws TresosDBException
	{
		Assert.assertNotNull("tpChannel", tpChannel);
		dbLoadTpChannel (false);
		if (m_tpChannels.contains(tpChannel))
			return; // already added

		checkAddTpChannel (tpChannel);
		((AbstractTpChannel) tpChannel).nonRecursiveSetPhysicalChannel(this);
	}

	/**
	 * Unchecked insert into the set, followed by the foreign-key write for a persistent channel.
	 */
	public void nonRecursiveAddTpChannel(ITpChannel tpChannel) throws TresosDBException
	{
		dbLoadTpChannel (false);
		m_tpChannels.add(tpChannel);
		dbSetTpChannel (tpChannel);
		clearShortNameCache();
	}

	/**
	 * Same root, database and short-name checks as checkAddTpNode, applied to a tpChannel.
	 */
	private void checkAddTpChannel(ITpChannel tpChannel) throws TresosDBException
	{
		if (tpChannel == null)
			return;

		// tpChannel is persistent?
		IClassEntity parent = ((IClassEntity) tpChannel).modelGetParent();
		if ((tpChannel.dbGetTresosDB() != null)
			&& (parent == null))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		// tpChannel is part of the same TresosDB?
		if ((dbGetTresosDB() != null)
			&& (tpChannel.dbGetTresosDB() != null)
			&& (dbGetTresosDB() != tpChannel.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if (tpChannel instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) tpChannel);
	}

	/**
	 * Removes by set membership rather than by name, then resets the child's link and its foreign
	 * key.
	 */
	public void removeTpChannel(ITpChannel tpChannel) throws TresosDBException
	{
		Assert.assertNotNull("tpChannel", tpChannel);
		dbLoadTpChannel (false);
		if (m_tpChannels.contains(tpChannel))
		{
			m_tpChannels.remove(tpChannel);
			tpChannel.setPhysicalChannel(null);
			dbUnsetTpChannel (tpChannel);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveTpChannel(ITpChannel tpChannel) throws TresosDBException
	{
		Assert.assertNotNull("tpChannel", tpChannel);
		dbLoadTpChannel (false);
		if (m_tpChannels.contains(tpChannel))
		{
			m_tpChannels.remove(tpChannel);
			dbUnsetTpChannel (tpChannel);
			clearShortNameCache();
		}
	}

	/**
	 * Detaches all tpChannels over a copy of the set, then empties it.
	 */
	protected void unsetAllTpChannel() throws TresosDBException
	{
		dbLoadTpChannel (false);
		if (m_tpChannels == null)
			return;
		for (ITpChannel tpChannel : new ArrayList<ITpChannel>(m_tpChannels))
		{
			tpChannel.setPhysicalChannel(null);
			dbUnsetTpChannel (tpChannel);
		}
		m_tpChannels.clear();
		clearShortNameCache();
	}

	@Override
	public Set<? extends ITpChannel> getTpChannels() throws TresosDBException
	{
		dbLoadTpChannel (false);
		return Collections.unmodifiableSet(m_tpChannels);
	}

	@Override
	public boolean isTpChannelOptional()
	{
		return true;
	}

	private void dbSetTpChannel(ITpChannel tpChannel) throws TresosDBException
	{
		dbSetTpChannel (tpChannel, 3);
	}

	/**
	 * Recorded links for SYS_TpChannel.TpChannel_PhysicalChannel_ID, used exactly as
	 * m_dbIsSetTpNodes is.
	 */
	private HashSet<ITpChannel> m_dbIsSetTpChannels = new HashSet<ITpChannel>(4);

	/**
	 * The foreign key written here is TpChannel_PhysicalChannel_ID in SYS_TpChannel; the same
	 * prepared statement is reused by dbUnsetTpChannel with NULL.
	 */
	private void dbSetTpChannel(ITpChannel tpChannel, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!tpChannel.dbIsPersistent())
				{
					((IPersistentEntity) tpChannel).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) tpChannel).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetTpChannels.contains(tpChannel))
				{
					long otherId = tpChannel.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("PhysicalChannel_dbSetTpChannel");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("PhysicalChannel_dbSetTpChannel", accessor.createUpdateRow("SYS_TpChannel", "ID", null, new String[] { "TpChannel_PhysicalChannel_ID" }));
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetTpChannels.add(tpChannel);
					}
					catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetTpChannel(ITpChannel tpChannel)
	{
		if (dbIsPersistent() && tpChannel.dbIsPersistent() && m_dbIsSetTpChannels.contains(tpChannel))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = tpChannel.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("PhysicalChannel_dbSetTpChannel");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("PhysicalChannel_dbSetTpChannel", accessor.createUpdateRow("SYS_TpChannel", "ID", null, new String[] { "TpChannel_PhysicalChannel_ID" }));
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetTpChannels.remove(tpChannel);
	}

	/**
	 * Type-wide loader for tpChannels under the loaded-flag value 7, with the TpChannel_Type
	 * column and a long attribute list. There is no shortcut for this channel's own id: its
	 * channels reach m_tpChannels through the cache lookup, which returns this object when it is
	 * cached under its id.
	 */
	protected void dbLoadTpChannel(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (cache.isLoaded(dbGetType(), 7))
				{
					if (!recurse)
					{
						if (m_tpChannels == null)
							m_tpChannels = new LinkedHashSet<ITpChannel>();
						return;
					}
					m_tpChannels = null;
				}
				List<String> dbLoadAttributesTpChannel = Arrays.asList(new String[] { "addressingFormat", "blockSize", "channelModeType", "minimumSeparationTime", "multicastAddressing", "paddingActivation", "taType", "timeoutAs", "timeoutBr", "timeoutBs", "timeoutCr", "timeoutCs", "bandwidthLimitation", "ackType", "extendedAddressing", "maxAr", "maxAs", "maxBs", "maxBufferRequest", "maxFrIf", "maximumMessageLength", "maxRetries", "minimumSeparationTime", "multicastSegmentation", "timeBr", "timeBuffer", "timeCs", "timeFrIf", "timeoutAr", "timeoutAs", "timeoutBs", "transmitCancellation", "timeoutCr", "maxFcWait", "minimumMulticastSeparationTime", "dropNotRequestedNad" });
				PreparedStatement query = accessor.getPreparedStatement("PhysicalChannel_dbLoadTpChannel");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("PhysicalChannel_dbLoadTpChannel", accessor.createSelectRow("SYS_TpChannel", "ID", "TpChannel_Type", "TpChannel_PhysicalChannel_ID", dbLoadAttributesTpChannel.toArray(new String[dbLoadAttributesTpChannel.size()])));

					List<Pair<Long, ITpChannel>> referencedIds = new ArrayList<Pair<Long, ITpChannel>>();
					AbstractTpChannel.dbClassLoadAbstractTpChannel(m_tresosDB, query, dbLoadAttributesTpChannel, recurse, referencedIds);

					boolean isDbClassLoadPhysicalChannel = false;
					for (Pair<Long, ITpChannel> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						IPhysicalChannel other = (IPhysicalChannel)cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadPhysicalChannel)
						{
							dbClassLoadPhysicalChannel(m_tresosDB, false);
							isDbClassLoadPhysicalChannel = true;
							other = (IPhysicalChannel)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof PhysicalChannel)
						{
							if (((PhysicalChannel) other).m_tpChannels == null)
								((PhysicalChannel) other).m_tpChannels = new LinkedHashSet<ITpChannel>();
							((PhysicalChannel) other).m_tpChannels.add(referencedId.getLast());
							((PhysicalChannel) other).m_dbIsSetTpChannels.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 7);
					clearShortNameCache();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this)
		{
			if (m_tpChannels == null)
				m_tpChannels = new LinkedHashSet<ITpChannel>();
		}
	}

	/**
	 * Writes each tpChannel and its link with the given mode once the channel is persistent; an
	 * unloaded set becomes an empty one.
	 */
	protected void dbSaveTpChannel(int ref) throws TresosDBException
	{
		if (!dbIsPersistent()) {
			// Object is not saved yet.
		} else if (m_tpChannels != null) {
			for (ITpChannel o : m_tpChannels)
				dbSetTpChannel (o, ref);
		} else {
			m_tpChannels = new LinkedHashSet<ITpChannel>();
		}
	}

	/**
	 * Replace-all for the frameTriggerings role, removing over a copy and then adding with full
	 * checks.
	 */
	protected void setFrameTriggeringss_(Map<String, IFrameTriggering> frameTriggeringss)
	{
		Map<String, ? extends IFrameTriggering> entities = getFrameTriggeringss();
		if (entities != null)
			for (IFrameTriggering entity : new ArrayList<IFrameTriggering>(entities.values()))
				removeFrameTriggerings(entity);
		if (frameTriggeringss != null)
			for (IFrameTriggering entity : frameTriggeringss.values())
				addFrameTriggerings(entity);
	}

	protected LinkedHashMap<String, AbstractFrameTriggering> getFrameTriggeringss_()
	{
		dbLoadFrameTriggerings (false);
		Object result = m_frameTriggeringss;
		return (LinkedHashMap<String, AbstractFrameTriggering>) result;
	}

	/**
	 * Same rules as addTpNode for the frameTriggerings role; the final cast requires an
	 * AbstractFrameTriggering.
	 */
	public void addFrameTriggerings(IFrameTriggering frameTriggerings) throws TresosDBException
	{
		Assert.assertNotNull("frameTriggerings", frameTriggerings);
		Assert.assertNotEmpty("frameTriggerings.getShortName()", frameTriggerings.getShortName());
		dbLoadFrameTriggerings (false);
		if (m_frameTriggeringss.containsKey(frameTriggerings.getShortName())) {
			if (m_frameTriggeringss.get(frameTriggerings.getShortName()) == frameTriggerings)
				return; // already added
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		checkAddFrameTriggerings (frameTriggerings);
		((AbstractFrameTriggering) frameTriggerings).nonRecursiveSetPhysicalChannel(this);
	}

	/**
	 * Unchecked insert for the frameTriggerings role, including the foreign-key write for a
	 * persistent channel.
	 */
	public void nonRecursiveAddFrameTriggerings(IFrameTriggering frameTriggerings) throws TresosDBException
	{
		dbLoadFrameTriggerings (false);
		m_frameTriggeringss.put(frameTriggerings.getShortName(), frameTriggerings);
		dbSetFrameTriggerings (frameTriggerings);
		clearShortNameCache();
	}

	/**
	 * Same root, database and short-name checks as checkAddTpNode, applied to a frame triggering.
	 */
	private void checkAddFrameTriggerings(IFrameTriggering frameTriggerings) throws TresosDBException
	{
		if (frameTriggerings == null)
			return;

		// frameTriggerings is persistent?
		IClassEntity parent = ((IClassEntity) frameTriggerings).modelGetParent();
		if ((frameTriggerings.dbGetTresosDB() != null)
			&& (parent == null))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		// frameTriggerings is part of the same TresosDB?
		if ((dbGetTresosDB() != null)
			&& (frameTriggerings.dbGetTresosDB() != null)
			&& (dbGetTresosDB() != frameTriggerings.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if (frameTriggerings instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) frameTriggerings);
	}

	/**
	 * Removes a frame triggering by short name, resetting the child's link and its foreign key.
	 */
	public void removeFrameTriggerings(IFrameTriggering frameTriggerings) throws TresosDBException
	{
		Assert.assertNotNull("frameTriggerings", frameTriggerings);
		Assert.assertNotEmpty("frameTriggerings.getShortName()", frameTriggerings.getShortName());
		dbLoadFrameTriggerings (false);
		if (m_frameTriggeringss.containsKey(frameTriggerings.getShortName()))
		{
			m_frameTriggeringss.remove(frameTriggerings.getShortName());
			frameTriggerings.setPhysicalChannel(null);
			dbUnsetFrameTriggerings (frameTriggerings);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveFrameTriggerings(IFrameTriggering frameTriggerings) throws TresosDBException
	{
		Assert.assertNotNull("frameTriggerings", frameTriggerings);
		Assert.assertNotEmpty("frameTriggerings.getShortName()", frameTriggerings.getShortName());
		dbLoadFrameTriggerings (false);
		if (m_frameTriggeringss.containsKey(frameTriggerings.getShortName()))
		{
			m_frameTriggeringss.remove(frameTriggerings.getShortName());
			dbUnsetFrameTriggerings (frameTriggerings);
			clearShortNameCache();
		}
	}

	/**
	 * Re-keys a frame triggering while keeping iteration order; the child's own name and the
	 * database are not touched.
	 */
	@Deprecated
	@Internal
	public void renameFrameTriggerings(IFrameTriggering frameTriggerings, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("frameTriggerings", frameTriggerings);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadFrameTriggerings (false);
		if (m_frameTriggeringss.get(frameTriggerings.getShortName()) != frameTriggerings)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_frameTriggeringss.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");

		LinkedHashMap<String, IFrameTriggering> newFrameTriggeringss = new LinkedHashMap<String, IFrameTriggering>(m_frameTriggeringss.size());
		for (IFrameTriggering child : m_frameTriggeringss.values())
		{
			String shortname = child == frameTriggerings ? newShortName : child.getShortName();
			newFrameTriggeringss.put(shortname, child);
		}
		m_frameTriggeringss = newFrameTriggeringss;
		clearShortNameCache();
	}

	/**
	 * Detaches all frame triggerings over a copy of the values, then empties the map.
	 */
	protected void unsetAllFrameTriggerings() throws TresosDBException
	{
		dbLoadFrameTriggerings (false);
		if (m_frameTriggeringss == null)
			return;
		for (IFrameTriggering frameTriggerings : new ArrayList<IFrameTriggering>(m_frameTriggeringss.values()))
		{
			frameTriggerings.setPhysicalChannel(null);
			dbUnsetFrameTriggerings (frameTriggerings);
		}
		m_frameTriggeringss.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IFrameTriggering> getFrameTriggeringss() throws TresosDBException
	{
		dbLoadFrameTriggerings (false);
		return Collections.unmodifiableMap(m_frameTriggeringss);
	}

	@Override
	public boolean isFrameTriggeringsOptional()
	{
		return true;
	}

	private void dbSetFrameTriggerings(IFrameTriggering frameTriggerings) throws TresosDBException
	{
		dbSetFrameTriggerings (frameTriggerings, 3);
	}

	/**
	 * Recorded links for SYS_FrameTriggering.PhysicalChannel_FrameTriggerings_ID, used exactly as
	 * m_dbIsSetTpNodes is.
	 */
	private HashSet<IFrameTriggering> m_dbIsSetFrameTriggeringss = new HashSet<IFrameTriggering>(4);

	/**
	 * Writes PhysicalChannel_FrameTriggerings_ID of the child's row in SYS_FrameTriggering, after
	 * saving a transient child first.
	 */
	private void dbSetFrameTriggerings(IFrameTriggering frameTriggerings, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!frameTriggerings.dbIsPersistent())
				{
					((IPersistentEntity) frameTriggerings).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) frameTriggerings).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetFrameTriggeringss.contains(frameTriggerings))
				{
					long otherId = frameTriggerings.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("PhysicalChannel_dbSetFrameTriggerings");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("PhysicalChannel_dbSetFrameTriggerings", accessor.createUpdateRow("SYS_FrameTriggering", "ID", null, new String[] { "PhysicalChannel_FrameTriggerings_ID" }));
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetFrameTriggeringss.add(frameTriggerings);
					}
					catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetFrameTriggerings(IFrameTriggering frameTriggerings)
	{
		if (dbIsPersistent() && frameTriggerings.dbIsPersistent() && m_dbIsSetFrameTriggeringss.contains(frameTriggerings))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = frameTriggerings.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("PhysicalChannel_dbSetFrameTriggerings");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("PhysicalChannel_dbSetFrameTriggerings", accessor.createUpdateRow("SYS_FrameTriggering", "ID", null, new String[] { "PhysicalChannel_FrameTriggerings_ID" }));
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetFrameTriggeringss.remove(frameTriggerings);
	}

	/**
	 * Type-wide loader for frame triggerings under the loaded-flag value 8, reading the
	 * FrameTriggering_Type column so each row can become its concrete subclass.
	 */
	protected void dbLoadFrameTriggerings(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (cache.isLoaded(dbGetType(), 8))
				{
					if (!recurse)
					{
						if (m_frameTriggeringss == null)
							m_frameTriggeringss = new LinkedHashMap<String, IFrameTriggering>();
						return;
					}
					m_frameTriggeringss = null;
				}
				List<String> dbLoadAttributesFrameTriggerings = Arrays.asList(new String[] { "shortName", "category", "uuid", "canAddressingMode", "identifier", "payloadPreambleIndicator", "checksumType", "identifier" });
				PreparedStatement query = accessor.getPreparedStatement("PhysicalChannel_dbLoadFrameTriggerings");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("PhysicalChannel_dbLoadFrameTriggerings", accessor.createSelectRow("SYS_FrameTriggering", "ID", "FrameTriggering_Type", "PhysicalChannel_FrameTriggerings_ID", dbLoadAttributesFrameTriggerings.toArray(new String[dbLoadAttributesFrameTriggerings.size()])));

					List<Pair<Long, IFrameTriggering>> referencedIds = new ArrayList<Pair<Long, IFrameTriggering>>();
					AbstractFrameTriggering.dbClassLoadIdentifiableAbstractFrameTriggering(m_tresosDB, query, dbLoadAttributesFrameTriggerings, recurse, referencedIds);

					boolean isDbClassLoadPhysicalChannel = false;
					for (Pair<Long, IFrameTriggering> entry : referencedIds)
					{
						long id = entry.getFirst().longValue();
						if (id == m_dbId)
						{
							if (m_frameTriggeringss == null)
								m_frameTriggeringss = new LinkedHashMap<String, IFrameTriggering>();
							m_frameTriggeringss.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetFrameTriggeringss.add(entry.getLast());
							continue;
						}
						IPhysicalChannel other = (IPhysicalChannel)cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadPhysicalChannel)
						{
							dbClassLoadPhysicalChannel(m_tresosDB, false);
							isDbClassLoadPhysicalChannel = true;
							other = (IPhysicalChannel)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof PhysicalChannel)
						{
							if (((PhysicalChannel) other).m_frameTriggeringss == null)
								((PhysicalChannel) other).m_frameTriggeringss = new LinkedHashMap<String, IFrameTriggering>();
							((PhysicalChannel) other).m_frameTriggeringss.put(entry.getLast().getShortName(), entry.getLast());
							((PhysicalChannel) other).m_dbIsSetFrameTriggeringss.add(entry.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 8);
					clearShortNameCache();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this)
		{
			if (m_frameTriggeringss == null)
				m_frameTriggeringss = new LinkedHashMap<String, IFrameTriggering>();
		}
	}

	/**
	 * Writes each frame triggering and its link with the given mode once the channel is
	 * persistent; an unloaded map becomes an empty one.
	 */
	protected void dbSaveFrameTriggerings(int ref) throws TresosDBException
	{
		if (!dbIsPersistent()) {
			// Object is not saved yet.
		} else if (m_frameTriggeringss != null) {
			for (IFrameTriggering o : m_frameTriggeringss.values())
				dbSetFrameTriggerings (o, ref);
		} else {
			m_frameTriggeringss = new LinkedHashMap<String, IFrameTriggering>();
		}
	}

	/**
	 * Goes through the public setter, so the protected entry point runs the same checks and side
	 * effects.
	 */
	protected void setCommunicationCluster_(ICommunicationCluster communicationCluster)
	{
		setCommunicationCluster(communicationCluster);
	}

	/**
	 * Loads the cluster if needed and casts it to the implementation class; null passes the cast
	 * unchanged.
	 */
	protected CommunicationCluster getCommunicationCluster_()
	{
		dbLoadCommunicationCluster (false);
		return (CommunicationCluster) m_communicationCluster;
	}

	/**
	 * Returns at once when the cluster is unchanged, otherwise checks and hands over to
	 * nonRecursiveSetCommunicationCluster, which updates both sides. Setting null detaches the
	 * channel and, for a persistent channel, deletes it from the database.
	 */
	public void setCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException
	{
		dbLoadCommunicationCluster (false);
		if (m_communicationCluster == communicationCluster)
			return;
		checkSetCommunicationCluster (communicationCluster);
		nonRecursiveSetCommunicationCluster(communicationCluster);
	}

	/**
	 * Order matters. The old cluster first drops this channel from its side. For null the field is
	 * cleared before dbUnsetCommunicationCluster runs dbDelete, whose unsetAllCommunicationCluster
	 * calls setCommunicationCluster(null); that call finds the load flag already set by the load
	 * at the top of this method, sees an equal field and returns instead of coming back here. For
	 * a new cluster the channel is added on the cluster's side and adopts the cluster's database.
	 */
	public void nonRecursiveSetCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException
	{
		dbLoadCommunicationCluster (false);
		if (m_communicationCluster == communicationCluster)
			return;

		ICommunicationCluster old = m_communicationCluster;
		if (old instanceof CommunicationCluster)
			((CommunicationCluster) old).nonRecursiveRemovePhysicalChannel(this);
		if (communicationCluster == null) {
			m_communicationCluster = null;
			dbUnsetCommunicationCluster (old);
			dbSetTresosDB(null);
		}
		m_communicationCluster = communicationCluster;
		if (m_communicationCluster != null) {
			if (m_communicationCluster instanceof CommunicationCluster)
				((CommunicationCluster) m_communicationCluster).nonRecursiveAddPhysicalChannel(this);
			dbSetTresosDB(m_communicationCluster.dbGetTresosDB());
			dbSetCommunicationCluster (m_communicationCluster);
		}
	}

	/**
	 * A channel that is in a database but has no parent counts as a root and cannot be given one,
	 * and a cluster from another database is refused; null passes unchecked, which is how
	 * detaching gets through.
	 */
	private void checkSetCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException
	{
		if (communicationCluster == null)
			return;
		if ((dbGetTresosDB() != null) && (!modelHasParent()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if ((dbGetTresosDB() != null)
			&& (communicationCluster.dbGetTresosDB() != null)
			&& (dbGetTresosDB() != communicationCluster.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

	}

	/**
	 * Used by dbDelete; the public setter's equality check ends the chain when the cluster is
	 * already null.
	 */
	protected void unsetAllCommunicationCluster() throws TresosDBException
	{
		setCommunicationCluster(null);
	}

	@Override
	public ICommunicationCluster getCommunicationCluster() throws TresosDBException
	{
		dbLoadCommunicationCluster (false);
		return m_communicationCluster;
	}

	@Override
	public boolean isCommunicationClusterValid() throws TresosDBException
	{
		// Loads the cluster on demand, so this query can hit the database for a persistent
		// channel.
		return getCommunicationCluster() != null;
	}

	/**
	 * The cluster role is mandatory, unlike the six child roles.
	 */
	@Override
	public boolean isCommunicationClusterOptional()
	{
		return false;
	}

	private void dbSetCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException
	{
		dbSetCommunicationCluster (communicationCluster, 3);
	}

	/**
	 * The body is empty, so the save paths write nothing for the cluster link through this method;
	 * dbLoadCommunicationCluster reads the link through CommunicationCluster_PhysicalChannel_ID.
	 */
	private void dbSetCommunicationCluster(ICommunicationCluster communicationCluster, int ref) throws TresosDBException
	{
	}

	/**
	 * dbDelete returns at once for a channel that is not persistent, so detaching a transient
	 * channel only clears the field.
	 */
	private void dbUnsetCommunicationCluster(ICommunicationCluster communicationCluster)
	{
		// detaching from the cluster deletes this element from the database
		dbDelete();
	}

	/**
	 * Type-wide load of the owning clusters under the loaded-flag value 9, through a join of
	 * SYS_CommunicationCluster with SYS_PhysicalChannel over
	 * CommunicationCluster_PhysicalChannel_ID. Each pair names a channel id and its cluster, which
	 * is stored into that channel's field; unlike the collection loaders, nothing is created for a
	 * transient channel.
	 */
	protected void dbLoadCommunicationCluster(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Goes on loading when recurse is asked or the flag is not yet set; otherwise
				// returns at once.
				if (recurse || !cache.isLoaded(dbGetType(), 9))
				{
				}
				else
				{
					return;
				}
				List<String> dbLoadAttributesCommunicationCluster = Arrays.asList(new String[] { "shortName", "category", "uuid", "speed", "protocolName", "protocolVersion", "maxFrameLength", "nmNodeDetectionEnabled", "nmNodeIdEnabled", "nmRepeatMessageSupport", "nmGlobalCoordinatorTime", "nmCoordinatorSyncPrio", "nmBusLoadReductionActive", "nmBusLoadReductionEnabled", "nmImmediateNmCycleTime", "nmImmediateNmTransmissions", "nmImmediateRestartEnabled", "nmLowerCanId", "nmMsgCycleTime", "nmRemoteSleepIndicationTime", "nmRepeatMessageStateTime", "nmTimeoutTime", "nmUpperCanId", "nmWaitBusSleepTime", "actionPointOffset", "bit", "busGuardianEnablePart", "casRxLowMax", "casRxLowMin", "coldStartAttempts", "cycle", "cycleCountMax", "dynamicSlotIdlePhase", "ignoreAfterTx", "listenNoise", "macroInitialOffset", "macroPerCycle", "macrotickDuration", "maxInitialisationError", "maxPropagationDelay", "maxWithoutClockCorrectionFatal", "maxWithoutClockCorrectionPassive", "minislotActionPointOffset", "minislotDuration", "minPropagationDelay", "networkIdleTime", "networkManagementVectorLength", "nmDataCycle", "nmReadySleepCount", "nmRemoteSleepIndicationTime", "nmRepeatMessageTime", "nmRepetitionCycle", "nmVotingCycle", "numberOfCycles", "numberOfMinislots", "numberOfStaticSlots", "offsetCorrectionMax", "offsetCorrectionStart", "payloadLengthStatic", "sampleClockPeriod", "staticSlotDuration", "symbolWindow", "symbolWindowActionPointOffset", "syncFrameIDCountMax", "transmissionStartSequenceDuration", "wakeupRxIdle", "wakeupRxLow", "wakeupRxWindow", "wakeupTxActive", "wakeupTxIdle", "tranceiverStandbyDelay" });
				PreparedStatement query = accessor.getPreparedStatement("PhysicalChannel_dbLoadCommunicationCluster");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("PhysicalChannel_dbLoadCommunicationCluster", accessor.createSelectIdsFromJoin("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type", "SYS_PhysicalChannel", "ID", "CommunicationCluster_PhysicalChannel_ID", dbLoadAttributesCommunicationCluster.toArray(new String[dbLoadAttributesCommunicationCluster.size()])));

					List<Pair<Long, ICommunicationCluster>> referencedIds = new ArrayList<Pair<Long, ICommunicationCluster>>();
					CommunicationCluster.dbClassLoadCommunicationCluster(m_tresosDB, query, dbLoadAttributesCommunicationCluster, recurse, referencedIds);
					// Reset before the pairs are applied, so a channel that no pair names ends
					// with no cluster rather than an earlier one.
					m_communicationCluster = null;

					boolean isDbClassLoadPhysicalChannel = false;
					for (Pair<Long, ICommunicationCluster> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						IPhysicalChannel other = (IPhysicalChannel)cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadPhysicalChannel)
						{
							dbClassLoadPhysicalChannel(m_tresosDB, false);
							isDbClassLoadPhysicalChannel = true;
							other = (IPhysicalChannel)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof PhysicalChannel)
						{
							((PhysicalChannel) other).m_communicationCluster = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 9);
					clearShortNameCache();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Only calls the empty two-argument dbSetCommunicationCluster, so no database write results.
	 */
	protected void dbSaveCommunicationCluster(int ref) throws TresosDBException
	{
		if (!dbIsPersistent()) {
			// Object is not saved yet.
		} else if (m_communicationCluster != null) {
			dbSetCommunicationCluster (m_communicationCluster, ref);
		}
	}

	/**
	 * Lists three possible parent types, while modelGetParent here only returns the communication
	 * cluster.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class });
	}

	/**
	 * Loads the cluster on demand, so asking for the parent of a persistent channel can run a
	 * database query.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		parent = (IClassEntity) getCommunicationCluster();
		if (parent != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * Fresh transient instance with a random UUID, built through the protected constructor.
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new PhysicalChannel();
	}

	/**
	 * Maps a child object to its role name, but only when the child reports this channel as its
	 * parent; an object of a matching type that belongs elsewhere, or any other entity, gives
	 * null. The tests run in a fixed order, so an object implementing two of the interfaces gets
	 * the first matching name.
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		if (entity instanceof ITpNode)
		{
			if (entity.modelGetParent() == this)
				return "tpNode";
		}
		if (entity instanceof IIPduTriggering)
		{
			if (entity.modelGetParent() == this)
				return "iPduTriggering";
		}
		if (entity instanceof ITpAddress)
		{
			if (entity.modelGetParent() == this)
				return "tpAddress";
		}
		if (entity instanceof IISignalTriggering)
		{
			if (entity.modelGetParent() == this)
				return "iSignalTriggering";
		}
		if (entity instanceof ITpChannel)
		{
			if (entity.modelGetParent() == this)
				return "tpChannel";
		}
		if (entity instanceof IFrameTriggering)
		{
			if (entity.modelGetParent() == this)
				return "frameTriggerings";
		}
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Role names, built on first use, in the same order in which modelGetChilds adds the
	 * collections.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] { "tpNode", "iPduTriggering", "tpAddress", "iSignalTriggering", "tpChannel", "frameTriggerings" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Loads all six collections as needed and concatenates them in role order; the result is a new
	 * list, so changing it does not alter the model.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getTpNodes_().values());
		results.addAll(getIPduTriggerings_().values());
		results.addAll(getTpAddresss_().values());
		results.addAll(getISignalTriggerings_().values());
		results.addAll(getTpChannels_());
		results.addAll(getFrameTriggeringss_().values());
		return results;
	}

	/**
	 * Unknown names throw TresosDBException with CODE_INVALID_TYPE without being declared, so that
	 * exception is unchecked; a null name fails in the string switch with a NullPointerException.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
			case "tpNode":
				results.addAll(getTpNodes_().values());
				break;
			case "iPduTriggering":
				results.addAll(getIPduTriggerings_().values());
				break;
			case "tpAddress":
				results.addAll(getTpAddresss_().values());
				break;
			case "iSignalTriggering":
				results.addAll(getISignalTriggerings_().values());
				break;
			case "tpChannel":
				results.addAll(getTpChannels_());
				break;
			case "frameTriggerings":
				results.addAll(getFrameTriggeringss_().values());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Checks the child's interface for the role before delegating to the matching add method, so a
	 * wrong type fails with CODE_INVALID_TYPE instead of a ClassCastException.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch(name) {
			case "tpNode":
				if (!(child instanceof ITpNode))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITpNode.class.getSimpleName());
				addTpNode((ITpNode) child);
				break;
			case "iPduTriggering":
				if (!(child instanceof IIPduTriggering))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIPduTriggering.class.getSimpleName());
				addIPduTriggering((IIPduTriggering) child);
				break;
			case "tpAddress":
				if (!(child instanceof ITpAddress))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITpAddress.class.getSimpleName());
				addTpAddress((ITpAddress) child);
				break;
			case "iSignalTriggering":
				if (!(child instanceof IISignalTriggering))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IISignalTriggering.class.getSimpleName());
				addISignalTriggering((IISignalTriggering) child);
				break;
			case "tpChannel":
				if (!(child instanceof ITpChannel))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITpChannel.class.getSimpleName());
				addTpChannel((ITpChannel) child);
				break;
			case "frameTriggerings":
				if (!(child instanceof IFrameTriggering))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFrameTriggering.class.getSimpleName());
				addFrameTriggerings((IFrameTriggering) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Same type check as modelAddChild before delegating to the matching remove method, which also
	 * resets the child's link.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name) {
			case "tpNode":
				if (!(child instanceof ITpNode))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITpNode.class.getSimpleName());
				removeTpNode((ITpNode) child);
				break;
			case "iPduTriggering":
				if (!(child instanceof IIPduTriggering))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIPduTriggering.class.getSimpleName());
				removeIPduTriggering((IIPduTriggering) child);
				break;
			case "tpAddress":
				if (!(child instanceof ITpAddress))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITpAddress.class.getSimpleName());
				removeTpAddress((ITpAddress) child);
				break;
			case "iSignalTriggering":
				if (!(child instanceof IISignalTriggering))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IISignalTriggering.class.getSimpleName());
				removeISignalTriggering((IISignalTriggering) child);
				break;
			case "tpChannel":
				if (!(child instanceof ITpChannel))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITpChannel.class.getSimpleName());
				removeTpChannel((ITpChannel) child);
				break;
			case "frameTriggerings":
				if (!(child instanceof IFrameTriggering))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFrameTriggering.class.getSimpleName());
				removeFrameTriggerings((IFrameTriggering) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * All six roles are multi-valued.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name) {
			case "tpNode":
				return false;
			case "iPduTriggering":
				return false;
			case "tpAddress":
				return false;
			case "iSignalTriggering":
				return false;
			case "tpChannel":
				return false;
			case "frameTriggerings":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Only iPduTriggering, iSignalTriggering and frameTriggerings report true; the three TP roles
	 * report false.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name) {
			case "tpNode":
				return false;
			case "iPduTriggering":
				return true;
			case "tpAddress":
				return false;
			case "iSignalTriggering":
				return true;
			case "tpChannel":
				return false;
			case "frameTriggerings":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * No role is ordered, which is why modelSortOrderedChilds refuses every name.
	 */
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name) {
			case "tpNode":
				return false;
			case "iPduTriggering":
				return false;
			case "tpAddress":
				return false;
			case "iSignalTriggering":
				return false;
			case "tpChannel":
				return false;
			case "frameTriggerings":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Every name is refused, known or not; only the message differs.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch(name) {
			case "tpNode":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "iPduTriggering":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "tpAddress":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "iSignalTriggering":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "tpChannel":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "frameTriggerings":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns the interface that modelAddChild requires for each role.
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch(name) {
			case "tpNode":
				return ITpNode.class;
			case "iPduTriggering":
				return IIPduTriggering.class;
			case "tpAddress":
				return ITpAddress.class;
			case "iSignalTriggering":
				return IISignalTriggering.class;
			case "tpChannel":
				return ITpChannel.class;
			case "frameTriggerings":
				return IFrameTriggering.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The channel has no association references: the name list is empty and every reference method
	 * below rejects any name.
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}

	/**
	 * A new empty list on each call.
	 */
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
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Attribute names, built on first use by modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * The same three attributes that dbLoad reads and dbSave writes.
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "shortName", "category", "uuid" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Yields an empty list for an attribute marked invalid and a one-element list otherwise; an
	 * unknown name throws.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch(name) {
			case "shortName":
				if (isShortNameValid())
					results.add(getShortName());
				break;
			case "category":
				if (isCategoryValid())
					results.add(getCategory());
				break;
			case "uuid":
				if (isUuidValid())
					results.add(getUuid());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values without names, skipping invalid attributes, so positions shift. Example: with
	 * category invalid the list holds shortName then uuid.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isShortNameValid())
			results.add(getShortName());
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		return results;
	}

	/**
	 * The value must be a String or null, or the cast raises ClassCastException; setting shortName
	 * goes through the overridden setShortName and its rename in the cluster.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch(name) {
			case "shortName":
				setShortName((String) value);
				break;
			case "category":
				setCategory((String) value);
				break;
			case "uuid":
				setUuid((String) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value is ignored; the named attribute is marked invalid whatever is passed.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch(name) {
			case "shortName":
				setShortNameInvalid();
				break;
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name) {
			case "shortName":
				return true;
			case "category":
				return true;
			case "uuid":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch(name) {
			case "shortName":
				return String.class;
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Performs no checks; it only records that verification is not supported, and a null status
	 * makes the call do nothing.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(PhysicalChannel.class.getName()));
		}
	}

	/**
	 * Looked up by model type and the fixed entity name PhysicalChannel, so subclasses get the
	 * same definitions.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PhysicalChannel");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PhysicalChannel", attributeName);
	}

	/**
	 * Keeps the cluster's map in step with a rename. Outside dbLoad, a channel that has a cluster
	 * needs a CommunicationCluster parent, and under the parent's lock renamePhysicalChannel runs
	 * before super.setShortName, mirroring renameTpNode here, which finds the child under its
	 * current name. Example: renaming A to B calls renamePhysicalChannel(this, "B") while
	 * getShortName() still returns A. During dbLoad or without a cluster only the name field
	 * changes.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// Identity or equals comparison, so null to null also returns early.
		if ((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName)))
			return;
		if (!m_dbLoop) {
			IEntity parent = getCommunicationCluster();
			if (parent != null) {
				if (!(parent instanceof CommunicationCluster)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + CommunicationCluster.class.getSimpleName());
				}
				synchronized (parent) {
					((CommunicationCluster)parent).renamePhysicalChannel(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}

}
