package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.ReentrancyLevelEnum;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

/**
 * A runnable entity stored in CMN2_ExecutableEntity and told apart from other executable entities
 * by the ExecutableEntity_Type column.
 */
public class RunnableEntity extends AbstractExecutableEntity implements
		IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames {
	protected String m_symbol;
	private LinkedHashMap<String, IVariableAccess> m_dataReadAccesss = null;
	private LinkedHashMap<String, IVariableAccess> m_dataSendPoints = null;
	private LinkedHashMap<String, IWaitPoint> m_waitPoints = null;
	private LinkedHashMap<String, IServerCallPoint> m_serverCallPoints = null;
	private LinkedHashMap<String, IModeSwitchPoint> m_modeSwitchPoints = null;
	private LinkedHashMap<String, IVariableAccess> m_dataWriteAccesss = null;
	private LinkedHashMap<String, IVariableAccess> m_readLocalVariables = null;
	private LinkedHashMap<String, IAsynchronousServerCallResultPoint> m_asynchronousServerCallResultPoints = null;
	private LinkedHashMap<String, IParameterAccess> m_parameterAccesss = null;
	private LinkedHashSet<IExternalTriggeringPoint> m_externalTriggeringPoints = null;
	private LinkedHashMap<String, IVariableAccess> m_dataReceivePointByValues = null;
	private LinkedHashMap<String, IVariableAccess> m_writtenLocalVariables = null;
	private LinkedHashSet<IModeAccessPoint> m_modeAccessPoints = null;
	private LinkedHashMap<String, IInternalTriggeringPoint> m_internalTriggeringPoints = null;
	private LinkedHashMap<String, IVariableAccess> m_dataReceivePointByArguments = null;
	private LinkedHashSet<IRunnableEntityArgument> m_arguments = null;
	private long m_validMask = 1;

	/**
	 * No short name is set here, only a fresh random UUID.
	 */
	protected RunnableEntity() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * The short name must be non-empty. Every new object gets a fresh random UUID.
	 */
	public RunnableEntity(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IRunnableEntity.class;
	}

	/**
	 * Wertet den Discriminator dieser Klasse aus.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory
			.getInstance().getType(RunnableEntity.class);
	
	/**
	 * Erzeugt ein neues Objekt vom Typ SwcInternalBehavior.RunnableEntity.
	 * 
	 * @param tresosDB
	 *            TresosDB
	 * @param id
	 *            ID des Objekts
	 * 
	 * @deprecated Nur für Factory
	 */
	@Deprecated
	public RunnableEntity(TresosDB tresosDB, long id) {
		// Loads immediately, and dbLoad throws TresosDBException if id is negative or tresosDB is
		// null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Erzeugt ein neues Objekt vom Typ SwcInternalBehavior.RunnableEntity.
	 * 
	 * @param tresosDB
	 *            TresosDB
	 * @param id
	 *            ID des Objekts
	 * @param result
	 *            Ergebnis-Set mit Werten
	 * @param attributes
	 *            Liste der Attribute, die im Ergebnis-Set erwartet werden
	 * 
	 * @deprecated Nur für Factory
	 */
	@Deprecated
	public RunnableEntity(TresosDB tresosDB, long id, ResultSet result,
			List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the database is already the same instance, which also skips walking
		// the children again. Collections that are still null are skipped.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		if (null != m_dataReadAccesss)
			for (IVariableAccess i : m_dataReadAccesss.values())
				((AbstractARObject) i).dbSetTresosDB(tresosDB);
		if (null != m_dataSendPoints)
			for (IVariableAccess i : m_dataSendPoints.values())
				((AbstractARObject) i).dbSetTresosDB(tresosDB);
		if (null != m_waitPoints)
			for (IWaitPoint i : m_waitPoints.values())
				((AbstractARObject) i).dbSetTresosDB(tresosDB);
		if (null != m_serverCallPoints)
			for (IServerCallPoint i : m_serverCallPoints.values())
				((AbstractARObject) i).dbSetTresosDB(tresosDB);
		if (null != m_modeSwitchPoints)
			for (IModeSwitchPoint i : m_modeSwitchPoints.values())
				((AbstractARObject) i).dbSetTresosDB(tresosDB);
		if (null != m_dataWriteAccesss)
			for (IVariableAccess i : m_dataWriteAccesss.values())
				((AbstractARObject) i).dbSetTresosDB(tresosDB);
		if (null != m_readLocalVariables)
			for (IVariableAccess i : m_readLocalVariables.values())
				((AbstractARObject) i).dbSetTresosDB(tresosDB);
		if (null != m_asynchronousServerCallResultPoints)
			for (IAsynchronousServerCallResultPoint i : m_asynchronousServerCallResultPoints
					.values())
				((AbstractARObject) i).dbSetTresosDB(tresosDB);
		if (null != m_parameterAccesss)
			for (IParameterAccess i : m_parameterAccesss.values())
				((AbstractARObject) i).dbSetTresosDB(tresosDB);
		if (null != m_externalTriggeringPoints)
			for (IExternalTriggeringPoint i : m_externalTriggeringPoints)
				((AbstractARObject) i).dbSetTresosDB(tresosDB);
		if (null != m_dataReceivePointByValues)
			for (IVariableAccess i : m_dataReceivePointByValues.values())
				((AbstractARObject) i).dbSetTresosDB(tresosDB);
		if (null != m_writtenLocalVariables)
			for (IVariableAccess i : m_writtenLocalVariables.values())
				((AbstractARObject) i).dbSetTresosDB(tresosDB);
		if (null != m_modeAccessPoints)
			for (IModeAccessPoint i : m_modeAccessPoints)
				((AbstractARObject) i).dbSetTresosDB(tresosDB);
		if (null != m_internalTriggeringPoints)
			for (IInternalTriggeringPoint i : m_internalTriggeringPoints
					.values())
				((AbstractARObject) i).dbSetTresosDB(tresosDB);
		if (null != m_dataReceivePointByArguments)
			for (IVariableAccess i : m_dataReceivePointByArguments.values())
				((AbstractARObject) i).dbSetTresosDB(tresosDB);
		if (null != m_arguments)
			for (IRunnableEntityArgument i : m_arguments)
				((AbstractARObject) i).dbSetTresosDB(tresosDB);
	}

	public static LinkedHashSet<IRunnableEntity> dbClassLoadRunnableEntity(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The accessor is taken from tresosDB on each call and is not closed here.
		@SuppressWarnings("resource")
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor
				.getPreparedStatement("RunnableEntity_selectIds");
		// The id query is built once and reused afterwards under its statement name.
		if (selectIds == null) {
			String stmt = accessor.createSelectIds(
					"CMN2_ExecutableEntity", "ID",
					"ExecutableEntity_Type", null);
			selectIds = accessor.createPreparedStatement(
					"RunnableEntity_selectIds", stmt);
		}
		return dbClassLoadRunnableEntity(tresosDB, selectIds, null, recurse);
	}

	public static IRunnableEntity dbClassLoadRunnableEntity(TresosDB tresosDB,
			long id, boolean recurse) throws TresosDBException {
		@SuppressWarnings("resource")
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		String stmt = accessor.createSelectRowById(
				"CMN2_ExecutableEntity", "ID",
				"ExecutableEntity_Type", null);
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"RunnableEntity_selectClassById", stmt);
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}
		LinkedHashSet<IRunnableEntity> loadedClasses = dbClassLoadRunnableEntity(
				tresosDB, selectClassById, null /* attributes */, recurse);
		// Returns the first loaded entity, or null when no row matched or loading failed.
		return ((null != loadedClasses) && (loadedClasses.size() > 0)) ? (loadedClasses
				.iterator().next()) : (null);
	}

	public static LinkedHashSet<IRunnableEntity> dbClassLoadRunnableEntity(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadRunnableEntity(tresosDB, statement, attributes,
				recurse, null /* referingIds */);
	}

	public static LinkedHashSet<IRunnableEntity> dbClassLoadRunnableEntity(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IRunnableEntity>> referingIds) {
		LinkedHashSet<IRunnableEntity> classes = new LinkedHashSet<IRunnableEntity>();
		try {

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Query execution and iteration run while holding the accessor's lock, so other
			// threads using the same accessor cannot interleave with them.
			synchronized (accessor) {
				ResultSet result = null;

				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
							.getMessage()));
					return classes;
				}

				if (null == result)
					return classes;

				// With referingIds, the referring id is read from the last column of each row.
				// Otherwise columns stays -1 and is never used.
				int columns = (null != referingIds) ? (result.getMetaData()
						.getColumnCount()) : (-1);
				while (result.next()) {
					IRunnableEntity o = dbClassLoadCreateClassRunnableEntity(
							tresosDB, result, attributes);
					if (null == o)
						continue;
					classes.add(o);
					if (null != referingIds)
						referingIds.add(new Pair<Long, IRunnableEntity>(
								new Long(result.getLong(columns)), o));
				}
				result.close();
			}

			// References are loaded only after the result set is closed and the accessor lock is
			// released.
			if (recurse)
				for (IRunnableEntity o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, IRunnableEntity> dbClassLoadIdentifiableRunnableEntity(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableRunnableEntity(tresosDB, statement,
				attributes, recurse, null /* referingIds */);
	}

	public static LinkedHashMap<String, IRunnableEntity> dbClassLoadIdentifiableRunnableEntity(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IRunnableEntity>> referingIds) {
		LinkedHashMap<String, IRunnableEntity> classes = new LinkedHashMap<String, IRunnableEntity>();
		try {

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				ResultSet result = null;

				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
							.getMessage()));
					return classes;
				}

				if (null == result)
					return classes;

				int columns = (null != referingIds) ? (result.getMetaData()
						.getColumnCount()) : (-1);
				while (result.next()) {
					IRunnableEntity o = dbClassLoadCreateClassRunnableEntity(
							tresosDB, result, attributes);
					if (null == o)
						continue;
					// Entries are keyed by short name, so a later row with the same short name
					// replaces the earlier entry.
					classes.put(o.getShortName(), o);
					if (null != referingIds)
						referingIds.add(new Pair<Long, IRunnableEntity>(
								new Long(result.getLong(columns)), o));
				}
				result.close();
			}

			if (recurse)
				for (IRunnableEntity o : classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
		}
		return classes;
	}

	private static IRunnableEntity dbClassLoadCreateClassRunnableEntity(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			long id = result.getLong(1);
			@SuppressWarnings("resource")
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A discriminator with no mapped class, or one not assignable to IRunnableEntity,
			// yields null, and the callers skip that row.
			if (null == type)
				return null;
			if (!IRunnableEntity.class.isAssignableFrom(type))
				return null;
			// The cache is keyed by AbstractExecutableEntity.class and the row id. An instance
			// found there is returned without reading this row's attributes.
			IRunnableEntity o = (IRunnableEntity) accessor
					.getPersistentEntityCache().getEntity(
							AbstractExecutableEntity.class, id);
			if (null == o)
				try {
					// With null attributes the (TresosDB, long) constructor runs its own query by
					// id. Otherwise the row constructor reads the columns of the current row.
					// Either way the new object is put into the cache.
					if (null == attributes) {
						Constructor<?> c = type.getConstructor(TresosDB.class,
								long.class);
						o = (IRunnableEntity) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class,
								long.class, ResultSet.class, List.class);
						o = (IRunnableEntity) c.newInstance(tresosDB, id,
								result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity(
							(IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures are thrown as IllegalStateException rather than queued
					// like SQL errors.
					throw new IllegalStateException("Cannot access class "
							+ type.getName() + ": " + e.getMessage(), e);
				}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null /* result */, null /* attributes */);
	}

	/**
	 * Lädt die Attribute des Objekts aus der TresosDB.
	 * 
	 * @param result
	 *            Ergebnis-Set mit Werten
	 * @param attributes
	 *            Liste der Attribute, die im Ergebnis-Set erwartet werden
	 * 
	 * @return true bei Erfolg, sonst false
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException {
		// A negative id means the object has no database row. Zero is accepted.
		if (m_dbId < 0)
			throw new TresosDBException(3,
					"id is not set");

		if (null == m_tresosDB)
			throw new TresosDBException(3,
					"TresosDB is not set");

		@SuppressWarnings("resource")
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;

			// If either argument is null, both are replaced by this class's own single-row query.
			// A caller-supplied result must already be on the row to read, because next() is only
			// called for the own query.
			if ((null == result) || (null == attributes)) {
				ownQuery = true;

				PreparedStatement stmnt = accessor
						.getPreparedStatement("RunnableEntity_selectClassSingleAttributes");
				// The order of this array fixes the column order of the own query, and the index
				// lookups below depend on it.
				String[] attrs = new String[] { "minimumStartInterval",
						"reentrancyLevel", "category", "uuid", "shortName",
						"symbol", "canBeInvokedConcurrently" };
				try {
					if (null == stmnt) {
						String stmt = accessor.createSelectRowById(
								"CMN2_ExecutableEntity",
								"ID", "ExecutableEntity_Type",
								attrs);
						stmnt = accessor.createPreparedStatement(
								"RunnableEntity_selectClassSingleAttributes",
								stmt);
					}

					// From here on, attributes describes the own statement's columns.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);

					// No matching row gives false and leaves the attributes unchanged.
					if ((null == result) || (!result.next()))
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				String discriminator = result.getString(2);
				// Only rows whose discriminator equals exactly this class's value are accepted.
				// Rows of any other type are reported as INVALID_TYPE and nothing is loaded.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.INVALID_TYPE(getClass().getSimpleName(),
									Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
						.getMessage()));
				return false;
			}

			try {
				// m_dbLoop stays true only while the setters run. The finally block clears it on
				// success, on SQLException, and on a runtime exception such as an unknown
				// reentrancy level name.
				m_dbLoop = true;

				// attribute columns follow the ID and discriminator columns
				int idx = attributes.indexOf("minimumStartInterval")
						+ 3;
				// The check reads the column's declared type from the result metadata, not whether
				// the value in the current row is null. Each attribute sits at its position in
				// attributes plus 3, after ID (1) and discriminator (2): minimumStartInterval at
				// index 0 is column 3, canBeInvokedConcurrently at index 6 is column 9. A name
				// missing from attributes gives indexOf -1 and so column 2.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMinimumStartInterval(result.getDouble(idx));
				} else {
					setMinimumStartIntervalInvalid();
				}

				idx = attributes.indexOf("reentrancyLevel")
						+ 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// Text that is not a ReentrancyLevelEnum name throws IllegalArgumentException.
					// The SQLException handler does not catch it, so it leaves dbLoad.
					setReentrancyLevel(ReentrancyLevelEnum.valueOf(result
							.getString(idx)));
				} else {
					setReentrancyLevelInvalid();
				}

				idx = attributes.indexOf("category")
						+ 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}

				idx = attributes.indexOf("shortName")
						+ 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				idx = attributes.indexOf("symbol")
						+ 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSymbol(result.getString(idx));
				} else {
					setSymbolInvalid();
				}

				idx = attributes.indexOf("canBeInvokedConcurrently")
						+ 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCanBeInvokedConcurrently(result.getBoolean(idx));
				} else {
					setCanBeInvokedConcurrentlyInvalid();
				}

				// Only a result set opened here is closed. A caller's result set is still being
				// iterated by the caller.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
						.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// This is reached only after the discriminator check and all attribute reads have
			// succeeded.
			m_customAttributes = null;
		}

		return true;
	}

	/**
	 * Lädt die Kinder des Objekts aus der TresosDB.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		// Loads every reference, each with its recurse flag set to true.
		dbLoadCanEnterExclusiveArea(true);
		dbLoadRunsInsideExclusiveArea(true);
		dbLoadSwAddrMethod(true);
		dbLoadExclusiveAreaNestingOrder(true);
		dbLoadActivationReason(true);
		dbLoadRunsInside(true);
		dbLoadCanEnter(true);
		dbLoadDataReadAccess(true);
		dbLoadDataSendPoint(true);
		dbLoadWaitPoint(true);
		dbLoadServerCallPoint(true);
		dbLoadModeSwitchPoint(true);
		dbLoadDataWriteAccess(true);
		dbLoadTriggeredByEvent(true);
		dbLoadReadLocalVariable(true);
		dbLoadAsynchronousServerCallResultPoint(true);
		dbLoadParameterAccess(true);
		dbLoadExternalTriggeringPoint(true);
		dbLoadDataReceivePointByValue(true);
		dbLoadWrittenLocalVariable(true);
		dbLoadModeAccessPoint(true);
		dbLoadInternalTriggeringPoint(true);
		dbLoadDataReceivePointByArgument(true);
		dbLoadSwcInternalBehavior(true);
		dbLoadArgument(true);
	}

	public void dbSave() throws TresosDBException {
		// This is a no-op unless the object has both a database and an id.
		if ((null == m_tresosDB) || (m_dbId < 0))
			return;
		dbSave(null, 3);
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, 3);
	}

}
