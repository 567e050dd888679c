/*
 * Keeps one end-to-end protection entry in memory and in the database: three string attributes
 * (category, shortName, uuid), at most one end-to-end description as its profile, two sets of
 * child protection entries, and an optional owning protection set. Static dbClassLoad methods turn
 * query rows into instances, checking the PersistentEntityCache first so that each database id
 * maps to a single object. Relation getters load lazily, and a class-wide loaded flag per relation
 * slot (0 profile, 1 data element prototypes, 2 signal PDUs, 3 owning set) ensures each relation
 * is queried once and its results are handed out to every owner in the cache. Mutators keep both
 * ends of a link consistent through paired nonRecursive methods and, while this object is
 * persistent, write the link column in the child's table at once. dbSave inserts or updates the
 * row and then saves children; dbDelete unlinks everything and removes the row; both open a
 * transaction only when none is already active.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.endtoendprotection;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.endtoendprotection.EndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndDescription;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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
 * Persistence state lives in inherited fields: m_tresosDB is the database the object is bound to,
 * m_dbId is its row id, and a negative m_dbId means no row exists yet, which is what dbLoad,
 * dbSave and dbDelete test before touching the database. m_dbLoop is set while dbLoad copies
 * columns into the setters, so that dbSave and setShortName can tell a load apart from a user
 * change.
 */
public class EndToEndProtection extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IEndToEndProtection, IConstants, IModelElementNames
{
	/**
	 * Used by newInstance for generic creation; it gets a fresh random UUID but no short name, so
	 * a name has to be assigned before the entity is added anywhere that checks names.
	 */
	protected EndToEndProtection()
	{
		setUuid(UUID.randomUUID().toString());
	}

	public EndToEndProtection(String shortName)
	{
		// An empty or missing name fails here, before any state is set, so a half-built object is
		// never left behind.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IEndToEndProtection.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		return EndToEndProtection.class;
	}

