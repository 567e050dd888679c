/*
 * Maps one kind of model element, a BswModuleEntry with twelve single-valued attributes, to the
 * BSW2_BswModuleEntry table and keeps its links to a parent ARPackage, an ordered set of
 * SwServiceArg arguments and an optional SwServiceArg return type. Static dbClassLoad methods run
 * a query, map each row to one cached instance through the PersistentEntityCache and fill
 * attributes with dbLoad. Relations are read lazily: the first read of a relation loads it for
 * every cached entry of this class in one query, then marks it loaded in the cache. Setters change
 * memory and then call dbSave, which writes only when the entry is persistent. The model* methods
 * expose attributes and children by name to generic tree code.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.BswCallType;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.BswEntryKindEnum;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.BswExecutionContext;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.SwServiceImplPolicyEnum;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceprocesstask.SwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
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
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Model entity that is its own persistence object: attribute fields, relation fields and the SQL
 * that reads and writes them all live here, and the same database accessor serializes every
 * database step.
 */
public class BswModuleEntry extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IBswModuleEntry, IConstants, IModelElementNames
{
// Fields
	// bit 0x1: isSynchronous is set, bit 0x2: isReentrant is set
	private long m_validMask = 0;
	/**
	 * Null means the serviceId is unset; the object wrapper lets the field carry that state,
	 * unlike the two booleans, which need m_validMask.
	 */
	protected Long m_serviceId;
	/**
	 * A primitive cannot be null, so whether this value is set is held in bit 0x1 of m_validMask,
	 * not here.
	 */
	protected boolean m_isSynchronous;
	protected String m_role;
	protected BswExecutionContext m_executionContext;
	protected BswCallType m_callType;
	protected boolean m_isReentrant;
	protected SwServiceImplPolicyEnum m_swServiceImplPolicy;
	protected BswEntryKindEnum m_bswEntryKind;
	protected String m_functionPrototypeEmitter;

