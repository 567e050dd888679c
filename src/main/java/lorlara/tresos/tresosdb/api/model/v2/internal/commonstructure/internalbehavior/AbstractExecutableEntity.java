package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.ReentrancyLevelEnum;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.auxillaryobjects.SwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @generated
 * @pure
 */
@SuppressWarnings("unused")
public abstract class AbstractExecutableEntity extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IExecutableEntity, IConstants, IModelElementNames {


	private long m_validMask = 1;

	public Class<?> dbGetType() {
		return AbstractExecutableEntity.class;
	}	
	
	/**
	 * @hidden
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);

		if (m_activationReasons != null) {
			for (IExecutableEntityActivationReason child : m_activationReasons.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * load all classes
	 */
	public static LinkedHashSet<IExecutableEntity> dbClassLoadAbstractExecutableEntity(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractExecutableEntity_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("AbstractExecutableEntity_selectIds", accessor.createSelectIds("CMN2_ExecutableEntity", "ID", "ExecutableEntity_Type", null));
		}
		return dbClassLoadAbstractExecutableEntity(tresosDB, selectIds, null, recurse);
	}

	/**
	 * load the class with the given id
	 */
	public static IExecutableEntity dbClassLoadAbstractExecutableEntity(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractExecutableEntity_selectClassById", accessor.createSelectRowById("CMN2_ExecutableEntity", "ID", "ExecutableEntity_Type", null));

		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IExecutableEntity> loadedClasses = dbClassLoadAbstractExecutableEntity(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * load all classes
	 */
	public static LinkedHashSet<IExecutableEntity> dbClassLoadAbstractExecutableEntity(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractExecutableEntity(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * load all classes
	 */
	public static LinkedHashSet<IExecutableEntity> dbClassLoadAbstractExecutableEntity(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IExecutableEntity>> referingIds) {
		LinkedHashSet<IExecutableEntity> classes = new LinkedHashSet<IExecutableEntity>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null)
					return classes;
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IExecutableEntity o = dbClassLoadCreateClassAbstractExecutableEntity(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IExecutableEntity>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IExecutableEntity o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	/**
	 * load all classes
	 */
	public static LinkedHashMap<String, IExecutableEntity> dbClassLoadIdentifiableAbstractExecutableEntity(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableAbstractExecutableEntity(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * load all classes
	 */
	public static LinkedHashMap<String, IExecutableEntity> dbClassLoadIdentifiableAbstractExecutableEntity(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IExecutableEntity>> referingIds) {
		LinkedHashMap<String, IExecutableEntity> classes = new LinkedHashMap<String, IExecutableEntity>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null)
					return classes;
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IExecutableEntity o = dbClassLoadCreateClassAbstractExecutableEntity(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IExecutableEntity>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IExecutableEntity o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	/**
	 * load one class
	 */
	private static IExecutableEntity dbClassLoadCreateClassAbstractExecutableEntity(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);

			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || (!IExecutableEntity.class.isAssignableFrom(type)))
				return null;
			IExecutableEntity o = (IExecutableEntity) accessor.getPersistentEntityCache().getEntity(AbstractExecutableEntity.class, id);
			if (o == null) {
				try {
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IExecutableEntity) c.newInstance(new Object[]{tresosDB, id});
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IExecutableEntity) c.newInstance(new Object[]{tresosDB, id, result, attributes});
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * load referenced objects
	 */
	public void dbLoadReferenced() throws TresosDBException {

		dbLoadCanEnterExclusiveArea(false);
		dbLoadRunsInsideExclusiveArea(false);
		dbLoadSwAddrMethod(false);
		dbLoadExclusiveAreaNestingOrder(false);
		dbLoadActivationReason(false);
		dbLoadRunsInside(false);
		dbLoadCanEnter(false);

	}

	/**
	 * delete this object from the database, if it has previously been persisted
	 */
	public void dbDelete() throws TresosDBException {

		if (!dbIsPersistent())
			return;

		unsetAllActivationReason();

		unsetAllCanEnterExclusiveArea();

		unsetAllRunsInsideExclusiveArea();

		unsetAllSwAddrMethod();

		unsetAllExclusiveAreaNestingOrder();

		unsetAllRunsInside();

		unsetAllCanEnter();

		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractExecutableEntity_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("AbstractExecutableEntity_removeSingleAttributes", accessor.deleteRowById("CMN2_ExecutableEntity", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * get the associated factory
	 */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * @pure
	 */
	protected double m_minimumStartInterval = 0;
	/**
	 * @pure
	 */
	protected ReentrancyLevelEnum m_reentrancyLevel;

	/**
	 * @param minimumStartInterval
	 * @throws TresosDBException
	 */
	public synchronized void setMinimumStartInterval(double minimumStartInterval) throws TresosDBException {
		m_minimumStartInterval = minimumStartInterval;
		m_validMask = m_validMask | 1L;
		dbSave();

	}

	/**
	 * @return the current value
	 */
	public synchronized double getMinimumStartInterval() {
		return m_minimumStartInterval;
	}

	/**
	 * @return the current value
	 */
	public synchronized double getValidMinimumStartInterval() throws TresosDBException {
		if (!isMinimumStartIntervalValid()) {
			throw newInvalidQueryException("MinimumStartInterval");
		}
		return getMinimumStartInterval();
	}

	/**
	 * @return true if the value is valid
	 */
	public synchronized boolean isMinimumStartIntervalValid() {
		return (m_validMask & 1L) == 1L;
	}

	/**
	 * @return true if it is allowed to set the value to invalid
	 */
	public synchronized boolean isMinimumStartIntervalOptional() {
		return false;
	}

	/**
	 * an invalid value is set
	 */
	public synchronized void setMinimumStartIntervalInvalid() throws TresosDBException {
		m_validMask = m_validMask & ~1L;
		dbSave();
	}

	/**
	 * @param reentrancyLevel
	 * @throws TresosDBException
	 */
	public synchronized void setReentrancyLevel(ReentrancyLevelEnum reentrancyLevel) throws TresosDBException {

		m_reentrancyLevel = reentrancyLevel;
		dbSave();
	}

	/**
	 * @return the current value
	 */
	public synchronized ReentrancyLevelEnum getReentrancyLevel() {
		return m_reentrancyLevel;
	}

	/**
	 * @return the current value
	 */
	public synchronized ReentrancyLevelEnum getValidReentrancyLevel() throws TresosDBException {
		if (!isReentrancyLevelValid()) {
			throw newInvalidQueryException("ReentrancyLevel");
		}
		return getReentrancyLevel();
	}

	/**
	 * @return true if the value is valid
	 */
	public synchronized boolean isReentrancyLevelValid() {
		return m_reentrancyLevel != null;
	}

	/**
	 * @return true if it is allowed to set the value to invalid
	 */
	public synchronized boolean isReentrancyLevelOptional() {
		return true;
	}

	/**
	 * an invalid value is set
	 */
	public synchronized void setReentrancyLevelInvalid() throws TresosDBException {

		m_reentrancyLevel = null;
		dbSave();
	}

	/**
	 * @pure
	 */
	private LinkedHashSet<IExclusiveArea> m_canEnterExclusiveAreas = null;


	protected void setCanEnterExclusiveAreas_(Set<IExclusiveArea> canEnterExclusiveAreas) {

		Set<? extends IExclusiveArea> entities = getCanEnterExclusiveAreas();
		if (entities != null)
			for (IExclusiveArea entity : new ArrayList<IExclusiveArea>(entities)) {
				removeCanEnterExclusiveArea(entity);
			}
		if (canEnterExclusiveAreas != null) {
			for (IExclusiveArea entity : canEnterExclusiveAreas) {
				addCanEnterExclusiveArea(entity);
			}
		}
	}


	/**
	 * @generated
	 * @pure
	 */
	protected LinkedHashSet<ExclusiveArea> getCanEnterExclusiveAreas_() {
		dbLoadCanEnterExclusiveArea(false);
		checkCanEnterExclusiveArea();

		Object result = m_canEnterExclusiveAreas; // aid generics
		return (LinkedHashSet<ExclusiveArea>) result;
	}

	public void addCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea) throws TresosDBException {
		Assert.assertNotNull("canEnterExclusiveArea", canEnterExclusiveArea);

		dbLoadCanEnterExclusiveArea(false);

		if (m_canEnterExclusiveAreas.contains(canEnterExclusiveArea))
			return;
		checkAddCanEnterExclusiveArea(canEnterExclusiveArea);
		m_canEnterExclusiveAreas.add(canEnterExclusiveArea);
		dbSetCanEnterExclusiveArea(canEnterExclusiveArea);

	}

	private void checkAddCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea) throws TresosDBException {
		if ((dbGetTresosDB() != null) && (canEnterExclusiveArea.dbGetTresosDB() != null) && dbGetTresosDB() != canEnterExclusiveArea.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}

	/**
	 * @throws TresosDBException
	 * @generated
	 */
	public void removeCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea) throws TresosDBException {
		Assert.assertNotNull("canEnterExclusiveArea", canEnterExclusiveArea);

		dbLoadCanEnterExclusiveArea(false);

		if (!m_canEnterExclusiveAreas.contains(canEnterExclusiveArea))
			return;
		m_canEnterExclusiveAreas.remove(canEnterExclusiveArea);
		dbUnsetCanEnterExclusiveArea(canEnterExclusiveArea);
	}

	/**
	 * remove all
	 */
	protected void unsetAllCanEnterExclusiveArea() throws TresosDBException {
		Set<? extends IExclusiveArea> canEnterExclusiveAreas = m_canEnterExclusiveAreas;
		m_canEnterExclusiveAreas = null;
		dbUnsetCanEnterExclusiveArea(canEnterExclusiveAreas);
	}

	/**
	 * @throws TresosDBException
	 */
	public Set<? extends IExclusiveArea> getCanEnterExclusiveAreas() throws TresosDBException {
		dbLoadCanEnterExclusiveArea(false);
		checkCanEnterExclusiveArea();
		return Collections.unmodifiableSet(m_canEnterExclusiveAreas);
	}

	/**
	 * check if references are dangling
	 */
	private void checkCanEnterExclusiveArea() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IExclusiveArea> dangling = null;
			for (IExclusiveArea canEnterExclusiveArea : m_canEnterExclusiveAreas)
				if (!canEnterExclusiveArea.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IExclusiveArea>();
					}
					dangling.add(canEnterExclusiveArea);
				}
			if (dangling != null) {
				m_canEnterExclusiveAreas.removeAll(dangling);
				dbUnsetCanEnterExclusiveAreas_Dangling(dangling);
			}
		}
	}

	/**
	 * @return true if it is allowed to leave the multi reference empty
	 */
	public boolean isCanEnterExclusiveAreaOptional() {
		return true;
	}

	private void dbSetCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea) throws TresosDBException {
		dbSetCanEnterExclusiveArea(canEnterExclusiveArea, DB_SAVE_BOTH);
	}

	private HashSet<IExclusiveArea> m_dbIsSetCanEnterExclusiveAreas = new HashSet<IExclusiveArea>(4);

	/**
	 * set object generated
	 */
	private void dbSetCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea, int ref) throws TresosDBException {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				if (!canEnterExclusiveArea.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractExecutableEntity", "canEnterExclusiveArea", getNearestIdentifiableAsPath(), "IExclusiveArea"));
				}

				if (!m_dbIsSetCanEnterExclusiveAreas.contains(canEnterExclusiveArea)) {
					long otherId = canEnterExclusiveArea.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbSetCanEnterExclusiveArea");

					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AbstractExecutableEntity_dbSetCanEnterExclusiveArea", accessor.createInsertRow("REF2_ExecutableEntity_canEnterExclusiveArea", null,
																					new String[]
																							   { "ID", "ExecutableEntity_CanEnterExclusiveArea_ID"}));
						}

						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);
						m_dbIsSetCanEnterExclusiveAreas.add(canEnterExclusiveArea);

					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					}
				}

			}
		}
	}

	private void dbUnsetCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea) {

		if (dbIsPersistent() && canEnterExclusiveArea.dbIsPersistent() && m_dbIsSetCanEnterExclusiveAreas.contains(canEnterExclusiveArea)) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbUnSetCanEnterExclusiveArea");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractExecutableEntity_dbUnSetCanEnterExclusiveArea", accessor.deleteRowById2("REF2_ExecutableEntity_canEnterExclusiveArea", "ID", "ExecutableEntity_CanEnterExclusiveArea_ID"));
					}

					query.setLong(1, m_dbId);
					query.setLong(2, canEnterExclusiveArea.dbGetId());

					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetCanEnterExclusiveAreas.remove(canEnterExclusiveArea);
	}

	private void dbUnsetCanEnterExclusiveAreas_Dangling(Set<IExclusiveArea> dangling) {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbUnSetCanEnterExclusiveAreas_Dangling");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractExecutableEntity_dbUnSetCanEnterExclusiveAreas_Dangling", accessor.deleteRowByExclusionSelect("REF2_ExecutableEntity_canEnterExclusiveArea", "ID",
																																	"ExecutableEntity_CanEnterExclusiveArea_ID", "CMN2_ExclusiveArea", "ID"));
					}

					query.setLong(1, m_dbId);

					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetCanEnterExclusiveAreas.removeAll(dangling);
	}

	private void dbUnsetCanEnterExclusiveArea(Set<? extends IExclusiveArea> canEnterExclusiveAreas) {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbUnSetAllCanEnterExclusiveArea");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractExecutableEntity_dbUnSetAllCanEnterExclusiveArea", accessor.deleteRowById("REF2_ExecutableEntity_canEnterExclusiveArea", "ID"));
					}

					query.setLong(1, m_dbId);

					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (canEnterExclusiveAreas != null) {
			for (IExclusiveArea canEnterExclusiveArea : canEnterExclusiveAreas)
				m_dbIsSetCanEnterExclusiveAreas.remove(canEnterExclusiveArea);
		}
	}

	/**
	 * load multi reference other side generated
	 */
	protected void dbLoadCanEnterExclusiveArea(boolean recurse) {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 18)) {
					if (!recurse) {
						if (m_canEnterExclusiveAreas == null) {
							m_canEnterExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
						}
						return;
					}
					m_canEnterExclusiveAreas = null;
				}

				List<String> dbLoadAttributesCanEnterExclusiveArea = Arrays.asList(new String[]
																						   { "category", "uuid", "shortName" });

				PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbLoadCanEnterExclusiveArea");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractExecutableEntity_dbLoadCanEnterExclusiveArea", accessor.createSelectIdsFromJoin("CMN2_ExclusiveArea", "ID", null, "REF2_ExecutableEntity_canEnterExclusiveArea",
																								 "ID", "ExecutableEntity_CanEnterExclusiveArea_ID", dbLoadAttributesCanEnterExclusiveArea.
																								 toArray(new String[dbLoadAttributesCanEnterExclusiveArea.size()])));
					}
					List<Pair<Long, IExclusiveArea>> referencedIds = new ArrayList<Pair<Long, IExclusiveArea>>();
					ExclusiveArea.dbClassLoadExclusiveArea(m_tresosDB, query, dbLoadAttributesCanEnterExclusiveArea, recurse, referencedIds);
					boolean isDbClassLoadAbstractExecutableEntity = false;
					for (Pair<Long, IExclusiveArea> referencedId : referencedIds) {

						long id = referencedId.getFirst().longValue();
						IExecutableEntity other = (IExecutableEntity) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadAbstractExecutableEntity) {
							dbClassLoadAbstractExecutableEntity(m_tresosDB, false);
							isDbClassLoadAbstractExecutableEntity = true;
							other = (IExecutableEntity) cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							if (((AbstractExecutableEntity) other).m_canEnterExclusiveAreas == null) {
								((AbstractExecutableEntity) other).m_canEnterExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
							}
							((AbstractExecutableEntity) other).m_canEnterExclusiveAreas.add(referencedId.getLast());
							((AbstractExecutableEntity) other).m_dbIsSetCanEnterExclusiveAreas.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 18);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_canEnterExclusiveAreas == null) {
			m_canEnterExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
		}
	}

	protected void dbSaveCanEnterExclusiveArea(int ref) throws TresosDBException {
		if (dbIsPersistent()) {

			if (m_canEnterExclusiveAreas != null) {
				for (IExclusiveArea o : m_canEnterExclusiveAreas)
					dbSetCanEnterExclusiveArea(o, ref);
			} else {
				m_canEnterExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
			}
		}

	}
	/**
	 * @pure
	 */
	private LinkedHashSet<IExclusiveArea> m_runsInsideExclusiveAreas = null;


	protected void setRunsInsideExclusiveAreas_(Set<IExclusiveArea> runsInsideExclusiveAreas) {

		Set<? extends IExclusiveArea> entities = getRunsInsideExclusiveAreas();
		if (entities != null)
			for (IExclusiveArea entity : new ArrayList<IExclusiveArea>(entities)) {
				removeRunsInsideExclusiveArea(entity);
			}
		if (runsInsideExclusiveAreas != null) {
			for (IExclusiveArea entity : runsInsideExclusiveAreas) {
				addRunsInsideExclusiveArea(entity);
			}
		}
	}


	/**
	 * @generated
	 * @pure
	 */
	protected LinkedHashSet<ExclusiveArea> getRunsInsideExclusiveAreas_() {
		dbLoadRunsInsideExclusiveArea(false);
		checkRunsInsideExclusiveArea();

		Object result = m_runsInsideExclusiveAreas; // aid generics
		return (LinkedHashSet<ExclusiveArea>) result;
	}

	public void addRunsInsideExclusiveArea(IExclusiveArea runsInsideExclusiveArea) throws TresosDBException {
		Assert.assertNotNull("runsInsideExclusiveArea", runsInsideExclusiveArea);

		dbLoadRunsInsideExclusiveArea(false);

		if (m_runsInsideExclusiveAreas.contains(runsInsideExclusiveArea))
			return;
		checkAddRunsInsideExclusiveArea(runsInsideExclusiveArea);
		m_runsInsideExclusiveAreas.add(runsInsideExclusiveArea);
		dbSetRunsInsideExclusiveArea(runsInsideExclusiveArea);

	}

	private void checkAddRunsInsideExclusiveArea(IExclusiveArea runsInsideExclusiveArea) throws TresosDBException {
		if ((dbGetTresosDB() != null) && (runsInsideExclusiveArea.dbGetTresosDB() != null) && dbGetTresosDB() != runsInsideExclusiveArea.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}

	/**
	 * @throws TresosDBException
	 * @generated
	 */
	public void removeRunsInsideExclusiveArea(IExclusiveArea runsInsideExclusiveArea) throws TresosDBException {
		Assert.assertNotNull("runsInsideExclusiveArea", runsInsideExclusiveArea);

		dbLoadRunsInsideExclusiveArea(false);

		if (!m_runsInsideExclusiveAreas.contains(runsInsideExclusiveArea))
			return;
		m_runsInsideExclusiveAreas.remove(runsInsideExclusiveArea);
		dbUnsetRunsInsideExclusiveArea(runsInsideExclusiveArea);
	}

	/**
	 * remove all
	 */
	protected void unsetAllRunsInsideExclusiveArea() throws TresosDBException {
		Set<? extends IExclusiveArea> runsInsideExclusiveAreas = m_runsInsideExclusiveAreas;
		m_runsInsideExclusiveAreas = null;
		dbUnsetRunsInsideExclusiveArea(runsInsideExclusiveAreas);
	}

	/**
	 * @throws TresosDBException
	 */
	public Set<? extends IExclusiveArea> getRunsInsideExclusiveAreas() throws TresosDBException {
		dbLoadRunsInsideExclusiveArea(false);
		checkRunsInsideExclusiveArea();
		return Collections.unmodifiableSet(m_runsInsideExclusiveAreas);
	}

	/**
	 * check if references are dangling
	 */
	private void checkRunsInsideExclusiveArea() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IExclusiveArea> dangling = null;
			for (IExclusiveArea runsInsideExclusiveArea : m_runsInsideExclusiveAreas)
				if (!runsInsideExclusiveArea.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IExclusiveArea>();
					}
					dangling.add(runsInsideExclusiveArea);
				}
			if (dangling != null) {
				m_runsInsideExclusiveAreas.removeAll(dangling);
				dbUnsetRunsInsideExclusiveAreas_Dangling(dangling);
			}
		}
	}

	/**
	 * @return true if it is allowed to leave the multi reference empty
	 */
	public boolean isRunsInsideExclusiveAreaOptional() {
		return true;
	}

	private void dbSetRunsInsideExclusiveArea(IExclusiveArea runsInsideExclusiveArea) throws TresosDBException {
		dbSetRunsInsideExclusiveArea(runsInsideExclusiveArea, DB_SAVE_BOTH);
	}

	private HashSet<IExclusiveArea> m_dbIsSetRunsInsideExclusiveAreas = new HashSet<IExclusiveArea>(4);

	/**
	 * set object generated
	 */
	private void dbSetRunsInsideExclusiveArea(IExclusiveArea runsInsideExclusiveArea, int ref) throws TresosDBException {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				if (!runsInsideExclusiveArea.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractExecutableEntity", "runsInsideExclusiveArea", getNearestIdentifiableAsPath(), "IExclusiveArea"));
				}

				if (!m_dbIsSetRunsInsideExclusiveAreas.contains(runsInsideExclusiveArea)) {
					long otherId = runsInsideExclusiveArea.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbSetRunsInsideExclusiveArea");

					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AbstractExecutableEntity_dbSetRunsInsideExclusiveArea", accessor.createInsertRow("REF2_ExecutableEntity_runsInsideExclusiveArea", null, new String[]
																						   { "ID", "ExecutableEntity_RunsInsideExclusiveArea_ID" }));
						}

						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);
						m_dbIsSetRunsInsideExclusiveAreas.add(runsInsideExclusiveArea);

					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					}
				}

			}
		}
	}

	private void dbUnsetRunsInsideExclusiveArea(IExclusiveArea runsInsideExclusiveArea) {

		if (dbIsPersistent() && runsInsideExclusiveArea.dbIsPersistent() && m_dbIsSetRunsInsideExclusiveAreas.contains(runsInsideExclusiveArea)) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbUnSetRunsInsideExclusiveArea");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractExecutableEntity_dbUnSetRunsInsideExclusiveArea", accessor.deleteRowById2("REF2_ExecutableEntity_runsInsideExclusiveArea", "ID", "ExecutableEntity_RunsInsideExclusiveArea_ID"));
					}

					query.setLong(1, m_dbId);
					query.setLong(2, runsInsideExclusiveArea.dbGetId());

					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetRunsInsideExclusiveAreas.remove(runsInsideExclusiveArea);
	}

	private void dbUnsetRunsInsideExclusiveAreas_Dangling(Set<IExclusiveArea> dangling) {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbUnSetRunsInsideExclusiveAreas_Dangling");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractExecutableEntity_dbUnSetRunsInsideExclusiveAreas_Dangling", accessor.deleteRowByExclusionSelect("REF2_ExecutableEntity_runsInsideExclusiveArea", "ID",
																																	"ExecutableEntity_RunsInsideExclusiveArea_ID", "CMN2_ExclusiveArea", "ID"));
					}

					query.setLong(1, m_dbId);

					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetRunsInsideExclusiveAreas.removeAll(dangling);
	}

	private void dbUnsetRunsInsideExclusiveArea(Set<? extends IExclusiveArea> runsInsideExclusiveAreas) {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbUnSetAllRunsInsideExclusiveArea");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractExecutableEntity_dbUnSetAllRunsInsideExclusiveArea", accessor.deleteRowById("REF2_ExecutableEntity_runsInsideExclusiveArea", "ID"));
					}

					query.setLong(1, m_dbId);

					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (runsInsideExclusiveAreas != null) {
			for (IExclusiveArea runsInsideExclusiveArea : runsInsideExclusiveAreas)
				m_dbIsSetRunsInsideExclusiveAreas.remove(runsInsideExclusiveArea);
		}
	}

	/**
	 * load multi reference other side generated
	 */
	protected void dbLoadRunsInsideExclusiveArea(boolean recurse) {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 19)) {
					if (!recurse) {
						if (m_runsInsideExclusiveAreas == null) {
							m_runsInsideExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
						}
						return;
					}
					m_runsInsideExclusiveAreas = null;
				}

				List<String> dbLoadAttributesRunsInsideExclusiveArea = Arrays.asList(new String[]
																							   { "category", "uuid", "shortName" });

				PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbLoadRunsInsideExclusiveArea");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractExecutableEntity_dbLoadRunsInsideExclusiveArea", accessor.createSelectIdsFromJoin("CMN2_ExclusiveArea", "ID", null, "REF2_ExecutableEntity_runsInsideExclusiveArea",
																								 "ID", "ExecutableEntity_RunsInsideExclusiveArea_ID", dbLoadAttributesRunsInsideExclusiveArea.
																								 toArray(new String[dbLoadAttributesRunsInsideExclusiveArea.size()])));
					}
					List<Pair<Long, IExclusiveArea>> referencedIds = new ArrayList<Pair<Long, IExclusiveArea>>();
					ExclusiveArea.dbClassLoadExclusiveArea(m_tresosDB, query, dbLoadAttributesRunsInsideExclusiveArea, recurse, referencedIds);
					boolean isDbClassLoadAbstractExecutableEntity = false;
					for (Pair<Long, IExclusiveArea> referencedId : referencedIds) {

						long id = referencedId.getFirst().longValue();
						IExecutableEntity other = (IExecutableEntity) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadAbstractExecutableEntity) {
							dbClassLoadAbstractExecutableEntity(m_tresosDB, false);
							isDbClassLoadAbstractExecutableEntity = true;
							other = (IExecutableEntity) cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							if (((AbstractExecutableEntity) other).m_runsInsideExclusiveAreas == null) {
								((AbstractExecutableEntity) other).m_runsInsideExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
							}
							((AbstractExecutableEntity) other).m_runsInsideExclusiveAreas.add(referencedId.getLast());
							((AbstractExecutableEntity) other).m_dbIsSetRunsInsideExclusiveAreas.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 19);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_runsInsideExclusiveAreas == null) {
			m_runsInsideExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
		}
	}

	protected void dbSaveRunsInsideExclusiveArea(int ref) throws TresosDBException {
		if (dbIsPersistent()) {

			if (m_runsInsideExclusiveAreas != null) {
				for (IExclusiveArea o : m_runsInsideExclusiveAreas)
					dbSetRunsInsideExclusiveArea(o, ref);
			} else {
				m_runsInsideExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
			}
		}

	}
	/**
	 * @pure
	 */
	private ISwAddrMethod m_swAddrMethod = null;

	protected void setSwAddrMethod_(ISwAddrMethod swAddrMethod) {
		setSwAddrMethod(swAddrMethod);
	}

	/**
	 * @generated
	 * @pure
	 */
	protected SwAddrMethod getSwAddrMethod_() {
		dbLoadSwAddrMethod(false);
		checkSwAddrMethod();
		return (SwAddrMethod) m_swAddrMethod;
	}

	/**
	 * @throws TresosDBException
	 */
	public void setSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException {

		dbLoadSwAddrMethod(false);

		if (m_swAddrMethod == swAddrMethod) {
			return;
		}
		checkSetSwAddrMethod(swAddrMethod);
		if (m_swAddrMethod != null) {
			dbUnsetSwAddrMethod(m_swAddrMethod);
		}
		m_swAddrMethod = swAddrMethod;
		if (m_swAddrMethod != null) {
			dbSetSwAddrMethod(m_swAddrMethod);
		}
	}

	private void checkSetSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException {
		if (swAddrMethod == null) {
			return;
		}

		if ((dbGetTresosDB() != null) && (swAddrMethod.dbGetTresosDB() != null) && dbGetTresosDB() != swAddrMethod.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * unset all
	 */
	protected void unsetAllSwAddrMethod() throws TresosDBException {
		setSwAddrMethod(null);
	}

	/**
	 * @throws TresosDBException
	 */
	public ISwAddrMethod getSwAddrMethod() throws TresosDBException {
		dbLoadSwAddrMethod(false);
		checkSwAddrMethod();
		return m_swAddrMethod;
	}

	/**
	 * @throws TresosDBException
	 */
	public ISwAddrMethod getValidSwAddrMethod() throws TresosDBException {
		if (!isSwAddrMethodValid()) {
			throw newInvalidQueryException("SwAddrMethod");
		}
		return getSwAddrMethod();
	}

	/**
	 * @throws TresosDBException
	 */
	public boolean isSwAddrMethodValid() throws TresosDBException {
		dbLoadSwAddrMethod(false);
		checkSwAddrMethod();
		return m_swAddrMethod != null;
	}

	/**
	 * @return true if it is allowed to leave the reference empty
	 */
	public boolean isSwAddrMethodOptional() {
		return true;
	}

	/**
	 * check if reference is dangling
	 */
	private void checkSwAddrMethod() throws TresosDBException { // prevent dangling reference

		if (dbIsPersistent() && (m_swAddrMethod != null) && !m_swAddrMethod.dbIsPersistent()) {
			setSwAddrMethod(null);
		}
	}

	private void dbSetSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException {
		dbSetSwAddrMethod(swAddrMethod, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetSwAddrMethod = false;

	/**
	 * set object generated
	 */
	private void dbSetSwAddrMethod(ISwAddrMethod swAddrMethod, int ref) throws TresosDBException {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				if (!swAddrMethod.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractExecutableEntity", "swAddrMethod", getNearestIdentifiableAsPath(), "ISwAddrMethod"));
				}

				if (!m_dbIsSetSwAddrMethod) {
					long otherId = swAddrMethod.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbSetSwAddrMethod");

					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AbstractExecutableEntity_dbSetSwAddrMethod", accessor.createUpdateRow("CMN2_ExecutableEntity", "ID", null, new String[]
																										   { "ExecutableEntity_SwAddrMethod_ID"}));
						}

						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);
						m_dbIsSetSwAddrMethod = true;

					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}

			}
		}
	}

	private void dbUnsetSwAddrMethod(ISwAddrMethod swAddrMethod) {

		if (dbIsPersistent() && m_dbIsSetSwAddrMethod) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbSetSwAddrMethod");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractExecutableEntity_dbSetSwAddrMethod", accessor.createUpdateRow("CMN2_ExecutableEntity", "ID", null, new String[]
																								  { "ExecutableEntity_SwAddrMethod_ID"}));
					}

					query.setNull(1, 4);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetSwAddrMethod = false;
	}

	/**
	 * load single reference other side generated
	 */
	protected void dbLoadSwAddrMethod(boolean recurse) {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 20))
					return;

				List<String> dbLoadAttributesSwAddrMethod = Arrays.asList(new String[]
																						  { "category", "uuid", "shortName", "memoryAllocationKeywordPolicy",
																																  "sectionInitializationPolicy",
																																  "sectionType" });

				PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbLoadSwAddrMethod");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractExecutableEntity_dbLoadSwAddrMethod", accessor.createSelectIdsFromJoin("CMN2_SwAddrMethod", "ID", null, "CMN2_ExecutableEntity", "ID", "ExecutableEntity_SwAddrMethod_ID", dbLoadAttributesSwAddrMethod.toArray(new String[dbLoadAttributesSwAddrMethod.size()])));
					}
					List<Pair<Long, ISwAddrMethod>> referencedIds = new ArrayList<Pair<Long, ISwAddrMethod>>();
					SwAddrMethod.dbClassLoadSwAddrMethod(m_tresosDB, query, dbLoadAttributesSwAddrMethod, recurse, referencedIds);
					m_swAddrMethod = null;
					boolean isDbClassLoadAbstractExecutableEntity = false;
					for (Pair<Long, ISwAddrMethod> referencedId : referencedIds) {

						long id = referencedId.getFirst().longValue();
						IExecutableEntity other = (IExecutableEntity) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadAbstractExecutableEntity) {
							dbClassLoadAbstractExecutableEntity(m_tresosDB, false);
							isDbClassLoadAbstractExecutableEntity = true;
							other = (IExecutableEntity) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof AbstractExecutableEntity) {
							((AbstractExecutableEntity) other).m_swAddrMethod = referencedId.getLast();
							((AbstractExecutableEntity) other).m_dbIsSetSwAddrMethod = true;
						}
					}
					cache.setLoaded(dbGetType(), 20);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveSwAddrMethod(int ref) throws TresosDBException {
		if (dbIsPersistent()) {

			if (m_swAddrMethod != null) {
				dbSetSwAddrMethod(m_swAddrMethod, ref);
			}
		}

	}
	/**
	 * @pure
	 */
	private LinkedHashSet<IExclusiveAreaNestingOrder> m_exclusiveAreaNestingOrders = null;


	protected void setExclusiveAreaNestingOrders_(Set<IExclusiveAreaNestingOrder> exclusiveAreaNestingOrders) {

		Set<? extends IExclusiveAreaNestingOrder> entities = getExclusiveAreaNestingOrders();
		if (entities != null)
			for (IExclusiveAreaNestingOrder entity : new ArrayList<IExclusiveAreaNestingOrder>(entities)) {
				removeExclusiveAreaNestingOrder(entity);
			}
		if (exclusiveAreaNestingOrders != null) {
			for (IExclusiveAreaNestingOrder entity : exclusiveAreaNestingOrders) {
				addExclusiveAreaNestingOrder(entity);
			}
		}
	}


	/**
	 * @generated
	 * @pure
	 */
	protected LinkedHashSet<ExclusiveAreaNestingOrder> getExclusiveAreaNestingOrders_() {
		dbLoadExclusiveAreaNestingOrder(false);
		checkExclusiveAreaNestingOrder();

		Object result = m_exclusiveAreaNestingOrders; // aid generics
		return (LinkedHashSet<ExclusiveAreaNestingOrder>) result;
	}

	public void addExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder) throws TresosDBException {
		Assert.assertNotNull("exclusiveAreaNestingOrder", exclusiveAreaNestingOrder);

		dbLoadExclusiveAreaNestingOrder(false);

		if (m_exclusiveAreaNestingOrders.contains(exclusiveAreaNestingOrder))
			return;
		checkAddExclusiveAreaNestingOrder(exclusiveAreaNestingOrder);
		m_exclusiveAreaNestingOrders.add(exclusiveAreaNestingOrder);
		dbSetExclusiveAreaNestingOrder(exclusiveAreaNestingOrder);

	}

	private void checkAddExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder) throws TresosDBException {
		if ((dbGetTresosDB() != null) && (exclusiveAreaNestingOrder.dbGetTresosDB() != null) && dbGetTresosDB() != exclusiveAreaNestingOrder.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}

	/**
	 * @throws TresosDBException
	 * @generated
	 */
	public void removeExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder) throws TresosDBException {
		Assert.assertNotNull("exclusiveAreaNestingOrder", exclusiveAreaNestingOrder);

		dbLoadExclusiveAreaNestingOrder(false);

		if (!m_exclusiveAreaNestingOrders.contains(exclusiveAreaNestingOrder))
			return;
		m_exclusiveAreaNestingOrders.remove(exclusiveAreaNestingOrder);
		dbUnsetExclusiveAreaNestingOrder(exclusiveAreaNestingOrder);
	}

	/**
	 * remove all
	 */
	protected void unsetAllExclusiveAreaNestingOrder() throws TresosDBException {
		Set<? extends IExclusiveAreaNestingOrder> exclusiveAreaNestingOrders = m_exclusiveAreaNestingOrders;
		m_exclusiveAreaNestingOrders = null;
		dbUnsetExclusiveAreaNestingOrder(exclusiveAreaNestingOrders);
	}

	/**
	 * @throws TresosDBException
	 */
	public Set<? extends IExclusiveAreaNestingOrder> getExclusiveAreaNestingOrders() throws TresosDBException {
		dbLoadExclusiveAreaNestingOrder(false);
		checkExclusiveAreaNestingOrder();
		return Collections.unmodifiableSet(m_exclusiveAreaNestingOrders);
	}

	/**
	 * check if references are dangling
	 */
	private void checkExclusiveAreaNestingOrder() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IExclusiveAreaNestingOrder> dangling = null;
			for (IExclusiveAreaNestingOrder exclusiveAreaNestingOrder : m_exclusiveAreaNestingOrders)
				if (!exclusiveAreaNestingOrder.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IExclusiveAreaNestingOrder>();
					}
					dangling.add(exclusiveAreaNestingOrder);
				}
			if (dangling != null) {
				m_exclusiveAreaNestingOrders.removeAll(dangling);
				dbUnsetExclusiveAreaNestingOrders_Dangling(dangling);
			}
		}
	}

	/**
	 * @return true if it is allowed to leave the multi reference empty
	 */
	public boolean isExclusiveAreaNestingOrderOptional() {
		return true;
	}

	private void dbSetExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder) throws TresosDBException {
		dbSetExclusiveAreaNestingOrder(exclusiveAreaNestingOrder, DB_SAVE_BOTH);
	}

	private HashSet<IExclusiveAreaNestingOrder> m_dbIsSetExclusiveAreaNestingOrders = new HashSet<IExclusiveAreaNestingOrder>(4);

	/**
	 * set object generated
	 */
	private void dbSetExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder, int ref) throws TresosDBException {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				if (!exclusiveAreaNestingOrder.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractExecutableEntity", "exclusiveAreaNestingOrder", getNearestIdentifiableAsPath(), "IExclusiveAreaNestingOrder"));
				}

				if (!m_dbIsSetExclusiveAreaNestingOrders.contains(exclusiveAreaNestingOrder)) {
					long otherId = exclusiveAreaNestingOrder.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbSetExclusiveAreaNestingOrder");

					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AbstractExecutableEntity_dbSetExclusiveAreaNestingOrder", accessor.createInsertRow("REF2_ExecutableEntity_exclusiveAreaNestingOrder", null, new String[]
																																	  { "ID", "ExecutableEntity_ExclusiveAreaNestingOrder_ID" }));
						}

						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);
						m_dbIsSetExclusiveAreaNestingOrders.add(exclusiveAreaNestingOrder);

					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					}
				}

			}
		}
	}

	private void dbUnsetExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder) {

		if (dbIsPersistent() && exclusiveAreaNestingOrder.dbIsPersistent() && m_dbIsSetExclusiveAreaNestingOrders.contains(exclusiveAreaNestingOrder)) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbUnSetExclusiveAreaNestingOrder");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractExecutableEntity_dbUnSetExclusiveAreaNestingOrder", accessor.deleteRowById2("REF2_ExecutableEntity_exclusiveAreaNestingOrder", "ID", "ExecutableEntity_ExclusiveAreaNestingOrder_ID"));
					}

					query.setLong(1, m_dbId);
					query.setLong(2, exclusiveAreaNestingOrder.dbGetId());

					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetExclusiveAreaNestingOrders.remove(exclusiveAreaNestingOrder);
	}

	private void dbUnsetExclusiveAreaNestingOrders_Dangling(Set<IExclusiveAreaNestingOrder> dangling) {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbUnSetExclusiveAreaNestingOrders_Dangling");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractExecutableEntity_dbUnSetExclusiveAreaNestingOrders_Dangling", accessor.deleteRowByExclusionSelect("REF2_ExecutableEntity_exclusiveAreaNestingOrder", "ID",
																																	"ExecutableEntity_ExclusiveAreaNestingOrder_ID", "CMN2_ExclusiveAreaNestingOrder", "ID"));
					}

					query.setLong(1, m_dbId);

					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetExclusiveAreaNestingOrders.removeAll(dangling);
	}

	private void dbUnsetExclusiveAreaNestingOrder(Set<? extends IExclusiveAreaNestingOrder> exclusiveAreaNestingOrders) {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbUnSetAllExclusiveAreaNestingOrder");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractExecutableEntity_dbUnSetAllExclusiveAreaNestingOrder", accessor.deleteRowById("REF2_ExecutableEntity_exclusiveAreaNestingOrder", "ID"));
					}

					query.setLong(1, m_dbId);

					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (exclusiveAreaNestingOrders != null) {
			for (IExclusiveAreaNestingOrder exclusiveAreaNestingOrder : exclusiveAreaNestingOrders)
				m_dbIsSetExclusiveAreaNestingOrders.remove(exclusiveAreaNestingOrder);
		}
	}

	/**
	 * load multi reference other side generated
	 */
	protected void dbLoadExclusiveAreaNestingOrder(boolean recurse) {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 21)) {
					if (!recurse) {
						if (m_exclusiveAreaNestingOrders == null) {
							m_exclusiveAreaNestingOrders = new LinkedHashSet<IExclusiveAreaNestingOrder>();
						}
						return;
					}
					m_exclusiveAreaNestingOrders = null;
				}

				List<String> dbLoadAttributesExclusiveAreaNestingOrder = Arrays.asList(new String[]
																									  { "shortName" });

				PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbLoadExclusiveAreaNestingOrder");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractExecutableEntity_dbLoadExclusiveAreaNestingOrder", accessor.createSelectIdsFromJoin("CMN2_ExclusiveAreaNestingOrder", "ID", null,
																									 "REF2_ExecutableEntity_exclusiveAreaNestingOrder", "ID", "ExecutableEntity_ExclusiveAreaNestingOrder_ID",
																									 dbLoadAttributesExclusiveAreaNestingOrder.toArray(new String[dbLoadAttributesExclusiveAreaNestingOrder.size()])));
					}
					List<Pair<Long, IExclusiveAreaNestingOrder>> referencedIds = new ArrayList<Pair<Long, IExclusiveAreaNestingOrder>>();
					ExclusiveAreaNestingOrder.dbClassLoadExclusiveAreaNestingOrder(m_tresosDB, query, dbLoadAttributesExclusiveAreaNestingOrder, recurse, referencedIds);
					boolean isDbClassLoadAbstractExecutableEntity = false;
					for (Pair<Long, IExclusiveAreaNestingOrder> referencedId : referencedIds) {

						long id = referencedId.getFirst().longValue();
						IExecutableEntity other = (IExecutableEntity) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadAbstractExecutableEntity) {
							dbClassLoadAbstractExecutableEntity(m_tresosDB, false);
							isDbClassLoadAbstractExecutableEntity = true;
							other = (IExecutableEntity) cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							if (((AbstractExecutableEntity) other).m_exclusiveAreaNestingOrders == null) {
								((AbstractExecutableEntity) other).m_exclusiveAreaNestingOrders = new LinkedHashSet<IExclusiveAreaNestingOrder>();
							}
							((AbstractExecutableEntity) other).m_exclusiveAreaNestingOrders.add(referencedId.getLast());
							((AbstractExecutableEntity) other).m_dbIsSetExclusiveAreaNestingOrders.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 21);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_exclusiveAreaNestingOrders == null) {
			m_exclusiveAreaNestingOrders = new LinkedHashSet<IExclusiveAreaNestingOrder>();
		}
	}

	protected void dbSaveExclusiveAreaNestingOrder(int ref) throws TresosDBException {
		if (dbIsPersistent()) {

			if (m_exclusiveAreaNestingOrders != null) {
				for (IExclusiveAreaNestingOrder o : m_exclusiveAreaNestingOrders)
					dbSetExclusiveAreaNestingOrder(o, ref);
			} else {
				m_exclusiveAreaNestingOrders = new LinkedHashSet<IExclusiveAreaNestingOrder>();
			}
		}

	}
	/**
	 * @pure
	 */
	private LinkedHashMap<String, IExecutableEntityActivationReason> m_activationReasons = null;


	protected void setActivationReasons_(Map<String, IExecutableEntityActivationReason> activationReasons) {

		Map<String, ? extends IExecutableEntityActivationReason> entities = getActivationReasonMap();
		if (entities != null)
			for (IExecutableEntityActivationReason entity : new ArrayList<IExecutableEntityActivationReason>(entities.values())) {
				removeActivationReason(entity);
			}
		if (activationReasons != null) {
			for (IExecutableEntityActivationReason entity : activationReasons.values()) {
				addActivationReason(entity);
			}
		}
	}


	/**
	 * get association to children
	 * @generated
	 * @pure
	 */
	protected LinkedHashMap<String, ExecutableEntityActivationReason> getActivationReasons_() {
		dbLoadActivationReason(false);

		Object result = m_activationReasons; // aid generics
		return (LinkedHashMap<String, ExecutableEntityActivationReason>) result;
	}

	/**
	 * add a new child
	 * @throws TresosDBException
	 */
	public void addActivationReason(IExecutableEntityActivationReason activationReason) throws TresosDBException { // add new child
		Assert.assertNotNull("activationReason", activationReason);
		Assert.assertNotEmpty("activationReason.getShortName()", activationReason.getShortName());
		dbLoadActivationReason(false);
		if (m_activationReasons.containsKey(activationReason.getShortName())) {
			if (m_activationReasons.get(activationReason.getShortName()) == activationReason) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_activationReasons.get(activationReason.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + activationReason.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		checkAddActivationReason(activationReason);
		((ExecutableEntityActivationReason) activationReason).nonRecursiveSetExecutableEntity(this); // sets it as a side effect
	}

	/**
	 * add a new child, but do not set the inverse association
	 */
	public void nonRecursiveAddActivationReason(IExecutableEntityActivationReason activationReason) throws TresosDBException { // add new child
		dbLoadActivationReason(false);
		m_activationReasons.put(activationReason.getShortName(), activationReason);
		dbSetActivationReason(activationReason);
		clearShortNameCache();
	}

	private void checkAddActivationReason(IExecutableEntityActivationReason activationReason) throws TresosDBException {
		if (activationReason == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) activationReason).modelGetParent();

		if ((activationReason.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// if both are persistent, they have to have the same TresosDB

		if ((dbGetTresosDB() != null) && (activationReason.dbGetTresosDB() != null) && dbGetTresosDB() != activationReason.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (activationReason instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) activationReason);
		}
	}

	/**
	 * remove a child
	 * @throws TresosDBException
	 */
	public void removeActivationReason(IExecutableEntityActivationReason activationReason) throws TresosDBException { // remove child
		Assert.assertNotNull("activationReason", activationReason);
		Assert.assertNotEmpty("activationReason.getShortName()", activationReason.getShortName());
		dbLoadActivationReason(false);
		if (m_activationReasons.containsKey(activationReason.getShortName())) {
			m_activationReasons.remove(activationReason.getShortName());
			activationReason.setExecutableEntity(null); // unset the parent reference
			dbUnsetActivationReason(activationReason);
			clearShortNameCache();
		}
	}

	/**
	 * remove a child, but do not unset the inverse association
	 * @throws TresosDBException
	 */
	public void nonRecursiveRemoveActivationReason(IExecutableEntityActivationReason activationReason) throws TresosDBException { // remove child
		Assert.assertNotNull("activationReason", activationReason);
		Assert.assertNotEmpty("activationReason.getShortName()", activationReason.getShortName());
		dbLoadActivationReason(false);
		if (m_activationReasons.containsKey(activationReason.getShortName())) {
			m_activationReasons.remove(activationReason.getShortName());
			dbUnsetActivationReason(activationReason);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	/**
	 * rename a child
	 * @throws TresosDBException
	 */
	public void renameActivationReason(IExecutableEntityActivationReason activationReason, String newShortName) throws TresosDBException {
		Assert.assertNotNull("activationReason", activationReason);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadActivationReason(false);

		if (m_activationReasons.get(activationReason.getShortName()) != activationReason) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		// test new short name
		if (m_activationReasons.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		LinkedHashMap<String, IExecutableEntityActivationReason> newActivationReasons = new LinkedHashMap<String, IExecutableEntityActivationReason>(m_activationReasons.size());

		for (IExecutableEntityActivationReason child : m_activationReasons.values()) {

			String shortname = (child == activationReason) ? newShortName : child.getShortName();

			newActivationReasons.put(shortname, child);
		}
		m_activationReasons = newActivationReasons;
		clearShortNameCache();
	}

	/**
	 * unset all children
	 * @throws TresosDBException
	 */
	protected void unsetAllActivationReason() throws TresosDBException {
		dbLoadActivationReason(false);
		if (m_activationReasons == null) {
			return;
		}
		for (IExecutableEntityActivationReason activationReason : new ArrayList<IExecutableEntityActivationReason>(m_activationReasons.values())) {// copy the map because
																																					// setExecutableEntity will remove the child from the map

			activationReason.setExecutableEntity(null);
			dbUnsetActivationReason(activationReason);
		}
		m_activationReasons.clear();
		clearShortNameCache();
	}

	/**
	 * get children
	 * @throws TresosDBException
	 */
	@Deprecated
	public Set<? extends IExecutableEntityActivationReason> getActivationReasons() throws TresosDBException {
		return Collections.unmodifiableSet(new LinkedHashSet<IExecutableEntityActivationReason>(getActivationReasonMap().values()));
	}

	/**
	 * get map of children
	 * @throws TresosDBException
	 */
	public Map<String, ? extends IExecutableEntityActivationReason> getActivationReasonMap() throws TresosDBException {
		dbLoadActivationReason(false);
		return Collections.unmodifiableMap(m_activationReasons);
	}

	/**
	 * @return true if it is allowed to leave the composite reference empty
	 */
	public boolean isActivationReasonOptional() {
		return true;
	}

	private void dbSetActivationReason(IExecutableEntityActivationReason activationReason) throws TresosDBException {
		dbSetActivationReason(activationReason, DB_SAVE_BOTH);
	}

	private HashSet<IExecutableEntityActivationReason> m_dbIsSetActivationReasons = new HashSet<IExecutableEntityActivationReason>(4);

	/**
	 * set object generated
	 */
	private void dbSetActivationReason(IExecutableEntityActivationReason activationReason, int ref) throws TresosDBException {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// the child is saved before it is linked to this entity
				if (!activationReason.dbIsPersistent()) {
					((IPersistentEntity) activationReason).dbSave(m_tresosDB, ref);
				} else {
					if (ref == DB_SAVE_ASSOCIATIONS) { // write referenced also if they are already persistent
						((IPersistentEntity) activationReason).dbSave(m_tresosDB, ref);
					}
				}

				if (!m_dbIsSetActivationReasons.contains(activationReason)) {
					long otherId = activationReason.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbSetActivationReason");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AbstractExecutableEntity_dbSetActivationReason", accessor.createUpdateRow("CMN2_ImplementationProps", "ID", null, new String[]
																										  { "ExecutableEntity_ActivationReason_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);
						m_dbIsSetActivationReasons.add(activationReason);

					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					}
				}
			}
		}
	}

	private void dbUnsetActivationReason(IExecutableEntityActivationReason activationReason) {

		if (dbIsPersistent() && activationReason.dbIsPersistent() && m_dbIsSetActivationReasons.contains(activationReason)) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				long otherId = activationReason.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbSetActivationReason");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractExecutableEntity_dbSetActivationReason", accessor.createUpdateRow("CMN2_ImplementationProps", "ID", null, new String[]
																									  { "ExecutableEntity_ActivationReason_ID" }));
					}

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
		m_dbIsSetActivationReasons.remove(activationReason);
	}

	/**
	 * load children
	 */
	protected void dbLoadActivationReason(boolean recurse) {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 22)) {
					if (!recurse) {
						if (m_activationReasons == null) {
							m_activationReasons = new LinkedHashMap<String, IExecutableEntityActivationReason>();
						}
						return;
					}
					m_activationReasons = null;
				}

				List<String> dbLoadAttributesActivationReason = Arrays.asList(new String[]
				{ "symbol", "shortName", "bitPosition" });

				PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbLoadActivationReason");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractExecutableEntity_dbLoadActivationReason", accessor.createSelectRow("CMN2_ImplementationProps", "ID", "ImplementationProps_Type",
																							 "ExecutableEntity_ActivationReason_ID", dbLoadAttributesActivationReason.toArray(new String[dbLoadAttributesActivationReason.size()])));
					}
					List<Pair<Long, IExecutableEntityActivationReason>> referencedIds = new ArrayList<Pair<Long, IExecutableEntityActivationReason>>();
					ExecutableEntityActivationReason.dbClassLoadIdentifiableExecutableEntityActivationReason(m_tresosDB, query, dbLoadAttributesActivationReason, recurse, referencedIds);
					boolean isDbClassLoadAbstractExecutableEntity = false;
					for (Pair<Long, IExecutableEntityActivationReason> entry : referencedIds) {
						long id = entry.getFirst().longValue();
						if (id == m_dbId) {
							if (m_activationReasons == null) {
								m_activationReasons = new LinkedHashMap<String, IExecutableEntityActivationReason>();
							}
							m_activationReasons.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetActivationReasons.add(entry.getLast());
						} else {
							IExecutableEntity other = (IExecutableEntity) cache.getEntity(dbGetType(), id);
							if ((other == null) && !isDbClassLoadAbstractExecutableEntity) {
								dbClassLoadAbstractExecutableEntity(m_tresosDB, false);
								isDbClassLoadAbstractExecutableEntity = true;
								other = (IExecutableEntity) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof AbstractExecutableEntity) {
								if (((AbstractExecutableEntity) other).m_activationReasons == null) {
									((AbstractExecutableEntity) other).m_activationReasons = new LinkedHashMap<String, IExecutableEntityActivationReason>();
								}
								((AbstractExecutableEntity) other).m_activationReasons.put(entry.getLast().getShortName(), entry.getLast());
								((AbstractExecutableEntity) other).m_dbIsSetActivationReasons.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(dbGetType(), 22);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			if (m_activationReasons == null) {
				m_activationReasons = new LinkedHashMap<String, IExecutableEntityActivationReason>();
			}
		}
	}

	/**
	 * save all children
	 * @throws TresosDBException
	 */
	protected void dbSaveActivationReason(int ref) throws TresosDBException {
		if (dbIsPersistent()) {

			if (m_activationReasons != null) {
				for (IExecutableEntityActivationReason o : m_activationReasons.values()) {
					dbSetActivationReason(o, ref);
				}
			} else {
				m_activationReasons = new LinkedHashMap<String, IExecutableEntityActivationReason>();
			}
		}

	}
	/**
	 * @pure
	 */
	private LinkedHashSet<IExclusiveArea> m_runsInsides = null;


	protected void setRunsInsides_(Set<IExclusiveArea> runsInsides) {

		Set<? extends IExclusiveArea> entities = getRunsInsides();
		if (entities != null)
			for (IExclusiveArea entity : new ArrayList<IExclusiveArea>(entities)) {
				removeRunsInside(entity);
			}
		if (runsInsides != null) {
			for (IExclusiveArea entity : runsInsides) {
				addRunsInside(entity);
			}
		}
	}


	/**
	 * @generated
	 * @pure
	 */
	protected LinkedHashSet<ExclusiveArea> getRunsInsides_() {
		dbLoadRunsInside(false);
		checkRunsInside();

		Object result = m_runsInsides; // aid generics
		return (LinkedHashSet<ExclusiveArea>) result;
	}

	public void addRunsInside(IExclusiveArea runsInside) throws TresosDBException {
		Assert.assertNotNull("runsInside", runsInside);

		dbLoadRunsInside(false);

		if (m_runsInsides.contains(runsInside))
			return;
		checkAddRunsInside(runsInside);
		m_runsInsides.add(runsInside);
		dbSetRunsInside(runsInside);

	}

	private void checkAddRunsInside(IExclusiveArea runsInside) throws TresosDBException {
		if ((dbGetTresosDB() != null) && (runsInside.dbGetTresosDB() != null) && dbGetTresosDB() != runsInside.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}

	/**
	 * @throws TresosDBException
	 * @generated
	 */
	public void removeRunsInside(IExclusiveArea runsInside) throws TresosDBException {
		Assert.assertNotNull("runsInside", runsInside);

		dbLoadRunsInside(false);

		if (!m_runsInsides.contains(runsInside))
			return;
		m_runsInsides.remove(runsInside);
		dbUnsetRunsInside(runsInside);
	}

	/**
	 * remove all
	 */
	protected void unsetAllRunsInside() throws TresosDBException {
		Set<? extends IExclusiveArea> runsInsides = m_runsInsides;
		m_runsInsides = null;
		dbUnsetRunsInside(runsInsides);
	}

	/**
	 * @throws TresosDBException
	 */
	public Set<? extends IExclusiveArea> getRunsInsides() throws TresosDBException {
		dbLoadRunsInside(false);
		checkRunsInside();
		return Collections.unmodifiableSet(m_runsInsides);
	}

	/**
	 * check if references are dangling
	 */
	private void checkRunsInside() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IExclusiveArea> dangling = null;
			for (IExclusiveArea runsInside : m_runsInsides)
				if (!runsInside.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IExclusiveArea>();
					}
					dangling.add(runsInside);
				}
			if (dangling != null) {
				m_runsInsides.removeAll(dangling);
				dbUnsetRunsInsides_Dangling(dangling);
			}
		}
	}

	/**
	 * @return true if it is allowed to leave the multi reference empty
	 */
	public boolean isRunsInsideOptional() {
		return true;
	}

	private void dbSetRunsInside(IExclusiveArea runsInside) throws TresosDBException {
		dbSetRunsInside(runsInside, DB_SAVE_BOTH);
	}

	private HashSet<IExclusiveArea> m_dbIsSetRunsInsides = new HashSet<IExclusiveArea>(4);

	/**
	 * set object generated
	 */
	private void dbSetRunsInside(IExclusiveArea runsInside, int ref) throws TresosDBException {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				if (!runsInside.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractExecutableEntity", "runsInside", getNearestIdentifiableAsPath(), "IExclusiveArea"));
				}

				if (!m_dbIsSetRunsInsides.contains(runsInside)) {
					long otherId = runsInside.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbSetRunsInside");

					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AbstractExecutableEntity_dbSetRunsInside", accessor.createInsertRow("REF2_ExecutableEntity_runsInside", null, new String[]
																						   { "ID", "ExecutableEntity_RunsInside_ID" }));
						}

						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);
						m_dbIsSetRunsInsides.add(runsInside);

					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					}
				}

			}
		}
	}

	private void dbUnsetRunsInside(IExclusiveArea runsInside) {

		if (dbIsPersistent() && runsInside.dbIsPersistent() && m_dbIsSetRunsInsides.contains(runsInside)) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbUnSetRunsInside");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractExecutableEntity_dbUnSetRunsInside", accessor.deleteRowById2("REF2_ExecutableEntity_runsInside", "ID", "ExecutableEntity_RunsInside_ID"));
					}

					query.setLong(1, m_dbId);
					query.setLong(2, runsInside.dbGetId());

					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetRunsInsides.remove(runsInside);
	}

	private void dbUnsetRunsInsides_Dangling(Set<IExclusiveArea> dangling) {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbUnSetRunsInsides_Dangling");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractExecutableEntity_dbUnSetRunsInsides_Dangling", accessor.deleteRowByExclusionSelect("REF2_ExecutableEntity_runsInside", "ID", "ExecutableEntity_RunsInside_ID",
																															"CMN2_ExclusiveArea", "ID"));
					}

					query.setLong(1, m_dbId);

					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetRunsInsides.removeAll(dangling);
	}

	private void dbUnsetRunsInside(Set<? extends IExclusiveArea> runsInsides) {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbUnSetAllRunsInside");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractExecutableEntity_dbUnSetAllRunsInside", accessor.deleteRowById("REF2_ExecutableEntity_runsInside", "ID"));
					}

					query.setLong(1, m_dbId);

					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (runsInsides != null) {
			for (IExclusiveArea runsInside : runsInsides)
				m_dbIsSetRunsInsides.remove(runsInside);
		}
	}

	/**
	 * load multi reference other side generated
	 */
	protected void dbLoadRunsInside(boolean recurse) {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 23)) {
					if (!recurse) {
						if (m_runsInsides == null) {
							m_runsInsides = new LinkedHashSet<IExclusiveArea>();
						}
						return;
					}
					m_runsInsides = null;
				}

				List<String> dbLoadAttributesRunsInside = Arrays.asList(new String[]
																						   { "category", "uuid", "shortName" });

				PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbLoadRunsInside");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractExecutableEntity_dbLoadRunsInside", accessor.createSelectIdsFromJoin("CMN2_ExclusiveArea", "ID", null, "REF2_ExecutableEntity_runsInside", "ID",
																								 "ExecutableEntity_RunsInside_ID", dbLoadAttributesRunsInside.toArray(new String[dbLoadAttributesRunsInside.size()])));
					}
					List<Pair<Long, IExclusiveArea>> referencedIds = new ArrayList<Pair<Long, IExclusiveArea>>();
					ExclusiveArea.dbClassLoadExclusiveArea(m_tresosDB, query, dbLoadAttributesRunsInside, recurse, referencedIds);
					boolean isDbClassLoadAbstractExecutableEntity = false;
					for (Pair<Long, IExclusiveArea> referencedId : referencedIds) {

						long id = referencedId.getFirst().longValue();
						IExecutableEntity other = (IExecutableEntity) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadAbstractExecutableEntity) {
							dbClassLoadAbstractExecutableEntity(m_tresosDB, false);
							isDbClassLoadAbstractExecutableEntity = true;
							other = (IExecutableEntity) cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							if (((AbstractExecutableEntity) other).m_runsInsides == null) {
								((AbstractExecutableEntity) other).m_runsInsides = new LinkedHashSet<IExclusiveArea>();
							}
							((AbstractExecutableEntity) other).m_runsInsides.add(referencedId.getLast());
							((AbstractExecutableEntity) other).m_dbIsSetRunsInsides.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 23);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_runsInsides == null) {
			m_runsInsides = new LinkedHashSet<IExclusiveArea>();
		}
	}

	protected void dbSaveRunsInside(int ref) throws TresosDBException {
		if (dbIsPersistent()) {

			if (m_runsInsides != null) {
				for (IExclusiveArea o : m_runsInsides)
					dbSetRunsInside(o, ref);
			} else {
				m_runsInsides = new LinkedHashSet<IExclusiveArea>();
			}
		}

	}
	/**
	 * @pure
	 */
	private LinkedHashSet<IExclusiveArea> m_canEnters = null;


	protected void setCanEnters_(Set<IExclusiveArea> canEnters) {

		Set<? extends IExclusiveArea> entities = getCanEnters();
		if (entities != null)
			for (IExclusiveArea entity : new ArrayList<IExclusiveArea>(entities)) {
				removeCanEnter(entity);
			}
		if (canEnters != null) {
			for (IExclusiveArea entity : canEnters) {
				addCanEnter(entity);
			}
		}
	}


	/**
	 * @generated
	 * @pure
	 */
	protected LinkedHashSet<ExclusiveArea> getCanEnters_() {
		dbLoadCanEnter(false);
		checkCanEnter();

		Object result = m_canEnters; // aid generics
		return (LinkedHashSet<ExclusiveArea>) result;
	}

	public void addCanEnter(IExclusiveArea canEnter) throws TresosDBException {
		Assert.assertNotNull("canEnter", canEnter);

		dbLoadCanEnter(false);

		if (m_canEnters.contains(canEnter))
			return;
		checkAddCanEnter(canEnter);
		m_canEnters.add(canEnter);
		dbSetCanEnter(canEnter);

	}

	private void checkAddCanEnter(IExclusiveArea canEnter) throws TresosDBException {
		if ((dbGetTresosDB() != null) && (canEnter.dbGetTresosDB() != null) && dbGetTresosDB() != canEnter.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}

	/**
	 * @throws TresosDBException
	 * @generated
	 */
	public void removeCanEnter(IExclusiveArea canEnter) throws TresosDBException {
		Assert.assertNotNull("canEnter", canEnter);

		dbLoadCanEnter(false);

		if (!m_canEnters.contains(canEnter))
			return;
		m_canEnters.remove(canEnter);
		dbUnsetCanEnter(canEnter);
	}

	/**
	 * remove all
	 */
	protected void unsetAllCanEnter() throws TresosDBException {
		Set<? extends IExclusiveArea> canEnters = m_canEnters;
		m_canEnters = null;
		dbUnsetCanEnter(canEnters);
	}

	/**
	 * @throws TresosDBException
	 */
	public Set<? extends IExclusiveArea> getCanEnters() throws TresosDBException {
		dbLoadCanEnter(false);
		checkCanEnter();
		return Collections.unmodifiableSet(m_canEnters);
	}

	/**
	 * check if references are dangling
	 */
	private void checkCanEnter() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IExclusiveArea> dangling = null;
			for (IExclusiveArea canEnter : m_canEnters)
				if (!canEnter.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IExclusiveArea>();
					}
					dangling.add(canEnter);
				}
			if (dangling != null) {
				m_canEnters.removeAll(dangling);
				dbUnsetCanEnters_Dangling(dangling);
			}
		}
	}

	/**
	 * @return true if it is allowed to leave the multi reference empty
	 */
	public boolean isCanEnterOptional() {
		return true;
	}

	private void dbSetCanEnter(IExclusiveArea canEnter) throws TresosDBException {
		dbSetCanEnter(canEnter, DB_SAVE_BOTH);
	}

	private HashSet<IExclusiveArea> m_dbIsSetCanEnters = new HashSet<IExclusiveArea>(4);

	/**
	 * set object generated
	 */
	private void dbSetCanEnter(IExclusiveArea canEnter, int ref) throws TresosDBException {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				if (!canEnter.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractExecutableEntity", "canEnter", getNearestIdentifiableAsPath(), "IExclusiveArea"));
				}

				if (!m_dbIsSetCanEnters.contains(canEnter)) {
					long otherId = canEnter.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbSetCanEnter");

					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AbstractExecutableEntity_dbSetCanEnter", accessor.createInsertRow("REF2_ExecutableEntity_canEnter", null, new String[]
																						   { "ID", "ExecutableEntity_CanEnter_ID" }));
						}

						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);
						m_dbIsSetCanEnters.add(canEnter);

					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					}
				}

			}
		}
	}

	private void dbUnsetCanEnter(IExclusiveArea canEnter) {

		if (dbIsPersistent() && canEnter.dbIsPersistent() && m_dbIsSetCanEnters.contains(canEnter)) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbUnSetCanEnter");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractExecutableEntity_dbUnSetCanEnter", accessor.deleteRowById2("REF2_ExecutableEntity_canEnter", "ID", "ExecutableEntity_CanEnter_ID"));
					}

					query.setLong(1, m_dbId);
					query.setLong(2, canEnter.dbGetId());

					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetCanEnters.remove(canEnter);
	}

	private void dbUnsetCanEnters_Dangling(Set<IExclusiveArea> dangling) {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbUnSetCanEnters_Dangling");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractExecutableEntity_dbUnSetCanEnters_Dangling", accessor.deleteRowByExclusionSelect("REF2_ExecutableEntity_canEnter", "ID", "ExecutableEntity_CanEnter_ID",
																																"CMN2_ExclusiveArea", "ID"));
					}

					query.setLong(1, m_dbId);

					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetCanEnters.removeAll(dangling);
	}

	private void dbUnsetCanEnter(Set<? extends IExclusiveArea> canEnters) {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbUnSetAllCanEnter");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractExecutableEntity_dbUnSetAllCanEnter", accessor.deleteRowById("REF2_ExecutableEntity_canEnter", "ID"));
					}

					query.setLong(1, m_dbId);

					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (canEnters != null) {
			for (IExclusiveArea canEnter : canEnters)
				m_dbIsSetCanEnters.remove(canEnter);
		}
	}

	/**
	 * load multi reference other side generated
	 */
	protected void dbLoadCanEnter(boolean recurse) {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 24)) {
					if (!recurse) {
						if (m_canEnters == null) {
							m_canEnters = new LinkedHashSet<IExclusiveArea>();
						}
						return;
					}
					m_canEnters = null;
				}

				List<String> dbLoadAttributesCanEnter = Arrays.asList(new String[]
																					   { "category", "uuid", "shortName" });

				PreparedStatement query = accessor.getPreparedStatement("AbstractExecutableEntity_dbLoadCanEnter");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractExecutableEntity_dbLoadCanEnter", accessor.createSelectIdsFromJoin("CMN2_ExclusiveArea", "ID", null, "REF2_ExecutableEntity_canEnter", "ID",
																							 "ExecutableEntity_CanEnter_ID", dbLoadAttributesCanEnter.toArray(new String[dbLoadAttributesCanEnter.size()])));
					}
					List<Pair<Long, IExclusiveArea>> referencedIds = new ArrayList<Pair<Long, IExclusiveArea>>();
					ExclusiveArea.dbClassLoadExclusiveArea(m_tresosDB, query, dbLoadAttributesCanEnter, recurse, referencedIds);
					boolean isDbClassLoadAbstractExecutableEntity = false;
					for (Pair<Long, IExclusiveArea> referencedId : referencedIds) {

						long id = referencedId.getFirst().longValue();
						IExecutableEntity other = (IExecutableEntity) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadAbstractExecutableEntity) {
							dbClassLoadAbstractExecutableEntity(m_tresosDB, false);
							isDbClassLoadAbstractExecutableEntity = true;
							other = (IExecutableEntity) cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							if (((AbstractExecutableEntity) other).m_canEnters == null) {
								((AbstractExecutableEntity) other).m_canEnters = new LinkedHashSet<IExclusiveArea>();
							}
							((AbstractExecutableEntity) other).m_canEnters.add(referencedId.getLast());
							((AbstractExecutableEntity) other).m_dbIsSetCanEnters.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 24);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_canEnters == null) {
			m_canEnters = new LinkedHashSet<IExclusiveArea>();
		}
	}

	protected void dbSaveCanEnter(int ref) throws TresosDBException {
		if (dbIsPersistent()) {

			if (m_canEnters != null) {
				for (IExclusiveArea o : m_canEnters)
					dbSetCanEnter(o, ref);
			} else {
				m_canEnters = new LinkedHashSet<IExclusiveArea>();
			}
		}

	}

	/**
	 * parent types for {@link IExecutableEntity}
	 * @category generated
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class,
		  IBswInternalBehavior.class, IBswModuleDescription.class,
		  ISwcInternalBehavior.class);
	}

	/**
	 * @category generated
	 */
	public IClassEntity modelGetParent() {
		return null;
	}

	/**
	 * @category generated
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * @category verify
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyExecutableEntity(this, status);
			if (recursive) {
				for (IExecutableEntityActivationReason child : getActivationReasons_().values()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractExecutableEntity"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractExecutableEntity"));
			}
		}
	}


}
