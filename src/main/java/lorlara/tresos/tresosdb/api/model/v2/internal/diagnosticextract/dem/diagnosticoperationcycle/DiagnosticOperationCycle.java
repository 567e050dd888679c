/*
 * Maps one diagnostic operation cycle onto a row of the DIA2_DiagnosticCommonElement table, which
 * it shares with other common diagnostic elements and tells apart by a discriminator column.
 * Static loaders run a select, turn each row into an instance through reflection and the
 * accessor's entity cache, and can then pull in the ARPackage link. Each instance tracks which of
 * its seven attributes are set and calls dbSave from every setter, so an attached, persisted
 * element writes each change at once. The generic model* methods expose the same attributes by
 * name, and dbLoad sets m_dbLoop while it fills fields so that those setter saves do nothing
 * during a load.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticoperationcycle;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticoperationcycle.DiagnosticOperationCycleTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticoperationcycle.IDiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DiagnosticOperationCycle extends AbstractDiagnosticCommonElement implements IPersistentEntity,
		IIdentifiableClassEntity, IDiagnosticOperationCycle, IConstants, IModelElementNames
{

	/**
	 * Valid flags for the three boolean attributes: 0x1 automaticEnd, 0x2 cycleAutostart, 0x4
	 * cycleStatusStorage. A primitive boolean cannot express "unset", so its bit decides whether
	 * dbSave binds the value or SQL NULL. The type attribute has no bit and counts as unset while
	 * m_type is null. All bits start clear, so a new instance has all three flags unset.
	 */
	private long m_validMask = 0x00;

	/**
	 * Used by newInstance; the element gets only a random UUID, and shortName stays unset.
	 */
	protected DiagnosticOperationCycle()
	{
		super();
		setUuid(UUID.randomUUID().toString());

	}

	/**
	 * Builds a new element in memory with a non-empty shortName and a random UUID. Nothing reaches
	 * a database until dbSave(TresosDB) inserts it, because dbSave() needs both an attached
	 * database and an id of 0 or more.
	 */
	public DiagnosticOperationCycle(String shortName)
	{
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IDiagnosticOperationCycle.class;
	}

	/**
	 * Type string the factory assigns to this class. It is bound as parameter 1 on insert and
	 * update, and dbLoad rejects a row whose column 2 holds any other value. It is computed once
	 * at class initialisation, so the factory singleton must be usable by then.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(
			DiagnosticOperationCycle.class);

	/**
	 * Raw flag values; each one is meaningful only while its bit in m_validMask is set.
	 */
	protected boolean m_automaticEnd;

	protected boolean m_cycleAutostart;

	protected boolean m_cycleStatusStorage;

	/**
	 * Null marks the type attribute as unset; isTypeValid tests exactly this.
	 */
	protected DiagnosticOperationCycleTypeEnum m_type;

	/**
	 * Constructor chosen by reflection when a loader passes no attribute list; dbLoad then runs
	 * its own single-row query for this id.
	 */
	@Deprecated
	public DiagnosticOperationCycle(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Constructor chosen by reflection when the loader's query already returned the attribute
	 * columns; fields come from the current row of result, located through attributes, with no
	 * further query.
	 */
	@Deprecated
	public DiagnosticOperationCycle(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Re-attaching to the same database is skipped, so the base class handles only a real
		// change.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of this element type, using a select cached in the accessor under a fixed
	 * name and built on first use. Attributes are passed as null, so each instance not yet cached
	 * runs its own dbLoad query.
	 */
	public static LinkedHashSet<IDiagnosticOperationCycle> dbClassLoadDiagnosticOperationCycle(TresosDB tresosDB,
			boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds =
				accessor.getPreparedStatement("DiagnosticOperationCycle_selectIds");
		if (selectIds == null) {
			selectIds =
					accessor.createPreparedStatement("DiagnosticOperationCycle_selectIds",
							accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID",
									"DiagnosticCommonElement_Type", null));
		}
		return dbClassLoadDiagnosticOperationCycle(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one row by id. Returns null when the id cannot be bound or no row matches; if several
	 * rows come back, the first in result order wins.
	 */
	public static IDiagnosticOperationCycle dbClassLoadDiagnosticOperationCycle(TresosDB tresosDB, long id,
			boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById =
				accessor.createPreparedStatement("DiagnosticOperationCycle_selectClassById",
						accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID",
								"DiagnosticCommonElement_Type", null));
		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticOperationCycle> loadedClasses =
				dbClassLoadDiagnosticOperationCycle(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IDiagnosticOperationCycle> dbClassLoadDiagnosticOperationCycle(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse)
	{

		return dbClassLoadDiagnosticOperationCycle(tresosDB, statement, attributes, recurse, null);

	}

	/**
	 * Core loader. Rows are turned into entities in result order inside a LinkedHashSet, so a
	 * cached instance that appears twice is listed once. SQL and query failures are queued on
	 * tresosDB, and the set built so far is returned instead of an exception being thrown.
	 */
	public static LinkedHashSet<IDiagnosticOperationCycle> dbClassLoadDiagnosticOperationCycle(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticOperationCycle>> referingIds)
	{
		LinkedHashSet<IDiagnosticOperationCycle> classes = new LinkedHashSet<IDiagnosticOperationCycle>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the walk over its rows hold the accessor's monitor, so other code that
			// synchronizes on the same accessor waits until the result is closed.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				// When referring ids are requested, each one is read from the last column of the
				// row; for example, with four columns it comes from column 4. The -1 is never
				// used, because every read is guarded by the same null check.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticOperationCycle o =
							dbClassLoadCreateClassDiagnosticOperationCycle(tresosDB, result, attributes);
					// A row whose discriminator maps to no subtype of IDiagnosticOperationCycle
					// gives null and is skipped, so a select over the shared table yields only
					// operation cycles.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IDiagnosticOperationCycle>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Referenced entities are loaded only after all rows are read, the result is closed
			// and the lock is released, so dbLoadReferenced can issue its own queries.
			if (recurse) {
				for (IDiagnosticOperationCycle o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	public static LinkedHashMap<String, IDiagnosticOperationCycle> dbClassLoadIdentifiableDiagnosticOperationCycle(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableDiagnosticOperationCycle(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same as the set loader, but keyed by shortName. When two rows share a short name, the later
	 * entity replaces the earlier value, and the key keeps its first insertion position.
	 * referingIds still receives a pair for each row.
	 */
	public static LinkedHashMap<String, IDiagnosticOperationCycle> dbClassLoadIdentifiableDiagnosticOperationCycle(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticOperationCycle>> referingIds)
	{
		LinkedHashMap<String, IDiagnosticOperationCycle> classes = new LinkedHashMap<String, IDiagnosticOperationCycle>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticOperationCycle o =
							dbClassLoadCreateClassDiagnosticOperationCycle(tresosDB, result, attributes);
					if (o == null) continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IDiagnosticOperationCycle>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse) {
				for (IDiagnosticOperationCycle o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Turns the current row into an entity. Column 1 is the id and column 2 the discriminator,
	 * which the factory maps to a class. An entity already cached is returned unchanged, so one
	 * row never yields two objects and is not reloaded. Otherwise the constructor is chosen by
	 * whether attributes is null, the new object is cached, and any reflection failure is rethrown
	 * as IllegalStateException.
	 */
	private static IDiagnosticOperationCycle dbClassLoadCreateClassDiagnosticOperationCycle(TresosDB tresosDB,
			ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IDiagnosticOperationCycle.class.isAssignableFrom(type)) return null;
			// The cache key is the base class of the shared table together with the id, so
			// elements of every type in that table share one id space there.
			IDiagnosticOperationCycle o =
					(IDiagnosticOperationCycle) accessor.getPersistentEntityCache().getEntity(
							AbstractDiagnosticCommonElement.class, id);
			if (o == null) {
				try {
					Constructor<?> c;
					if (attributes == null) {
						c = type.getConstructor(new Class[] { TresosDB.class, long.class });
						o = (IDiagnosticOperationCycle) c.newInstance(new Object[] { tresosDB, id });
					}
					else {
						c =
								type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class,
										List.class });
						o =
								(IDiagnosticOperationCycle) c.newInstance(new Object[] { tresosDB, id, result,
										attributes });
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);

				}
				catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad()
		throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Fills the fields from a row. If result or attributes is null, it runs its own single-row
	 * query over all seven attributes and returns false when the row is missing. It throws when
	 * the id is negative or no database is attached. It queues an error and returns false on SQL
	 * failure or when the discriminator belongs to another type.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
		throws TresosDBException
	{

		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// Both arguments are needed to use the caller's row; one alone is not enough, because
			// attributes locates the columns in result.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt =
						accessor.getPreparedStatement("DiagnosticOperationCycle_selectClassSingleAttributes");
				String[] attrs = {
						"category",
						"uuid",
						"shortName",
						"automaticEnd",
						"cycleAutostart",
						"cycleStatusStorage",
						"type"
				};
				try {
					if (stmnt == null) {
						stmnt =
								accessor.createPreparedStatement("DiagnosticOperationCycle_selectClassSingleAttributes",
										accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID",
												"DiagnosticCommonElement_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() positions the cursor on this method's own result; a result passed in
					// by the caller must already stand on the row.
					if (result == null || !result.next()) {
						return false;
					}
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				String discriminator = result.getString(2);
				// Rejects an id that belongs to another element type in the shared table, so a row
				// is never read into the wrong class.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(),
							Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// While this is set, each setter's dbSave returns at once, so loading values does
				// not write them straight back.
				m_dbLoop = true;
				// Columns 1 and 2 are id and discriminator, so the attribute at list position p is
				// column p + 3; for example, "shortName" at position 2 of the own query is column
				// 5. The list must contain all seven names, because a missing name gives indexOf
				// -1 and therefore column 2.
				int idx = attributes.indexOf("category") + 3;
				// The attribute becomes invalid when the column's reported SQL type is Types.NULL;
				// otherwise its value is read and the setter marks it valid.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("automaticEnd") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setAutomaticEnd(result.getBoolean(idx));
				}
				else {
					setAutomaticEndInvalid();
				}
				idx = attributes.indexOf("cycleAutostart") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCycleAutostart(result.getBoolean(idx));
				}
				else {
					setCycleAutostartInvalid();
				}
				idx = attributes.indexOf("cycleStatusStorage") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCycleStatusStorage(result.getBoolean(idx));
				}
				else {
					setCycleStatusStorageInvalid();
				}
				idx = attributes.indexOf("type") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// The stored text is turned back into a constant with valueOf, so it must
					// match a constant name of DiagnosticOperationCycleTypeEnum exactly.
					setType(DiagnosticOperationCycleTypeEnum.valueOf(result.getString(idx)));
				}
				else {
					setTypeInvalid();
				}
				// Only a result opened here is closed; a caller's result stays open for its own
				// row loop.
				if (ownQuery) {
					result.close();
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				// Cleared in finally, so a failed load does not leave later setters unable to
				// save.
				m_dbLoop = false;
			}
			// Custom attribute values held in memory are dropped after every successful load.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced()
		throws TresosDBException
	{

		// Passes false to dbLoadARPackage; the element has no other references or children to
		// load.
		dbLoadARPackage(false);

	}

	@Override
	public void dbSave()
		throws TresosDBException
	{
		// Does nothing for an element that is detached or has no row yet, so setters on an unsaved
		// object change only memory.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB)
		throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Inserts the row when there is no id yet and updates it otherwise; with DB_SAVE_ASSOCIATIONS
	 * alone, it saves only the ARPackage link. Failures inside are queued on the database, not
	 * thrown, and any transaction begun here is then rolled back.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs)
		throws TresosDBException
	{
		// Set during dbLoad, so saves triggered by the setters are ignored.
		if (m_dbLoop) return;

		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}

		// refs must share at least one bit with DB_SAVE_BOTH; 0, for example, is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// An entity that already has a row is not rewritten when a database is passed in. Only a
		// links-only save (refs == DB_SAVE_ASSOCIATIONS) goes on. Updating the row goes through dbSave() with a null
		// database.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// A null argument means the attached database; a non-null one attaches this entity to it.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) modelGetParent();
		// A parent, when there is one, must belong to the database being written; an element
		// without a parent passes this check.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun only when none is open and committed only if it was begun here.
		// The finally rolls back a transaction begun here that is still open, which is what
		// happens after every early return that follows a queued error.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS) {
				// A links-only save needs an existing row to link from.
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE,
						"Entity is not persistent");
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

			}
			else if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes =
						accessor.getPreparedStatement("DiagnosticOperationCycle_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes =
								accessor.createPreparedStatement("DiagnosticOperationCycle_insertSingleAttributes",
										accessor.createInsertRow("DIA2_DiagnosticCommonElement",
												"DiagnosticCommonElement_Type", new String[] { "category", "uuid",
														"shortName", "automaticEnd", "cycleAutostart",
														"cycleStatusStorage", "type" }));
					}
					// Parameter 1 is the discriminator, and 2 to 8 follow the attribute order
					// given to createInsertRow. Unset attributes are bound as SQL NULL, so a later
					// dbLoad marks them unset again.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) {
						insertSingleAttributes.setString(2, getCategory());
					}
					else {
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(3, getUuid());
					}
					else {
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(4, getShortName());
					}
					else {
						insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
					if (isAutomaticEndValid()) {
						insertSingleAttributes.setBoolean(5, getAutomaticEnd());
					}
					else {
						insertSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);
					}
					if (isCycleAutostartValid()) {
						insertSingleAttributes.setBoolean(6, getCycleAutostart());
					}
					else {
						insertSingleAttributes.setNull(6, java.sql.Types.BOOLEAN);
					}
					if (isCycleStatusStorageValid()) {
						insertSingleAttributes.setBoolean(7, getCycleStatusStorage());
					}
					else {
						insertSingleAttributes.setNull(7, java.sql.Types.BOOLEAN);
					}
					if (isTypeValid()) {
						insertSingleAttributes.setString(8, getType().toString());
					}
					else {
						insertSingleAttributes.setNull(8, java.sql.Types.VARCHAR);
					}
					// Exactly one inserted row counts as success; any other count queues an error,
					// and the return lets the finally roll back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
								+ this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id is read right after the insert, in the same transaction;
					// from then on dbSave() takes the update branch.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes and the cache entry need the new id, so they come after the
				// insert.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);

				// With DB_SAVE_BOTH, the ARPackage link is saved in the same transaction as the
				// new row.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			}
			else {
				PreparedStatement updateSingleAttributes =
						accessor.getPreparedStatement("DiagnosticOperationCycle_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes =
								accessor.createPreparedStatement("DiagnosticOperationCycle_updateSingleAttributes",
										accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID",
												"DiagnosticCommonElement_Type", new String[] { "category", "uuid",
														"shortName", "automaticEnd", "cycleAutostart",
														"cycleStatusStorage", "type" }));
					}
					// Parameters 1 to 8 are bound as on insert, so the discriminator is rewritten
					// along with the attributes.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) {
						updateSingleAttributes.setString(2, getCategory());
					}
					else {
						updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(3, getUuid());
					}
					else {
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(4, getShortName());
					}
					else {
						updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
					if (isAutomaticEndValid()) {
						updateSingleAttributes.setBoolean(5, getAutomaticEnd());
					}
					else {
						updateSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);
					}
					if (isCycleAutostartValid()) {
						updateSingleAttributes.setBoolean(6, getCycleAutostart());
					}
					else {
						updateSingleAttributes.setNull(6, java.sql.Types.BOOLEAN);
					}
					if (isCycleStatusStorageValid()) {
						updateSingleAttributes.setBoolean(7, getCycleStatusStorage());
					}
					else {
						updateSingleAttributes.setNull(7, java.sql.Types.BOOLEAN);
					}
					if (isTypeValid()) {
						updateSingleAttributes.setString(8, getType().toString());
					}
					else {
						updateSingleAttributes.setNull(8, java.sql.Types.VARCHAR);
					}
					// Parameter 9 is the id in the WHERE clause; an update count other than 1 is
					// treated as failure.
					updateSingleAttributes.setLong(9, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
								+ " of DIA2_DiagnosticCommonElement"));
						return;
					}
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete()
		throws TresosDBException
	{
		// A detached or never-saved element has nothing to delete.
		if (!dbIsPersistent()) return;

		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes =
						accessor.getPreparedStatement("DiagnosticOperationCycle_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes =
							accessor.createPreparedStatement("DiagnosticOperationCycle_removeSingleAttributes",
									accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked here, so a row that is already gone raises no
				// error.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Cache removal and detaching run even when the delete failed and was only queued.
		// Afterwards m_dbId is -1, so dbSave() does nothing until dbSave(TresosDB) inserts a new
		// row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * Stores the value, sets bit 0x1 and saves. For example, setAutomaticEnd(false) still sets the
	 * bit, so false is written instead of NULL.
	 */
	@Override
	public synchronized void setAutomaticEnd(boolean automaticEnd)
		throws TresosDBException
	{
		m_automaticEnd = automaticEnd;
		m_validMask |= 0x1;
		dbSave();
	}

	/**
	 * Returns the raw field even while it is unset, which is false for a new object;
	 * getValidAutomaticEnd throws in that case instead.
	 */
	@Override
	public synchronized boolean getAutomaticEnd()
	{
		return m_automaticEnd;
	}

	@Override
	public synchronized boolean getValidAutomaticEnd()
		throws TresosDBException
	{
		if (!isAutomaticEndValid()) {
			throw newInvalidQueryException("AutomaticEnd");
		}
		return getAutomaticEnd();
	}

	@Override
	public synchronized boolean isAutomaticEndValid()
	{
		return (m_validMask & 0x1) == 0x1;
	}

	@Override
	public synchronized boolean isAutomaticEndOptional()
	{
		return true;
	}

	/**
	 * Clears only bit 0x1; for example, a mask of 0x7 becomes 0x6. The old value stays in the
	 * field but is saved as NULL.
	 */
	@Override
	public synchronized void setAutomaticEndInvalid()
		throws TresosDBException
	{
		m_validMask &= ~0x1;
		dbSave();
	}

	/**
	 * Same pattern as setAutomaticEnd, using bit 0x2.
	 */
	@Override
	public synchronized void setCycleAutostart(boolean cycleAutostart)
		throws TresosDBException
	{
		m_cycleAutostart = cycleAutostart;
		m_validMask |= 0x2;
		dbSave();
	}

	@Override
	public synchronized boolean getCycleAutostart()
	{
		return m_cycleAutostart;
	}

	@Override
	public synchronized boolean getValidCycleAutostart()
		throws TresosDBException
	{
		if (!isCycleAutostartValid()) {
			throw newInvalidQueryException("CycleAutostart");
		}
		return getCycleAutostart();
	}

	@Override
	public synchronized boolean isCycleAutostartValid()
	{
		return (m_validMask & 0x2) == 0x2;
	}

	@Override
	public synchronized boolean isCycleAutostartOptional()
	{
		return true;
	}

	@Override
	public synchronized void setCycleAutostartInvalid()
		throws TresosDBException
	{
		m_validMask &= ~0x2;
		dbSave();
	}

	/**
	 * Same pattern, using bit 0x4.
	 */
	@Override
	public synchronized void setCycleStatusStorage(boolean cycleStatusStorage)
		throws TresosDBException
	{
		m_cycleStatusStorage = cycleStatusStorage;
		m_validMask |= 0x4;
		dbSave();
	}

	@Override
	public synchronized boolean getCycleStatusStorage()
	{
		return m_cycleStatusStorage;
	}

	@Override
	public synchronized boolean getValidCycleStatusStorage()
		throws TresosDBException
	{
		if (!isCycleStatusStorageValid()) {
			throw newInvalidQueryException("CycleStatusStorage");
		}
		return getCycleStatusStorage();
	}

	@Override
	public synchronized boolean isCycleStatusStorageValid()
	{
		return (m_validMask & 0x4) == 0x4;
	}

	@Override
	public synchronized boolean isCycleStatusStorageOptional()
	{
		return true;
	}

	@Override
	public synchronized void setCycleStatusStorageInvalid()
		throws TresosDBException
	{
		m_validMask &= ~0x4;
		dbSave();
	}

	/**
	 * There is no valid bit here, so passing null has the same effect as setTypeInvalid.
	 */
	@Override
	public synchronized void setType(DiagnosticOperationCycleTypeEnum type)
		throws TresosDBException
	{
		m_type = type;
		dbSave();
	}

	@Override
	public synchronized DiagnosticOperationCycleTypeEnum getType()
	{
		return m_type;
	}

	@Override
	public synchronized DiagnosticOperationCycleTypeEnum getValidType()
		throws TresosDBException
	{
		if (!isTypeValid()) {
			throw newInvalidQueryException("Type");
		}
		return getType();
	}

	@Override
	public synchronized boolean isTypeValid()
	{
		return m_type != null;
	}

	@Override
	public synchronized boolean isTypeOptional()
	{
		return true;
	}

	@Override
	public synchronized void setTypeInvalid()
		throws TresosDBException
	{
		m_type = null;
		dbSave();
	}

	/**
	 * Lists two possible parent types, but modelGetParent consults only the ARPackage, so an
	 * element held anywhere else reports no parent.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{

		IClassEntity parent = (IClassEntity) this.getARPackage();
		if (parent != null) return parent;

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
		// Gives a fresh, detached instance with a new UUID and no attributes but uuid set.
		return new DiagnosticOperationCycle();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Returns null for every entity passed in.
		return null;
	}

	/**
	 * The element has no child features: the child lists are empty, and every name-based child or
	 * reference method throws CODE_INVALID_TYPE for any name.
	 */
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
		// A new list on each call, so a caller can change it without affecting the entity.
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
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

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
		// Throws for every name, while modelGetReferences() with no name returns an empty list.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built lazily and shared by all instances. Threads that build it at the same time each
	 * produce an equal unmodifiable list, so whichever one is kept does not matter.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * The order matches the column order used by dbLoad and dbSave.
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames =
					Arrays.asList(new String[] { "category", "uuid", "shortName", "automaticEnd", "cycleAutostart",
							"cycleStatusStorage", "type" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;

	}

	/**
	 * Gives an empty list for an unset attribute and a one-element list otherwise, with booleans
	 * boxed; unknown names throw.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "category":
				if (isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			case "uuid":
				if (isUuidValid()) {
					results.add(getUuid());
				}
				break;
			case "shortName":
				if (isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			case "automaticEnd":
				if (isAutomaticEndValid()) {
					results.add(getAutomaticEnd());
				}
				break;
			case "cycleAutostart":
				if (isCycleAutostartValid()) {
					results.add(getCycleAutostart());
				}
				break;
			case "cycleStatusStorage":
				if (isCycleStatusStorageValid()) {
					results.add(getCycleStatusStorage());
				}
				break;
			case "type":
				if (isTypeValid()) {
					results.add(getType());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Only values are returned, in attribute-name order with unset ones skipped, so positions need
	 * not match names. For example, with category unset, element 0 is the uuid.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isAutomaticEndValid()) {
			results.add(getAutomaticEnd());
		}
		if (isCycleAutostartValid()) {
			results.add(getCycleAutostart());
		}
		if (isCycleStatusStorageValid()) {
			results.add(getCycleStatusStorage());
		}
		if (isTypeValid()) {
			results.add(getType());
		}
		return results;

	}

	/**
	 * Each case calls the matching setter, so the change is saved at once when the element is
	 * attached. The value must have the attribute's type, and the boolean attributes unbox a
	 * Boolean, so they need a non-null value.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name) {
			case "category":
				setCategory((String) value);

				break;
			case "uuid":
				setUuid((String) value);

				break;
			case "shortName":
				setShortName((String) value);

				break;
			case "automaticEnd":
				setAutomaticEnd((Boolean) value);

				break;
			case "cycleAutostart":
				setCycleAutostart((Boolean) value);

				break;
			case "cycleStatusStorage":
				setCycleStatusStorage((Boolean) value);

				break;
			case "type":
				setType((DiagnosticOperationCycleTypeEnum) value);

				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored; the named attribute is simply marked unset, and the
		// change is saved.
		switch (name) {
			case "category":
				setCategoryInvalid();

				break;
			case "uuid":
				setUuidInvalid();

				break;
			case "shortName":
				setShortNameInvalid();

				break;
			case "automaticEnd":
				setAutomaticEndInvalid();

				break;
			case "cycleAutostart":
				setCycleAutostartInvalid();

				break;
			case "cycleStatusStorage":
				setCycleStatusStorageInvalid();

				break;
			case "type":
				setTypeInvalid();

				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		// Every one of the seven attributes is single-valued.
		switch (name) {
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "automaticEnd":
				return true;
			case "cycleAutostart":
				return true;
			case "cycleStatusStorage":
				return true;
			case "type":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		// The flags report primitive boolean.class, while modelGetAttribute returns them boxed.
		switch (name) {
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "automaticEnd":
				return boolean.class;
			case "cycleAutostart":
				return boolean.class;
			case "cycleStatusStorage":
				return boolean.class;
			case "type":
				return DiagnosticOperationCycleTypeEnum.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{

		// Only an AbstractVerifier can check this type: the base class checks run first, then the
		// type-specific ones. Any other verifier, or none, only records a status.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticOperationCycle(this, status);
		}
		else if (verifier == null) {
			// With a null status, the outcome is not reported anywhere.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticoperationcycle.DiagnosticOperationCycle"));
			}
		}
		else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticoperationcycle.DiagnosticOperationCycle"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Looked up by the factory's model type and the fixed entity name, not by the runtime
		// class.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(),
				"DiagnosticOperationCycle");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(),
				"DiagnosticOperationCycle", attributeName);
	}

}
