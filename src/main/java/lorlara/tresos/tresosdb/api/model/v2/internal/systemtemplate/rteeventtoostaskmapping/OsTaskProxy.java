package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IOsTaskProxy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.OsTaskPreemptabilityEnum;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Internal class implementing {@link IOsTaskProxy}
 * 
 * @generated
 */
public class OsTaskProxy extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IOsTaskProxy, IConstants, IModelElementNames {
	private long m_validMask = 0;

	protected long m_priority;

	/**
	 * Represents the scheduling property of the Task.
	 */
	protected OsTaskPreemptabilityEnum m_preemptability;

	/**
	 * Cyclic invocation period of the Os Task Proxy.
	 */
	protected double m_period;
	
	/**
	 * @generated
	 */
	protected OsTaskProxy() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * @generated
	 */
	public OsTaskProxy(String shortName)
	{

		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * @generated
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IOsTaskProxy.class;
	}

	/**
	 * @generated
	 */
	@Override
	public Class<?> dbGetType() {
		return OsTaskProxy.class;
	}

	/**
	 * Create a new instance based on the primary key of the class and aggregate it with the given {@link TresosDB}
	 * 
	 * @generated
	 * @deprecated this constructor is intended for internal use only. To create a new entity use the corresponding <code>create&lt;ClassName&gt;</code>
	 * method of the parent class
	 */
	@Deprecated
	public OsTaskProxy(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Create a new instance based on the primary key of the class and aggregate it with the given {@link TresosDB}
	 * This constructor performes no query to retrie the attributes from the Database but expects the passed ResultSet to have the attributes set
	 * 
	 * @generated
	 * @deprecated this constructor is intended for internal use only. To create a new entity use the corresponding <code>create&lt;ClassName&gt;</code>
	 * method of the parent class
	 */
	@Deprecated
	public OsTaskProxy(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * @generated
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	public static LinkedHashSet<IOsTaskProxy> dbClassLoadOsTaskProxy(final TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("OsTaskProxy_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("OsTaskProxy_selectIds",
				accessor.createSelectIds("SYS2_OsTaskProxy", "ID", null, null));
		}

		return (dbClassLoadOsTaskProxy(tresosDB, selectIds, null, recurse));
	}

	/**
	 * Load the instance of {@link IOsTaskProxy} with the given id from the database.
	 * 
	 * @param id primary key of the object in the database.
	 * @return An instance of {@link IOsTaskProxy} if an object with the given id exists in the database, a null reference otherwise.
	 * @generated
	 */
	public static IOsTaskProxy dbClassLoadOsTaskProxy(final TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement("OsTaskProxy_selectClassById",
			accessor.createSelectRowById("SYS2_OsTaskProxy", "ID", null, null));

		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IOsTaskProxy> loadedClasses = dbClassLoadOsTaskProxy(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	public static LinkedHashSet<IOsTaskProxy> dbClassLoadOsTaskProxy(final TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return (dbClassLoadOsTaskProxy(tresosDB,
			statement, attributes, recurse,
			null));
	}

	/**
	 * 
	 * @generated
	 */
	public static LinkedHashSet<IOsTaskProxy> dbClassLoadOsTaskProxy(final TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IOsTaskProxy>> referingIds) {
		final LinkedHashSet<IOsTaskProxy> classes = new LinkedHashSet<IOsTaskProxy>();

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

				if (result == null) {
					return classes;
				}

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IOsTaskProxy o = dbClassLoadCreateClassOsTaskProxy(tresosDB, result, attributes);

					if (o == null) {
						continue;
					}

					classes.add(o);

					// the referring id is in the last column
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IOsTaskProxy>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (recurse) {
				for (IOsTaskProxy o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	public static LinkedHashMap<String, IOsTaskProxy> dbClassLoadIdentifiableOsTaskProxy(final TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return (dbClassLoadIdentifiableOsTaskProxy(tresosDB,
			statement, attributes, recurse,
			null));
	}

	/**
	 * 
	 * @generated
	 */
	public static LinkedHashMap<String, IOsTaskProxy> dbClassLoadIdentifiableOsTaskProxy(final TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IOsTaskProxy>> referingIds) {
		final LinkedHashMap<String, IOsTaskProxy> classes = new LinkedHashMap<String, IOsTaskProxy>();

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

				if (result == null) {
					return classes;
				}

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IOsTaskProxy o = dbClassLoadCreateClassOsTaskProxy(tresosDB, result, attributes);

					if (o == null) {
						continue;
					}

					classes.put(o.getShortName(), o);

					// the referring id is in the last column
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IOsTaskProxy>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (recurse) {
				for (IOsTaskProxy o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * @generated
	 */
	private static IOsTaskProxy dbClassLoadCreateClassOsTaskProxy(final TresosDB tresosDB, ResultSet result,
			List<String> attributes)
			throws TresosDBException {
		try {
			long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IOsTaskProxy o = (IOsTaskProxy) accessor.getPersistentEntityCache().getEntity(OsTaskProxy.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new OsTaskProxy(tresosDB, id);
				} else {
					o = new OsTaskProxy(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * @generated
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * @generated
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor) {
			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("OsTaskProxy_selectClassSingleAttributes");
				String[] attrs = new String[] { "category", "uuid", "shortName", "priority", "preemptability", "period"
				};

				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
							"OsTaskProxy_selectClassSingleAttributes",
							accessor.createSelectRowById("SYS2_OsTaskProxy", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				m_dbLoop = true;
				int idx;
				idx = attributes.indexOf("category") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}

				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				idx = attributes.indexOf("priority") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setPriority(result.getLong(idx));
				} else {
					setPriorityInvalid();
				}

				idx = attributes.indexOf("preemptability") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setPreemptability(OsTaskPreemptabilityEnum.valueOf(result.getString(idx)));
				} else {
					setPreemptabilityInvalid();
				}

				idx = attributes.indexOf("period") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setPeriod(result.getDouble(idx));
				} else {
					setPeriodInvalid();
				}

				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * @generated
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadARPackage(false);
	}

	/**
	 * @generated
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * @generated
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * @generated
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			return;
		}

		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Do nothing if we are not changing db or not created to db
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		final IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null) {
			if (parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {

			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId >= 0) {
					this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				} else {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
			} else if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("OsTaskProxy_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
							"OsTaskProxy_insertSingleAttributes",
							accessor.createInsertRow("SYS2_OsTaskProxy", null,
								new String[] { "category", "uuid", "shortName", "priority", "preemptability", "period"
								}));
					}
					if (isCategoryValid()) {
						insertSingleAttributes.setString(1, getCategory());
					} else {
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(2, getUuid());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(3, getShortName());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isPriorityValid()) {
						insertSingleAttributes.setLong(4, getPriority());
					} else {
						insertSingleAttributes.setNull(4, Types.INTEGER);
					}
					if (isPreemptabilityValid()) {
						insertSingleAttributes.setString(5, getPreemptability().toString());
					} else {
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					}
					if (isPeriodValid()) {
						insertSingleAttributes.setDouble(6, getPeriod());
					} else {
						insertSingleAttributes.setNull(6, Types.DOUBLE);
					}

					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
								+ getClass().getSimpleName() + " to database"));
						return;
					}

					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);

				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("OsTaskProxy_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor
							.createPreparedStatement("OsTaskProxy_updateSingleAttributes", accessor.createUpdateRow(
								"SYS2_OsTaskProxy", "ID", null, new String[] { "category", "uuid", "shortName", "priority", "preemptability", "period"
								}));
					}
					if (isCategoryValid()) {
						updateSingleAttributes.setString(1, getCategory());
					} else {
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(2, getUuid());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(3, getShortName());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isPriorityValid()) {
						updateSingleAttributes.setLong(4, getPriority());
					} else {
						updateSingleAttributes.setNull(4, Types.INTEGER);
					}
					if (isPreemptabilityValid()) {
						updateSingleAttributes.setString(5, getPreemptability().toString());
					} else {
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					}
					if (isPeriodValid()) {
						updateSingleAttributes.setDouble(6, getPeriod());
					} else {
						updateSingleAttributes.setNull(6, Types.DOUBLE);
					}
					updateSingleAttributes.setLong(7, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
							+ " of SYS2_OsTaskProxy"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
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
	}

	/**
	 * @generated
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;

		// unset referenced elments
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("OsTaskProxy_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("OsTaskProxy_removeSingleAttributes",
						accessor.deleteRowById("SYS2_OsTaskProxy", "ID"));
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
	 * @generated
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * @generated
	 */

	@Override
	public synchronized void setPriority(long priority) throws TresosDBException {

		m_priority = priority;

		m_validMask |= 0x01;
		dbSave();
	}

	@Override
	public synchronized long getPriority() {
		return m_priority;
	}

	@Override
	public synchronized long getValidPriority() throws TresosDBException {
		if (!isPriorityValid())
			throw newInvalidQueryException("Priority");
		return getPriority();
	}

	@Override
	public synchronized boolean isPriorityValid() {
		return ((m_validMask & 0x01) == 0x01);
	}

	@Override
	public synchronized boolean isPriorityOptional() {
		return true;
	}

	@Override
	public synchronized void setPriorityInvalid() throws TresosDBException {
		m_validMask &= ~0x01;
		dbSave();
	}

	/**
	 * @generated
	 */

	@Override
	public synchronized void setPreemptability(OsTaskPreemptabilityEnum preemptability) throws TresosDBException {

		m_preemptability = preemptability;

		dbSave();
	}

	@Override
	public synchronized OsTaskPreemptabilityEnum getPreemptability() {
		return m_preemptability;
	}

	@Override
	public synchronized OsTaskPreemptabilityEnum getValidPreemptability() throws TresosDBException {
		if (!isPreemptabilityValid())
			throw newInvalidQueryException("Preemptability");
		return getPreemptability();
	}

	@Override
	public synchronized boolean isPreemptabilityValid() {
		return (m_preemptability != null);
	}

	@Override
	public synchronized boolean isPreemptabilityOptional() {
		return true;
	}

	@Override
	public synchronized void setPreemptabilityInvalid() throws TresosDBException {
		m_preemptability = null;
		dbSave();
	}

	/**
	 * @generated
	 */

	@Override
	public synchronized void setPeriod(double period) throws TresosDBException {

		m_period = period;

		m_validMask |= 0x02;
		dbSave();
	}

	@Override
	public synchronized double getPeriod() {
		return m_period;
	}

	@Override
	public synchronized double getValidPeriod() throws TresosDBException {
		if (!isPeriodValid())
			throw newInvalidQueryException("Period");
		return getPeriod();
	}

	@Override
	public synchronized boolean isPeriodValid() {
		return ((m_validMask & 0x02) == 0x02);
	}

	@Override
	public synchronized boolean isPeriodOptional() {
		return true;
	}

	@Override
	public synchronized void setPeriodInvalid() throws TresosDBException {
		m_validMask &= ~0x02;
		dbSave();
	}

	// Generation of references for 'ARPackage'

	private IARPackage m_aRPackage = null;

	/**
	 * Package implementation only
	 * @generated
	 */
	protected void setARPackage_(IARPackage aRPackage) {
		setARPackage(aRPackage);
	}

	/**
	 * Package implementation only
	 * @generated
	 */
	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);

		if (m_aRPackage == aRPackage) {
			return;
		}

		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Package implementation only
	 * @generated
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);

		if (m_aRPackage == aRPackage) {
			return;
		}

		// Remove from old
		final IARPackage old = m_aRPackage;
		if (old instanceof ARPackage) {
			((ARPackage) old).nonRecursiveRemoveOsTaskProxy(this);
		}

		// Unset in case the new value is null
		if (aRPackage == null) {
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}

		// Add to new list
		m_aRPackage = aRPackage;
		if (m_aRPackage != null) {
			if (m_aRPackage instanceof ARPackage) {
				((ARPackage) m_aRPackage).nonRecursiveAddOsTaskProxy(this);
			}
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	/**
	 * @generated
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if (aRPackage == null) {
			return;
		}

		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Package implementation only
	 * @generated
	 */
	protected void unsetAllARPackage() throws TresosDBException {
		setARPackage(null);
	}

	/**
	 * {@inheritDoc}
	 * @generated
	 */
	@Override
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	/**
	 * {@inheritDoc}
	 * @generated
	 */
	@Override
	public IARPackage getValidARPackage() throws TresosDBException {
		if (!isARPackageValid()) {
			throw newInvalidQueryException("ARPackage");
		}
		return getARPackage();
	}

	/**
	 * {@inheritDoc}
	 * @generated
	 */
	@Override
	public boolean isARPackageValid() throws TresosDBException {
		return (null != getARPackage());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public boolean isARPackageOptional() {
		return true;
	}

	/**
	 * @generated
	 */
	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	/**
	 * @generated
	 */
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
	}

	/**
	 * @generated
	 */
	private void dbUnsetARPackage(IARPackage aRPackage) {
		dbDelete(); // remove entity because it cannot exist without an association to ARPackage
	}

	/**
	 * @generated
	 */
	protected void dbLoadARPackage(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (recurse || !cache.isLoaded(dbGetType(), 0)) {
				List<String> dbLoadAttributesARPackage = Arrays.asList("category", "uuid", "shortName");
				PreparedStatement query = accessor.getPreparedStatement("OsTaskProxy_dbLoadARPackage");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"OsTaskProxy_dbLoadARPackage",
								accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_OsTaskProxy",
										"ID", "ARPackage_OsTaskProxy_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
					}

					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();

					ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

					// Setting the referenced ids
					m_aRPackage = null;
					boolean isDbClassLoadOsTaskProxy = false;

					for (Pair<Long, IARPackage> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IOsTaskProxy other = (IOsTaskProxy) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadOsTaskProxy) {
							dbClassLoadOsTaskProxy(m_tresosDB, false);
							isDbClassLoadOsTaskProxy = true;
							other = (IOsTaskProxy) cache.getEntity(dbGetType(), id);
						}

						if (other instanceof OsTaskProxy) {
							((OsTaskProxy) other).m_aRPackage = referencedId.getLast();
						}

					}
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * @generated
	 */
	protected void dbSaveARPackage(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		if (m_aRPackage != null) {
			dbSetARPackage(m_aRPackage, ref);
		}
	}

	// Generation of Model interface for 'OsTaskProxy'

	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity) getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return null != modelGetParent();
	}

	@Override
	public IClassEntity newInstance() {
		return new OsTaskProxy();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return (Collections.<String> emptyList());
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		return (Collections.<String> emptyList());
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");

	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	// Model attributes
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

		}

	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			final List<String> modelAttributeNames = Arrays.asList(
				"category",
				"uuid",
				"shortName",
				"priority",
				"preemptability",
				"period");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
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
		case "priority":
			if (isPriorityValid()) {
				results.add(getPriority());
			}
			break;
		case "preemptability":
			if (isPreemptabilityValid()) {
				results.add(getPreemptability());
			}
			break;
		case "period":
			if (isPeriodValid()) {
				results.add(getPeriod());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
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
		if (isPriorityValid()) {
			results.add(getPriority());
		}
		if (isPreemptabilityValid()) {
			results.add(getPreemptability());
		}
		if (isPeriodValid()) {
			results.add(getPeriod());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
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
		case "priority":
			setPriority((Long) value);
			break;
		case "preemptability":
			setPreemptability((OsTaskPreemptabilityEnum) value);
			break;
		case "period":
			setPeriod((Double) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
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
		case "priority":
			setPriorityInvalid();
			break;
		case "preemptability":
			setPreemptabilityInvalid();
			break;
		case "period":
			setPeriodInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "priority":
			return true;
		case "preemptability":
			return true;
		case "period":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		case "priority":
			return long.class;
		case "preemptability":
			return OsTaskPreemptabilityEnum.class;
		case "period":
			return double.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 * @generated
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyOsTaskProxy(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.OsTaskProxy"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.OsTaskProxy"));

			}
		}

	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return (AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "OsTaskProxy"));
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return (AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "OsTaskProxy", attributeName));
	}

	/**
	 * @generated NOT 
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// check if we actually need to do something
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
			return;

		// avoid synchronizing on the parent if it is not needed
		if (!m_dbLoop) {
			IEntity parent = getARPackage();
			if (parent != null) {
				if (parent instanceof ARPackage == false) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
				}
				
				synchronized(parent)
				{
					((ARPackage)parent).renameOsTaskProxy(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}
}
