package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReceivePoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataSendPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;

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

public class RunnableEntity
    extends AbstractExecutableEntity
    implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames {

	/**
	 * These maps are filled lazily and stay null until their children are first set or loaded.
	 */
	private LinkedHashMap<String, IDataReadAccess> m_dataReadAccesss = null;
	private LinkedHashMap<String, ICalprmAccess> m_calprmAccesss = null;
	private LinkedHashMap<String, IDataSendPoint> m_dataSendPoints = null;
	private LinkedHashMap<String, IWaitPoint> m_waitPoints = null;
	private LinkedHashMap<String, IServerCallPoint> m_serverCallPoints = null;
	private LinkedHashMap<String, IModeSwitchPoint> m_modeSwitchPoints = null;
	private LinkedHashMap<String, IDataReceivePoint> m_dataReceivePoints = null;
	private LinkedHashMap<String, IDataWriteAccess> m_dataWriteAccesss = null;
	private long m_validMask = 3L;

	/**
	 * This constructor gives the entity a fresh random UUID but no short name.
	 */
	protected RunnableEntity() {
		this.setUuid(UUID.randomUUID().toString());
	} // RunnableEntity(..)

	/**
	 * shortName must be non-null and non-empty, and every new entity gets a fresh random UUID.
	 */
	public RunnableEntity(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);

		this.setShortName(shortName);
		this.setUuid(UUID.randomUUID().toString());
	} // RunnableEntity(..)

	@Override
	public Class<? extends IEntity> getClassType() {
		return IRunnableEntity.class;
	} // getClassType(..)

	/*****************************************************************************************************
	 * methods of IPersistentEntity
	 ****************************************************************************************************/

	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(RunnableEntity.class);

	/**
	 * attributes of IRunnableEntity
	 */

	protected String m_symbol;

	/**
	 * Loads immediately from the row with this id. It is reached reflectively when no attribute
	 * list is given.
	 */
	@Deprecated
	public RunnableEntity(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	} // RunnableEntity(..)

	/**
	 * Reads the current row of result without advancing it. It is reached reflectively when an
	 * attribute list is given.
	 */
	@Deprecated
	public RunnableEntity(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	} // RunnableEntity(..)

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the database is unchanged avoids walking every child again.
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);
		// Each map stays null until it is populated, and null maps are skipped. Every child must
		// extend AbstractARObject, or the cast throws.
		if (m_dataReadAccesss != null) for (IDataReadAccess child : m_dataReadAccesss.values())
			((AbstractARObject) child).dbSetTresosDB(tresosDB);
		if (m_calprmAccesss != null) for (ICalprmAccess child : m_calprmAccesss.values())
			((AbstractARObject) child).dbSetTresosDB(tresosDB);
		if (m_dataSendPoints != null) for (IDataSendPoint child : m_dataSendPoints.values())
			((AbstractARObject) child).dbSetTresosDB(tresosDB);
		if (m_waitPoints != null) for (IWaitPoint child : m_waitPoints.values())
			((AbstractARObject) child).dbSetTresosDB(tresosDB);
		if (m_serverCallPoints != null) for (IServerCallPoint child : m_serverCallPoints.values())
			((AbstractARObject) child).dbSetTresosDB(tresosDB);
		if (m_modeSwitchPoints != null) for (IModeSwitchPoint child : m_modeSwitchPoints.values())
			((AbstractARObject) child).dbSetTresosDB(tresosDB);
		if (m_dataReceivePoints != null) for (IDataReceivePoint child : m_dataReceivePoints.values())
			((AbstractARObject) child).dbSetTresosDB(tresosDB);
		if (m_dataWriteAccesss != null) for (IDataWriteAccess child : m_dataWriteAccesss.values())
			((AbstractARObject) child).dbSetTresosDB(tresosDB);
	} // dbSetTresosDB(..)

	/**
	 * static db methods
	 */
	public static LinkedHashSet<IRunnableEntity> dbClassLoadRunnableEntity(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("RunnableEntity_selectIds");

		// The statement is cached under its name and created on first use only.
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("RunnableEntity_selectIds", accessor.createSelectIds("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", null));

		return dbClassLoadRunnableEntity(tresosDB, selectIds, null, recurse);
	} // dbClassLoadRunnableEntity(..)

	public static IRunnableEntity dbClassLoadRunnableEntity(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement("RunnableEntity_selectClassById", accessor.createSelectRowById("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", null));
		try {
			// Binds the id to the single placeholder of the select-by-id statement.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		} // try..catch

		LinkedHashSet<IRunnableEntity> loadedClasses = dbClassLoadRunnableEntity(tresosDB, selectClassById, null, recurse);

		// Returns the first loaded entity, or null when the query failed or found no row.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	} // dbClassLoadRunnableEntity(..)

	public static LinkedHashSet<IRunnableEntity> dbClassLoadRunnableEntity(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadRunnableEntity(tresosDB, statement, attributes, recurse, null);
	} // dbClassLoadRunnableEntity(..)

	@SuppressWarnings("unchecked")
	public static LinkedHashSet<IRunnableEntity> dbClassLoadRunnableEntity(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
				List<Pair<Long, IRunnableEntity>> referingIds) {
		LinkedHashSet<IRunnableEntity> classes = new LinkedHashSet<IRunnableEntity>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Ensures only 1 request is processed at a time.
			synchronized (accessor) {
				ResultSet result = null;

				try {
					// A failed query is queued as an error, and the caller gets an empty set
					// rather than an exception.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				} // try..catch

				if (result == null) {
					return classes;
				} // if

				// The referring id is read from the last column of each row. The -1 is never used,
				// because referingIds is null in that case.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);

				while (result.next()) {
					IRunnableEntity o = dbClassLoadCreateClassRunnableEntity(tresosDB, result, attributes);
					// Rows whose discriminator maps to no class, or to a class that is not an
					// IRunnableEntity, are skipped.
					if (o == null)
						continue;
					classes.add(o);

					if (referingIds != null)
						referingIds.add(new Pair<Long, IRunnableEntity>(new Long(result.getLong(columns)), o));
				} // while

				result.close();
			} // synchronized

			// Referenced objects are loaded after the lock is released and the result set is
			// closed. Each nested load takes the lock again on its own.
			if (recurse) {
				for (IRunnableEntity o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			} // if

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		} // try..catch

		return classes;
	} // dbClassLoadRunnableEntity(..)

	public static LinkedHashMap<String, IRunnableEntity> dbClassLoadIdentifiableRunnableEntity(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableRunnableEntity(tresosDB, statement, attributes, recurse, null);
	} // dbClassLoadIdentifiableRunnableEntity(..)

	@SuppressWarnings("unchecked")
	public static LinkedHashMap<String, IRunnableEntity> dbClassLoadIdentifiableRunnableEntity(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
				List<Pair<Long, IRunnableEntity>> referingIds) {
		LinkedHashMap<String, IRunnableEntity> classes = new LinkedHashMap<String, IRunnableEntity>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Ensures only 1 request is processed at a time.
			synchronized (accessor) {
				ResultSet result = null;

				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				} // try..catch

				if (result == null) {
					return classes;
				} // if

				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);

				while (result.next()) {
					IRunnableEntity o = dbClassLoadCreateClassRunnableEntity(tresosDB, result, attributes);
					if (o == null)
						continue;
					// Entries are keyed by short name, so a later row with the same name replaces
					// the earlier one. Both rows are still added to referingIds.
					classes.put(o.getShortName(), o);

					if (referingIds != null)
						referingIds.add(new Pair<Long, IRunnableEntity>(new Long(result.getLong(columns)), o));
				} // while

				result.close();
			} // synchronized

			if (recurse) {
				for (IRunnableEntity o : classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
			} // if

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		} // try..catch

		return classes;
	} // dbClassLoadIdentifiableRunnableEntity(..)

	private static IRunnableEntity dbClassLoadCreateClassRunnableEntity(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IRunnableEntity.class.isAssignableFrom(type))
				return null;

			// Already-loaded entities are taken from the cache under the AbstractExecutableEntity
			// key, so a row never yields a second instance.
			IRunnableEntity o = (IRunnableEntity) accessor.getPersistentEntityCache().getEntity(AbstractExecutableEntity.class, id);

			if (o == null) {
				try {
					// This choice decides which constructor is called, so each type must declare
					// both signatures as public.
					if (attributes == null) { // without attributes the entity
														// is created from its id
														// and loads itself
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
						o = (IRunnableEntity) c.newInstance(new Object[] { tresosDB, id });
					} else {
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IRunnableEntity) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					} // if..else

					// A new instance is cached only after its constructor has finished loading it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures are thrown unchecked, unlike SQL failures, which are
					// only queued.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				} // try..catch
			} // if

			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		} // try..catch

		return null;
	} // dbClassLoadCreateClassRunnableEntity(..)

	/**
	 * instance implementation of dbLoad() methods
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	} // dbLoad(..)

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id means the entity has no database row to load from.
		if (m_dbId < 0)
			throw new TresosDBException(3, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(3, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// Ensures only 1 request is processed at a time.
		synchronized (accessor) {

			boolean ownQuery = false;

			// A query of its own runs unless both a row and its attribute list are given. A result
			// passed without attributes is ignored.
			if (result == null || attributes == null) {
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("RunnableEntity_selectClassSingleAttributes");

				String[] attrs = new String[] { "category",
											   "shortName",
											   "uuid",
											   "symbol",
											   "canBeInvokedConcurrently",
											   "minimumStartInterval" };

				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("RunnableEntity_selectClassSingleAttributes", accessor.createSelectRowById("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", attrs));
					} // if

					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);

					// An empty result returns false without queueing an error.
					if (result == null || !result.next())
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} // try..catch
			} // if

			try {
				String discriminator = result.getString(2);
				// Only rows whose discriminator equals this class's own value are loaded. Any
				// other type is reported as INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) { // discriminator
																	 // does
																	 // not
																	 // match
																	 // required
																	 // type
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				} // if
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} // try..catch

			try {
				// This flag is set only while the setters run, and finally clears it even when an
				// SQLException is thrown.
				m_dbLoop = true;

				int idx;

				// Attribute columns start at JDBC column 3, after the id in column 1 and the
				// discriminator in column 2. So list index 0 ("category") reads column 3, and
				// "symbol" at index 3 reads column 6.
				idx = attributes.indexOf("category") + 3;
				// A column whose metadata type is Types.NULL marks the attribute invalid instead
				// of setting a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					this.setCategory(result.getString(idx));
				else
					this.setCategoryInvalid();

				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					this.setShortName(result.getString(idx));
				else
					this.setShortNameInvalid();

				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					this.setUuid(result.getString(idx));
				else
					this.setUuidInvalid();

				idx = attributes.indexOf("symbol") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					this.setSymbol(result.getString(idx));
				else
					this.setSymbolInvalid();

				idx = attributes.indexOf("canBeInvokedConcurrently") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					this.setCanBeInvokedConcurrently(result.getBoolean(idx));
				else
					this.setCanBeInvokedConcurrentlyInvalid();

				idx = attributes.indexOf("minimumStartInterval") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					this.setMinimumStartInterval(result.getDouble(idx));
				else
					this.setMinimumStartIntervalInvalid();

				// Only a result set opened here is closed. A caller's result stays open so the
				// caller can keep iterating it.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			} // try..catch

			// custom attributes are reset
			m_customAttributes = null;

			return true;
		} // synchronized
	} // dbLoad(..)

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each referenced collection is loaded with its recursive flag set.
		dbLoadCanEnterExclusiveArea(true);
		dbLoadDataReadAccess(true);
		dbLoadRunsInsideExclusiveArea(true);
		dbLoadSharedCalprmAccess(true);
		dbLoadPerInstanceCalprmAccess(true);
		dbLoadCalprmAccess(true);
		dbLoadDataSendPoint(true);
		dbLoadWaitPoint(true);
		dbLoadServerCallPoint(true);
		dbLoadModeSwitchPoint(true);
		dbLoadDataReceivePoint(true);
		dbLoadDataWriteAccess(true);
		dbLoadReadVariable(true);
		dbLoadWrittenVariable(true);
		dbLoadInternalBehavior(true);

		dbLoadTriggeredByEvent(true);
	} // dbLoadReferenced(..)

	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing when the entity is not attached or has no id. The overload that takes a
		// TresosDB skips this check.
		if (m_tresosDB == null || m_dbId < 0)
			return;

		dbSave(null, 3);
	} // dbSave(..)

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, 3);
	} // dbSave(..)

} // class RunnableEntity
