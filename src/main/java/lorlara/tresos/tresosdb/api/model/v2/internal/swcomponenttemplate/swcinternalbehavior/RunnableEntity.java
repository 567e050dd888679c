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
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.VariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import java.util.Map;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

/**
 * A persistent runnable entity that owns two sets of variable accesses, read accesses and send
 * points. Each child row in SWC2_AbstractAccessPoint points back to its owner through its own
 * foreign key column.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.WaitPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servercall.AbstractServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.ModeSwitchPoint;
import java.util.Iterator;
import java.util.Map;

/**
 * Runnable entity whose server call points and mode switch points are kept in maps keyed by short
 * name. The maps are filled from the database on first use, and each link is stored as an owner id
 * column in the child's row.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent;
import java.util.Set;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.ParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servercall.AsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.trigger.ExternalTriggeringPoint;
import java.util.Map;

/**
 * Persistent runnable entity with its external triggering points, data receive
 * points by value and written local variables.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.ModeAccessPoint;
import java.util.Set;

/**
 * Runnable entity that owns written local variables, keyed by short name, and a set of mode access
 * points. Both are loaded lazily from the database and written back through foreign key columns on
 * the child rows.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.trigger.InternalTriggeringPoint;
import java.util.Map;

/**
 * Runnable entity holding three lazily loaded child collections (mode access points, internal
 * triggering points keyed by short name, and data receive points keyed by name). Every collection
 * is null until first loaded. Load and save methods synchronize on the shared database accessor.
 */
import java.util.Map;

/**
 * This is a runnable entity stored in SWC2 tables. It owns data receive points keyed by short name
 * and links to one parent SwcInternalBehavior. Maps are loaded lazily and kept in insertion order.
 */
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.runnableentity.RunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import java.util.LinkedList;
import java.util.Collection;
import java.util.List;