	/**
	 * Used by newInstance; the entity starts without a short name and with a fresh random UUID, so
	 * two new entries never share a uuid.
	 */
	protected BswModuleEntry()
	{
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects a null or empty short name before storing it, since arguments and packages key their
	 * maps by short name.
	 */
	public BswModuleEntry(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface type, while dbGetType reports the concrete class; the cache and
	 * the loaded-relation flags are keyed by the concrete class.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IBswModuleEntry.class;
	}

	/**
	 * Key used for cache.getEntity, cache.isLoaded and cache.setLoaded, so every instance of this
	 * class shares one set of loaded flags per database.
	 */
	@Override
	public Class<?> dbGetType()
	{
		return BswModuleEntry.class;
	}
// Load Constructor
	@Deprecated
	public BswModuleEntry(TresosDB tresosDB, long id)
	{
		// Deprecated load constructor: binds to the database and id, then runs dbLoad with its own
		// query; used by the class loader when no attribute list is given.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

// Load Constructor
	@Deprecated
	public BswModuleEntry(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Deprecated load constructor that reads attributes from the row the caller's ResultSet is
		// positioned on, so no second query is run; the caller keeps ownership of the ResultSet.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returns at once when the database is unchanged, which also stops endless recursion;
	 * otherwise moves this entry and then each argument and the return type to the new database.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		if (m_arguments != null)
		{
			for (ISwServiceArg child : m_arguments.values())
			((AbstractARObject)child).dbSetTresosDB(tresosDB);
		}
		if (m_returnType != null) ((AbstractARObject)m_returnType).dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of BSW2_BswModuleEntry; the query selects only IDs, so entries not yet
	 * cached each run a further per-row query through dbLoad.
	 */
	public static LinkedHashSet<IBswModuleEntry> dbClassLoadBswModuleEntry(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("BswModuleEntry_selectIds");
		// The prepared statement is created once per accessor under a fixed key and reused on
		// later calls.
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("BswModuleEntry_selectIds", accessor.createSelectIds("BSW2_BswModuleEntry", "ID", null, null));
		}
		return dbClassLoadBswModuleEntry(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one entry by id; returns null if binding the id fails, no row matches or loading
	 * fails, and returns the cached instance if one already exists.
	 */
	public static IBswModuleEntry dbClassLoadBswModuleEntry(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("BswModuleEntry_selectClassById", accessor.createSelectRowById("BSW2_BswModuleEntry", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IBswModuleEntry> loadedClasses = dbClassLoadBswModuleEntry(tresosDB, selectClassById, null, recurse);
		// With a single-row query the set holds at most one element, so the first one is the
		// match.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience form that collects no referring ids.
	 */
	public static LinkedHashSet<IBswModuleEntry> dbClassLoadBswModuleEntry(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadBswModuleEntry(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement and turns each row into a cached entry; on failure the error is queued
	 * and the entries gathered so far are returned instead of throwing.
	 */
	public static LinkedHashSet<IBswModuleEntry> dbClassLoadBswModuleEntry(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswModuleEntry>> referingIds)
	{
		LinkedHashSet<IBswModuleEntry> classes = new LinkedHashSet<IBswModuleEntry>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Locking the accessor keeps the query, the row loop and any nested dbLoad calls from
			// interleaving with other threads using the same connection.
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
				if (result == null) return classes;
				// When referring ids are requested, the last selected column holds them; for
				// example with five columns result.getLong(5) gives the id paired with each loaded
				// entry.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					// A null result means this row failed to load and its error was already
					// queued, so the row is skipped rather than ending the loop.
					IBswModuleEntry o = dbClassLoadCreateClassBswModuleEntry(tresosDB, result, attributes);
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) referingIds.add(new Pair<Long, IBswModuleEntry>(new Long(result.getLong(columns)), o));
				}
				// Closed only after the loop, because entries built from this row set read their
				// columns from it while it is still open.
				result.close();
			}
			// Referenced relations are loaded after the lock block ends and the ResultSet is
			// closed, so those nested queries do not run while this result is being read.
			if (recurse)
			{
				for (IBswModuleEntry o : classes)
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
	 * Convenience form of the keyed loader that collects no referring ids.
	 */
	public static LinkedHashMap<String, IBswModuleEntry> dbClassLoadIdentifiableBswModuleEntry(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableBswModuleEntry(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same flow as the set-based loader, but the result is keyed by short name in query order.
	 */
	public static LinkedHashMap<String, IBswModuleEntry> dbClassLoadIdentifiableBswModuleEntry(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswModuleEntry>> referingIds)
	{
		LinkedHashMap<String, IBswModuleEntry> classes = new LinkedHashMap<String, IBswModuleEntry>();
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
				if (result == null) return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IBswModuleEntry o = dbClassLoadCreateClassBswModuleEntry(tresosDB, result, attributes);
					if (o == null) continue;
					// Keying by short name means a later row with the same short name replaces the
					// earlier one in the returned map.
					classes.put(o.getShortName(), o);
					if (referingIds != null) referingIds.add(new Pair<Long, IBswModuleEntry>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse)
			{
				for (IBswModuleEntry o : classes.values())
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
	 * Maps one row to its single in-memory instance: the id in column 1 is looked up in the cache,
	 * and only a miss builds and registers a new entry.
	 */
	private static IBswModuleEntry dbClassLoadCreateClassBswModuleEntry(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Looking in the cache first keeps one object per database id, so relation fields set
			// on one reference are seen by every holder.
			IBswModuleEntry o = (IBswModuleEntry)accessor.getPersistentEntityCache().getEntity(BswModuleEntry.class, id);
			if (o == null)
			{
				// Without an attribute list the new entry runs its own query; with one it reads
				// the current row of the given result.
				if (attributes == null) o = new BswModuleEntry(tresosDB, id);
				else o = new BswModuleEntry(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	/**
	 * Reloads all attributes from the database with a fresh query.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Fills the twelve attributes from a row; throws if id or database is missing, and returns
	 * false if the row is absent or a SQL error occurs, queueing the error.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// A negative id marks an entity that was never inserted, so there is no row to load.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// Either missing input forces a private query over the fixed attribute list, whose
			// order then defines the column positions.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("BswModuleEntry_selectClassSingleAttributes");
				String[] attrs = {
					"category",
					"uuid",
					"shortName",
					"serviceId",
					"isSynchronous",
					"role",
					"executionContext",
					"callType",
					"isReentrant",
					"swServiceImplPolicy",
					"bswEntryKind",
					"functionPrototypeEmitter"};
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("BswModuleEntry_selectClassSingleAttributes", accessor.createSelectRowById("BSW2_BswModuleEntry", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No row for this id leaves the attributes as they were and reports failure.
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
				// Setters below call dbSave; while this flag is set dbSave returns at once, so
				// loading does not write the same values back to the database, and setShortName
				// skips the parent rename.
				m_dbLoop = true;
				// Column 1 holds the ID and JDBC columns count from 1, so the attribute at list
				// position p is in column p plus 2; for example category at position 0 is column 2
				// and functionPrototypeEmitter at 11 is column 13.
				int idx = attributes.indexOf("category") + 2;
				// Whether an attribute is set is decided from the column type reported by the
				// result metadata; when it reports NULL the attribute is marked invalid instead of
				// set.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}
				idx = attributes.indexOf("serviceId") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					// serviceId is stored as text and parsed back, so 42 is written as "42" and
					// read again as 42L.
					setServiceId(Long.valueOf(result.getString(idx)));
				}
				else
				{
					setServiceIdInvalid();
				}
				idx = attributes.indexOf("isSynchronous") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setIsSynchronous(result.getBoolean(idx));
				}
				else
				{
					setIsSynchronousInvalid();
				}
				idx = attributes.indexOf("role") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setRole(result.getString(idx));
				}
				else
				{
					setRoleInvalid();
				}
				idx = attributes.indexOf("executionContext") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					// Enum columns are parsed with valueOf, so the stored text must match a
					// constant name exactly or valueOf throws.
					setExecutionContext(BswExecutionContext.valueOf(result.getString(idx)));
				}
				else
				{
					setExecutionContextInvalid();
				}
				idx = attributes.indexOf("callType") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCallType(BswCallType.valueOf(result.getString(idx)));
				}
				else
				{
					setCallTypeInvalid();
				}
				idx = attributes.indexOf("isReentrant") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setIsReentrant(result.getBoolean(idx));
				}
				else
				{
					setIsReentrantInvalid();
				}
				idx = attributes.indexOf("swServiceImplPolicy") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setSwServiceImplPolicy(SwServiceImplPolicyEnum.valueOf(result.getString(idx)));
				}
				else
				{
					setSwServiceImplPolicyInvalid();
				}
				idx = attributes.indexOf("bswEntryKind") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setBswEntryKind(BswEntryKindEnum.valueOf(result.getString(idx)));
				}
				else
				{
					setBswEntryKindInvalid();
				}
				idx = attributes.indexOf("functionPrototypeEmitter") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setFunctionPrototypeEmitter(result.getString(idx));
				}
				else
				{
					setFunctionPrototypeEmitterInvalid();
				}
				// Only a result this method opened is closed; a caller's ResultSet stays open for
				// its row loop.
				if (ownQuery) result.close();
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
			// Reached only after a full successful read; the SQL error path returns before this
			// reset.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads the three relations, parent package, arguments and return type, each filling every
	 * cached entry of this class at once.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadARPackage(false);
		dbLoadArgument(false);
		dbLoadReturnType(false);
	}

	/**
	 * Writes only when already persistent; a new entity keeps setter changes in memory until
	 * dbSave is called with a database.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Saves both the row and the associations.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Inserts or updates the row and, depending on refs, saves children and associations; the
	 * DB_SAVE_ENTITY and DB_SAVE_ASSOCIATIONS bits pick which parts run.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Set during dbLoad, so setters called while loading do not trigger writes.
		if (m_dbLoop) return;
		// A persistent entity stays bound to the database it was saved in; saving it into another
		// one is refused.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// At least one of the two save bits must be given.
		if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Saving an already persistent entity into a named database is a no-op unless only
		// associations are requested; plain updates go through dbSave() with a null database.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		if (tresosDB == null)
		tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;
		// The parent package must already live in the target database, so saving has to proceed
		// from parents down to children.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Nested saves join a transaction the caller already opened; only a save that opened its
		// own transaction commits or rolls back.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction) accessor.beginTransaction();
			// Association-only saving needs an existing row, since the link updates reference this
			// id.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveArgument(DB_SAVE_ASSOCIATIONS);
				dbSaveReturnType(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// A negative id means no row exists yet, so the insert path runs; otherwise the
				// existing row is updated.
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswModuleEntry_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("BswModuleEntry_insertSingleAttributes", accessor.createInsertRow("BSW2_BswModuleEntry", null,
								new String[] {"category",
									"uuid",
									"shortName",
									"serviceId",
									"isSynchronous",
									"role",
									"executionContext",
									"callType",
									"isReentrant",
									"swServiceImplPolicy",
									"bswEntryKind",
									"functionPrototypeEmitter"}));
						}
						// Each unset attribute is written as SQL NULL; parameter positions 1 to 12
						// follow the column list above.
						if (isCategoryValid())
						{
							insertSingleAttributes.setString(1, getCategory());
						}
						else
						{
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (isUuidValid())
						{
							insertSingleAttributes.setString(2, getUuid());
						}
						else
						{
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isShortNameValid())
						{
							insertSingleAttributes.setString(3, getShortName());
						}
						else
						{
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isServiceIdValid())
						{
							// serviceId is written as text to match how dbLoad parses it back.
							insertSingleAttributes.setString(4, getServiceId().toString());
						}
						else
						{
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isIsSynchronousValid())
						{
							insertSingleAttributes.setBoolean(5, getIsSynchronous());
						}
						else
						{
							insertSingleAttributes.setNull(5, Types.BOOLEAN);
						}
						if (isRoleValid())
						{
							insertSingleAttributes.setString(6, getRole());
						}
						else
						{
							insertSingleAttributes.setNull(6, Types.VARCHAR);
						}
						if (isExecutionContextValid())
						{
							insertSingleAttributes.setString(7, getExecutionContext().toString());
						}
						else
						{
							insertSingleAttributes.setNull(7, Types.VARCHAR);
						}
						if (isCallTypeValid())
						{
							insertSingleAttributes.setString(8, getCallType().toString());
						}
						else
						{
							insertSingleAttributes.setNull(8, Types.VARCHAR);
						}
						if (isIsReentrantValid())
						{
							insertSingleAttributes.setBoolean(9, getIsReentrant());
						}
						else
						{
							insertSingleAttributes.setNull(9, Types.BOOLEAN);
						}
						if (isSwServiceImplPolicyValid())
						{
							insertSingleAttributes.setString(10, getSwServiceImplPolicy().toString());
						}
						else
						{
							insertSingleAttributes.setNull(10, Types.VARCHAR);
						}
						if (isBswEntryKindValid())
						{
							insertSingleAttributes.setString(11, getBswEntryKind().toString());
						}
						else
						{
							insertSingleAttributes.setNull(11, Types.VARCHAR);
						}
						if (isFunctionPrototypeEmitterValid())
						{
							insertSingleAttributes.setString(12, getFunctionPrototypeEmitter());
						}
						else
						{
							insertSingleAttributes.setNull(12, Types.VARCHAR);
						}
						// Anything other than one affected row counts as failure; the early return
						// skips the commit, so the finally block rolls back a transaction this
						// call opened.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated key becomes this entity's id; from here dbIsPersistent is
						// true and child links can reference it.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Children are saved only after the id is set, because dbSetArgument and
					// dbSetReturnType write this id into the child rows.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					dbSaveArgument(DB_SAVE_ENTITY);
					dbSaveReturnType(DB_SAVE_ENTITY);
					// Association links are written in the same transaction when both bits were
					// given, as in the default DB_SAVE_BOTH.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveArgument(DB_SAVE_ASSOCIATIONS);
						dbSaveReturnType(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// Update path for an existing row, using a statement cached under its own key.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswModuleEntry_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("BswModuleEntry_updateSingleAttributes", accessor.createUpdateRow("BSW2_BswModuleEntry", "ID", null,
								new String[] {"category",
										"uuid",
										"shortName",
										"serviceId",
										"isSynchronous",
										"role",
										"executionContext",
										"callType",
										"isReentrant",
										"swServiceImplPolicy",
										"bswEntryKind",
										"functionPrototypeEmitter"}));
						}
						if (isCategoryValid())
						{
							updateSingleAttributes.setString(1, getCategory());
						}
						else
						{
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (isUuidValid())
						{
							updateSingleAttributes.setString(2, getUuid());
						}
						else
						{
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isShortNameValid())
						{
							updateSingleAttributes.setString(3, getShortName());
						}
						else
						{
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isServiceIdValid())
						{
							updateSingleAttributes.setString(4, getServiceId().toString());
						}
						else
						{
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isIsSynchronousValid())
						{
							updateSingleAttributes.setBoolean(5, getIsSynchronous());
						}
						else
						{
							updateSingleAttributes.setNull(5, Types.BOOLEAN);
						}
						if (isRoleValid())
						{
							updateSingleAttributes.setString(6, getRole());
						}
						else
						{
							updateSingleAttributes.setNull(6, Types.VARCHAR);
						}
						if (isExecutionContextValid())
						{
							updateSingleAttributes.setString(7, getExecutionContext().toString());
						}
						else
						{
							updateSingleAttributes.setNull(7, Types.VARCHAR);
						}
						if (isCallTypeValid())
						{
							updateSingleAttributes.setString(8, getCallType().toString());
						}
						else
						{
							updateSingleAttributes.setNull(8, Types.VARCHAR);
						}
						if (isIsReentrantValid())
						{
							updateSingleAttributes.setBoolean(9, getIsReentrant());
						}
						else
						{
							updateSingleAttributes.setNull(9, Types.BOOLEAN);
						}
						if (isSwServiceImplPolicyValid())
						{
							updateSingleAttributes.setString(10, getSwServiceImplPolicy().toString());
						}
						else
						{
							updateSingleAttributes.setNull(10, Types.VARCHAR);
						}
						if (isBswEntryKindValid())
						{
							updateSingleAttributes.setString(11, getBswEntryKind().toString());
						}
						else
						{
							updateSingleAttributes.setNull(11, Types.VARCHAR);
						}
						if (isFunctionPrototypeEmitterValid())
						{
							updateSingleAttributes.setString(12, getFunctionPrototypeEmitter());
						}
						else
						{
							updateSingleAttributes.setNull(12, Types.VARCHAR);
						}
						// The row id is the 13th parameter, after the twelve attribute columns.
						updateSingleAttributes.setLong(13, m_dbId);
						// An update count other than one queues an error and returns before
						// commit, so the finally block rolls back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of BSW2_BswModuleEntry"));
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
			// Reached only when every step succeeded; after commit hasTransaction() is false, so
			// the finally block does nothing.
			if (!hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// Rolls back only a transaction this call began and that is still open, which happens
			// after any early return or SQL error.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}

	/**
	 * Detaches children and parent before removing the row, then drops this entry from the cache
	 * and marks it non-persistent with id -1.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if(!dbIsPersistent()) return;
		unsetAllArgument();
		unsetAllReturnType();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) return;
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction) accessor.beginTransaction();
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswModuleEntry_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("BswModuleEntry_removeSingleAttributes", accessor.deleteRowById("BSW2_BswModuleEntry", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked; a missing row does not stop the cache and state
				// cleanup below.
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
		// Runs even when the delete failed, so the entity always leaves the cache and loses its
		// database link.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Every entry shares the factory singleton.
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

// section references

	private IARPackage m_aRPackage = null;
	/**
	 * Arguments keyed by short name in insertion order; null until the first dbLoadArgument call
	 * builds or fills it.
	 */
	private LinkedHashMap<String, ISwServiceArg> m_arguments = null;
	/**
	 * Single return-type child, loaded lazily by dbLoadReturnType.
	 */
	private ISwServiceArg m_returnType = null;

	/**
	 * Setters for nullable attributes store null as unset, then persist at once when the entity is
	 * already in a database.
	 */
	@Override
	public synchronized void setServiceId(Long serviceId) throws TresosDBException
	{
		m_serviceId = serviceId;
		dbSave();
	}

	@Override
	public synchronized Long getServiceId()
	{
		return m_serviceId;
	}

	/**
	 * Valid getters throw when the attribute is unset instead of returning null.
	 */
	@Override
	public synchronized Long getValidServiceId() throws TresosDBException
	{
		if (!isServiceIdValid()) throw newInvalidQueryException("ServiceId");
		return getServiceId();
	}

	@Override
	public synchronized boolean isServiceIdValid()
	{
		return m_serviceId != null;
	}

	/**
	 * Every attribute and relation of this entity reports optional, so an unset value is allowed.
	 */
	@Override
	public synchronized boolean isServiceIdOptional()
	{
		return true;
	}

	@Override
	public synchronized void setServiceIdInvalid() throws TresosDBException
	{
		m_serviceId = null;
		dbSave();
	}

	/**
	 * Setting marks bit 0x1 valid; for example a mask of 0x2 becomes 0x3, with both booleans
	 * valid.
	 */
	@Override
	public synchronized void setIsSynchronous(boolean isSynchronous) throws TresosDBException
	{
		m_isSynchronous = isSynchronous;
		m_validMask |= 0x1;
		dbSave();
	}

	@Override
	public synchronized boolean getIsSynchronous()
	{
		return m_isSynchronous;
	}

	@Override
	public synchronized boolean getValidIsSynchronous() throws TresosDBException
	{
		if (!isIsSynchronousValid()) throw newInvalidQueryException("IsSynchronous");
		return getIsSynchronous();
	}

	/**
	 * The stored boolean is only meaningful when bit 0x1 is set; a mask of 0x2 reports invalid
	 * here even though the field holds false.
	 */
	@Override
	public synchronized boolean isIsSynchronousValid()
	{
		return (m_validMask & 0x1) == 0x1;
	}

	@Override
	public synchronized boolean isIsSynchronousOptional()
	{
		return true;
	}

	/**
	 * Clears only bit 0x1, so 0x3 becomes 0x2 and the reentrant flag stays valid; the field value
	 * itself is left as it was.
	 */
	@Override
	public synchronized void setIsSynchronousInvalid() throws TresosDBException
	{
		m_validMask &= ~0x1;
		dbSave();
	}

	/**
	 * Same pattern as serviceId: null stands for unset and each change is saved at once when
	 * persistent.
	 */
	@Override
	public synchronized void setRole(String role) throws TresosDBException
	{
		m_role = role;
		dbSave();
	}

	@Override
	public synchronized String getRole()
	{
		return m_role;
	}

	@Override
	public synchronized String getValidRole() throws TresosDBException
	{
		if (!isRoleValid()) throw newInvalidQueryException("Role");
		return getRole();
	}

	@Override
	public synchronized boolean isRoleValid()
	{
		return m_role != null;
	}

	@Override
	public synchronized boolean isRoleOptional()
	{
		return true;
	}

	@Override
	public synchronized void setRoleInvalid() throws TresosDBException
	{
		m_role = null;
		dbSave();
	}

	/**
	 * Enum attributes follow the same null-means-unset rule and are stored by their text form.
	 */
	@Override
	public synchronized void setExecutionContext(BswExecutionContext executionContext) throws TresosDBException
	{
		m_executionContext = executionContext;
		dbSave();
	}

	@Override
	public synchronized BswExecutionContext getExecutionContext()
	{
		return m_executionContext;
	}

	@Override
	public synchronized BswExecutionContext getValidExecutionContext() throws TresosDBException
	{
		if (!isExecutionContextValid()) throw newInvalidQueryException("ExecutionContext");
		return getExecutionContext();
	}

	@Override
	public synchronized boolean isExecutionContextValid()
	{
		return m_executionContext != null;
	}

	@Override
	public synchronized boolean isExecutionContextOptional()
	{
		return true;
	}

	@Override
	public synchronized void setExecutionContextInvalid() throws TresosDBException
	{
		m_executionContext = null;
		dbSave();
	}

	@Override
	public synchronized void setCallType(BswCallType callType) throws TresosDBException
	{
		m_callType = callType;
		dbSave();
	}

	@Override
	public synchronized BswCallType getCallType()
	{
		return m_callType;
	}

	@Override
	public synchronized BswCallType getValidCallType() throws TresosDBException
	{
		if (!isCallTypeValid()) throw newInvalidQueryException("CallType");
		return getCallType();
	}

	@Override
	public synchronized boolean isCallTypeValid()
	{
		return m_callType != null;
	}

	@Override
	public synchronized boolean isCallTypeOptional()
	{
		return true;
	}

	@Override
	public synchronized void setCallTypeInvalid() throws TresosDBException
	{
		m_callType = null;
		dbSave();
	}

	/**
	 * Uses bit 0x2 of the shared mask, so for example a mask of 0x1 becomes 0x3.
	 */
	@Override
	public synchronized void setIsReentrant(boolean isReentrant) throws TresosDBException
	{
		m_isReentrant = isReentrant;
		m_validMask |= 0x2;
		dbSave();
	}

	@Override
	public synchronized boolean getIsReentrant()
	{
		return m_isReentrant;
	}

	@Override
	public synchronized boolean getValidIsReentrant() throws TresosDBException
	{
		if (!isIsReentrantValid()) throw newInvalidQueryException("IsReentrant");
		return getIsReentrant();
	}

	/**
	 * Valid only when bit 0x2 is set, independent of bit 0x1.
	 */
	@Override
	public synchronized boolean isIsReentrantValid()
	{
		return (m_validMask & 0x2) == 0x2;
	}

	@Override
	public synchronized boolean isIsReentrantOptional()
	{
		return true;
	}

	@Override
	public synchronized void setIsReentrantInvalid() throws TresosDBException
	{
		m_validMask &= ~0x2;
		dbSave();
	}

	@Override
	public synchronized void setSwServiceImplPolicy(SwServiceImplPolicyEnum swServiceImplPolicy) throws TresosDBException
	{
		m_swServiceImplPolicy = swServiceImplPolicy;
		dbSave();
	}

	@Override
	public synchronized SwServiceImplPolicyEnum getSwServiceImplPolicy()
	{
		return m_swServiceImplPolicy;
	}

	@Override
	public synchronized SwServiceImplPolicyEnum getValidSwServiceImplPolicy() throws TresosDBException
	{
		if (!isSwServiceImplPolicyValid()) throw newInvalidQueryException("SwServiceImplPolicy");
		return getSwServiceImplPolicy();
	}

	@Override
	public synchronized boolean isSwServiceImplPolicyValid()
	{
		return m_swServiceImplPolicy != null;
	}

	@Override
	public synchronized boolean isSwServiceImplPolicyOptional()
	{
		return true;
	}

	@Override
	public synchronized void setSwServiceImplPolicyInvalid() throws TresosDBException
	{
		m_swServiceImplPolicy = null;
		dbSave();
	}

	@Override
	public synchronized void setBswEntryKind(BswEntryKindEnum bswEntryKind) throws TresosDBException
	{
		m_bswEntryKind = bswEntryKind;
		dbSave();
	}

	@Override
	public synchronized BswEntryKindEnum getBswEntryKind()
	{
		return m_bswEntryKind;
	}

	@Override
	public synchronized BswEntryKindEnum getValidBswEntryKind() throws TresosDBException
	{
		if (!isBswEntryKindValid()) throw newInvalidQueryException("BswEntryKind");
		return getBswEntryKind();
	}

	@Override
	public synchronized boolean isBswEntryKindValid()
	{
		return m_bswEntryKind != null;
	}

	@Override
	public synchronized boolean isBswEntryKindOptional()
	{
		return true;
	}

	@Override
	public synchronized void setBswEntryKindInvalid() throws TresosDBException
	{
		m_bswEntryKind = null;
		dbSave();
	}

	@Override
	public synchronized void setFunctionPrototypeEmitter(String functionPrototypeEmitter) throws TresosDBException
	{
		m_functionPrototypeEmitter = functionPrototypeEmitter;
		dbSave();
	}

	@Override
	public synchronized String getFunctionPrototypeEmitter()
	{
		return m_functionPrototypeEmitter;
	}

	@Override
	public synchronized String getValidFunctionPrototypeEmitter() throws TresosDBException
	{
		if (!isFunctionPrototypeEmitterValid()) throw newInvalidQueryException("FunctionPrototypeEmitter");
		return getFunctionPrototypeEmitter();
	}

	@Override
	public synchronized boolean isFunctionPrototypeEmitterValid()
	{
		return m_functionPrototypeEmitter != null;
	}

	@Override
	public synchronized boolean isFunctionPrototypeEmitterOptional()
	{
		return true;
	}

	@Override
	public synchronized void setFunctionPrototypeEmitterInvalid() throws TresosDBException
	{
		m_functionPrototypeEmitter = null;
		dbSave();
	}

	/**
	 * Internal accessors route to the public methods so the checks and back links apply.
	 */
	protected void setARPackage_(IARPackage aRPackage)
	{
		setARPackage(aRPackage);
	}

	/**
	 * Loads the parent relation first, then returns it as the concrete package class.
	 */
	protected ARPackage getARPackage_()
	{
		dbLoadARPackage(false);
		return (ARPackage)m_aRPackage;
	}

	/**
	 * Checks the new parent, then relinks; assigning the current parent again is a no-op.
	 */
	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) return;
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Moves this entry between packages by updating both sides in memory; the ARPackage calls it
	 * uses are its own non-recursive forms, so the two sides do not call back into each other.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) return;
		IARPackage old = m_aRPackage;
		// The old package drops this entry before any new link is made, so the entry is never
		// listed in two packages.
		if (old instanceof ARPackage) ((ARPackage)old).nonRecursiveRemoveBswModuleEntry(this);
		// Clearing the parent deletes this entry from the database and detaches it from the
		// database object.
		if (aRPackage == null)
		{
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		// The field is cleared before dbUnsetARPackage runs, so the nested setARPackage(null)
		// inside dbDelete sees no change and returns instead of relinking again.
		m_aRPackage = aRPackage;
		if (m_aRPackage != null)
		{
			if (m_aRPackage instanceof ARPackage) ((ARPackage)m_aRPackage).nonRecursiveAddBswModuleEntry(this);
			// The entry adopts the new package's database, which also moves its arguments and
			// return type through dbSetTresosDB.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	/**
	 * A null parent is always accepted; otherwise refuses to give a parent to an entry already in
	 * a database without one, and refuses a package from a different database.
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		if (aRPackage == null) return;
		// A stored entry without a parent counts as a root and cannot be placed under a package.
		if (this.dbGetTresosDB() != null && !this.modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (this.dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && this.dbGetTresosDB() != aRPackage.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removing the parent goes through setARPackage(null), which also deletes this entry's row.
	 */
	protected void unsetAllARPackage() throws TresosDBException
	{
		setARPackage((IARPackage)null);
	}

	/**
	 * Triggers the class-wide parent load when needed before reading the field.
	 */
	@Override
	public IARPackage getARPackage() throws TresosDBException
	{
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	@Override
	public IARPackage getValidARPackage() throws TresosDBException
	{
		if (!isARPackageValid()) throw newInvalidQueryException("ARPackage");
		return getARPackage();
	}

	/**
	 * Reads through getARPackage, so asking for validity can itself run the parent load.
	 */
	@Override
	public boolean isARPackageValid() throws TresosDBException
	{
		return getARPackage() != null;
	}

	@Override
	public boolean isARPackageOptional()
	{
		return true;
	}

	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
	{
		// nothing to do
	}

	/**
	 * Unlinking from the parent deletes this entity's row.
	 */
	private void dbUnsetARPackage(IARPackage aRPackage)
	{
		dbDelete();
	}

	/**
	 * Loads the parent package of every cached entry of this class in one join query and stores
	 * each result in the matching entry; cache slot 0 marks the relation as loaded for this class.
	 */
	protected void dbLoadARPackage(boolean recurse)
	{
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// Once slot 0 is marked loaded, later calls skip the query unless a reload is forced
			// with recurse.
			if (!recurse && cache.isLoaded(dbGetType(), 0)) return;
			List<String> dbLoadAttributesARPackage =  Arrays.asList(
				"category",
				"uuid",
				"shortName");
			PreparedStatement query = accessor.getPreparedStatement("BswModuleEntry_dbLoadARPackage");
			try
			{
				if (query == null)
				{
					// The join pairs each package row with the id of the entry that belongs to it;
					// the loader reads that id from the last column.
					query = accessor.createPreparedStatement("BswModuleEntry_dbLoadARPackage",
						accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null,
							"BSW2_BswModuleEntry",
							"ID",
							"ARPackage_BswModuleEntry_ID",
							dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
				}
				List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
				// Each pair holds the owning entry's id and the loaded package.
				ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
				// Cleared first so an entry with no package row ends up with a null parent rather
				// than a stale one.
				m_aRPackage = null;
				// Guards the fallback full load so it runs at most once per call, however many ids
				// miss the cache.
				boolean isDbClassLoadBswModuleEntry = false;
				for (Pair<Long, IARPackage> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IBswModuleEntry other = (IBswModuleEntry)cache.getEntity(this.dbGetType(), id);
					// An owner not yet in the cache triggers one load of all entries, after which
					// the lookup is retried.
					if (other == null && !isDbClassLoadBswModuleEntry)
					{
						dbClassLoadBswModuleEntry(m_tresosDB, false);
						isDbClassLoadBswModuleEntry = true;
						other = (IBswModuleEntry)cache.getEntity(this.dbGetType(), id);
					}
					if (other instanceof BswModuleEntry)
					{
						((BswModuleEntry)other).m_aRPackage = referencedId.getLast();
					}
				}
				// Marked loaded even when some owners could not be found, so the query is not
				// repeated.
				cache.setLoaded(this.dbGetType(), 0);
				this.clearShortNameCache();
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Has an effect only when persistent and a package is set; the called method performs no
	 * database work.
	 */
	protected void dbSaveARPackage(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_aRPackage != null) dbSetARPackage(m_aRPackage, ref);
	}

	/**
	 * Replaces all arguments: each current one is removed through removeArgument and each given
	 * one is added through addArgument, so checks and back links apply to each.
	 */
	protected void setArguments_(Map<String, ISwServiceArg> arguments)
	{
		Map<String, ? extends ISwServiceArg> entities = getArguments();
		if (entities != null)
		{
			// Iterates over a copy because removeArgument changes m_arguments.
			for (ISwServiceArg entity : new ArrayList<ISwServiceArg>(entities.values()))
			{
				removeArgument(entity);
			}
		}
		if (arguments != null)
		{
			for (ISwServiceArg entity : arguments.values())
			{
				addArgument(entity);
			}
		}
	}

	/**
	 * Returns the live map cast to the concrete child type; callers see changes made later.
	 */
	protected LinkedHashMap<String, SwServiceArg> getArguments_()
	{
		dbLoadArgument(false);
		return (LinkedHashMap)m_arguments;
	}

	/**
	 * Adds a child argument; the same instance again is a no-op, and a different argument with an
	 * existing short name throws CODE_DUPLICATE_ENTRY naming the holder's path.
	 */
	@Override
	public void addArgument(ISwServiceArg argument) throws TresosDBException
	{
		Assert.assertNotNull("argument", argument);
		Assert.assertNotEmpty("argument.getShortName()", argument.getShortName());
		dbLoadArgument(false);
		// The relation is loaded first so duplicates stored in the database are seen.
		if (m_arguments.containsKey(argument.getShortName()))
		{
			if (m_arguments.get(argument.getShortName()) == argument) return;
			IIdentifiableClassEntity existing = (IIdentifiableClassEntity)m_arguments.get(argument.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + argument.getShortName() + " already exists in " + existing.modelGetAsPath());
		}
		// This method never puts into m_arguments itself; the link is set on the argument's side
		// with this entry as owner.
		checkAddArgument(argument);
		((SwServiceArg)argument).nonRecursiveSetBswModuleEntryOfArgument(this);
	}

	/**
	 * Records the argument in the map by short name and writes the owner key to its row when this
	 * entry is persistent.
	 */
	public void nonRecursiveAddArgument(ISwServiceArg argument) throws TresosDBException
	{
		dbLoadArgument(false);
		m_arguments.put(argument.getShortName(), argument);
		dbSetArgument(argument);
		this.clearShortNameCache();
	}

	/**
	 * Rejects a stored argument that has no parent, an argument from another database, and an
	 * identifiable argument whose short name fails the sibling check.
	 */
	private void checkAddArgument(ISwServiceArg argument) throws TresosDBException
	{
		if (argument == null) return;
		IClassEntity parent = ((IClassEntity)argument).modelGetParent();
		if (argument.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null && argument.dbGetTresosDB() != null && this.dbGetTresosDB() != argument.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (argument instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild(((IIdentifiableClassEntity)argument));
		}
	}

	/**
	 * Removes by short name and also clears the argument's back link; an argument whose name is
	 * not present is ignored.
	 */
	@Override
	public void removeArgument(ISwServiceArg argument) throws TresosDBException
	{
		Assert.assertNotNull("argument", argument);
		Assert.assertNotEmpty("argument.getShortName()", argument.getShortName());
		dbLoadArgument(false);
		if (m_arguments.containsKey(argument.getShortName()))
		{
			m_arguments.remove(argument.getShortName());
			argument.setBswModuleEntryOfArgument(null);
			dbUnsetArgument(argument);
			this.clearShortNameCache();
		}
	}

	/**
	 * Same as removeArgument but leaves the argument's back link alone, for use when the argument
	 * side starts the change.
	 */
	public void nonRecursiveRemoveArgument(ISwServiceArg argument) throws TresosDBException
	{
		Assert.assertNotNull("argument", argument);
		Assert.assertNotEmpty("argument.getShortName()", argument.getShortName());
		dbLoadArgument(false);
		if (m_arguments.containsKey(argument.getShortName()))
		{
			m_arguments.remove(argument.getShortName());
			dbUnsetArgument(argument);
			this.clearShortNameCache();
		}
	}

	/**
	 * Rekeys one child in the map without changing the argument's own short name; fails if the
	 * argument is not this child under its current name or the new name is already used.
	 */
	@Internal
	@Deprecated
	public void renameArgument(ISwServiceArg argument, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("argument", argument);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadArgument(false);
		if (m_arguments.get(argument.getShortName()) != argument)
		{
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_arguments.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// Rebuilt in the same iteration order so the argument keeps its position; for example keys
		// a, b, c with b renamed to x become a, x, c.
		LinkedHashMap<String, ISwServiceArg> newArguments = new LinkedHashMap<String, ISwServiceArg>(m_arguments.size());
		for (ISwServiceArg child : m_arguments.values())
		{
			String shortname = child == argument ? newShortName : child.getShortName();
			newArguments.put(shortname, child);
		}
		m_arguments = newArguments;
		this.clearShortNameCache();
	}

	/**
	 * Detaches every argument, clears each back link and owner key, then empties the map.
	 */
	protected void unsetAllArgument() throws TresosDBException
	{
		dbLoadArgument(false);
		if (m_arguments == null) return;
		// Iterates over a copy because clearing back links can reach into this map.
		for (ISwServiceArg argument : new ArrayList<ISwServiceArg>(m_arguments.values()))
		{
			argument.setBswModuleEntryOfArgument(null);
			dbUnsetArgument(argument);
		}
		m_arguments.clear();
		this.clearShortNameCache();
	}

	/**
	 * Read-only view of the live map; adding or removing must go through addArgument and
	 * removeArgument.
	 */
	@Override
	public Map<String, ? extends ISwServiceArg> getArguments() throws TresosDBException
	{
		dbLoadArgument(false);
		return Collections.unmodifiableMap(m_arguments);
	}

	@Override
	public boolean isArgumentOptional()
	{
		return true;
	}

	private void dbSetArgument(ISwServiceArg argument) throws TresosDBException
	{
		dbSetArgument(argument, DB_SAVE_BOTH);
	}
	/**
	 * Arguments whose owner key this entry has written, or seen loaded, in the database; it lets
	 * dbSetArgument skip repeated updates and lets dbUnsetArgument clear only keys that were
	 * written.
	 */
	private HashSet<ISwServiceArg> m_dbIsSetArguments = new HashSet<ISwServiceArg>(4);

	/**
	 * When this entry is persistent, makes sure the argument is saved and then writes this entry's
	 * id into the argument row's owner column, once per argument.
	 */
	private void dbSetArgument(ISwServiceArg argument, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// A new argument is inserted first so it has an id; a persistent one is saved
				// again only for an association-only save.
				if (!argument.dbIsPersistent())
				{
					((IPersistentEntity)argument).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)argument).dbSave(m_tresosDB, ref);
				}
				// Skips the update for arguments whose owner key is already written.
				if (!m_dbIsSetArguments.contains(argument))
				{
					long otherId = argument.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("BswModuleEntry_dbSetArgument");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("BswModuleEntry_dbSetArgument", accessor.createUpdateRow("CMN2_SwServiceArg", "ID", null, new String[] {"BswModuleEntry_Argument_ID"}));
						}
						// Parameter 1 is the owner column value, this entry's id; parameter 2
						// selects the argument row by its ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetArguments.add(argument);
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
	}

	/**
	 * Sets the argument row's owner column to NULL, only if both sides are persistent and the key
	 * was written before.
	 */
	private void dbUnsetArgument(ISwServiceArg argument)
	{
		if (dbIsPersistent() && argument.dbIsPersistent() && m_dbIsSetArguments.contains(argument))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = argument.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("BswModuleEntry_dbSetArgument");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("BswModuleEntry_dbSetArgument", accessor.createUpdateRow("CMN2_SwServiceArg", "ID", null, new String[] {"BswModuleEntry_Argument_ID"}));
					}
					// Reuses the same update statement as dbSetArgument, with NULL instead of an
					// owner id.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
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
		// The argument leaves the tracking set in every case, so a later dbSetArgument writes the
		// key again.
		m_dbIsSetArguments.remove(argument);
	}

	/**
	 * Loads every argument row with an owner and distributes them into the maps of their cached
	 * owners; cache slot 1 marks the relation as loaded for this class.
	 */
	protected void dbLoadArgument(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Already loaded: a plain call only makes sure the map exists, while a recurse
				// call drops this entry's map and reloads.
				if (cache.isLoaded(this.dbGetType(), 1))
				{
					if (!recurse)
					{
						if (m_arguments == null) m_arguments = new LinkedHashMap<String, ISwServiceArg>();
						return;
					}
					m_arguments = null;
				}
				List<String> dbLoadAttributesArgument = Arrays.asList(
					"category",
					"uuid",
					"shortName",
					"direction");
				PreparedStatement query = accessor.getPreparedStatement("BswModuleEntry_dbLoadArgument");
				try
				{
					if (query == null)
					{
						// Selects argument rows by the owner column; the loader returns each row
						// paired with its owner id taken from the last column.
						query = accessor.createPreparedStatement("BswModuleEntry_dbLoadArgument", accessor.createSelectRow("CMN2_SwServiceArg", "ID", null, "BswModuleEntry_Argument_ID", dbLoadAttributesArgument.toArray(new String[dbLoadAttributesArgument.size()])));
					}
					List<Pair<Long, ISwServiceArg>> referencedIds = new ArrayList<Pair<Long, ISwServiceArg>>();
					SwServiceArg.dbClassLoadIdentifiableSwServiceArg(m_tresosDB, query, dbLoadAttributesArgument, recurse, referencedIds);
					boolean isDbClassLoadBswModuleEntry = false;
					for (Pair<Long, ISwServiceArg> entry : referencedIds)
					{
						long id = entry.getFirst();
						// Rows owned by this entry go straight into its own map and are marked as
						// linked.
						if (id == m_dbId)
						{
							if (m_arguments == null) m_arguments = new LinkedHashMap<String, ISwServiceArg>();
							m_arguments.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetArguments.add(entry.getLast());
							continue;
						}
						IBswModuleEntry other = (IBswModuleEntry)cache.getEntity(this.dbGetType(), id);
						// Rows owned by an entry not yet cached trigger one load of all entries,
						// at most once per call.
						if (other == null && !isDbClassLoadBswModuleEntry)
						{
							dbClassLoadBswModuleEntry(m_tresosDB, false);
							isDbClassLoadBswModuleEntry = true;
							other = (IBswModuleEntry)cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof BswModuleEntry)
						{
							if (((BswModuleEntry)other).m_arguments == null)
							((BswModuleEntry)other).m_arguments = new LinkedHashMap<String, ISwServiceArg>();
							((BswModuleEntry)other).m_arguments.put(entry.getLast().getShortName(), entry.getLast());
							((BswModuleEntry)other).m_dbIsSetArguments.add(entry.getLast());
						}
					}
					// Marked loaded so later calls on any entry of this class skip the query.
					cache.setLoaded(this.dbGetType(), 1);
					this.clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs for persistent and non-persistent entries alike, so callers such as addArgument can
		// use the map without a null check.
		synchronized (this)
		{
			if (m_arguments == null) m_arguments = new LinkedHashMap<String, ISwServiceArg>();
		}
	}

	/**
	 * Writes the owner key for each argument when persistent; with no map yet it just creates an
	 * empty one.
	 */
	protected void dbSaveArgument(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_arguments != null)
			{
				for (ISwServiceArg o : m_arguments.values())
				{
					dbSetArgument(o, ref);
				}
			}
			else m_arguments = new LinkedHashMap<String, ISwServiceArg>();
		}
	}

	/**
	 * Internal access routed to the public method so its checks apply.
	 */
	protected void setReturnType_(ISwServiceArg returnType)
	{
		setReturnType(returnType);
	}

	protected SwServiceArg getReturnType_()
	{
		dbLoadReturnType(false);
		return (SwServiceArg)m_returnType;
	}

	/**
	 * Sets the return type by updating the child's link to this entry; the same value again is a
	 * no-op.
	 */
	@Override
	public void setReturnType(ISwServiceArg returnType) throws TresosDBException
	{
		dbLoadReturnType(false);
		if (m_returnType == returnType) return;
		checkSetReturnType(returnType);
		// For null the link is cleared on the current return type; this branch is reached only
		// when one is set, since null against null returned above.
		if (returnType == null)
		{
			((SwServiceArg)m_returnType).nonRecursiveSetBswModuleEntryOfReturnType(null);
		}
		else
		{
			((SwServiceArg)returnType).nonRecursiveSetBswModuleEntryOfReturnType(this);
		}
	}

	/**
	 * Stores the new return type in memory and, when persistent, writes the owner key into its
	 * row; the same value again is a no-op.
	 */
	public void nonRecursiveSetReturnType(ISwServiceArg returnType) throws TresosDBException
	{
		dbLoadReturnType(false);
		if (m_returnType == returnType) return;
		m_returnType = returnType;
		if (m_returnType != null)
		{
			dbSetReturnType(m_returnType);
		}
		this.clearShortNameCache();
	}

	/**
	 * Same rules as for arguments: no stored child without a parent, no child from another
	 * database, and a unique short name among siblings.
	 */
	private void checkSetReturnType(ISwServiceArg returnType) throws TresosDBException
	{
		if (returnType == null) return;
		IClassEntity parent = ((IClassEntity)returnType).modelGetParent();
		if (returnType.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null && returnType.dbGetTresosDB() != null && this.dbGetTresosDB() != returnType.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (returnType instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild(((IIdentifiableClassEntity)returnType));
		}
	}

	/**
	 * Clears the return type through setReturnType(null).
	 */
	protected void unsetAllReturnType() throws TresosDBException
	{
		setReturnType((ISwServiceArg)null);
	}

	@Override
	public ISwServiceArg getReturnType() throws TresosDBException
	{
		dbLoadReturnType(false);
		return m_returnType;
	}

	@Override
	public ISwServiceArg getValidReturnType() throws TresosDBException
	{
		if (!isReturnTypeValid()) throw newInvalidQueryException("ReturnType");
		return getReturnType();
	}

	/**
	 * Checks after loading the relation, so an unloaded return type is not mistaken for absent.
	 */
	@Override
	public boolean isReturnTypeValid() throws TresosDBException
	{
		dbLoadReturnType(false);
		return m_returnType != null;
	}

	@Override
	public boolean isReturnTypeOptional()
	{
		return true;
	}

	private void dbSetReturnType(ISwServiceArg returnType) throws TresosDBException
	{
		dbSetReturnType(returnType, DB_SAVE_BOTH);
	}

	/**
	 * When persistent, saves the return type if needed and writes this entry's id into its
	 * SwServiceArg_BswModuleEntryOfReturnType_ID column.
	 */
	private void dbSetReturnType(ISwServiceArg returnType, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!returnType.dbIsPersistent())
				{
					((IPersistentEntity)returnType).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)returnType).dbSave(m_tresosDB, ref);
				}
				long otherId = returnType.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("BswModuleEntry_dbSetReturnType");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("BswModuleEntry_dbSetReturnType", accessor.createUpdateRow("CMN2_SwServiceArg", "ID", null, new String[] {"SwServiceArg_BswModuleEntryOfReturnType_ID"}));
					}
					// Parameter 1 is the owner id, parameter 2 is the return type's row id.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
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

	/**
	 * Loads every return-type row for all cached entries in one query; cache slot 2 marks the
	 * relation as loaded.
	 */
	protected void dbLoadReturnType(boolean recurse)
	{
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if (!recurse && cache.isLoaded(dbGetType(), 2)) return;
			List<String> dbLoadAttributesReturnType =  Arrays.asList(
				"category",
				"uuid",
				"shortName",
				"direction");
			PreparedStatement query = accessor.getPreparedStatement("BswModuleEntry_dbLoadReturnType");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("BswModuleEntry_dbLoadReturnType",
						accessor.createSelectRow("CMN2_SwServiceArg", "ID", null, "SwServiceArg_BswModuleEntryOfReturnType_ID",
							dbLoadAttributesReturnType.toArray(new String[dbLoadAttributesReturnType.size()])));
				}
				List<Pair<Long, ISwServiceArg>> referencedIds = new ArrayList<Pair<Long, ISwServiceArg>>();
				SwServiceArg.dbClassLoadSwServiceArg(m_tresosDB, query, dbLoadAttributesReturnType, recurse, referencedIds);
				// Cleared first so this entry ends with null when no row names it as owner.
				m_returnType = null;
				boolean isDbClassLoadBswModuleEntry = false;
				for (Pair<Long, ISwServiceArg> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IBswModuleEntry other = (IBswModuleEntry)cache.getEntity(this.dbGetType(), id);
					if (other == null && !isDbClassLoadBswModuleEntry)
					{
						dbClassLoadBswModuleEntry(m_tresosDB, false);
						isDbClassLoadBswModuleEntry = true;
						other = (IBswModuleEntry)cache.getEntity(this.dbGetType(), id);
					}
					if (other instanceof BswModuleEntry)
					{
						((BswModuleEntry)other).m_returnType = referencedId.getLast();
					}
				}
				cache.setLoaded(this.dbGetType(), 2);
				this.clearShortNameCache();
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Writes the return type's owner key when persistent and a return type is set.
	 */
	protected void dbSaveReturnType(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_returnType != null) dbSetReturnType(m_returnType, ref);
	}

	/**
	 * Parent types this entity can be placed under for model purposes.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	/**
	 * The only parent read here is the ARPackage, so an entry without a package has no parent.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity)this.getARPackage();
		if (parent != null) return parent;
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * New blank instance with a fresh UUID, for generic copy and create code.
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new BswModuleEntry();
	}

	/**
	 * Names the role of a child: "argument" for a current argument, "returnType" for the return
	 * type, null for anything else.
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		if (entity instanceof ISwServiceArg && this.getArguments().values().contains(entity)) return "argument";
		if (entity instanceof ISwServiceArg && this.getReturnType() == entity) return "returnType";
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Child role names, built once on first call and reused.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(
				"argument",
				"returnType");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Lists all children, arguments first in map order, then the return type if set.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		@SuppressWarnings({"rawtypes", "unchecked"})
		Collection<IClassEntity> collection = (Collection)this.getArguments_().values();
		results.addAll(collection);
		IClassEntity returnType = (IClassEntity)this.getReturnType();
		if (returnType != null)
		{
			results.add(returnType);
		}
		return results;
	}

	/**
	 * Children of one role; an unknown role name throws CODE_INVALID_TYPE.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
			case "argument":
				@SuppressWarnings({"rawtypes", "unchecked"})
				Collection<IClassEntity> collection = (Collection)this.getArguments_().values();
				results.addAll(collection);
				break;
			case "returnType":
				IClassEntity returnType = (IClassEntity)this.getReturnType();
				if (returnType != null)
				{
					results.add(returnType);
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}


	/**
	 * Adds a child by role, checking its type first; "argument" adds to the map, "returnType"
	 * replaces the single return type.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name) {
			case "argument":
				if (!(child instanceof ISwServiceArg))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwServiceArg.class.getSimpleName());
				}
				this.addArgument((ISwServiceArg)child);
				break;
			case "returnType":
				if (!(child instanceof ISwServiceArg))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwServiceArg.class.getSimpleName());
				}
				this.setReturnType((ISwServiceArg)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Removes a child by role; for "returnType" the given child is only type-checked and the
	 * current return type is cleared whichever instance was passed.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name) {
			case "argument":
				if (!(child instanceof ISwServiceArg))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwServiceArg.class.getSimpleName());
				}
				this.removeArgument((ISwServiceArg)child);
				break;
			case "returnType":
				if (!(child instanceof ISwServiceArg))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwServiceArg.class.getSimpleName());
				}
				this.setReturnType((ISwServiceArg)null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * "argument" holds many children, "returnType" at most one.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name) {
			case "argument":
				return false;
			case "returnType":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			case "argument":
				return false;
			case "returnType":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Argument order is kept by the map; the single return type has no order.
	 */
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			case "argument":
				return true;
			case "returnType":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Both roles hold SwServiceArg children.
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			case "argument":
				return ISwServiceArg.class;
			case "returnType":
				return ISwServiceArg.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * This entity has no association references, so the reference methods below return empty lists
	 * or throw for any name.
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

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Attribute names in the same order as the table columns, built once and reused.
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(
				"category",
				"uuid",
				"shortName",
				"serviceId",
				"isSynchronous",
				"role",
				"executionContext",
				"callType",
				"isReentrant",
				"swServiceImplPolicy",
				"bswEntryKind",
				"functionPrototypeEmitter");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an unset attribute and a one-element list otherwise; unknown names
	 * throw.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
			case "category":
				if (isCategoryValid())
				{
					results.add(getCategory());
				}
				break;
			case "uuid":
				if (isUuidValid())
				{
					results.add(getUuid());
				}
				break;
			case "shortName":
				if (isShortNameValid())
				{
					results.add(getShortName());
				}
				break;
			case "serviceId":
				if (isServiceIdValid())
				{
					results.add(getServiceId());
				}
				break;
			case "isSynchronous":
				if (isIsSynchronousValid())
				{
					results.add(getIsSynchronous());
				}
				break;
			case "role":
				if (isRoleValid())
				{
					results.add(getRole());
				}
				break;
			case "executionContext":
				if (isExecutionContextValid())
				{
					results.add(getExecutionContext());
				}
				break;
			case "callType":
				if (isCallTypeValid())
				{
					results.add(getCallType());
				}
				break;
			case "isReentrant":
				if (isIsReentrantValid())
				{
					results.add(getIsReentrant());
				}
				break;
			case "swServiceImplPolicy":
				if (isSwServiceImplPolicyValid())
				{
					results.add(getSwServiceImplPolicy());
				}
				break;
			case "bswEntryKind":
				if (isBswEntryKindValid())
				{
					results.add(getBswEntryKind());
				}
				break;
			case "functionPrototypeEmitter":
				if (isFunctionPrototypeEmitterValid())
				{
					results.add(getFunctionPrototypeEmitter());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Collects all set attributes in column order; unset ones are left out, so positions do not
	 * map to names.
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
		if (isServiceIdValid())
		{
			results.add(getServiceId());
		}
		if (isIsSynchronousValid())
		{
			results.add(getIsSynchronous());
		}
		if (isRoleValid())
		{
			results.add(getRole());
		}
		if (isExecutionContextValid())
		{
			results.add(getExecutionContext());
		}
		if (isCallTypeValid())
		{
			results.add(getCallType());
		}
		if (isIsReentrantValid())
		{
			results.add(getIsReentrant());
		}
		if (isSwServiceImplPolicyValid())
		{
			results.add(getSwServiceImplPolicy());
		}
		if (isBswEntryKindValid())
		{
			results.add(getBswEntryKind());
		}
		if (isFunctionPrototypeEmitterValid())
		{
			results.add(getFunctionPrototypeEmitter());
		}
		return results;
	}

	/**
	 * Sets an attribute by name; the value is cast to the attribute's type, so a wrong type throws
	 * ClassCastException.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category":
				this.setCategory((String)value);
				break;
			case "uuid":
				this.setUuid((String)value);
				break;
			case "shortName":
				this.setShortName((String)value);
				break;
			case "serviceId":
				this.setServiceId((Long)value);
				break;
			case "isSynchronous":
				// The Boolean is unboxed, so a null value throws; modelRemoveAttribute is the way
				// to clear the flag.
				this.setIsSynchronous((Boolean)value);
				break;
			case "role":
				this.setRole((String)value);
				break;
			case "executionContext":
				this.setExecutionContext((BswExecutionContext)value);
				break;
			case "callType":
				this.setCallType((BswCallType)value);
				break;
			case "isReentrant":
				this.setIsReentrant((Boolean)value);
				break;
			case "swServiceImplPolicy":
				this.setSwServiceImplPolicy((SwServiceImplPolicyEnum)value);
				break;
			case "bswEntryKind":
				this.setBswEntryKind((BswEntryKindEnum)value);
				break;
			case "functionPrototypeEmitter":
				this.setFunctionPrototypeEmitter((String)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Clears an attribute by name; the value argument is ignored.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category":
				this.setCategoryInvalid();
				break;
			case "uuid":
				this.setUuidInvalid();
				break;
			case "shortName":
				this.setShortNameInvalid();
				break;
			case "serviceId":
				this.setServiceIdInvalid();
				break;
			case "isSynchronous":
				this.setIsSynchronousInvalid();
				break;
			case "role":
				this.setRoleInvalid();
				break;
			case "executionContext":
				this.setExecutionContextInvalid();
				break;
			case "callType":
				this.setCallTypeInvalid();
				break;
			case "isReentrant":
				this.setIsReentrantInvalid();
				break;
			case "swServiceImplPolicy":
				this.setSwServiceImplPolicyInvalid();
				break;
			case "bswEntryKind":
				this.setBswEntryKindInvalid();
				break;
			case "functionPrototypeEmitter":
				this.setFunctionPrototypeEmitterInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "serviceId":
				return true;
			case "isSynchronous":
				return true;
			case "role":
				return true;
			case "executionContext":
				return true;
			case "callType":
				return true;
			case "isReentrant":
				return true;
			case "swServiceImplPolicy":
				return true;
			case "bswEntryKind":
				return true;
			case "functionPrototypeEmitter":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The two flags report primitive boolean, while serviceId reports Long, matching how each
	 * marks unset.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "serviceId":
				return Long.class;
			case "isSynchronous":
				return boolean.class;
			case "role":
				return String.class;
			case "executionContext":
				return BswExecutionContext.class;
			case "callType":
				return BswCallType.class;
			case "isReentrant":
				return boolean.class;
			case "swServiceImplPolicy":
				return SwServiceImplPolicyEnum.class;
			case "bswEntryKind":
				return BswEntryKindEnum.class;
			case "functionPrototypeEmitter":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Runs the verifier on this entry and, if recursive, on each argument and the return type; a
	 * null or non-AbstractVerifier verifier only adds a status entry and checks nothing.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyBswModuleEntry(this, status);
			if (recursive)
			{
				for (ISwServiceArg child : this.getArguments_().values())
				{
					child.verify(verifier, true, status);
				}
				if (this.getReturnType() != null)
				{
					this.getReturnType().verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null)
		{
			// Without a status object the missing verifier is not reported at all.
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleEntry"));
			}
		}
		else if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleEntry"));
		}
	}

	/**
	 * Custom attribute definitions are looked up by the factory's model type and the fixed entity
	 * name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "BswModuleEntry");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "BswModuleEntry", attributeName);
	}

	/**
	 * Renames this entry; while loading, or with no parent, only the field changes.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// Covers null against null and equal strings, so an unchanged name leads to no rename and
		// no save.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) return;
		// During dbLoad the parent is not consulted, since loading must not start a package
		// rename.
		if (!m_dbLoop)
		{
			IEntity parent = (IEntity)this.getARPackage();
			if (parent != null)
			{
				if (!(parent instanceof ARPackage))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
				}
				// The package rekeys its child first, then the name changes, both under the
				// package's lock, so the package map and the entry's name stay in step.
				synchronized (parent)
				{
					((ARPackage)parent).renameBswModuleEntry(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}
}