	/**
	 * Binds the object to an existing row and fills the attributes at once through dbLoad(), which
	 * runs its own single-row query. A negative id or a null database makes dbLoad throw, so
	 * construction fails instead of yielding an unbound object.
	 */
	@Deprecated
	public EndToEndProtection(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads the attributes from the caller's current row instead of querying again; the attributes
	 * list gives each column's position, as dbLoad(ResultSet, List) explains. The caller keeps
	 * ownership of the result set and must have advanced it to the row.
	 */
	@Deprecated
	public EndToEndProtection(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning early on the same database stops the recursion when children point back to
		// this object, and it avoids walking the subtree again.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// Children are rebound only when they are already in memory; fields that are still null
		// are loaded lazily later, from whichever database is current by then.
		if (m_endToEndProfile != null)
		{
			((AbstractARObject)m_endToEndProfile).dbSetTresosDB(tresosDB);
		}
		if (m_endToEndProtectionDataElementPrototypes != null)
		{
			for (IEndToEndProtectionDataElementPrototype child : m_endToEndProtectionDataElementPrototypes)
			{
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_endToEndProtectionISignalIPdus != null)
		{
			for (IEndToEndProtectionISignalIPdu child : m_endToEndProtectionISignalIPdus)
			{
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}


	/**
	 * Loads every row of SWC_EndToEndProtection. The id-only statement is created on first use and
	 * cached under its name in the accessor, so later calls reuse it.
	 */
	public static LinkedHashSet<IEndToEndProtection> dbClassLoadEndToEndProtection(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("EndToEndProtection_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("EndToEndProtection_selectIds", accessor.createSelectIds("SWC_EndToEndProtection", "ID", null, null));
		}
		return dbClassLoadEndToEndProtection(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single row by id through the general loader and returns its first and only result,
	 * or null if nothing matched or binding the id failed. The failure is queued on the database
	 * rather than thrown.
	 */
	public static IEndToEndProtection dbClassLoadEndToEndProtection(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("EndToEndProtection_selectClassById", accessor.createSelectRowById("SWC_EndToEndProtection", "ID", null, null));

		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IEndToEndProtection> loadedClasses = dbClassLoadEndToEndProtection(tresosDB, selectClassById, null, recurse);
		// The set keeps insertion order, so with one matching row, iterator().next() is exactly
		// that row's instance.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IEndToEndProtection> dbClassLoadEndToEndProtection(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadEndToEndProtection(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement under the accessor lock, turns each row into an instance (reusing cached
	 * ones), and, when referingIds is given, pairs each instance with the id in the row's last
	 * column. The relation loaders use those pairs to learn which owner a child belongs to. Query
	 * and SQL failures are queued as FAILED_SELECT and whatever was gathered so far is returned,
	 * so callers receive a possibly empty set rather than null.
	 */
	public static LinkedHashSet<IEndToEndProtection> dbClassLoadEndToEndProtection(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEndToEndProtection>> referingIds)
	{
		LinkedHashSet<IEndToEndProtection> classes = new LinkedHashSet<IEndToEndProtection>();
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
				// The column count is read once because the referring id is taken from the last
				// column; for example, with ID plus five attribute columns plus the link column
				// there are 7 columns and getLong(7) is the owner id. It is -1 and unused when no
				// pairs are wanted.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next())
				{
					IEndToEndProtection o = dbClassLoadCreateClassEndToEndProtection(tresosDB, result, attributes);
					if (o == null)
					{
						// A row that failed to convert has already queued its error; skipping it
						// lets the remaining rows load.
						continue; // error
					}
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced objects are loaded only after the result set is closed and the lock is
			// released, so the nested queries run on a free accessor.
			if (recurse)
			{
				for (IEndToEndProtection o : classes)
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
	 * Same as the set variant, but keyed by short name.
	 */
	public static LinkedHashMap<String, IEndToEndProtection> dbClassLoadIdentifiableEndToEndProtection(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableEndToEndProtection(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IEndToEndProtection> dbClassLoadIdentifiableEndToEndProtection(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEndToEndProtection>> referingIds)
	{
		LinkedHashMap<String, IEndToEndProtection> classes = new LinkedHashMap<String, IEndToEndProtection>();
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
					IEndToEndProtection o = dbClassLoadCreateClassEndToEndProtection(tresosDB, result, attributes);
					if (o == null)
					{
						continue; // error
					}
					// If two rows share a short name, the later one replaces the earlier value in
					// the map while keeping the first key's position, so only one of them stays
					// reachable by name.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
					{
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse)
			{
				for (IEndToEndProtection o : classes.values())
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
	 * Column 1 is the row id. If the cache already holds an instance for that id it is returned
	 * unchanged, so repeated loads share one object. Otherwise a new instance is built: with no
	 * attribute list it runs its own query, with a list it reads the current row. It is then
	 * cached so later lookups and relation loaders find it.
	 */
	private static IEndToEndProtection dbClassLoadCreateClassEndToEndProtection(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IEndToEndProtection o = (IEndToEndProtection)accessor.getPersistentEntityCache().getEntity(EndToEndProtection.class, id);
			if (o == null)
			{
				if (attributes == null)
				{
					o = new EndToEndProtection(tresosDB, id);
				}
				else {
					o = new EndToEndProtection(tresosDB, id, result, attributes);
				}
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

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Copies category, shortName and uuid from a row into this object. When either argument is
	 * null, a private query for this id is prepared (cached as a named statement), run and
	 * advanced to its row, and false is returned if no row exists. SQL and database errors are
	 * queued and reported as false; only a missing id or missing database throws.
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
			// A result set without an attribute list cannot be read by position, so both arguments
			// must be present for the caller's row to be used.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("EndToEndProtection_selectClassSingleAttributes");
				String[] attrs = new String[]{"category","shortName","uuid"};
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("EndToEndProtection_selectClassSingleAttributes", accessor.createSelectRowById("SWC_EndToEndProtection", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null || result.next() == false)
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
				// With m_dbLoop set, the setters below can tell they are part of a load: dbSave
				// returns at once and setShortName skips the rename in the parent, so loading
				// writes nothing back. The finally block clears the flag even when a read fails.
				m_dbLoop = true;
				// Positions in the attribute list are shifted by 2, once for the leading ID column
				// and once because JDBC columns start at 1. For example, "shortName" at list index
				// 1 maps to column 3.
				int idx = attributes.indexOf("category") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}
				// Only a result set this method opened is closed; a caller's result set stays open
				// for its remaining rows.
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
			// Clearing m_customAttributes makes custom attributes load again from the database on
			// next use rather than keep values from before this load.
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Fills all four relations from the database without reloading slots that are already marked
	 * as loaded; dbClassLoad calls this after its query when recurse is set.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadEndToEndProfile(false);
		dbLoadEndToEndProtectionDataElementPrototype(false);
		dbLoadEndToEndProtectionISignalIPdu(false);
		dbLoadEndToEndProtectionSet(false);
	}

	/**
	 * Does nothing for an object that is unbound or has no row yet; first-time storage needs
	 * dbSave(TresosDB) so the target database is known.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB == null)
		{
			return;
		}
		if (m_dbId < 0)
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
	 * Writes this object according to the refs bits. Association-only calls re-save children's
	 * links, a missing row is inserted and followed by its children, and an existing row gets its
	 * three attributes updated. Errors during insert or update are queued, and the open
	 * transaction is rolled back.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop)
		{
			return;
		}
		// An object that already has a row in one database cannot be stored into another; it would
		// need to be deleted there first.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Passing a database for an object that already has a row counts as done unless only
		// associations are asked for. This lets dbSetX calls on already stored children return
		// without writing again.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}

		// A null argument reuses the bound database; a non-null one binds this object to it before
		// any checks run against the parent.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}

		// The parent must already live in the same database; otherwise the row would point to an
		// owner the database does not hold.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is started only when the caller has none open, so nested saves share the
		// outer transaction and commit with it.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (hasTransaction == false)
			{
				accessor.beginTransaction();
			}
			// Associations can only be written once a row exists, because each child's link column
			// receives this object's id.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveEndToEndProfile(DB_SAVE_ASSOCIATIONS);
				dbSaveEndToEndProtectionDataElementPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveEndToEndProtectionISignalIPdu(DB_SAVE_ASSOCIATIONS);
				dbSaveEndToEndProtectionSet(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EndToEndProtection_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("EndToEndProtection_insertSingleAttributes", accessor.createInsertRow("SWC_EndToEndProtection", null, new String[]{"category","shortName","uuid"}));
					}

					if (isCategoryValid())
					{
						insertSingleAttributes.setString(1, getCategory());
					}
					else {
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if (isShortNameValid())
					{
						insertSingleAttributes.setString(2, getShortName());
					}
					else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isUuidValid())
					{
						insertSingleAttributes.setString(3, getUuid());
					}
					else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}

					// The insert must affect exactly one row; anything else is queued as an error
					// and the return leaves the transaction uncommitted for the finally block to
					// roll back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}

					// The child saves that follow write m_dbId into each child table's link
					// column, so they can only run once the row and its id exist.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				// Caching right after the insert means that relation loads triggered by child
				// saves find this instance by id instead of creating a second copy.
				accessor.getPersistentEntityCache().addEntity(this);
				// Children are first stored as entities, and only then, if the refs bits include
				// DB_SAVE_ASSOCIATIONS, is a second pass run over each child's associations, so
				// every association pass can rely on all children already having rows.
				dbSaveEndToEndProfile(DB_SAVE_ENTITY);
				dbSaveEndToEndProtectionDataElementPrototype(DB_SAVE_ENTITY);
				dbSaveEndToEndProtectionISignalIPdu(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveEndToEndProfile(DB_SAVE_ASSOCIATIONS);
					dbSaveEndToEndProtectionDataElementPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveEndToEndProtectionISignalIPdu(DB_SAVE_ASSOCIATIONS);
					dbSaveEndToEndProtectionSet(DB_SAVE_ASSOCIATIONS);
				}
			}
			else {

				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EndToEndProtection_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement("EndToEndProtection_updateSingleAttributes", accessor.createUpdateRow("SWC_EndToEndProtection", "ID", null, new String[]{"category","shortName","uuid"}));
					}

					if (isCategoryValid())
					{
						updateSingleAttributes.setString(1, getCategory());
					}
					else {
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if (isShortNameValid())
					{
						updateSingleAttributes.setString(2, getShortName());
					}
					else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isUuidValid())
					{
						updateSingleAttributes.setString(3, getUuid());
					}
					else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					// Parameter 4 is the ID used in the row filter, after the three attribute
					// values in the order they were named.
					updateSingleAttributes.setLong(4, m_dbId);

					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_EndToEndProtection"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (hasTransaction == false)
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
			// If this call opened the transaction and it is still open here, the commit was
			// skipped by an early return or an exception. For example, an insert that changed 0
			// rows queues its error and returns, and this block rolls back what it wrote.
			if (hasTransaction == false && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes this entity from the database. Children and the parent link are released first so
	 * that no link column still points at the row, then custom attributes and the row itself are
	 * deleted, and the object is detached.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (dbIsPersistent() == false)
		{
			return;
		}
		unsetAllEndToEndProfile();
		unsetAllEndToEndProtectionDataElementPrototype();
		unsetAllEndToEndProtectionISignalIPdu();
		unsetAllEndToEndProtectionSet();
		// Unsetting the parent may already have deleted this entity.
		if (dbIsPersistent() == false)
		{
			return;
		}
		// Custom attributes are deleted before the row while m_dbId still identifies them.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (hasTransaction == false)
			{
				accessor.beginTransaction();
			}
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EndToEndProtection_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("EndToEndProtection_removeSingleAttributes", accessor.deleteRowById("SWC_EndToEndProtection", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (hasTransaction == false)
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
			if (hasTransaction == false && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
		// After the transaction block the instance leaves the cache and drops its database and id,
		// so a later dbSave(TresosDB) treats it as new and inserts a fresh row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	// child "endToEndProfile"
	private IEndToEndDescription m_endToEndProfile = null;

	protected void setEndToEndProfile_(IEndToEndDescription endToEndProfile)
	{
		setEndToEndProfile(endToEndProfile);
	}

	/**
	 * Returns the profile cast to the concrete class for use inside the package; it loads the
	 * profile first, the same way the public getter does.
	 */
	protected EndToEndDescription getEndToEndProfile_()
	{
		dbLoadEndToEndProfile(false);
		return (EndToEndDescription)m_endToEndProfile;
	}

	/**
	 * Validates the new profile and then lets the description side make the link; this method does
	 * not write m_endToEndProfile itself. Passing the current value returns before any check.
	 */
	@Override
	public void setEndToEndProfile(IEndToEndDescription endToEndProfile) throws TresosDBException
	{
		dbLoadEndToEndProfile(false);
		if (m_endToEndProfile == endToEndProfile)
		{
			return;
		}
		checkSetEndToEndProfile(endToEndProfile);
		// Reaching here with null means the early return did not fire, so the current profile is
		// non-null and can be told to drop its link to this object.
		if (endToEndProfile == null)
		{
			((EndToEndDescription)m_endToEndProfile).nonRecursiveSetEndToEndProtection(null);
		}
		else {
			((EndToEndDescription)endToEndProfile).nonRecursiveSetEndToEndProtection(this);
		}
	}

	/**
	 * Updates only this side of the link. A non-null profile has its link column written right
	 * away when this object is stored; setting null only clears the field.
	 */
	public void nonRecursiveSetEndToEndProfile(IEndToEndDescription endToEndProfile) throws TresosDBException
	{
		dbLoadEndToEndProfile(false);
		if (m_endToEndProfile == endToEndProfile)
		{
			return;
		}
		m_endToEndProfile = endToEndProfile;
		if (m_endToEndProfile != null)
		{
			dbSetEndToEndProfile(m_endToEndProfile);
		}
		clearShortNameCache();
	}

	/**
	 * A stored child without a parent is a root and cannot be nested. Entities from two different
	 * databases cannot be linked. Identifiable children must also have a short name that passes
	 * the owner's uniqueness check.
	 */
	private void checkSetEndToEndProfile(IEndToEndDescription endToEndProfile) throws TresosDBException
	{
		if (endToEndProfile == null)
		{
			return;
		}
		IClassEntity parent = ((IClassEntity)endToEndProfile).modelGetParent();
		if (endToEndProfile.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && endToEndProfile.dbGetTresosDB() != null && dbGetTresosDB() != endToEndProfile.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (endToEndProfile instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)endToEndProfile);
		}
	}

	/**
	 * Called by dbDelete so the profile no longer points at the row about to be removed.
	 */
	protected void unsetAllEndToEndProfile() throws TresosDBException
	{
		setEndToEndProfile(null);
	}

	@Override
	public IEndToEndDescription getEndToEndProfile() throws TresosDBException
	{
		dbLoadEndToEndProfile(false);
		return m_endToEndProfile;
	}

	@Override
	public boolean isEndToEndProfileValid() throws TresosDBException
	{
		dbLoadEndToEndProfile(false);
		return (m_endToEndProfile != null);
	}

	@Override
	public boolean isEndToEndProfileOptional()
	{
		return true;
	}

	private void dbSetEndToEndProfile(IEndToEndDescription endToEndProfile) throws TresosDBException
	{
		dbSetEndToEndProfile(endToEndProfile, DB_SAVE_BOTH);
	}

	/**
	 * Under the accessor lock, saves the profile first if it has no row yet (or re-saves its
	 * associations when only those are requested), then writes this object's id into the
	 * description's link column. The child must have a row for its id to be used as the filter.
	 */
	private void dbSetEndToEndProfile(IEndToEndDescription endToEndProfile, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (endToEndProfile.dbIsPersistent() == false)
				{
					((IPersistentEntity)endToEndProfile).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)endToEndProfile).dbSave(m_tresosDB, ref);
				}
				long otherId = endToEndProfile.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtection_dbSetEndToEndProfile");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("EndToEndProtection_dbSetEndToEndProfile", accessor.createUpdateRow("SWC_EndToEndDescription", "ID", null, new String[]{"EndToEndDescription_EndToEndProtection_ID"}));
					}

					// Parameter 1 is the new link value (this object's id) and parameter 2 selects
					// the description row by its own ID.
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
	 * Loads the profile link for every stored protection at once, not just for this one: the
	 * statement runs without binding this object's id, and the rows are handed out by owner id.
	 * Slot 0 of the class-wide loaded flag stops later calls from querying again unless recurse is
	 * requested.
	 */
	protected void dbLoadEndToEndProfile(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (recurse == false)
				{
					if ((cache.isLoaded(dbGetType(), 0)))
					{
						return;
					}
				}
				// These are the description attributes read together with each row, so the
				// descriptions come out of the same query already filled in.
				List<String> dbLoadAttributesEndToEndProfile = Arrays.asList(new String[]{"category","counterOffset","crcOffset","dataIdMode","dataLength","maxDeltaCounterInit"});
				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtection_dbLoadEndToEndProfile");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("EndToEndProtection_dbLoadEndToEndProfile", accessor.createSelectRow("SWC_EndToEndDescription", "ID", null, "EndToEndDescription_EndToEndProtection_ID", dbLoadAttributesEndToEndProfile.toArray(new String[dbLoadAttributesEndToEndProfile.size()])));
					}

					List<Pair<Long, IEndToEndDescription>> referencedIds = new ArrayList<Pair<Long, IEndToEndDescription>>();
					EndToEndDescription.dbClassLoadEndToEndDescription(m_tresosDB, query, dbLoadAttributesEndToEndProfile, recurse, referencedIds);
					// This instance's field is cleared before the results are handed out, so if no
					// row names this object as owner it ends with no profile.
					m_endToEndProfile = null;
					boolean isDbClassLoadEndToEndProtection = false;
					for (Pair<Long, IEndToEndDescription> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						// Owners are looked up in the cache. The first miss loads every protection
						// row once, so one query covers all missing owners; for example, three
						// rows whose owners are not cached trigger a single bulk load rather than
						// three.
						IEndToEndProtection other = (IEndToEndProtection)cache.getEntity(dbGetType(), id);
						if (other == null && isDbClassLoadEndToEndProtection == false)
						{
							dbClassLoadEndToEndProtection(m_tresosDB, false);
							isDbClassLoadEndToEndProtection = true;
							other = (IEndToEndProtection)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof EndToEndProtection)
						{
							((EndToEndProtection)other).m_endToEndProfile = referencedId.getLast();
						}
					}
					// The flag is set only after all owners are filled. A queued error skips it,
					// so the next call tries again.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Only writes an existing profile; an absent profile leaves the database unchanged.
	 */
	protected void dbSaveEndToEndProfile(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_endToEndProfile == null)
			{
				return;
			}
			dbSetEndToEndProfile(m_endToEndProfile, ref);
		}
	}

	// child "endToEndProtectionDataElementPrototypes"
	private LinkedHashSet<IEndToEndProtectionDataElementPrototype> m_endToEndProtectionDataElementPrototypes = null;

	/**
	 * Replaces the whole set: current children are removed one by one through the public remover
	 * (clearing their back link and link column), then each given child is added. A null argument
	 * simply leaves the set empty.
	 */
	protected void setEndToEndProtectionDataElementPrototypes_(Set<IEndToEndProtectionDataElementPrototype> endToEndProtectionDataElementPrototypes)
	{
		Set<? extends IEndToEndProtectionDataElementPrototype> entities = this.getEndToEndProtectionDataElementPrototypes();
		// The removal loop walks a copy because each removal changes the set it came from.
		if (entities != null)
		{
			for (IEndToEndProtectionDataElementPrototype entity : new ArrayList<IEndToEndProtectionDataElementPrototype>(entities))
			{
				removeEndToEndProtectionDataElementPrototype(entity);
			}
		}
		if (endToEndProtectionDataElementPrototypes != null)
		{
			for (IEndToEndProtectionDataElementPrototype entity : endToEndProtectionDataElementPrototypes)
			{
				addEndToEndProtectionDataElementPrototype(entity);
			}
		}
	}

	protected LinkedHashSet<EndToEndProtectionDataElementPrototype> getEndToEndProtectionDataElementPrototypes_()
	{
		dbLoadEndToEndProtectionDataElementPrototype(false);
		Object result = m_endToEndProtectionDataElementPrototypes;
		return (LinkedHashSet<EndToEndProtectionDataElementPrototype>)result;
	}


	/**
	 * Adding a child already in the set does nothing. Otherwise the checks run and the child
	 * itself is told its new owner, which is how the link is made; this method does not add to the
	 * set directly.
	 */
	@Override
	public void addEndToEndProtectionDataElementPrototype(IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype) throws TresosDBException
	{
		Assert.assertNotNull("endToEndProtectionDataElementPrototype", endToEndProtectionDataElementPrototype);
		dbLoadEndToEndProtectionDataElementPrototype(false);
		if (m_endToEndProtectionDataElementPrototypes.contains(endToEndProtectionDataElementPrototype))
		{
			return;
		}
		checkAddEndToEndProtectionDataElementPrototype(endToEndProtectionDataElementPrototype);
		((EndToEndProtectionDataElementPrototype)endToEndProtectionDataElementPrototype).nonRecursiveSetEndToEndProtection(this);
	}


	/**
	 * Updates only this side: adds to the set and, when stored, writes the link column. It does no
	 * checks and does not touch the child's own owner field.
	 */
	public void nonRecursiveAddEndToEndProtectionDataElementPrototype(IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype) throws TresosDBException
	{
		dbLoadEndToEndProtectionDataElementPrototype(false);
		m_endToEndProtectionDataElementPrototypes.add(endToEndProtectionDataElementPrototype);
		dbSetEndToEndProtectionDataElementPrototype(endToEndProtectionDataElementPrototype);
		clearShortNameCache();
	}

	private void checkAddEndToEndProtectionDataElementPrototype(IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype) throws TresosDBException
	{
		if (endToEndProtectionDataElementPrototype == null)
		{
			return;
		}
		IClassEntity parent = ((IClassEntity)endToEndProtectionDataElementPrototype).modelGetParent();
		if (endToEndProtectionDataElementPrototype.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && endToEndProtectionDataElementPrototype.dbGetTresosDB() != null && dbGetTresosDB() != endToEndProtectionDataElementPrototype.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (endToEndProtectionDataElementPrototype instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)endToEndProtectionDataElementPrototype);
		}
	}

	/**
	 * Removes from the set, clears the child's owner through its public setter, and sets its link
	 * column to null. Children not in the set are ignored, so a second call does nothing.
	 */
	@Override
	public void removeEndToEndProtectionDataElementPrototype(IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype) throws TresosDBException
	{
		Assert.assertNotNull("endToEndProtectionDataElementPrototype", endToEndProtectionDataElementPrototype);
		dbLoadEndToEndProtectionDataElementPrototype(false);
		if (m_endToEndProtectionDataElementPrototypes.contains(endToEndProtectionDataElementPrototype))
		{
			m_endToEndProtectionDataElementPrototypes.remove(endToEndProtectionDataElementPrototype);
			endToEndProtectionDataElementPrototype.setEndToEndProtection(null);
			dbUnsetEndToEndProtectionDataElementPrototype(endToEndProtectionDataElementPrototype);
			clearShortNameCache();
		}
	}

	/**
	 * Same as the public remover except the child's own owner field is left alone, for calls that
	 * come from the child side.
	 */
	public void nonRecursiveRemoveEndToEndProtectionDataElementPrototype(IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype) throws TresosDBException
	{
		Assert.assertNotNull("endToEndProtectionDataElementPrototype", endToEndProtectionDataElementPrototype);
		dbLoadEndToEndProtectionDataElementPrototype(false);
		if (m_endToEndProtectionDataElementPrototypes.contains(endToEndProtectionDataElementPrototype))
		{
			m_endToEndProtectionDataElementPrototypes.remove(endToEndProtectionDataElementPrototype);
			dbUnsetEndToEndProtectionDataElementPrototype(endToEndProtectionDataElementPrototype);
			clearShortNameCache();
		}
	}

	/**
	 * Detaches every child: each one's owner is cleared and its link column nulled, then the set
	 * is emptied. The copy protects the loop from changes the child setter makes to this set.
	 */
	protected void unsetAllEndToEndProtectionDataElementPrototype() throws TresosDBException
	{
		dbLoadEndToEndProtectionDataElementPrototype(false);
		if (m_endToEndProtectionDataElementPrototypes == null)
		{
			return;
		}
		for (IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype : new ArrayList<IEndToEndProtectionDataElementPrototype>(m_endToEndProtectionDataElementPrototypes))
		{
			endToEndProtectionDataElementPrototype.setEndToEndProtection(null);
			dbUnsetEndToEndProtectionDataElementPrototype(endToEndProtectionDataElementPrototype);
		}
		m_endToEndProtectionDataElementPrototypes.clear();
		clearShortNameCache();
	}

	@Override
	public Set<? extends IEndToEndProtectionDataElementPrototype> getEndToEndProtectionDataElementPrototypes() throws TresosDBException
	{
		dbLoadEndToEndProtectionDataElementPrototype(false);
		// The set is handed out read-only, so changes must go through add and remove, which keep
		// the link columns and tracking set in sync.
		return Collections.unmodifiableSet(m_endToEndProtectionDataElementPrototypes);
	}

	@Override
	public boolean isEndToEndProtectionDataElementPrototypeOptional()
	{
		return true;
	}


	private void dbSetEndToEndProtectionDataElementPrototype(IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype) throws TresosDBException
	{
		dbSetEndToEndProtectionDataElementPrototype(endToEndProtectionDataElementPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Holds the children whose link column is known to point at this row, either because this
	 * object wrote it or because a load found it. It keeps unchanged links from being written
	 * twice and tells dbUnset which children have a link to clear.
	 */
	private HashSet<IEndToEndProtectionDataElementPrototype> m_dbIsSetEndToEndProtectionDataElementPrototypes = new HashSet<IEndToEndProtectionDataElementPrototype>(4);

	/**
	 * Makes sure the child has a row (or re-saves its associations on an association-only pass).
	 * The link column is written only when the child is not tracked yet, and the child is tracked
	 * only after the update succeeds, so a failed write is tried again on the next save.
	 */
	private void dbSetEndToEndProtectionDataElementPrototype(IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (endToEndProtectionDataElementPrototype.dbIsPersistent() == false)
				{
					((IPersistentEntity)endToEndProtectionDataElementPrototype).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)endToEndProtectionDataElementPrototype).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetEndToEndProtectionDataElementPrototypes.contains(endToEndProtectionDataElementPrototype))
				{
					long otherId = endToEndProtectionDataElementPrototype.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("EndToEndProtection_dbSetEndToEndProtectionDataElementPrototype");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("EndToEndProtection_dbSetEndToEndProtectionDataElementPrototype", accessor.createUpdateRow("SWC_EndToEndProtectionDataElementPrototype", "ID", null, new String[]{"EndToEndProtectionDataElementPrototype_EndToEndProtection_ID"}));
						}

						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);

						m_dbIsSetEndToEndProtectionDataElementPrototypes.add(endToEndProtectionDataElementPrototype);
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
	 * Writes NULL into the child's link column only when both objects are stored and the link is
	 * tracked. The child leaves the tracking set in every case, so a later add writes the link
	 * again.
	 */
	private void dbUnsetEndToEndProtectionDataElementPrototype(IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype)
	{
		if (dbIsPersistent() && endToEndProtectionDataElementPrototype.dbIsPersistent() && m_dbIsSetEndToEndProtectionDataElementPrototypes.contains(endToEndProtectionDataElementPrototype))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = endToEndProtectionDataElementPrototype.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtection_dbSetEndToEndProtectionDataElementPrototype");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("EndToEndProtection_dbSetEndToEndProtectionDataElementPrototype", accessor.createUpdateRow("SWC_EndToEndProtectionDataElementPrototype", "ID", null, new String[]{"EndToEndProtectionDataElementPrototype_EndToEndProtection_ID"}));
					}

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
		m_dbIsSetEndToEndProtectionDataElementPrototypes.remove(endToEndProtectionDataElementPrototype);
	}

	/**
	 * Loads the data element prototype children for every stored protection in one query (slot 1).
	 * Owners found in the cache get the children added to their sets and recorded as already
	 * linked. Afterwards every caller has a non-null set, even when the object is not stored.
	 */
	protected void dbLoadEndToEndProtectionDataElementPrototype(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Once slot 1 is loaded, a non-recurse call only ensures the set exists. The
				// earlier load already filled the sets of all owners that had children, so an
				// empty new set is correct for an owner that had none.
				if ((cache.isLoaded(dbGetType(), 1)))
				{
					if (recurse == false)
					{
						if (m_endToEndProtectionDataElementPrototypes == null)
						{
							m_endToEndProtectionDataElementPrototypes = new LinkedHashSet<IEndToEndProtectionDataElementPrototype>();
						}
						return;
					}
					// A recurse call drops this instance's set and queries again. Other owners get
					// the same children added again, which has no effect because their collections
					// are sets.
					m_endToEndProtectionDataElementPrototypes = null;
				}
				// No extra attributes are read for these children, so each row has only the ID and
				// the owner id.
				List<String> dbLoadAttributesEndToEndProtectionDataElementPrototype = Arrays.asList(new String[]{});
				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtection_dbLoadEndToEndProtectionDataElementPrototype");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("EndToEndProtection_dbLoadEndToEndProtectionDataElementPrototype", accessor.createSelectRow("SWC_EndToEndProtectionDataElementPrototype", "ID", null, "EndToEndProtectionDataElementPrototype_EndToEndProtection_ID", dbLoadAttributesEndToEndProtectionDataElementPrototype.toArray(new String[dbLoadAttributesEndToEndProtectionDataElementPrototype.size()])));
					}

					List<Pair<Long, IEndToEndProtectionDataElementPrototype>> referencedIds = new ArrayList<Pair<Long, IEndToEndProtectionDataElementPrototype>>();
					EndToEndProtectionDataElementPrototype.dbClassLoadEndToEndProtectionDataElementPrototype(m_tresosDB, query, dbLoadAttributesEndToEndProtectionDataElementPrototype, recurse, referencedIds);
					boolean isDbClassLoadEndToEndProtection = false;
					for (Pair<Long, IEndToEndProtectionDataElementPrototype> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IEndToEndProtection other = (IEndToEndProtection)cache.getEntity(dbGetType(), id);
						if (other == null && isDbClassLoadEndToEndProtection == false)
						{
							dbClassLoadEndToEndProtection(m_tresosDB, false);
							isDbClassLoadEndToEndProtection = true;
							other = (IEndToEndProtection)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof EndToEndProtection)
						{
							if (((EndToEndProtection)other).m_endToEndProtectionDataElementPrototypes == null)
							{
								((EndToEndProtection)other).m_endToEndProtectionDataElementPrototypes = new LinkedHashSet<IEndToEndProtectionDataElementPrototype>();
							}
							((EndToEndProtection)other).m_endToEndProtectionDataElementPrototypes.add(referencedId.getLast());

							((EndToEndProtection)other).m_dbIsSetEndToEndProtectionDataElementPrototypes.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// This runs whether or not the object is stored, so add, remove and contains on a new,
		// unsaved entity work on an empty set instead of hitting null.
		synchronized (this)
		{
			if (m_endToEndProtectionDataElementPrototypes == null)
			{
				m_endToEndProtectionDataElementPrototypes = new LinkedHashSet<IEndToEndProtectionDataElementPrototype>();
			}
		}
	}

	/**
	 * Writes every in-memory child's link according to ref. When the set was never loaded, an
	 * empty one is created and nothing is written.
	 */
	protected void dbSaveEndToEndProtectionDataElementPrototype(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_endToEndProtectionDataElementPrototypes != null)
			{
				for (IEndToEndProtectionDataElementPrototype o : m_endToEndProtectionDataElementPrototypes)
				{
					dbSetEndToEndProtectionDataElementPrototype(o, ref);
				}
			}
			else {
				m_endToEndProtectionDataElementPrototypes = new LinkedHashSet<IEndToEndProtectionDataElementPrototype>();
			}
		}
	}

	// child "endToEndProtectionISignalIPdus"
	private LinkedHashSet<IEndToEndProtectionISignalIPdu> m_endToEndProtectionISignalIPdus = null;

	/**
	 * Replaces the whole set the same way as for data element prototypes: current entries are
	 * removed through the public remover, then each given one is added.
	 */
	protected void setEndToEndProtectionISignalIPdus_(Set<IEndToEndProtectionISignalIPdu> endToEndProtectionISignalIPdus)
	{
		Set<? extends IEndToEndProtectionISignalIPdu> entities = this.getEndToEndProtectionISignalIPdus();
		if (entities != null)
		{
			for (IEndToEndProtectionISignalIPdu entity : new ArrayList<IEndToEndProtectionISignalIPdu>(entities))
			{
				removeEndToEndProtectionISignalIPdu(entity);
			}
		}
		if (endToEndProtectionISignalIPdus != null)
		{
			for (IEndToEndProtectionISignalIPdu entity : endToEndProtectionISignalIPdus)
			{
				addEndToEndProtectionISignalIPdu(entity);
			}
		}
	}

	protected LinkedHashSet<EndToEndProtectionISignalIPdu> getEndToEndProtectionISignalIPdus_()
	{
		dbLoadEndToEndProtectionISignalIPdu(false);
		Object result = m_endToEndProtectionISignalIPdus;
		return (LinkedHashSet<EndToEndProtectionISignalIPdu>)result;
	}


	/**
	 * A signal PDU already in the set is ignored. Otherwise the checks run, and the PDU's own
	 * owner setter creates the link.
	 */
	@Override
	public void addEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu) throws TresosDBException
	{
		Assert.assertNotNull("endToEndProtectionISignalIPdu", endToEndProtectionISignalIPdu);
		dbLoadEndToEndProtectionISignalIPdu(false);
		if (m_endToEndProtectionISignalIPdus.contains(endToEndProtectionISignalIPdu))
		{
			return;
		}
		checkAddEndToEndProtectionISignalIPdu(endToEndProtectionISignalIPdu);
		((EndToEndProtectionISignalIPdu)endToEndProtectionISignalIPdu).nonRecursiveSetEndToEndProtection(this);
	}


	/**
	 * One-sided counterpart called from the PDU side: adds to the set and writes the link column
	 * if this object is stored.
	 */
	public void nonRecursiveAddEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu) throws TresosDBException
	{
		dbLoadEndToEndProtectionISignalIPdu(false);
		m_endToEndProtectionISignalIPdus.add(endToEndProtectionISignalIPdu);
		dbSetEndToEndProtectionISignalIPdu(endToEndProtectionISignalIPdu);
		clearShortNameCache();
	}

	private void checkAddEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu) throws TresosDBException
	{
		if (endToEndProtectionISignalIPdu == null)
		{
			return;
		}
		IClassEntity parent = ((IClassEntity)endToEndProtectionISignalIPdu).modelGetParent();
		if (endToEndProtectionISignalIPdu.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && endToEndProtectionISignalIPdu.dbGetTresosDB() != null && dbGetTresosDB() != endToEndProtectionISignalIPdu.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (endToEndProtectionISignalIPdu instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)endToEndProtectionISignalIPdu);
		}
	}

	/**
	 * Removes the PDU, clears its owner and nulls its link column; unknown PDUs are ignored.
	 */
	@Override
	public void removeEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu) throws TresosDBException
	{
		Assert.assertNotNull("endToEndProtectionISignalIPdu", endToEndProtectionISignalIPdu);
		dbLoadEndToEndProtectionISignalIPdu(false);
		if (m_endToEndProtectionISignalIPdus.contains(endToEndProtectionISignalIPdu))
		{
			m_endToEndProtectionISignalIPdus.remove(endToEndProtectionISignalIPdu);
			endToEndProtectionISignalIPdu.setEndToEndProtection(null);
			dbUnsetEndToEndProtectionISignalIPdu(endToEndProtectionISignalIPdu);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu) throws TresosDBException
	{
		Assert.assertNotNull("endToEndProtectionISignalIPdu", endToEndProtectionISignalIPdu);
		dbLoadEndToEndProtectionISignalIPdu(false);
		if (m_endToEndProtectionISignalIPdus.contains(endToEndProtectionISignalIPdu))
		{
			m_endToEndProtectionISignalIPdus.remove(endToEndProtectionISignalIPdu);
			dbUnsetEndToEndProtectionISignalIPdu(endToEndProtectionISignalIPdu);
			clearShortNameCache();
		}
	}

	/**
	 * Detaches all PDUs via a copy of the set, because clearing each one's owner may change this
	 * set.
	 */
	protected void unsetAllEndToEndProtectionISignalIPdu() throws TresosDBException
	{
		dbLoadEndToEndProtectionISignalIPdu(false);
		if (m_endToEndProtectionISignalIPdus == null)
		{
			return;
		}
		for (IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu : new ArrayList<IEndToEndProtectionISignalIPdu>(m_endToEndProtectionISignalIPdus))
		{
			endToEndProtectionISignalIPdu.setEndToEndProtection(null);
			dbUnsetEndToEndProtectionISignalIPdu(endToEndProtectionISignalIPdu);
		}
		m_endToEndProtectionISignalIPdus.clear();
		clearShortNameCache();
	}

	@Override
	public Set<? extends IEndToEndProtectionISignalIPdu> getEndToEndProtectionISignalIPdus() throws TresosDBException
	{
		dbLoadEndToEndProtectionISignalIPdu(false);
		return Collections.unmodifiableSet(m_endToEndProtectionISignalIPdus);
	}

	@Override
	public boolean isEndToEndProtectionISignalIPduOptional()
	{
		return true;
	}


	private void dbSetEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu) throws TresosDBException
	{
		dbSetEndToEndProtectionISignalIPdu(endToEndProtectionISignalIPdu, DB_SAVE_BOTH);
	}

	/**
	 * Tracks which PDUs already have this object's id in their link column, so saves skip them and
	 * dbUnset knows which links to null.
	 */
	private HashSet<IEndToEndProtectionISignalIPdu> m_dbIsSetEndToEndProtectionISignalIPdus = new HashSet<IEndToEndProtectionISignalIPdu>(4);

	/**
	 * Same pattern as for data element prototypes, but the link column lives in the
	 * SYS_EndToEndProtectionISignalIPdu table.
	 */
	private void dbSetEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (endToEndProtectionISignalIPdu.dbIsPersistent() == false)
				{
					((IPersistentEntity)endToEndProtectionISignalIPdu).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)endToEndProtectionISignalIPdu).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetEndToEndProtectionISignalIPdus.contains(endToEndProtectionISignalIPdu))
				{
					long otherId = endToEndProtectionISignalIPdu.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("EndToEndProtection_dbSetEndToEndProtectionISignalIPdu");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("EndToEndProtection_dbSetEndToEndProtectionISignalIPdu", accessor.createUpdateRow("SYS_EndToEndProtectionISignalIPdu", "ID", null, new String[]{"EndToEndProtectionISignalIPdu_EndToEndProtection_ID"}));
						}

						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);

						m_dbIsSetEndToEndProtectionISignalIPdus.add(endToEndProtectionISignalIPdu);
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
	 * Nulls the PDU's link column only when both sides are stored and the link is tracked; the PDU
	 * is untracked in every case.
	 */
	private void dbUnsetEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu)
	{
		if (dbIsPersistent() && endToEndProtectionISignalIPdu.dbIsPersistent() && m_dbIsSetEndToEndProtectionISignalIPdus.contains(endToEndProtectionISignalIPdu))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = endToEndProtectionISignalIPdu.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtection_dbSetEndToEndProtectionISignalIPdu");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("EndToEndProtection_dbSetEndToEndProtectionISignalIPdu", accessor.createUpdateRow("SYS_EndToEndProtectionISignalIPdu", "ID", null, new String[]{"EndToEndProtectionISignalIPdu_EndToEndProtection_ID"}));
					}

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
		m_dbIsSetEndToEndProtectionISignalIPdus.remove(endToEndProtectionISignalIPdu);
	}

	/**
	 * Slot 2 counterpart of the prototype loader: one query fills the PDU sets of all cached
	 * owners and marks the links as already written, and a non-null set is ensured at the end.
	 */
	protected void dbLoadEndToEndProtectionISignalIPdu(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if ((cache.isLoaded(dbGetType(), 2)))
				{
					if (recurse == false)
					{
						if (m_endToEndProtectionISignalIPdus == null)
						{
							m_endToEndProtectionISignalIPdus = new LinkedHashSet<IEndToEndProtectionISignalIPdu>();
						}
						return;
					}
					m_endToEndProtectionISignalIPdus = null;
				}
				// dataOffset is read with each PDU row, so the loaded PDUs carry that value
				// without another query.
				List<String> dbLoadAttributesEndToEndProtectionISignalIPdu = Arrays.asList(new String[]{"dataOffset"});
				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtection_dbLoadEndToEndProtectionISignalIPdu");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("EndToEndProtection_dbLoadEndToEndProtectionISignalIPdu", accessor.createSelectRow("SYS_EndToEndProtectionISignalIPdu", "ID", null, "EndToEndProtectionISignalIPdu_EndToEndProtection_ID", dbLoadAttributesEndToEndProtectionISignalIPdu.toArray(new String[dbLoadAttributesEndToEndProtectionISignalIPdu.size()])));
					}

					List<Pair<Long, IEndToEndProtectionISignalIPdu>> referencedIds = new ArrayList<Pair<Long, IEndToEndProtectionISignalIPdu>>();
					EndToEndProtectionISignalIPdu.dbClassLoadEndToEndProtectionISignalIPdu(m_tresosDB, query, dbLoadAttributesEndToEndProtectionISignalIPdu, recurse, referencedIds);
					boolean isDbClassLoadEndToEndProtection = false;
					for (Pair<Long, IEndToEndProtectionISignalIPdu> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IEndToEndProtection other = (IEndToEndProtection)cache.getEntity(dbGetType(), id);
						if (other == null && isDbClassLoadEndToEndProtection == false)
						{
							dbClassLoadEndToEndProtection(m_tresosDB, false);
							isDbClassLoadEndToEndProtection = true;
							other = (IEndToEndProtection)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof EndToEndProtection)
						{
							if (((EndToEndProtection)other).m_endToEndProtectionISignalIPdus == null)
							{
								((EndToEndProtection)other).m_endToEndProtectionISignalIPdus = new LinkedHashSet<IEndToEndProtectionISignalIPdu>();
							}
							((EndToEndProtection)other).m_endToEndProtectionISignalIPdus.add(referencedId.getLast());

							((EndToEndProtection)other).m_dbIsSetEndToEndProtectionISignalIPdus.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 2);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this)
		{
			if (m_endToEndProtectionISignalIPdus == null)
			{
				m_endToEndProtectionISignalIPdus = new LinkedHashSet<IEndToEndProtectionISignalIPdu>();
			}
		}
	}

	/**
	 * Writes each known PDU link, or creates an empty set when none was loaded yet.
	 */
	protected void dbSaveEndToEndProtectionISignalIPdu(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_endToEndProtectionISignalIPdus != null)
			{
				for (IEndToEndProtectionISignalIPdu o : m_endToEndProtectionISignalIPdus)
				{
					dbSetEndToEndProtectionISignalIPdu(o, ref);
				}
			}
			else {
				m_endToEndProtectionISignalIPdus = new LinkedHashSet<IEndToEndProtectionISignalIPdu>();
			}
		}
	}

	// parent "endToEndProtectionSet"
	private IEndToEndProtectionSet m_endToEndProtectionSet = null;

	protected void setEndToEndProtectionSet_(IEndToEndProtectionSet endToEndProtectionSet)
	{
		setEndToEndProtectionSet(endToEndProtectionSet);
	}

	protected EndToEndProtectionSet getEndToEndProtectionSet_()
	{
		dbLoadEndToEndProtectionSet(false);
		return (EndToEndProtectionSet)m_endToEndProtectionSet;
	}

	/**
	 * Validates the new owning set and delegates to the one-sided setter, which updates both this
	 * object and the sets involved. Setting the current value returns at once.
	 */
	@Override
	public void setEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException
	{
		dbLoadEndToEndProtectionSet(false);
		if (m_endToEndProtectionSet == endToEndProtectionSet)
		{
			return;
		}
		checkSetEndToEndProtectionSet(endToEndProtectionSet);
		nonRecursiveSetEndToEndProtectionSet(endToEndProtectionSet);
	}

	/**
	 * Moves this object between owning sets. It is removed from the old set first; with null the
	 * row is deleted and the object unbound; with a new set it is added there and takes on that
	 * set's database.
	 */
	public void nonRecursiveSetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException
	{
		dbLoadEndToEndProtectionSet(false);
		if (m_endToEndProtectionSet == endToEndProtectionSet)
		{
			return;
		}

		IEndToEndProtectionSet old = m_endToEndProtectionSet;
		// The old set is told to drop this object first, so at no point is it listed under two
		// owners.
		if (old instanceof EndToEndProtectionSet)
		{
			((EndToEndProtectionSet)old).nonRecursiveRemoveEndToEndProtection(this);
		}
		// Clearing the parent runs dbUnsetEndToEndProtectionSet, which deletes this entity's row,
		// and then unbinds the object and its children from the database. Dropping the owner
		// therefore removes the stored entity.
		if (endToEndProtectionSet == null)
		{
			m_endToEndProtectionSet = null;
			dbUnsetEndToEndProtectionSet(old);
			dbSetTresosDB(null);
		}
		m_endToEndProtectionSet = endToEndProtectionSet;

		if (m_endToEndProtectionSet != null)
		{
			if (m_endToEndProtectionSet instanceof EndToEndProtectionSet)
			{
				((EndToEndProtectionSet)m_endToEndProtectionSet).nonRecursiveAddEndToEndProtection(this);
			}
			// Taking on the parent's database rebinds the children as well, through dbSetTresosDB.
			dbSetTresosDB(m_endToEndProtectionSet.dbGetTresosDB());
			dbSetEndToEndProtectionSet(m_endToEndProtectionSet);
		}
	}

	/**
	 * Null always passes. A stored object with no parent is a root and cannot be given one, and
	 * the new set must not belong to a different database.
	 */
	private void checkSetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException
	{
		if (endToEndProtectionSet == null)
		{
			return;
		}

		if (dbGetTresosDB() != null)
		{
			if (!modelHasParent())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
			}
		}

		if (dbGetTresosDB() != null && endToEndProtectionSet.dbGetTresosDB() != null && dbGetTresosDB() != endToEndProtectionSet.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete; in turn it deletes the row through dbUnsetEndToEndProtectionSet when a
	 * parent was set.
	 */
	protected void unsetAllEndToEndProtectionSet() throws TresosDBException
	{
		this.setEndToEndProtectionSet((IEndToEndProtectionSet)null);
	}

	@Override
	public IEndToEndProtectionSet getEndToEndProtectionSet() throws TresosDBException
	{
		dbLoadEndToEndProtectionSet(false);
		return m_endToEndProtectionSet;
	}

	@Override
	public boolean isEndToEndProtectionSetValid() throws TresosDBException
	{
		return getEndToEndProtectionSet() != null;
	}

	@Override
	public boolean isEndToEndProtectionSetOptional()
	{
		return true;
	}

	private void dbSetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException
	{
		dbSetEndToEndProtectionSet(endToEndProtectionSet, DB_SAVE_BOTH);
	}

	private void dbSetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, int ref) throws TresosDBException
	{
	}

	/**
	 * Dropping the owner deletes this entity from the database; the argument is not used.
	 */
	private void dbUnsetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet)
	{
		dbDelete();
	}


	/**
	 * Finds the owning set of every stored protection in one join query from the set table to this
	 * table (slot 3), reading the sets' category, shortName and uuid along the way. Each owner's
	 * field is set from the id pairs.
	 */
	protected void dbLoadEndToEndProtectionSet(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (recurse == false)
				{
					if ((cache.isLoaded(dbGetType(), 3)))
					{
						return;
					}
				}
				List<String> dbLoadAttributesEndToEndProtectionSet = Arrays.asList(new String[]{"category","shortName","uuid"});
				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtection_dbLoadEndToEndProtectionSet");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("EndToEndProtection_dbLoadEndToEndProtectionSet", accessor.createSelectIdsFromJoin("SWC_EndToEndProtectionSet", "ID", null, "SWC_EndToEndProtection", "ID", "EndToEndProtectionSet_EndToEndProtection_ID", dbLoadAttributesEndToEndProtectionSet.toArray(new String[dbLoadAttributesEndToEndProtectionSet.size()])));
					}

					List<Pair<Long, IEndToEndProtectionSet>> referencedIds = new ArrayList<Pair<Long, IEndToEndProtectionSet>>();
					EndToEndProtectionSet.dbClassLoadEndToEndProtectionSet(m_tresosDB, query, dbLoadAttributesEndToEndProtectionSet, recurse, referencedIds);
					// Cleared first, so an entity that no set row points to ends up with a null
					// owner.
					m_endToEndProtectionSet = null;
					boolean isDbClassLoadEndToEndProtection = false;
					for (Pair<Long, IEndToEndProtectionSet> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IEndToEndProtection other = (IEndToEndProtection)cache.getEntity(dbGetType(), id);
						if (other == null && isDbClassLoadEndToEndProtection == false)
						{
							dbClassLoadEndToEndProtection(m_tresosDB, false);
							isDbClassLoadEndToEndProtection = true;
							other = (IEndToEndProtection)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof EndToEndProtection)
						{
							((EndToEndProtection)other).m_endToEndProtectionSet = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 3);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveEndToEndProtectionSet(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_endToEndProtectionSet == null)
			{
				return;
			}
			dbSetEndToEndProtectionSet(m_endToEndProtectionSet, ref);
		}
	}

	/**
	 * Lists the types that may contain this entity in the model; modelGetParent itself looks only
	 * at the owning protection set.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(
				IARPackage.class,
				IAUTOSAR.class,
				IEndToEndProtectionSet.class
		);
	}

	/**
	 * The owning protection set is the only source of a parent; without one the entity counts as a
	 * root, which checkSetX uses to reject nesting stored roots.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		parent = (IClassEntity)getEndToEndProtectionSet();
		if (parent != null)
		{
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return (modelGetParent() != null ? true : false);
	}

	@Override
	public IClassEntity newInstance()
	{
		return new EndToEndProtection();
	}

	/**
	 * Names the role a given child plays here. The profile is matched by identity with the current
	 * profile, and the other two kinds by their parent pointing back to this object. Any other
	 * entity gets null.
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		if (entity instanceof IEndToEndDescription && (getEndToEndProfile() == entity))
		{
			return "endToEndProfile";
		}
		if (entity instanceof IEndToEndProtectionDataElementPrototype && entity.modelGetParent() == this)
		{
			return "endToEndProtectionDataElementPrototype";
		}
		if (entity instanceof IEndToEndProtectionISignalIPdu && entity.modelGetParent() == this)
		{
			return "endToEndProtectionISignalIPdu";
		}
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Built on the first call and reused afterwards; the list is unmodifiable, so callers cannot
	 * change it.
	 */
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(
					"endToEndProfile",
					"endToEndProtectionDataElementPrototype",
					"endToEndProtectionISignalIPdu"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Collects the children in a fixed order: the profile if one is set, then the prototypes, then
	 * the PDUs. Each one is loaded first if needed.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity endToEndProfile = (IClassEntity)getEndToEndProfile();
		if (endToEndProfile != null)
		{
			results.add(endToEndProfile);
		}
		results.addAll(getEndToEndProtectionDataElementPrototypes_());
		results.addAll(getEndToEndProtectionISignalIPdus_());
		return results;
	}

	/**
	 * Returns the children for one role name, an empty list if there are none, and throws for a
	 * name not listed by modelGetChildNames.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
			case "endToEndProfile":
				IClassEntity endToEndProfile = (IClassEntity)getEndToEndProfile();
				if (endToEndProfile != null)
				{
					results.add(endToEndProfile);
				}
				break;
			case "endToEndProtectionDataElementPrototype":
				results.addAll(getEndToEndProtectionDataElementPrototypes_());
				break;
			case "endToEndProtectionISignalIPdu":
				results.addAll(getEndToEndProtectionISignalIPdus_());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Checks that the child has the expected type for the role and routes it to the matching typed
	 * setter or adder, so it goes through the same checks and link writes as a direct call.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "endToEndProfile": 
				if ((child instanceof IEndToEndDescription) == false)
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEndToEndDescription.class.getSimpleName());
				}
				setEndToEndProfile((IEndToEndDescription)child);
				break;
			case "endToEndProtectionDataElementPrototype": 
				if ((child instanceof IEndToEndProtectionDataElementPrototype) == false)
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEndToEndProtectionDataElementPrototype.class.getSimpleName());
				}
				addEndToEndProtectionDataElementPrototype((IEndToEndProtectionDataElementPrototype)child);
				break;
			case "endToEndProtectionISignalIPdu": 
				if ((child instanceof IEndToEndProtectionISignalIPdu) == false)
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEndToEndProtectionISignalIPdu.class.getSimpleName());
				}
				addEndToEndProtectionISignalIPdu((IEndToEndProtectionISignalIPdu)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "endToEndProfile": 
				if ((child instanceof IEndToEndDescription) == false)
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEndToEndDescription.class.getSimpleName());
				}
				// The profile slot is cleared whatever description was passed; the child is only
				// type-checked, not compared with the current profile.
				setEndToEndProfile(null);
				break;
			case "endToEndProtectionDataElementPrototype": 
				if ((child instanceof IEndToEndProtectionDataElementPrototype) == false)
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEndToEndProtectionDataElementPrototype.class.getSimpleName());
				}
				removeEndToEndProtectionDataElementPrototype((IEndToEndProtectionDataElementPrototype)child);
				break;
			case "endToEndProtectionISignalIPdu": 
				if ((child instanceof IEndToEndProtectionISignalIPdu) == false)
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEndToEndProtectionISignalIPdu.class.getSimpleName());
				}
				removeEndToEndProtectionISignalIPdu((IEndToEndProtectionISignalIPdu)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Only the profile role holds a single value; the other two are sets.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			case "endToEndProfile":
				return true;
			case "endToEndProtectionDataElementPrototype":
				return false;
			case "endToEndProtectionISignalIPdu":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			case "endToEndProfile":
				return true;
			case "endToEndProtectionDataElementPrototype":
				return true;
			case "endToEndProtectionISignalIPdu":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			case "endToEndProfile":
				return false;
			case "endToEndProtectionDataElementPrototype":
				return false;
			case "endToEndProtectionISignalIPdu":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * No role here keeps an order, so every known name throws the not-ordered error and unknown
	 * names throw the unknown-type error.
	 */
	@SuppressWarnings("unused")
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
			case "endToEndProfile":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "endToEndProtectionDataElementPrototype":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "endToEndProtectionISignalIPdu":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			case "endToEndProfile":
				return IEndToEndDescription.class;
			case "endToEndProtectionDataElementPrototype":
				return IEndToEndProtectionDataElementPrototype.class;
			case "endToEndProtectionISignalIPdu":
				return IEndToEndProtectionISignalIPdu.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * This entity has no association references, so the name list is empty and every per-name
	 * reference method below throws for any name.
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}

	/**
	 * A new empty list is returned on each call, so callers may change it freely.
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

	@SuppressWarnings("unused")
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	@SuppressWarnings("unused")
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	@SuppressWarnings("unused")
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

	@SuppressWarnings("unused")
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built once from the three attribute names handled by the per-name methods below and reused;
	 * unmodifiable.
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(
					"category",
					"shortName",
					"uuid"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an attribute that is not valid, otherwise a single-element list,
	 * so callers tell "unset" from a value by the list size.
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
			case "shortName":
				if (isShortNameValid())
				{
					results.add(getShortName());
				}
				break;
			case "uuid":
				if (isUuidValid())
				{
					results.add(getUuid());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Collects the valid attributes in the order category, shortName, uuid. Invalid ones are
	 * skipped rather than given a placeholder, so positions shift; with category invalid the list
	 * is [shortName, uuid].
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isShortNameValid())
			results.add(getShortName());
		if (isUuidValid())
			results.add(getUuid());
		return results;
	}

	/**
	 * Values are cast to String, so passing any other type fails with a ClassCastException;
	 * shortName goes through the overridden setter and so also renames the entry in its parent.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category": 
				setCategory((String)value);
				break;
			case "shortName": 
				setShortName((String)value);
				break;
			case "uuid": 
				setUuid((String)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The attribute is marked invalid whatever value is passed; the value is not compared.
	 */
	@Override
	public void modelRemoveAttribute(String name, @SuppressWarnings("unused") Object value)
	{
		switch (name)
		{
			case "category":
				setCategoryInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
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
		switch (name)
		{
			case "category":
				return true;
			case "shortName":
				return true;
			case "uuid":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Known names return inside the switch; anything else falls through to the exception after it.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			case "category":
				return String.class;
			case "shortName":
				return String.class;
			case "uuid":
				return String.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	/**
	 * Only an AbstractVerifier can check this type. It runs the inherited checks, then the
	 * type-specific check, then, when recursive, the profile and every child. A null or unsuitable
	 * verifier adds a status entry naming this class, if a status object was given, and checks
	 * nothing.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyEndToEndProtection(this, status);
			if (recursive)
			{
				if (getEndToEndProfile() != null)
				{
					getEndToEndProfile().verify(verifier, true, status);
				}
				for (IEndToEndProtectionDataElementPrototype child : getEndToEndProtectionDataElementPrototypes_())
				{
					child.verify(verifier, true, status);
				}
				for (IEndToEndProtectionISignalIPdu child : getEndToEndProtectionISignalIPdus_())
				{
					child.verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.endtoendprotection.EndToEndProtection"));
			}	
		}
		else {
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.endtoendprotection.EndToEndProtection"));
			}	
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type and the entity
		// name "EndToEndProtection", so every instance shares the same definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EndToEndProtection");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EndToEndProtection", attributeName);
	}

	/**
	 * Renames the entity. While a parent set exists and no load is running, the set is asked to
	 * rename it under the set's lock, and the local name changes right after that in the same
	 * locked block. Without a parent, or while dbLoad is running, only the local name changes.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// The same name, including null to null, returns before any parent work.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
		{
			return;
		}
		// During dbLoad the name comes from the database and the parent is not involved, so the
		// rename step is skipped.
		if (m_dbLoop == false)
		{
			IEntity parent = (IEntity)getEndToEndProtectionSet();
			if (parent != null)
			{
				if (!(parent instanceof EndToEndProtectionSet))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + EndToEndProtectionSet.class.getSimpleName());
				}
				// Both changes happen while holding the parent's lock, so other code locking the
				// parent does not see the set and this entity disagree about the name; the parent
				// is asked while this entity still carries its old name.
				synchronized (parent)
				{
					((EndToEndProtectionSet)parent).renameEndToEndProtection(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}

}