/**
 * Persistent model entity whose generic model accessors dispatch on a child or reference name.
 * Each child switch accepts the same 17 names, and each reference switch accepts the 7 names
 * returned by modelGetReferenceNames(). Adding a name to one switch means adding it to all of the
 * matching switches; otherwise, that name throws TresosDBException code 2 from the switches that
 * lack it.
 */
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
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
			PreparedStatement stmt = accessor.createSelectIds(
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
		PreparedStatement stmt = accessor.createSelectRowById(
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
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"id is not set");

		if (null == m_tresosDB)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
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
						PreparedStatement stmt = accessor.createSelectRowById(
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
		dbLoadCanEnterExclusiveArea(false);
		dbLoadRunsInsideExclusiveArea(false);
		dbLoadSwAddrMethod(false);
		dbLoadExclusiveAreaNestingOrder(false);
		dbLoadActivationReason(false);
		dbLoadRunsInside(false);
		dbLoadCanEnter(false);
		dbLoadDataReadAccess(false);
		dbLoadDataSendPoint(false);
		dbLoadWaitPoint(false);
		dbLoadServerCallPoint(false);
		dbLoadModeSwitchPoint(false);
		dbLoadDataWriteAccess(false);
		dbLoadTriggeredByEvent(false);
		dbLoadReadLocalVariable(false);
		dbLoadAsynchronousServerCallResultPoint(false);
		dbLoadParameterAccess(false);
		dbLoadExternalTriggeringPoint(false);
		dbLoadDataReceivePointByValue(false);
		dbLoadWrittenLocalVariable(false);
		dbLoadModeAccessPoint(false);
		dbLoadInternalTriggeringPoint(false);
		dbLoadDataReceivePointByArgument(false);
		dbLoadSwcInternalBehavior(false);
		dbLoadArgument(false);
	}

	public void dbSave() throws TresosDBException {
		// This is a no-op unless the object has both a database and an id.
		if ((null == m_tresosDB) || (m_dbId < 0))
			return;
		dbSave(null, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

    /**
     * Written into ExecutableEntity_Type so that rows of this class can be told apart in the
     * shared CMN2_ExecutableEntity table.
     */


    @Override
    public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException {

        if ( m_dbLoop )
            return;

        // An entity that already has a row in one TresosDB cannot be saved into another.
        if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );

        // refs: 1 saves the owned children, 2 saves the references
        if ( ( refs & DB_SAVE_BOTH ) == 0 )
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );

        // A persistent entity saved with refs 1 or 3 under an explicit database returns here, so
        // the update branch below is reached only when tresosDB is null, as from the setters'
        // dbSave() calls.
        if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
            return;

        // A null argument means the database this entity was last saved to. Otherwise the given
        // database is adopted.
        if ( tresosDB == null )
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;

        // The parent must already belong to the same database, so a parent has to be saved before
        // its children.
        IEntity parent = (IEntity) modelGetParent();
        if ( parent != null && parent.dbGetTresosDB() != tresosDB )
            throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );

        DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
        // When a transaction is already open, this call joins it and leaves begin, commit and
        // rollback to its owner.
        boolean hasTransaction = dbAccessor.hasTransaction();

        try {

            if ( !hasTransaction )
                dbAccessor.beginTransaction();

            // The refs 2 pass only writes references, so the row must already exist. It never
            // inserts or updates the row's own columns.
            if ( refs == DB_SAVE_ASSOCIATIONS ) {

                if ( m_dbId < 0 )
                    throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );

                dbSaveCanEnterExclusiveArea( DB_SAVE_ASSOCIATIONS );
                dbSaveRunsInsideExclusiveArea( DB_SAVE_ASSOCIATIONS );
                dbSaveSwAddrMethod( DB_SAVE_ASSOCIATIONS );
                dbSaveExclusiveAreaNestingOrder( DB_SAVE_ASSOCIATIONS );
                dbSaveActivationReason( DB_SAVE_ASSOCIATIONS );
                dbSaveRunsInside( DB_SAVE_ASSOCIATIONS );
                dbSaveCanEnter( DB_SAVE_ASSOCIATIONS );
                dbSaveDataReadAccess( DB_SAVE_ASSOCIATIONS );
                dbSaveDataSendPoint( DB_SAVE_ASSOCIATIONS );
                dbSaveWaitPoint( DB_SAVE_ASSOCIATIONS );
                dbSaveServerCallPoint( DB_SAVE_ASSOCIATIONS );
                dbSaveModeSwitchPoint( DB_SAVE_ASSOCIATIONS );
                dbSaveDataWriteAccess( DB_SAVE_ASSOCIATIONS );
                dbSaveTriggeredByEvent( DB_SAVE_ASSOCIATIONS );
                dbSaveReadLocalVariable( DB_SAVE_ASSOCIATIONS );
                dbSaveAsynchronousServerCallResultPoint( DB_SAVE_ASSOCIATIONS );
                dbSaveParameterAccess( DB_SAVE_ASSOCIATIONS );
                dbSaveExternalTriggeringPoint( DB_SAVE_ASSOCIATIONS );
                dbSaveDataReceivePointByValue( DB_SAVE_ASSOCIATIONS );
                dbSaveWrittenLocalVariable( DB_SAVE_ASSOCIATIONS );
                dbSaveModeAccessPoint( DB_SAVE_ASSOCIATIONS );
                dbSaveInternalTriggeringPoint( DB_SAVE_ASSOCIATIONS );
                dbSaveDataReceivePointByArgument( DB_SAVE_ASSOCIATIONS );
                dbSaveSwcInternalBehavior( DB_SAVE_ASSOCIATIONS );
                dbSaveArgument( DB_SAVE_ASSOCIATIONS );

            } else {

                if ( m_dbId < 0 ) {

                    PreparedStatement insertStatement = dbAccessor.getPreparedStatement( "RunnableEntity_insertSingleAttributes" );

                    try {

                        if ( insertStatement == null ) {

                            PreparedStatement query = dbAccessor.createInsertRow( "CMN2_ExecutableEntity", "ExecutableEntity_Type", new String[] {
                                                                       // MinimumStartInterval
                                                                       "minimumStartInterval",
                                                                       // ReentrancyLevel
                                                                       "reentrancyLevel",
                                                                       // Category
                                                                       "category",
                                                                       // UUID
                                                                       "uuid",
                                                                       // ShortName
                                                                       "shortName",
                                                                       // Symbol
                                                                       "symbol",
                                                                       // CanBeInvokedConcurrently
                                                                       "canBeInvokedConcurrently" } );

                            insertStatement = dbAccessor.createPreparedStatement( "RunnableEntity_insertSingleAttributes", query );
                        }

                        // Parameter 1 is the ExecutableEntity_Type discriminator. Parameters 2 to
                        // 8 must follow the order of the column array above, so adding a column
                        // means shifting every later index.
                        insertStatement.setString( 1, RunnableEntity.DB_DISCRIMINATOR_VALUE );

                        // An attribute whose valid flag is off is stored as SQL NULL rather than
                        // as its current field value.
                        if ( isMinimumStartIntervalValid() )
                            insertStatement.setDouble( 2, getMinimumStartInterval() );
                        else
                            insertStatement.setNull( 2, java.sql.Types.DOUBLE );

                        // The reentrancy level is stored as the text of its toString.
                        if ( isReentrancyLevelValid() )
                            insertStatement.setString( 3, getReentrancyLevel().toString() );
                        else
                            insertStatement.setNull( 3, java.sql.Types.VARCHAR );

                        if ( isCategoryValid() )
                            insertStatement.setString( 4, getCategory() );
                        else
                            insertStatement.setNull( 4, java.sql.Types.VARCHAR );

                        if ( isUuidValid() )
                            insertStatement.setString( 5, getUuid() );
                        else
                            insertStatement.setNull( 5, java.sql.Types.VARCHAR );

                        if ( isShortNameValid() )
                            insertStatement.setString( 6, getShortName() );
                        else
                            insertStatement.setNull( 6, java.sql.Types.VARCHAR );

                        if ( isSymbolValid() )
                            insertStatement.setString( 7, getSymbol() );
                        else
                            insertStatement.setNull( 7, java.sql.Types.VARCHAR );

                        if ( isCanBeInvokedConcurrentlyValid() )
                            insertStatement.setBoolean( 8, getCanBeInvokedConcurrently() );
                        else
                            insertStatement.setNull( 8, java.sql.Types.BOOLEAN );

                        // Exactly one inserted row is expected. On any other count the error is
                        // only queued, m_dbId stays negative, and the return skips the commit so
                        // the finally block rolls back.
                        if ( dbAccessor.executeUpdate( insertStatement ) != 1 ) {
                            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) );
                            return;
                        }

                        // The id is taken right after the insert so that the custom attributes and
                        // owned children saved below can refer to this row.
                        m_dbId = dbAccessor.queryId();

                    } catch ( TresosDBException t ) {
                        // Failures are queued on the database instead of thrown, so the caller of
                        // dbSave sees no exception.
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( t.getMessage() ) );
                        return;
                    }

                    dbSaveCustomAttributes();

                    dbAccessor.getPersistentEntityCache().addEntity( this );

                    // Owned children are saved with refs 1 first. All references are written only
                    // in the refs 2 pass below, after every owned child has a row.
                    dbSaveActivationReason( DB_SAVE_ENTITY );

                    dbSaveDataReadAccess( DB_SAVE_ENTITY );

                    dbSaveDataSendPoint( DB_SAVE_ENTITY );

                    dbSaveWaitPoint( DB_SAVE_ENTITY );

                    dbSaveServerCallPoint( DB_SAVE_ENTITY );

                    dbSaveModeSwitchPoint( DB_SAVE_ENTITY );

                    dbSaveDataWriteAccess( DB_SAVE_ENTITY );

                    dbSaveReadLocalVariable( DB_SAVE_ENTITY );

                    dbSaveAsynchronousServerCallResultPoint( DB_SAVE_ENTITY );

                    dbSaveParameterAccess( DB_SAVE_ENTITY );

                    dbSaveExternalTriggeringPoint( DB_SAVE_ENTITY );

                    dbSaveDataReceivePointByValue( DB_SAVE_ENTITY );

                    dbSaveWrittenLocalVariable( DB_SAVE_ENTITY );

                    dbSaveModeAccessPoint( DB_SAVE_ENTITY );

                    dbSaveInternalTriggeringPoint( DB_SAVE_ENTITY );

                    dbSaveDataReceivePointByArgument( DB_SAVE_ENTITY );

                    dbSaveArgument( DB_SAVE_ENTITY );

                    // With refs 3 the reference pass runs in the same call. With refs 1 it is left
                    // for a later dbSave with refs 2.
                    if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 ) {

                        dbSaveCanEnterExclusiveArea( DB_SAVE_ASSOCIATIONS );
                        dbSaveRunsInsideExclusiveArea( DB_SAVE_ASSOCIATIONS );
                        dbSaveSwAddrMethod( DB_SAVE_ASSOCIATIONS );
                        dbSaveExclusiveAreaNestingOrder( DB_SAVE_ASSOCIATIONS );
                        dbSaveActivationReason( DB_SAVE_ASSOCIATIONS );
                        dbSaveRunsInside( DB_SAVE_ASSOCIATIONS );
                        dbSaveCanEnter( DB_SAVE_ASSOCIATIONS );
                        dbSaveDataReadAccess( DB_SAVE_ASSOCIATIONS );
                        dbSaveDataSendPoint( DB_SAVE_ASSOCIATIONS );
                        dbSaveWaitPoint( DB_SAVE_ASSOCIATIONS );
                        dbSaveServerCallPoint( DB_SAVE_ASSOCIATIONS );
                        dbSaveModeSwitchPoint( DB_SAVE_ASSOCIATIONS );
                        dbSaveDataWriteAccess( DB_SAVE_ASSOCIATIONS );
                        dbSaveTriggeredByEvent( DB_SAVE_ASSOCIATIONS );
                        dbSaveReadLocalVariable( DB_SAVE_ASSOCIATIONS );
                        dbSaveAsynchronousServerCallResultPoint( DB_SAVE_ASSOCIATIONS );
                        dbSaveParameterAccess( DB_SAVE_ASSOCIATIONS );
                        dbSaveExternalTriggeringPoint( DB_SAVE_ASSOCIATIONS );
                        dbSaveDataReceivePointByValue( DB_SAVE_ASSOCIATIONS );
                        dbSaveWrittenLocalVariable( DB_SAVE_ASSOCIATIONS );
                        dbSaveModeAccessPoint( DB_SAVE_ASSOCIATIONS );
                        dbSaveInternalTriggeringPoint( DB_SAVE_ASSOCIATIONS );
                        dbSaveDataReceivePointByArgument( DB_SAVE_ASSOCIATIONS );
                        dbSaveSwcInternalBehavior( DB_SAVE_ASSOCIATIONS );
                        dbSaveArgument( DB_SAVE_ASSOCIATIONS );
                    }

                } else {

                    // This branch rewrites only this entity's own columns. Owned children and
                    // references are not saved again here.
                    PreparedStatement updateStatement = dbAccessor.getPreparedStatement( "RunnableEntity_updateSingleAttributes" );

                    try {

                        if ( updateStatement == null ) {

                            PreparedStatement query = dbAccessor.createUpdateRow( "CMN2_ExecutableEntity", "ID", "ExecutableEntity_Type", new String[] {
                                                                       // MinimumStartInterval
                                                                       "minimumStartInterval",
                                                                       // ReentrancyLevel
                                                                       "reentrancyLevel",
                                                                       // Category
                                                                       "category",
                                                                       // UUID
                                                                       "uuid",
                                                                       // ShortName
                                                                       "shortName",
                                                                       // Symbol
                                                                       "symbol",
                                                                       // CanBeInvokedConcurrently
                                                                       "canBeInvokedConcurrently" } );

                            updateStatement = dbAccessor.createPreparedStatement( "RunnableEntity_updateSingleAttributes", query );
                        }

                        updateStatement.setString( 1, RunnableEntity.DB_DISCRIMINATOR_VALUE );

                        if ( isMinimumStartIntervalValid() )
                            updateStatement.setDouble( 2, getMinimumStartInterval() );
                        else
                            updateStatement.setNull( 2, java.sql.Types.DOUBLE );

                        if ( isReentrancyLevelValid() )
                            updateStatement.setString( 3, getReentrancyLevel().toString() );
                        else
                            updateStatement.setNull( 3, java.sql.Types.VARCHAR );

                        if ( isCategoryValid() )
                            updateStatement.setString( 4, getCategory() );
                        else
                            updateStatement.setNull( 4, java.sql.Types.VARCHAR );

                        if ( isUuidValid() )
                            updateStatement.setString( 5, getUuid() );
                        else
                            updateStatement.setNull( 5, java.sql.Types.VARCHAR );

                        if ( isShortNameValid() )
                            updateStatement.setString( 6, getShortName() );
                        else
                            updateStatement.setNull( 6, java.sql.Types.VARCHAR );

                        if ( isSymbolValid() )
                            updateStatement.setString( 7, getSymbol() );
                        else
                            updateStatement.setNull( 7, java.sql.Types.VARCHAR );

                        if ( isCanBeInvokedConcurrentlyValid() )
                            updateStatement.setBoolean( 8, getCanBeInvokedConcurrently() );
                        else
                            updateStatement.setNull( 8, java.sql.Types.BOOLEAN );

                        // Parameter 9 is the ID value matched by createUpdateRow against the "ID"
                        // column. It comes after the seven attribute parameters.
                        updateStatement.setLong( 9, m_dbId );

                        if ( dbAccessor.executeUpdate( updateStatement ) != 1 ) {
                            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of CMN2_ExecutableEntity" ) );
                            return;
                        }

                    } catch ( TresosDBException t ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( t.getMessage() ) );
                        return;
                    }
                }
            }

            if ( !hasTransaction )
                dbAccessor.commitTransaction();

        } catch ( SQLException s ) {

            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( s.getMessage() ) );

        } finally {

            // Any exit that skipped the commit, whether an early return after a queued error or a
            // SQLException, leaves the transaction this call opened still active, and it is rolled
            // back here. A transaction owned by an outer caller is never touched.
            if ( !hasTransaction )
                if ( dbAccessor.hasTransaction() )
                    dbAccessor.rollbackTransaction();
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {

        // Deleting an entity that was never saved does nothing.
        if ( !dbIsPersistent() )
            return;

        // All owned children and references are unset while m_dbId is still set, because the row
        // and the id are dropped only afterwards.
        unsetAllActivationReason();
        unsetAllDataReadAccess();
        unsetAllDataSendPoint();
        unsetAllWaitPoint();
        unsetAllServerCallPoint();
        unsetAllModeSwitchPoint();
        unsetAllDataWriteAccess();
        unsetAllReadLocalVariable();
        unsetAllAsynchronousServerCallResultPoint();
        unsetAllParameterAccess();
        unsetAllExternalTriggeringPoint();
        unsetAllDataReceivePointByValue();
        unsetAllWrittenLocalVariable();
        unsetAllModeAccessPoint();
        unsetAllInternalTriggeringPoint();
        unsetAllDataReceivePointByArgument();
        unsetAllArgument();

        unsetAllCanEnterExclusiveArea();
        unsetAllRunsInsideExclusiveArea();
        unsetAllSwAddrMethod();
        unsetAllExclusiveAreaNestingOrder();
        unsetAllRunsInside();
        unsetAllCanEnter();
        unsetAllTriggeredByEvent();
        unsetAllSwcInternalBehavior();
        // Unsetting the parent may already have deleted this entity.
        if ( !dbIsPersistent() )
            return;

        dbDeleteCustomAttributes();

        DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = dbAccessor.hasTransaction();

        try {

            if ( !hasTransaction )
                dbAccessor.beginTransaction();

            try {

                PreparedStatement updateStatement = dbAccessor.getPreparedStatement( "RunnableEntity_removeSingleAttributes" );

                if ( updateStatement == null ) {

                    PreparedStatement query = dbAccessor.deleteRowById( "CMN2_ExecutableEntity", "ID" );

                    updateStatement = dbAccessor.createPreparedStatement( "RunnableEntity_removeSingleAttributes", query );
                }

                updateStatement.setLong( 1, m_dbId );

                // The affected row count is not checked, so deleting an id with no row passes
                // without an error.
                dbAccessor.executeUpdate( updateStatement );

            } catch ( TresosDBException e ) {

                // A failed row delete is only queued. The commit below still applies the child and
                // reference removals done above.
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );

            }

            if ( !hasTransaction )
                dbAccessor.commitTransaction();

        } catch ( SQLException s ) {

            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( s.getMessage() ) );

        } finally {

            if ( !hasTransaction )
                if ( dbAccessor.hasTransaction() )
                    dbAccessor.rollbackTransaction();
        }

        // This runs whether or not the row delete succeeded. Afterwards m_dbId is -1, so a later
        // dbSave takes the insert path.
        dbAccessor.getPersistentEntityCache().removeEntity( this );

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    protected boolean m_canBeInvokedConcurrently = true;







    private LinkedHashSet<IRTEEvent> m_triggeredByEvents = null;










    private ISwcInternalBehavior m_swcInternalBehavior = null;


    /**
     * Every setter persists at once through dbSave(), so a failed save is queued as an error while
     * the in-memory value is already changed.
     */
    @Override
    public synchronized void setSymbol( String symbol ) throws TresosDBException {

        m_symbol = symbol;

        dbSave();
    }

    @Override
    public synchronized String getSymbol() {
        return m_symbol;
    }

    @Override
    public synchronized String getValidSymbol() throws TresosDBException {
        if ( !isSymbolValid() )
            throw newInvalidQueryException( "Symbol" );

        return getSymbol();
    }

    @Override
    public synchronized boolean isSymbolValid() {
        // Symbol has no mask bit, so null is the only invalid state and setSymbol(null) equals
        // setSymbolInvalid().
        return m_symbol != null;
    }

    @Override
    public synchronized boolean isSymbolOptional() {
        return true;
    }

    @Override
    public synchronized void setSymbolInvalid() throws TresosDBException {

        m_symbol = null;

        dbSave();
    }

    @Override
    public synchronized void setCanBeInvokedConcurrently( boolean canBeInvokedConcurrently ) throws TresosDBException {

        m_canBeInvokedConcurrently = canBeInvokedConcurrently;

        // Any explicit set marks the value valid again, even when it equals the current value.
        m_validMask |= 0x1;

        dbSave();
    }

    @Override
    public synchronized boolean getCanBeInvokedConcurrently() {
        return m_canBeInvokedConcurrently;
    }

    @Override
    public synchronized boolean getValidCanBeInvokedConcurrently() throws TresosDBException {
        if ( !isCanBeInvokedConcurrentlyValid() )
            throw newInvalidQueryException( "CanBeInvokedConcurrently" );

        return getCanBeInvokedConcurrently();
    }

    @Override
    public synchronized boolean isCanBeInvokedConcurrentlyValid() {
        return ( m_validMask & 0x1 ) == 0x1;
    }

    @Override
    public synchronized boolean isCanBeInvokedConcurrentlyOptional() {
        return false;
    }

    @Override
    public synchronized void setCanBeInvokedConcurrentlyInvalid() throws TresosDBException {

        // Only the valid bit is cleared. The field keeps its last value, so
        // getCanBeInvokedConcurrently still returns it while the row stores NULL.
        m_validMask &= ~0x1L;

        dbSave();
    }

    /**
     * All current entries are removed before the new ones are added. A null map leaves the
     * collection empty.
     */
    protected void setDataReadAccesss_( Map<String,IVariableAccess> dataReadAccesss ) {

        Map<String,? extends IVariableAccess> entities = getDataReadAccesss();

        if ( entities != null )
            for ( IVariableAccess entity : new ArrayList<IVariableAccess>(entities.values()) )
                removeDataReadAccess( entity );

        if ( dataReadAccesss != null )
            for ( IVariableAccess entity : dataReadAccesss.values() )
                addDataReadAccess( entity );
    }

    /**
     * The entries are assumed to be VariableAccess instances. The cast is unchecked, so a
     * different IVariableAccess implementation fails only when an element is used.
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashMap<String,VariableAccess> getDataReadAccesss_() {

        dbLoadDataReadAccess( false );

        Object result = m_dataReadAccesss;
        return ( LinkedHashMap<String,VariableAccess> ) result;
    }

    /**
     * Children are keyed by short name, so the short name must be non-empty. Adding the same
     * instance again is a no-op, and a different child with a taken name throws with code 1.
     */
    @Override
    public void addDataReadAccess( IVariableAccess dataReadAccess ) throws TresosDBException {

        Assert.assertNotNull( "dataReadAccess", dataReadAccess );
        Assert.assertNotEmpty( "dataReadAccess.getShortName()", dataReadAccess.getShortName() );

        dbLoadDataReadAccess( false );

        if ( m_dataReadAccesss.containsKey( dataReadAccess.getShortName() ) ) {

            if ( m_dataReadAccesss.get( dataReadAccess.getShortName() ) == dataReadAccess )
                return;

            IIdentifiableClassEntity e = (IIdentifiableClassEntity) m_dataReadAccesss.get( dataReadAccess.getShortName() );

            throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + dataReadAccess.getShortName() + " already exists in " + e.modelGetAsPath() );
        }

        checkAddDataReadAccess( dataReadAccess );

        ( (VariableAccess) dataReadAccess ).nonRecursiveSetRunnableEntityOfDataReadAccess( this );
    }

    /**
     * This skips the duplicate check and the child-side link, and simply overwrites any entry with
     * the same short name before persisting the link and clearing the short-name cache.
     */
    public void nonRecursiveAddDataReadAccess( IVariableAccess dataReadAccess ) throws TresosDBException {

        dbLoadDataReadAccess( false );

        m_dataReadAccesss.put( dataReadAccess.getShortName(), dataReadAccess );

        dbSetDataReadAccess( dataReadAccess );

        clearShortNameCache();
    }

	/*------------------------------------------------
		m_dataReadAccesss
	 ------------------------------------------------*/
	
	private void checkAddDataReadAccess(IVariableAccess dataReadAccess) throws TresosDBException {
		if (dataReadAccess == null) return;
		
		IClassEntity parent = ((IClassEntity)dataReadAccess).modelGetParent();
		
        if (dataReadAccess.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
        }
        
        if    (this.dbGetTresosDB() != null
            && dataReadAccess.dbGetTresosDB() != null
                && this.dbGetTresosDB() != dataReadAccess.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
        }

        if (dataReadAccess instanceof IIdentifiableClassEntity) {
        	this.checkAddNewShortNameChild((IIdentifiableClassEntity)dataReadAccess);
        }	
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity#removeDataReadAccess(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess)
	 */
	@Override
    public void removeDataReadAccess(final IVariableAccess dataReadAccess) throws TresosDBException {
        Assert.assertNotNull("dataReadAccess", dataReadAccess);
        Assert.assertNotEmpty("dataReadAccess.getShortName()", dataReadAccess.getShortName());

        this.dbLoadDataReadAccess(false);

        // Lookup is by short name only, so whichever child holds that name is taken out of the
        // map.
        if (m_dataReadAccesss.containsKey(dataReadAccess.getShortName())) {
            m_dataReadAccesss.remove(dataReadAccess.getShortName());
            //recursive remove
            dataReadAccess.setRunnableEntityOfDataReadAccess(null);
            
            this.dbUnsetDataReadAccess(dataReadAccess);
            this.clearShortNameCache();
        }
    }

	/**
	 * Updates only this side and the database link; the child's owner reference is left as it is.
	 */
	public void nonRecursiveRemoveDataReadAccess(final IVariableAccess dataReadAccess) throws TresosDBException {
		Assert.assertNotNull("dataReadAccess", dataReadAccess);
		Assert.assertNotEmpty("dataReadAccess.getShortName()", dataReadAccess.getShortName());
	
		this.dbLoadDataReadAccess(false);
	
		if (m_dataReadAccesss.containsKey(dataReadAccess.getShortName())) {
			m_dataReadAccesss.remove(dataReadAccess.getShortName());
			
			this.dbUnsetDataReadAccess(dataReadAccess);
			this.clearShortNameCache();
		}	
	}
	
	@Deprecated
	@Internal
	public void renameDataReadAccess(final IVariableAccess dataReadAccess, final String newShortName) throws TresosDBException {
        Assert.assertNotNull("dataReadAccess", dataReadAccess);
        Assert.assertNotEmpty("newShortName", newShortName);

        this.dbLoadDataReadAccess(false);

        // The child must be the very instance stored under its current short name.
        if (m_dataReadAccesss.get(dataReadAccess.getShortName()) != dataReadAccess) {
            throw new TresosDBException(TresosDBException.CODE_MODEL,"unknown child");
        }

        // The new name must not be taken by any child, including the one being renamed.
        if (m_dataReadAccesss.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists");
        }

        // Renaming rebuilds the map so the child keeps its position under the new key. For
        // example, {a, b, c} with b renamed to x becomes {a, x, c}. Only the in-memory map and the
        // short-name cache change here.
        LinkedHashMap<String, IVariableAccess> newDataReadAccesss = new LinkedHashMap<String, IVariableAccess>(m_dataReadAccesss.size());

        for (IVariableAccess child : m_dataReadAccesss.values()) {
            String shortname = (child == dataReadAccess ? newShortName : child.getShortName());
            newDataReadAccesss.put(shortname, child);
        }
        m_dataReadAccesss = newDataReadAccesss;
        this.clearShortNameCache();
	}

	protected void unsetAllDataReadAccess() throws TresosDBException {
        this.dbLoadDataReadAccess(false);

        if (m_dataReadAccesss == null) return;

		// Iterates over a copy so that changes to the map during the loop cannot break the
		// iteration.
		for (IVariableAccess dataReadAccess : new ArrayList<IVariableAccess>(m_dataReadAccesss.values())) {
            //recursive remove
            dataReadAccess.setRunnableEntityOfDataReadAccess(null);

            this.dbUnsetDataReadAccess(dataReadAccess);
		}
		m_dataReadAccesss.clear();
		this.clearShortNameCache();
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity#getDataReadAccesss()
	 */
	@Override
    public Map<String, ? extends IVariableAccess> getDataReadAccesss() throws TresosDBException {
        this.dbLoadDataReadAccess(false);
        // A read-only view of the live map, so later additions and removals show through it.
        return Collections.unmodifiableMap(m_dataReadAccesss);
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity#isDataReadAccessOptional()
	 */
	@Override
	public boolean isDataReadAccessOptional() { return true; }
	
	private void dbSetDataReadAccess(IVariableAccess dataReadAccess) throws TresosDBException {
		this.dbSetDataReadAccess(dataReadAccess, DB_SAVE_BOTH);
	}

	/**
	 * Children whose foreign key in the database already points to this entity. Set skips the
	 * update for these, and unset only writes for these.
	 */
	private HashSet<IVariableAccess> m_dbIsSetDataReadAccesss = new HashSet<IVariableAccess>(4);
	
	/**
	 * The single-argument overload passes 3 as ref.
	 */
	private void dbSetDataReadAccess(IVariableAccess dataReadAccess, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        // The prepared statements are shared through the accessor, so binding and running them
	        // happens under its lock.
	        synchronized (accessor) {
				if (dataReadAccess.dbIsPersistent() == false) {
					((IPersistentEntity)dataReadAccess).dbSave(m_tresosDB, ref);
				}
				// already persistent children are saved again for ref == DB_SAVE_ASSOCIATIONS
				else if (ref == DB_SAVE_ASSOCIATIONS) {
				    ((IPersistentEntity)dataReadAccess).dbSave(m_tresosDB, ref);
				}
				if (m_dbIsSetDataReadAccesss.contains(dataReadAccess) == false) {
					long otherId = dataReadAccess.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataReadAccess");
					try {
						if (query == null) {
							// Updates the child's row, matched by ID, so its
							// RunnableEntity_DataReadAccess_ID column holds this entity's id.
							// Parameter 1 is this entity and parameter 2 the child.
							PreparedStatement sql = accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null, new String[] {"RunnableEntity_DataReadAccess_ID"});
							query = accessor.createPreparedStatement("RunnableEntity_dbSetDataReadAccess", sql);
						}
				    	query.setLong(1, m_dbId);
				    	query.setLong(2, otherId);
				    	dbExecuteUpdate(query);
	
				    	// The child is marked only after the update ran. On failure the error is
				    	// queued instead of thrown, and the next save tries the update again.
				    	m_dbIsSetDataReadAccesss.add(dataReadAccess);
					} catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
	        }
		}
	}
	
	private void dbUnsetDataReadAccess(IVariableAccess dataReadAccess) {
    	if (this.dbIsPersistent() && dataReadAccess.dbIsPersistent() && m_dbIsSetDataReadAccesss.contains(dataReadAccess)) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor) {
				long otherId = dataReadAccess.dbGetId();
				// Reuses the set statement. Binding null as the first parameter clears the child's
				// foreign key column rather than deleting the row.
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataReadAccess");
				try {
					if (query == null) {
						PreparedStatement sql = accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null, new String[] {"RunnableEntity_DataReadAccess_ID"});
						query = accessor.createPreparedStatement("RunnableEntity_dbSetDataReadAccess", sql);
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
	        }
    	}
    	// The mark is dropped even when no update was written, so a later set writes the link
    	// anew.
    	m_dbIsSetDataReadAccesss.remove(dataReadAccess);
	}

	/**
	 * Loads the read-access links for all runnable entities at once, not just this one. A single
	 * select fills the maps of every cached RunnableEntity and then flags the type as loaded in
	 * the PersistentEntityCache. After that, a call with recurse false only makes sure the map
	 * exists, while recurse true drops this entity's map and queries again.
	 */
	protected void dbLoadDataReadAccess(boolean recurse) {
		if (this.dbIsPersistent()) {
			// Acquire the DatabaseAccessor's lock before quering the PEC.
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();
	        synchronized (accessor) {
	            if (cache.isLoaded(this.dbGetType(), 0)) {
	                if (recurse == false) {
	            		if (m_dataReadAccesss == null) {
	            			m_dataReadAccesss = new LinkedHashMap<String, IVariableAccess>();
	            		}
	                    return;
	                }
	                m_dataReadAccesss = null;
	            }
		        // The same list is handed to the select and to the loader, so both see the
		        // attributes in the same order.
		        List<String> dbLoadAttributesDataReadAccess = Arrays.asList("returnValueProvision","category","uuid","shortName","scope" );
				PreparedStatement query = accessor.getPreparedStatement(
				        "RunnableEntity_dbLoadDataReadAccess");
				try {
					if (query == null) {
						PreparedStatement sql = accessor.createSelectRow(
						        "SWC2_AbstractAccessPoint", 
						        "ID", 
						        "AbstractAccessPoint_Type", 
						        "RunnableEntity_DataReadAccess_ID", 
						        dbLoadAttributesDataReadAccess.toArray(new String[dbLoadAttributesDataReadAccess.size()]));
						query = accessor.createPreparedStatement("RunnableEntity_dbLoadDataReadAccess", sql);
					}

					List<Pair<Long,IVariableAccess>> referencedIds = new ArrayList<Pair<Long,IVariableAccess>>();
					VariableAccess.dbClassLoadIdentifiableVariableAccess(m_tresosDB, query, dbLoadAttributesDataReadAccess, recurse, referencedIds);
					
					boolean isDbClassLoadRunnableEntity = false;
					for (Pair<Long,IVariableAccess> entry : referencedIds) {
						long id = entry.getFirst();
						// Rows whose owner id equals this entity go into this map; rows owned by
						// other entities go into theirs.
						if (id == m_dbId) {
					       if (m_dataReadAccesss == null) {
								m_dataReadAccesss = new LinkedHashMap<String, IVariableAccess>();
							}
							m_dataReadAccesss.put(entry.getLast().getShortName(),entry.getLast());
	                        m_dbIsSetDataReadAccesss.add(entry.getLast());
						} else {
							IRunnableEntity other = (IRunnableEntity)cache.getEntity(this.dbGetType(), id);
							
		                    // The class-wide load of RunnableEntity runs at most once per call,
		                    // and only when a referenced owner is not in the cache yet.
		                    if (other == null && isDbClassLoadRunnableEntity == false ) {
		                        RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, false);
		                        isDbClassLoadRunnableEntity = true;
		                        other = (IRunnableEntity)cache.getEntity(this.dbGetType(), id);
		                    }

							// Owners still missing after that load are skipped, because instanceof
							// is false for null.
							if (other instanceof RunnableEntity) {
							    if ((((RunnableEntity)other)).m_dataReadAccesss == null) {
							        ((RunnableEntity)other).m_dataReadAccesss = new LinkedHashMap<String, IVariableAccess>();
								}
                                ((RunnableEntity)other).m_dataReadAccesss.put(entry.getLast().getShortName(),entry.getLast());
                                ((RunnableEntity)other).m_dbIsSetDataReadAccesss.add(entry.getLast());
							}
						}
					}
			        // The loaded flag is set only after every row was handled. On a
			        // TresosDBException the error is queued, the flag stays unset and the next
			        // call queries again, though some maps may already hold entries.
			        cache.setLoaded(this.dbGetType(), 0);
			        this.clearShortNameCache();
				} catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
	        }
		}

		// Every caller can dereference the map after this call, even for a transient entity or
		// after a failed load.
		synchronized (this) {
			if (m_dataReadAccesss == null) {
				m_dataReadAccesss = new LinkedHashMap<String, IVariableAccess>();
			}
        }
	}
	
	/**
	 * Writes the link for every child in the map. If the map was never loaded, it gets an empty
	 * map and nothing is written.
	 */
	protected void dbSaveDataReadAccess(int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			if (m_dataReadAccesss != null) {
				for (IVariableAccess o : m_dataReadAccesss.values()) {
					this.dbSetDataReadAccess(o, ref);
				}
			} else {
				this.m_dataReadAccesss = new LinkedHashMap<String,IVariableAccess>();
			}
		}
	}


	/*------------------------------------------------
		m_dataSendPoints
	 ------------------------------------------------*/

    protected void setDataSendPoints_( Map<String,IVariableAccess> dataSendPoints) {
        // Replaces all send points: every current one is removed, then each given one is added. A
        // null argument leaves none.
        Map<String,? extends IVariableAccess> entities = getDataSendPoints();

        if (entities != null) {
            for (IVariableAccess entity : new ArrayList<IVariableAccess>(entities.values())) {
                this.removeDataSendPoint(entity);
            }
        }

        if (dataSendPoints != null) {
            for (IVariableAccess entity : dataSendPoints.values()) {
                this.addDataSendPoint(entity);
            }
        }
    }

	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, VariableAccess> getDataSendPoints_() {
		this.dbLoadDataSendPoint(false);
		Object result = m_dataSendPoints;
		return (LinkedHashMap<String, VariableAccess>)result;
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity#addDataSendPoint(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess)
	 */
	@Override
    public void addDataSendPoint(final IVariableAccess dataSendPoint) throws TresosDBException {
        Assert.assertNotNull("dataSendPoint", dataSendPoint);
        Assert.assertNotEmpty("dataSendPoint.getShortName()", dataSendPoint.getShortName());

        this.dbLoadDataSendPoint(false);

        // Adding the same instance again does nothing. A different child with the same short name
        // fails with code 1 and the path of the child already there.
        if (m_dataSendPoints.containsKey(dataSendPoint.getShortName())) {
            if (m_dataSendPoints.get(dataSendPoint.getShortName()) == dataSendPoint) return;
            IIdentifiableClassEntity iIdentifiableClassEntity = ((IIdentifiableClassEntity)m_dataSendPoints.get(dataSendPoint.getShortName()));
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with the short name " + dataSendPoint.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }

        // Validation runs before the child is linked, so a rejected child is not touched by this
        // method.
        this.checkAddDataSendPoint(dataSendPoint);

		((VariableAccess)dataSendPoint).nonRecursiveSetRunnableEntityOfDataSendPoint(this);
	}

	/**
	 * Puts the child without the checks of addDataSendPoint. An existing entry with the same short
	 * name is replaced.
	 */
	public void nonRecursiveAddDataSendPoint(final IVariableAccess dataSendPoint) throws TresosDBException {
		this.dbLoadDataSendPoint(false);
		
		m_dataSendPoints.put(dataSendPoint.getShortName(), dataSendPoint);
		this.dbSetDataSendPoint(dataSendPoint);
		this.clearShortNameCache();
	}
	
	private void checkAddDataSendPoint(IVariableAccess dataSendPoint) throws TresosDBException {
		if (dataSendPoint == null) return;
		
		IClassEntity parent = ((IClassEntity)dataSendPoint).modelGetParent();
		
        if (dataSendPoint.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
        }
        
        if    (this.dbGetTresosDB() != null
            && dataSendPoint.dbGetTresosDB() != null
                && this.dbGetTresosDB() != dataSendPoint.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
        }

        if (dataSendPoint instanceof IIdentifiableClassEntity) {
        	this.checkAddNewShortNameChild((IIdentifiableClassEntity)dataSendPoint);
        }	
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity#removeDataSendPoint(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess)
	 */
	@Override
    public void removeDataSendPoint(final IVariableAccess dataSendPoint) throws TresosDBException {
        Assert.assertNotNull("dataSendPoint", dataSendPoint);
        Assert.assertNotEmpty("dataSendPoint.getShortName()", dataSendPoint.getShortName());

        this.dbLoadDataSendPoint(false);

        if (m_dataSendPoints.containsKey(dataSendPoint.getShortName())) {
            m_dataSendPoints.remove(dataSendPoint.getShortName());
            //recursive remove
            dataSendPoint.setRunnableEntityOfDataSendPoint(null);
            
            this.dbUnsetDataSendPoint(dataSendPoint);
            this.clearShortNameCache();
        }
    }

	public void nonRecursiveRemoveDataSendPoint(final IVariableAccess dataSendPoint) throws TresosDBException {
		Assert.assertNotNull("dataSendPoint", dataSendPoint);
		Assert.assertNotEmpty("dataSendPoint.getShortName()", dataSendPoint.getShortName());
	
		this.dbLoadDataSendPoint(false);
	
		if (m_dataSendPoints.containsKey(dataSendPoint.getShortName())) {
			m_dataSendPoints.remove(dataSendPoint.getShortName());
			
			this.dbUnsetDataSendPoint(dataSendPoint);
			this.clearShortNameCache();
		}	
	}
	
	@Deprecated
	@Internal
	public void renameDataSendPoint(final IVariableAccess dataSendPoint, final String newShortName) throws TresosDBException {
        Assert.assertNotNull("dataSendPoint", dataSendPoint);
        Assert.assertNotEmpty("newShortName", newShortName);

        this.dbLoadDataSendPoint(false);

        if (m_dataSendPoints.get(dataSendPoint.getShortName()) != dataSendPoint) {
            throw new TresosDBException(TresosDBException.CODE_MODEL,"unknown child");
        }

        if (m_dataSendPoints.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists");
        }

        LinkedHashMap<String, IVariableAccess> newDataSendPoints = new LinkedHashMap<String, IVariableAccess>(m_dataSendPoints.size());

        for (IVariableAccess child : m_dataSendPoints.values()) {
            String shortname = (child == dataSendPoint ? newShortName : child.getShortName());
            newDataSendPoints.put(shortname, child);
        }
        m_dataSendPoints = newDataSendPoints;
        this.clearShortNameCache();
	}

	protected void unsetAllDataSendPoint() throws TresosDBException {
        this.dbLoadDataSendPoint(false);

        if (m_dataSendPoints == null) return;

		for (IVariableAccess dataSendPoint : new ArrayList<IVariableAccess>(m_dataSendPoints.values())) {
            //recursive remove
            dataSendPoint.setRunnableEntityOfDataSendPoint(null);

            this.dbUnsetDataSendPoint(dataSendPoint);
		}
		m_dataSendPoints.clear();
		this.clearShortNameCache();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity#getDataSendPoints()
	 */
	@Override
    public Map<String, ? extends IVariableAccess> getDataSendPoints() throws TresosDBException {
        this.dbLoadDataSendPoint(false);
        return Collections.unmodifiableMap(m_dataSendPoints);
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity#isDataSendPointOptional()
	 */
	@Override
	public boolean isDataSendPointOptional() { return true; }
	
	private void dbSetDataSendPoint(IVariableAccess dataSendPoint) throws TresosDBException {
		this.dbSetDataSendPoint(dataSendPoint, DB_SAVE_BOTH);
	}

	/**
	 * Same role as the read-access set, for the DataSendPoint foreign key.
	 */
	private HashSet<IVariableAccess> m_dbIsSetDataSendPoints = new HashSet<IVariableAccess>(4);
	
	/**
	 * Same flow as the read-access save: an unsaved child is saved first, and the link is written
	 * once per child.
	 */
	private void dbSetDataSendPoint(IVariableAccess dataSendPoint, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor) {
				if (dataSendPoint.dbIsPersistent() == false) {
					((IPersistentEntity)dataSendPoint).dbSave(m_tresosDB, ref);
				}
                // already persistent children are saved again for ref == DB_SAVE_ASSOCIATIONS
                else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)dataSendPoint).dbSave(m_tresosDB, ref);
                }
				if (m_dbIsSetDataSendPoints.contains(dataSendPoint) == false) {
					long otherId = dataSendPoint.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataSendPoint");
					try {
						if (query == null) {
							PreparedStatement sql = accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null, new String[] {"RunnableEntity_DataSendPoint_ID"});
							query = accessor.createPreparedStatement("RunnableEntity_dbSetDataSendPoint", sql);
						}
				    	query.setLong(1, m_dbId);
				    	query.setLong(2, otherId);
				    	dbExecuteUpdate(query);
	
				    	m_dbIsSetDataSendPoints.add(dataSendPoint);
					} catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
	        }
		}
	}
	
	private void dbUnsetDataSendPoint(IVariableAccess dataSendPoint) {
    	if (this.dbIsPersistent() && dataSendPoint.dbIsPersistent() && m_dbIsSetDataSendPoints.contains(dataSendPoint)) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor) {
				long otherId = dataSendPoint.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataSendPoint");
				try {
					if (query == null) {
						PreparedStatement sql = accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null, new String[] {"RunnableEntity_DataSendPoint_ID"});
						query = accessor.createPreparedStatement("RunnableEntity_dbSetDataSendPoint", sql);
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
	        }
    	}
    	m_dbIsSetDataSendPoints.remove(dataSendPoint);
	}

	// --- Implementation for interface IPersistentEntity

	/**
	 * Loads the data send points of every RunnableEntity of this type in one query, then hands
	 * each row to its owner by the owner id. The cache flag (slot 1) is kept per type, not per
	 * instance, so one call fills all loaded RunnableEntity objects. When this returns,
	 * m_dataSendPoints is never null.
	 */
	protected void dbLoadDataSendPoint( boolean recurse )
	{
		if ( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized ( accessor )
			{
				// When another instance has already run the type-wide load, this instance's
				// entries are already filled in, or it has none, so an empty map is correct.
				if ( cache.isLoaded( dbGetType(), 1 ) )
				{
					if ( !recurse )
					{
						if ( m_dataSendPoints == null )
						{
							m_dataSendPoints = new LinkedHashMap<>();
						}
						return;
					}
					// With recurse set, the map is dropped so it is rebuilt from the database rows
					// instead of merged into stale entries.
					m_dataSendPoints = null;
				}
				List<String> dbLoadAttributesDataSendPoint = Arrays.asList( new String[] { "returnValueProvision", "category", "uuid", "shortName", "scope" } );
				PreparedStatement query = accessor.getPreparedStatement( "RunnableEntity_dbLoadDataSendPoint" ); //$NON-NLS-1$
				try
				{
					if ( query == null )
					{
						query = accessor.createPreparedStatement( "RunnableEntity_dbLoadDataSendPoint", //$NON-NLS-1$
								accessor.createSelectRow( "SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", "RunnableEntity_DataSendPoint_ID", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
										dbLoadAttributesDataSendPoint.toArray( new String[dbLoadAttributesDataSendPoint.size()] ) ) );
					}
					List<Pair<Long, IVariableAccess>> referencedIds = new ArrayList<>();
					VariableAccess.dbClassLoadIdentifiableVariableAccess( m_tresosDB, query, dbLoadAttributesDataSendPoint, recurse, referencedIds );
					boolean isDbClassLoadRunnableEntity = false;
					for ( Pair<Long, IVariableAccess> entry : referencedIds )
					{
						long id = entry.getFirst().longValue();
						if ( id == m_dbId )
						{
							if ( m_dataSendPoints == null )
							{
								m_dataSendPoints = new LinkedHashMap<>();
							}
							m_dataSendPoints.put( entry.getLast().getShortName(), entry.getLast() );
							m_dbIsSetDataSendPoints.add( entry.getLast() );
						}
						else
						{
							// A row can belong to a RunnableEntity that is not yet in the cache.
							// All RunnableEntity objects are class-loaded at most once per call,
							// and the lookup is retried. If the owner is still missing, the row is
							// dropped.
							IRunnableEntity other = (IRunnableEntity)cache.getEntity( dbGetType(), id );
							if ( ( other == null ) && !isDbClassLoadRunnableEntity )
							{
								dbClassLoadRunnableEntity( m_tresosDB, false );
								isDbClassLoadRunnableEntity = true;
								other = (IRunnableEntity)cache.getEntity( dbGetType(), id );
							}
							if ( other instanceof RunnableEntity )
							{
								if ( ((RunnableEntity)other).m_dataSendPoints == null )
								{
									((RunnableEntity)other).m_dataSendPoints = new LinkedHashMap<>();
								}
								((RunnableEntity)other).m_dataSendPoints.put( entry.getLast().getShortName(), entry.getLast() );
								((RunnableEntity)other).m_dbIsSetDataSendPoints.add( entry.getLast() );
							}
						}
					}
					// The flag is set only after every row was distributed. On a TresosDBException
					// the error is queued, not thrown, and the flag stays unset, so the next call
					// retries the load.
					cache.setLoaded( dbGetType(), 1 );
					clearShortNameCache();
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		// Also runs when the entity is not persistent or the load failed, so callers can use the
		// map without a null check.
		synchronized ( this )
		{
			if ( m_dataSendPoints == null )
			{
				m_dataSendPoints = new LinkedHashMap<>();
			}
		}
	}

	/**
	 * Writes the owner link for each data send point. A null map means nothing was loaded or
	 * added, so it is replaced by an empty one.
	 */
	protected void dbSaveDataSendPoint( int ref ) throws TresosDBException
	{
		if ( dbIsPersistent() )
		{
			if ( m_dataSendPoints != null )
			{
				for ( IVariableAccess o : m_dataSendPoints.values() )
				{
					dbSetDataSendPoint( o, ref );
				}
			}
			else
			{
				m_dataSendPoints = new LinkedHashMap<>();
			}
		}
	}

	// --- Implementation for interface IRunnableEntity

	protected void setWaitPoints_( Map<String, IWaitPoint> waitPoints )
	{
		// All current wait points are removed before the new ones are added, so a name present in
		// both maps ends up bound to the new instance.
		Map<String, ? extends IWaitPoint> entities = getWaitPoints();
		if ( entities != null )
		{
			for ( IWaitPoint entity : new ArrayList<IWaitPoint>(entities.values()) )
			{
				removeWaitPoint( entity );
			}
		}
		if ( waitPoints != null )
		{
			for ( IWaitPoint entity : waitPoints.values() )
			{
				addWaitPoint( entity );
			}
		}
	}

	/**
	 * Returns the live backing map, not a copy. Writes through it bypass the database link
	 * handling. The cast assumes every entry is a WaitPoint.
	 */
	protected LinkedHashMap<String, WaitPoint> getWaitPoints_()
	{
		dbLoadWaitPoint( false );
		@SuppressWarnings( { "unchecked", "rawtypes" } )
		Object result = m_waitPoints;
		return (LinkedHashMap)result;
	}

	/**
	 * Adds a child Element {@link IWaitPoint} to the RunnableEntity.
	 * 
	 * @param waitPoint
	 *            the WaitPoint instance
	 */
	@Override
	public void addWaitPoint( IWaitPoint waitPoint ) throws TresosDBException
	{
		// The same instance already registered under its name makes this a no-op. A different
		// instance with that name fails with code 1.
		Assert.assertNotNull( "waitPoint", waitPoint ); //$NON-NLS-1$
		Assert.assertNotEmpty( "waitPoint.getShortName()", waitPoint.getShortName() ); //$NON-NLS-1$
		dbLoadWaitPoint( false );
		if ( m_waitPoints.containsKey( waitPoint.getShortName() ) )
		{
			if ( m_waitPoints.get( waitPoint.getShortName() ) == waitPoint )
			{
				return;
			}
			String message = "A child with the short name " + waitPoint.getShortName() + " already exists in " + ((IIdentifiableClassEntity)m_waitPoints.get( waitPoint.getShortName() )).modelGetAsPath(); //$NON-NLS-1$ //$NON-NLS-2$
			throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, message );
		}
		// This method does not insert into m_waitPoints itself. After the checks it passes the
		// link to the child's setter. The cast fails for IWaitPoint implementations other than
		// WaitPoint.
		checkAddWaitPoint( waitPoint );
		((WaitPoint)waitPoint).nonRecursiveSetRunnableEntity( this );
	}

	/**
	 * Adds a child Element {@link IWaitPoint} to the RunnableEntity
	 * without setting the bidirectional relation.
	 * 
	 * @param waitPoint
	 *            the WaitPoint instance
	 * @throws TresosDBException
	 */
	public void nonRecursiveAddWaitPoint( IWaitPoint waitPoint ) throws TresosDBException
	{
		dbLoadWaitPoint( false );
		m_waitPoints.put( waitPoint.getShortName(), waitPoint );
		dbSetWaitPoint( waitPoint );
		clearShortNameCache();
	}

	private void checkAddWaitPoint( IWaitPoint entity ) throws TresosDBException
	{
		if ( entity == null )
		{
			return;
		}
		// A child that belongs to a TresosDB but has no parent counts as a root and is rejected.
		// Children with no TresosDB pass the first two checks.
		IClassEntity parent = ((IClassEntity)entity).modelGetParent();
		if ( ( entity.dbGetTresosDB() != null ) && ( parent == null ) )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" ); //$NON-NLS-1$
		}
		if ( ( dbGetTresosDB() != null ) && ( entity.dbGetTresosDB() != null ) && ( dbGetTresosDB() != entity.dbGetTresosDB() ) )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" ); //$NON-NLS-1$
		}
		if ( entity instanceof IIdentifiableClassEntity )
		{
			checkAddNewShortNameChild( (IIdentifiableClassEntity)entity );
		}
	}

	/**
	 * Removes a child Element {@link IWaitPoint} from the RunnableEntity.
	 * 
	 * @param waitPoint
	 *            the WaitPoint instance
	 */
	@Override
	public void removeWaitPoint( IWaitPoint waitPoint ) throws TresosDBException
	{
		Assert.assertNotNull( "waitPoint", waitPoint ); //$NON-NLS-1$
		Assert.assertNotEmpty( "waitPoint.getShortName()", waitPoint.getShortName() ); //$NON-NLS-1$
		dbLoadWaitPoint( false );
		// Removal is keyed by short name only. An unknown name does nothing.
		if ( m_waitPoints.containsKey( waitPoint.getShortName() ) )
		{
			m_waitPoints.remove( waitPoint.getShortName() );
			waitPoint.setRunnableEntity( null );
			dbUnsetWaitPoint( waitPoint );
			clearShortNameCache();
		}
	}

	/**
	 * Removes a child Element {@link IWaitPoint} from the RunnableEntity
	 * without setting the bidirectional relation.
	 * 
	 * @param waitPoint
	 *            the waitPoint
	 * @throws TresosDBException
	 */
	public void nonRecursiveRemoveWaitPoint( IWaitPoint waitPoint ) throws TresosDBException
	{
		Assert.assertNotNull( "waitPoint", waitPoint ); //$NON-NLS-1$
		Assert.assertNotEmpty( "waitPoint.getShortName()", waitPoint.getShortName() ); //$NON-NLS-1$
		dbLoadWaitPoint( false );
		if ( m_waitPoints.containsKey( waitPoint.getShortName() ) )
		{
			m_waitPoints.remove( waitPoint.getShortName() );
			dbUnsetWaitPoint( waitPoint );
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameWaitPoint( IWaitPoint waitPoint, String newShortName ) throws TresosDBException
	{
		Assert.assertNotNull( "waitPoint", waitPoint ); //$NON-NLS-1$
		Assert.assertNotEmpty( "newShortName", newShortName ); //$NON-NLS-1$
		dbLoadWaitPoint( false );
		// Only the exact instance registered under its current short name can be renamed (code 7).
		// Renaming to the current name also fails with code 1, because that key exists.
		if ( m_waitPoints.get( waitPoint.getShortName() ) != waitPoint )
		{
			throw new TresosDBException( TresosDBException.CODE_MODEL, "unknown child" ); //$NON-NLS-1$
		}
		if ( m_waitPoints.containsKey( newShortName ) )
		{
			throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists" ); //$NON-NLS-1$
		}
		// LinkedHashMap cannot change a key in place, so the map is rebuilt to keep the order. For
		// example, keys a, b, c with b renamed to x become a, x, c. Only the map key changes here,
		// not the child's own short name or any row.
		LinkedHashMap<String, IWaitPoint> newWaitPoints = new LinkedHashMap<>( m_waitPoints.size() );
		for ( IWaitPoint child : m_waitPoints.values() )
		{
			String shortname = ( child == waitPoint ) ? newShortName : child.getShortName();
			newWaitPoints.put( shortname, child );
		}
		m_waitPoints = newWaitPoints;
		clearShortNameCache();
	}

	protected void unsetAllWaitPoint() throws TresosDBException
	{
		dbLoadWaitPoint( false );
		if ( m_waitPoints == null )
		{
			return;
		}
		// Iterates over a snapshot, so changes to m_waitPoints made during the loop do not affect
		// it.
		for ( IWaitPoint waitPoint : new ArrayList<>( m_waitPoints.values() ) )
		{
			waitPoint.setRunnableEntity( null );
			dbUnsetWaitPoint( waitPoint );
		}
		m_waitPoints.clear();
		clearShortNameCache();
	}

	/**
	 * A read-only view that still reflects later adds and removes. It never returns null.
	 */
	@Override
	public Map<String, ? extends IWaitPoint> getWaitPoints() throws TresosDBException
	{
		dbLoadWaitPoint( false );
		return Collections.unmodifiableMap( m_waitPoints );
	}

	@Override
	public boolean isWaitPointOptional()
	{
		return true;
	}

	/**
	 * Ordinary add path, which uses ref 3. Only a ref of 2 forces a re-save of an already
	 * persistent child.
	 */
	private void dbSetWaitPoint( IWaitPoint waitPoint ) throws TresosDBException
	{
		dbSetWaitPoint( waitPoint, DB_SAVE_BOTH );
	}

	// --- Implementation for interface IPersistentEntity
	private HashSet<IWaitPoint> m_dbIsSetWaitPoints = new HashSet<>( 4 );

	/**
	 * A child that is not yet persistent is saved first so that dbGetId() has a row to point at. A
	 * ref of 2 saves the child again even when it is already persistent.
	 */
	private void dbSetWaitPoint( IWaitPoint waitPoint, int ref ) throws TresosDBException
	{
		if ( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( accessor )
			{
				if ( !waitPoint.dbIsPersistent() )
				{
					( (IPersistentEntity)waitPoint ).dbSave( m_tresosDB, ref );
				}
				else if ( ref == DB_SAVE_ASSOCIATIONS )
				{
					( (IPersistentEntity)waitPoint ).dbSave( m_tresosDB, ref );
				}
				// The owner link is written once per child. A child is added to the set only after
				// the update succeeded, so a failed update is retried on the next call.
				if ( !m_dbIsSetWaitPoints.contains( waitPoint ) )
				{
					long otherId = waitPoint.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement( "RunnableEntity_dbSetWaitPoint" ); //$NON-NLS-1$
					try
					{
						if ( query == null )
						{
							query = accessor.createPreparedStatement( "RunnableEntity_dbSetWaitPoint", accessor.createUpdateRow( //$NON-NLS-1$
									"SWC2_WaitPoint", "ID", null, new String[] { "RunnableEntity_WaitPoint_ID" } ) ); //$NON-NLS-1$ //$NON-NLS-2$
						}
						// Parameter 1 is the RunnableEntity_WaitPoint_ID column value and
						// parameter 2 selects the WaitPoint row by ID.
						query.setLong( 1, m_dbId );
						query.setLong( 2, otherId );
						dbExecuteUpdate( query );
						m_dbIsSetWaitPoints.add( waitPoint );
					}
					catch ( SQLException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
					catch ( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
				}
			}
		}
	}

	/**
	 * Clears the foreign key in the WaitPoint row. It shares the prepared statement with
	 * dbSetWaitPoint because both update the same column.
	 */
	private void dbUnsetWaitPoint( IWaitPoint waitPoint )
	{
		if ( dbIsPersistent() && waitPoint.dbIsPersistent() && m_dbIsSetWaitPoints.contains( waitPoint ) )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( accessor )
			{
				long otherId = waitPoint.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement( "RunnableEntity_dbSetWaitPoint" ); //$NON-NLS-1$
				try
				{
					if ( query == null )
					{
						query = accessor.createPreparedStatement( "RunnableEntity_dbSetWaitPoint", accessor.createUpdateRow( //$NON-NLS-1$
								"SWC2_WaitPoint", "ID", null, new String[] { "RunnableEntity_WaitPoint_ID" } ) ); //$NON-NLS-1$ //$NON-NLS-2$
					}
					// Type 4 is java.sql.Types.INTEGER, used for the SQL NULL.
					query.setNull( 1, 4 );
					query.setLong( 2, otherId );
					dbExecuteUpdate( query );
				}
				catch ( SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		// The child leaves the tracking set even if no update ran or the update failed.
		m_dbIsSetWaitPoints.remove( waitPoint );
	}

	/**
	 * Same type-wide load as dbLoadDataSendPoint, but for wait points, using cache slot 2.
	 */
	protected void dbLoadWaitPoint( boolean recurse )
	{
		if ( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized ( accessor )
			{
				if ( cache.isLoaded( dbGetType(), 2 ) )
				{
					if ( !recurse )
					{
						if ( m_waitPoints == null )
						{
							m_waitPoints = new LinkedHashMap<>();
						}
						return;
					}
					m_waitPoints = null;
				}
				List<String> dbLoadAttributesWaitPoint = Arrays.asList( new String[] { "category", "uuid", "shortName", "timeout" } );
				PreparedStatement query = accessor.getPreparedStatement( "RunnableEntity_dbLoadWaitPoint" ); //$NON-NLS-1$
				try
				{
					if ( query == null )
					{
						query = accessor.createPreparedStatement( "RunnableEntity_dbLoadWaitPoint", accessor.createSelectRow( "SWC2_WaitPoint", "ID", null, "RunnableEntity_WaitPoint_ID", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								dbLoadAttributesWaitPoint.toArray( new String[dbLoadAttributesWaitPoint.size()] ) ) );
					}
					List<Pair<Long, IWaitPoint>> referencedIds = new ArrayList<>();
					WaitPoint.dbClassLoadIdentifiableWaitPoint( m_tresosDB, query, dbLoadAttributesWaitPoint, recurse, referencedIds );
					boolean isDbClassLoadRunnableEntity = false;
					for ( Pair<Long, IWaitPoint> entry : referencedIds )
					{
						long id = entry.getFirst().longValue();
						if ( id == m_dbId )
						{
							if ( m_waitPoints == null )
							{
								m_waitPoints = new LinkedHashMap<>();
							}
							m_waitPoints.put( entry.getLast().getShortName(), entry.getLast() );
							m_dbIsSetWaitPoints.add( entry.getLast() );
						}
						else
						{
							IRunnableEntity other = (IRunnableEntity)cache.getEntity( dbGetType(), id );
							if ( ( other == null ) && !isDbClassLoadRunnableEntity )
							{
								dbClassLoadRunnableEntity( m_tresosDB, false );
								isDbClassLoadRunnableEntity = true;
								other = (IRunnableEntity)cache.getEntity( dbGetType(), id );
							}
							if ( other instanceof RunnableEntity )
							{
								if ( ((RunnableEntity)other).m_waitPoints == null )
								{
									((RunnableEntity)other).m_waitPoints = new LinkedHashMap<>();
								}
								((RunnableEntity)other).m_waitPoints.put( entry.getLast().getShortName(), entry.getLast() );
								((RunnableEntity)other).m_dbIsSetWaitPoints.add( entry.getLast() );
							}
						}
					}
					cache.setLoaded( dbGetType(), 2 );
					clearShortNameCache();
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		synchronized ( this )
		{
			if ( m_waitPoints == null )
			{
				m_waitPoints = new LinkedHashMap<>();
			}
		}
	}

	/**
	 * Same as dbSaveDataSendPoint, for wait points.
	 */
	protected void dbSaveWaitPoint( int ref ) throws TresosDBException
	{
		if ( dbIsPersistent() )
		{
			if ( m_waitPoints != null )
			{
				for ( IWaitPoint o : m_waitPoints.values() )
				{
					dbSetWaitPoint( o, ref );
				}
			}
			else
			{
				m_waitPoints = new LinkedHashMap<>();
			}
		}
	}

	/**
	 * Same replace-all order as setWaitPoints_, for server call points.
	 */
	protected void setServerCallPoints_( Map<String, IServerCallPoint> serverCallPoints )
	{
		Map<String, ? extends IServerCallPoint> entities = getServerCallPoints();
		if ( entities != null )
		{
			for ( IServerCallPoint entity : new ArrayList<IServerCallPoint>(entities.values()) )
			{
				removeServerCallPoint( entity );
			}
		}
		if ( serverCallPoints != null )
		{
			for ( IServerCallPoint entity : serverCallPoints.values() )
			{
				addServerCallPoint( entity );
			}
		}
	}

	/**
	 * Returns the live backing map. The cast assumes every entry is an AbstractServerCallPoint.
	 */
	protected LinkedHashMap<String, AbstractServerCallPoint> getServerCallPoints_()
	{
		dbLoadServerCallPoint( false );
		@SuppressWarnings( { "unchecked", "rawtypes" } )
		Object result = m_serverCallPoints;
		return (LinkedHashMap)result;
	}

	/**
	 * Adds a child Element {@link IServerCallPoint} to the RunnableEntity.
	 * 
	 * @param serverCallPoint
	 *            the ServerCallPoint instance
	 */
	@Override
	public void addServerCallPoint( IServerCallPoint serverCallPoint ) throws TresosDBException
	{
		// Same duplicate rule as addWaitPoint. The cast at the end rejects IServerCallPoint
		// implementations other than AbstractServerCallPoint.
		Assert.assertNotNull( "serverCallPoint", serverCallPoint ); //$NON-NLS-1$
		Assert.assertNotEmpty( "serverCallPoint.getShortName()", serverCallPoint.getShortName() ); //$NON-NLS-1$
		dbLoadServerCallPoint( false );
		if ( m_serverCallPoints.containsKey( serverCallPoint.getShortName() ) )
		{
			if ( m_serverCallPoints.get( serverCallPoint.getShortName() ) == serverCallPoint )
			{
				return;
			}
			String message = "A child with the short name " + serverCallPoint.getShortName() + " already exists in " + ((IIdentifiableClassEntity)m_serverCallPoints.get( serverCallPoint.getShortName() )).modelGetAsPath(); //$NON-NLS-1$ //$NON-NLS-2$
			throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, message );
		}
		checkAddServerCallPoint( serverCallPoint );
		((AbstractServerCallPoint)serverCallPoint).nonRecursiveSetRunnableEntity( this );
	}

	/**
	 * Adds a child Element {@link IServerCallPoint} to the RunnableEntity
	 * without setting the bidirectional relation.
	 * 
	 * @param serverCallPoint
	 *            the ServerCallPoint instance
	 * @throws TresosDBException
	 */
	public void nonRecursiveAddServerCallPoint( IServerCallPoint serverCallPoint ) throws TresosDBException
	{
		dbLoadServerCallPoint( false );
		m_serverCallPoints.put( serverCallPoint.getShortName(), serverCallPoint );
		dbSetServerCallPoint( serverCallPoint );
		clearShortNameCache();
	}

	private void checkAddServerCallPoint( IServerCallPoint entity ) throws TresosDBException
	{
		if ( entity == null )
		{
			return;
		}
		// Same root and cross-TresosDB rules as checkAddWaitPoint.
		IClassEntity parent = ((IClassEntity)entity).modelGetParent();
		if ( ( entity.dbGetTresosDB() != null ) && ( parent == null ) )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" ); //$NON-NLS-1$
		}
		if ( ( dbGetTresosDB() != null ) && ( entity.dbGetTresosDB() != null ) && ( dbGetTresosDB() != entity.dbGetTresosDB() ) )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" ); //$NON-NLS-1$
		}
		if ( entity instanceof IIdentifiableClassEntity )
		{
			checkAddNewShortNameChild( (IIdentifiableClassEntity)entity );
		}
	}

	/**
	 * Removes a child Element {@link IServerCallPoint} from the
	 * RunnableEntity.
	 * 
	 * @param serverCallPoint
	 *            the ServerCallPoint instance
	 */
	@Override
	public void removeServerCallPoint( IServerCallPoint serverCallPoint ) throws TresosDBException
	{
		Assert.assertNotNull( "serverCallPoint", serverCallPoint ); //$NON-NLS-1$
		Assert.assertNotEmpty( "serverCallPoint.getShortName()", serverCallPoint.getShortName() ); //$NON-NLS-1$
		dbLoadServerCallPoint( false );
		// Keyed by short name only. An unknown name does nothing.
		if ( m_serverCallPoints.containsKey( serverCallPoint.getShortName() ) )
		{
			m_serverCallPoints.remove( serverCallPoint.getShortName() );
			serverCallPoint.setRunnableEntity( null );
			dbUnsetServerCallPoint( serverCallPoint );
			clearShortNameCache();
		}
	}

    //////////////////////////////////////////////////
    // serverCallPoint

    public void nonRecursiveRemoveServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException {
        // This leaves the child's runnable-entity reference as it is and clears only this side of
        // the link and its column. A short name not in the map makes this a no-op.
        Assert.assertNotNull( "serverCallPoint", serverCallPoint );
        Assert.assertNotEmpty( "serverCallPoint.getShortName()", serverCallPoint.getShortName() );
        dbLoadServerCallPoint(false);
        if (m_serverCallPoints.containsKey( serverCallPoint.getShortName()) ) {
            m_serverCallPoints.remove( serverCallPoint.getShortName() );
            dbUnsetServerCallPoint( serverCallPoint );
            clearShortNameCache();
        }
    }

    @Internal
    @Deprecated
    public void renameServerCallPoint( IServerCallPoint serverCallPoint, String newShortName ) throws TresosDBException {
        Assert.assertNotNull( "serverCallPoint", serverCallPoint );
        Assert.assertNotEmpty( "newShortName", newShortName );
        dbLoadServerCallPoint(false);
        // The child must be the exact instance stored under its current short name. An equal but
        // different object is rejected.
        if ( m_serverCallPoints.get(serverCallPoint.getShortName())!=serverCallPoint ) {
            throw new TresosDBException( TresosDBException.CODE_MODEL, "unknown child" );
        }
        if ( m_serverCallPoints.containsKey(newShortName) ) {
            throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists" );
        }
        // The map is rebuilt to keep the children's order. Renaming b to x in {a, b, c} gives {a,
        // x, c}, not {a, c, x}. Only the map key changes; nothing is written to the database.
        LinkedHashMap<String, IServerCallPoint> newServerCallPoints = new LinkedHashMap<String, IServerCallPoint>( m_serverCallPoints.size() );
        for (IServerCallPoint child : m_serverCallPoints.values()) {
            String shortname = (child==serverCallPoint) ? newShortName : child.getShortName();
            newServerCallPoints.put( shortname, child );
        }
        // The map object is replaced, so views returned earlier by getServerCallPoints do not see
        // the new key.
        m_serverCallPoints = newServerCallPoints;
        clearShortNameCache();
        
    }

    protected void unsetAllServerCallPoint() throws TresosDBException {
        dbLoadServerCallPoint(false);
        if ( m_serverCallPoints==null ) {
            return;
        }
        // Iterates over a copy so the map may change while the loop runs.
        for (IServerCallPoint serverCallPoint : new ArrayList<IServerCallPoint>( m_serverCallPoints.values() ) ) {
            serverCallPoint.setRunnableEntity( null );
            dbUnsetServerCallPoint( serverCallPoint );
        }
        m_serverCallPoints.clear();
        clearShortNameCache();
    }


    @Override
    public Map<String, ? extends IServerCallPoint> getServerCallPoints() throws TresosDBException {
        dbLoadServerCallPoint(false);
        // This is a read-only view of the current map, not a copy.
        return Collections.<String, IServerCallPoint>unmodifiableMap( m_serverCallPoints );
    }
        
        @Override
        public boolean isServerCallPointOptional() {
            return true;
        }

    private void dbSetServerCallPoint( IServerCallPoint serverCallPoint ) throws TresosDBException {
        dbSetServerCallPoint(serverCallPoint, DB_SAVE_BOTH);
    }

    private HashSet<IServerCallPoint> m_dbIsSetServerCallPoints = new HashSet<IServerCallPoint>(4);
    private void dbSetServerCallPoint( IServerCallPoint serverCallPoint, int ref ) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // The prepared statement is cached on the accessor under a fixed name and shared, so
            // it is used only while holding the accessor's lock.
            synchronized( accessor ) {
                // The child is saved first so that it has a row id for the update below. With ref
                // 2 it is saved again even if it already has a row; any other ref saves only a
                // child without a row.
                if ( !serverCallPoint.dbIsPersistent() ) {
                    ((IPersistentEntity)serverCallPoint).dbSave(m_tresosDB, ref);
                } else if ( ref==DB_SAVE_ASSOCIATIONS ) {
                    ((IPersistentEntity)serverCallPoint).dbSave(m_tresosDB, ref);
                }
                // The child is added to the set only after the update succeeds, so a failed write
                // is tried again on the next call.
                if (!m_dbIsSetServerCallPoints.contains(serverCallPoint)) {
                    long otherId = serverCallPoint.dbGetId();
                    java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetServerCallPoint"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RunnableEntity_dbSetServerCallPoint", accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null, new String[] {"RunnableEntity_ServerCallPoint_ID"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetServerCallPoints.add(serverCallPoint);
                    } catch (java.sql.SQLException e) {
                        // Failures are queued, not thrown, so the in-memory map can hold a child
                        // whose owner column was never written.
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }

            } //synchronized ( accessor ) {
        }
    }

    private void dbUnsetServerCallPoint( IServerCallPoint serverCallPoint ) {
        if (dbIsPersistent() && serverCallPoint.dbIsPersistent() ) {
            if (m_dbIsSetServerCallPoints.contains(serverCallPoint)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized( accessor ) {
                    long otherId = serverCallPoint.dbGetId();
                    // This is the same statement as in dbSetServerCallPoint. Setting parameter 1
                    // to null clears the owner column of the child's row.
                    java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetServerCallPoint"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RunnableEntity_dbSetServerCallPoint", accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null, new String[] {"RunnableEntity_ServerCallPoint_ID"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                        }
                        query.setNull(1, java.sql.Types.INTEGER);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                } //synchronized ( accessor ) {
            }
        }
        // The entry is always dropped, even when no update ran or the update failed.
        m_dbIsSetServerCallPoints.remove(serverCallPoint);
    }

    protected void dbLoadServerCallPoint(boolean recurse) {
        if ( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor ) {
                // The loaded flag is shared by every runnable entity of this type and is set only
                // after the query below has handed each server call point row to its owner. Once
                // it is set and recurse is false, no query runs and a map that is still null just
                // becomes empty.
                if ( cache.isLoaded(dbGetType(), 3) ) {
                    if ( !recurse ) {
                        if ( m_serverCallPoints==null ) {
                            m_serverCallPoints = new LinkedHashMap<String, IServerCallPoint>();
                        }
                        return;
                    }
                    // With recurse, only this entity's map is dropped and rebuilt; maps of other
                    // runnable entities are only added to by the loop below.
                    m_serverCallPoints = null;
                }
                List<String> dbLoadAttributesServerCallPoint = Arrays.asList(new String[] { "returnValueProvision", "category", "uuid", "shortName","timeout" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadServerCallPoint"); //$NON-NLS-1$
                try {
                    if ( query == null ) {
                        query = accessor.createPreparedStatement("RunnableEntity_dbLoadServerCallPoint", accessor.createSelectRow("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", "RunnableEntity_ServerCallPoint_ID", dbLoadAttributesServerCallPoint.toArray(new String[dbLoadAttributesServerCallPoint.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                    }
                    List<Pair<Long,IServerCallPoint>> referencedIds = new ArrayList<Pair<Long,IServerCallPoint>>();
                    AbstractServerCallPoint.dbClassLoadIdentifiableAbstractServerCallPoint(m_tresosDB, query, dbLoadAttributesServerCallPoint, recurse, referencedIds);
                    boolean isDbClassLoadRunnableEntity = false;
                    Iterator<Pair<Long,IServerCallPoint>> it = referencedIds.iterator();
                    while (it.hasNext()) {
                        Pair<Long,IServerCallPoint> entry = it.next();

                        long id = entry.getFirst().longValue();
                        if ( id == m_dbId ) {
                            if ( m_serverCallPoints==null ) {
                                m_serverCallPoints = new LinkedHashMap<String, IServerCallPoint>();
                            }
                            // The map is keyed by short name, so if two rows for one owner share a
                            // short name, the later row wins.
                            m_serverCallPoints.put( entry.getLast().getShortName(), entry.getLast());
                            // Records that the owner column is already stored, so
                            // dbSetServerCallPoint will not write it again.
                            m_dbIsSetServerCallPoints.add(entry.getLast());
                        } else {
                            // the entry belongs to another runnable entity; load the class once if it is not cached yet
                            IRunnableEntity other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
                            // The runnable entity class is loaded at most once per call. Rows
                            // whose owner is still not in the cache after that are skipped.
                            if ( other==null && !isDbClassLoadRunnableEntity) {
                                RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, false);
                                isDbClassLoadRunnableEntity=true;
                                other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof RunnableEntity) {
                                if ( ((RunnableEntity)other).m_serverCallPoints==null ) {
                                    ((RunnableEntity)other).m_serverCallPoints = new LinkedHashMap<String, IServerCallPoint>();
                                }
                                ((RunnableEntity)other).m_serverCallPoints.put( entry.getLast().getShortName(), entry.getLast()  );
                                ((RunnableEntity)other).m_dbIsSetServerCallPoints.add(entry.getLast());
                            }
                        }
                    }
                    cache.setLoaded(dbGetType(), 3);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            } //synchronized ( accessor ) {
        }
        // After this method the map is never null, even for a non-persistent entity or a failed
        // load. Callers use it right away without a null check.
        synchronized(this) {
            if ( m_serverCallPoints==null ) {
                m_serverCallPoints = new LinkedHashMap<String, IServerCallPoint>();
            }
        }
    }

    protected void dbSaveServerCallPoint( int ref ) throws TresosDBException {
        if ( dbIsPersistent() ) {
            // Writes the owner column for every child already in memory. A map that was never
            // loaded is set to empty, so no children are saved from it.
            if ( m_serverCallPoints!=null ) {
                for (IServerCallPoint o : m_serverCallPoints.values()) {
                    dbSetServerCallPoint( o, ref );
                }
            } else {
                m_serverCallPoints = new LinkedHashMap<String, IServerCallPoint>(); 
            }
        }
    }

    //////////////////////////////////////////////////
    // modeSwitchPoint

    protected void setModeSwitchPoints_( Map<String, IModeSwitchPoint> modeSwitchPoints ) {
        // Replaces all children: every current child is removed before the given ones are added. A
        // null argument only removes them.
        Map<String, ? extends IModeSwitchPoint> entities = getModeSwitchPoints();
        if ( entities != null ) {
            for (IModeSwitchPoint entity : new ArrayList<IModeSwitchPoint>(entities.values()) ) {
                removeModeSwitchPoint(entity);
            }
        }
        if ( modeSwitchPoints != null ) {
            for (IModeSwitchPoint entity : modeSwitchPoints.values() ) {
                addModeSwitchPoint( entity );
            }
        }
    }

    /**
     * Returns the live map through an unchecked cast. Reads throw ClassCastException if it holds a
     * mode switch point that is not a ModeSwitchPoint.
     */
    protected LinkedHashMap<String, ModeSwitchPoint> getModeSwitchPoints_() {
        dbLoadModeSwitchPoint(false);
        return (LinkedHashMap<String, ModeSwitchPoint>)((Object)m_modeSwitchPoints);
    }

    @Override
    public void addModeSwitchPoint( IModeSwitchPoint modeSwitchPoint ) throws TresosDBException {
        Assert.assertNotNull( "modeSwitchPoint", modeSwitchPoint );
        Assert.assertNotEmpty( "modeSwitchPoint.getShortName()", modeSwitchPoint.getShortName() );
        dbLoadModeSwitchPoint(false);
        // Adding the same instance twice does nothing. A different child under the same short name
        // fails with code 1 and the existing child's path.
        if ( m_modeSwitchPoints.containsKey(modeSwitchPoint.getShortName()) ) {
            if ( m_modeSwitchPoints.get( modeSwitchPoint.getShortName() ) == modeSwitchPoint ) {
                return;
            }
            throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + modeSwitchPoint.getShortName() + " already exists in " + ((IIdentifiableClassEntity)m_modeSwitchPoints.get( modeSwitchPoint.getShortName() )).modelGetAsPath() );
        }
        // The map is not changed here. The link is made through the child's
        // nonRecursiveSetRunnableEntity after the checks pass.
        checkAddModeSwitchPoint( modeSwitchPoint );
        ((ModeSwitchPoint)modeSwitchPoint).nonRecursiveSetRunnableEntity( this );
    }

    /**
     * No argument or duplicate checks are made here. Any child already stored under the same short
     * name is replaced in the map.
     */
    public void nonRecursiveAddModeSwitchPoint( IModeSwitchPoint modeSwitchPoint ) throws TresosDBException {
        dbLoadModeSwitchPoint(false);
        m_modeSwitchPoints.put( modeSwitchPoint.getShortName(), modeSwitchPoint);
        dbSetModeSwitchPoint( modeSwitchPoint );
        clearShortNameCache();
    }

    private void checkAddModeSwitchPoint( IModeSwitchPoint modeSwitchPoint ) throws TresosDBException {
        // A null child passes every check.
        if (modeSwitchPoint==null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)modeSwitchPoint).modelGetParent();
        // A child that belongs to a database but has no parent counts as a root entity and cannot
        // be added.
        if (modeSwitchPoint.dbGetTresosDB()!=null && parent==null) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
        }
        // The check applies only when both sides belong to a database. A child without one is
        // accepted into any entity.
        if (dbGetTresosDB()!=null && modeSwitchPoint.dbGetTresosDB()!=null && dbGetTresosDB() != modeSwitchPoint.dbGetTresosDB()) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        }
        if ( modeSwitchPoint instanceof IIdentifiableClassEntity ) {
            checkAddNewShortNameChild( (IIdentifiableClassEntity)modeSwitchPoint );
        }

    }
    @Override
    public void removeModeSwitchPoint( IModeSwitchPoint modeSwitchPoint ) throws TresosDBException {
        Assert.assertNotNull( "modeSwitchPoint", modeSwitchPoint );
        Assert.assertNotEmpty( "modeSwitchPoint.getShortName()", modeSwitchPoint.getShortName() );
        dbLoadModeSwitchPoint(false);
        if (m_modeSwitchPoints.containsKey( modeSwitchPoint.getShortName()) ) {
            m_modeSwitchPoints.remove( modeSwitchPoint.getShortName() );
            // The child's back-reference is cleared before its owner column is cleared in the
            // database.
            modeSwitchPoint.setRunnableEntity( null );
            dbUnsetModeSwitchPoint( modeSwitchPoint );
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveModeSwitchPoint( IModeSwitchPoint modeSwitchPoint ) throws TresosDBException {
        Assert.assertNotNull( "modeSwitchPoint", modeSwitchPoint );
        Assert.assertNotEmpty( "modeSwitchPoint.getShortName()", modeSwitchPoint.getShortName() );
        dbLoadModeSwitchPoint(false);
        if (m_modeSwitchPoints.containsKey( modeSwitchPoint.getShortName()) ) {
            m_modeSwitchPoints.remove( modeSwitchPoint.getShortName() );
            dbUnsetModeSwitchPoint( modeSwitchPoint );
            clearShortNameCache();
        }
    }

    @Internal
    @Deprecated
    public void renameModeSwitchPoint( IModeSwitchPoint modeSwitchPoint, String newShortName ) throws TresosDBException {
        Assert.assertNotNull( "modeSwitchPoint", modeSwitchPoint );
        Assert.assertNotEmpty( "newShortName", newShortName );
        dbLoadModeSwitchPoint(false);
        // The rule is the same as for renameServerCallPoint: the exact instance is required, the
        // new name must be unused, order is kept, and only the map key changes.
        if ( m_modeSwitchPoints.get(modeSwitchPoint.getShortName())!=modeSwitchPoint ) {
            throw new TresosDBException( TresosDBException.CODE_MODEL, "unknown child" );
        }
        if ( m_modeSwitchPoints.containsKey(newShortName) ) {
            throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists" );
        }
        LinkedHashMap<String, IModeSwitchPoint> newModeSwitchPoints = new LinkedHashMap<String, IModeSwitchPoint>( m_modeSwitchPoints.size() );
        for (IModeSwitchPoint child : m_modeSwitchPoints.values()) {
            String shortname = (child==modeSwitchPoint) ? newShortName : child.getShortName();
            newModeSwitchPoints.put( shortname, child );
        }
        m_modeSwitchPoints = newModeSwitchPoints;
        clearShortNameCache();
        
    }

    protected void unsetAllModeSwitchPoint() throws TresosDBException {
        dbLoadModeSwitchPoint(false);
        if ( m_modeSwitchPoints==null ) {
            return;
        }
        // Iterates over a copy so the map may change while the loop runs.
        for (IModeSwitchPoint modeSwitchPoint : new ArrayList<IModeSwitchPoint>( m_modeSwitchPoints.values() ) ) {
            modeSwitchPoint.setRunnableEntity( null );
            dbUnsetModeSwitchPoint( modeSwitchPoint );
        }
        m_modeSwitchPoints.clear();
        clearShortNameCache();
    }


    @Override
    public Map<String, ? extends IModeSwitchPoint> getModeSwitchPoints() throws TresosDBException {
        dbLoadModeSwitchPoint(false);
        return Collections.<String, IModeSwitchPoint>unmodifiableMap( m_modeSwitchPoints );
    }
    
    @Override
    public boolean isModeSwitchPointOptional() {
        return true;
    }
    
    private void dbSetModeSwitchPoint( IModeSwitchPoint modeSwitchPoint ) throws TresosDBException {
        dbSetModeSwitchPoint(modeSwitchPoint, DB_SAVE_BOTH);
    }

    private HashSet<IModeSwitchPoint> m_dbIsSetModeSwitchPoints = new HashSet<IModeSwitchPoint>(4);
    private void dbSetModeSwitchPoint( IModeSwitchPoint modeSwitchPoint, int ref ) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                // The child is saved first so that it has a row id. With ref 2 it is saved again
                // even if it already has a row.
                if ( !modeSwitchPoint.dbIsPersistent() ) {
                    ((IPersistentEntity)modeSwitchPoint).dbSave(m_tresosDB, ref);
                } else if ( ref==DB_SAVE_ASSOCIATIONS ) {
                    ((IPersistentEntity)modeSwitchPoint).dbSave(m_tresosDB, ref);
                }
                // The child is added to the set only after the update succeeds, so a failed write
                // is tried again on the next call.
                if (!m_dbIsSetModeSwitchPoints.contains(modeSwitchPoint)) {
                    long otherId = modeSwitchPoint.dbGetId();
                    java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetModeSwitchPoint"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RunnableEntity_dbSetModeSwitchPoint", accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null, new String[] {"RunnableEntity_ModeSwitchPoint_ID"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetModeSwitchPoints.add(modeSwitchPoint);
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }

            } //synchronized ( accessor ) {
        }
    }

    private void dbUnsetModeSwitchPoint( IModeSwitchPoint modeSwitchPoint ) {
        if (dbIsPersistent() && modeSwitchPoint.dbIsPersistent() ) {
            if (m_dbIsSetModeSwitchPoints.contains(modeSwitchPoint)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized( accessor ) {
                    long otherId = modeSwitchPoint.dbGetId();
                    // Reuses the set statement. A null parameter 1 clears the child's owner
                    // column.
                    java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetModeSwitchPoint"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RunnableEntity_dbSetModeSwitchPoint", accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null, new String[] {"RunnableEntity_ModeSwitchPoint_ID"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                        }
                        query.setNull(1, java.sql.Types.INTEGER);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                } //synchronized ( accessor ) {
            }
        }
        // The entry is always dropped, even when no update ran or the update failed.
        m_dbIsSetModeSwitchPoints.remove(modeSwitchPoint);
    }

	/**
	 * Null until first load; the load methods always leave it non-null.
	 */



	protected void dbLoadModeSwitchPoint(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				// Slot 4 marks mode switch points as loaded for this whole type. With recurse the
				// map is discarded and reloaded; without it an empty map is the only thing
				// created.
				if (cache.isLoaded(this.dbGetType(), 4)) {
					if (!recurse) {
						if (m_modeSwitchPoints == null) {
							m_modeSwitchPoints = new LinkedHashMap<String, IModeSwitchPoint>();
						}
						return;
					} else {
						m_modeSwitchPoints = null;
					}
				}
    
				List<String> dbLoadAttributesModeSwitchPoint = Arrays.asList(	
				"returnValueProvision"
, "category"
, "uuid"
, "shortName"
);
				
				String statementName = "RunnableEntity_dbLoadModeSwitchPoint";
				PreparedStatement query = accessor.getPreparedStatement(statementName);
    
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(statementName,
							accessor.createSelectRow(
								"SWC2_AbstractAccessPoint",
								"ID",
								"AbstractAccessPoint_Type",
								"RunnableEntity_ModeSwitchPoint_ID",
								dbLoadAttributesModeSwitchPoint.toArray(new String[dbLoadAttributesModeSwitchPoint.size()])
							));
					}
					
					List<Pair<Long, IModeSwitchPoint>> referencedIds = new ArrayList<Pair<Long, IModeSwitchPoint>>();
					ModeSwitchPoint.dbClassLoadIdentifiableModeSwitchPoint(m_tresosDB, query, dbLoadAttributesModeSwitchPoint, recurse, referencedIds);
					
					boolean isDbClassLoadRunnableEntity = false;
					for (Pair<Long, IModeSwitchPoint> entry : referencedIds) {
						long id = entry.getFirst();
						// One query returns the mode switch point rows of every runnable entity of
						// this type. Rows owned by this entity fill this map; each other row is
						// handed to its owner found in the entity cache.
						if (id == m_dbId) {
							if (m_modeSwitchPoints == null) {
								m_modeSwitchPoints = new LinkedHashMap<String, IModeSwitchPoint>();
							}
							m_modeSwitchPoints.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetModeSwitchPoints.add(entry.getLast());
						} else {
							IRunnableEntity other = (IRunnableEntity)cache.getEntity(this.dbGetType(), id);
							if (other == null) {
								/*
								 * The entity was not in the cache, so load this class now:
								 */
								if (!isDbClassLoadRunnableEntity) {
									// All runnable entities are loaded at most once per call, and
									// only when an owner is missing from the cache. If the owner
									// is still missing after that load, the row is dropped.
									RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, false);
									isDbClassLoadRunnableEntity = true;
									other = (IRunnableEntity)cache.getEntity(this.dbGetType(), id);
								}
							}
							if (other instanceof RunnableEntity) {
								if (((RunnableEntity)other).m_modeSwitchPoints == null) {
									((RunnableEntity)other).m_modeSwitchPoints = new LinkedHashMap<String, IModeSwitchPoint>();
								}
								((RunnableEntity)other).m_modeSwitchPoints.put(entry.getLast().getShortName(), entry.getLast());
								((RunnableEntity)other).m_dbIsSetModeSwitchPoints.add(entry.getLast());
							}
						}
					}
					// The loaded flag is per type, not per instance, so it is set only after rows
					// for all owners have been handed out. Later calls without recurse then return
					// early with whatever each instance already holds.
					cache.setLoaded(this.dbGetType(), 4);
    
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// After this call the map is never null, even for a non-persistent entity or after a load
		// error that was queued instead of thrown.
		synchronized (this) {
			if (m_modeSwitchPoints == null) {
				m_modeSwitchPoints = new LinkedHashMap<String, IModeSwitchPoint>();
			}
		}
	}

	protected void dbSaveModeSwitchPoint(int ref) 
		throws TresosDBException 
	{
		if (dbIsPersistent()) {
			if (m_modeSwitchPoints != null) {
				for (IModeSwitchPoint o : m_modeSwitchPoints.values()) {
					dbSetModeSwitchPoint(o, ref);
				}
			} else {
				m_modeSwitchPoints = new LinkedHashMap<String, IModeSwitchPoint>();
			}
		}
	}

	/**
	 * Replaces all data write accesses: every current one is removed, then each given one is
	 * added. Null only clears.
	 */
	protected void setDataWriteAccesss_(Map<String, IVariableAccess> dataWriteAccesss) {
		Map<String, ? extends IVariableAccess> entities = getDataWriteAccesss();
		if (entities != null) {
			for (IVariableAccess entity : new ArrayList<IVariableAccess>(entities.values())) {
				removeDataWriteAccess(entity);
			}
		}
		if (dataWriteAccesss != null) {
			for (IVariableAccess entity : dataWriteAccesss.values()) {
				addDataWriteAccess(entity);
			}
		}
	}

	protected LinkedHashMap<String, VariableAccess> getDataWriteAccesss_() {
		dbLoadDataWriteAccess(false);
		return (LinkedHashMap)m_dataWriteAccesss;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void addDataWriteAccess(IVariableAccess dataWriteAccess) 
		throws TresosDBException
	{
		Assert.assertNotNull("dataWriteAccess", dataWriteAccess);
		Assert.assertNotEmpty("dataWriteAccess.getShortName()", dataWriteAccess.getShortName());
	
		dbLoadDataWriteAccess(false);
	
		// Adding the same instance again is a no-op; a different instance under an existing short
		// name is rejected with code 1.
		if (m_dataWriteAccesss.containsKey(dataWriteAccess.getShortName())) {
			if (m_dataWriteAccesss.get(dataWriteAccess.getShortName()) == dataWriteAccess) {
				return;
			} else {
				IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_dataWriteAccesss.get(dataWriteAccess.getShortName());
				throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
						"A child with the short name " + dataWriteAccess.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
			}
		} 
		// The map is not written here; linking is left to the child's non-recursive setter.
		checkAddDataWriteAccess(dataWriteAccess);
		((VariableAccess)dataWriteAccess).nonRecursiveSetRunnableEntityOfDataWriteAccess(this);
	}

	public void nonRecursiveAddDataWriteAccess(IVariableAccess dataWriteAccess)
		throws TresosDBException
	{
		/*
		 * No recursive calls for this method.
		 */
		dbLoadDataWriteAccess(false);
		// Neither the short name nor duplicates are checked, so an existing entry with the same
		// short name is replaced.
		m_dataWriteAccesss.put(dataWriteAccess.getShortName(), dataWriteAccess);
		dbSetDataWriteAccess(dataWriteAccess);
		clearShortNameCache();
	}

	private void checkAddDataWriteAccess(IVariableAccess dataWriteAccess) throws TresosDBException  {
		if (dataWriteAccess == null) return;
		IClassEntity parent = ((IClassEntity)dataWriteAccess).modelGetParent();
	
		// A child that belongs to a database but has no parent is a root and cannot be added.
		if ((dataWriteAccess.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
	
		if (dbGetTresosDB() != null && dataWriteAccess.dbGetTresosDB() != null 
				&& dbGetTresosDB() != dataWriteAccess.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	
		if (dataWriteAccess instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)dataWriteAccess);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void removeDataWriteAccess(IVariableAccess dataWriteAccess) 
		throws TresosDBException
	{
		Assert.assertNotNull("dataWriteAccess", dataWriteAccess);
		Assert.assertNotEmpty("dataWriteAccess.getShortName()", dataWriteAccess.getShortName());
	
		dbLoadDataWriteAccess(false);
	
		// Lookup is by short name only, so any entry with that short name is removed, not just
		// this instance.
		if (m_dataWriteAccesss.containsKey(dataWriteAccess.getShortName())) {
			m_dataWriteAccesss.remove(dataWriteAccess.getShortName());
			dataWriteAccess.setRunnableEntityOfDataWriteAccess(null);

			dbUnsetDataWriteAccess(dataWriteAccess);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveDataWriteAccess(IVariableAccess dataWriteAccess)
		throws TresosDBException
	{
		/*
		 * No recursive calls for this method.
		 */
	
		Assert.assertNotNull("dataWriteAccess", dataWriteAccess);
		Assert.assertNotEmpty("dataWriteAccess.getShortName()", dataWriteAccess.getShortName());
	
		dbLoadDataWriteAccess(false);
	
		// Unlike removeDataWriteAccess, the child's back reference to this runnable entity is left
		// unchanged.
		if (m_dataWriteAccesss.containsKey(dataWriteAccess.getShortName())) {
			m_dataWriteAccesss.remove(dataWriteAccess.getShortName());

			dbUnsetDataWriteAccess(dataWriteAccess);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameDataWriteAccess(IVariableAccess dataWriteAccess, String newShortName) 
		throws TresosDBException 
	{
		Assert.assertNotNull("dataWriteAccess", dataWriteAccess);
		Assert.assertNotEmpty("newShortName", newShortName);
	
		dbLoadDataWriteAccess(false);
    
		if (m_dataWriteAccesss.get(dataWriteAccess.getShortName()) != dataWriteAccess)
			throw new TresosDBException(TresosDBException.CODE_MODEL,
					"unknown child");
    
		if (m_dataWriteAccesss.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with this short name already exists");
    
		// The map is rebuilt so that the renamed child keeps its position. For example, keys a, b,
		// c with b renamed to x give a, x, c. Neither the child nor the database is updated here.
		LinkedHashMap<String, IVariableAccess> newDataWriteAccesss = new LinkedHashMap<String, IVariableAccess>(m_dataWriteAccesss.size());
		for (IVariableAccess child : m_dataWriteAccesss.values()) {
			String shortname = (child == dataWriteAccess)? newShortName : child.getShortName();
			newDataWriteAccesss.put(shortname, child);
		}
		
		m_dataWriteAccesss = newDataWriteAccesss;
    
		clearShortNameCache();
	}

	protected void unsetAllDataWriteAccess() 
		throws TresosDBException 
	{
		dbLoadDataWriteAccess(false);

		if (m_dataWriteAccesss == null) return;
		// Iterates over a copy of the values; the map is cleared only after every reference has
		// been unset.
		for (IVariableAccess dataWriteAccess : new ArrayList<IVariableAccess>(m_dataWriteAccesss.values())) {
			dataWriteAccess.setRunnableEntityOfDataWriteAccess(null);
			
			dbUnsetDataWriteAccess(dataWriteAccess);
		}

		m_dataWriteAccesss.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IVariableAccess> getDataWriteAccesss() 
		throws TresosDBException
	{
		dbLoadDataWriteAccess(false);
		return Collections.unmodifiableMap(m_dataWriteAccesss);
	}

	@Override
	public boolean isDataWriteAccessOptional() { return true; }

	private void dbSetDataWriteAccess(IVariableAccess dataWriteAccess) 
		throws TresosDBException
	{
		// Used by nonRecursiveAddDataWriteAccess with ref 3, which saves the child only when it is
		// not yet persistent.
		dbSetDataWriteAccess(dataWriteAccess, DB_SAVE_BOTH);
	}

	/**
	 * Data write accesses whose reference to this runnable entity has been written to the database.
	 */
	private HashSet<IVariableAccess> m_dbIsSetDataWriteAccesss = new HashSet<IVariableAccess>(4);

	private void dbSetDataWriteAccess(IVariableAccess dataWriteAccess, int ref) 
			throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
				// The child is saved first if it has no database id yet; ref 2 forces a save even
				// when it is already persistent.
				if (!dataWriteAccess.dbIsPersistent()) {
					((IPersistentEntity)dataWriteAccess).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)dataWriteAccess).dbSave(m_tresosDB, ref);
				}
    
				// Each child's reference is written at most once, and the child is recorded only
				// after the update succeeds. A failed update is queued rather than thrown, so a
				// later call writes it again.
				if (!m_dbIsSetDataWriteAccesss.contains(dataWriteAccess)) {
					long otherId = dataWriteAccess.dbGetId();
					
					String statementName = "RunnableEntity_dbSetDataWriteAccess";
					PreparedStatement query = accessor.getPreparedStatement(statementName);
					
					try {	        		
						if (query == null) {
							query = accessor.createPreparedStatement(statementName,
								accessor.createUpdateRow(
									"SWC2_AbstractAccessPoint",
									"ID",
									null,
									new String[] { "RunnableEntity_DataWriteAccess_ID" }));
						}
						// Parameter 1 is this entity's id, written into
						// RunnableEntity_DataWriteAccess_ID; parameter 2 picks the child row by
						// its ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						
						dbExecuteUpdate(query);
						
						m_dbIsSetDataWriteAccesss.add(dataWriteAccess);
						
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetDataWriteAccess(IVariableAccess dataWriteAccess) 
	{
		if (dbIsPersistent() && dataWriteAccess.dbIsPersistent()) {
			/*
			 * Only a reference that has been written to the database needs to be cleared there.
			 */
			if (m_dbIsSetDataWriteAccesss.contains(dataWriteAccess)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				
				synchronized (accessor) {
					long otherId = dataWriteAccess.dbGetId();
					
					String statementName = "RunnableEntity_dbSetDataWriteAccess";
					PreparedStatement query = accessor.getPreparedStatement(statementName);
    
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(statementName,
								accessor.createUpdateRow(
									"SWC2_AbstractAccessPoint",
									"ID",
									null,
									new String[] { "RunnableEntity_DataWriteAccess_ID" }));
						}
						// Same cached statement as the set path, with NULL as the owner id to
						// detach the child row.
						query.setNull(1, Types.INTEGER);
						query.setLong(2, otherId);    					
						
						dbExecuteUpdate(query);
						
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	
		// The tracking entry is dropped in every case, even when nothing was written or the update
		// failed.
		m_dbIsSetDataWriteAccesss.remove(dataWriteAccess);
	}


	protected void dbLoadDataWriteAccess(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				// Slot 5 marks data write accesses as loaded for this type, following the same
				// scheme as mode switch points in slot 4.
				if (cache.isLoaded(this.dbGetType(), 5)) {
					if (!recurse) {
						if (m_dataWriteAccesss == null) {
							m_dataWriteAccesss = new LinkedHashMap<String, IVariableAccess>();
						}
						return;
					} else {
						m_dataWriteAccesss = null;
					}
				}
    
				List<String> dbLoadAttributesDataWriteAccess = Arrays.asList(	
				"returnValueProvision"
, "category"
, "uuid"
, "shortName"
, "scope"
);
				
				String statementName = "RunnableEntity_dbLoadDataWriteAccess";
				PreparedStatement query = accessor.getPreparedStatement(statementName);
    
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(statementName,
							accessor.createSelectRow(
								"SWC2_AbstractAccessPoint",
								"ID",
								"AbstractAccessPoint_Type",
								"RunnableEntity_DataWriteAccess_ID",
								dbLoadAttributesDataWriteAccess.toArray(new String[dbLoadAttributesDataWriteAccess.size()])
							));
					}
					
					List<Pair<Long, IVariableAccess>> referencedIds = new ArrayList<Pair<Long, IVariableAccess>>();
					VariableAccess.dbClassLoadIdentifiableVariableAccess(m_tresosDB, query, dbLoadAttributesDataWriteAccess, recurse, referencedIds);
					
					boolean isDbClassLoadRunnableEntity = false;
					for (Pair<Long, IVariableAccess> entry : referencedIds) {
						long id = entry.getFirst();
						// Rows owned by this entity fill this map; rows owned by other runnable
						// entities go to those owners, as in dbLoadModeSwitchPoint.
						if (id == m_dbId) {
							if (m_dataWriteAccesss == null) {
								m_dataWriteAccesss = new LinkedHashMap<String, IVariableAccess>();
							}
							m_dataWriteAccesss.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetDataWriteAccesss.add(entry.getLast());
						} else {
							IRunnableEntity other = (IRunnableEntity)cache.getEntity(this.dbGetType(), id);
							if (other == null) {
								/*
								 * The entity was not in the cache, so load this class now:
								 */
								if (!isDbClassLoadRunnableEntity) {
									RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, false);
									isDbClassLoadRunnableEntity = true;
									other = (IRunnableEntity)cache.getEntity(this.dbGetType(), id);
								}
							}
							if (other instanceof RunnableEntity) {
								if (((RunnableEntity)other).m_dataWriteAccesss == null) {
									((RunnableEntity)other).m_dataWriteAccesss = new LinkedHashMap<String, IVariableAccess>();
								}
								((RunnableEntity)other).m_dataWriteAccesss.put(entry.getLast().getShortName(), entry.getLast());
								((RunnableEntity)other).m_dbIsSetDataWriteAccesss.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(this.dbGetType(), 5);
    
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			if (m_dataWriteAccesss == null) {
				m_dataWriteAccesss = new LinkedHashMap<String, IVariableAccess>();
			}
		}
	}

	/**
	 * Writes every held reference through dbSetDataWriteAccess; children already recorded as set
	 * are skipped there.
	 */
	protected void dbSaveDataWriteAccess(int ref) 
		throws TresosDBException 
	{
		if (dbIsPersistent()) {
			if (m_dataWriteAccesss != null) {
				for (IVariableAccess o : m_dataWriteAccesss.values()) {
					dbSetDataWriteAccess(o, ref);
				}
			} else {
				m_dataWriteAccesss = new LinkedHashMap<String, IVariableAccess>();
			}
		}
	}

	/**
	 * Replaces all triggering events: every current one is removed, then each given one is added.
	 * Null only clears.
	 */
	protected void setTriggeredByEvents_(Set<IRTEEvent> triggeredByEvents) {
		Set<? extends IRTEEvent> entities = getTriggeredByEvents();
		if (entities != null) {
			for (IRTEEvent entity : new ArrayList<IRTEEvent>(entities)) {
				removeTriggeredByEvent(entity);
			}
		}
		if (triggeredByEvents != null) {
			for (IRTEEvent entity : triggeredByEvents) {
				addTriggeredByEvent(entity);
			}
		}
	}

	protected LinkedHashSet<AbstractRTEEvent> getTriggeredByEvents_() {
		dbLoadTriggeredByEvent(false);
		checkTriggeredByEvent();
		return (LinkedHashSet)m_triggeredByEvents;
	}

	@Override
	public void addTriggeredByEvent(IRTEEvent triggeredByEvent) 
		throws TresosDBException 
	{
		Assert.assertNotNull("triggeredByEvent", triggeredByEvent);
		dbLoadTriggeredByEvent(false);
		// Events form a set, so adding one that is already held is a no-op.
		if (m_triggeredByEvents.contains(triggeredByEvent)) 
			return; 
		
		checkAddTriggeredByEvent(triggeredByEvent);
		
		// The event is added locally and linked back before its reference is written to the
		// database.
		m_triggeredByEvents.add(triggeredByEvent);
		triggeredByEvent.setStartOnEvent(this);
		
		dbSetTriggeredByEvent(triggeredByEvent);
	}



	private void checkAddTriggeredByEvent(IRTEEvent triggeredByEvent) 
		throws TresosDBException 
	{
		// Only a cross-database link is rejected; an event or runnable entity without a database
		// passes.
		if (dbGetTresosDB() != null && triggeredByEvent.dbGetTresosDB() != null 
				&& dbGetTresosDB() != triggeredByEvent.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

    @Override
    public void removeTriggeredByEvent(IRTEEvent triggeredByEvent) throws TresosDBException {
        Assert.assertNotNull("triggeredByEvent", triggeredByEvent);

        dbLoadTriggeredByEvent(false);

        if (!m_triggeredByEvents.contains(triggeredByEvent)) {
            return;
        }

        m_triggeredByEvents.remove(triggeredByEvent);
        triggeredByEvent.setStartOnEvent(null);
        dbUnsetTriggeredByEvent(triggeredByEvent);

    }

    protected void unsetAllTriggeredByEvent() throws TresosDBException {
        dbLoadTriggeredByEvent(false);

        if (m_triggeredByEvents == null) {
            return;
        }

        // The field gets a new empty set before the events are detached. If setStartOnEvent calls
        // back into this entity, it then sees no events, and the loop runs over a copy so the old
        // set can change during the loop.
        Set<? extends IRTEEvent> triggeredByEvents = m_triggeredByEvents;

        m_triggeredByEvents = new LinkedHashSet<>();

        for (IRTEEvent triggeredByEvent : new ArrayList<>(triggeredByEvents)) {
            triggeredByEvent.setStartOnEvent(null);
        }
        dbUnsetTriggeredByEvent(triggeredByEvents);
    }

    @Override
    public Set<? extends IRTEEvent> getTriggeredByEvents() throws TresosDBException {
        dbLoadTriggeredByEvent(false);
        checkTriggeredByEvent();
        return Collections.unmodifiableSet(m_triggeredByEvents);
    }

    /**
     * For a persistent entity, drops events that are no longer persistent and clears their back
     * reference to this runnable. Non-persistent entities are left as they are.
     */
    private void checkTriggeredByEvent() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<IRTEEvent> dangling = null;

            for (IRTEEvent triggeredByEvent : m_triggeredByEvents) {
                if (!triggeredByEvent.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<>();
                    }
                    dangling.add(triggeredByEvent);
                }
            }
            if (dangling != null) {
                m_triggeredByEvents.removeAll(dangling);

                for (IRTEEvent triggeredByEvent : dangling) {
                    triggeredByEvent.setStartOnEvent(null);
                    dbUnsetTriggeredByEvent(triggeredByEvent);
                }
            }
        }
    }

    @Override
    public boolean isTriggeredByEventOptional() {
        return true;
    }

    private void dbSetTriggeredByEvent(IRTEEvent triggeredByEvent) throws TresosDBException {
        dbSetTriggeredByEvent(triggeredByEvent, DB_SAVE_BOTH);
    }

    private void dbSetTriggeredByEvent(IRTEEvent triggeredByEvent, int ref) throws TresosDBException {

    }

    private void dbUnsetTriggeredByEvent(IRTEEvent triggeredByEvent) {

    }

    private void dbUnsetTriggeredByEvent(Set<? extends IRTEEvent> triggeredByEvents) {

    }

    /**
     * Works like the read local variable load: one join over the reference table fills the trigger
     * sets of all cached RunnableEntity instances and marks the attribute loaded for the type.
     */
    protected void dbLoadTriggeredByEvent(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 6)) {

                    if (!recurse) {
                        // if attribute is already loaded, no need to lock the synchronized (this)
                        if (m_triggeredByEvents == null) {
                            m_triggeredByEvents = new LinkedHashSet<>();
                        }
                        return;
                    }

                    m_triggeredByEvents = null;
                }

                List<String> dbLoadAttributesTriggeredByEvent = Arrays.asList("category", "uuid", "shortName", "period", "offset", "activation");
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadTriggeredByEvent");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RunnableEntity_dbLoadTriggeredByEvent", accessor.createSelectIdsFromJoin("CMN2_AbstractEvent", "ID", "AbstractEvent_Type",
                                "REF2_RunnableEntity_triggeredByEvent", "ID", "RunnableEntity_TriggeredByEvent_ID", dbLoadAttributesTriggeredByEvent.toArray(new String[dbLoadAttributesTriggeredByEvent.size()])));
                    }
                    List<Pair<Long, IRTEEvent>> referencedIds = new ArrayList<>();
                    AbstractRTEEvent.dbClassLoadAbstractRTEEvent(m_tresosDB, query, dbLoadAttributesTriggeredByEvent, recurse, referencedIds);

                    boolean isDbClassLoadRunnableEntity = false;
                    for (Pair<Long, IRTEEvent> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadRunnableEntity) {
                            dbClassLoadRunnableEntity(m_tresosDB, false);
                            isDbClassLoadRunnableEntity = true;
                            other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof RunnableEntity) {
                            if (((RunnableEntity) other).m_triggeredByEvents == null) {
                                ((RunnableEntity) other).m_triggeredByEvents = new LinkedHashSet<>();
                            }
                            ((RunnableEntity) other).m_triggeredByEvents.add(referencedId.getLast());
                        }
                    }

                    if (m_triggeredByEvents == null) {
                        m_triggeredByEvents = new LinkedHashSet<>();
                    }
                    cache.setLoaded(dbGetType(), 6);

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        synchronized (this) {
            if (m_triggeredByEvents == null) {
                m_triggeredByEvents = new LinkedHashSet<>();
            }
        }
    }

    protected void dbSaveTriggeredByEvent(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_triggeredByEvents == null) {
                m_triggeredByEvents = new LinkedHashSet<>();
                return;
            }
        }
    }

    /**
     * Replaces all read local variables. Passing null or an empty map leaves none. New children
     * are keyed by their own short names, and the keys of the given map are not used.
     */
    protected void setReadLocalVariables_(Map<String, IVariableAccess> readLocalVariables) {
        Map<String, ? extends IVariableAccess> entities = getReadLocalVariables();
        if (entities != null) {
            // iterate over a copy, since removing changes the underlying map
            for (IVariableAccess entity : new ArrayList<>(entities.values())) {
                removeReadLocalVariable(entity);
            }
        }
        if (readLocalVariables != null) {
            for (IVariableAccess entity : readLocalVariables.values()) {
                addReadLocalVariable(entity);
            }
        }
    }

    /**
     * Returns the live map, loaded on first use, with values cast to VariableAccess. Every value
     * is assumed to be a VariableAccess.
     */
    protected LinkedHashMap<String, VariableAccess> getReadLocalVariables_() {
        dbLoadReadLocalVariable(false);
        Object temp = m_readLocalVariables;
        @SuppressWarnings("unchecked")
        LinkedHashMap<String, VariableAccess> result = (LinkedHashMap<String, VariableAccess>) temp;
        return result;
    }

    @Override
    public void addReadLocalVariable(IVariableAccess readLocalVariable) throws TresosDBException {
        Assert.assertNotNull("readLocalVariable", readLocalVariable);
        Assert.assertNotEmpty("readLocalVariable.getShortName()", readLocalVariable.getShortName());

        dbLoadReadLocalVariable(false);

        // Adding the same instance again under its short name does nothing. A different instance
        // with the same short name fails with code 1 and names the path of the child already
        // there.
        if (m_readLocalVariables.containsKey(readLocalVariable.getShortName())) {
            if (m_readLocalVariables.get(readLocalVariable.getShortName()) == readLocalVariable) {
                return;
            }
            IIdentifiableClassEntity existingChild = (IIdentifiableClassEntity) m_readLocalVariables.get(readLocalVariable.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + readLocalVariable.getShortName() + " already exists in " + existingChild.modelGetAsPath());
        }

        // All checks run before the child's back reference is changed, so a rejected child is left
        // untouched.
        checkAddReadLocalVariable(readLocalVariable);

        ((VariableAccess) readLocalVariable).nonRecursiveSetRunnableEntityOfReadLocalVariable(this);

    }

    /**
     * Only updates this side: map entry, database link and short name cache. The child's back
     * reference is not touched.
     */
    public void nonRecursiveAddReadLocalVariable(IVariableAccess readLocalVariable) throws TresosDBException {

        dbLoadReadLocalVariable(false);

        m_readLocalVariables.put(readLocalVariable.getShortName(), readLocalVariable);

        dbSetReadLocalVariable(readLocalVariable);

        clearShortNameCache();

    }

    /**
     * A child that belongs to a TresosDB but has no parent is a root and cannot be added. A child
     * from a different TresosDB cannot be added either. A null child passes without error.
     */
    private void checkAddReadLocalVariable(IVariableAccess readLocalVariable) throws TresosDBException {
        if (readLocalVariable == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) readLocalVariable).modelGetParent();
        if (readLocalVariable.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        if ((this.dbGetTresosDB() != null) && (readLocalVariable.dbGetTresosDB() != null) && (this.dbGetTresosDB() != readLocalVariable.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (readLocalVariable instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) readLocalVariable);
        }
    }

    @Override
    public void removeReadLocalVariable(IVariableAccess readLocalVariable) throws TresosDBException {
        Assert.assertNotNull("readLocalVariable", readLocalVariable);
        Assert.assertNotEmpty("readLocalVariable.getShortName()", readLocalVariable.getShortName());
        dbLoadReadLocalVariable(false);
        if (m_readLocalVariables.containsKey(readLocalVariable.getShortName())) {
            m_readLocalVariables.remove(readLocalVariable.getShortName());
            readLocalVariable.setRunnableEntityOfReadLocalVariable(null);
            dbUnsetReadLocalVariable(readLocalVariable);
            clearShortNameCache();
        }
    }

    /**
     * Like removeReadLocalVariable, but leaves the child's reference to this runnable as it is. A
     * child not in the map is ignored.
     */
    public void nonRecursiveRemoveReadLocalVariable(IVariableAccess readLocalVariable) throws TresosDBException {
        Assert.assertNotNull("readLocalVariable", readLocalVariable);
        Assert.assertNotEmpty("readLocalVariable.getShortName()", readLocalVariable.getShortName());
        dbLoadReadLocalVariable(false);
        if (m_readLocalVariables.containsKey(readLocalVariable.getShortName())) {
            m_readLocalVariables.remove(readLocalVariable.getShortName());
            dbUnsetReadLocalVariable(readLocalVariable);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameReadLocalVariable(IVariableAccess readLocalVariable, String newShortName) throws TresosDBException {
        Assert.assertNotNull("readLocalVariable", readLocalVariable);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadReadLocalVariable(false);

        // The child must be stored under its current short name as this exact instance, and the
        // new name must be free.
        if (m_readLocalVariables.get(readLocalVariable.getShortName()) != readLocalVariable) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_readLocalVariables.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }

        // create new readLocalVariables map
        // if we would make the entry in the old map, the order of the entries would change

        LinkedHashMap<String, IVariableAccess> newReadLocalVariables = new LinkedHashMap<>(m_readLocalVariables.size());
        for (IVariableAccess child : m_readLocalVariables.values()) {
            String shortname = (child == readLocalVariable) ? newShortName : child.getShortName();

            newReadLocalVariables.put(shortname, child);
        }

        m_readLocalVariables = newReadLocalVariables;

        clearShortNameCache();
    }

    /**
     * Detaches every child, removing each database link, before the map is cleared. The loop runs
     * over a copy because detaching can change the map.
     */
    protected void unsetAllReadLocalVariable() throws TresosDBException {
        dbLoadReadLocalVariable(false);
        if (m_readLocalVariables == null) {
            return;
        }

        for (IVariableAccess readLocalVariable : new ArrayList<>(m_readLocalVariables.values())) {
            readLocalVariable.setRunnableEntityOfReadLocalVariable(null);
            dbUnsetReadLocalVariable(readLocalVariable);
        }

        m_readLocalVariables.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IVariableAccess> getReadLocalVariables() throws TresosDBException {
        dbLoadReadLocalVariable(false);
        return Collections.unmodifiableMap(m_readLocalVariables);
    }

    @Override
    public boolean isReadLocalVariableOptional() {
        return true;
    }

    private void dbSetReadLocalVariable(IVariableAccess readLocalVariable) throws TresosDBException {
        dbSetReadLocalVariable(readLocalVariable, DB_SAVE_BOTH);

    }

    private HashSet<IVariableAccess> m_dbIsSetReadLocalVariables = new HashSet<>(4);

    /**
     * Links the child row to this entity by writing this entity's id into the child's foreign key
     * column. The child is saved first if it has no id yet, and saved again when ref is 2. The
     * child is only recorded as linked after the update succeeds, so a failed update is tried
     * again on the next call. Errors are queued, not thrown.
     */
    private void dbSetReadLocalVariable(IVariableAccess readLocalVariable, int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                if (!readLocalVariable.dbIsPersistent()) {
                    ((IPersistentEntity) readLocalVariable).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) readLocalVariable).dbSave(m_tresosDB, ref);
                }
                // Already linked, so no second update is issued.
                if (m_dbIsSetReadLocalVariables.contains(readLocalVariable)) {
                    return;
                }
                long other_id = readLocalVariable.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetReadLocalVariable");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RunnableEntity_dbSetReadLocalVariable", accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null, new String[] { "RunnableEntity_ReadLocalVariable_ID" }));
                    }

                    query.setLong(1, this.m_dbId);
                    query.setLong(2, other_id);
                    dbExecuteUpdate(query);
                    m_dbIsSetReadLocalVariables.add(readLocalVariable);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes NULL into the child's foreign key column, but only for a child that was linked
     * through this entity. The child is dropped from the linked set even when no update ran or the
     * update failed.
     */
    private void dbUnsetReadLocalVariable(IVariableAccess readLocalVariable) {
        if (this.dbIsPersistent() && readLocalVariable.dbIsPersistent() && m_dbIsSetReadLocalVariables.contains(readLocalVariable)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                long other_id = readLocalVariable.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetReadLocalVariable");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RunnableEntity_dbSetReadLocalVariable", accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null, new String[] { "RunnableEntity_ReadLocalVariable_ID" }));
                    }

                    query.setNull(1, 4);
                    query.setLong(2, other_id);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }

        }
        m_dbIsSetReadLocalVariables.remove(readLocalVariable);

    }

    /**
     * Loads the read local variables of every RunnableEntity of this type in one query, not just
     * this one, and marks the attribute loaded for the whole type, so later calls on any instance
     * return early. Passing recurse forces a reload by dropping this instance's map first. Load
     * failures are queued on the TresosDB rather than thrown.
     */
    protected void dbLoadReadLocalVariable(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 7)) {
                    if (!recurse) {
                        // if attribute is already loaded, no need to lock the synchronized (this)
                        if (m_readLocalVariables == null) {
                            m_readLocalVariables = new LinkedHashMap<>();
                        }
                        return;
                    }
                    m_readLocalVariables = null;
                }

                List<String> dbLoadAttributesReadLocalVariable = Arrays.asList("returnValueProvision", "category", "uuid", "shortName", "scope");
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadReadLocalVariable");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RunnableEntity_dbLoadReadLocalVariable", accessor.createSelectRow("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type",
                                "RunnableEntity_ReadLocalVariable_ID", dbLoadAttributesReadLocalVariable.toArray(new String[dbLoadAttributesReadLocalVariable.size()])));
                    }

                    List<Pair<Long, IVariableAccess>> referencedIds = new ArrayList<>();
                    VariableAccess.dbClassLoadIdentifiableVariableAccess(m_tresosDB, query, dbLoadAttributesReadLocalVariable, recurse, referencedIds);

                    boolean isDbClassLoadRunnableEntity = false;
                    // Rows that belong to this entity go straight into its own map and are marked
                    // as already linked in the database, so a later save does not write the same
                    // link again.
                    for (Pair<Long, IVariableAccess> entry : referencedIds) {
                        long id = entry.getFirst();

                        if (id == m_dbId) {
                            if (m_readLocalVariables == null) {
                                m_readLocalVariables = new LinkedHashMap<>();
                            }
                            m_readLocalVariables.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetReadLocalVariables.add(entry.getLast());
                            continue;
                        }

                        IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);

                        // A class load of RunnableEntity is tried at most once per call, and only
                        // when a referenced owner is not yet in the cache. Rows whose owner still
                        // cannot be found are dropped.
                        if (other == null && !isDbClassLoadRunnableEntity) {
                            dbClassLoadRunnableEntity(m_tresosDB, false);
                            isDbClassLoadRunnableEntity = true;
                            other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof RunnableEntity) {
                            if (((RunnableEntity) other).m_readLocalVariables == null) {
                                ((RunnableEntity) other).m_readLocalVariables = new LinkedHashMap<>();
                            }
                            ((RunnableEntity) other).m_readLocalVariables.put(entry.getLast().getShortName(), entry.getLast());
                            ((RunnableEntity) other).m_dbIsSetReadLocalVariables.add(entry.getLast());
                        }
                    }

                    cache.setLoaded(dbGetType(), 7);
                    clearShortNameCache();

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }
        }
        // Whatever happened above, including a non-persistent entity or a failed query, the map is
        // never null after this method returns.
        synchronized (this) {
            if (m_readLocalVariables == null) {
                m_readLocalVariables = new LinkedHashMap<>();
            }
        }
    }

    /**
     * Rewrites the database link for every loaded child with the given ref. If nothing was ever
     * loaded, the map is just set to empty.
     */
    protected void dbSaveReadLocalVariable(int ref) throws TresosDBException {
        if (dbIsPersistent()) {

            if (m_readLocalVariables != null) {
                for (IVariableAccess o : m_readLocalVariables.values()) {
                    dbSetReadLocalVariable(o, ref);
                }
            } else {
                m_readLocalVariables = new LinkedHashMap<>();
            }
        }
    }

	protected void setAsynchronousServerCallResultPoints_(Map<String, IAsynchronousServerCallResultPoint> asynchronousServerCallResultPoints) {
		// remove existing entities
		{
			// The map returned here is a live view backed by m_asynchronousServerCallResultPoints.
			// Removing entries while iterating it directly would change the map under the loop,
			// which is why the values are copied below.
			Map<String, ? extends IAsynchronousServerCallResultPoint> entities = getAsynchronousServerCallResultPoints();
			if (entities!=null) {
				// cannot iterate over and remove element, so just copy set and iterate over copy
				for (IAsynchronousServerCallResultPoint entity:new ArrayList<IAsynchronousServerCallResultPoint>(entities.values())) {
					removeAsynchronousServerCallResultPoint(entity);
				}
			}
		}
		// add all from given map
		if (asynchronousServerCallResultPoints!=null) {
			for (IAsynchronousServerCallResultPoint entity:asynchronousServerCallResultPoints.values()) {
				addAsynchronousServerCallResultPoint(entity);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, AsynchronousServerCallResultPoint> getAsynchronousServerCallResultPoints_() {
		dbLoadAsynchronousServerCallResultPoint(false);
		// The cast goes through Object because the generic types differ. No entry is checked, so
		// reading a value as the concrete class fails only at that read if an entry is another
		// implementation.
		Object result = m_asynchronousServerCallResultPoints;
		return (LinkedHashMap<String, AsynchronousServerCallResultPoint>)result;
	}
	
	@Override
	public void addAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint) throws TresosDBException {
		Assert.assertNotNull("asynchronousServerCallResultPoint", asynchronousServerCallResultPoint);
		Assert.assertNotEmpty("asynchronousServerCallResultPoint.getShortName()", asynchronousServerCallResultPoint.getShortName());
		dbLoadAsynchronousServerCallResultPoint(false);
		if (m_asynchronousServerCallResultPoints.containsKey(asynchronousServerCallResultPoint.getShortName())) {
			// Adding the same object again does nothing. A different object with the same short
			// name fails with code 1 and the existing child's path.
			if (m_asynchronousServerCallResultPoints.get(asynchronousServerCallResultPoint.getShortName())==asynchronousServerCallResultPoint) {
				// silently ignore, exists already
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_asynchronousServerCallResultPoints.get(asynchronousServerCallResultPoint.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name "+asynchronousServerCallResultPoint.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());
		}
		// The map entry is not put here. Linking goes through the child, after all checks have
		// passed.
		checkAddAsynchronousServerCallResultPoint(asynchronousServerCallResultPoint);
		((AsynchronousServerCallResultPoint)asynchronousServerCallResultPoint).nonRecursiveSetRunnableEntity(this);
	}
	
	/**
	 * For internal use only. This does not check that the data structure is kept consistent. 
	 */	
	public void nonRecursiveAddAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint) throws TresosDBException {
		dbLoadAsynchronousServerCallResultPoint(false);
		// This replaces any entry with the same short name, with no duplicate, root or TresosDB
		// check.
		m_asynchronousServerCallResultPoints.put(asynchronousServerCallResultPoint.getShortName(), asynchronousServerCallResultPoint);
		// setting the corresponding reference
		dbSetAsynchronousServerCallResultPoint(asynchronousServerCallResultPoint);
		clearShortNameCache();
	}
	
	private void checkAddAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint) throws TresosDBException {
		if (asynchronousServerCallResultPoint==null) {
			return;
		}
		// An entity that belongs to a TresosDB but has no parent counts as a root and cannot
		// become a child. An entity without a TresosDB passes this check.
		IClassEntity parent = ((IClassEntity)asynchronousServerCallResultPoint).modelGetParent();
		if (asynchronousServerCallResultPoint.dbGetTresosDB()!=null) {
			if (parent==null) {
				// the given asynchronousServerCallResultPoint is a root
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
			}
		}
		// The two TresosDBs are compared only when both entities have one. Entities with no
		// TresosDB can always be combined here.
		if (dbGetTresosDB()!=null && asynchronousServerCallResultPoint.dbGetTresosDB()!=null) {
			if (dbGetTresosDB()!=asynchronousServerCallResultPoint.dbGetTresosDB()) {
				// the TresosDB is different
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
		if (asynchronousServerCallResultPoint instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)asynchronousServerCallResultPoint);
		}
	}
	
	@Override
	public void removeAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint) throws TresosDBException {
		Assert.assertNotNull("asynchronousServerCallResultPoint", asynchronousServerCallResultPoint);
		Assert.assertNotEmpty("asynchronousServerCallResultPoint.getShortName()", asynchronousServerCallResultPoint.getShortName());
		dbLoadAsynchronousServerCallResultPoint(false);
		if (m_asynchronousServerCallResultPoints.containsKey(asynchronousServerCallResultPoint.getShortName())) {
			m_asynchronousServerCallResultPoints.remove(asynchronousServerCallResultPoint.getShortName());
			// setting the corresponding reference
			asynchronousServerCallResultPoint.setRunnableEntity(null);
			dbUnsetAsynchronousServerCallResultPoint(asynchronousServerCallResultPoint);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint) throws TresosDBException {
		Assert.assertNotNull("asynchronousServerCallResultPoint", asynchronousServerCallResultPoint);
		Assert.assertNotEmpty("asynchronousServerCallResultPoint.getShortName()", asynchronousServerCallResultPoint.getShortName());
		dbLoadAsynchronousServerCallResultPoint(false);
		if (m_asynchronousServerCallResultPoints.containsKey(asynchronousServerCallResultPoint.getShortName())) {
			m_asynchronousServerCallResultPoints.remove(asynchronousServerCallResultPoint.getShortName());
			dbUnsetAsynchronousServerCallResultPoint(asynchronousServerCallResultPoint);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint, String newShortName) throws TresosDBException {
		Assert.assertNotNull("asynchronousServerCallResultPoint", asynchronousServerCallResultPoint);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadAsynchronousServerCallResultPoint(false);
		// The child must be the very object stored under its current short name; otherwise this
		// fails with code 7.
		if (m_asynchronousServerCallResultPoints.get(asynchronousServerCallResultPoint.getShortName()) != asynchronousServerCallResultPoint) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		// Renaming a child to the name it already has also fails here, because that key is
		// present.
		if (m_asynchronousServerCallResultPoints.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
// rebuild the map so the renamed child keeps its position
		{
			// A LinkedHashMap cannot change a key in place, so the map is rebuilt in the old
			// order. For example, entries A, B, C with B renamed to X become A, X, C. Only the map
			// key changes; the child's own short name is not set here.
			LinkedHashMap<String, IAsynchronousServerCallResultPoint> newAsynchronousServerCallResultPoints = new LinkedHashMap<String, IAsynchronousServerCallResultPoint>(m_asynchronousServerCallResultPoints.size());
			for (IAsynchronousServerCallResultPoint child : m_asynchronousServerCallResultPoints.values()) {
				String shortname = child==asynchronousServerCallResultPoint ? newShortName : child.getShortName();
				newAsynchronousServerCallResultPoints.put(shortname, child);
			}
			m_asynchronousServerCallResultPoints = newAsynchronousServerCallResultPoints;
		}
// new map created and filled
		clearShortNameCache();
	}

	protected void unsetAllAsynchronousServerCallResultPoint() throws TresosDBException {
		dbLoadAsynchronousServerCallResultPoint(false);
		if (m_asynchronousServerCallResultPoints == null) {
			return;
		}
		// must copy values
			for (IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint:new ArrayList<IAsynchronousServerCallResultPoint>(m_asynchronousServerCallResultPoints.values())) {
				// setting the corresponding reference
				asynchronousServerCallResultPoint.setRunnableEntity(null);
				dbUnsetAsynchronousServerCallResultPoint(asynchronousServerCallResultPoint);
			}
			// The map is cleared only after every child has been unlinked, so each child is still
			// reachable while its link is removed.
			m_asynchronousServerCallResultPoints.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IAsynchronousServerCallResultPoint> getAsynchronousServerCallResultPoints() throws TresosDBException {
		dbLoadAsynchronousServerCallResultPoint(false);
		// The returned view wraps the map object that exists at this moment. Add and remove show
		// through it, but rename and a recursive reload replace the field with a new map, so a
		// view taken earlier keeps showing the old one.
		return Collections.unmodifiableMap(m_asynchronousServerCallResultPoints);
	}
	
	@Override
	public boolean isAsynchronousServerCallResultPointOptional() {
		return true;
	}


private void dbSetAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint) throws TresosDBException {
    // Uses ref 3 for links made through add.
    dbSetAsynchronousServerCallResultPoint(asynchronousServerCallResultPoint,DB_SAVE_BOTH);
}

/**
 * Records the children whose link row points at this entity. It depends on the children's equals
 * and hashCode.
 */
private HashSet<IAsynchronousServerCallResultPoint> m_dbIsSetAsynchronousServerCallResultPoints = new HashSet<IAsynchronousServerCallResultPoint>(4);

private void dbSetAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint,int ref) throws TresosDBException {
    if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
	        if (!asynchronousServerCallResultPoint.dbIsPersistent()) {
	            ((IPersistentEntity)asynchronousServerCallResultPoint).dbSave(m_tresosDB,ref);
	        }
			else {
				// An already persistent child is saved again only when ref is 2. For any other ref
				// it is only linked.
				if (ref == DB_SAVE_ASSOCIATIONS) { 
					((IPersistentEntity)asynchronousServerCallResultPoint).dbSave(m_tresosDB, ref);
				}
			}
            // The link UPDATE is issued only once per child. The child is recorded only after the
            // update succeeds, so a failed update is tried again on the next call. Errors are
            // queued, not thrown, so the caller carries on.
            if (!m_dbIsSetAsynchronousServerCallResultPoints.contains(asynchronousServerCallResultPoint)) {
	            long otherId = asynchronousServerCallResultPoint.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetAsynchronousServerCallResultPoint"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RunnableEntity_dbSetAsynchronousServerCallResultPoint", //$NON-NLS-1$
                            accessor.createUpdateRow(
                                "SWC2_AbstractAccessPoint", //$NON-NLS-1$
                                "ID", //$NON-NLS-1$
                                null,
                                new String[] {
                                    "RunnableEntity_AsynchronousServerCallResultPoint_ID"})); //$NON-NLS-1$
                    }
                    query.setLong(1, m_dbId);
					query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                    m_dbIsSetAsynchronousServerCallResultPoints.add(asynchronousServerCallResultPoint);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
}

private void dbUnsetAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint) {
    // An UPDATE runs only if both sides are persistent and the link was recorded as written. The
    // record is dropped in every case, so a later set writes the link again.
    if (dbIsPersistent() && asynchronousServerCallResultPoint.dbIsPersistent() && m_dbIsSetAsynchronousServerCallResultPoints.contains(asynchronousServerCallResultPoint)) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
	        long otherId = asynchronousServerCallResultPoint.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetAsynchronousServerCallResultPoint"); //$NON-NLS-1$
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("RunnableEntity_dbSetAsynchronousServerCallResultPoint", //$NON-NLS-1$
                        accessor.createUpdateRow(
                            "SWC2_AbstractAccessPoint", //$NON-NLS-1$
                            "ID", //$NON-NLS-1$
                            null,
                            new String[] {
                                "RunnableEntity_AsynchronousServerCallResultPoint_ID"})); //$NON-NLS-1$
                }
                // This reuses the statement from dbSetAsynchronousServerCallResultPoint. Only the
                // first parameter differs: SQL NULL here, this entity's id there.
                query.setNull(1, java.sql.Types.INTEGER);
				query.setLong(2, otherId);
                dbExecuteUpdate(query);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
    m_dbIsSetAsynchronousServerCallResultPoints.remove(asynchronousServerCallResultPoint);
}

