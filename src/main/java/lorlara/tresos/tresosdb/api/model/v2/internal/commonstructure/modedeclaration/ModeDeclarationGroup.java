/*
 * Persists and navigates one mode declaration group, a database-backed model entity inside an
 * ARPackage. It owns mode declarations, mode transitions and two mode error behaviors, and points
 * at one initial mode. Static dbClassLoad methods turn query rows into instances through the
 * accessor's PersistentEntityCache, so each row ID maps to one object. The dbLoad relation loaders
 * fill fields lazily and mark a per-type slot as loaded, so one query serves every cached group.
 * Setters write foreign keys at once for a persistent entity, dbSave inserts or updates the row
 * and then its children, and the model methods expose all of this by string name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeErrorBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * <em><b>ModeDeclarationGroup</b></em>
 * 
 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup
 */
public class ModeDeclarationGroup extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IModeDeclarationGroup, IConstants,
		IModelElementNames
{
	/**
	 * Bit mask of which optional primitive attributes currently hold a value; only bit 0x1 is used
	 * in this class, for onTransitionValue. A cleared bit means the attribute is unset, which
	 * dbSave stores as SQL NULL and dbLoad restores through setOnTransitionValueInvalid.
	 */
	private long m_validMask = 0;

	/**
	 * constructor
	 */
	protected ModeDeclarationGroup()
	{
		// Every new in-memory group gets a random UUID at once, so the uuid attribute is valid
		// before the first save; the short name stays unset, and newInstance builds groups through
		// this constructor.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * constructor with mandatory attribute
	 * 
	 * @param shortName
	 *            mandatory attribute of base class {@link lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable}
	 */
	public ModeDeclarationGroup(String shortName)
	{
		// Short names key the children maps of this model (see addModeDeclaration), so an empty
		// one is refused before any state is set.
		Assert.assertNotEmpty("shortName", shortName);
		// No parent exists yet, so getARPackage yields null here and setShortName goes straight to
		// the base setter without any rename in a package.
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * @see lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity#getClassType()
	 */
	public Class<? extends IEntity> getClassType()
	{
		// Reports the public interface as the model type, whereas dbGetType below gives the
		// implementation class that keys the entity cache and its loaded-slot flags.
		return IModeDeclarationGroup.class;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetType()
	 */
	@Override
	public Class<?> dbGetType()
	{
		return ModeDeclarationGroup.class;
	}

	/**
	 * load from database
	 * 
	 * @param tresosDB
	 *            database
	 * @param id
	 *            database uid
	 */
	@Deprecated
	public ModeDeclarationGroup(TresosDB tresosDB, long id)
	{
		// Database and ID are bound first because dbLoad throws while either is unset; dbLoad then
		// runs its own single-row query for the four attributes.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * load from database
	 * 
	 * @param tresosDB
	 *            database
	 * @param id
	 *            database uid
	 * @param result
	 *            result parameter
	 * @param attributes
	 *            list of attributes included in result
	 */
	@Deprecated
	public ModeDeclarationGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Reads the attributes from the row the caller's ResultSet is already positioned on
		// instead of querying again; dbClassLoadCreateClassModeDeclarationGroup uses this when it
		// has an attribute list.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Moves this group and each owned child (mode declarations, transitions and both error
	 * behaviors) to the given database. It returns at once when the database is unchanged, which
	 * also stops repeated propagation. The initial mode is a plain reference and the ARPackage is
	 * the parent, so neither is touched.
	 */
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		// A null collection or field means the relation was never loaded or set, so there is
		// nothing to move; children are cast to AbstractARObject to reach dbSetTresosDB.
		if (m_modeDeclarations != null)
			for (IModeDeclaration child : m_modeDeclarations.values())
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
		if (m_modeUserErrorBehavior != null)
			((AbstractARObject) m_modeUserErrorBehavior).dbSetTresosDB(tresosDB);
		if (m_modeTransitions != null)
			for (IModeTransition child : m_modeTransitions.values())
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
		if (m_modeManagerErrorBehavior != null)
			((AbstractARObject) m_modeManagerErrorBehavior).dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all mode declaration groups stored in the database.
	 */
	public static LinkedHashSet<IModeDeclarationGroup> dbClassLoadModeDeclarationGroup(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// The select-IDs statement is built once per accessor and fetched by name afterwards, so
		// later calls reuse it; null attributes make each new instance run its own dbLoad query.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ModeDeclarationGroup_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("ModeDeclarationGroup_selectIds", accessor.createSelectIds("CMN2_ModeDeclarationGroup", "ID",
					null, null));
		return dbClassLoadModeDeclarationGroup(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads the mode declaration group with the given database id, or returns null if none was found.
	 */
	public static IModeDeclarationGroup dbClassLoadModeDeclarationGroup(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		// Unlike the all-groups variant, this calls createPreparedStatement on every call rather
		// than looking the statement up first, then binds the requested ID as parameter 1. A bind
		// failure is queued as a select error and the method returns null.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("ModeDeclarationGroup_selectClassById", accessor.createSelectRowById(
				"CMN2_ModeDeclarationGroup", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IModeDeclarationGroup> loadedClasses = dbClassLoadModeDeclarationGroup(tresosDB, selectClassById, null, recurse);
		// An empty set, which is what an unknown ID or a queued query error produces, gives null;
		// otherwise the first loaded group is returned.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Same as the five-argument loader without collecting referring IDs.
	 */
	public static LinkedHashSet<IModeDeclarationGroup> dbClassLoadModeDeclarationGroup(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse)
	{
		return dbClassLoadModeDeclarationGroup(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads the mode declaration groups selected by the statement; if referingIds is given, the last column of each row is collected with the entity.
	 */
	public static LinkedHashSet<IModeDeclarationGroup> dbClassLoadModeDeclarationGroup(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IModeDeclarationGroup>> referingIds)
	{
		// Insertion-ordered set: the cache hands back the same instance for the same ID, so a
		// repeated row adds no second entry here while still being recorded in referingIds.
		LinkedHashSet<IModeDeclarationGroup> classes = new LinkedHashSet<IModeDeclarationGroup>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's monitor keeps other users of the same accessor from executing
			// its shared statements while this result set is open and being read.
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
					// Query failures are not thrown: they are queued on the TresosDB and the
					// caller gets the entities gathered so far, here an empty set.
					return classes;
				}
				if (result == null)
					return classes;
				// The column count is read once so each row's last column can be taken as the
				// referring ID; the relation loaders in this class compare that value with a
				// group's m_dbId to find the owner. -1 marks it as unused.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IModeDeclarationGroup o = dbClassLoadCreateClassModeDeclarationGroup(tresosDB, result, attributes);
					// A null entity means reading the row's ID failed and was already queued; the
					// row is skipped rather than ending the loop.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IModeDeclarationGroup>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// References are loaded only after the result set is closed and the accessor monitor
			// released, so the nested queries of dbLoadReferenced do not run while this result is
			// still open.
			if (recurse)
				for (IModeDeclarationGroup o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
		}
		catch (SQLException e)
		{
			// An SQLException while reading rows or metadata stops the loop; whatever was gathered
			// before it is still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Same as the five-argument variant without collecting referring IDs.
	 */
	public static LinkedHashMap<String, IModeDeclarationGroup> dbClassLoadIdentifiableModeDeclarationGroup(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableModeDeclarationGroup(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Like dbClassLoadModeDeclarationGroup, but returns the loaded entities keyed by short name.
	 */
	public static LinkedHashMap<String, IModeDeclarationGroup> dbClassLoadIdentifiableModeDeclarationGroup(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IModeDeclarationGroup>> referingIds)
	{
		// Keyed by short name in row order; when two rows share a short name the later entity
		// replaces the value, while LinkedHashMap keeps the key at its first position.
		LinkedHashMap<String, IModeDeclarationGroup> classes = new LinkedHashMap<String, IModeDeclarationGroup>();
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
					return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IModeDeclarationGroup o = dbClassLoadCreateClassModeDeclarationGroup(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IModeDeclarationGroup>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse)
				for (IModeDeclarationGroup o : classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Looks up the cached instance for the ID in column 1 before creating one, which keeps a
	 * single object per database row. A new instance is registered in the cache only after its
	 * attributes are loaded. With null attributes the constructor queries the row itself;
	 * otherwise it reads from the current row.
	 */
	private static IModeDeclarationGroup dbClassLoadCreateClassModeDeclarationGroup(TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IModeDeclarationGroup o = (IModeDeclarationGroup) accessor.getPersistentEntityCache().getEntity(ModeDeclarationGroup.class, id);
			if (o == null)
			{
				if (attributes == null)
					o = new ModeDeclarationGroup(tresosDB, id);
				else
					o = new ModeDeclarationGroup(tresosDB, id, result, attributes);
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
	 * Reloads the four attributes with a fresh single-row query.
	 */
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// These two preconditions are thrown, unlike the SQL failures below, which are queued and
		// reported as a false result.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// Runs its own query when the caller has no positioned row; when no row exists for the
			// ID the method returns false and leaves the attributes as they were.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ModeDeclarationGroup_selectClassSingleAttributes");
				String attrs[] = new String[] { "category", "uuid", "shortName", "onTransitionValue" };
				try
				{
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("ModeDeclarationGroup_selectClassSingleAttributes", accessor.createSelectRowById(
								"CMN2_ModeDeclarationGroup", "ID", null, attrs));
					// The attribute list is set to attrs, the column order the statement was built
					// with, so the index arithmetic below finds each column.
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
				// m_dbLoop makes dbSave return at once and keeps setShortName from renaming in the
				// parent, so applying loaded values neither writes them back nor moves the entity;
				// the finally block resets it even on failure.
				m_dbLoop = true;
				// Column 1 is the ID, so attribute i of the list sits in column i + 2: category at
				// index 0 is read from column 2, onTransitionValue at index 3 from column 5.
				int idx = attributes.indexOf("category") + 2;
				// When the metadata reports the column's type as Types.NULL, the attribute is
				// marked invalid instead of being set.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				idx = attributes.indexOf("onTransitionValue") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setOnTransitionValue(result.getLong(idx));
				else
					setOnTransitionValueInvalid();
				// Only a result opened here is closed; a caller-supplied result stays open for the
				// caller's row loop.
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
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Runs each lazy relation loader without forcing a reload; each returns early once its slot
	 * for this type is marked loaded, so repeated calls cost no queries.
	 */
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadInitialMode(false);
		dbLoadModeDeclaration(false);
		dbLoadARPackage(false);
		dbLoadModeUserErrorBehavior(false);
		dbLoadModeTransition(false);
		dbLoadModeManagerErrorBehavior(false);
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
	 */
	public void dbSave() throws TresosDBException
	{
		// The no-argument save writes only for an entity that already has a database and a row, so
		// on a transient group attribute setters change memory only.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// Saves into an explicit database with both the entity and its associations.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Returns at once while dbLoad is applying values, so the setters it calls do not save.
		if (m_dbLoop)
			return;
		// An entity with a row in one TresosDB cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must carry at least one of the bits in DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// Asking an already stored object to save into a database does nothing unless only
		// references are requested (refs == DB_SAVE_ASSOCIATIONS). This lets a parent's save pass over children that
		// are already persistent.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		// A null argument means the entity's current database; a non-null one is adopted before
		// the parent check.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// enforce that child can be only stored in same database as parent
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		// When the caller already has a transaction open, this save joins it and neither commits
		// nor rolls back; otherwise it opens its own.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			// refs == DB_SAVE_ASSOCIATIONS rewrites only links and requires an existing row. Nothing is inserted on
			// this path.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				// Associations are written in the same order as after an insert: initial-mode
				// link, mode declarations, package link, user error behavior, transitions, manager
				// error behavior.
				dbSaveInitialMode(DB_SAVE_ASSOCIATIONS);
				dbSaveModeDeclaration(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveModeUserErrorBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveModeTransition(DB_SAVE_ASSOCIATIONS);
				dbSaveModeManagerErrorBehavior(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// A negative m_dbId marks a group without a row, which is inserted; otherwise the
				// existing row is updated.
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeDeclarationGroup_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("ModeDeclarationGroup_insertSingleAttributes", accessor.createInsertRow(
									"CMN2_ModeDeclarationGroup", null, new String[] { "category", "uuid", "shortName", "onTransitionValue" }));
						// Parameter positions follow the attribute array of the insert statement:
						// 1 category, 2 uuid, 3 shortName, 4 onTransitionValue; an unset attribute
						// is stored as SQL NULL of the column's type.
						if (isCategoryValid())
							insertSingleAttributes.setString(1, getCategory());
						else
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						if (isUuidValid())
							insertSingleAttributes.setString(2, getUuid());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						if (isShortNameValid())
							insertSingleAttributes.setString(3, getShortName());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						if (isOnTransitionValueValid())
							insertSingleAttributes.setLong(4, getOnTransitionValue());
						else
							insertSingleAttributes.setNull(4, Types.INTEGER);
						// Anything but exactly one inserted row is queued as an error; the return
						// skips the commit, so the finally block rolls back a transaction begun
						// here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated ID is read right after the insert, before the child saves
						// below need it as a foreign key value.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					// The entity enters the cache as soon as it has an ID, so any lookup by this
					// ID from here on yields this instance rather than a newly loaded copy.
					accessor.getPersistentEntityCache().addEntity(this);

					// Owned children are saved as entities first; each dbSave helper inserts an
					// unsaved child and points its foreign key at this row. The initial-mode link
					// waits for the association pass because dbSetInitialMode throws while the
					// referenced mode declaration has no row.
					dbSaveModeDeclaration(DB_SAVE_ENTITY);
					dbSaveModeUserErrorBehavior(DB_SAVE_ENTITY);
					dbSaveModeTransition(DB_SAVE_ENTITY);
					dbSaveModeManagerErrorBehavior(DB_SAVE_ENTITY);
					// Example: a new group with two unsaved mode declarations and refs
					// DB_SAVE_BOTH inserts its row, inserts both declarations with their foreign
					// keys, then here writes the initial-mode column and has each persistent child
					// save its own associations.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveInitialMode(DB_SAVE_ASSOCIATIONS);
						dbSaveModeDeclaration(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveModeUserErrorBehavior(DB_SAVE_ASSOCIATIONS);
						dbSaveModeTransition(DB_SAVE_ASSOCIATIONS);
						dbSaveModeManagerErrorBehavior(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// An existing row gets all four attributes rewritten; parameter 5 binds this
					// row's ID. Children and associations are not saved on this path.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ModeDeclarationGroup_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
							updateSingleAttributes = accessor.createPreparedStatement("ModeDeclarationGroup_updateSingleAttributes", accessor.createUpdateRow(
									"CMN2_ModeDeclarationGroup", "ID", null, new String[] { "category", "uuid", "shortName", "onTransitionValue" }));
						if (isCategoryValid())
							updateSingleAttributes.setString(1, getCategory());
						else
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						if (isUuidValid())
							updateSingleAttributes.setString(2, getUuid());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						if (isShortNameValid())
							updateSingleAttributes.setString(3, getShortName());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						if (isOnTransitionValueValid())
							updateSingleAttributes.setLong(4, getOnTransitionValue());
						else
							updateSingleAttributes.setNull(4, Types.INTEGER);
						updateSingleAttributes.setLong(5, m_dbId);
						// An update count other than 1 is queued as an error and the return leaves
						// a transaction begun here to the rollback in finally.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "CMN2_ModeDeclarationGroup"));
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
			// Commits only a transaction this call began; reaching this line means no early return
			// or exception occurred.
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// A transaction begun here that is still open was not committed, because of an early
			// return or an exception, so it is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
	 */
	public void dbDelete() throws TresosDBException
	{
		// Deleting a group without a row does nothing.
		if (!dbIsPersistent())
			return;
		// Links are released before the row goes: owned children lose their back-link and foreign
		// key, the initial-mode column is cleared, and unsetting the package last can delete this
		// entity through dbUnsetARPackage.
		unsetAllModeDeclaration();
		unsetAllModeUserErrorBehavior();
		unsetAllModeTransition();
		unsetAllModeManagerErrorBehavior();
		unsetAllInitialMode();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the group's own row.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeDeclarationGroup_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("ModeDeclarationGroup_removeSingleAttributes", accessor.deleteRowById(
							"CMN2_ModeDeclarationGroup", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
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
		// After the delete the entity leaves the cache and is detached; a null database and ID -1
		// are the state dbSave and dbLoad treat as having no row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
	 */
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * The mode declaration chosen as initial mode; a reference, not a child, so only this group's
	 * foreign key column is written for it. Filled lazily by dbLoadInitialMode.
	 */
	private IModeDeclaration m_initialMode = null;

	/**
	 * Owned mode declarations keyed by short name in insertion order; null until first load or
	 * use, after which dbLoadModeDeclaration leaves it non-null.
	 */
	private LinkedHashMap<String, IModeDeclaration> m_modeDeclarations = null;

	/**
	 * Parent package; modelGetParent returns it, and setting it to null deletes this group from
	 * the database.
	 */
	private IARPackage m_aRPackage = null;

	/**
	 * Owned error behavior in the user role; the manager role below uses the same type and is told
	 * apart by a separate foreign key column on the error behavior's row.
	 */
	private IModeErrorBehavior m_modeUserErrorBehavior = null;

	/**
	 * Owned mode transitions keyed by short name, handled the same way as m_modeDeclarations.
	 */
	private LinkedHashMap<String, IModeTransition> m_modeTransitions = null;

	private IModeErrorBehavior m_modeManagerErrorBehavior = null;

	/**
	 * Raw value of onTransitionValue; meaningful only while bit 0x1 of m_validMask is set.
	 */
	protected long m_onTransitionValue;

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#setOnTransitionValue(long)
	 */
	public synchronized void setOnTransitionValue(long onTransitionValue) throws TresosDBException
	{
		// Stores the value, marks it valid and saves at once; on a transient group dbSave does
		// nothing, so the value reaches the database with the first full save.
		m_onTransitionValue = onTransitionValue;
		m_validMask |= 0x1;
		dbSave();
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#getOnTransitionValue()
	 */
	public synchronized long getOnTransitionValue()
	{
		return m_onTransitionValue;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#getValidOnTransitionValue()
	 */
	public synchronized long getValidOnTransitionValue() throws TresosDBException
	{
		// Unlike getOnTransitionValue, which returns the stored number even when unset, this
		// throws for an unset value.
		if (!isOnTransitionValueValid())
			throw newInvalidQueryException("OnTransitionValue");
		return getOnTransitionValue();
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#isOnTransitionValueValid()
	 */
	public synchronized boolean isOnTransitionValueValid()
	{
		return (m_validMask & 0x1) == 0x1;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#isOnTransitionValueOptional()
	 */
	public synchronized boolean isOnTransitionValueOptional()
	{
		return true;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#setOnTransitionValueInvalid()
	 */
	public synchronized void setOnTransitionValueInvalid() throws TresosDBException
	{
		// Clears only bit 0x1, keeping all other bits, and writes the NULL through dbSave when the
		// group is persistent.
		m_validMask &= 0xfffffffffffffffeL;
		dbSave();
	}

	/**
	 * Protected alias of setInitialMode.
	 */
	protected void setInitialMode_(IModeDeclaration initialMode)
	{
		setInitialMode(initialMode);
	}

	/**
	 * Returns the concrete type; the cast holds while the referenced entity is a ModeDeclaration.
	 */
	protected ModeDeclaration getInitialMode_()
	{
		dbLoadInitialMode(false);
		checkInitialMode();
		return (ModeDeclaration) m_initialMode;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#setInitialMode(lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration)
	 */
	public void setInitialMode(IModeDeclaration initialMode) throws TresosDBException
	{
		// Loads the stored link first, so the identity check compares against the database state
		// rather than an unloaded null.
		dbLoadInitialMode(false);
		if (m_initialMode == initialMode)
			return;
		// Validation runs before any change, so a rejected value leaves the old link in place.
		checkSetInitialMode(initialMode);
		// The old foreign key is cleared before the new one is written; both writes only happen
		// for a persistent group.
		if (m_initialMode != null)
			dbUnsetInitialMode(m_initialMode);
		m_initialMode = initialMode;
		if (m_initialMode != null)
			dbSetInitialMode(m_initialMode);
	}

	private void checkSetInitialMode(IModeDeclaration initialMode) throws TresosDBException
	{
		if (initialMode == null)
			return;
		// Both sides must share a database when both have one; a side without a database is
		// accepted.
		if (dbGetTresosDB() != null && initialMode.dbGetTresosDB() != null && dbGetTresosDB() != initialMode.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Clearing the only initial mode is the same as setting it to null.
	 */
	protected void unsetAllInitialMode() throws TresosDBException
	{
		setInitialMode(null);
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#getInitialMode()
	 */
	public IModeDeclaration getInitialMode() throws TresosDBException
	{
		dbLoadInitialMode(false);
		checkInitialMode();
		return m_initialMode;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#getValidInitialMode()
	 */
	public IModeDeclaration getValidInitialMode() throws TresosDBException
	{
		if (!isInitialModeValid())
			throw newInvalidQueryException("InitialMode");
		return getInitialMode();
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#isInitialModeValid()
	 */
	public boolean isInitialModeValid() throws TresosDBException
	{
		dbLoadInitialMode(false);
		checkInitialMode();
		return m_initialMode != null;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#isInitialModeOptional()
	 */
	public boolean isInitialModeOptional()
	{
		return true;
	}

	/**
	 * Drops a stale reference: when this group has a row but the referenced mode declaration no
	 * longer does, the link is cleared through setInitialMode(null), which also writes NULL into
	 * the column. A transient group keeps what it holds.
	 */
	private void checkInitialMode() throws TresosDBException
	{
		if (!dbIsPersistent() || m_initialMode == null)
			return;
		if (!m_initialMode.dbIsPersistent())
			setInitialMode(null);
	}

	private void dbSetInitialMode(IModeDeclaration initialMode) throws TresosDBException
	{
		dbSetInitialMode(initialMode, DB_SAVE_BOTH);
	}

	/**
	 * True while this row's initial-mode column is known to hold the current reference's ID; it
	 * skips repeated writes and tells dbUnsetInitialMode whether a NULL write is needed.
	 */
	private boolean m_dbIsSetInitialMode = false;

	/**
	 * Writes the referenced mode declaration's ID into this group's initial-mode column. Nothing
	 * happens for a transient group, and a target without a row throws because there is no ID to
	 * store.
	 */
	private void dbSetInitialMode(IModeDeclaration initialMode, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!initialMode.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"ModeDeclarationGroup", "initialMode", getNearestIdentifiableAsPath(), "IModeDeclaration"));
				if (!m_dbIsSetInitialMode)
				{
					long otherId = initialMode.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbSetInitialMode");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("ModeDeclarationGroup_dbSetInitialMode", accessor.createUpdateRow(
									"CMN2_ModeDeclarationGroup", "ID", null, new String[] { "ModeDeclarationGroup_InitialMode_ID" }));
						// Parameter 1 is the new column value, parameter 2 the ID of the row
						// updated; the flag is set only after the update succeeds, so a failed
						// write is tried again on the next call.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetInitialMode = true;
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
	 * Writes NULL into the column only if a value was recorded as written; the flag is reset in
	 * every case, so a transient group simply forgets the state.
	 */
	private void dbUnsetInitialMode(IModeDeclaration initialMode)
	{
		if (dbIsPersistent())
		{
			if (m_dbIsSetInitialMode)
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor)
				{
					PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbSetInitialMode");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("ModeDeclarationGroup_dbSetInitialMode", accessor.createUpdateRow("CMN2_ModeDeclarationGroup",
									"ID", null, new String[] { "ModeDeclarationGroup_InitialMode_ID" }));
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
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
		m_dbIsSetInitialMode = false;
	}

	/**
	 * Loads the initial-mode link of every cached group in one query and marks slot 0 of this type
	 * as loaded, so other groups skip the query later. Each pair holds the owning group's ID and
	 * the referenced mode declaration.
	 */
	protected void dbLoadInitialMode(boolean recurse)
	{
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// With recurse set, the query runs even when the slot is already marked loaded.
			if (!recurse && cache.isLoaded(dbGetType(), 0))
				return;
			List<String> dbLoadAttributesInitialMode = Arrays.asList(new String[] {

			"category", "uuid", "shortName", "value" });
			PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbLoadInitialMode");
			try
			{
				if (query == null)
					query = accessor.createPreparedStatement("ModeDeclarationGroup_dbLoadInitialMode", accessor.createSelectIdsFromJoin("CMN2_ModeDeclaration",
							"ID", null, "CMN2_ModeDeclarationGroup", "ID", "ModeDeclarationGroup_InitialMode_ID",
							dbLoadAttributesInitialMode.toArray(new String[dbLoadAttributesInitialMode.size()])));
				List<Pair<Long, IModeDeclaration>> referencedIds = new ArrayList<Pair<Long, IModeDeclaration>>();
				ModeDeclaration.dbClassLoadModeDeclaration(m_tresosDB, query, dbLoadAttributesInitialMode, recurse, referencedIds);
				// This group's field is cleared first and set again below only when a row names
				// this group as owner, so a link removed in the database reads back as null.
				m_initialMode = null;
				boolean isDbClassLoadModeDeclarationGroup = false;
				for (Pair<Long, IModeDeclaration> referencedId : referencedIds)
				{
					long id = referencedId.getFirst().longValue();
					IModeDeclarationGroup other = (IModeDeclarationGroup) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadModeDeclarationGroup)
					{
						// Owners not yet in the cache trigger one load of all groups, after which
						// the lookup is retried; the flag limits this to one full load per call.
						dbClassLoadModeDeclarationGroup(m_tresosDB, false);
						isDbClassLoadModeDeclarationGroup = true;
						other = (IModeDeclarationGroup) cache.getEntity(dbGetType(), id);
					}
					// m_dbIsSetInitialMode is set so a later save does not write the same value
					// into the column again.
					if (other instanceof ModeDeclarationGroup)
					{
						((ModeDeclarationGroup) other).m_initialMode = referencedId.getLast();
						((ModeDeclarationGroup) other).m_dbIsSetInitialMode = true;
					}
				}
				cache.setLoaded(dbGetType(), 0);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Only a persistent group that holds a reference writes anything.
	 */
	protected void dbSaveInitialMode(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_initialMode != null)
			dbSetInitialMode(m_initialMode, ref);
	}

	/**
	 * Replaces all children: each current one is removed through removeModeDeclaration using a
	 * copied list, since removal changes the map behind the unmodifiable view, then each given
	 * child is added.
	 */
	protected void setModeDeclarations_(Map<String, IModeDeclaration> modeDeclarations)
	{
		Map<String, ? extends IModeDeclaration> entities = getModeDeclarations();
		if (entities != null)
			for (IModeDeclaration entity : new ArrayList<IModeDeclaration>(entities.values()))
				removeModeDeclaration(entity);
		if (modeDeclarations != null)
			for (IModeDeclaration entity : modeDeclarations.values())
				addModeDeclaration(entity);
	}

	protected LinkedHashMap<String, ModeDeclaration> getModeDeclarations_()
	{
		dbLoadModeDeclaration(false);
		Object result = m_modeDeclarations;
		// Unchecked cast through Object; it holds while every stored child is a ModeDeclaration.
		return (LinkedHashMap<String, ModeDeclaration>) result;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#addModeDeclaration(lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration)
	 */
	public void addModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException
	{
		// A child needs a non-empty short name because that name is its key in m_modeDeclarations.
		Assert.assertNotNull("modeDeclaration", modeDeclaration);
		Assert.assertNotEmpty("modeDeclaration.getShortName()", modeDeclaration.getShortName());
		dbLoadModeDeclaration(false);
		// Adding the same instance again is a no-op; a different child under the same short name
		// is rejected with the path of the one already stored.
		if (m_modeDeclarations.containsKey(modeDeclaration.getShortName()))
		{
			if (m_modeDeclarations.get(modeDeclaration.getShortName()) == modeDeclaration)
				return;
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_modeDeclarations.get(modeDeclaration.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + modeDeclaration.getShortName()
					+ " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		// The map is not written here: the child is given this group as parent through
		// nonRecursiveSetModeDeclarationGroupOfModeDeclaration, and nonRecursiveAddModeDeclaration
		// is what puts it into the map.
		checkAddModeDeclaration(modeDeclaration);
		((ModeDeclaration) modeDeclaration).nonRecursiveSetModeDeclarationGroupOfModeDeclaration(this);
	}

	/**
	 * Adds to the map without touching the child's parent field, writes the child's foreign key
	 * (saving the child first if it has no row) and resets the short-name cache. An entry with the
	 * same short name is replaced without a check.
	 */
	public void nonRecursiveAddModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException
	{
		dbLoadModeDeclaration(false);
		m_modeDeclarations.put(modeDeclaration.getShortName(), modeDeclaration);
		dbSetModeDeclaration(modeDeclaration);
		clearShortNameCache();
	}

	/**
	 * Rejects a child that has a database but no parent, since that is a root entity, and one from
	 * another database; the inherited checkAddNewShortNameChild then vets its short name.
	 */
	private void checkAddModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException
	{
		if (modeDeclaration == null)
			return;
		IClassEntity parent = ((IClassEntity) modeDeclaration).modelGetParent();
		if (modeDeclaration.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && modeDeclaration.dbGetTresosDB() != null && dbGetTresosDB() != modeDeclaration.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if (modeDeclaration instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) modeDeclaration);
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#removeModeDeclaration(lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration)
	 */
	public void removeModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException
	{
		Assert.assertNotNull("modeDeclaration", modeDeclaration);
		Assert.assertNotEmpty("modeDeclaration.getShortName()", modeDeclaration.getShortName());
		dbLoadModeDeclaration(false);
		if (m_modeDeclarations.containsKey(modeDeclaration.getShortName()))
		{
			// Clears the map entry and the child's back-link, then the foreign key;
			// nonRecursiveRemoveModeDeclaration below leaves the back-link alone.
			m_modeDeclarations.remove(modeDeclaration.getShortName());
			modeDeclaration.setModeDeclarationGroupOfModeDeclaration(null);
			dbUnsetModeDeclaration(modeDeclaration);
			clearShortNameCache();
		}
	}

	/**
	 * Removes the child from the map and clears its foreign key without changing the child's own
	 * parent field; an unknown child is ignored.
	 */
	public void nonRecursiveRemoveModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException
	{
		Assert.assertNotNull("modeDeclaration", modeDeclaration);
		Assert.assertNotEmpty("modeDeclaration.getShortName()", modeDeclaration.getShortName());
		dbLoadModeDeclaration(false);
		if (m_modeDeclarations.containsKey(modeDeclaration.getShortName()))
		{
			m_modeDeclarations.remove(modeDeclaration.getShortName());
			dbUnsetModeDeclaration(modeDeclaration);
			clearShortNameCache();
		}
	}

	/**
	 * Rekeys one child without changing the child's own short name; the map is rebuilt so
	 * insertion order holds. Example: keys A, B, C with B renamed to X gives A, X, C.
	 */
	@Internal
	@Deprecated
	public void renameModeDeclaration(IModeDeclaration modeDeclaration, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("modeDeclaration", modeDeclaration);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadModeDeclaration(false);
		// The child must be stored under its current short name, and the new name must not be
		// taken.
		if (m_modeDeclarations.get(modeDeclaration.getShortName()) != modeDeclaration)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_modeDeclarations.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		LinkedHashMap<String, IModeDeclaration> newModeDeclarations = new LinkedHashMap<String, IModeDeclaration>(m_modeDeclarations.size());
		for (IModeDeclaration child : m_modeDeclarations.values())
		{
			String shortname = child == modeDeclaration ? newShortName : child.getShortName();
			newModeDeclarations.put(shortname, child);
		}
		m_modeDeclarations = newModeDeclarations;
		clearShortNameCache();
	}

	/**
	 * Detaches every child, each losing its back-link and foreign key, then empties the map; the
	 * loop runs over a copy so calls out to the children cannot disturb the iteration.
	 */
	protected void unsetAllModeDeclaration() throws TresosDBException
	{
		dbLoadModeDeclaration(false);
		if (m_modeDeclarations == null)
			return;
		for (IModeDeclaration modeDeclaration : new ArrayList<IModeDeclaration>(m_modeDeclarations.values()))
		{
			modeDeclaration.setModeDeclarationGroupOfModeDeclaration(null);
			dbUnsetModeDeclaration(modeDeclaration);
		}
		m_modeDeclarations.clear();
		clearShortNameCache();
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#getModeDeclarations()
	 */
	public Map<String, ? extends IModeDeclaration> getModeDeclarations() throws TresosDBException
	{
		dbLoadModeDeclaration(false);
		// Callers get a read-only view of the live map, so later adds and removes show through it.
		return Collections.unmodifiableMap(m_modeDeclarations);
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#isModeDeclarationOptional()
	 */
	public boolean isModeDeclarationOptional()
	{
		return true;
	}

	/**
	 * Links a child with both entity and association saving.
	 */
	private void dbSetModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException
	{
		dbSetModeDeclaration(modeDeclaration, DB_SAVE_BOTH);
	}

	/**
	 * Children whose foreign key is known to point at this group; it avoids repeated updates and
	 * limits dbUnsetModeDeclaration to links actually written.
	 */
	private HashSet<IModeDeclaration> m_dbIsSetModeDeclarations = new HashSet<IModeDeclaration>(4);

	/**
	 * Makes sure the child has a row, then points its foreign key column at this group. The update
	 * runs once per child until dbUnsetModeDeclaration drops it from m_dbIsSetModeDeclarations.
	 */
	private void dbSetModeDeclaration(IModeDeclaration modeDeclaration, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// An unsaved child is saved into this group's database with the given ref, so its
				// ID exists before the update below.
				if (!modeDeclaration.dbIsPersistent())
				{
					((IPersistentEntity) modeDeclaration).dbSave(m_tresosDB, ref);
				}
				else
				{
					// An already saved child is saved again only on an associations pass, so its
					// own links are rewritten.
					if (ref == DB_SAVE_ASSOCIATIONS)
						((IPersistentEntity) modeDeclaration).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetModeDeclarations.contains(modeDeclaration))
				{
					long otherId = modeDeclaration.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbSetModeDeclaration");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("ModeDeclarationGroup_dbSetModeDeclaration", accessor.createUpdateRow(
									"CMN2_ModeDeclaration", "ID", null, new String[] { "ModeDeclarationGroup_ModeDeclaration_ID" }));
						// Here the child's row is updated: parameter 1 is this group's ID,
						// parameter 2 the child's ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetModeDeclarations.add(modeDeclaration);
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
	 * Writes NULL into the child's foreign key only when both sides have rows and the link was
	 * recorded; the set entry is dropped in every case.
	 */
	private void dbUnsetModeDeclaration(IModeDeclaration modeDeclaration)
	{
		if (dbIsPersistent() && modeDeclaration.dbIsPersistent())
		{
			if (m_dbIsSetModeDeclarations.contains(modeDeclaration))
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor)
				{
					long otherId = modeDeclaration.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbSetModeDeclaration");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("ModeDeclarationGroup_dbSetModeDeclaration", accessor.createUpdateRow("CMN2_ModeDeclaration",
									"ID", null, new String[] { "ModeDeclarationGroup_ModeDeclaration_ID" }));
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
		}
		m_dbIsSetModeDeclarations.remove(modeDeclaration);
	}

	/**
	 * Loads the children of every group in one query, hands them out by owner ID and marks slot 1
	 * of this type as loaded. Later calls on any group then only ensure the map exists.
	 */
	protected void dbLoadModeDeclaration(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (cache.isLoaded(dbGetType(), 1))
				{
					if (!recurse)
					{
						if (m_modeDeclarations == null)
							m_modeDeclarations = new LinkedHashMap<String, IModeDeclaration>();
						return;
					}
					// A forced reload starts this group's map from scratch; other groups' maps
					// only receive puts.
					m_modeDeclarations = null;
				}
				List<String> dbLoadAttributesModeDeclaration = Arrays.asList(new String[] {

				"category", "uuid", "shortName", "value" });
				PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbLoadModeDeclaration");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("ModeDeclarationGroup_dbLoadModeDeclaration", accessor.createSelectRow("CMN2_ModeDeclaration",
								"ID", null, "ModeDeclarationGroup_ModeDeclaration_ID", dbLoadAttributesModeDeclaration
										.toArray(new String[dbLoadAttributesModeDeclaration.size()])));
					List<Pair<Long, IModeDeclaration>> referencedIds = new ArrayList<Pair<Long, IModeDeclaration>>();
					ModeDeclaration.dbClassLoadIdentifiableModeDeclaration(m_tresosDB, query, dbLoadAttributesModeDeclaration, recurse, referencedIds);
					boolean isDbClassLoadModeDeclarationGroup = false;
					for (Pair<Long, IModeDeclaration> entry : referencedIds)
					{
						long id = entry.getFirst().longValue();
						// Rows owned by this group go into its own map, rows of other groups into
						// theirs, so one query fills every cached group.
						if (id == m_dbId)
						{
							if (m_modeDeclarations == null)
								m_modeDeclarations = new LinkedHashMap<String, IModeDeclaration>();
							m_modeDeclarations.put(entry.getLast().getShortName(), entry.getLast());
							// Loaded children are recorded as already linked, so a later save does
							// not rewrite their foreign key.
							m_dbIsSetModeDeclarations.add(entry.getLast());
						}
						else
						{
							// Owners not yet in the cache trigger one load of all groups per call,
							// then the lookup is retried.
							IModeDeclarationGroup other = (IModeDeclarationGroup) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadModeDeclarationGroup)
							{
								dbClassLoadModeDeclarationGroup(m_tresosDB, false);
								isDbClassLoadModeDeclarationGroup = true;
								other = (IModeDeclarationGroup) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ModeDeclarationGroup)
							{
								if (((ModeDeclarationGroup) other).m_modeDeclarations == null)
									((ModeDeclarationGroup) other).m_modeDeclarations = new LinkedHashMap<String, IModeDeclaration>();
								((ModeDeclarationGroup) other).m_modeDeclarations.put(entry.getLast().getShortName(), entry.getLast());
								((ModeDeclarationGroup) other).m_dbIsSetModeDeclarations.add(entry.getLast());
							}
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
		// Every path ends with a non-null map, even for a transient group or after a failed query,
		// so callers such as addModeDeclaration use it without a null check.
		synchronized (this)
		{
			if (m_modeDeclarations == null)
				m_modeDeclarations = new LinkedHashMap<String, IModeDeclaration>();
		}
	}

	/**
	 * Runs dbSetModeDeclaration for each child with the given ref; a null map is replaced by an
	 * empty one and nothing is saved.
	 */
	protected void dbSaveModeDeclaration(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_modeDeclarations != null)
				for (IModeDeclaration o : m_modeDeclarations.values())
					dbSetModeDeclaration(o, ref);
			else
				m_modeDeclarations = new LinkedHashMap<String, IModeDeclaration>();
		}
	}

	/**
	 * Protected alias of setARPackage.
	 */
	protected void setARPackage_(IARPackage aRPackage)
	{
		setARPackage(aRPackage);
	}

	/**
	 * Returns the concrete type; the cast holds while the parent is an ARPackage.
	 */
	protected ARPackage getARPackage_()
	{
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#setARPackage(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage)
	 */
	public void setARPackage(IARPackage aRPackage) throws TresosDBException
	{
		// Loads the current parent, ignores the package already set, validates, then delegates the
		// move.
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Moves the group between packages: it leaves the old package's map, and a null target deletes
	 * its own row through dbUnsetARPackage and drops its database. A non-null target adds it to
	 * the new package's map and adopts that package's database, which dbSetTresosDB passes on to
	 * the children.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;
		IARPackage old = m_aRPackage;
		if (old instanceof ARPackage)
			((ARPackage) old).nonRecursiveRemoveModeDeclarationGroup(this);
		// The field is nulled before dbUnsetARPackage because dbDelete calls unsetAllARPackage,
		// which then finds no parent and returns instead of moving again.
		if (aRPackage == null)
		{
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		m_aRPackage = aRPackage;
		if (m_aRPackage != null)
		{
			if (m_aRPackage instanceof ARPackage)
				((ARPackage) m_aRPackage).nonRecursiveAddModeDeclarationGroup(this);
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		if (aRPackage == null)
			return;
		// A group that has a database but no parent is a root and cannot get a parent; a transient
		// group can.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Removing the parent goes through setARPackage(null), which deletes this group's row.
	 */
	protected void unsetAllARPackage() throws TresosDBException
	{
		setARPackage(null);
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#getARPackage()
	 */
	public IARPackage getARPackage() throws TresosDBException
	{
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#getValidARPackage()
	 */
	public IARPackage getValidARPackage() throws TresosDBException
	{
		if (!isARPackageValid())
			throw newInvalidQueryException("ARPackage");
		return getARPackage();
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#isARPackageValid()
	 */
	public boolean isARPackageValid() throws TresosDBException
	{
		return getARPackage() != null;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#isARPackageOptional()
	 */
	public boolean isARPackageOptional()
	{
		return true;
	}

	/**
	 * Package link with both entity and association saving.
	 */
	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	/**
	 * Has an empty body, so saving the package association writes nothing from this class.
	 */
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
	{
	}

	/**
	 * Losing the parent removes this group from the database through dbDelete.
	 */
	private void dbUnsetARPackage(IARPackage aRPackage)
	{
		dbDelete();
	}

	/**
	 * Same pattern as dbLoadInitialMode for slot 2: one join query returns the owning package of
	 * each group, this group's field is cleared first, and each cached group named in the result
	 * gets its package set.
	 */
	protected void dbLoadARPackage(boolean recurse)
	{
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if (!recurse && cache.isLoaded(dbGetType(), 2))
				return;
			List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] {

			"category", "uuid", "shortName" });
			PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbLoadARPackage");
			try
			{
				if (query == null)
					query = accessor.createPreparedStatement("ModeDeclarationGroup_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID",
							null, "CMN2_ModeDeclarationGroup", "ID", "ARPackage_ModeDeclarationGroup_ID",
							dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
				List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
				ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
				m_aRPackage = null;
				boolean isDbClassLoadModeDeclarationGroup = false;
				for (Pair<Long, IARPackage> referencedId : referencedIds)
				{
					long id = referencedId.getFirst().longValue();
					IModeDeclarationGroup other = (IModeDeclarationGroup) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadModeDeclarationGroup)
					{
						dbClassLoadModeDeclarationGroup(m_tresosDB, false);
						isDbClassLoadModeDeclarationGroup = true;
						other = (IModeDeclarationGroup) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof ModeDeclarationGroup)
					{
						((ModeDeclarationGroup) other).m_aRPackage = referencedId.getLast();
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

	/**
	 * Only a persistent group with a parent calls dbSetARPackage.
	 */
	protected void dbSaveARPackage(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_aRPackage != null)
		{
			dbSetARPackage(m_aRPackage, ref);
		}
	}

	/**
	 * Protected alias of setModeUserErrorBehavior.
	 */
	protected void setModeUserErrorBehavior_(IModeErrorBehavior modeUserErrorBehavior)
	{
		setModeUserErrorBehavior(modeUserErrorBehavior);
	}

	/**
	 * Returns the concrete type; the cast holds while the behavior is a ModeErrorBehavior.
	 */
	protected ModeErrorBehavior getModeUserErrorBehavior_()
	{
		dbLoadModeUserErrorBehavior(false);
		return (ModeErrorBehavior) m_modeUserErrorBehavior;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#setModeUserErrorBehavior(lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeErrorBehavior)
	 */
	public void setModeUserErrorBehavior(IModeErrorBehavior modeUserErrorBehavior) throws TresosDBException
	{
		// Does not write the field itself: it calls
		// nonRecursiveSetModeDeclarationGroupOfModeUserErrorBehavior on the current behavior when
		// clearing and on the new one when setting; nonRecursiveSetModeUserErrorBehavior writes
		// the field. Clearing is reached only while a behavior is held, because equal values
		// return earlier.
		dbLoadModeUserErrorBehavior(false);
		if (m_modeUserErrorBehavior == modeUserErrorBehavior)
			return;
		checkSetModeUserErrorBehavior(modeUserErrorBehavior);
		if (modeUserErrorBehavior == null)
			((ModeErrorBehavior) m_modeUserErrorBehavior).nonRecursiveSetModeDeclarationGroupOfModeUserErrorBehavior(null);
		else
			((ModeErrorBehavior) modeUserErrorBehavior).nonRecursiveSetModeDeclarationGroupOfModeUserErrorBehavior(this);
	}

	/**
	 * Replaces the field and, for a new behavior on a persistent group, saves it if needed and
	 * writes its foreign key. Clearing writes nothing to the database here.
	 */
	public void nonRecursiveSetModeUserErrorBehavior(IModeErrorBehavior modeUserErrorBehavior) throws TresosDBException
	{
		dbLoadModeUserErrorBehavior(false);
		if (m_modeUserErrorBehavior == modeUserErrorBehavior)
			return;
		m_modeUserErrorBehavior = modeUserErrorBehavior;
		if (m_modeUserErrorBehavior != null)
		{
			dbSetModeUserErrorBehavior(m_modeUserErrorBehavior);
		}
		clearShortNameCache();
	}

	/**
	 * Same checks as for mode declarations: no root entity as child, no entity from another
	 * database, and the inherited short-name check.
	 */
	private void checkSetModeUserErrorBehavior(IModeErrorBehavior modeUserErrorBehavior) throws TresosDBException
	{
		if (modeUserErrorBehavior == null)
			return;
		IClassEntity parent = ((IClassEntity) modeUserErrorBehavior).modelGetParent();
		if (modeUserErrorBehavior.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && modeUserErrorBehavior.dbGetTresosDB() != null && dbGetTresosDB() != modeUserErrorBehavior.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if (modeUserErrorBehavior instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) modeUserErrorBehavior);
	}

	/**
	 * Clearing the single user error behavior is the same as setting it to null.
	 */
	protected void unsetAllModeUserErrorBehavior() throws TresosDBException
	{
		setModeUserErrorBehavior(null);
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#getModeUserErrorBehavior()
	 */
	public IModeErrorBehavior getModeUserErrorBehavior() throws TresosDBException
	{
		dbLoadModeUserErrorBehavior(false);
		return m_modeUserErrorBehavior;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#getValidModeUserErrorBehavior()
	 */
	public IModeErrorBehavior getValidModeUserErrorBehavior() throws TresosDBException
	{
		if (!isModeUserErrorBehaviorValid())
			throw newInvalidQueryException("ModeUserErrorBehavior");
		return getModeUserErrorBehavior();
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#isModeUserErrorBehaviorValid()
	 */
	public boolean isModeUserErrorBehaviorValid() throws TresosDBException
	{
		dbLoadModeUserErrorBehavior(false);
		return m_modeUserErrorBehavior != null;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#isModeUserErrorBehaviorOptional()
	 */
	public boolean isModeUserErrorBehaviorOptional()
	{
		return true;
	}

	/**
	 * User-role link with both entity and association saving.
	 */
	private void dbSetModeUserErrorBehavior(IModeErrorBehavior modeUserErrorBehavior) throws TresosDBException
	{
		dbSetModeUserErrorBehavior(modeUserErrorBehavior, DB_SAVE_BOTH);
	}

	/**
	 * Like dbSetModeDeclaration, but with no record of written links, so the foreign key update
	 * runs on every call, including each save pass.
	 */
	private void dbSetModeUserErrorBehavior(IModeErrorBehavior modeUserErrorBehavior, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!modeUserErrorBehavior.dbIsPersistent())
				{
					((IPersistentEntity) modeUserErrorBehavior).dbSave(m_tresosDB, ref);
				}
				else
				{
					if (ref == DB_SAVE_ASSOCIATIONS)
						((IPersistentEntity) modeUserErrorBehavior).dbSave(m_tresosDB, ref);
				}
				long otherId = modeUserErrorBehavior.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbSetModeUserErrorBehavior");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("ModeDeclarationGroup_dbSetModeUserErrorBehavior", accessor.createUpdateRow(
								"CMN2_ModeErrorBehavior", "ID", null, new String[] { "ModeErrorBehavior_ModeDeclarationGroupOfModeUserErrorBehavior_ID" }));
					// The user-role column on the error behavior's row receives this group's ID;
					// the manager role uses a separate column, which is how one table holds both
					// roles.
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
	 * Slot 3: loads the user-role behaviors of all groups in one query by their owner column and
	 * assigns each to its group, clearing this group's field first so an absent row reads as null.
	 */
	protected void dbLoadModeUserErrorBehavior(boolean recurse)
	{
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if (!recurse && cache.isLoaded(dbGetType(), 3))
				return;
			List<String> dbLoadAttributesModeUserErrorBehavior = Arrays
					.asList(new String[] {

					"errorReactionPolicy" });
			PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbLoadModeUserErrorBehavior");
			try
			{
				if (query == null)
					query = accessor.createPreparedStatement("ModeDeclarationGroup_dbLoadModeUserErrorBehavior", accessor.createSelectRow(
							"CMN2_ModeErrorBehavior", "ID", null, "ModeErrorBehavior_ModeDeclarationGroupOfModeUserErrorBehavior_ID",
							dbLoadAttributesModeUserErrorBehavior.toArray(new String[dbLoadAttributesModeUserErrorBehavior.size()])));
				List<Pair<Long, IModeErrorBehavior>> referencedIds = new ArrayList<Pair<Long, IModeErrorBehavior>>();
				ModeErrorBehavior.dbClassLoadModeErrorBehavior(m_tresosDB, query, dbLoadAttributesModeUserErrorBehavior, recurse, referencedIds);
				m_modeUserErrorBehavior = null;
				boolean isDbClassLoadModeDeclarationGroup = false;
				for (Pair<Long, IModeErrorBehavior> referencedId : referencedIds)
				{
					long id = referencedId.getFirst().longValue();
					IModeDeclarationGroup other = (IModeDeclarationGroup) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadModeDeclarationGroup)
					{
						dbClassLoadModeDeclarationGroup(m_tresosDB, false);
						isDbClassLoadModeDeclarationGroup = true;
						other = (IModeDeclarationGroup) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof ModeDeclarationGroup)
					{
						((ModeDeclarationGroup) other).m_modeUserErrorBehavior = referencedId.getLast();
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

	/**
	 * Only a persistent group holding a user error behavior writes anything.
	 */
	protected void dbSaveModeUserErrorBehavior(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_modeUserErrorBehavior != null)
		{
			dbSetModeUserErrorBehavior(m_modeUserErrorBehavior, ref);
		}
	}

	/**
	 * Replaces all transitions, removing each current one from a copied list before adding the
	 * given ones, as in setModeDeclarations_.
	 */
	protected void setModeTransitions_(Map<String, IModeTransition> modeTransitions)
	{
		Map<String, ? extends IModeTransition> entities = getModeTransitions();
		if (entities != null)
			for (IModeTransition entity : new ArrayList<IModeTransition>(entities.values()))
				removeModeTransition(entity);
		if (modeTransitions != null)
			for (IModeTransition entity : modeTransitions.values())
				addModeTransition(entity);
	}

	/**
	 * Unchecked cast through Object; it holds while every stored transition is a ModeTransition.
	 */
	protected LinkedHashMap<String, ModeTransition> getModeTransitions_()
	{
		dbLoadModeTransition(false);
		Object result = m_modeTransitions;
		return (LinkedHashMap<String, ModeTransition>) result;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#addModeTransition(lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition)
	 */
	public void addModeTransition(IModeTransition modeTransition) throws TresosDBException
	{
		// Same rules as addModeDeclaration: the same instance again is a no-op, another transition
		// with the short name is a duplicate, the child gets this group through
		// nonRecursiveSetModeDeclarationGroup, and nonRecursiveAddModeTransition fills the map.
		Assert.assertNotNull("modeTransition", modeTransition);
		Assert.assertNotEmpty("modeTransition.getShortName()", modeTransition.getShortName());
		dbLoadModeTransition(false);
		if (m_modeTransitions.containsKey(modeTransition.getShortName()))
		{
			if (m_modeTransitions.get(modeTransition.getShortName()) == modeTransition)
				return;
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_modeTransitions.get(modeTransition.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + modeTransition.getShortName()
					+ " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		checkAddModeTransition(modeTransition);
		((ModeTransition) modeTransition).nonRecursiveSetModeDeclarationGroup(this);
	}

	/**
	 * Adds to the map without touching the transition's parent field, writes its foreign key
	 * (saving it first if it has no row) and resets the short-name cache.
	 */
	public void nonRecursiveAddModeTransition(IModeTransition modeTransition) throws TresosDBException
	{
		dbLoadModeTransition(false);
		m_modeTransitions.put(modeTransition.getShortName(), modeTransition);
		dbSetModeTransition(modeTransition);
		clearShortNameCache();
	}

	/**
	 * Rejects a root transition and one from another database, then runs the inherited short-name
	 * check.
	 */
	private void checkAddModeTransition(IModeTransition modeTransition) throws TresosDBException
	{
		if (modeTransition == null)
			return;
		IClassEntity parent = ((IClassEntity) modeTransition).modelGetParent();
		if (modeTransition.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && modeTransition.dbGetTresosDB() != null && dbGetTresosDB() != modeTransition.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if (modeTransition instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) modeTransition);
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#removeModeTransition(lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition)
	 */
	public void removeModeTransition(IModeTransition modeTransition) throws TresosDBException
	{
		Assert.assertNotNull("modeTransition", modeTransition);
		Assert.assertNotEmpty("modeTransition.getShortName()", modeTransition.getShortName());
		dbLoadModeTransition(false);
		if (m_modeTransitions.containsKey(modeTransition.getShortName()))
		{
			m_modeTransitions.remove(modeTransition.getShortName());
			// remove also clears the transition's back-link, which
			// nonRecursiveRemoveModeTransition leaves alone.
			modeTransition.setModeDeclarationGroup(null);
			dbUnsetModeTransition(modeTransition);
			clearShortNameCache();
		}
	}

	/**
	 * Removes the transition from the map and clears its foreign key without changing its own
	 * parent field; an unknown one is ignored.
	 */
	public void nonRecursiveRemoveModeTransition(IModeTransition modeTransition) throws TresosDBException
	{
		Assert.assertNotNull("modeTransition", modeTransition);
		Assert.assertNotEmpty("modeTransition.getShortName()", modeTransition.getShortName());
		dbLoadModeTransition(false);
		if (m_modeTransitions.containsKey(modeTransition.getShortName()))
		{
			m_modeTransitions.remove(modeTransition.getShortName());
			dbUnsetModeTransition(modeTransition);
			clearShortNameCache();
		}
	}

	/**
	 * Rekeys one transition by rebuilding the map in order; keys A, B, C with C renamed to Z give
	 * A, B, Z.
	 */
	@Internal
	@Deprecated
	public void renameModeTransition(IModeTransition modeTransition, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("modeTransition", modeTransition);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadModeTransition(false);
		if (m_modeTransitions.get(modeTransition.getShortName()) != modeTransition)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_modeTransitions.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		LinkedHashMap<String, IModeTransition> newModeTransitions = new LinkedHashMap<String, IModeTransition>(m_modeTransitions.size());
		for (IModeTransition child : m_modeTransitions.values())
		{
			String shortname = child == modeTransition ? newShortName : child.getShortName();
			newModeTransitions.put(shortname, child);
		}
		m_modeTransitions = newModeTransitions;
		clearShortNameCache();
	}

	/**
	 * Detaches every transition, each losing its back-link and foreign key, then empties the map;
	 * the loop runs over a copy.
	 */
	protected void unsetAllModeTransition() throws TresosDBException
	{
		dbLoadModeTransition(false);
		if (m_modeTransitions == null)
			return;
		for (IModeTransition modeTransition : new ArrayList<IModeTransition>(m_modeTransitions.values()))
		{
			modeTransition.setModeDeclarationGroup(null);
			dbUnsetModeTransition(modeTransition);
		}
		m_modeTransitions.clear();
		clearShortNameCache();
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#getModeTransitions()
	 */
	public Map<String, ? extends IModeTransition> getModeTransitions() throws TresosDBException
	{
		dbLoadModeTransition(false);
		// Callers get a read-only view of the live map, so later changes show through it.
		return Collections.unmodifiableMap(m_modeTransitions);
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#isModeTransitionOptional()
	 */
	public boolean isModeTransitionOptional()
	{
		return true;
	}

	/**
	 * Transition link with both entity and association saving.
	 */
	private void dbSetModeTransition(IModeTransition modeTransition) throws TresosDBException
	{
		dbSetModeTransition(modeTransition, DB_SAVE_BOTH);
	}

	/**
	 * Transitions whose foreign key is known to point at this group; it avoids repeated updates
	 * and limits dbUnsetModeTransition to links actually written.
	 */
	private HashSet<IModeTransition> m_dbIsSetModeTransitions = new HashSet<IModeTransition>(4);

	/**
	 * Makes sure the transition has a row, saving it with the given ref if not or again on an
	 * associations pass, then points its foreign key at this group once until the link is unset.
	 */
	private void dbSetModeTransition(IModeTransition modeTransition, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!modeTransition.dbIsPersistent())
				{
					((IPersistentEntity) modeTransition).dbSave(m_tresosDB, ref);
				}
				else
				{
					if (ref == DB_SAVE_ASSOCIATIONS)
						((IPersistentEntity) modeTransition).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetModeTransitions.contains(modeTransition))
				{
					long otherId = modeTransition.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbSetModeTransition");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("ModeDeclarationGroup_dbSetModeTransition", accessor.createUpdateRow("CMN2_ModeTransition",
									"ID", null, new String[] { "ModeDeclarationGroup_ModeTransition_ID" }));
						// The transition's row is updated: parameter 1 is this group's ID,
						// parameter 2 the transition's ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetModeTransitions.add(modeTransition);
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
	 * Writes NULL into the transition's foreign key only when both sides have rows and the link
	 * was recorded; the set entry is dropped in every case.
	 */
	private void dbUnsetModeTransition(IModeTransition modeTransition)
	{
		if (dbIsPersistent() && modeTransition.dbIsPersistent())
		{
			if (m_dbIsSetModeTransitions.contains(modeTransition))
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor)
				{
					long otherId = modeTransition.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbSetModeTransition");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("ModeDeclarationGroup_dbSetModeTransition", accessor.createUpdateRow("CMN2_ModeTransition",
									"ID", null, new String[] { "ModeDeclarationGroup_ModeTransition_ID" }));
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
		}
		m_dbIsSetModeTransitions.remove(modeTransition);
	}

	/**
	 * Slot 4: loads the transitions of every group in one query, hands them to their owners by ID
	 * and marks the slot loaded, as dbLoadModeDeclaration does for declarations.
	 */
	protected void dbLoadModeTransition(boolean recurse)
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
						if (m_modeTransitions == null)
							m_modeTransitions = new LinkedHashMap<String, IModeTransition>();
						return;
					}
					// A forced reload starts this group's map from scratch; other groups' maps
					// only receive puts.
					m_modeTransitions = null;
				}
				List<String> dbLoadAttributesModeTransition = Arrays.asList(new String[] {

				"category", "uuid", "shortName" });
				PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbLoadModeTransition");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("ModeDeclarationGroup_dbLoadModeTransition", accessor.createSelectRow("CMN2_ModeTransition",
								"ID", null, "ModeDeclarationGroup_ModeTransition_ID", dbLoadAttributesModeTransition
										.toArray(new String[dbLoadAttributesModeTransition.size()])));
					List<Pair<Long, IModeTransition>> referencedIds = new ArrayList<Pair<Long, IModeTransition>>();
					ModeTransition.dbClassLoadIdentifiableModeTransition(m_tresosDB, query, dbLoadAttributesModeTransition, recurse, referencedIds);
					boolean isDbClassLoadModeDeclarationGroup = false;
					for (Pair<Long, IModeTransition> entry : referencedIds)
					{
						long id = entry.getFirst().longValue();
						if (id == m_dbId)
						{
							if (m_modeTransitions == null)
								m_modeTransitions = new LinkedHashMap<String, IModeTransition>();
							m_modeTransitions.put(entry.getLast().getShortName(), entry.getLast());
							// Loaded transitions are recorded as already linked, so a later save
							// does not rewrite their foreign key.
							m_dbIsSetModeTransitions.add(entry.getLast());
						}
						else
						{
							IModeDeclarationGroup other = (IModeDeclarationGroup) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadModeDeclarationGroup)
							{
								dbClassLoadModeDeclarationGroup(m_tresosDB, false);
								isDbClassLoadModeDeclarationGroup = true;
								other = (IModeDeclarationGroup) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ModeDeclarationGroup)
							{
								if (((ModeDeclarationGroup) other).m_modeTransitions == null)
									((ModeDeclarationGroup) other).m_modeTransitions = new LinkedHashMap<String, IModeTransition>();
								((ModeDeclarationGroup) other).m_modeTransitions.put(entry.getLast().getShortName(), entry.getLast());
								((ModeDeclarationGroup) other).m_dbIsSetModeTransitions.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(dbGetType(), 4);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Every path ends with a non-null map, even for a transient group or after a failed query.
		synchronized (this)
		{
			if (m_modeTransitions == null)
				m_modeTransitions = new LinkedHashMap<String, IModeTransition>();
		}
	}

	/**
	 * Runs dbSetModeTransition for each transition with the given ref; a null map becomes an empty
	 * one.
	 */
	protected void dbSaveModeTransition(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_modeTransitions != null)
				for (IModeTransition o : m_modeTransitions.values())
					dbSetModeTransition(o, ref);
			else
				m_modeTransitions = new LinkedHashMap<String, IModeTransition>();
		}
	}

	/**
	 * Protected alias of setModeManagerErrorBehavior.
	 */
	protected void setModeManagerErrorBehavior_(IModeErrorBehavior modeManagerErrorBehavior)
	{
		setModeManagerErrorBehavior(modeManagerErrorBehavior);
	}

	/**
	 * Returns the concrete type; the cast holds while the behavior is a ModeErrorBehavior.
	 */
	protected ModeErrorBehavior getModeManagerErrorBehavior_()
	{
		dbLoadModeManagerErrorBehavior(false);
		return (ModeErrorBehavior) m_modeManagerErrorBehavior;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#setModeManagerErrorBehavior(lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeErrorBehavior)
	 */
	public void setModeManagerErrorBehavior(IModeErrorBehavior modeManagerErrorBehavior) throws TresosDBException
	{
		// Mirrors setModeUserErrorBehavior for the manager role: the change goes through
		// nonRecursiveSetModeDeclarationGroupOfModeManagerErrorBehavior on the old or new
		// behavior, and nonRecursiveSetModeManagerErrorBehavior writes the field.
		dbLoadModeManagerErrorBehavior(false);
		if (m_modeManagerErrorBehavior == modeManagerErrorBehavior)
			return;
		checkSetModeManagerErrorBehavior(modeManagerErrorBehavior);
		if (modeManagerErrorBehavior == null)
			((ModeErrorBehavior) m_modeManagerErrorBehavior).nonRecursiveSetModeDeclarationGroupOfModeManagerErrorBehavior(null);
		else
			((ModeErrorBehavior) modeManagerErrorBehavior).nonRecursiveSetModeDeclarationGroupOfModeManagerErrorBehavior(this);
	}

	/**
	 * Replaces the field and, for a new behavior on a persistent group, saves it if needed and
	 * writes its manager-role foreign key; clearing writes nothing here.
	 */
	public void nonRecursiveSetModeManagerErrorBehavior(IModeErrorBehavior modeManagerErrorBehavior) throws TresosDBException
	{
		dbLoadModeManagerErrorBehavior(false);
		if (m_modeManagerErrorBehavior == modeManagerErrorBehavior)
			return;
		m_modeManagerErrorBehavior = modeManagerErrorBehavior;
		if (m_modeManagerErrorBehavior != null)
		{
			dbSetModeManagerErrorBehavior(m_modeManagerErrorBehavior);
		}
		clearShortNameCache();
	}

	/**
	 * Same checks as for the user role: no root entity, no entity from another database, and the
	 * inherited short-name check.
	 */
	private void checkSetModeManagerErrorBehavior(IModeErrorBehavior modeManagerErrorBehavior) throws TresosDBException
	{
		if (modeManagerErrorBehavior == null)
			return;
		IClassEntity parent = ((IClassEntity) modeManagerErrorBehavior).modelGetParent();
		if (modeManagerErrorBehavior.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && modeManagerErrorBehavior.dbGetTresosDB() != null && dbGetTresosDB() != modeManagerErrorBehavior.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if (modeManagerErrorBehavior instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) modeManagerErrorBehavior);
	}

	/**
	 * Clearing the single manager error behavior is the same as setting it to null.
	 */
	protected void unsetAllModeManagerErrorBehavior() throws TresosDBException
	{
		setModeManagerErrorBehavior(null);
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#getModeManagerErrorBehavior()
	 */
	public IModeErrorBehavior getModeManagerErrorBehavior() throws TresosDBException
	{
		dbLoadModeManagerErrorBehavior(false);
		return m_modeManagerErrorBehavior;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#getValidModeManagerErrorBehavior()
	 */
	public IModeErrorBehavior getValidModeManagerErrorBehavior() throws TresosDBException
	{
		if (!isModeManagerErrorBehaviorValid())
			throw newInvalidQueryException("ModeManagerErrorBehavior");
		return getModeManagerErrorBehavior();
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#isModeManagerErrorBehaviorValid()
	 */
	public boolean isModeManagerErrorBehaviorValid() throws TresosDBException
	{
		dbLoadModeManagerErrorBehavior(false);
		return m_modeManagerErrorBehavior != null;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup#isModeManagerErrorBehaviorOptional()
	 */
	public boolean isModeManagerErrorBehaviorOptional()
	{
		return true;
	}

	/**
	 * Manager-role link with both entity and association saving.
	 */
	private void dbSetModeManagerErrorBehavior(IModeErrorBehavior modeManagerErrorBehavior) throws TresosDBException
	{
		dbSetModeManagerErrorBehavior(modeManagerErrorBehavior, DB_SAVE_BOTH);
	}

	/**
	 * Same as dbSetModeUserErrorBehavior but writing the manager-role column, so one behavior row
	 * can hold a different group in each role; the update runs on every call.
	 */
	private void dbSetModeManagerErrorBehavior(IModeErrorBehavior modeManagerErrorBehavior, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!modeManagerErrorBehavior.dbIsPersistent())
				{
					((IPersistentEntity) modeManagerErrorBehavior).dbSave(m_tresosDB, ref);
				}
				else
				{
					if (ref == DB_SAVE_ASSOCIATIONS)
						((IPersistentEntity) modeManagerErrorBehavior).dbSave(m_tresosDB, ref);
				}
				long otherId = modeManagerErrorBehavior.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbSetModeManagerErrorBehavior");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("ModeDeclarationGroup_dbSetModeManagerErrorBehavior", accessor.createUpdateRow(
								"CMN2_ModeErrorBehavior", "ID", null, new String[] { "ModeErrorBehavior_ModeDeclarationGroupOfModeManagerErrorBehavior_ID" }));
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
	 * Slot 5: loads the manager-role behaviors of all groups in one query and assigns each to its
	 * group, clearing this group's field first.
	 */
	protected void dbLoadModeManagerErrorBehavior(boolean recurse)
	{
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if (!recurse && cache.isLoaded(dbGetType(), 5))
				return;
			List<String> dbLoadAttributesModeManagerErrorBehavior = Arrays.asList(new String[] {

			"errorReactionPolicy" });
			PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbLoadModeManagerErrorBehavior");
			try
			{
				if (query == null)
					query = accessor.createPreparedStatement("ModeDeclarationGroup_dbLoadModeManagerErrorBehavior", accessor.createSelectRow(
							"CMN2_ModeErrorBehavior", "ID", null, "ModeErrorBehavior_ModeDeclarationGroupOfModeManagerErrorBehavior_ID",
							dbLoadAttributesModeManagerErrorBehavior.toArray(new String[dbLoadAttributesModeManagerErrorBehavior.size()])));
				List<Pair<Long, IModeErrorBehavior>> referencedIds = new ArrayList<Pair<Long, IModeErrorBehavior>>();
				ModeErrorBehavior.dbClassLoadModeErrorBehavior(m_tresosDB, query, dbLoadAttributesModeManagerErrorBehavior, recurse, referencedIds);
				m_modeManagerErrorBehavior = null;
				boolean isDbClassLoadModeDeclarationGroup = false;
				for (Pair<Long, IModeErrorBehavior> referencedId : referencedIds)
				{
					long id = referencedId.getFirst().longValue();
					IModeDeclarationGroup other = (IModeDeclarationGroup) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadModeDeclarationGroup)
					{
						dbClassLoadModeDeclarationGroup(m_tresosDB, false);
						isDbClassLoadModeDeclarationGroup = true;
						other = (IModeDeclarationGroup) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof ModeDeclarationGroup)
					{
						((ModeDeclarationGroup) other).m_modeManagerErrorBehavior = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 5);
				clearShortNameCache();
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Only a persistent group holding a manager error behavior writes anything.
	 */
	protected void dbSaveModeManagerErrorBehavior(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_modeManagerErrorBehavior != null)
		{
			dbSetModeManagerErrorBehavior(m_modeManagerErrorBehavior, ref);
		}
	}

	/**
	 * Parent types accepted by the model; modelGetParent below resolves only the ARPackage link.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	/**
	 * The parent comes from getARPackage, which triggers the lazy load; null means no parent.
	 */
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null)
			return parent;
		return null;
	}

	/**
	 * True while getARPackage yields a package.
	 */
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * Uses the protected no-argument constructor, giving a new group with a fresh UUID and no
	 * short name.
	 */
	public IClassEntity newInstance()
	{
		return new ModeDeclarationGroup();
	}

	/**
	 * Names the role a child plays. Mode declarations and transitions are matched by their own
	 * parent link, error behaviors by identity with the stored fields. The user role is tested
	 * before the manager role, so one object held in both is named modeUserErrorBehavior; anything
	 * else gives null.
	 */
	public String modelGetName(IClassEntity entity)
	{
		if (entity instanceof IModeDeclaration && entity.modelGetParent() == this)
			return "modeDeclaration";
		if (entity instanceof IModeErrorBehavior && getModeUserErrorBehavior() == entity)
			return "modeUserErrorBehavior";
		if (entity instanceof IModeTransition && entity.modelGetParent() == this)
			return "modeTransition";
		if (entity instanceof IModeErrorBehavior && getModeManagerErrorBehavior() == entity)
			return "modeManagerErrorBehavior";
		return null;
	}

	/**
	 * Groups can hold children, in the four roles of modelGetChildNames.
	 */
	public boolean modelAcceptsChilds()
	{
		return true;
	}

	private static List<String> s_modelChildNames = null;

	/**
	 * Built on first call and shared by all instances as an unmodifiable list; its order matches
	 * modelGetChilds.
	 */
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(new String[] { "modeDeclaration", "modeUserErrorBehavior", "modeTransition",
					"modeManagerErrorBehavior" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Collects every child in the order of modelGetChildNames, leaving out unset error behaviors;
	 * the result is a new list.
	 */
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getModeDeclarations_().values());
		IClassEntity modeUserErrorBehavior = (IClassEntity) getModeUserErrorBehavior();
		if (modeUserErrorBehavior != null)
			results.add(modeUserErrorBehavior);
		results.addAll(getModeTransitions_().values());
		IClassEntity modeManagerErrorBehavior = (IClassEntity) getModeManagerErrorBehavior();
		if (modeManagerErrorBehavior != null)
			results.add(modeManagerErrorBehavior);
		return results;
	}

	/**
	 * Returns the children of one role; an unknown role name throws TresosDBException with
	 * CODE_INVALID_TYPE, as in the other name-dispatched methods.
	 */
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (name.equals("modeDeclaration"))
		{
			results.addAll(getModeDeclarations_().values());
		}
		else if (name.equals("modeUserErrorBehavior"))
		{
			IClassEntity modeUserErrorBehavior = (IClassEntity) getModeUserErrorBehavior();
			if (modeUserErrorBehavior != null)
				results.add(modeUserErrorBehavior);
		}
		else if (name.equals("modeTransition"))
		{
			results.addAll(getModeTransitions_().values());
		}
		else if (name.equals("modeManagerErrorBehavior"))
		{
			IClassEntity modeManagerErrorBehavior = (IClassEntity) getModeManagerErrorBehavior();
			if (modeManagerErrorBehavior != null)
				results.add(modeManagerErrorBehavior);
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Routes a generic add to the typed method after a type check; for the single-valued error
	 * behaviors, adding replaces the current one.
	 */
	public void modelAddChild(String name, IClassEntity child)
	{
		if (name.equals("modeDeclaration"))
		{
			if (!(child instanceof IModeDeclaration))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDeclaration.class.getSimpleName());
			addModeDeclaration((IModeDeclaration) child);
		}
		else if (name.equals("modeUserErrorBehavior"))
		{
			if (!(child instanceof IModeErrorBehavior))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeErrorBehavior.class.getSimpleName());
			setModeUserErrorBehavior((IModeErrorBehavior) child);
		}
		else if (name.equals("modeTransition"))
		{
			if (!(child instanceof IModeTransition))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeTransition.class.getSimpleName());
			addModeTransition((IModeTransition) child);
		}
		else if (name.equals("modeManagerErrorBehavior"))
		{
			if (!(child instanceof IModeErrorBehavior))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeErrorBehavior.class.getSimpleName());
			setModeManagerErrorBehavior((IModeErrorBehavior) child);
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * For the single-valued roles the child argument is only type-checked, and whatever is stored
	 * is cleared even when it is a different object.
	 */
	public void modelRemoveChild(String name, IClassEntity child)
	{
		if (name.equals("modeDeclaration"))
		{
			if (!(child instanceof IModeDeclaration))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDeclaration.class.getSimpleName());
			removeModeDeclaration((IModeDeclaration) child);
		}
		else if (name.equals("modeUserErrorBehavior"))
		{
			if (!(child instanceof IModeErrorBehavior))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeErrorBehavior.class.getSimpleName());
			setModeUserErrorBehavior(null);
		}
		else if (name.equals("modeTransition"))
		{
			if (!(child instanceof IModeTransition))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeTransition.class.getSimpleName());
			removeModeTransition((IModeTransition) child);
		}
		else if (name.equals("modeManagerErrorBehavior"))
		{
			if (!(child instanceof IModeErrorBehavior))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeErrorBehavior.class.getSimpleName());
			setModeManagerErrorBehavior(null);
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Declarations and transitions are maps; the two error behaviors hold at most one child each.
	 */
	public boolean modelIsSingleValueChild(String name)
	{
		if (name.equals("modeDeclaration"))
		{
			return false;
		}
		else if (name.equals("modeUserErrorBehavior"))
		{
			return true;
		}
		else if (name.equals("modeTransition"))
		{
			return false;
		}
		else if (name.equals("modeManagerErrorBehavior"))
		{
			return true;
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * No child role of this group is splittable.
	 */
	public boolean modelIsChildAtpSplitable(String name)
	{
		if (name.equals("modeDeclaration"))
		{
			return false;
		}
		else if (name.equals("modeUserErrorBehavior"))
		{
			return false;
		}
		else if (name.equals("modeTransition"))
		{
			return false;
		}
		else if (name.equals("modeManagerErrorBehavior"))
		{
			return false;
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * No child role reports an order.
	 */
	public boolean modelIsChildOrdered(String name)
	{
		if (name.equals("modeDeclaration"))
		{
			return false;
		}
		else if (name.equals("modeUserErrorBehavior"))
		{
			return false;
		}
		else if (name.equals("modeTransition"))
		{
			return false;
		}
		else if (name.equals("modeManagerErrorBehavior"))
		{
			return false;
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Cached reference names, built on first use by modelGetReferenceNames.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Error behaviors of both roles share IModeErrorBehavior as their type.
	 */
	public Class<?> modelGetChildType(String name)
	{
		if (name.equals("modeDeclaration"))
		{
			return IModeDeclaration.class;
		}
		else if (name.equals("modeUserErrorBehavior"))
		{
			return IModeErrorBehavior.class;
		}
		else if (name.equals("modeTransition"))
		{
			return IModeTransition.class;
		}
		else if (name.equals("modeManagerErrorBehavior"))
		{
			return IModeErrorBehavior.class;
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The initial mode is the only reference; the list is built on first call and shared.
	 */
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(new String[] { "initialMode" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Returns the initial mode as the only reference, or an empty list when none is set.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getInitialMode() != null)
			results.add((IClassEntity) getInitialMode());
		return results;
	}

	/**
	 * Returns the initial mode for its name; any other name throws with CODE_INVALID_TYPE.
	 */
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (name.equals("initialMode"))
		{
			if (getInitialMode() != null)
				results.add((IClassEntity) getInitialMode());
			return results;
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * The initial-mode reference is not splittable.
	 */
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		if (name.equals("initialMode"))
		{
			return false;
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Reports the initial-mode reference as true for this flag.
	 */
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		if (name.equals("initialMode"))
		{
			return true;
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * The initial-mode reference reports no order.
	 */
	public boolean modelIsReferenceOrdered(String name)
	{
		if (name.equals("initialMode"))
		{
			return false;
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * setInitialMode replaces any initial mode already set.
	 */
	public void modelAddReference(String name, IClassEntity ref)
	{
		if (name.equals("initialMode"))
		{
			if (!(ref instanceof IModeDeclaration))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName());
			setInitialMode((IModeDeclaration) ref);
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Clears the initial mode whatever mode declaration is passed, after the type check.
	 */
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		if (name.equals("initialMode"))
		{
			if (!(ref instanceof IModeDeclaration))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName());
			setInitialMode((IModeDeclaration) null);
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * The initial mode holds at most one mode declaration.
	 */
	public boolean modelIsSingleValueReference(String name)
	{
		if (name.equals("initialMode"))
		{
			return true;
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Cached attribute names, built on first use by modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * The only reference type is IModeDeclaration.
	 */
	public Class<?> modelGetReferenceType(String name)
	{
		if (name.equals("initialMode"))
		{
			return IModeDeclaration.class;
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Same order as the insert and update statements and the dbLoad attribute list.
	 */
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName", "onTransitionValue" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an unset attribute and a one-element list otherwise;
	 * onTransitionValue is returned boxed as a Long.
	 */
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		if (name.equals("category"))
		{
			if (isCategoryValid())
				results.add(getCategory());
		}
		else if (name.equals("uuid"))
		{
			if (isUuidValid())
				results.add(getUuid());
		}
		else if (name.equals("shortName"))
		{
			if (isShortNameValid())
				results.add(getShortName());
		}
		else if (name.equals("onTransitionValue"))
		{
			if (isOnTransitionValueValid())
				results.add(getOnTransitionValue());
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Only set attributes appear, so positions shift: with category unset, index 0 holds the UUID.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		if (isOnTransitionValueValid())
			results.add(getOnTransitionValue());
		return results;
	}

	/**
	 * Values are cast to the attribute type; onTransitionValue must be a Long, and a null one
	 * fails when unboxed for setOnTransitionValue.
	 */
	public void modelAddAttribute(String name, Object value)
	{
		if (name.equals("category"))
		{
			setCategory((String) value);
		}
		else if (name.equals("uuid"))
		{
			setUuid((String) value);
		}
		else if (name.equals("shortName"))
		{
			setShortName((String) value);
		}
		else if (name.equals("onTransitionValue"))
		{
			setOnTransitionValue((Long) value);
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; the named attribute is just marked unset.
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
		else if (name.equals("onTransitionValue"))
		{
			setOnTransitionValueInvalid();
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Each of the four attributes holds a single value.
	 */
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
		else if (name.equals("onTransitionValue"))
		{
			return true;
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * onTransitionValue is reported as the primitive long.class, while modelGetAttribute hands it
	 * back boxed.
	 */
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
		else if (name.equals("onTransitionValue"))
		{
			return long.class;
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Runs the base checks and verifyModeDeclarationGroup only for an AbstractVerifier; with
	 * recursive set it then verifies each child in modelGetChilds order, each of them recursively.
	 * A null verifier or another verifier type adds a status entry, when a status object is given,
	 * instead of throwing.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyModeDeclarationGroup(this, status);
			if (recursive)
			{
				for (IModeDeclaration child : getModeDeclarations_().values())
					child.verify(verifier, true, status);
				if (getModeUserErrorBehavior() != null)
					getModeUserErrorBehavior().verify(verifier, true, status);
				for (IModeTransition child : getModeTransitions_().values())
					child.verify(verifier, true, status);
				if (getModeManagerErrorBehavior() != null)
					getModeManagerErrorBehavior().verify(verifier, true, status);
			}
		}
		else if (verifier == null)
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ModeDeclarationGroup.class.getName()));
		}
		else
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), ModeDeclarationGroup.class.getName()));
		}
	}

	/**
	 * Custom attribute definitions come from the registry, keyed by the factory's model type and
	 * the entity name.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ModeDeclarationGroup");
	}

	/**
	 * Looks up one custom attribute definition by name under the same keys.
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ModeDeclarationGroup", attributeName);
	}

	/**
	 * Equal names return early, two nulls included. Outside a database load, a group inside an
	 * ARPackage calls renameModeDeclarationGroup on the package and then sets the field, both
	 * under the package's monitor; any other parent type is rejected. During dbLoad, or without a
	 * parent, only the field is set.
	 */
	public void setShortName(String shortName) throws TresosDBException
	{
		if (m_shortName == shortName || m_shortName != null && m_shortName.equals(shortName))
			return;

		if (!m_dbLoop)
		{
			IEntity parent = getARPackage();
			if (parent != null)
			{
				if (parent instanceof ARPackage)
				{
					synchronized (parent)
					{
						((ARPackage) parent).renameModeDeclarationGroup(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
				}
			}
		}

		super.setShortName(shortName);
	}
}