protected void dbLoadAsynchronousServerCallResultPoint(boolean recurse) {
    if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
	        // Once this type is marked loaded, a non-recursive call only makes sure the map exists
	        // and returns. A recursive call throws the map away and reloads it from the database.
	        if (cache.isLoaded(dbGetType(),8)) {
	            if (!recurse) {
					if (m_asynchronousServerCallResultPoints==null) {
						m_asynchronousServerCallResultPoints = new LinkedHashMap<String,IAsynchronousServerCallResultPoint>();
					}
				    return;
		        }
		        // otherwise start reloading
		        m_asynchronousServerCallResultPoints = null;
			}
	        List<String> dbLoadAttributesAsynchronousServerCallResultPoint = Arrays.asList(new String[] {"returnValueProvision","category","uuid","shortName"});
            PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadAsynchronousServerCallResultPoint"); //$NON-NLS-1$
            try {
            if (query == null) {
                query = accessor.createPreparedStatement("RunnableEntity_dbLoadAsynchronousServerCallResultPoint", //$NON-NLS-1$
                    accessor.createSelectRow(
                        "SWC2_AbstractAccessPoint", //$NON-NLS-1$
                        "ID", //$NON-NLS-1$
                        "AbstractAccessPoint_Type", //$NON-NLS-1$
                        "RunnableEntity_AsynchronousServerCallResultPoint_ID", //$NON-NLS-1$
                        dbLoadAttributesAsynchronousServerCallResultPoint.toArray(new String[dbLoadAttributesAsynchronousServerCallResultPoint.size()])));
            }
	            List<Pair<Long,IAsynchronousServerCallResultPoint>> referencedIds = new ArrayList<Pair<Long,IAsynchronousServerCallResultPoint>>();
                // One query returns result points for all runnable entities of this type. Each
                // pair carries the id of its owner, so entries for other owners are handed to
                // those instances instead of being dropped.
                AsynchronousServerCallResultPoint.dbClassLoadIdentifiableAsynchronousServerCallResultPoint(m_tresosDB,query,dbLoadAttributesAsynchronousServerCallResultPoint,recurse,referencedIds);
	            boolean isDbClassLoadRunnableEntity = false;
	            for (Pair<Long,IAsynchronousServerCallResultPoint> entry:referencedIds) {
		    		long id = entry.getFirst();
		    		if (id==m_dbId) {
			    		if (m_asynchronousServerCallResultPoints==null) {
		                    m_asynchronousServerCallResultPoints = new LinkedHashMap<String, IAsynchronousServerCallResultPoint>();
		                }
                        m_asynchronousServerCallResultPoints.put(entry.getLast().getShortName(), entry.getLast());
                        m_dbIsSetAsynchronousServerCallResultPoints.add(entry.getLast());
		    		}
		    		else {
		                IRunnableEntity other = (IRunnableEntity)cache.getEntity(dbGetType(),id);
		                if (other==null) {
							// The class-wide load of runnable entities runs at most once per call,
							// and only when an owner is missing from the cache. If the owner still
							// cannot be found after that, its entry is skipped.
							if (!isDbClassLoadRunnableEntity) { 
								dbClassLoadRunnableEntity(m_tresosDB,false);
								isDbClassLoadRunnableEntity = true;
								other = (IRunnableEntity)cache.getEntity(dbGetType(),id); 
							} 
						} 
                        if (other instanceof RunnableEntity) {
                            if (((RunnableEntity)other).m_asynchronousServerCallResultPoints==null) {
                                (((RunnableEntity)other)).m_asynchronousServerCallResultPoints =  new LinkedHashMap<String, IAsynchronousServerCallResultPoint>();
                            }
                            (((RunnableEntity)other)).m_asynchronousServerCallResultPoints.put(entry.getLast().getShortName(), entry.getLast());
                            (((RunnableEntity)other)).m_dbIsSetAsynchronousServerCallResultPoints.add(entry.getLast());
                        }
		    		}
                }
                // The load is marked done only after every owner has received its entries. Later
                // non-recursive calls on any runnable entity of this type then skip the query.
                cache.setLoaded(dbGetType(),8);
                clearShortNameCache();
            } catch (TresosDBException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
    // This runs even when the entity is not persistent or the load queued an error, so callers can
    // use the map without a null check.
    synchronized (this) {
	    if (m_asynchronousServerCallResultPoints==null) {
			m_asynchronousServerCallResultPoints = new LinkedHashMap<String,IAsynchronousServerCallResultPoint>();
		}
	}
}

/**
 * Writes links for the children currently in memory without loading first. A null map is replaced
 * by an empty one rather than loaded.
 */
protected void dbSaveAsynchronousServerCallResultPoint(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
        if (m_asynchronousServerCallResultPoints!=null) {
	        for (IAsynchronousServerCallResultPoint o: m_asynchronousServerCallResultPoints.values()) {
	            dbSetAsynchronousServerCallResultPoint(o,ref);
	        }
        }
        else {
	        m_asynchronousServerCallResultPoints = new LinkedHashMap<String,IAsynchronousServerCallResultPoint>();
        }
    }
}

	protected void setParameterAccesss_(Map<String, IParameterAccess> parameterAccesss) {
		// remove existing entities
		{
			Map<String, ? extends IParameterAccess> entities = getParameterAccesss();
			if (entities!=null) {
				for (IParameterAccess entity:new ArrayList<IParameterAccess>(entities.values())) {
					removeParameterAccess(entity);
				}
			}
		}
		// add all from given map
		if (parameterAccesss!=null) {
			for (IParameterAccess entity:parameterAccesss.values()) {
				addParameterAccess(entity);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, ParameterAccess> getParameterAccesss_() {
		dbLoadParameterAccess(false);
		Object result = m_parameterAccesss;
		return (LinkedHashMap<String, ParameterAccess>)result;
	}
	
	@Override
	public void addParameterAccess(IParameterAccess parameterAccess) throws TresosDBException {
		Assert.assertNotNull("parameterAccess", parameterAccess);
		Assert.assertNotEmpty("parameterAccess.getShortName()", parameterAccess.getShortName());
		dbLoadParameterAccess(false);
		if (m_parameterAccesss.containsKey(parameterAccess.getShortName())) {
			if (m_parameterAccesss.get(parameterAccess.getShortName())==parameterAccess) {
				// silently ignore, exists already
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_parameterAccesss.get(parameterAccess.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name "+parameterAccess.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());
		}
		checkAddParameterAccess(parameterAccess);
		((ParameterAccess)parameterAccess).nonRecursiveSetRunnableEntity(this);
	}
	
	/**
	 * For internal use only. This does not check that the data structure is kept consistent. 
	 */	
	public void nonRecursiveAddParameterAccess(IParameterAccess parameterAccess) throws TresosDBException {
		dbLoadParameterAccess(false);
		m_parameterAccesss.put(parameterAccess.getShortName(), parameterAccess);
		// setting the corresponding reference
		dbSetParameterAccess(parameterAccess);
		clearShortNameCache();
	}
	
	private void checkAddParameterAccess(IParameterAccess parameterAccess) throws TresosDBException {
		if (parameterAccess==null) {
			return;
		}
		// An entity that belongs to a TresosDB but has no parent counts as a root and cannot
		// become a child.
		IClassEntity parent = ((IClassEntity)parameterAccess).modelGetParent();
		if (parameterAccess.dbGetTresosDB()!=null) {
			if (parent==null) {
				// the given parameterAccess is a root
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
			}
		}
		if (dbGetTresosDB()!=null && parameterAccess.dbGetTresosDB()!=null) {
			if (dbGetTresosDB()!=parameterAccess.dbGetTresosDB()) {
				// the TresosDB is different
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
		if (parameterAccess instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)parameterAccess);
		}
	}
	
	@Override
	public void removeParameterAccess(IParameterAccess parameterAccess) throws TresosDBException {
		Assert.assertNotNull("parameterAccess", parameterAccess);
		Assert.assertNotEmpty("parameterAccess.getShortName()", parameterAccess.getShortName());
		dbLoadParameterAccess(false);
		if (m_parameterAccesss.containsKey(parameterAccess.getShortName())) {
			m_parameterAccesss.remove(parameterAccess.getShortName());
			// setting the corresponding reference
			parameterAccess.setRunnableEntity(null);
			dbUnsetParameterAccess(parameterAccess);
			clearShortNameCache();
		}
	}
	

	/**
	 * Drops the map entry and the database link but leaves the child's back-reference alone. A
	 * missing name is ignored.
	 */
	public void nonRecursiveRemoveParameterAccess(
			IParameterAccess parameterAccess) throws TresosDBException {
		Assert.assertNotNull("parameterAccess", parameterAccess);
		Assert.assertNotEmpty("parameterAccess.getShortName()",
				parameterAccess.getShortName());
		dbLoadParameterAccess(false);
		if (m_parameterAccesss.containsKey(parameterAccess.getShortName())) {
			m_parameterAccesss.remove(parameterAccess.getShortName());
			dbUnsetParameterAccess(parameterAccess);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameParameterAccess(IParameterAccess parameterAccess,
			String newShortName) throws TresosDBException {
		Assert.assertNotNull("parameterAccess", parameterAccess);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadParameterAccess(false);
		// Compares identity, so a different object with the same short name counts as unknown.
		if (m_parameterAccesss.get(parameterAccess.getShortName()) != parameterAccess) {
			throw new TresosDBException(TresosDBException.CODE_MODEL,
					"unknown child");
		}
		if (m_parameterAccesss.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with this short name already exists");
		}
		// The map is rebuilt so that only the key changes while the order stays the same. The
		// child's own short name and the database are not touched here.
		LinkedHashMap<String, IParameterAccess> newParameterAccesss = new LinkedHashMap<String, IParameterAccess>(
				m_parameterAccesss.size());
		for (IParameterAccess child : m_parameterAccesss.values()) {
			String shortname = (child == parameterAccess ? newShortName : child
					.getShortName());
			newParameterAccesss.put(shortname, child);
		}
		m_parameterAccesss = newParameterAccesss;
		clearShortNameCache();
	}

	protected void unsetAllParameterAccess() throws TresosDBException {
		dbLoadParameterAccess(false);
		if (m_parameterAccesss == null) {
			return;
		}
		// Iterates over a copy so that the map can change while children are being detached.
		for (IParameterAccess parameterAccess : new ArrayList<IParameterAccess>(
				m_parameterAccesss.values())) {
			parameterAccess.setRunnableEntity(null);
			dbUnsetParameterAccess(parameterAccess);
		}
		m_parameterAccesss.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IParameterAccess> getParameterAccesss()
			throws TresosDBException {
		dbLoadParameterAccess(false);
		// Read-only view of the live map; changes have to go through the add, remove and unset
		// methods so the database stays in sync.
		return Collections.unmodifiableMap(m_parameterAccesss);
	}

	@Override
	public boolean isParameterAccessOptional() {
		return true;
	}

	private void dbSetParameterAccess(IParameterAccess parameterAccess)
			throws TresosDBException {
		dbSetParameterAccess(parameterAccess, DB_SAVE_BOTH);
	}

	/**
	 * Children whose link column already holds this entity's id. It stops repeated UPDATEs, and
	 * dbUnset skips children that were never linked.
	 */
	private HashSet<IParameterAccess> m_dbIsSetParameterAccesss = new HashSet<IParameterAccess>(
			4);

	/**
	 * Saves the child first if it has no row yet, because the UPDATE needs its id. When ref is 2
	 * the child is saved again even if it is already persistent. Errors are queued, not thrown.
	 */
	private void dbSetParameterAccess(IParameterAccess parameterAccess, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (parameterAccess.dbIsPersistent() == false) {
					((IPersistentEntity) parameterAccess)
							.dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) parameterAccess)
							.dbSave(m_tresosDB, ref);
				}
				if (m_dbIsSetParameterAccesss.contains(parameterAccess) == false) {
					long otherId = parameterAccess.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("RunnableEntity_dbSetParameterAccess");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"RunnableEntity_dbSetParameterAccess",
											accessor
													.createUpdateRow(
															"SWC2_AbstractAccessPoint",
															"ID",
															null,
															new String[] { "RunnableEntity_ParameterAccess_ID" }));
						}
						// Parameter 1 is the new link value, parameter 2 selects the child row by
						// ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after the UPDATE succeeds, so a failed write is tried
						// again on the next save.
						m_dbIsSetParameterAccesss.add(parameterAccess);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Uses the same statement as dbSetParameterAccess, writing NULL into the link column. The
	 * child is dropped from the tracking set in every case, including when no UPDATE ran or it
	 * failed.
	 */
	private void dbUnsetParameterAccess(IParameterAccess parameterAccess) {
		if (dbIsPersistent()
				&& (parameterAccess.dbIsPersistent() && m_dbIsSetParameterAccesss
						.contains(parameterAccess))) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = parameterAccess.dbGetId();
				PreparedStatement query = accessor
						.getPreparedStatement("RunnableEntity_dbSetParameterAccess");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"RunnableEntity_dbSetParameterAccess",
										accessor
												.createUpdateRow(
														"SWC2_AbstractAccessPoint",
														"ID",
														null,
														new String[] { "RunnableEntity_ParameterAccess_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
									.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
									.getMessage()));
				}
			}
		}
		m_dbIsSetParameterAccesss.remove(parameterAccess);
	}

	/**
	 * Loads parameter accesses for every runnable entity of this type in one query, not just this
	 * one. Once the cache marks key 9 as loaded, a non-recursive call only makes sure the map
	 * exists. A recursive call drops the map and reloads it.
	 */
	protected void dbLoadParameterAccess(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Same key that setLoaded marks below, so the bulk load runs at most once until a
				// recursive call.
				if (cache
						.isLoaded(
								dbGetType(),
								9)) {
					if (recurse == false) {
						if (m_parameterAccesss == null) {
							m_parameterAccesss = new LinkedHashMap<String, IParameterAccess>();
						}
						return;
					} else {
						// The loop below adds to the map, so it is cleared first to avoid keeping
						// entries from the earlier load.
						m_parameterAccesss = null;
					}
				}
				List<String> dbLoadAttributesParameterAccess = Arrays
						.asList("returnValueProvision", "category", "uuid",
								"shortName");
				PreparedStatement query = accessor
						.getPreparedStatement("RunnableEntity_dbLoadParameterAccess");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"RunnableEntity_dbLoadParameterAccess",
										accessor
												.createSelectRow(
														"SWC2_AbstractAccessPoint",
														"ID",
														"AbstractAccessPoint_Type",
														"RunnableEntity_ParameterAccess_ID",
														dbLoadAttributesParameterAccess
																.toArray(new String[dbLoadAttributesParameterAccess
																		.size()])));
					}
					// Pairs of owning runnable entity id and child. A child owned by another
					// instance goes into that instance's map.
					List<Pair<Long, IParameterAccess>> referencedIds = new ArrayList<Pair<Long, IParameterAccess>>();
					ParameterAccess.dbClassLoadIdentifiableParameterAccess(
							m_tresosDB, query, dbLoadAttributesParameterAccess,
							recurse, referencedIds);
					boolean isDbClassLoadRunnableEntity = false;
					for (Pair<Long, IParameterAccess> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_parameterAccesss == null) {
								m_parameterAccesss = new LinkedHashMap<String, IParameterAccess>();
							}
							m_parameterAccesss.put(entry.getLast()
									.getShortName(), entry.getLast());
							// Loaded links already exist in the database, so they are marked as
							// set to avoid rewriting them on save.
							m_dbIsSetParameterAccesss.add(entry.getLast());
						} else {
							IRunnableEntity other = (IRunnableEntity) cache.getEntity(
									dbGetType(), id);
							// A missing owner triggers at most one class-wide load of runnable
							// entities per call, after which the cache is checked again. Owners
							// that are still missing after that are skipped.
							if ((other == null) && !isDbClassLoadRunnableEntity) {
								RunnableEntity
										.dbClassLoadRunnableEntity(
												m_tresosDB,
												false);
								isDbClassLoadRunnableEntity = true;
								other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof RunnableEntity) {
								if (((RunnableEntity) other).m_parameterAccesss == null) {
									((RunnableEntity) other).m_parameterAccesss = new LinkedHashMap<String, IParameterAccess>();
								}
								((RunnableEntity) other).m_parameterAccesss.put(
										entry.getLast().getShortName(),
										entry.getLast());
								((RunnableEntity) other).m_dbIsSetParameterAccesss
										.add(entry.getLast());
							}
						}
					}
					// Marked loaded only after every entry has been distributed. On a
					// TresosDBException the error is queued and the flag stays unset, so the next
					// call retries.
					cache.setLoaded(
							dbGetType(),
							9);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
									.getMessage()));
				}
			}
		}
		// Covers non-persistent entities and failed loads, so callers can always dereference the
		// map.
		synchronized (this) {
			if (m_parameterAccesss == null) {
				m_parameterAccesss = new LinkedHashMap<String, IParameterAccess>();
			}
		}
	}

	/**
	 * Writes links only for children already in memory. If nothing was loaded, there is nothing to
	 * write and an empty map is installed.
	 */
	protected void dbSaveParameterAccess(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_parameterAccesss != null) {
				for (IParameterAccess o : m_parameterAccesss.values()) {
					dbSetParameterAccess(o, ref);
				}
			} else {
				m_parameterAccesss = new LinkedHashMap<String, IParameterAccess>();
			}
		}
	}

	/**
	 * Replaces the whole set: every current point is detached, then each new one is added. A null
	 * argument leaves the set empty.
	 */
	protected void setExternalTriggeringPoints_(
			Set<IExternalTriggeringPoint> externalTriggeringPoints) {
		Set<? extends IExternalTriggeringPoint> entities = getExternalTriggeringPoints();
		if (entities != null) {
			for (IExternalTriggeringPoint entity : new ArrayList<IExternalTriggeringPoint>(entities)) {
				removeExternalTriggeringPoint(entity);
			}
		}
		if (externalTriggeringPoints != null) {
			for (IExternalTriggeringPoint entity : externalTriggeringPoints) {
				addExternalTriggeringPoint(entity);
			}
		}
	}

	/**
	 * Returns the live set, not a copy. The cast through Object relies on every element being an
	 * ExternalTriggeringPoint.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<ExternalTriggeringPoint> getExternalTriggeringPoints_() {
		dbLoadExternalTriggeringPoint(false);
		Object result = m_externalTriggeringPoints;
		return (LinkedHashSet<ExternalTriggeringPoint>) result;
	}

	@Override
	public void addExternalTriggeringPoint(
			IExternalTriggeringPoint externalTriggeringPoint)
			throws TresosDBException {
		Assert.assertNotNull("externalTriggeringPoint",
				externalTriggeringPoint);
		dbLoadExternalTriggeringPoint(false);
		// Adding a point that is already present does nothing.
		if (m_externalTriggeringPoints.contains(externalTriggeringPoint)) {
			return;
		}
		// The set is not changed here; the link is made from the triggering point's side after the
		// checks pass.
		checkAddExternalTriggeringPoint(externalTriggeringPoint);
		((ExternalTriggeringPoint) externalTriggeringPoint)
				.nonRecursiveSetRunnableEntity(this);
	}

	public void nonRecursiveAddExternalTriggeringPoint(
			IExternalTriggeringPoint externalTriggeringPoint)
			throws TresosDBException {
		dbLoadExternalTriggeringPoint(false);
		m_externalTriggeringPoints.add(externalTriggeringPoint);
		dbSetExternalTriggeringPoint(externalTriggeringPoint);
		clearShortNameCache();
	}

	/**
	 * Rejects a point that belongs to a TresosDB but has no parent, and one from a different
	 * TresosDB. Identifiable points must also have a short name that is free among the children. A
	 * null argument passes unchecked.
	 */
	private void checkAddExternalTriggeringPoint(
			IExternalTriggeringPoint externalTriggeringPoint)
			throws TresosDBException {
		if (externalTriggeringPoint == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) externalTriggeringPoint)
				.modelGetParent();
		if ((externalTriggeringPoint.dbGetTresosDB() != null)
				&& (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}
		if ((dbGetTresosDB() != null)
				&& (externalTriggeringPoint.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != externalTriggeringPoint.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
		if (externalTriggeringPoint instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) externalTriggeringPoint);
		}
	}

	@Override
	public void removeExternalTriggeringPoint(
			IExternalTriggeringPoint externalTriggeringPoint)
			throws TresosDBException {
		Assert.assertNotNull("externalTriggeringPoint",
				externalTriggeringPoint);
		dbLoadExternalTriggeringPoint(false);
		if (m_externalTriggeringPoints.contains(externalTriggeringPoint)) {
			m_externalTriggeringPoints.remove(externalTriggeringPoint);
			// Unlike the non-recursive variant, this also clears the point's back-reference.
			externalTriggeringPoint.setRunnableEntity(null);
			dbUnsetExternalTriggeringPoint(externalTriggeringPoint);
			clearShortNameCache();
		}
	}

	/**
	 * Removes only this side's entry and database link; the point keeps its reference to this
	 * entity.
	 */
	public void nonRecursiveRemoveExternalTriggeringPoint(
			IExternalTriggeringPoint externalTriggeringPoint)
			throws TresosDBException {
		Assert.assertNotNull("externalTriggeringPoint",
				externalTriggeringPoint);
		dbLoadExternalTriggeringPoint(false);
		if (m_externalTriggeringPoints.contains(externalTriggeringPoint)) {
			m_externalTriggeringPoints.remove(externalTriggeringPoint);
			dbUnsetExternalTriggeringPoint(externalTriggeringPoint);
			clearShortNameCache();
		}
	}

	protected void unsetAllExternalTriggeringPoint() throws TresosDBException {
		dbLoadExternalTriggeringPoint(false);
		if (m_externalTriggeringPoints == null) {
			return;
		}
		for (IExternalTriggeringPoint externalTriggeringPoint : new ArrayList<IExternalTriggeringPoint>(
				m_externalTriggeringPoints)) {
			externalTriggeringPoint.setRunnableEntity(null);
			dbUnsetExternalTriggeringPoint(externalTriggeringPoint);
		}
		m_externalTriggeringPoints.clear();
		clearShortNameCache();
	}

	@Override
	public Set<? extends IExternalTriggeringPoint> getExternalTriggeringPoints()
			throws TresosDBException {
		dbLoadExternalTriggeringPoint(false);
		return Collections.unmodifiableSet(m_externalTriggeringPoints);
	}

	@Override
	public boolean isExternalTriggeringPointOptional() {
		return true;
	}

	private void dbSetExternalTriggeringPoint(
			IExternalTriggeringPoint externalTriggeringPoint)
			throws TresosDBException {
		dbSetExternalTriggeringPoint(externalTriggeringPoint,
				DB_SAVE_BOTH);
	}

	private HashSet<IExternalTriggeringPoint> m_dbIsSetExternalTriggeringPoints = new HashSet<IExternalTriggeringPoint>(
			4);

	/**
	 * Same scheme as dbSetParameterAccess, applied to the link column in
	 * SWC2_ExternalTriggeringPoint.
	 */
	private void dbSetExternalTriggeringPoint(
			IExternalTriggeringPoint externalTriggeringPoint, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (externalTriggeringPoint.dbIsPersistent() == false) {
					((IPersistentEntity) externalTriggeringPoint).dbSave(
							m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) externalTriggeringPoint).dbSave(
							m_tresosDB, ref);
				}
				if (m_dbIsSetExternalTriggeringPoints
						.contains(externalTriggeringPoint) == false) {
					long otherId = externalTriggeringPoint.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("RunnableEntity_dbSetExternalTriggeringPoint");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"RunnableEntity_dbSetExternalTriggeringPoint",
											accessor
													.createUpdateRow(
															"SWC2_ExternalTriggeringPoint",
															"ID",
															null,
															new String[] { "ExternalTriggeringPoint_RunnableEntity_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetExternalTriggeringPoints
								.add(externalTriggeringPoint);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Clears the link column to NULL, and always drops the point from the tracking set, even if no
	 * UPDATE ran.
	 */
	private void dbUnsetExternalTriggeringPoint(
			IExternalTriggeringPoint externalTriggeringPoint) {
		if (dbIsPersistent()
				&& (externalTriggeringPoint.dbIsPersistent() && m_dbIsSetExternalTriggeringPoints
						.contains(externalTriggeringPoint))) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = externalTriggeringPoint.dbGetId();
				PreparedStatement query = accessor
						.getPreparedStatement("RunnableEntity_dbSetExternalTriggeringPoint");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"RunnableEntity_dbSetExternalTriggeringPoint",
										accessor
												.createUpdateRow(
														"SWC2_ExternalTriggeringPoint",
														"ID",
														null,
														new String[] { "ExternalTriggeringPoint_RunnableEntity_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
									.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
									.getMessage()));
				}
			}
		}
		m_dbIsSetExternalTriggeringPoints.remove(externalTriggeringPoint);
	}

    //<editor-fold desc="> external triggering points">

    // external triggering points whose foreign key is already set in the database

    /**
     * Loads the external triggering points of all runnable entities in one query, not only this
     * one's. Slot 10 of the cache marks that class-wide load as done. When recurse is true, this
     * instance's set is rebuilt even if the load is already done. On every path the set ends up
     * non-null.
     */
    protected void dbLoadExternalTriggeringPoint(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Once the class-wide load is done, a non-recursive call only makes sure this
                // instance has a set. The load has already filled the sets of all owners it found.
                if (cache.isLoaded(dbGetType(), 10)) {
                    if (!recurse) {
                        if (m_externalTriggeringPoints == null) {
                            m_externalTriggeringPoints = new LinkedHashSet<>();
                        }
                        return;
                    }
                    // Only this instance's set is dropped before the reload. The sets of other
                    // owners are added to again, and the set semantics keep that from creating
                    // duplicates.
                    m_externalTriggeringPoints = null;
                }
                // No attributes are listed, so the query reads only the id and the owner foreign
                // key.
                List<String> dbLoadAttributesExternalTriggeringPoint = Arrays.asList( //
                );
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadExternalTriggeringPoint"); //$NON-NLS-1$
                boolean isDbClassLoadRunnableEntity;
                try {
                    //noinspection Duplicates
                    if (query == null) {
                        query = accessor.createPreparedStatement("RunnableEntity_dbLoadExternalTriggeringPoint", //$NON-NLS-1$
                                accessor.createSelectRow("SWC2_ExternalTriggeringPoint", "ID", null, "ExternalTriggeringPoint_RunnableEntity_ID", dbLoadAttributesExternalTriggeringPoint.toArray(new String[dbLoadAttributesExternalTriggeringPoint.size()])));
                    }
                    List<Pair<Long, IExternalTriggeringPoint>> referencedIds = new ArrayList<>();
                    // Fills referencedIds with pairs of owner id and loaded triggering point.
                    ExternalTriggeringPoint.dbClassLoadExternalTriggeringPoint(m_tresosDB, query, dbLoadAttributesExternalTriggeringPoint, recurse, referencedIds);
                    isDbClassLoadRunnableEntity = false;
                    for (Pair<Long, IExternalTriggeringPoint> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                        // If an owner is not in the cache, all runnable entities are loaded at
                        // most once per call. Later misses in the same call are not retried.
                        if (other == null && !isDbClassLoadRunnableEntity) {
                            dbClassLoadRunnableEntity(m_tresosDB, false);
                            isDbClassLoadRunnableEntity = true;
                            other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                        }
                        // This check is false for null. A triggering point whose owner is still
                        // not found after the class load is not attached anywhere.
                        if (other instanceof RunnableEntity) {
                            if (((RunnableEntity) other).m_externalTriggeringPoints == null) {
                                ((RunnableEntity) other).m_externalTriggeringPoints = new LinkedHashSet<>();
                            }
                            ((RunnableEntity) other).m_externalTriggeringPoints.add(referencedId.getLast());
                            ((RunnableEntity) other).m_dbIsSetExternalTriggeringPoints.add(referencedId.getLast());
                        }
                    }
                    // The loaded flag is set only after the loop finishes. If a TresosDBException
                    // is thrown, the flag stays unset and the next call runs the query again.
                    cache.setLoaded(dbGetType(), 10);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    // The error is queued and not thrown. The block below then leaves this
                    // instance with an empty set.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Non-persistent entities and failed loads end up here with an empty set. This block locks
        // on the entity itself, not on the accessor.
        synchronized (this) {
            if (m_externalTriggeringPoints == null) {
                m_externalTriggeringPoints = new LinkedHashSet<>();
            }
        }
    }

    /**
     * @param ref reference mode passed on to the saved external triggering points
     */
    protected void dbSaveExternalTriggeringPoint(int ref) throws TresosDBException {
        // Nothing happens for a non-persistent entity. A null set means nothing was loaded or
        // added, so it is only replaced with an empty set and nothing is written.
        if (dbIsPersistent()) {
            if (m_externalTriggeringPoints != null) {
                for (IExternalTriggeringPoint o : m_externalTriggeringPoints) {
                    // Entries whose foreign key is already recorded as set are skipped inside the
                    // called method.
                    dbSetExternalTriggeringPoint(o, ref);
                }
            } else {
                m_externalTriggeringPoints = new LinkedHashSet<>();
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="> data receive point by values">

    /**
     * @param dataReceivePointByValues not cloned!
     */
    @SuppressWarnings("unchecked")
    protected void setDataReceivePointByValues_(Map<String, IVariableAccess> dataReceivePointByValues) {
        // All current children are removed before the new ones are added. This way a new child may
        // reuse the short name of an old one without a duplicate-name error. If the argument is
        // null, the call only removes.
        Map<String, ? extends IVariableAccess> entities = getDataReceivePointByValues();
        if (entities != null) {
            for (IVariableAccess entity : new ArrayList<IVariableAccess>(entities.values())) {
                removeDataReceivePointByValue(entity);
            }
        }
        if (dataReceivePointByValues != null) {
            for (IVariableAccess entity : dataReceivePointByValues.values()) {
                addDataReceivePointByValue(entity);
            }
        }
    }

    /**
     * @return not cloned!
     */
    protected LinkedHashMap<String, VariableAccess> getDataReceivePointByValues_() {
        dbLoadDataReceivePointByValue(false);
        @SuppressWarnings("unchecked")
        LinkedHashMap<String, VariableAccess> result = (LinkedHashMap) m_dataReceivePointByValues;
        return result;
    }

    /**
     * @see IRunnableEntity#addDataReceivePointByValue(IVariableAccess)
     */
    @Override
    @SuppressWarnings("Duplicates")
    public void addDataReceivePointByValue(IVariableAccess dataReceivePointByValue) throws TresosDBException {
        // assertions
        Assert.assertNotNull("dataReceivePointByValue", dataReceivePointByValue );
        // The short name is the map key, so it must not be empty.
        Assert.assertNotEmpty("dataReceivePointByValue.getShortName()", dataReceivePointByValue.getShortName() );
        // load current entities
        dbLoadDataReceivePointByValue(false);
        // already set?
        if (m_dataReceivePointByValues.containsKey(dataReceivePointByValue.getShortName())) {
            // Adding the same instance again does nothing. A different instance under the same
            // short name fails with code 1.
            if (m_dataReceivePointByValues.get(dataReceivePointByValue.getShortName()) == dataReceivePointByValue) {
                return;
            } else {
                IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_dataReceivePointByValues.get(dataReceivePointByValue.getShortName());
                throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + dataReceivePointByValue.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
            }
        }
        // add
        checkAddDataReceivePointByValue(dataReceivePointByValue);
        // inverse reference is set in dataReceivePointByValue
        ((VariableAccess) dataReceivePointByValue).nonRecursiveSetRunnableEntityOfDataReceivePointByValue(this);
    }
    /**
     * This method has no assertions and no duplicate check. An entry with the same short name is
     * silently replaced.
     */
    public void nonRecursiveAddDataReceivePointByValue(IVariableAccess dataReceivePointByValue) throws TresosDBException {
        dbLoadDataReceivePointByValue(false);
        m_dataReceivePointByValues.put(dataReceivePointByValue.getShortName(), dataReceivePointByValue);
        // The map is updated before the database. A failed update is queued, so the map keeps the
        // entry anyway.
        dbSetDataReceivePointByValue(dataReceivePointByValue);
        clearShortNameCache();
    }
    private void checkAddDataReceivePointByValue(IVariableAccess dataReceivePointByValue) throws TresosDBException {
        if (dataReceivePointByValue == null) {
            // this should not occur here, because API makes assertion
            return;
        }
        // A child that belongs to a database but has no parent counts as a root entity.
        IClassEntity parent = ((IClassEntity) dataReceivePointByValue).modelGetParent();
        if (dataReceivePointByValue.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        // This check applies only when both sides know their database. A child with no database
        // yet is accepted.
        if (dbGetTresosDB() != null && dataReceivePointByValue.dbGetTresosDB() != null
                && dbGetTresosDB() != dataReceivePointByValue.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (dataReceivePointByValue instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) dataReceivePointByValue);
        }
    }

    /**
     * @see IRunnableEntity#removeDataReceivePointByValue(IVariableAccess)
     */
    @Override
    @SuppressWarnings("Duplicates")
    public void removeDataReceivePointByValue(IVariableAccess dataReceivePointByValue) throws TresosDBException {
        // assertions
        Assert.assertNotNull("dataReceivePointByValue", dataReceivePointByValue );
        Assert.assertNotEmpty("dataReceivePointByValue.getShortName()", dataReceivePointByValue.getShortName() );
        // load current entities
        dbLoadDataReceivePointByValue(false);
        // contained?
        if (m_dataReceivePointByValues.containsKey(dataReceivePointByValue.getShortName())) {
            // remove
            m_dataReceivePointByValues.remove(dataReceivePointByValue.getShortName());
            // remove inverse reference in dataReceivePointByValue
            dataReceivePointByValue.setRunnableEntityOfDataReceivePointByValue( null );
            // Containment is tested by short name only. Whatever child is stored under that name
            // is removed and unset in the database, even if it is not this instance.
            dbUnsetDataReceivePointByValue(dataReceivePointByValue);
            clearShortNameCache();
        }
    }
    /**
     * Same as removeDataReceivePointByValue, except that the child's inverse reference is left as
     * it is.
     */
    public void nonRecursiveRemoveDataReceivePointByValue(IVariableAccess dataReceivePointByValue) throws TresosDBException {
        // assertions
        Assert.assertNotNull("dataReceivePointByValue", dataReceivePointByValue );
        Assert.assertNotEmpty("dataReceivePointByValue.getShortName()", dataReceivePointByValue.getShortName() );
        // load current entities
        dbLoadDataReceivePointByValue(false);
        // contained?
        if (m_dataReceivePointByValues.containsKey(dataReceivePointByValue.getShortName())) {
            // remove
            m_dataReceivePointByValues.remove(dataReceivePointByValue.getShortName());
            dbUnsetDataReceivePointByValue(dataReceivePointByValue);
            clearShortNameCache();
        }
    }

    /**
     * The child must be the exact instance stored under its current short name. Renaming to the
     * current name also fails with code 1, because that key exists. The child's own short name is
     * not changed here.
     */
    @Internal
    @Deprecated
    public void renameDataReceivePointByValue(IVariableAccess dataReceivePointByValue, String newShortName) throws TresosDBException {
        // assertions
        Assert.assertNotNull("dataReceivePointByValue", dataReceivePointByValue );
        Assert.assertNotEmpty("newShortName", newShortName );
        // load current entities
        dbLoadDataReceivePointByValue(false);
        // contained?
        if (m_dataReceivePointByValues.get(dataReceivePointByValue.getShortName()) != dataReceivePointByValue) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_dataReceivePointByValues.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // rebuild the map so that the renamed child keeps its position
        LinkedHashMap<String, IVariableAccess> newDataReceivePointByValues = new LinkedHashMap<>(m_dataReceivePointByValues.size());
        // The map is rebuilt in its existing order. For example, keys a, b, c with b renamed to x
        // become a, x, c.
        for (IVariableAccess child : m_dataReceivePointByValues.values()) {
            // Children are matched by identity, not by short name.
            String shortname = child == dataReceivePointByValue ? newShortName : child.getShortName();
            newDataReceivePointByValues.put(shortname, child);
        }
        m_dataReceivePointByValues = newDataReceivePointByValues;
        clearShortNameCache();
    }

    protected void unsetAllDataReceivePointByValue() throws TresosDBException {
        dbLoadDataReceivePointByValue(false);
        if (m_dataReceivePointByValues == null) {
            return;
        }
        // iterate over a copy, because entries could be removed
        for (IVariableAccess dataReceivePointByValue : new ArrayList<>(m_dataReceivePointByValues.values())) {
            // remove inverse reference in dataReceivePointByValue
            dataReceivePointByValue.setRunnableEntityOfDataReceivePointByValue(null);
            // Each child's database link is cleared one by one. The map is emptied only after the
            // loop ends.
            dbUnsetDataReceivePointByValue(dataReceivePointByValue);
        }
        m_dataReceivePointByValues.clear();
        clearShortNameCache();
    }

    /**
     * @see IRunnableEntity#getDataReceivePointByValues()
     */
    @Override
    public Map<String, ? extends IVariableAccess> getDataReceivePointByValues() throws TresosDBException {
        dbLoadDataReceivePointByValue(false);
        // The returned view is read-only but live. It reflects later adds and removes.
        return Collections.unmodifiableMap(m_dataReceivePointByValues);
    }

    @Override
    public boolean isDataReceivePointByValueOptional() {
        return true;
    }

    private void dbSetDataReceivePointByValue(IVariableAccess dataReceivePointByValue) throws TresosDBException {
        // Adds made through the API use reference mode 3.
        dbSetDataReceivePointByValue(dataReceivePointByValue, DB_SAVE_BOTH);
    }

    // data receive points by value whose foreign key is already set in the database
    private HashSet<IVariableAccess> m_dbIsSetDataReceivePointByValues = new HashSet<>(4);
    /**
     * The child is saved first so that it has a database id for the update. Reference mode 2 also
     * saves a child that is already persistent again.
     */
    @SuppressWarnings("Duplicates")
    private void dbSetDataReceivePointByValue(IVariableAccess dataReceivePointByValue, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // save the child first, so that it has a database id
                if (!dataReceivePointByValue.dbIsPersistent()) {
                    ((IPersistentEntity)dataReceivePointByValue).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)dataReceivePointByValue).dbSave(m_tresosDB, ref);
                }
                // The update runs only once per child. Repeated saves skip children whose foreign
                // key is already recorded as set.
                if (!m_dbIsSetDataReceivePointByValues.contains(dataReceivePointByValue)) {
                    long otherId = dataReceivePointByValue.dbGetId();
                    //noinspection Duplicates
                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataReceivePointByValue"); //$NON-NLS-1$
                    try {
                        //noinspection Duplicates
                        if (query == null) {
                            query = accessor.createPreparedStatement("RunnableEntity_dbSetDataReceivePointByValue", //$NON-NLS-1$
                                    accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null, //
                                            new String[]{"RunnableEntity_DataReceivePointByValue_ID"}) //
                            );
                        }
                        // The owner's id fills the first parameter and the child's id the second,
                        // matching the update built above.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The child is recorded as set only after a successful update. After a
                        // failure the error is queued and the next save tries again.
                        m_dbIsSetDataReceivePointByValues.add(dataReceivePointByValue);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * This reuses the statement of dbSetDataReceivePointByValue and writes NULL as the owner id.
     */
    private void dbUnsetDataReceivePointByValue(IVariableAccess dataReceivePointByValue) {
        if (dbIsPersistent() && dataReceivePointByValue.dbIsPersistent()) {
            if (m_dbIsSetDataReceivePointByValues.contains(dataReceivePointByValue)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = dataReceivePointByValue.dbGetId();
                    //noinspection Duplicates
                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataReceivePointByValue"); //$NON-NLS-1$
                    try {
                        //noinspection Duplicates
                        if (query == null) {
                            query = accessor.createPreparedStatement("RunnableEntity_dbSetDataReceivePointByValue", //$NON-NLS-1$
                                    accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null, //
                                            new String[]{"RunnableEntity_DataReceivePointByValue_ID"}) //
                            );
                        }
                        query.setNull(1, Types.INTEGER);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        // The child is forgotten as set in every case, even when nothing was written or the update
        // failed.
        m_dbIsSetDataReceivePointByValues.remove(dataReceivePointByValue);
    }

    /**
     * This follows the same scheme as dbLoadExternalTriggeringPoint, using cache slot 11. The
     * listed attributes and the type column are read for every data receive point of every
     * runnable entity.
     */
    protected void dbLoadDataReceivePointByValue(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 11)) {
                    if (!recurse) {
                        if (m_dataReceivePointByValues == null) {
                            m_dataReceivePointByValues = new LinkedHashMap<>();
                        }
                        return;
                    }
                    // Only this instance's map is dropped before the reload. The maps of other
                    // owners are written again, key by key.
                    m_dataReceivePointByValues = null;
                }
                List<String> dbLoadAttributesDataReceivePointByValue = Arrays.asList( //
                        "returnValueProvision", //
                        "category", //
                        "uuid", //
                        "shortName", //
                        "scope" //
                );
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadDataReceivePointByValue"); //$NON-NLS-1$
                boolean isDbClassLoadRunnableEntity;
                try {
                    //noinspection Duplicates
                    if (query == null) {
                        query = accessor.createPreparedStatement("RunnableEntity_dbLoadDataReceivePointByValue", //$NON-NLS-1$
                                accessor.createSelectRow("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", "RunnableEntity_DataReceivePointByValue_ID", dbLoadAttributesDataReceivePointByValue.toArray(new String[dbLoadAttributesDataReceivePointByValue.size()])));
                    }
                    List<Pair<Long, IVariableAccess>> referencedIds = new ArrayList<>();
                    VariableAccess.dbClassLoadIdentifiableVariableAccess(m_tresosDB, query, dbLoadAttributesDataReceivePointByValue, recurse, referencedIds);
                    isDbClassLoadRunnableEntity = false;
                    for (Pair<Long, IVariableAccess> entry : referencedIds) {
                        long id = entry.getFirst();
                        // Rows owned by this entity go straight into its own map without a cache
                        // lookup.
                        if (id == m_dbId) {
                            if (m_dataReceivePointByValues == null) {
                                m_dataReceivePointByValues = new LinkedHashMap<>();
                            }
                            // Entries are keyed by short name. A later row with the same short
                            // name replaces an earlier one.
                            m_dataReceivePointByValues.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetDataReceivePointByValues.add(entry.getLast());
                        } else {
                            IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadRunnableEntity) {
                                dbClassLoadRunnableEntity(m_tresosDB, false);
                                isDbClassLoadRunnableEntity = true;
                                other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof RunnableEntity) {
                                if (((RunnableEntity) other).m_dataReceivePointByValues == null) {
                                    ((RunnableEntity) other).m_dataReceivePointByValues = new LinkedHashMap<>();
                                }
                                ((RunnableEntity) other).m_dataReceivePointByValues.put(entry.getLast().getShortName(), entry.getLast());
                                ((RunnableEntity) other).m_dbIsSetDataReceivePointByValues.add(entry.getLast());
                            }
                        }

                    }
                    cache.setLoaded(dbGetType(), 11);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        synchronized (this) {
            if (m_dataReceivePointByValues == null) {
                m_dataReceivePointByValues = new LinkedHashMap<>();
            }
        }
    }

    /**
     * @param ref reference mode passed on to the saved data receive points by value
     */
    protected void dbSaveDataReceivePointByValue(int ref) throws TresosDBException {
        // This is the same as dbSaveExternalTriggeringPoint. A null map means nothing was loaded
        // or added, so nothing is written.
        if (dbIsPersistent()) {
            if (m_dataReceivePointByValues != null) {
                for (IVariableAccess o : m_dataReceivePointByValues.values()) {
                    dbSetDataReceivePointByValue(o, ref);
                }
            } else {
                m_dataReceivePointByValues = new LinkedHashMap<>();
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="> written local variables">

    /**
     * @param writtenLocalVariables not cloned!
     */
    @SuppressWarnings("unchecked")
    protected void setWrittenLocalVariables_(Map<String, IVariableAccess> writtenLocalVariables) {
        // All current written local variables are removed before the new ones are added. If the
        // argument is null, the call only removes.
        Map<String, ? extends IVariableAccess> entities = getWrittenLocalVariables();
        if (entities != null) {
            for (IVariableAccess entity : new ArrayList<IVariableAccess>(entities.values())) {
                removeWrittenLocalVariable(entity);
            }
        }
        if (writtenLocalVariables != null) {
            for (IVariableAccess entity : writtenLocalVariables.values()) {
                addWrittenLocalVariable(entity);
            }
        }
    }

    /**
     * @return not cloned!
     */
    protected LinkedHashMap<String, VariableAccess> getWrittenLocalVariables_() {
        dbLoadWrittenLocalVariable(false);
        @SuppressWarnings("unchecked")
        LinkedHashMap<String, VariableAccess> result = (LinkedHashMap) m_writtenLocalVariables;
        return result;
    }

    /**
     * @see IRunnableEntity#addWrittenLocalVariable(IVariableAccess)
     */
    @Override
    @SuppressWarnings("Duplicates")
    public void addWrittenLocalVariable(IVariableAccess writtenLocalVariable) throws TresosDBException {
        // assertions
        Assert.assertNotNull("writtenLocalVariable", writtenLocalVariable );
        // The short name is the map key, so it must not be empty.
        Assert.assertNotEmpty("writtenLocalVariable.getShortName()", writtenLocalVariable.getShortName() );
        // load current entities
        dbLoadWrittenLocalVariable(false);
        // already set?
        if (m_writtenLocalVariables.containsKey(writtenLocalVariable.getShortName())) {
            // Adding the same instance again does nothing. A different instance under the same
            // short name fails with code 1.
            if (m_writtenLocalVariables.get(writtenLocalVariable.getShortName()) == writtenLocalVariable) {
                return;
            } else {
                IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_writtenLocalVariables.get(writtenLocalVariable.getShortName());
                throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + writtenLocalVariable.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
            }
        }
        // add
        checkAddWrittenLocalVariable(writtenLocalVariable);
        // inverse reference is set in writtenLocalVariable
        ((VariableAccess) writtenLocalVariable).nonRecursiveSetRunnableEntityOfWrittenLocalVariable(this);
    }

    public void nonRecursiveAddWrittenLocalVariable(final IVariableAccess writtenLocalVariable)
        throws TresosDBException
    {
        dbLoadWrittenLocalVariable(false);

        // No checks are made. A child with the same short name as an existing entry replaces that
        // entry in the map.
        m_writtenLocalVariables.put(writtenLocalVariable.getShortName(), writtenLocalVariable);
        dbSetWrittenLocalVariable(writtenLocalVariable);

        clearShortNameCache();
    }

    /**
     * A null child passes silently. A child that is stored in a database but has no parent is a
     * root and is rejected. Children from a different TresosDB are rejected, and short-name
     * clashes are checked last.
     */
    private void checkAddWrittenLocalVariable(final IVariableAccess writtenLocalVariable)
        throws TresosDBException
    {
        if (writtenLocalVariable == null) {
            return;
        }

        // check parent
        final IClassEntity parent = ((IClassEntity)writtenLocalVariable).modelGetParent();
        if (writtenLocalVariable.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        // check db consistence
        if (dbGetTresosDB() != null && writtenLocalVariable.dbGetTresosDB() != null &&
            dbGetTresosDB() != writtenLocalVariable.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (writtenLocalVariable instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)writtenLocalVariable);
        }
    }

    @Override
    public void removeWrittenLocalVariable(final IVariableAccess writtenLocalVariable)
        throws TresosDBException
    {
        Assert.assertNotNull("writtenLocalVariable", writtenLocalVariable);
        Assert.assertNotEmpty("writtenLocalVariable.getShortName()", writtenLocalVariable.getShortName());

        dbLoadWrittenLocalVariable(false);

        if (m_writtenLocalVariables.containsKey(writtenLocalVariable.getShortName())) {
            m_writtenLocalVariables.remove(writtenLocalVariable.getShortName());
            // The child's back-reference is cleared before the database link is removed.
            writtenLocalVariable.setRunnableEntityOfWrittenLocalVariable(null);
            dbUnsetWrittenLocalVariable(writtenLocalVariable);
            clearShortNameCache();
        }
    }

    /**
     * Unlike removeWrittenLocalVariable, this leaves the child's back-reference untouched and only
     * drops the map entry and the database link.
     */
    public void nonRecursiveRemoveWrittenLocalVariable(final IVariableAccess writtenLocalVariable)
        throws TresosDBException
    {
        Assert.assertNotNull("writtenLocalVariable", writtenLocalVariable);
        Assert.assertNotEmpty("writtenLocalVariable.getShortName()", writtenLocalVariable.getShortName());

        dbLoadWrittenLocalVariable(false);

        if (m_writtenLocalVariables.containsKey(writtenLocalVariable.getShortName())) {
            m_writtenLocalVariables.remove(writtenLocalVariable.getShortName());
            dbUnsetWrittenLocalVariable(writtenLocalVariable);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameWrittenLocalVariable(
        final IVariableAccess writtenLocalVariable, final String newShortName)
            throws TresosDBException
    {
        Assert.assertNotNull("writtenLocalVariable", writtenLocalVariable);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadWrittenLocalVariable(false);

        // The child must be the exact instance stored under its current short name. An equal but
        // different object is rejected.
        if (m_writtenLocalVariables.get(writtenLocalVariable.getShortName()) != writtenLocalVariable) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }

        // A new name equal to the current one also counts as taken and throws.
        final boolean containsKey = m_writtenLocalVariables.containsKey(newShortName);
        if (containsKey) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }

        // rebuild the map so the renamed child keeps its position
        final LinkedHashMap<String, IVariableAccess> newWrittenLocalVariables = new LinkedHashMap<>(m_writtenLocalVariables.size());
        for (IVariableAccess child : m_writtenLocalVariables.values()) {
            final String shortname = (child == writtenLocalVariable ? newShortName : child.getShortName());
            newWrittenLocalVariables.put(shortname, child);
        }
        m_writtenLocalVariables = newWrittenLocalVariables;

        clearShortNameCache();
    }

    protected void unsetAllWrittenLocalVariable()
        throws TresosDBException
    {
        dbLoadWrittenLocalVariable(false);

        if (m_writtenLocalVariables == null) {
            return;
        }
        // A copy is iterated, so any map change triggered by the child's setter does not disturb
        // the loop.
        for (final IVariableAccess writtenLocalVariable : new ArrayList<>(m_writtenLocalVariables.values())) {
            writtenLocalVariable.setRunnableEntityOfWrittenLocalVariable(null);
            dbUnsetWrittenLocalVariable(writtenLocalVariable);
        }
        m_writtenLocalVariables.clear();

        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IVariableAccess> getWrittenLocalVariables()
        throws TresosDBException
    {
        dbLoadWrittenLocalVariable(false);
        // The view is read-only but live, so it reflects later additions and removals.
        return Collections.unmodifiableMap(m_writtenLocalVariables);
    }

    @Override
    public boolean isWrittenLocalVariableOptional() {
        return true;
    }

    private void dbSetWrittenLocalVariable(final IVariableAccess writtenLocalVariable)
        throws TresosDBException
    {
        dbSetWrittenLocalVariable(writtenLocalVariable, DB_SAVE_BOTH);
    }

    /**
     * Children whose foreign key column already holds this entity's ID. The set lets set and unset
     * skip UPDATEs that would change nothing.
     */
    private HashSet<IVariableAccess> m_dbIsSetWrittenLocalVariables = new HashSet<>(4);

    private void dbSetWrittenLocalVariable(final IVariableAccess writtenLocalVariable, final int ref)
        throws TresosDBException
    {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A transient child is saved first so that dbGetId returns a real row ID. A ref of
                // 2 re-saves even a child that is already persistent.
                if (!writtenLocalVariable.dbIsPersistent()) {
                    ((IPersistentEntity)writtenLocalVariable).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)writtenLocalVariable).dbSave(m_tresosDB, ref);
                }

                if (!m_dbIsSetWrittenLocalVariables.contains(writtenLocalVariable)) {
                    final long otherId = writtenLocalVariable.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetWrittenLocalVariable");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RunnableEntity_dbSetWrittenLocalVariable", accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null,
                                new String[]{
                                        "RunnableEntity_WrittenLocalVariable_ID"
                                        }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // A child is marked only after the UPDATE succeeds, so a failed write is
                        // attempted again on the next call. Errors are queued, not thrown.
                        m_dbIsSetWrittenLocalVariables.add(writtenLocalVariable);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetWrittenLocalVariable(final IVariableAccess writtenLocalVariable)
    {
        if (dbIsPersistent() && writtenLocalVariable.dbIsPersistent()) {
            if (m_dbIsSetWrittenLocalVariables.contains(writtenLocalVariable)) {
                final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    final long otherId = writtenLocalVariable.dbGetId();
                    // The unset reuses the prepared statement of the set. Parameter 1 is the
                    // foreign key column and parameter 2 is the child ID.
                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetWrittenLocalVariable");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RunnableEntity_dbSetWrittenLocalVariable", accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null,
                                new String[]{
                                        "RunnableEntity_WrittenLocalVariable_ID"
                                        }));
                        }
                        // 4 is java.sql.Types.INTEGER, used to write SQL NULL into the foreign key
                        // column.
                        query.setNull(1, 4);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }

        }
        // The mark is cleared even when no UPDATE ran, for example for a transient entity.
        m_dbIsSetWrittenLocalVariables.remove(writtenLocalVariable);
    }

    protected void dbLoadWrittenLocalVariable(final boolean recurse) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Loading runs once per entity type, not per instance. One query fills the maps of
                // every runnable entity of this type, so the loaded flag is checked and set at
                // type level.
                if (cache.isLoaded(dbGetType(), 12)) {
                    if (!recurse) {
                        if (m_writtenLocalVariables == null) {
                            m_writtenLocalVariables = new LinkedHashMap<>();
                        }
                        return;
                    }
                    // With recurse set, the cached map is dropped and the rows are read again even
                    // though the type is already marked loaded.
                    m_writtenLocalVariables = null;
                }

                // The same list both builds the SELECT and drives the variable-access loader, so
                // the columns and the values read from them stay in the same order.
                final List<String> dbLoadAttributesWrittenLocalVariable = Arrays.asList(new String[] {
                    "returnValueProvision",
                    "category",
                    "uuid",
                    "shortName",
                    "scope",
                });

                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadWrittenLocalVariable");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RunnableEntity_dbLoadWrittenLocalVariable", accessor.createSelectRow("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", "RunnableEntity_WrittenLocalVariable_ID",
                            dbLoadAttributesWrittenLocalVariable.toArray(new String[dbLoadAttributesWrittenLocalVariable.size()])));
                    }

                    final List<Pair<Long, IVariableAccess>> referencedIds = new ArrayList<>();
                    VariableAccess.dbClassLoadIdentifiableVariableAccess(m_tresosDB, query, dbLoadAttributesWrittenLocalVariable, recurse, referencedIds);

                    boolean isDbClassLoadRunnableEntity = false;
                    for (final Pair<Long, IVariableAccess> entry : referencedIds) {
                        final long id = entry.getFirst();
                        if (id == m_dbId) {
                            // entry belongs to this entity
                            if (m_writtenLocalVariables == null) {
                                m_writtenLocalVariables = new LinkedHashMap<>();
                            }
                            m_writtenLocalVariables.put(entry.getLast().getShortName(), entry.getLast());

                            // Rows read from the database already carry this entity's ID, so they
                            // are marked as set and no redundant UPDATE is issued later.
                            m_dbIsSetWrittenLocalVariables.add(entry.getLast());
                        } else {
                            // A row owned by another runnable entity goes into that entity's map.
                            // If that entity is not cached yet, the whole class is loaded once per
                            // call and the lookup is retried. Rows whose owner is still not found
                            // are dropped.
                            IRunnableEntity other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
                            if (other == null) {
                                if (!isDbClassLoadRunnableEntity) {
                                    dbClassLoadRunnableEntity(m_tresosDB, false);
                                    isDbClassLoadRunnableEntity = true;

                                    other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
                                }
                            }
                            if (other instanceof RunnableEntity) {
                                if (((RunnableEntity)other).m_writtenLocalVariables == null) {
                                    ((RunnableEntity)other).m_writtenLocalVariables = new LinkedHashMap<>();
                                }
                                ((RunnableEntity)other).m_writtenLocalVariables.put(entry.getLast().getShortName(), entry.getLast());

                                ((RunnableEntity)other).m_dbIsSetWrittenLocalVariables.add(entry.getLast());
                            }
                        }
                    }
                    cache.setLoaded(dbGetType(), 12);

                    clearShortNameCache();
                } catch (TresosDBException e) {
                    // Load failures are queued on the database, not thrown. The map is then still
                    // created empty below.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Whatever happened above, the map is non-null after this, including for entities that are
        // not persistent.
        synchronized (this) {
            if (m_writtenLocalVariables == null) {
                m_writtenLocalVariables = new LinkedHashMap<>();
            }
        }
    }

    /**
     * Writes the link of every child with the given ref. If the map was never loaded, it is only
     * initialised empty, so no children are written.
     */
    protected void dbSaveWrittenLocalVariable(final int ref)
        throws TresosDBException
    {
        if (dbIsPersistent()) {
            if (m_writtenLocalVariables != null) {
                for (final IVariableAccess o : m_writtenLocalVariables.values()) {
                    dbSetWrittenLocalVariable(o, ref);
                }
            } else {
                m_writtenLocalVariables = new LinkedHashMap<>();
            }
        }
    }


    /**
     * All current entries are removed before the new ones are added. A null argument leaves the
     * entity with no mode access points.
     */
    protected void setModeAccessPoints_(final Set<IModeAccessPoint> modeAccessPoints) {
        final Set<? extends IModeAccessPoint> entities = getModeAccessPoints();
        if (entities != null) {
            for (IModeAccessPoint entity : new ArrayList<IModeAccessPoint>(entities)) {
                removeModeAccessPoint(entity);
            }
        }
        if (modeAccessPoints != null) {
            for (IModeAccessPoint entity : modeAccessPoints) {
                addModeAccessPoint(entity);
            }
        }
    }

    /**
     * Returns the live internal set, not a copy. The cast is unchecked.
     */
    protected LinkedHashSet<ModeAccessPoint> getModeAccessPoints_() {
        dbLoadModeAccessPoint(false);
        final Object result = m_modeAccessPoints;
        return (LinkedHashSet) result;
    }

    @Override
    public void addModeAccessPoint(final IModeAccessPoint modeAccessPoint)
        throws TresosDBException
    {
        Assert.assertNotNull("modeAccessPoint", modeAccessPoint);

        dbLoadModeAccessPoint(false);

        // A point that is already present returns before any checks run.
        if (m_modeAccessPoints.contains(modeAccessPoint)) {
            return;
        }
        // The link is made from the child's side, after the checks pass.
        checkAddModeAccessPoint(modeAccessPoint);

        ((ModeAccessPoint)modeAccessPoint).nonRecursiveSetRunnableEntity(this);
    }

    public void nonRecursiveAddModeAccessPoint(final IModeAccessPoint modeAccessPoint)
        throws TresosDBException
    {
        dbLoadModeAccessPoint(false);

        m_modeAccessPoints.add(modeAccessPoint);
        dbSetModeAccessPoint(modeAccessPoint);

        clearShortNameCache();
    }

    private void checkAddModeAccessPoint(final IModeAccessPoint modeAccessPoint)
        throws TresosDBException
    {
        if (modeAccessPoint == null) {
            return;
        }

        // check parent
        final IClassEntity parent = ((IClassEntity)modeAccessPoint).modelGetParent();
        if (modeAccessPoint.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        // check db consistence
        if (dbGetTresosDB() != null && modeAccessPoint.dbGetTresosDB() != null &&
            dbGetTresosDB() != modeAccessPoint.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (modeAccessPoint instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)modeAccessPoint);
        }
    }

    @Override
    public void removeModeAccessPoint(final IModeAccessPoint modeAccessPoint)
        throws TresosDBException
    {
        Assert.assertNotNull("modeAccessPoint", modeAccessPoint);

        dbLoadModeAccessPoint(false);

        if (m_modeAccessPoints.contains(modeAccessPoint)) {
            m_modeAccessPoints.remove(modeAccessPoint);
            // The point's back-reference is cleared before the database link is removed.
            modeAccessPoint.setRunnableEntity(null);
            dbUnsetModeAccessPoint(modeAccessPoint);
            clearShortNameCache();
        }
    }

    /**
     * Drops the point and its database link without clearing the point's own back-reference.
     */
    public void nonRecursiveRemoveModeAccessPoint(final IModeAccessPoint modeAccessPoint)
        throws TresosDBException
    {
        Assert.assertNotNull("modeAccessPoint", modeAccessPoint);

        dbLoadModeAccessPoint(false);

        if (m_modeAccessPoints.contains(modeAccessPoint)) {
            m_modeAccessPoints.remove(modeAccessPoint);
            dbUnsetModeAccessPoint(modeAccessPoint);
            clearShortNameCache();
        }
    }

    protected void unsetAllModeAccessPoint()
        throws TresosDBException
    {
        dbLoadModeAccessPoint(false);

        if (m_modeAccessPoints == null) {
            return;
        }
        // A copy is iterated so that changes made through setRunnableEntity do not disturb the
        // loop.
        for (final IModeAccessPoint modeAccessPoint : new ArrayList<>(m_modeAccessPoints)) {
            modeAccessPoint.setRunnableEntity(null);
            dbUnsetModeAccessPoint(modeAccessPoint);
        }
        m_modeAccessPoints.clear();

        clearShortNameCache();
    }

    @Override
    public Set<? extends IModeAccessPoint> getModeAccessPoints()
        throws TresosDBException
    {
        dbLoadModeAccessPoint(false);
        return Collections.unmodifiableSet(m_modeAccessPoints);
    }

    @Override
    public boolean isModeAccessPointOptional() {
        return true;
    }

    private void dbSetModeAccessPoint(final IModeAccessPoint modeAccessPoint)
        throws TresosDBException
    {
        dbSetModeAccessPoint(modeAccessPoint, DB_SAVE_BOTH);
    }

    private HashSet<IModeAccessPoint> m_dbIsSetModeAccessPoints = new HashSet<>(4);

    private void dbSetModeAccessPoint(final IModeAccessPoint modeAccessPoint, final int ref)
        throws TresosDBException
    {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A transient point is saved first so that it has a row ID. A ref of 2 re-saves a
                // persistent one.
                if (!modeAccessPoint.dbIsPersistent()) {
                    ((IPersistentEntity)modeAccessPoint).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)modeAccessPoint).dbSave(m_tresosDB, ref);
                }

                if (!m_dbIsSetModeAccessPoints.contains(modeAccessPoint)) {
                    final long otherId = modeAccessPoint.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetModeAccessPoint");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RunnableEntity_dbSetModeAccessPoint", accessor.createUpdateRow("SWC2_ModeAccessPoint", "ID", null,
                                new String[]{
                                        "ModeAccessPoint_RunnableEntity_ID"
                                        }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // A point is marked only after a successful UPDATE. Failures are queued on
                        // the database.
                        m_dbIsSetModeAccessPoints.add(modeAccessPoint);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetModeAccessPoint(final IModeAccessPoint modeAccessPoint)
    {
        if (dbIsPersistent() && modeAccessPoint.dbIsPersistent()) {
            if (m_dbIsSetModeAccessPoints.contains(modeAccessPoint)) {
                final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    final long otherId = modeAccessPoint.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetModeAccessPoint");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RunnableEntity_dbSetModeAccessPoint", accessor.createUpdateRow("SWC2_ModeAccessPoint", "ID", null,
                                new String[]{
                                        "ModeAccessPoint_RunnableEntity_ID"
                                        }));
                        }
                        // Writes SQL NULL (Types.INTEGER) into ModeAccessPoint_RunnableEntity_ID
                        // for this point's row.
                        query.setNull(1, 4);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }

        }
        // The mark is always cleared, even when no UPDATE was issued.
        m_dbIsSetModeAccessPoints.remove(modeAccessPoint);
    }

	


	  
	/**
	 * Same scheme as dbLoadInternalTriggeringPoint, using slot 13. The attribute list is empty, so
	 * only the id and owner columns are selected.
	 */
	protected void dbLoadModeAccessPoint(boolean recurse) {
	    if (dbIsPersistent()) {
	      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	      PersistentEntityCache cache = accessor.getPersistentEntityCache();
	      synchronized (accessor) {
	        if (cache.isLoaded(dbGetType(), 13)) {		
	          if (!recurse) {
	          	if (m_modeAccessPoints == null) {
	          	  m_modeAccessPoints = new LinkedHashSet<IModeAccessPoint>();
	          	}
	          	return;
	          }
	          else {
	            m_modeAccessPoints = null;
	          }	  	
	        }
	        List<String> dbLoadAttributesModeAccessPoint = Arrays.<String>asList(
	        );
	        PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadModeAccessPoint");
	  	    try {
	          if (query == null) {
	            query = accessor.createPreparedStatement("RunnableEntity_dbLoadModeAccessPoint",accessor.createSelectRow("SWC2_ModeAccessPoint","ID",null,"ModeAccessPoint_RunnableEntity_ID",dbLoadAttributesModeAccessPoint.toArray(new String[dbLoadAttributesModeAccessPoint.size()])));
	          }
	          List<Pair<Long, IModeAccessPoint>> referencedIds = new ArrayList<Pair<Long, IModeAccessPoint>>();
	          ModeAccessPoint.dbClassLoadModeAccessPoint(m_tresosDB, query, dbLoadAttributesModeAccessPoint, recurse, referencedIds);
		      boolean isDbClassLoadRunnableEntity = false;
		      for (Pair<Long, IModeAccessPoint> referencedId: referencedIds) {
		        long id = referencedId.getFirst();
		        IRunnableEntity other = (IRunnableEntity)cache.getEntity(dbGetType(), id);       
		        if ((other == null) && (!isDbClassLoadRunnableEntity)) {
		          RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, false);
		          isDbClassLoadRunnableEntity = true;
		          other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
		        }
		        if (other instanceof RunnableEntity) {
		          if (((RunnableEntity)other).m_modeAccessPoints == null) {
		            ((RunnableEntity)other).m_modeAccessPoints = new LinkedHashSet<IModeAccessPoint>();
		          } 
		          ((RunnableEntity)other).m_modeAccessPoints.add(referencedId.getLast());
		          ((RunnableEntity)other).m_dbIsSetModeAccessPoints.add(referencedId.getLast());
		        }
		      }
	          cache.setLoaded(dbGetType(), 13);
	          clearShortNameCache();
	  	    }
	  	    catch (TresosDBException e) {
	  	      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	  	    }
	      }
	    }
	    synchronized (this) {
	      if (m_modeAccessPoints == null) {
	        m_modeAccessPoints = new LinkedHashSet<IModeAccessPoint>();
	      }
	    }
	  }
	  
	  protected void dbSaveModeAccessPoint(int ref) throws TresosDBException {
	    if (dbIsPersistent()) {
	      // A null set means nothing was ever loaded or added, so nothing is written and the set
	      // is only initialised.
	      if (m_modeAccessPoints != null) {
		    for (IModeAccessPoint o : m_modeAccessPoints) {
		      dbSetModeAccessPoint(o, ref);
		    }
	      }
	      else {
	        m_modeAccessPoints = new LinkedHashSet<IModeAccessPoint>();
	      }
	    }
	  }
	  

	/**
	 * Removes every current child, then adds the given ones. A null argument leaves the entity
	 * with no triggering points.
	 */
	protected void setInternalTriggeringPoints_(Map<String,IInternalTriggeringPoint> internalTriggeringPoints) {
	  Map<String, ? extends IInternalTriggeringPoint> entities = getInternalTriggeringPoints();
	  if (entities != null) {
	    for (IInternalTriggeringPoint entity : new ArrayList<IInternalTriggeringPoint>(entities.values())) {
	  	  removeInternalTriggeringPoint(entity);
	    }
      }
	  if (internalTriggeringPoints != null) {
	    for (IInternalTriggeringPoint entity : internalTriggeringPoints.values()) {
	  	  addInternalTriggeringPoint(entity);
	    }
	  }
	}
	
	/**
	 * Returns the live internal map, not a copy.
	 */
	protected LinkedHashMap<String, InternalTriggeringPoint> getInternalTriggeringPoints_() {
	  dbLoadInternalTriggeringPoint(false);
      return (LinkedHashMap) m_internalTriggeringPoints;
    }
		
	@Override	
	public void addInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint) throws TresosDBException {
	  Assert.assertNotNull("internalTriggeringPoint", internalTriggeringPoint);
	  Assert.assertNotEmpty("internalTriggeringPoint.getShortName()", internalTriggeringPoint.getShortName());
	  dbLoadInternalTriggeringPoint(false);
	  // Adding the same instance under its own name again does nothing. A different child already
	  // holding that name is rejected with code 1.
	  if (m_internalTriggeringPoints.containsKey(internalTriggeringPoint.getShortName())) {
	    if (m_internalTriggeringPoints.get(internalTriggeringPoint.getShortName()) == internalTriggeringPoint) {
	      return;
	    }
	    IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_internalTriggeringPoints.get(internalTriggeringPoint.getShortName());
	    throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + internalTriggeringPoint.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
	  }
	  // This method only sets the child's back-reference. It never puts the child into the map
	  // itself.
	  checkAddInternalTriggeringPoint(internalTriggeringPoint);
	  ((InternalTriggeringPoint) internalTriggeringPoint).nonRecursiveSetRunnableEntity(this);
	}

	/**
	 * Adds the child without setting its back-reference to this runnable entity.
	 */
	public void nonRecursiveAddInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint) throws TresosDBException {
	  dbLoadInternalTriggeringPoint(false);
	  m_internalTriggeringPoints.put(internalTriggeringPoint.getShortName(), internalTriggeringPoint);
	  dbSetInternalTriggeringPoint(internalTriggeringPoint);
	  clearShortNameCache();
	}
	
	private void checkAddInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint) throws TresosDBException {
		if (internalTriggeringPoint == null) {
			return;
		}
		// A child that belongs to a database but has no parent is a root entity and cannot be
		// adopted. Children from a different TresosDB are refused as well.
		IClassEntity parent = ((IClassEntity)internalTriggeringPoint).modelGetParent();
		if ((internalTriggeringPoint.dbGetTresosDB() != null) && (parent == null)) {
		    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && internalTriggeringPoint.dbGetTresosDB() != null && dbGetTresosDB() != internalTriggeringPoint.dbGetTresosDB()) {
			 throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}
	    if (internalTriggeringPoint instanceof IIdentifiableClassEntity) {
	      checkAddNewShortNameChild((IIdentifiableClassEntity)internalTriggeringPoint);
	    }
	}
	
	@Override
	public void removeInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint) throws TresosDBException {
	  Assert.assertNotNull("internalTriggeringPoint", internalTriggeringPoint);
	  Assert.assertNotEmpty("internalTriggeringPoint.getShortName()", internalTriggeringPoint.getShortName());
	  dbLoadInternalTriggeringPoint(false);
	  // The match is by short name only, so whatever child is stored under that name is removed.
	  // An unknown name is silently ignored.
	  if (m_internalTriggeringPoints.containsKey(internalTriggeringPoint.getShortName())) {
	      m_internalTriggeringPoints.remove(internalTriggeringPoint.getShortName());
	      // The back-reference is cleared before the database row is unset.
	      internalTriggeringPoint.setRunnableEntity(null);
	      dbUnsetInternalTriggeringPoint(internalTriggeringPoint);
	      clearShortNameCache();
		}
	}

	/**
	 * Removes the child without clearing its back-reference to this runnable entity.
	 */	
	public void nonRecursiveRemoveInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint) throws TresosDBException {
	  Assert.assertNotNull("internalTriggeringPoint", internalTriggeringPoint);
	  Assert.assertNotEmpty("internalTriggeringPoint.getShortName()", internalTriggeringPoint.getShortName());
	  dbLoadInternalTriggeringPoint(false);
	  if (m_internalTriggeringPoints.containsKey(internalTriggeringPoint.getShortName())) {
	      m_internalTriggeringPoints.remove(internalTriggeringPoint.getShortName());
	      dbUnsetInternalTriggeringPoint(internalTriggeringPoint);
	      clearShortNameCache();
		}
	}
	
	/**
	 * @deprecated 
	 * @internal
	 */
	@Deprecated
	@Internal
	public void renameInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint, String newShortName) throws TresosDBException {
	  Assert.assertNotNull("internalTriggeringPoint", internalTriggeringPoint);
	  Assert.assertNotEmpty("newShortName", newShortName);
	  dbLoadInternalTriggeringPoint(false);
	  // The child must be stored under its current short name as this exact instance. A
	  // newShortName equal to the current name is rejected because that key already exists.
	  if (m_internalTriggeringPoints.get(internalTriggeringPoint.getShortName()) != internalTriggeringPoint) {
	    throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
	  }
      if (m_internalTriggeringPoints.containsKey(newShortName)) {
    	  throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
      }
      else {
        // The map is rebuilt so the renamed child keeps its position in the insertion order.
        // Neither the database nor the child itself is updated here.
        LinkedHashMap<String,IInternalTriggeringPoint> newInternalTriggeringPoints = new LinkedHashMap<String,IInternalTriggeringPoint>(m_internalTriggeringPoints.size());
	    for (IInternalTriggeringPoint child : m_internalTriggeringPoints.values()) {
	      String shortname = child == internalTriggeringPoint ? newShortName : child.getShortName();
	      newInternalTriggeringPoints.put(shortname, child);
	    }
	    m_internalTriggeringPoints = newInternalTriggeringPoints;
	    clearShortNameCache();
      }
	}
	
	protected void unsetAllInternalTriggeringPoint() throws TresosDBException {
	  dbLoadInternalTriggeringPoint(false);
	  if (m_internalTriggeringPoints == null) {
	    return;
	  }
	  // Iterates over a copy, so changes made to the map during the loop cannot disturb the
	  // iteration.
	  for (IInternalTriggeringPoint internalTriggeringPoint: new ArrayList<IInternalTriggeringPoint>(m_internalTriggeringPoints.values())) {
	    internalTriggeringPoint.setRunnableEntity(null);
		dbUnsetInternalTriggeringPoint(internalTriggeringPoint);
	  }
	  m_internalTriggeringPoints.clear();
	  clearShortNameCache();
	}
	
	@Override
	public Map<String,? extends IInternalTriggeringPoint> getInternalTriggeringPoints() throws TresosDBException {
	  dbLoadInternalTriggeringPoint(false);
      // Read-only view backed by the live map, so later adds and removes show through it.
      return Collections.unmodifiableMap(m_internalTriggeringPoints);
    }
	
	@Override
	public boolean isInternalTriggeringPointOptional() {
      // Zero triggering points is a valid state.
      return true;
    }
	
	private void dbSetInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint) throws TresosDBException {
	  // Uses ref 3, which saves a child only if it is not yet persistent.
	  dbSetInternalTriggeringPoint(internalTriggeringPoint, DB_SAVE_BOTH);
	}
	
	/** data members */
	  private HashSet<IInternalTriggeringPoint> m_dbIsSetInternalTriggeringPoints = new HashSet<IInternalTriggeringPoint>(4);

	/**
	 * Makes sure the child row exists before pointing its owner column at this entity. A child
	 * that is not yet persistent is saved first; ref 2 forces a re-save of one that already is.
	 * The owner column is written at most once per child, tracked by
	 * m_dbIsSetInternalTriggeringPoints.
	 */
	private void dbSetInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint, int ref) throws TresosDBException {
	  if (dbIsPersistent()) {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized (accessor) {
	      if (!internalTriggeringPoint.dbIsPersistent()) {
	        ((IPersistentEntity)internalTriggeringPoint).dbSave(m_tresosDB, ref);
	      }
	      else if (ref == DB_SAVE_ASSOCIATIONS) {
	        ((IPersistentEntity)internalTriggeringPoint).dbSave(m_tresosDB, ref);
	      }
	      if (!m_dbIsSetInternalTriggeringPoints.contains(internalTriggeringPoint)) {
		    long otherId = internalTriggeringPoint.dbGetId();  
	        PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetInternalTriggeringPoint");
	  	    try {
	          if (query == null) {
	            query = accessor.createPreparedStatement("RunnableEntity_dbSetInternalTriggeringPoint",accessor.createUpdateRow("SWC2_AbstractAccessPoint","ID",null,new String[] {"RunnableEntity_InternalTriggeringPoint_ID"}));
	          }
	          // Parameter 1 is the owner column being set and parameter 2 is the child's ID key.
	          // dbUnsetInternalTriggeringPoint relies on this same order when it writes NULL.
	          query.setLong(1, m_dbId);
	          query.setLong(2, otherId);
	  		  dbExecuteUpdate(query);
	  		  // The child is recorded only after the update succeeds. A failed update is queued,
	  		  // not thrown, and stays unrecorded, so a later save retries it.
	  		  m_dbIsSetInternalTriggeringPoints.add(internalTriggeringPoint);
	  	    }
	  	    catch (SQLException e) {
	  	      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	  	    }
	  	    catch (TresosDBException e) {
	  	      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	  	    }
	      }
	    }
	  }
	}
	
	/**
	 * Writes NULL only for a child whose owner column this entity actually set. The tracking entry
	 * is dropped in every case, so a later add writes the column again.
	 */
	private void dbUnsetInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint) {
	  if (dbIsPersistent() && internalTriggeringPoint.dbIsPersistent() && m_dbIsSetInternalTriggeringPoints.contains(internalTriggeringPoint)) {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized (accessor) {
	      long otherId = internalTriggeringPoint.dbGetId();  
	      PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetInternalTriggeringPoint");
  	      try {
            if (query == null) {
              query = accessor.createPreparedStatement("RunnableEntity_dbSetInternalTriggeringPoint",accessor.createUpdateRow("SWC2_AbstractAccessPoint","ID",null,new String[] {"RunnableEntity_InternalTriggeringPoint_ID"}));
            }
            query.setNull(1, java.sql.Types.INTEGER);
            query.setLong(2, otherId);
  		    dbExecuteUpdate(query);
  	      }
  	      catch (SQLException e) {
  	      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
  	      }
  	      catch (TresosDBException e) {
  	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
  	      }
	    }
	  }
	  m_dbIsSetInternalTriggeringPoints.remove(internalTriggeringPoint);
	}
	
	/**
	 * One query loads the triggering points of every runnable entity of this type and hands each
	 * child to its owner. The type is then marked loaded (slot 14), so later calls only make sure
	 * the map exists. Passing recurse=true discards this entity's map and reloads.
	 */
	protected void dbLoadInternalTriggeringPoint(boolean recurse) {
	  if (dbIsPersistent()) {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    PersistentEntityCache cache = accessor.getPersistentEntityCache();
	    synchronized (accessor) {
	      if (cache.isLoaded(dbGetType(), 14)) {		
	        if (!recurse) {
	          if (m_internalTriggeringPoints == null) {
	            m_internalTriggeringPoints = new LinkedHashMap<String,IInternalTriggeringPoint>();
	          }
	          return;
	        }
	        else {
	          m_internalTriggeringPoints = null;
	        }	  	
	      }
	      List<String> dbLoadAttributesInternalTriggeringPoint = Arrays.<String>asList(
		    "returnValueProvision",
		    "category",
		    "uuid",
		    "shortName",
		    "swImplPolicy"
		  );
	      PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadInternalTriggeringPoint");
	  	  try {
	  	    if (query == null) {
	   	      query = accessor.createPreparedStatement("RunnableEntity_dbLoadInternalTriggeringPoint",accessor.createSelectRow("SWC2_AbstractAccessPoint","ID","AbstractAccessPoint_Type","RunnableEntity_InternalTriggeringPoint_ID",dbLoadAttributesInternalTriggeringPoint.toArray(new String[dbLoadAttributesInternalTriggeringPoint.size()])));
	        }
	        List<Pair<Long, IInternalTriggeringPoint>> referencedIds = new ArrayList<Pair<Long, IInternalTriggeringPoint>>();
	  	    // Each pair holds the owner's database id and the loaded child.
	  	    InternalTriggeringPoint.dbClassLoadIdentifiableInternalTriggeringPoint(m_tresosDB, query, dbLoadAttributesInternalTriggeringPoint, recurse, referencedIds);
	  	    boolean isDbClassLoadRunnableEntity = false;
	  	    for (Pair<Long, IInternalTriggeringPoint> entry: referencedIds) {
	  	      long id = entry.getFirst();
	  	      // Children of this entity go straight into its own map. Because the map is keyed by
	  	      // short name, a later child with the same name replaces the earlier one.
	  	      if (id == m_dbId) {
	  	        if (m_internalTriggeringPoints == null) {
	  	          m_internalTriggeringPoints = new LinkedHashMap<String,IInternalTriggeringPoint>();
	  	        }
  	            m_internalTriggeringPoints.put(entry.getLast().getShortName(),entry.getLast());
  	            m_dbIsSetInternalTriggeringPoints.add(entry.getLast());
	  	      }
	  	      else {
	  	        IRunnableEntity other = (IRunnableEntity)cache.getEntity(dbGetType(), id);       
		        // An owner missing from the cache triggers a load of all runnable entities. This
		        // happens at most once per call, after which the lookup is repeated. An owner
		        // still not found is skipped, and its child is not attached anywhere.
		        if ((other == null) && (!isDbClassLoadRunnableEntity)) {
		          RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, false);
		          isDbClassLoadRunnableEntity = true;
		          other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
		        }
		        if (other instanceof RunnableEntity) {
		          if (((RunnableEntity)other).m_internalTriggeringPoints == null) {
		            ((RunnableEntity)other).m_internalTriggeringPoints = new LinkedHashMap<String,IInternalTriggeringPoint>();
		          } 
		          ((RunnableEntity)other).m_internalTriggeringPoints.put(entry.getLast().getShortName(),entry.getLast());
		          ((RunnableEntity)other).m_dbIsSetInternalTriggeringPoints.add(entry.getLast());
		        }	  	    	  
		     }
	      }
	      cache.setLoaded(dbGetType(), 14);
          clearShortNameCache();
	  	}
	  	catch (TresosDBException e) {
	  	  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	  	}
	    }
	  }
	  // Reached also when not persistent or after a failed load, so callers can always use the map
	  // without a null check.
	  synchronized (this) {
	    if (m_internalTriggeringPoints == null) {
	      m_internalTriggeringPoints = new LinkedHashMap<String,IInternalTriggeringPoint>();
	    }
      }
	}
	
	/**
	 * Writes the owner column for every loaded child. A null map is only initialised, and nothing
	 * is written for it.
	 */
	protected void dbSaveInternalTriggeringPoint(int ref) throws TresosDBException {
	  if (dbIsPersistent()) {
		if (m_internalTriggeringPoints != null) {
		  for (IInternalTriggeringPoint o : m_internalTriggeringPoints.values()) {
		    dbSetInternalTriggeringPoint(o, ref);
		  }
		}
		else {
		  m_internalTriggeringPoints = new LinkedHashMap<String,IInternalTriggeringPoint>();
		}
      }
    }
	

	/**
	 * Same replace-all behaviour as setInternalTriggeringPoints_. A null argument leaves the
	 * collection empty.
	 */
	protected void setDataReceivePointByArguments_(Map<String,IVariableAccess> dataReceivePointByArguments) {
	  Map<String, ? extends IVariableAccess> entities = getDataReceivePointByArguments();
	  if (entities != null) {
	    for (IVariableAccess entity : new ArrayList<IVariableAccess>(entities.values())) {
	  	  removeDataReceivePointByArgument(entity);
	    }
      }
	  if (dataReceivePointByArguments != null) {
	    for (IVariableAccess entity : dataReceivePointByArguments.values()) {
	  	  addDataReceivePointByArgument(entity);
	    }
	  }
	}
	
	protected LinkedHashMap<String, VariableAccess> getDataReceivePointByArguments_() {
	  dbLoadDataReceivePointByArgument(false);
      return (LinkedHashMap) m_dataReceivePointByArguments;
    }

                    
        // association: DataReceivePointByArgument
    

	@Override
	public void addDataReceivePointByArgument ( IVariableAccess dataReceivePointByArgument )
		throws TresosDBException {
		Assert.assertNotNull ( "dataReceivePointByArgument", dataReceivePointByArgument );
		Assert.assertNotEmpty ( "dataReceivePointByArgument.getShortName()", dataReceivePointByArgument.getShortName() );
		
		dbLoadDataReceivePointByArgument ( false );
		// Adding the same object again does nothing. A different object with an already used short
		// name is rejected with code 1.
		if ( m_dataReceivePointByArguments.containsKey ( dataReceivePointByArgument.getShortName() )) {
			// nothing to do
			if ( m_dataReceivePointByArguments.get ( dataReceivePointByArgument.getShortName() ) == dataReceivePointByArgument ) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_dataReceivePointByArguments.get ( dataReceivePointByArgument.getShortName() );
			throw new TresosDBException ( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + dataReceivePointByArgument.getShortName() + " already exists in " +  iIdentifiableClassEntity.modelGetAsPath() );
		}
		// This method never puts the child into the map itself. The link is made from the child's
		// side.
		checkAddDataReceivePointByArgument ( dataReceivePointByArgument );
		( (VariableAccess) dataReceivePointByArgument ).nonRecursiveSetRunnableEntityOfDataReceivePointByArgument( this );
	}
	
	public void nonRecursiveAddDataReceivePointByArgument ( IVariableAccess dataReceivePointByArgument )
		throws TresosDBException {
		dbLoadDataReceivePointByArgument ( false );
			// The child is put without any duplicate check, and an entry with the same short name
			// is replaced. Callers must check first, as the public add does.
			m_dataReceivePointByArguments.put ( dataReceivePointByArgument.getShortName(), dataReceivePointByArgument );
			dbSetDataReceivePointByArgument ( dataReceivePointByArgument );
			clearShortNameCache();
	}
	
	/**
	 * A null child passes. A child that has a TresosDB but no parent is a root and is refused.
	 * Both must share one TresosDB when both have one.
	 */
	private void checkAddDataReceivePointByArgument ( IVariableAccess dataReceivePointByArgument )
		throws TresosDBException {
		if ( dataReceivePointByArgument == null ) {
			return;
		}
		IClassEntity parent = ((IClassEntity)dataReceivePointByArgument).modelGetParent();
		if ( dataReceivePointByArgument.dbGetTresosDB() != null && parent == null ) {
			throw new TresosDBException ( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
		}
		if ( dbGetTresosDB() != null && dataReceivePointByArgument.dbGetTresosDB() != null ) {
			// entities must be loaded from the same database
			if ( this.dbGetTresosDB() != dataReceivePointByArgument.dbGetTresosDB() ) {
				throw new TresosDBException ( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
			}
		}
		if ( dataReceivePointByArgument instanceof IIdentifiableClassEntity ) {
			checkAddNewShortNameChild ( (IIdentifiableClassEntity)dataReceivePointByArgument );
		}
	}

        @Override
        public void removeDataReceivePointByArgument(IVariableAccess dataReceivePointByArgument) throws TresosDBException {
                Assert.assertNotNull ( "dataReceivePointByArgument", dataReceivePointByArgument );
                Assert.assertNotEmpty ( "dataReceivePointByArgument.getShortName()", dataReceivePointByArgument.getShortName() );
                
                dbLoadDataReceivePointByArgument ( false );
                // Entries are matched by short name only.
                if ( m_dataReceivePointByArguments.containsKey ( dataReceivePointByArgument.getShortName() )) {
                        m_dataReceivePointByArguments.remove ( dataReceivePointByArgument.getShortName() );
                    dataReceivePointByArgument.setRunnableEntityOfDataReceivePointByArgument(null);
                        dbUnsetDataReceivePointByArgument ( dataReceivePointByArgument );
                        clearShortNameCache();
                }
        }
        
        public void nonRecursiveRemoveDataReceivePointByArgument(IVariableAccess dataReceivePointByArgument) throws TresosDBException {
                Assert.assertNotNull ( "dataReceivePointByArgument", dataReceivePointByArgument );
                Assert.assertNotEmpty ( "dataReceivePointByArgument.getShortName()", dataReceivePointByArgument.getShortName() );
                
                dbLoadDataReceivePointByArgument ( false );
                if ( m_dataReceivePointByArguments.containsKey ( dataReceivePointByArgument.getShortName() )) {
                        m_dataReceivePointByArguments.remove ( dataReceivePointByArgument.getShortName() );
                        dbUnsetDataReceivePointByArgument ( dataReceivePointByArgument );
                        clearShortNameCache();
                }
        }
        
        @Deprecated
        @Internal
        public void renameDataReceivePointByArgument ( IVariableAccess dataReceivePointByArgument, String newShortName )
                throws TresosDBException {
                Assert.assertNotNull ( "dataReceivePointByArgument", dataReceivePointByArgument );
                Assert.assertNotEmpty ( "newShortName", newShortName );
                
                dbLoadDataReceivePointByArgument ( false );
                // The child is looked up under its current short name, so this must run while the
                // child still reports the old name.
                if ( m_dataReceivePointByArguments.get ( dataReceivePointByArgument.getShortName() ) != dataReceivePointByArgument ) {
                        throw new TresosDBException ( TresosDBException.CODE_MODEL, "unknown child" );
                }
                if ( m_dataReceivePointByArguments.containsKey ( newShortName )) {
                        throw new TresosDBException ( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists" );
                }
                // A LinkedHashMap key cannot be changed in place, so the map is rebuilt to keep
                // the order. For example, keys a, b, c with b renamed to x give a, x, c. Neither
                // the child nor the database is touched here.
                LinkedHashMap<String, IVariableAccess> newDataReceivePointByArguments =
                        new LinkedHashMap<String, IVariableAccess> ( m_dataReceivePointByArguments.size() );
                for ( IVariableAccess child : m_dataReceivePointByArguments.values() ) {
                String shortname;
                if ( child == dataReceivePointByArgument ) {
                    shortname = newShortName;
                } else {
                    shortname = child.getShortName();
                }
                newDataReceivePointByArguments.put ( shortname, child );
                }
                m_dataReceivePointByArguments = newDataReceivePointByArguments;
                clearShortNameCache();
        }

        protected void unsetAllDataReceivePointByArgument() throws TresosDBException {
                dbLoadDataReceivePointByArgument ( false );
                if ( m_dataReceivePointByArguments == null ) {
                        return;
                }
                // The values are copied so that the loop still works if the child's setter changes
                // the map.
                ArrayList<IVariableAccess> dataReceivePointByArgumentsList = new ArrayList<IVariableAccess>( m_dataReceivePointByArguments.values() );
                for ( IVariableAccess dataReceivePointByArgument : dataReceivePointByArgumentsList ) {
                dataReceivePointByArgument.setRunnableEntityOfDataReceivePointByArgument(null);
                        dbUnsetDataReceivePointByArgument ( dataReceivePointByArgument );
                }
                m_dataReceivePointByArguments.clear();
                clearShortNameCache();
        }
        
        @Override
        public Map<String, ? extends IVariableAccess> getDataReceivePointByArguments() throws TresosDBException {
                dbLoadDataReceivePointByArgument ( false );
                // This is a read-only view, not a copy, so later adds and removes show through it.
                return Collections.unmodifiableMap(m_dataReceivePointByArguments);
        }

    @Override
    public boolean isDataReceivePointByArgumentOptional() {
        return true; 
    }

    private void dbSetDataReceivePointByArgument ( IVariableAccess dataReceivePointByArgument ) throws TresosDBException {
        dbSetDataReceivePointByArgument ( dataReceivePointByArgument, 3 );
    }
    
    // entities whose reference to this RunnableEntity is set in the database
    private HashSet<IVariableAccess> m_dbIsSetDataReceivePointByArguments = new HashSet<IVariableAccess>(4);
    
    private void dbSetDataReceivePointByArgument ( IVariableAccess dataReceivePointByArgument, int ref ) throws TresosDBException {
        if ( dbIsPersistent() ) {
                        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                        synchronized ( accessor ) {
                                // The child is saved first so that it has a database id before its
                                // row is updated. With ref 2, a child that is already persistent
                                // is saved again.
                                if ( ! dataReceivePointByArgument.dbIsPersistent() ) {
                                        ((IPersistentEntity) dataReceivePointByArgument).dbSave(m_tresosDB, ref);
                                } else {
                                        if ( ref == DB_SAVE_ASSOCIATIONS ) {
                                                ((IPersistentEntity) dataReceivePointByArgument).dbSave(m_tresosDB, ref);
                                        }
                                }
                            
                            // The set keeps the same child from being updated twice. A child is
                            // added only after a successful update, so a queued SQL failure leaves
                            // it out and lets a later save try again.
                            if ( m_dbIsSetDataReceivePointByArguments.contains(dataReceivePointByArgument) ) {
                                // DataReceivePointByArgument is already set
                            } else {
                            long otherId = dataReceivePointByArgument.dbGetId();
                            PreparedStatement query = null;
                            String queryName = "RunnableEntity_dbSetDataReceivePointByArgument";
                            query = accessor.getPreparedStatement ( queryName );
                            try {
                                    if ( query == null ) {
                                            query = accessor.createPreparedStatement ( queryName,
                                                            accessor.createUpdateRow ( "SWC2_AbstractAccessPoint", "ID", null,
                                                                            new String[] {
                                                                                            "RunnableEntity_DataReceivePointByArgument_ID"
                                                                            } ) );
                                    }
                                    // Parameter 1 is the owner column value and parameter 2 is the
                                    // child's row ID.
                                    query.setLong   ( 1, this.m_dbId );
                                    query.setLong   ( 2, otherId );
                                    dbExecuteUpdate(query);
                                    
                                    m_dbIsSetDataReceivePointByArguments.add(dataReceivePointByArgument);
                            }
                            catch ( java.sql.SQLException e ) {
                                    m_tresosDB.queueError ( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                            } catch (TresosDBException e) {
                                    m_tresosDB.queueError ( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                            }
                            }
                        }
        }
    }
    
    private void dbUnsetDataReceivePointByArgument(IVariableAccess dataReceivePointByArgument) {
        if (this.dbIsPersistent() && dataReceivePointByArgument.dbIsPersistent() ) {
                if ( m_dbIsSetDataReceivePointByArguments.contains(dataReceivePointByArgument) ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized ( accessor ) {
                long otherId = dataReceivePointByArgument.dbGetId();
                PreparedStatement query = null;
                // This shares the prepared statement of the set operation. Writing NULL as the
                // owner id is what clears the link.
                String queryName = "RunnableEntity_dbSetDataReceivePointByArgument";
                query = accessor.getPreparedStatement ( queryName );
                try {
                        if (query == null) {
                                query = accessor.createPreparedStatement ( queryName, accessor.createUpdateRow ( "SWC2_AbstractAccessPoint", "ID", null,
                                                new String[] { "RunnableEntity_DataReceivePointByArgument_ID" } ) );
                        }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                    
                }  catch ( java.sql.SQLException e ) {
                        m_tresosDB.queueError ( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                } catch (TresosDBException e) {
                        m_tresosDB.queueError ( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                }
            }
                }
        }
        // The child is dropped from the set in every case, even when nothing was written to the
        // database.
        m_dbIsSetDataReceivePointByArguments.remove(dataReceivePointByArgument);
    }
    
    protected void dbLoadDataReceivePointByArgument(boolean recurse) {
	if ( this.dbIsPersistent() ) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                PersistentEntityCache cache = accessor.getPersistentEntityCache();
                synchronized ( accessor )
                {
                        // check if already loaded
                        if ( cache.isLoaded ( this.dbGetType(), 15 )) {
                                if ( ! recurse ) {
                                        if ( m_dataReceivePointByArguments == null ) {
                                                // create new empty collection
                                    m_dataReceivePointByArguments = new LinkedHashMap<String, IVariableAccess>();
                                        }
                                        return;
                                }

                                // ... else: forced reload
                                m_dataReceivePointByArguments = null;
                        }

                        List<String> dbLoadAttributesDataReceivePointByArgumentEnum =
                        Arrays.asList(new String[] {       "returnValueProvision"
                                                                                                ,"category"
                                                                                                ,"uuid"
                                                                                                ,"shortName"
                                                                                                ,"scope"
                                                                        });
                                                                        
                        String queryName = "RunnableEntity_dbLoadDataReceivePointByArgument";
                        PreparedStatement query = null;
                        query = accessor.getPreparedStatement(queryName);
                        try {
                                 List<Pair<Long, IVariableAccess>> referencedIds = new ArrayList<>();
                                if (query == null) {
                                        query = accessor.createPreparedStatement(queryName,
                                                        accessor.createSelectRow("SWC2_AbstractAccessPoint", "ID",
                                                                                        "AbstractAccessPoint_Type", "RunnableEntity_DataReceivePointByArgument_ID",
                                                                                        dbLoadAttributesDataReceivePointByArgumentEnum
                                                                                                        .toArray(new String[dbLoadAttributesDataReceivePointByArgumentEnum.size()])));
                                }
                                // execute query
                                VariableAccess.dbClassLoadIdentifiableVariableAccess( m_tresosDB, query, dbLoadAttributesDataReceivePointByArgumentEnum, recurse, referencedIds );
                                // set DataReceivePointByArgument
                                boolean isDbClassLoadRunnableEntity = false;
                                for ( Pair<Long, IVariableAccess> entry : referencedIds ) {
                                        long id = entry.getFirst();
                                        // Only rows owned by this entity go into its own map. Rows
                                        // for other RunnableEntity ids are handed to those
                                        // entities too, because the loaded flag below covers the
                                        // whole type.
                                        if ( id == this.m_dbId ) {
                                                if ( m_dataReceivePointByArguments == null ) {
                                                        m_dataReceivePointByArguments = new LinkedHashMap<String, IVariableAccess> ();
                                                }
                                                m_dataReceivePointByArguments.put(entry.getLast().getShortName(), entry.getLast());
                                                m_dbIsSetDataReceivePointByArguments.add(entry.getLast());
                                        } else {
                                                // On a cache miss, all RunnableEntity rows are
                                                // class-loaded once per call and the lookup is
                                                // retried. Rows whose owner is still not a
                                                // RunnableEntity are dropped.
                                                IRunnableEntity other = (IRunnableEntity) cache.getEntity(((IPersistentEntity) this).dbGetType(), id);

                                                if (other == null) {
                                                        if ( ! isDbClassLoadRunnableEntity ) {
																dbClassLoadRunnableEntity(m_tresosDB, false);
																isDbClassLoadRunnableEntity = true;
                                                                other = (IRunnableEntity) cache.getEntity(((IPersistentEntity) this).dbGetType(),
                                                                                id);
														}
                                                }
                                                if (other instanceof RunnableEntity ) {
                                                        if ( ((RunnableEntity) other).m_dataReceivePointByArguments == null ) {
																((RunnableEntity) other).m_dataReceivePointByArguments = new LinkedHashMap<String, IVariableAccess> ();
                                                        }
                                                        ((RunnableEntity) other).m_dataReceivePointByArguments.put(entry.getLast().getShortName(), entry.getLast());
                                                        ((RunnableEntity) other).m_dbIsSetDataReceivePointByArguments.add(entry.getLast());
                                                }
                                        }
                                }
                                // The flag is set only after every row has been distributed. If a
                                // TresosDBException occurs, the error is queued and the flag stays
                                // unset, so the next call queries again.
                                cache.setLoaded(((IPersistentEntity) this).dbGetType(), 15);
                                clearShortNameCache();
                        }
                        catch ( TresosDBException e ) {
                                m_tresosDB.queueError ( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                        }
                }
	}
	// ... else: nothing to do
        synchronized ( this ) {
            // This runs in every case, including non-persistent entities, entities with no rows
            // and failed loads. Callers can rely on the map being non-null afterwards.
            if ( m_dataReceivePointByArguments == null ) {
                m_dataReceivePointByArguments = new LinkedHashMap<String, IVariableAccess>();
            }
        }
    }
    
    protected void dbSaveDataReceivePointByArgument(int ref) throws TresosDBException {
	if ( this.dbIsPersistent() ) {
        // Each child is saved with the given ref. A null map is replaced by an empty one, so it is
        // non-null afterwards.
        if ( m_dataReceivePointByArguments != null ) {
            for ( IVariableAccess o : m_dataReceivePointByArguments.values() ) {
                // set DataReceivePointByArgument
                dbSetDataReceivePointByArgument(o, ref);
            }                                               
        } else {
                m_dataReceivePointByArguments = new LinkedHashMap<String, IVariableAccess>();
        }
	}
    }



        // association: swcInternalBehavior


	protected void setSwcInternalBehavior_ ( ISwcInternalBehavior swcInternalBehavior ) {
		setSwcInternalBehavior ( swcInternalBehavior );
	}
	
	/**
	 * This throws ClassCastException if the parent is some other ISwcInternalBehavior
	 * implementation.
	 */
	protected SwcInternalBehavior getSwcInternalBehavior_() {
		dbLoadSwcInternalBehavior ( false );
		return ( SwcInternalBehavior ) m_swcInternalBehavior;
	}

	@Override
	public void setSwcInternalBehavior ( ISwcInternalBehavior swcInternalBehavior )
		throws TresosDBException {
		dbLoadSwcInternalBehavior ( false );
		// Setting the current parent again is a no-op and skips the checks.
		if ( m_swcInternalBehavior == swcInternalBehavior ) {
			// nothing to do
			return;
		}
		checkSetSwcInternalBehavior ( swcInternalBehavior );
		nonRecursiveSetSwcInternalBehavior ( swcInternalBehavior );
	}

	public void nonRecursiveSetSwcInternalBehavior ( ISwcInternalBehavior swcInternalBehavior )
		throws TresosDBException {
		dbLoadSwcInternalBehavior ( false );
			if ( m_swcInternalBehavior == swcInternalBehavior ) {
				// nothing to do
				return;
			}
		
		ISwcInternalBehavior old = m_swcInternalBehavior;
		// The entity is taken out of the old parent's runnables before any new parent is set. This
		// keeps it from being listed under two behaviors.
		if ( old instanceof SwcInternalBehavior ) {
			( (SwcInternalBehavior) old ).nonRecursiveRemoveRunnable ( this );
		}
			// A null parent deletes this entity from the database, through
			// dbUnsetSwcInternalBehavior, and then detaches it from its TresosDB.
			if ( swcInternalBehavior == null ) {
				m_swcInternalBehavior = null;
				dbUnsetSwcInternalBehavior ( old );
				dbSetTresosDB ( null );
			}
			m_swcInternalBehavior = swcInternalBehavior;
			if ( m_swcInternalBehavior != null ) {
				if ( m_swcInternalBehavior instanceof SwcInternalBehavior ) {
					( (SwcInternalBehavior) m_swcInternalBehavior ).nonRecursiveAddRunnable ( this );
				}
				// The entity joins the new parent's TresosDB. The database write below stores
				// nothing, because dbSetSwcInternalBehavior is empty.
				dbSetTresosDB ( m_swcInternalBehavior.dbGetTresosDB() );
				dbSetSwcInternalBehavior ( m_swcInternalBehavior );
			}
	}

	private void checkSetSwcInternalBehavior ( ISwcInternalBehavior swcInternalBehavior ) throws TresosDBException {
		if ( swcInternalBehavior == null ) {
			return;
		}
		// An entity that has a TresosDB but no parent is a root, and it can never be given a
		// parent. A null parent is always accepted.
		if ( dbGetTresosDB() != null ) {
			if ( ! modelHasParent() ) {
				throw new TresosDBException ( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
			}
		}
		if ( dbGetTresosDB() != null && swcInternalBehavior.dbGetTresosDB() != null ) {
			// entities must be loaded from the same TresosDB
			if ( this.dbGetTresosDB() != swcInternalBehavior.dbGetTresosDB() ) {
				throw new TresosDBException ( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
			}
		}
	}
	
	/**
	 * This deletes the entity from the database, through setSwcInternalBehavior(null).
	 */
	protected void unsetAllSwcInternalBehavior() throws TresosDBException {
		setSwcInternalBehavior ( null );
	}

	@Override
	public ISwcInternalBehavior getSwcInternalBehavior() throws TresosDBException {
		dbLoadSwcInternalBehavior ( false );
		return m_swcInternalBehavior;
	}

	@Override
	public ISwcInternalBehavior getValidSwcInternalBehavior() throws TresosDBException {
		if ( ! isSwcInternalBehaviorValid() ) {
			// This throws instead of returning null when no parent is set.
			throw newInvalidQueryException ( "SwcInternalBehavior" );
		}
		return getSwcInternalBehavior();
	}

	@Override
	public boolean isSwcInternalBehaviorValid() throws TresosDBException {
		return this.getSwcInternalBehavior() != null;
	}

        @Override
        public boolean isSwcInternalBehaviorOptional() {
            return true; 
        }

    private void dbSetSwcInternalBehavior ( ISwcInternalBehavior swcInternalBehavior ) throws TresosDBException {
        dbSetSwcInternalBehavior ( swcInternalBehavior, 3 );
    }
    
    /**
     * This writes nothing, so the parent link is not stored from this side.
     */
    private void dbSetSwcInternalBehavior ( ISwcInternalBehavior swcInternalBehavior, int ref ) throws TresosDBException {
                // nothing to do
    }
    
    /**
     * Unsetting the parent deletes this entity itself, not just a reference column.
     */
    private void dbUnsetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) {
		dbDelete ();
    }
    

    /**
     * Returns the list of parent types for all instances of this model
     * element.
     * 
     * @return list of parent types
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, ISwcInternalBehavior.class });
    }

    // SwcInternalBehavior
    protected void dbLoadSwcInternalBehavior(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // check if entity contains all necessary data
            if (!recurse && cache.isLoaded(dbGetType(), 16)) {
                return;
            }

            // The same attribute list builds the query and is handed to the loader, so both must
            // stay in step.
            final List<String> dbLoadAttributesSwcInternalBehavior = Arrays.asList(new String[] { "category", "uuid", "shortName", "supportsMultipleInstantiation", "handleTerminationAndRestart" });

            // load vars from data base using a PreparedStatement and a cache of the statements
            PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadSwcInternalBehavior");
            try {

                // create query if query is null
                if (query == null) {
                    query = accessor.createPreparedStatement("RunnableEntity_dbLoadSwcInternalBehavior", accessor.createSelectIdsFromJoin("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", "CMN2_ExecutableEntity", "ID",
                            "SwcInternalBehavior_Runnable_ID", dbLoadAttributesSwcInternalBehavior.toArray(new String[dbLoadAttributesSwcInternalBehavior.size()])));
                }

                List<Pair<Long, ISwcInternalBehavior>> referencedIds = new ArrayList<Pair<Long, ISwcInternalBehavior>>();
                SwcInternalBehavior.dbClassLoadSwcInternalBehavior(m_tresosDB, query, dbLoadAttributesSwcInternalBehavior, recurse, referencedIds);

                // Reset first so that, if this entity is absent from the result, it ends with no
                // behavior instead of a stale one.
                m_swcInternalBehavior = null;

                boolean isDbClassLoadRunnableEntity = false;

                // One query returns the pairs for every RunnableEntity of this type, so each
                // cached instance gets its own behavior here, not just this one.
                for (Pair<Long, ISwcInternalBehavior> referencedId : referencedIds) {

                    long id = referencedId.getFirst().longValue();
                    IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);

                    // search again if element is not cached
                    if (other == null && isDbClassLoadRunnableEntity == false) {
                        dbClassLoadRunnableEntity(m_tresosDB, false);
                        isDbClassLoadRunnableEntity = true;
                        other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                    }

                    if (other instanceof RunnableEntity) {
                        ((RunnableEntity) other).m_swcInternalBehavior = referencedId.getLast();
                    }
                }

            } catch (TresosDBException e) {
                // The error is queued, not thrown, and the loaded flag is not set, so a later call
                // runs the query again.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            }

            // set status to loaded
            cache.setLoaded(dbGetType(), 16);

            // invalide SN cache
            clearShortNameCache();
        }
    }

    /**
     * Nothing is written when no behavior is set, so an existing link in the database is left as
     * it is.
     */
    protected void dbSaveSwcInternalBehavior(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_swcInternalBehavior == null) {
            return;
        }

        dbSetSwcInternalBehavior(m_swcInternalBehavior, ref);
    }

    /**
     * Replaces all arguments: the current ones are removed, then the new ones added. A null set
     * only clears.
     */
    protected void setArguments_(Set<IRunnableEntityArgument> arguments) {
        Set<? extends IRunnableEntityArgument> entities = getArguments();
        if (entities != null) {
            for (IRunnableEntityArgument entity : new ArrayList<IRunnableEntityArgument>(entities)) {
                removeArgument(entity);
            }
        }
        if (arguments != null) {
            for (IRunnableEntityArgument entity : arguments) {
                addArgument(entity);
            }
        }

    }

    /**
     * The cast goes through Object because the field is declared with the interface type. The live
     * set is returned, not a copy.
     */
    protected LinkedHashSet<RunnableEntityArgument> getArguments_() {
        dbLoadArgument(false);
        return (LinkedHashSet<RunnableEntityArgument>) (Object) m_arguments;
    }

    /**
     * This does not add to m_arguments itself; the link is made through the argument's
     * nonRecursiveSetRunnableEntity. An argument already in the set is a no-op.
     */
    public void addArgument(IRunnableEntityArgument argument) throws TresosDBException {
        Assert.assertNotNull("argument", argument);
        dbLoadArgument(false);
        if (m_arguments.contains(argument)) {
            return;
        }
        checkAddArgument(argument);
        ((RunnableEntityArgument) argument).nonRecursiveSetRunnableEntity(this);
    }

    /**
     * Only this side of the link is updated: no checks run, and the argument's own parent is left
     * as it is.
     */
    public void nonRecursiveAddArgument(IRunnableEntityArgument argument) throws TresosDBException {
        dbLoadArgument(false);
        m_arguments.add(argument);
        dbSetArgument(argument);

        // invalidate shortname cache
        clearShortNameCache();
    }

    /**
     * Rejects an argument that belongs to a TresosDB but has no parent, or one from a different
     * TresosDB. Short-name clashes are checked for identifiable arguments. A null argument passes
     * unchecked.
     */
    private void checkAddArgument(IRunnableEntityArgument argument) throws TresosDBException {
        if (argument == null) {
            return;
        }

        // Common Checks
        IClassEntity parent = ((IClassEntity) argument).modelGetParent();
        if (argument.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        } else if (dbGetTresosDB() != null && argument.dbGetTresosDB() != null && dbGetTresosDB() != argument.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (argument instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) argument);
        }
    }

    /**
     * Unlike nonRecursiveRemoveArgument, this also clears the argument's parent. An argument not
     * in the set is ignored.
     */
    public void removeArgument(IRunnableEntityArgument argument) throws TresosDBException {
        Assert.assertNotNull("argument", argument);
        dbLoadArgument(false);
        if (m_arguments.contains(argument)) {
            m_arguments.remove(argument);
            // reset parent
            argument.setRunnableEntity(null);
            dbUnsetArgument(argument);

            // invalid shortname cache
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveArgument(IRunnableEntityArgument argument) throws TresosDBException {
        Assert.assertNotNull("argument", argument);
        dbLoadArgument(false);
        if (m_arguments.contains(argument)) {
            m_arguments.remove(argument);
            dbUnsetArgument(argument);

            // invalid shortname cache
            clearShortNameCache();
        }
    }

    /**
     * Unsets all contained elements from the table.
     * 
     * @throws TresosDBException
     *             On some errors.
     */
    protected void unsetAllArgument() throws TresosDBException {
        dbLoadArgument(false);
        if (m_arguments == null) {
            return;
        }
        // The loop iterates over a copy, so the set can change inside the loop without breaking
        // iteration.
        for (IRunnableEntityArgument argument : new ArrayList<IRunnableEntityArgument>(m_arguments)) {
            argument.setRunnableEntity(null);
            dbUnsetArgument(argument);
        }
        m_arguments.clear();

        // invalid shortname cache
        clearShortNameCache();
    }

    public Set<? extends IRunnableEntityArgument> getArguments() throws TresosDBException {
        dbLoadArgument(false);
        // A read-only view backed by the live set, so later additions and removals show through
        // it.
        return Collections.unmodifiableSet(m_arguments);
    }

    /**
     * Always true: a runnable entity may have no arguments.
     */
    public boolean isArgumentOptional() {
        return true;
    }

    private void dbSetArgument(IRunnableEntityArgument argument) throws TresosDBException {
        dbSetArgument(argument, DB_SAVE_BOTH);
    }

    /**
     * Arguments whose foreign-key column already holds this entity's id. dbSetArgument skips the
     * update for members, dbUnsetArgument only clears the column for members, and dbLoadArgument
     * adds every argument it reads, since those rows are already linked.
     */
    private HashSet<IRunnableEntityArgument> m_dbIsSetArguments = new HashSet<IRunnableEntityArgument>(4);

    private void dbSetArgument(IRunnableEntityArgument argument, int ref) throws TresosDBException {

        // check if model element is persistent
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {

            // save the argument first if it is new, or again when ref is 2
            if (!argument.dbIsPersistent()) {
                ((IPersistentEntity) argument).dbSave(m_tresosDB, ref);
            } else {
                // dbIsPersistent
                if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) argument).dbSave(m_tresosDB, ref);
                }
            }

            // The save above still runs for an argument that is already linked; only the link
            // update is skipped.
            if (m_dbIsSetArguments.contains(argument)) {
                return;
            }

            long otherId = argument.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetArgument");
            try {
                // query does not exists yet, create new one
                if (query == null) {
                    query = accessor.createPreparedStatement("RunnableEntity_dbSetArgument", accessor.createUpdateRow("SWC2_RunnableEntityArgument", "ID", null,
                            new String[] { "RunnableEntityArgument_RunnableEntity_ID" }));
                }
                // Parameter 1 takes this entity's id and parameter 2 the argument's row id.
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                dbExecuteUpdate(query);
                m_dbIsSetArguments.add(argument);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * The column is cleared only when both sides are persistent and the link is recorded as
     * written.
     */
    private void dbUnsetArgument(IRunnableEntityArgument argument) {

        // check if model element is persistent
        if (dbIsPersistent() && argument.dbIsPersistent() && m_dbIsSetArguments.contains(argument)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = argument.dbGetId();

                // load vars from data base using a PreparedStatement and a cache of the statements
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetArgument");
                try {

                    // create query if query is null
                    if (query == null) {
                        query = accessor.createPreparedStatement("RunnableEntity_dbSetArgument", accessor.createUpdateRow("SWC2_RunnableEntityArgument", "ID", null,
                                new String[] { "RunnableEntityArgument_RunnableEntity_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // last but not least update connection table cache!
        m_dbIsSetArguments.remove(argument);
    }

    protected void dbLoadArgument(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Once the flag is set, a non-recursive call only has to make sure the set exists.
                // A recursive call drops this instance's set and reads every row again.
                if (cache.isLoaded(dbGetType(), 17)) {

                    if (!recurse) {
                        if (m_arguments == null) {
                            m_arguments = new LinkedHashSet<IRunnableEntityArgument>();
                        }
                        return;
                    } else {
                        // in case of recursive loading disconnect entities ...
                        m_arguments = null;
                    }

                }
                final List<String> dbLoadAttributesArgument = Arrays.asList(new String[] { "symbol" });
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadArgument");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RunnableEntity_dbLoadArgument", accessor.createSelectRow("SWC2_RunnableEntityArgument", "ID", null, "RunnableEntityArgument_RunnableEntity_ID",
                                dbLoadAttributesArgument.toArray(new String[dbLoadAttributesArgument.size()])));
                    }

                    List<Pair<Long, IRunnableEntityArgument>> referencedIds = new ArrayList<Pair<Long, IRunnableEntityArgument>>();
                    RunnableEntityArgument.dbClassLoadRunnableEntityArgument(m_tresosDB, query, dbLoadAttributesArgument, recurse, referencedIds);

                    boolean isDbClassLoadRunnableEntity = false;

                    for (Pair<Long, IRunnableEntityArgument> referencedId : referencedIds) {

                        long id = referencedId.getFirst().longValue();
                        IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);

                        // search again if element is not cached
                        if (other == null && isDbClassLoadRunnableEntity == false) {
                            dbClassLoadRunnableEntity(m_tresosDB, false);
                            isDbClassLoadRunnableEntity = true;
                            other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                        }

                        // Other entities' sets are created on demand and appended to, so one query
                        // fills the arguments of every cached RunnableEntity.
                        if (other instanceof RunnableEntity) {
                            if (((RunnableEntity) other).m_arguments == null) {
                                ((RunnableEntity) other).m_arguments = new LinkedHashSet<IRunnableEntityArgument>();
                            }
                            ((RunnableEntity) other).m_arguments.add(referencedId.getLast());
                            ((RunnableEntity) other).m_dbIsSetArguments.add(referencedId.getLast());
                        }

                    }

                    // set status to loaded
                    cache.setLoaded(dbGetType(), 17);

                    // invalide SN cache
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Runs for non-persistent entities and after a failed load too, so m_arguments is never
        // null after this method.
        synchronized (this) {
            if (m_arguments == null) {
                m_arguments = new LinkedHashSet<IRunnableEntityArgument>();
            }
        }
    }

    /**
     * Writes the link for every known argument with the given ref. A null set becomes an empty
     * one, so later calls never see null.
     */
    protected void dbSaveArgument(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_arguments != null) {
            for (IRunnableEntityArgument o : m_arguments) {
                dbSetArgument(o, ref);
            }
        } else {
            // create new argument vector
            m_arguments = new LinkedHashSet<IRunnableEntityArgument>();
        }
    }

    // Model from IClassEntity

    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getSwcInternalBehavior();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    public IClassEntity newInstance() {
        return new RunnableEntity();
    }

    public String modelGetName(IClassEntity entity) {
        // Several roles share IVariableAccess, so those roles are told apart by membership in
        // their own collection. Order matters because the first match wins. Returns null for an
        // entity that is not a child.
        if ((entity instanceof IExecutableEntityActivationReason) && entity.modelGetParent() == this) {
            return "activationReason";
        } else if ((entity instanceof IVariableAccess) && getDataReadAccesss().values().contains(entity)) {
            return "dataReadAccess";
        } else if ((entity instanceof IVariableAccess) && getDataSendPoints().values().contains(entity)) {
            return "dataSendPoint";
        } else if ((entity instanceof IWaitPoint) && entity.modelGetParent() == this) {
            return "waitPoint";
        } else if ((entity instanceof IServerCallPoint) && entity.modelGetParent() == this) {
            return "serverCallPoint";
        } else if ((entity instanceof IModeSwitchPoint) && entity.modelGetParent() == this) {
            return "modeSwitchPoint";
        } else if ((entity instanceof IVariableAccess) && getDataWriteAccesss().values().contains(entity)) {
            return "dataWriteAccess";
        } else if ((entity instanceof IVariableAccess) && getReadLocalVariables().values().contains(entity)) {
            return "readLocalVariable";
        } else if ((entity instanceof IAsynchronousServerCallResultPoint) && entity.modelGetParent() == this) {
            return "asynchronousServerCallResultPoint";
        } else if ((entity instanceof IParameterAccess) && entity.modelGetParent() == this) {
            return "parameterAccess";
        } else if ((entity instanceof IExternalTriggeringPoint) && entity.modelGetParent() == this) {
            return "externalTriggeringPoint";
        } else if ((entity instanceof IVariableAccess) && getDataReceivePointByValues().values().contains(entity)) {
            return "dataReceivePointByValue";
        } else if ((entity instanceof IVariableAccess) && getWrittenLocalVariables().values().contains(entity)) {
            return "writtenLocalVariable";
        } else if ((entity instanceof IModeAccessPoint) && entity.modelGetParent() == this) {
            return "modeAccessPoint";
        } else if ((entity instanceof IInternalTriggeringPoint) && entity.modelGetParent() == this) {
            return "internalTriggeringPoint";
        } else if ((entity instanceof IVariableAccess) && getDataReceivePointByArguments().values().contains(entity)) {
            return "dataReceivePointByArgument";
        } else if ((entity instanceof IRunnableEntityArgument) && entity.modelGetParent() == this) {
            return "argument";
        } else {
            return null;
        }
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    /**
     * Built on first call and shared by all instances. The order matches modelGetChilds and the
     * roles checked in modelGetName.
     */
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            final List<String> modelChildNames = Arrays.asList(new String[] { "activationReason", "dataReadAccess", "dataSendPoint", "waitPoint", "serverCallPoint", "modeSwitchPoint", "dataWriteAccess",
                    "readLocalVariable", "asynchronousServerCallResultPoint", "parameterAccess", "externalTriggeringPoint", "dataReceivePointByValue", "writtenLocalVariable", "modeAccessPoint",
                    "internalTriggeringPoint", "dataReceivePointByArgument", "argument" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Children come in the order of modelGetChildNames. getArguments_ loads arguments from the
     * database if needed, so this call can hit the database.
     */
    public List<IClassEntity> modelGetChilds() {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();

        results.addAll(getActivationReasons_().values());
        results.addAll(getDataReadAccesss_().values());
        results.addAll(getDataSendPoints_().values());
        results.addAll(getWaitPoints_().values());
        results.addAll(getServerCallPoints_().values());
        results.addAll(getModeSwitchPoints_().values());
        results.addAll(getDataWriteAccesss_().values());
        results.addAll(getReadLocalVariables_().values());
        results.addAll(getAsynchronousServerCallResultPoints_().values());
        results.addAll(getParameterAccesss_().values());
        results.addAll(getExternalTriggeringPoints_());
        results.addAll(getDataReceivePointByValues_().values());
        results.addAll(getWrittenLocalVariables_().values());
        results.addAll(getModeAccessPoints_());
        results.addAll(getInternalTriggeringPoints_().values());
        results.addAll(getDataReceivePointByArguments_().values());
        results.addAll(getArguments_());

        return results;
    }

	
	/**
	 * Returns a new LinkedList filled from the named child collection, so adding to or removing
	 * from the result does not change this entity. The elements are the entity's own child
	 * objects. A null type throws NullPointerException from the String switch before the default
	 * case is reached.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch (name) {
		case ("activationReason"):
			results.addAll(getActivationReasons_().values());
			break;
			
		case ("dataReadAccess"):
			results.addAll(getDataReadAccesss_().values());
			break;
			
		case ("dataSendPoint"):
			results.addAll(getDataSendPoints_().values());
			break;
			
		case ("waitPoint"):
			results.addAll(getWaitPoints_().values());
			break;
			
		case ("serverCallPoint"):
			results.addAll(getServerCallPoints_().values());
			break;
			
		case ("modeSwitchPoint"):
			results.addAll(getModeSwitchPoints_().values());
			break;
			
		case ("dataWriteAccess"):
			results.addAll(getDataWriteAccesss_().values());
			break;
			
		case ("readLocalVariable"):
			results.addAll(getReadLocalVariables_().values());
			break;
			
		case ("asynchronousServerCallResultPoint"):
			results.addAll(getAsynchronousServerCallResultPoints_().values());
			break;
			
		case ("parameterAccess"):
			results.addAll(getParameterAccesss_().values());
			break;
						
		// This child, modeAccessPoint and argument are added as plain collections. The other
		// children go through values(), so only the stored values are returned.
		case ("externalTriggeringPoint"):
			results.addAll(getExternalTriggeringPoints_());
			break;
			
		case ("dataReceivePointByValue"):
			results.addAll(getDataReceivePointByValues_().values());
			break;
			
		case ("writtenLocalVariable"):
			results.addAll(getWrittenLocalVariables_().values());
			break;
			
		case ("modeAccessPoint"):
			results.addAll(getModeAccessPoints_());
			break;
			
		case ("internalTriggeringPoint"):
			results.addAll(getInternalTriggeringPoints_().values());
			break;
			
		case ("dataReceivePointByArgument"):
			results.addAll(getDataReceivePointByArguments_().values());
			break;
			
		case ("argument"):
			results.addAll(getArguments_());
			break;
			
		// An unrecognised child name fails with code 2 instead of returning an empty list, so a
		// misspelt name is not mistaken for an empty child.
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
		return results;
	}
	
	/**
	 * Each case checks the type before casting, so a value of the wrong kind raises
	 * TresosDBException instead of ClassCastException. A null value fails instanceof and is
	 * rejected with the same "not derived from" message.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case ("activationReason"):
			if (!(child instanceof IExecutableEntityActivationReason))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
			addActivationReason((IExecutableEntityActivationReason)child);
			break;
			
		// Seven child names accept IVariableAccess, so the instanceof check cannot tell them
		// apart. Only the type string decides which collection receives the value.
		case ("dataReadAccess"):
			if (!(child instanceof IVariableAccess))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableAccess.class.getSimpleName());
			addDataReadAccess((IVariableAccess)child);
			break;
			
		case ("dataSendPoint"):
			if (!(child instanceof IVariableAccess))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableAccess.class.getSimpleName());
			addDataSendPoint((IVariableAccess)child);
			break;
			
		case ("waitPoint"):
			if (!(child instanceof IWaitPoint))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IWaitPoint.class.getSimpleName());
			addWaitPoint((IWaitPoint)child);
			break;
			
		case ("serverCallPoint"):
			if (!(child instanceof IServerCallPoint))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServerCallPoint.class.getSimpleName());
			addServerCallPoint((IServerCallPoint)child);
			break;
			
		case ("modeSwitchPoint"):
			if (!(child instanceof IModeSwitchPoint))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeSwitchPoint.class.getSimpleName());
			addModeSwitchPoint((IModeSwitchPoint)child);
			break;
			
		case ("dataWriteAccess"):
			if (!(child instanceof IVariableAccess))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableAccess.class.getSimpleName());
			addDataWriteAccess((IVariableAccess)child);
			break;
			
		case ("readLocalVariable"):
			if (!(child instanceof IVariableAccess))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableAccess.class.getSimpleName());
			addReadLocalVariable((IVariableAccess)child);
			break;
			
		case ("asynchronousServerCallResultPoint"):
			if (!(child instanceof IAsynchronousServerCallResultPoint))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAsynchronousServerCallResultPoint.class.getSimpleName());
			addAsynchronousServerCallResultPoint((IAsynchronousServerCallResultPoint)child);
			break;
			
		case ("parameterAccess"):
			if (!(child instanceof IParameterAccess))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IParameterAccess.class.getSimpleName());
			addParameterAccess((IParameterAccess)child);
			break;
			
		case ("externalTriggeringPoint"):
			if (!(child instanceof IExternalTriggeringPoint))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IExternalTriggeringPoint.class.getSimpleName());
			addExternalTriggeringPoint((IExternalTriggeringPoint)child);
			break;
			
		case ("dataReceivePointByValue"):
			if (!(child instanceof IVariableAccess))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableAccess.class.getSimpleName());
			addDataReceivePointByValue((IVariableAccess)child);
			break;
			
		case ("writtenLocalVariable"):
			if (!(child instanceof IVariableAccess))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableAccess.class.getSimpleName());
			addWrittenLocalVariable((IVariableAccess)child);
			break;
			
		case ("modeAccessPoint"):
			if (!(child instanceof IModeAccessPoint))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeAccessPoint.class.getSimpleName());
			addModeAccessPoint((IModeAccessPoint)child);
			break;
			
		case ("internalTriggeringPoint"):
			if (!(child instanceof IInternalTriggeringPoint))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInternalTriggeringPoint.class.getSimpleName());
			addInternalTriggeringPoint((IInternalTriggeringPoint)child);
			break;
			
		case ("dataReceivePointByArgument"):
			if (!(child instanceof IVariableAccess))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableAccess.class.getSimpleName());
			addDataReceivePointByArgument((IVariableAccess)child);
			break;
			
		case ("argument"):
			if (!(child instanceof IRunnableEntityArgument))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRunnableEntityArgument.class.getSimpleName());
			addArgument((IRunnableEntityArgument)child);
			break;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Uses the same name-to-type checks as modelAddChild, so a null or mismatched value is
	 * rejected before any remove method is called.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case ("activationReason"):
			if (!(child instanceof IExecutableEntityActivationReason))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
			removeActivationReason((IExecutableEntityActivationReason)child);
			break;
			
		case ("dataReadAccess"):
			if (!(child instanceof IVariableAccess))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableAccess.class.getSimpleName());
			removeDataReadAccess((IVariableAccess)child);
			break;
			
		case ("dataSendPoint"):
			if (!(child instanceof IVariableAccess))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableAccess.class.getSimpleName());
			removeDataSendPoint((IVariableAccess)child);
			break;
			
		case ("waitPoint"):
			if (!(child instanceof IWaitPoint))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IWaitPoint.class.getSimpleName());
			removeWaitPoint((IWaitPoint)child);
			break;
			
		case ("serverCallPoint"):
			if (!(child instanceof IServerCallPoint))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServerCallPoint.class.getSimpleName());
			removeServerCallPoint((IServerCallPoint)child);
			break;
			
		case ("modeSwitchPoint"):
			if (!(child instanceof IModeSwitchPoint))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeSwitchPoint.class.getSimpleName());
			removeModeSwitchPoint((IModeSwitchPoint)child);
			break;
			
		case ("dataWriteAccess"):
			if (!(child instanceof IVariableAccess))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableAccess.class.getSimpleName());
			removeDataWriteAccess((IVariableAccess)child);
			break;
			
		case ("readLocalVariable"):
			if (!(child instanceof IVariableAccess))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableAccess.class.getSimpleName());
			removeReadLocalVariable((IVariableAccess)child);
			break;
			
		case ("asynchronousServerCallResultPoint"):
			if (!(child instanceof IAsynchronousServerCallResultPoint))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAsynchronousServerCallResultPoint.class.getSimpleName());
			removeAsynchronousServerCallResultPoint((IAsynchronousServerCallResultPoint)child);
			break;
			
		case ("parameterAccess"):
			if (!(child instanceof IParameterAccess))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IParameterAccess.class.getSimpleName());
			removeParameterAccess((IParameterAccess)child);
			break;
			
		case ("externalTriggeringPoint"):
			if (!(child instanceof IExternalTriggeringPoint))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IExternalTriggeringPoint.class.getSimpleName());
			removeExternalTriggeringPoint((IExternalTriggeringPoint)child);
			break;
			
		case ("dataReceivePointByValue"):
			if (!(child instanceof IVariableAccess))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableAccess.class.getSimpleName());
			removeDataReceivePointByValue((IVariableAccess)child);
			break;
			
		case ("writtenLocalVariable"):
			if (!(child instanceof IVariableAccess))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableAccess.class.getSimpleName());
			removeWrittenLocalVariable((IVariableAccess)child);
			break;
			
		case ("modeAccessPoint"):
			if (!(child instanceof IModeAccessPoint))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeAccessPoint.class.getSimpleName());
			removeModeAccessPoint((IModeAccessPoint)child);
			break;
			
		case ("internalTriggeringPoint"):
			if (!(child instanceof IInternalTriggeringPoint))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInternalTriggeringPoint.class.getSimpleName());
			removeInternalTriggeringPoint((IInternalTriggeringPoint)child);
			break;
			
		case ("dataReceivePointByArgument"):
			if (!(child instanceof IVariableAccess))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableAccess.class.getSimpleName());
			removeDataReceivePointByArgument((IVariableAccess)child);
			break;
			
		case ("argument"):
			if (!(child instanceof IRunnableEntityArgument))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRunnableEntityArgument.class.getSimpleName());
			removeArgument((IRunnableEntityArgument)child);
			break;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Every known child is multi-valued, matching modelGetChilds, which always returns a list.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case ("activationReason"):
			return false;
			
		case ("dataReadAccess"):
			return false;
			
		case ("dataSendPoint"):
			return false;
			
		case ("waitPoint"):
			return false;
			
		case ("serverCallPoint"):
			return false;
			
		case ("modeSwitchPoint"):
			return false;
			
		case ("dataWriteAccess"):
			return false;
			
		case ("readLocalVariable"):
			return false;
			
		case ("asynchronousServerCallResultPoint"):
			return false;
			
		case ("parameterAccess"):
			return false;
			
		case ("externalTriggeringPoint"):
			return false;
			
		case ("dataReceivePointByValue"):
			return false;
			
		case ("writtenLocalVariable"):
			return false;
			
		case ("modeAccessPoint"):
			return false;
			
		case ("internalTriggeringPoint"):
			return false;
			
		case ("dataReceivePointByArgument"):
			return false;
			
		case ("argument"):
			return false;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * activationReason, waitPoint and argument are the only children reported as not splitable.
	 * Every other child name returns true.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case ("activationReason"):
			return false;
			
		case ("dataReadAccess"):
			return true;
			
		case ("dataSendPoint"):
			return true;
			
		case ("waitPoint"):
			return false;
			
		case ("serverCallPoint"):
			return true;
			
		case ("modeSwitchPoint"):
			return true;
			
		case ("dataWriteAccess"):
			return true;
			
		case ("readLocalVariable"):
			return true;
			
		case ("asynchronousServerCallResultPoint"):
			return true;
			
		case ("parameterAccess"):
			return true;
			
		case ("externalTriggeringPoint"):
			return true;
			
		case ("dataReceivePointByValue"):
			return true;
			
		case ("writtenLocalVariable"):
			return true;
			
		case ("modeAccessPoint"):
			return true;
			
		case ("internalTriggeringPoint"):
			return true;
			
		case ("dataReceivePointByArgument"):
			return true;
			
		case ("argument"):
			return false;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * argument is the only ordered child. The others are reported as unordered collections.
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case ("activationReason"):
			return false;
			
		case ("dataReadAccess"):
			return false;
			
		case ("dataSendPoint"):
			return false;
			
		case ("waitPoint"):
			return false;
			
		case ("serverCallPoint"):
			return false;
			
		case ("modeSwitchPoint"):
			return false;
			
		case ("dataWriteAccess"):
			return false;
			
		case ("readLocalVariable"):
			return false;
			
		case ("asynchronousServerCallResultPoint"):
			return false;
			
		case ("parameterAccess"):
			return false;
			
		case ("externalTriggeringPoint"):
			return false;
			
		case ("dataReceivePointByValue"):
			return false;
			
		case ("writtenLocalVariable"):
			return false;
			
		case ("modeAccessPoint"):
			return false;
			
		case ("internalTriggeringPoint"):
			return false;
			
		case ("dataReceivePointByArgument"):
			return false;
			
		case ("argument"):
			return true;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Built lazily by modelGetReferenceNames() and shared by every instance.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	/**
	 * Gives the interface a value must implement for each child name. Keep this in step with the
	 * instanceof checks in modelAddChild and modelRemoveChild.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case ("activationReason"):
			return IExecutableEntityActivationReason.class;
		case ("dataReadAccess"):
			return IVariableAccess.class;
		case ("dataSendPoint"):
			return IVariableAccess.class;
		case ("waitPoint"):
			return IWaitPoint.class;
		case ("serverCallPoint"):
			return IServerCallPoint.class;
		case ("modeSwitchPoint"):
			return IModeSwitchPoint.class;
		case ("dataWriteAccess"):
			return IVariableAccess.class;
		case ("readLocalVariable"):
			return IVariableAccess.class;
		case ("asynchronousServerCallResultPoint"):
			return IAsynchronousServerCallResultPoint.class;
		case ("parameterAccess"):
			return IParameterAccess.class;
		case ("externalTriggeringPoint"):
			return IExternalTriggeringPoint.class;
		case ("dataReceivePointByValue"):
			return IVariableAccess.class;
		case ("writtenLocalVariable"):
			return IVariableAccess.class;
		case ("modeAccessPoint"):
			return IModeAccessPoint.class;
		case ("internalTriggeringPoint"):
			return IInternalTriggeringPoint.class;
		case ("dataReceivePointByArgument"):
			return IVariableAccess.class;
		case ("argument"):
			return IRunnableEntityArgument.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * The list is unmodifiable, so a caller cannot change the names seen by other instances. Its
	 * order is the order in which modelGetReferences() appends each reference kind.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {"canEnterExclusiveArea","runsInsideExclusiveArea","swAddrMethod","exclusiveAreaNestingOrder","runsInside", "canEnter" ,"triggeredByEvent"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Collects all references in the order of modelGetReferenceNames(). The result is a new list
	 * that may contain the same target more than once if several reference kinds point to it.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// The cast through a raw Collection is unchecked. Nothing here verifies that the elements
		// are IClassEntity, so a wrong element fails only when it is read as one.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getCanEnterExclusiveAreas());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getRunsInsideExclusiveAreas());
		
		// swAddrMethod is single-valued. It adds at most one entry, and a null is skipped, so the
		// result never contains null from this reference.
		if (getSwAddrMethod() != null)
			results.add((IClassEntity) getSwAddrMethod());
		
		results.addAll((Collection<? extends IClassEntity>) (Collection) getExclusiveAreaNestingOrders());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getRunsInsides());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getCanEnters());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getTriggeredByEvents());
		
		return results;
	}
	
	/**
	 * Returns references of one kind only, as a new list. An unknown name throws code 2 with
	 * "Unknown reference type", which is distinct from the child-type message.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch (name) {
		case ("canEnterExclusiveArea"):
			results.addAll((Collection<? extends IClassEntity>) (Collection) getCanEnterExclusiveAreas());
			break;
		case ("runsInsideExclusiveArea"):
			results.addAll((Collection<? extends IClassEntity>) (Collection) getRunsInsideExclusiveAreas());
			break;
		case ("swAddrMethod"):
			// A missing swAddrMethod gives an empty list rather than a list holding null.
			if (getSwAddrMethod() != null)
				results.add((IClassEntity) getSwAddrMethod());
			break;
		case ("exclusiveAreaNestingOrder"):
			results.addAll((Collection<? extends IClassEntity>) (Collection) getExclusiveAreaNestingOrders());
			break;
		case ("runsInside"):
			results.addAll((Collection<? extends IClassEntity>) (Collection) getRunsInsides());
			break;
		case ("canEnter"):
			results.addAll((Collection<? extends IClassEntity>) (Collection) getCanEnters());
			break;
		case ("triggeredByEvent"):
			results.addAll((Collection<? extends IClassEntity>) (Collection) getTriggeredByEvents());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		
		return results;
	}
	
	/**
	 * No reference kind of this entity is splitable, but unknown names still throw instead of
	 * returning false.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case ("canEnterExclusiveArea"):
			return false;
		case ("runsInsideExclusiveArea"):
			return false;
		case ("swAddrMethod"):
			return false;
		case ("exclusiveAreaNestingOrder"):
			return false;
		case ("runsInside"):
			return false;
		case ("canEnter"):
			return false;
		case ("triggeredByEvent"):
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    // The same seven keys must appear in every reference switch in this class. A key missing from
    // one of them makes that query throw TresosDBException for it.
    switch (name) {
    case "canEnterExclusiveArea":
      return true;
    case "runsInsideExclusiveArea":
      return true;
    case "swAddrMethod":
      return true;
    case "exclusiveAreaNestingOrder":
      return true;
    case "runsInside":
      return true;
    case "canEnter":
      return true;
    // triggeredByEvent is the only reference reported false here.
    case "triggeredByEvent":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    // All references are unordered, so callers get no meaning from their sequence.
    switch (name) {
    case "canEnterExclusiveArea":
      return false;
    case "runsInsideExclusiveArea":
      return false;
    case "swAddrMethod":
      return false;
    case "exclusiveAreaNestingOrder":
      return false;
    case "runsInside":
      return false;
    case "canEnter":
      return false;
    case "triggeredByEvent":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    case "canEnterExclusiveArea":
      // Each type is checked before the cast, so a wrong reference raises TresosDBException with
      // code 2 instead of ClassCastException. The same check pattern is repeated in
      // modelRemoveReference.
      if (!(ref instanceof IExclusiveArea)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IExclusiveArea.class.getSimpleName());
      }
      addCanEnterExclusiveArea((IExclusiveArea) ref);
      break;
    case "runsInsideExclusiveArea":
      if (!(ref instanceof IExclusiveArea)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IExclusiveArea.class.getSimpleName());
      }
      addRunsInsideExclusiveArea((IExclusiveArea) ref);
      break;
    case "swAddrMethod":
      if (!(ref instanceof ISwAddrMethod)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + ISwAddrMethod.class.getSimpleName());
      }
      setSwAddrMethod((ISwAddrMethod) ref);
      break;
    case "exclusiveAreaNestingOrder":
      if (!(ref instanceof IExclusiveAreaNestingOrder)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IExclusiveAreaNestingOrder.class.getSimpleName());
      }
      addExclusiveAreaNestingOrder((IExclusiveAreaNestingOrder) ref);
      break;
    case "runsInside":
      if (!(ref instanceof IExclusiveArea)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IExclusiveArea.class.getSimpleName());
      }
      addRunsInside((IExclusiveArea) ref);
      break;
    case "canEnter":
      if (!(ref instanceof IExclusiveArea)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IExclusiveArea.class.getSimpleName());
      }
      addCanEnter((IExclusiveArea) ref);
      break;
    case "triggeredByEvent":
      if (!(ref instanceof IRTEEvent)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IRTEEvent.class.getSimpleName());
      }
      addTriggeredByEvent((IRTEEvent) ref);
      break;
    default:
      // The message here says "association", while the flag queries above say "reference type".
      // Both use code 2.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    case "canEnterExclusiveArea":
      if (!(ref instanceof IExclusiveArea)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IExclusiveArea.class.getSimpleName());
      }
      removeCanEnterExclusiveArea((IExclusiveArea) ref);
      break;
    case "runsInsideExclusiveArea":
      if (!(ref instanceof IExclusiveArea)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IExclusiveArea.class.getSimpleName());
      }
      removeRunsInsideExclusiveArea((IExclusiveArea) ref);
      break;
    case "swAddrMethod":
      if (!(ref instanceof ISwAddrMethod)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + ISwAddrMethod.class.getSimpleName());
      }

      // The single value is cleared whatever ISwAddrMethod was passed, even one that is not the
      // current reference. The type check above still rejects other kinds of object.
      setSwAddrMethod(null);
      break;
    case "exclusiveAreaNestingOrder":
      if (!(ref instanceof IExclusiveAreaNestingOrder)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IExclusiveAreaNestingOrder.class.getSimpleName());
      }
      removeExclusiveAreaNestingOrder((IExclusiveAreaNestingOrder) ref);
      break;
    case "runsInside":
      if (!(ref instanceof IExclusiveArea)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IExclusiveArea.class.getSimpleName());
      }
      removeRunsInside((IExclusiveArea) ref);
      break;
    case "canEnter":
      if (!(ref instanceof IExclusiveArea)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IExclusiveArea.class.getSimpleName());
      }
      removeCanEnter((IExclusiveArea) ref);
      break;
    case "triggeredByEvent":
      if (!(ref instanceof IRTEEvent)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IRTEEvent.class.getSimpleName());
      }
      removeTriggeredByEvent((IRTEEvent) ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Only swAddrMethod holds one value. Adding it replaces the old value through its setter, while
   * every other reference adds to a collection.
   */
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    case "canEnterExclusiveArea":
      return false;
    case "runsInsideExclusiveArea":
      return false;
    case "swAddrMethod":
      return true;
    case "exclusiveAreaNestingOrder":
      return false;
    case "runsInside":
      return false;
    case "canEnter":
      return false;
    case "triggeredByEvent":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    case "canEnterExclusiveArea":
      return IExclusiveArea.class;
    case "runsInsideExclusiveArea":
      return IExclusiveArea.class;
    case "swAddrMethod":
      return ISwAddrMethod.class;
    case "exclusiveAreaNestingOrder":
      return IExclusiveAreaNestingOrder.class;
    case "runsInside":
      return IExclusiveArea.class;
    case "canEnter":
      return IExclusiveArea.class;
    case "triggeredByEvent":
      return IRTEEvent.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    // Built once and cached in a static field. The returned list is unmodifiable, so callers
    // cannot add or remove names.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList("minimumStartInterval", "reentrancyLevel", "category", "uuid",
          "shortName", "symbol", "canBeInvokedConcurrently");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Gives an empty list when the attribute is not valid and one element when it is, so an empty
   * result means unset, not a failed lookup.
   */
  @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<>();
    switch (name) {
    case "minimumStartInterval":
      if (isMinimumStartIntervalValid()) {
        // Boxed to Double here, while modelGetAttributeType reports the primitive double.class.
        results.add(Double.valueOf(getMinimumStartInterval()));
      }
      break;
    case "reentrancyLevel":
      if (isReentrancyLevelValid()) {
        results.add(getReentrancyLevel());
      }
      break;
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
    case "symbol":
      if (isSymbolValid()) {
        results.add(getSymbol());
      }
      break;
    case "canBeInvokedConcurrently":
      if (isCanBeInvokedConcurrentlyValid()) {
        results.add(getCanBeInvokedConcurrently());
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Uses the order of modelGetAttributeNames but skips invalid attributes. A position in this list
   * therefore cannot be mapped back to a name. With only shortName and uuid set, the result has
   * two entries: uuid first, then shortName.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<>();
    if (isMinimumStartIntervalValid()) {
      results.add(Double.valueOf(getMinimumStartInterval()));
    }
    if (isReentrancyLevelValid()) {
      results.add(getReentrancyLevel());
    }
    if (isCategoryValid()) {
      results.add(getCategory());
    }
    if (isUuidValid()) {
      results.add(getUuid());
    }
    if (isShortNameValid()) {
      results.add(getShortName());
    }
    if (isSymbolValid()) {
      results.add(getSymbol());
    }
    if (isCanBeInvokedConcurrentlyValid()) {
      results.add(getCanBeInvokedConcurrently());
    }
    return results;
  }

  /**
   * Values are cast without a check. A value of the wrong type fails with ClassCastException, not
   * TresosDBException.
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
    case "minimumStartInterval":
      setMinimumStartInterval((Double) value);
      break;
    case "reentrancyLevel":
      setReentrancyLevel((ReentrancyLevelEnum) value);
      break;
    case "category":
      setCategory((String) value);
      break;
    case "uuid":
      setUuid((String) value);
      break;
    case "shortName":
      setShortName((String) value);
      break;
    case "symbol":
      setSymbol((String) value);
      break;
    case "canBeInvokedConcurrently":
      setCanBeInvokedConcurrently((Boolean) value);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * value is ignored. Every attribute here holds one value, so removing means marking it
   * invalid.
   */
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
    case "minimumStartInterval":
      setMinimumStartIntervalInvalid();
      break;
    case "reentrancyLevel":
      setReentrancyLevelInvalid();
      break;
    case "category":
      setCategoryInvalid();
      break;
    case "uuid":
      setUuidInvalid();
      break;
    case "shortName":
      setShortNameInvalid();
      break;
    case "symbol":
      setSymbolInvalid();
      break;
    case "canBeInvokedConcurrently":
      setCanBeInvokedConcurrentlyInvalid();
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    case "minimumStartInterval":
      return true;
    case "reentrancyLevel":
      return true;
    case "category":
      return true;
    case "uuid":
      return true;
    case "shortName":
      return true;
    case "symbol":
      return true;
    case "canBeInvokedConcurrently":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Boolean and double attributes are reported as primitive classes, although the getters above
   * return them boxed.
   */
  @SuppressWarnings({ "boxing", "deprecation" })
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
    case "minimumStartInterval":
      return double.class;
    case "reentrancyLevel":
      return ReentrancyLevelEnum.class;
    case "category":
      return String.class;
    case "uuid":
      return String.class;
    case "shortName":
      return String.class;
    case "symbol":
      return String.class;
    case "canBeInvokedConcurrently":
      return boolean.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Verifies this model element completely. Provides status information to status.
   * 
   * {@inheritDoc}
   * 
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier can check this entity. A null or foreign verifier is recorded in
    // status and nothing is verified.
    if (verifier instanceof AbstractVerifier) {
      // The inherited checks run before the runnable-specific ones, so their status entries come
      // first.
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyRunnableEntity(this, status);
      if (recursive) {
        // Children are always verified with recursive set to true, so one recursive call walks the
        // whole subtree below this runnable.
        for (IVariableAccess child : getDataReadAccesss_().values()) {
          child.verify(verifier, true, status);
        }
        for (IVariableAccess child : getDataSendPoints_().values()) {
          child.verify(verifier, true, status);
        }
        for (IWaitPoint child : getWaitPoints_().values()) {
          child.verify(verifier, true, status);
        }
        for (IServerCallPoint child : getServerCallPoints_().values()) {
          child.verify(verifier, true, status);
        }
        for (IModeSwitchPoint child : getModeSwitchPoints_().values()) {
          child.verify(verifier, true, status);
        }
        for (IVariableAccess child : getDataWriteAccesss_().values()) {
          child.verify(verifier, true, status);
        }
        for (IVariableAccess child : getReadLocalVariables_().values()) {
          child.verify(verifier, true, status);
        }
        for (IAsynchronousServerCallResultPoint child : getAsynchronousServerCallResultPoints_().values()) {
          child.verify(verifier, true, status);
        }
        for (IParameterAccess child : getParameterAccesss_().values()) {
          child.verify(verifier, true, status);
        }
        // External triggering points, mode access points and arguments are iterated as plain
        // collections. The other child groups are taken from the values of maps.
        for (IExternalTriggeringPoint child : getExternalTriggeringPoints_()) {
          child.verify(verifier, true, status);
        }
        for (IVariableAccess child : getDataReceivePointByValues_().values()) {
          child.verify(verifier, true, status);
        }
        for (IVariableAccess child : getWrittenLocalVariables_().values()) {
          child.verify(verifier, true, status);
        }
        for (IModeAccessPoint child : getModeAccessPoints_()) {
          child.verify(verifier, true, status);
        }
        for (IInternalTriggeringPoint child : getInternalTriggeringPoints_().values()) {
          child.verify(verifier, true, status);
        }
        for (IVariableAccess child : getDataReceivePointByArguments_().values()) {
          child.verify(verifier, true, status);
        }
        for (IRunnableEntityArgument child : getArguments_()) {
          child.verify(verifier, true, status);
        }
      }
    } else if (verifier == null) {
      // A null status is tolerated here, so the missing or incompatible verifier then goes
      // unreported.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
            "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
            "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity"));
      }
    }
  }

  /**
   * Definitions are looked up by the factory's model type and this class's simple name. Renaming
   * the class changes the lookup key.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(),
        RunnableEntity.class.getSimpleName());
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(),
        RunnableEntity.class.getSimpleName(), attributeName);
  }

  /**
   * Short names identify runnables within their parent, so a rename must also update the parent.
   */
  @Override
  public void setShortName(String shortName) throws TresosDBException {
    // Returns early when the name is unchanged, so no rename reaches the parent. The identity test
    // also covers both values being null, where equals cannot be called.
    if ((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName))) {
      return;
    }

    // as runnables are identified by short name rename at parent and set value using super (if available)
    if (!m_dbLoop) {
      // Reached only while m_dbLoop is false. With it set, the name goes straight to
      // super.setShortName and the parent is never told.
      IEntity parent = this.getSwcInternalBehavior();
      if (parent != null) {
        if (parent instanceof SwcInternalBehavior) {
          // The parent is locked across both steps so its rename and this entity's own name change
          // together. The parent rename runs first, so if it throws, the local name stays as it
          // was.
          synchronized (parent) {
            ((SwcInternalBehavior) parent).renameRunnable(this, shortName);
            super.setShortName(shortName);
          }
        }else{
          // A parent of any other type is refused rather than renamed silently, because it could
          // not keep its runnables keyed by the new name.
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SwcInternalBehavior.class.getSimpleName());
        }
        // The name was already set inside the lock, so falling through would set it a second time.
        return;
      }
    }

    // Covers a runnable with no parent and the m_dbLoop path. No parent index is updated.
    super.setShortName(shortName);
  }
}
