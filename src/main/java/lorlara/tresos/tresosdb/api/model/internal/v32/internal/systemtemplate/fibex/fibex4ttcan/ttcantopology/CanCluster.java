/*
 * Stores a CAN cluster as a row of the shared SYS_CommunicationCluster table, where the
 * CommunicationCluster_Type column tells cluster kinds apart, and exposes its twenty-four
 * single-valued attributes and its physicalChannel children through a name-based model API. The
 * static loaders run a prepared query while holding the accessor's lock. They turn each row into
 * an entity through the factory and the persistent entity cache, and can then load each entity's
 * referenced channels and package. dbLoad reads attribute columns by their position in a fixed
 * name list. dbSave inserts or updates the whole row inside a transaction, opening one only when
 * none is already active. Each setter stores its value, marks it valid in a bit mask and writes
 * through dbSave(); the m_dbLoop flag stops those writes while dbLoad is filling the fields.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Persistent cluster entity that adds twelve nm* attributes to those it inherits from
 * CommunicationCluster. It implements loading, saving and deleting of its row, the generic
 * attribute, child and reference accessors, and a single containment named physicalChannel. The
 * twelve attributes inherited through speed to uuid are reached through accessors that this class
 * does not declare.
 */
public class CanCluster extends CommunicationCluster implements IPersistentEntity, IIdentifiableClassEntity, ICanCluster, IConstants, IModelElementNames {
	/**
	 * One bit per attribute declared in this class, from 0x1 for nmBusLoadReductionActive up to
	 * 0x800 for nmWaitBusSleepTime. A set bit means the attribute holds a value; a clear bit means
	 * it is saved as SQL NULL and left out of modelGetAttribute. Starting at 0 makes all twelve
	 * invalid until they are set or loaded.
	 */
	private long m_validMask = 0L;

	
	/**
	 * Builds an unnamed, unsaved cluster with a random UUID. newInstance() returns entities built
	 * this way, so they carry no short name until one is set.
	 */
	protected CanCluster() {
		
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Checks the short name with Assert.assertNotEmpty before storing it. The random UUID means
	 * two clusters created with the same name still have different uuid values. The entity stays
	 * unsaved until dbSave(TresosDB) inserts it.
	 */
	public CanCluster (String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the interface rather than this implementation class, so type comparisons made by
	 * callers see ICanCluster.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ICanCluster.class;
	}
	
	/**
	 * Discriminator written into CommunicationCluster_Type by dbSave and compared by dbLoad. It is
	 * fetched from the factory singleton once, when the class is initialised.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CanCluster.class);

	/**
	 * Values of the twelve attributes declared here. Each one counts only while its bit in
	 * m_validMask is set, because invalidating an attribute clears the bit but leaves the old
	 * value in the field.
	 */
	protected boolean m_nmBusLoadReductionActive;
	protected boolean m_nmBusLoadReductionEnabled;
	protected double m_nmImmediateNmCycleTime;
	protected long m_nmImmediateNmTransmissions;
	protected boolean m_nmImmediateRestartEnabled;
	protected long m_nmLowerCanId;
	protected double m_nmMsgCycleTime;
	protected double m_nmRemoteSleepIndicationTime;
	protected double m_nmRepeatMessageStateTime;
	protected double m_nmTimeoutTime;
	protected long m_nmUpperCanId;
	protected double m_nmWaitBusSleepTime;
	
	/**
	 * Reflection target used by dbClassLoadCreateClassCanCluster when the query brought no
	 * attribute columns. It binds the entity to the database and id, then lets dbLoad run a query
	 * of its own. A failed or missing row only queues an error or returns false, so the object is
	 * still built with default field values. A negative id or a null database makes dbLoad throw
	 * out of the constructor.
	 */
	@Deprecated
	public CanCluster(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reflection target used when the caller's query already returned the attribute columns. The
	 * current row of result is read directly, with attributes locating each column, so no second
	 * query runs. The cursor must already stand on the row to read, because dbLoad does not move
	 * it in this case.
	 */
	@Deprecated
	public CanCluster (TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returns early when the entity already belongs to this database, so repeated calls with the
	 * same instance do not rebind through the superclass.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		if(m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every cluster row whose type resolves to an ICanCluster. The select-ids statement is
	 * cached on the accessor under its name, so its SQL is built only on the first call.
	 * attributes is passed as null, so each new entity is created through the (TresosDB, long)
	 * constructor and reads its attributes with its own query. Rows of other cluster kinds are
	 * dropped in dbClassLoadCreateClassCanCluster, not by this query.
	 */
	public static LinkedHashSet<ICanCluster> dbClassLoadCanCluster (TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("CanCluster_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("CanCluster_selectIds", accessor.createSelectIds("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type", null));
		}
		
		return dbClassLoadCanCluster(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one cluster by database id. It returns null when no row has that id, when the row
	 * belongs to another cluster kind, or when binding the id fails. This overload creates its
	 * prepared statement on every call instead of first looking one up by name.
	 */
	public static ICanCluster dbClassLoadCanCluster(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement("CanCluster_selectClassById", accessor.createSelectRowById("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type", null));

		try {
			// The row-by-id statement takes one parameter, the id. A failure to bind it is queued
			// on tresosDB and reported to the caller as null rather than thrown.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ICanCluster> loadedClasses = dbClassLoadCanCluster(tresosDB, selectClassById, null, recurse);

		// The query selects by id, so the first element of the ordered set is the result. An empty
		// or null set becomes null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Overload that does not collect referring ids.
	 */
	public static LinkedHashSet<ICanCluster> dbClassLoadCanCluster (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadCanCluster(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs statement and converts each row into an entity, keeping the entities in row order; the
	 * set drops an instance returned twice from the cache. When referingIds is non-null, each
	 * entity is paired with the value of the query's last column. Query and read errors are queued
	 * on tresosDB, and the entities collected so far are returned; the result is never null. An
	 * IllegalStateException from entity construction is not caught and leaves this method.
	 */
	public static LinkedHashSet<ICanCluster> dbClassLoadCanCluster (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICanCluster>> referingIds) {
		LinkedHashSet<ICanCluster> classes = new LinkedHashSet<ICanCluster>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Holding the accessor's lock keeps the query, the row reads and the closing of the
			// result set in one block for the shared accessor. Referenced entities are loaded only
			// after the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				// A null result from executeQuery is treated as an empty result, with no error
				// queued.
				if (result == null) {
					return classes;
				}

				// The referring id is read from the last column
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				// columns keeps -1 only when referingIds is null, and then it is never read.
				// Example: a query returning id, type and one referring column has three columns,
				// so result.getLong(3) becomes the Long of each pair.
				while (result.next()) {
					ICanCluster entity = dbClassLoadCreateClassCanCluster(tresosDB, result, attributes);
					// A null entity stands for a row whose discriminator names no ICanCluster
					// type, or whose columns could not be read. Such rows are skipped, and only
					// the read failure queues an error.
					if (entity == null) {
						continue;
					}
					
					classes.add(entity);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, ICanCluster>(new Long(result.getLong(columns)), entity));
					}
				}
				result.close();
			}

			// With recurse set, dbLoadReferenced runs for every collected entity, including
			// instances that came from the cache, after the query's lock is released.
			if (recurse) {
				for (ICanCluster entity : classes) {
					((IPersistentEntity)entity).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Same as the set-returning loader, but keyed by short name and with no referring ids
	 * collected.
	 */
	public static LinkedHashMap<String, ICanCluster> dbClassLoadIdentifiableCanCluster (TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableCanCluster(tresosDB, statement, attributes, recurse, null);
	}	

	/**
	 * Collects entities into a map keyed by getShortName(), in row order. When two rows share a
	 * short name, the map keeps only the later entity, at the position of the first one.
	 * referingIds still receives a pair for each row. Errors are handled as in
	 * dbClassLoadCanCluster: they are queued and the partial map is returned.
	 */
	public static LinkedHashMap<String, ICanCluster> dbClassLoadIdentifiableCanCluster (TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse, List<Pair<Long, ICanCluster>> referingIds) {
		LinkedHashMap<String, ICanCluster> classes = new LinkedHashMap<String, ICanCluster>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null) {
					return classes;
				}

				// The referring id is read from the last column
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					ICanCluster entity = dbClassLoadCreateClassCanCluster(tresosDB, result, attributes);
					if (entity == null) {
						continue;
					}
					
					// LinkedHashMap accepts a null key, so an entity without a short name is still
					// kept, under the single null key.
					classes.put(entity.getShortName(), entity);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, ICanCluster>(new Long(result.getLong(columns)), entity));
					}
				}
				result.close();
			}

			if (recurse) {
				for (ICanCluster entity : classes.values()) {
					((IPersistentEntity)entity).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Turns the current row into an entity: column 1 holds the id and column 2 the discriminator.
	 * The factory maps the discriminator to a class, and null is returned unless that class
	 * implements ICanCluster. An entity already cached for the id is returned as it is, so
	 * repeated loads share one instance and its fields are not read again from this row.
	 */
	private static ICanCluster dbClassLoadCreateClassCanCluster(TresosDB tresosDB, java.sql.ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			ICanCluster entity = null;

			String discriminator = result.getString(2);

			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !ICanCluster.class.isAssignableFrom(type)) {
				return null;
			}

			// The cache is queried under CommunicationCluster.class, the class for the shared
			// table, not under CanCluster.class.
			entity = (ICanCluster)accessor.getPersistentEntityCache().getEntity(CommunicationCluster.class, id);

			if (entity == null) {
				try {
					// The constructor is chosen by whether attribute columns came with the row.
					// Without them, the new entity queries its own attributes; with them, it reads
					// this row. Example: a discriminator that resolves to CanCluster, with
					// attributes null, leads to new CanCluster(tresosDB, id).
					if (attributes == null) {
						Constructor<?> ctor = type.getConstructor(TresosDB.class, long.class);
						entity = (ICanCluster)ctor.newInstance(tresosDB, id);
					}
					else {
						Constructor<?> ctor = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						entity = (ICanCluster)ctor.newInstance(tresosDB, id, result, attributes);
					}

					// Adding the entity to the cache right after construction makes later lookups
					// of the same id return this instance instead of building another.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
				} catch(Exception e) {
					// Any failure of reflection or of the constructor itself is rethrown as an
					// unchecked IllegalStateException; this includes an exception from dbLoad,
					// which arrives wrapped by Constructor.newInstance. It passes through the
					// loaders uncaught and aborts the whole load.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				} 
			}

			return entity;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Reads all attributes through this entity's own query by m_dbId.
	 */
	public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Reads the attributes from result when both result and attributes are given, and from a query
	 * of its own otherwise. It returns false when the row is missing, has another discriminator,
	 * or cannot be read; every case except a missing row also queues an error. It throws when the
	 * id or the database is not set. It returns true only after every attribute has been set or
	 * marked invalid.
	 */
	public boolean dbLoad(java.sql.ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (m_dbId < 0) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// If either argument is missing, the caller's row cannot be used. Both are then
			// replaced: attributes by the fixed list below and result by the cursor of the
			// single-row query.
			if (result == null || attributes == null) {
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("CanCluster_selectClassSingleAttributes");

				// The order of this list fixes the column order of the query and the column
				// offsets computed below. It matches the parameter order of the insert and update
				// statements in dbSave and the list built by modelGetAttributeNames.
				String[] attrs = {"speed", "protocolName", "protocolVersion", "maxFrameLength", "nmNodeDetectionEnabled", "nmNodeIdEnabled", "nmRepeatMessageSupport", "nmGlobalCoordinatorTime", "nmCoordinatorSyncPrio", "shortName", "category", "uuid", "nmBusLoadReductionActive", "nmBusLoadReductionEnabled", "nmImmediateNmCycleTime", "nmImmediateNmTransmissions", "nmImmediateRestartEnabled", "nmLowerCanId", "nmMsgCycleTime", "nmRemoteSleepIndicationTime", "nmRepeatMessageStateTime", "nmTimeoutTime", "nmUpperCanId", "nmWaitBusSleepTime"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("CanCluster_selectClassSingleAttributes", accessor.createSelectRowById("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type", attrs));
					}

					attributes = java.util.Arrays.asList(attrs);

					// The only parameter is the row id. next() then moves onto that row, and
					// finding no row ends the load with false and no queued error.
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);

					if (result == null || !result.next()) {
						return false;
					}
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch(lorlara.tresos.tresosdb.api.log.TresosDBException e)  {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				String discriminator = result.getString(2);
				// The discriminator must equal this class's value exactly. A row written with any
				// other value is refused with INVALID_TYPE, and no field is changed.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// Set before the first setter runs. Each setter calls dbSave, and dbSave returns
				// at once while m_dbLoop is true, so loaded values are not written back to the row
				// they came from. The finally block clears the flag again even when a read fails.
				m_dbLoop = true;

				// Column 1 is the id and column 2 the discriminator, and JDBC counts columns from
				// 1, so the attribute at list index i is in column i + 3. Example: speed at index
				// 0 is column 3. When the metadata reports Types.NULL for a column, the attribute
				// is marked invalid instead of being set.
				int idx = 2+attributes.indexOf("speed") + 1;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSpeed(result.getLong(idx));
				}
				else {
					setSpeedInvalid();
				}

				// protocolName, at index 1, is column 4.
				idx = 2+attributes.indexOf("protocolName") + 1;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setProtocolName(result.getString(idx));
				}
				else {
					setProtocolNameInvalid();
				}

				idx = 2+attributes.indexOf("protocolVersion") + 1;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setProtocolVersion(result.getString(idx));
				}
				else {
					setProtocolVersionInvalid();
				}

				idx = 2+attributes.indexOf("maxFrameLength") + 1;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMaxFrameLength(result.getLong(idx));
				}
				else {
					setMaxFrameLengthInvalid();
				}

				idx = 2+attributes.indexOf("nmNodeDetectionEnabled") + 1;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmNodeDetectionEnabled(result.getBoolean(idx));
				}
				else {
					setNmNodeDetectionEnabledInvalid();
				}

				idx = 2+attributes.indexOf("nmNodeIdEnabled") + 1;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmNodeIdEnabled(result.getBoolean(idx));
				}
				else {
					setNmNodeIdEnabledInvalid();
				}

				idx = 2+attributes.indexOf("nmRepeatMessageSupport") + 1;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmRepeatMessageSupport(result.getBoolean(idx));
				}
				else {
					setNmRepeatMessageSupportInvalid();
				}

				idx = 2+attributes.indexOf("nmGlobalCoordinatorTime") + 1;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmGlobalCoordinatorTime(result.getDouble(idx));
				}
				else {
					setNmGlobalCoordinatorTimeInvalid();
				}

				idx = 2+attributes.indexOf("nmCoordinatorSyncPrio") + 1;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmCoordinatorSyncPrio(result.getLong(idx));
				}
				else {
					setNmCoordinatorSyncPrioInvalid();
				}

				// shortName, at index 9, is column 12; a NULL column leaves the entity without a
				// valid short name.
				idx = 2+attributes.indexOf("shortName") + 1;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
				}

				idx = 2+attributes.indexOf("category") + 1;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}

				// A NULL uuid column marks the uuid invalid. The deprecated constructors that lead
				// here assign no uuid of their own.
				idx = 2+attributes.indexOf("uuid") + 1;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}

				// First attribute declared in this class: index 12, column 15, validity bit 0x1.
				idx = 2+attributes.indexOf("nmBusLoadReductionActive") + 1;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmBusLoadReductionActive(result.getBoolean(idx));
				}
				else {
					setNmBusLoadReductionActiveInvalid();
				}

				idx = 2+attributes.indexOf("nmBusLoadReductionEnabled") + 1;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmBusLoadReductionEnabled(result.getBoolean(idx));
				}
				else {
					setNmBusLoadReductionEnabledInvalid();
				}

				idx = 2+attributes.indexOf("nmImmediateNmCycleTime") + 1;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmImmediateNmCycleTime(result.getDouble(idx));
				}
				else {
					setNmImmediateNmCycleTimeInvalid();
				}

				idx = 2+attributes.indexOf("nmImmediateNmTransmissions") + 1;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmImmediateNmTransmissions(result.getLong(idx));
				}
				else {
					setNmImmediateNmTransmissionsInvalid();
				}

				idx = 2+attributes.indexOf("nmImmediateRestartEnabled") + 1;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmImmediateRestartEnabled(result.getBoolean(idx));
				}
				else {
					setNmImmediateRestartEnabledInvalid();
				}

				idx = 2+attributes.indexOf("nmLowerCanId") + 1;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmLowerCanId(result.getLong(idx));
				}
				else {
					setNmLowerCanIdInvalid();
				}

				idx = 2+attributes.indexOf("nmMsgCycleTime") + 1;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmMsgCycleTime(result.getDouble(idx));
				}
				else {
					setNmMsgCycleTimeInvalid();
				}

				idx = 2+attributes.indexOf("nmRemoteSleepIndicationTime") + 1;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmRemoteSleepIndicationTime(result.getDouble(idx));
				}
				else {
					setNmRemoteSleepIndicationTimeInvalid();
				}

				idx = 2+attributes.indexOf("nmRepeatMessageStateTime") + 1;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmRepeatMessageStateTime(result.getDouble(idx));
				}
				else {
					setNmRepeatMessageStateTimeInvalid();
				}

				idx = 2+attributes.indexOf("nmTimeoutTime") + 1;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmTimeoutTime(result.getDouble(idx));
				}
				else {
					setNmTimeoutTimeInvalid();
				}

				idx = 2+attributes.indexOf("nmUpperCanId") + 1;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmUpperCanId(result.getLong(idx));
				}
				else {
					setNmUpperCanIdInvalid();
				}

				// Last attribute: index 23, column 26, validity bit 0x800.
				idx = 2+attributes.indexOf("nmWaitBusSleepTime") + 1;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmWaitBusSleepTime(result.getDouble(idx));
				}
				else {
					setNmWaitBusSleepTimeInvalid();
				}

				// A cursor passed in by the caller stays open, because the loader is still
				// stepping through it; only the query opened here is closed.
				if (ownQuery) {
					result.close();
				}
			} catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}

			// Custom attributes held in memory are discarded on every successful load.
			m_customAttributes = null;

			return true;
		}
	}

	/**
	 * Loads the physical channels and the owning package. The loaders call this when recurse is
	 * true, after the entity's own row has been read.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
	dbLoadPhysicalChannel(false);
	dbLoadARPackage(false);
	}

	/**
	 * Write-through step used by every setter. It does nothing until the entity has a database and
	 * an id, so changes to an unsaved entity stay in memory until dbSave(TresosDB) inserts the
	 * row. Once the entity is persistent, each call updates the whole row but not its references.
	 */
	public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			if (m_tresosDB != null && m_dbId >= 0) {
				dbSave(null, DB_SAVE_BOTH);
			}
	}

	/**
	 * Saves into tresosDB, writing the row together with its references.
	 */
	public void dbSave(TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Returns at once while dbLoad is setting fields. An entity that already has a row in one
	 * database cannot be saved into another. When a persistent entity is given a database
	 * explicitly, only a references-only request does any work. The row-update path is reached
	 * only when tresosDB is null, as it is from dbSave().
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (m_dbLoop) {
			return;
		}

		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB) {
			if (m_dbId >= 0) {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		}

		// refs uses two bits. Bit 2 on its own (refs == DB_SAVE_ASSOCIATIONS) saves only the references of an already
		// persistent entity. A value with bit 1 set writes the row: an insert, followed by the
		// references when bit 2 is also set, or an update, which never saves references. A value
		// with neither bit set, such as 0 or 4, is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Example: dbSave(db) on an entity with id 7 passes DB_SAVE_BOTH and returns here with
		// nothing written. dbSave(db, DB_SAVE_ASSOCIATIONS) on the same entity goes on to save its
		// references.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// A null argument means the database the entity is already bound to. A non-null argument
		// binds the entity to that database before its first insert.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}

		// The parent returned by modelGetParent must be bound to the same database; a parent bound
		// to another database, or to none, is refused. An entity without a parent passes this
		// check.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction the caller already opened is joined. This method then neither commits nor
		// rolls back, and leaves both to the transaction's owner.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// References-only save: the row must already exist, so an entity without an id is
			// rejected.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			}
			else {
				// New entity: insert the row, then take the generated id, save custom attributes,
				// register the entity in the cache and save the child channels.
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanCluster_insertSingleAttributes");

					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("CanCluster_insertSingleAttributes", accessor.createInsertRow("SYS_CommunicationCluster", "CommunicationCluster_Type", new String[] {"speed", "protocolName", "protocolVersion", "maxFrameLength", "nmNodeDetectionEnabled", "nmNodeIdEnabled", "nmRepeatMessageSupport", "nmGlobalCoordinatorTime", "nmCoordinatorSyncPrio", "shortName", "category", "uuid", "nmBusLoadReductionActive", "nmBusLoadReductionEnabled", "nmImmediateNmCycleTime", "nmImmediateNmTransmissions", "nmImmediateRestartEnabled", "nmLowerCanId", "nmMsgCycleTime", "nmRemoteSleepIndicationTime", "nmRepeatMessageStateTime", "nmTimeoutTime", "nmUpperCanId", "nmWaitBusSleepTime"}));
						}

						// Parameter 1 is the discriminator, and parameters 2 to 25 follow the
						// attribute list, so the attribute at index i goes to parameter i + 2.
						// Invalid values are bound as SQL NULL with the column's JDBC type.
						// Example: uuid, at index 11, is parameter 13.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if (isSpeedValid()) {
							insertSingleAttributes.setLong(2, getSpeed());
						}
						else {
							insertSingleAttributes.setNull(2, Types.INTEGER);
						}

						if (isProtocolNameValid()) {
							insertSingleAttributes.setString(3, getProtocolName());
						}
						else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}

						if (isProtocolVersionValid()) {
							insertSingleAttributes.setString(4, getProtocolVersion());
						}
						else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}

						if (isMaxFrameLengthValid()) {
							insertSingleAttributes.setLong(5, getMaxFrameLength());
						}
						else {
							insertSingleAttributes.setNull(5, Types.INTEGER);
						}

						if (isNmNodeDetectionEnabledValid()) {
							insertSingleAttributes.setBoolean(6, getNmNodeDetectionEnabled());
						}
						else {
							insertSingleAttributes.setNull(6, Types.BOOLEAN);
						}

						if (isNmNodeIdEnabledValid()) {
							insertSingleAttributes.setBoolean(7, getNmNodeIdEnabled());
						}
						else {
							insertSingleAttributes.setNull(7, Types.BOOLEAN);
						}

						if (isNmRepeatMessageSupportValid()) {
							insertSingleAttributes.setBoolean(8, getNmRepeatMessageSupport());
						}
						else {
							insertSingleAttributes.setNull(8, Types.BOOLEAN);
						}

						if (isNmGlobalCoordinatorTimeValid()) {
							insertSingleAttributes.setDouble(9, getNmGlobalCoordinatorTime());
						}
						else {
							insertSingleAttributes.setNull(9, Types.DOUBLE);
						}

						if (isNmCoordinatorSyncPrioValid()) {
							insertSingleAttributes.setLong(10, getNmCoordinatorSyncPrio());
						}
						else {
							insertSingleAttributes.setNull(10, Types.INTEGER);
						}

						if (isShortNameValid()) {
							insertSingleAttributes.setString(11, getShortName());
						}
						else {
							insertSingleAttributes.setNull(11, Types.VARCHAR);
						}

						if (isCategoryValid()) {
							insertSingleAttributes.setString(12, getCategory());
						}
						else {
							insertSingleAttributes.setNull(12, Types.VARCHAR);
						}

						if (isUuidValid()) {
							insertSingleAttributes.setString(13, getUuid());
						}
						else {
							insertSingleAttributes.setNull(13, Types.VARCHAR);
						}

						// Parameters 14 to 25 carry the attributes whose validity lives in
						// m_validMask; bit position p goes to parameter 14 + p. Example:
						// nmLowerCanId, bit 0x20 at position 5, is parameter 19.
						if (isNmBusLoadReductionActiveValid()) {
							insertSingleAttributes.setBoolean(14, getNmBusLoadReductionActive());
						}
						else {
							insertSingleAttributes.setNull(14, Types.BOOLEAN);
						}

						if (isNmBusLoadReductionEnabledValid()) {
							insertSingleAttributes.setBoolean(15, getNmBusLoadReductionEnabled());
						}
						else {
							insertSingleAttributes.setNull(15, Types.BOOLEAN);
						}

						if (isNmImmediateNmCycleTimeValid()) {
							insertSingleAttributes.setDouble(16, getNmImmediateNmCycleTime());
						}
						else {
							insertSingleAttributes.setNull(16, Types.DOUBLE);
						}

						if (isNmImmediateNmTransmissionsValid()) {
							insertSingleAttributes.setLong(17, getNmImmediateNmTransmissions());
						}
						else {
							insertSingleAttributes.setNull(17, Types.INTEGER);
						}

						if (isNmImmediateRestartEnabledValid()) {
							insertSingleAttributes.setBoolean(18, getNmImmediateRestartEnabled());
						}
						else {
							insertSingleAttributes.setNull(18, Types.BOOLEAN);
						}

						if (isNmLowerCanIdValid()) {
							insertSingleAttributes.setLong(19, getNmLowerCanId());
						}
						else {
							insertSingleAttributes.setNull(19, Types.INTEGER);
						}

						if (isNmMsgCycleTimeValid()) {
							insertSingleAttributes.setDouble(20, getNmMsgCycleTime());
						}
						else {
							insertSingleAttributes.setNull(20, Types.DOUBLE);
						}

						if (isNmRemoteSleepIndicationTimeValid()) {
							insertSingleAttributes.setDouble(21, getNmRemoteSleepIndicationTime());
						}
						else {
							insertSingleAttributes.setNull(21, Types.DOUBLE);
						}

						if (isNmRepeatMessageStateTimeValid()) {
							insertSingleAttributes.setDouble(22, getNmRepeatMessageStateTime());
						}
						else {
							insertSingleAttributes.setNull(22, Types.DOUBLE);
						}

						if (isNmTimeoutTimeValid()) {
							insertSingleAttributes.setDouble(23, getNmTimeoutTime());
						}
						else {
							insertSingleAttributes.setNull(23, Types.DOUBLE);
						}

						if (isNmUpperCanIdValid()) {
							insertSingleAttributes.setLong(24, getNmUpperCanId());
						}
						else {
							insertSingleAttributes.setNull(24, Types.INTEGER);
						}

						if (isNmWaitBusSleepTimeValid()) {
							insertSingleAttributes.setDouble(25, getNmWaitBusSleepTime());
						}
						else {
							insertSingleAttributes.setNull(25, Types.DOUBLE);
						}

						// Anything other than exactly one inserted row fails. The return skips the
						// commit, so the finally block rolls back a transaction that this call
						// opened.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}

						// The new row's id comes from the accessor right after the insert. From
						// here on the entity is persistent, and later setter calls update this
						// row.
						m_dbId = accessor.queryId();
					} catch(lorlara.tresos.tresosdb.api.log.TresosDBException e)  {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();

					// After this registration, loaders that meet this id receive this instance
					// instead of constructing another.
					accessor.getPersistentEntityCache().addEntity(this);

					// Child channels are saved as entities on every insert, whatever refs holds.
					// Their references, and the package reference, follow only when the references
					// bit is set.
					dbSavePhysicalChannel(DB_SAVE_ENTITY);

					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					}
				}
				else {
					// Existing entity: every attribute column of row m_dbId is rewritten, and
					// references are not touched on this path.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanCluster_updateSingleAttributes");

					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("CanCluster_updateSingleAttributes", accessor.createUpdateRow("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type", new String[] {"speed", "protocolName", "protocolVersion", "maxFrameLength", "nmNodeDetectionEnabled", "nmNodeIdEnabled", "nmRepeatMessageSupport", "nmGlobalCoordinatorTime", "nmCoordinatorSyncPrio", "shortName", "category", "uuid", "nmBusLoadReductionActive", "nmBusLoadReductionEnabled", "nmImmediateNmCycleTime", "nmImmediateNmTransmissions", "nmImmediateRestartEnabled", "nmLowerCanId", "nmMsgCycleTime", "nmRemoteSleepIndicationTime", "nmRepeatMessageStateTime", "nmTimeoutTime", "nmUpperCanId", "nmWaitBusSleepTime"}));
						}

						// Uses the same parameter layout as the insert, and adds the row id as
						// parameter 26 to select the row by ID.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if (isSpeedValid()) {
							updateSingleAttributes.setLong(2, getSpeed());
						}
						else {
							updateSingleAttributes.setNull(2, Types.INTEGER);
						}

						if (isProtocolNameValid()) {
							updateSingleAttributes.setString(3, getProtocolName());
						}
						else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}

						if (isProtocolVersionValid()) {
							updateSingleAttributes.setString(4, getProtocolVersion());
						}
						else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}

						if (isMaxFrameLengthValid()) {
							updateSingleAttributes.setLong(5, getMaxFrameLength());
						}
						else {
							updateSingleAttributes.setNull(5, Types.INTEGER);
						}

						if (isNmNodeDetectionEnabledValid()) {
							updateSingleAttributes.setBoolean(6, getNmNodeDetectionEnabled());
						}
						else {
							updateSingleAttributes.setNull(6, Types.BOOLEAN);
						}

						if (isNmNodeIdEnabledValid()) {
							updateSingleAttributes.setBoolean(7, getNmNodeIdEnabled());
						}
						else {
							updateSingleAttributes.setNull(7, Types.BOOLEAN);
						}

						if (isNmRepeatMessageSupportValid()) {
							updateSingleAttributes.setBoolean(8, getNmRepeatMessageSupport());
						}
						else {
							updateSingleAttributes.setNull(8, Types.BOOLEAN);
						}

						if (isNmGlobalCoordinatorTimeValid()) {
							updateSingleAttributes.setDouble(9, getNmGlobalCoordinatorTime());
						}
						else {
							updateSingleAttributes.setNull(9, Types.DOUBLE);
						}

						if (isNmCoordinatorSyncPrioValid()) {
							updateSingleAttributes.setLong(10, getNmCoordinatorSyncPrio());
						}
						else {
							updateSingleAttributes.setNull(10, Types.INTEGER);
						}

						if (isShortNameValid()) {
							updateSingleAttributes.setString(11, getShortName());
						}
						else {
							updateSingleAttributes.setNull(11, Types.VARCHAR);
						}

						if (isCategoryValid()) {
							updateSingleAttributes.setString(12, getCategory());
						}
						else {
							updateSingleAttributes.setNull(12, Types.VARCHAR);
						}

						if (isUuidValid()) {
							updateSingleAttributes.setString(13, getUuid());
						}
						else {
							updateSingleAttributes.setNull(13, Types.VARCHAR);
						}

						// As in the insert, parameters 14 to 25 follow bits 0x1 to 0x800 of
						// m_validMask.
						if (isNmBusLoadReductionActiveValid()) {
							updateSingleAttributes.setBoolean(14, getNmBusLoadReductionActive());
						}
						else {
							updateSingleAttributes.setNull(14, Types.BOOLEAN);
						}

						if (isNmBusLoadReductionEnabledValid()) {
							updateSingleAttributes.setBoolean(15, getNmBusLoadReductionEnabled());
						}
						else {
							updateSingleAttributes.setNull(15, Types.BOOLEAN);
						}

						if (isNmImmediateNmCycleTimeValid()) {
							updateSingleAttributes.setDouble(16, getNmImmediateNmCycleTime());
						}
						else {
							updateSingleAttributes.setNull(16, Types.DOUBLE);
						}

						if (isNmImmediateNmTransmissionsValid()) {
							updateSingleAttributes.setLong(17, getNmImmediateNmTransmissions());
						}
						else {
							updateSingleAttributes.setNull(17, Types.INTEGER);
						}

						if (isNmImmediateRestartEnabledValid()) {
							updateSingleAttributes.setBoolean(18, getNmImmediateRestartEnabled());
						}
						else {
							updateSingleAttributes.setNull(18, Types.BOOLEAN);
						}

						if (isNmLowerCanIdValid()) {
							updateSingleAttributes.setLong(19, getNmLowerCanId());
						}
						else {
							updateSingleAttributes.setNull(19, Types.INTEGER);
						}

						if (isNmMsgCycleTimeValid()) {
							updateSingleAttributes.setDouble(20, getNmMsgCycleTime());
						}
						else {
							updateSingleAttributes.setNull(20, Types.DOUBLE);
						}

						if (isNmRemoteSleepIndicationTimeValid()) {
							updateSingleAttributes.setDouble(21, getNmRemoteSleepIndicationTime());
						}
						else {
							updateSingleAttributes.setNull(21, Types.DOUBLE);
						}

						if (isNmRepeatMessageStateTimeValid()) {
							updateSingleAttributes.setDouble(22, getNmRepeatMessageStateTime());
						}
						else {
							updateSingleAttributes.setNull(22, Types.DOUBLE);
						}

						if (isNmTimeoutTimeValid()) {
							updateSingleAttributes.setDouble(23, getNmTimeoutTime());
						}
						else {
							updateSingleAttributes.setNull(23, Types.DOUBLE);
						}

						if (isNmUpperCanIdValid()) {
							updateSingleAttributes.setLong(24, getNmUpperCanId());
						}
						else {
							updateSingleAttributes.setNull(24, Types.INTEGER);
						}

						if (isNmWaitBusSleepTimeValid()) {
							updateSingleAttributes.setDouble(25, getNmWaitBusSleepTime());
						}
						else {
							updateSingleAttributes.setNull(25, Types.DOUBLE);
						}

						// The id is bound last, after all 25 value parameters.
						updateSingleAttributes.setLong(26, m_dbId);

						// Exactly one row must change, and zero means no row has this id. The
						// return skips the commit, which leads to a rollback of a transaction
						// opened here.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_CommunicationCluster"));
							return;
						}
					} catch(lorlara.tresos.tresosdb.api.log.TresosDBException e)  {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			// Only a transaction that this call began is committed.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// The transaction is still open here only when this call began it and never reached
			// the commit, because of an early return or an SQLException. The partial work is then
			// rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Detaches the channels and the package, deletes the custom attributes and the row, then
	 * unbinds the entity, which ends with id -1 and no database. It does nothing for an entity
	 * that is not persistent.
	 */
	public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		unsetAllPhysicalChannel();

		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CanCluster_removeSingleAttributes");

				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("CanCluster_removeSingleAttributes", accessor.deleteRowById("SYS_CommunicationCluster", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);

				// The number of deleted rows is not checked. A TresosDBException is queued, the
				// transaction is still committed, and the entity is still removed from the cache
				// and unbound below.
				accessor.executeUpdate(removeSingleAttributes);
			} catch(lorlara.tresos.tresosdb.api.log.TresosDBException e)  {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		// After these three steps the entity has no database and id -1, so its setters no longer
		// write through dbSave().
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	* {@inheritDoc}
	*/
	public ITresosDBFactory dbGetFactory() {
		// Returns the shared factory singleton, the same one that supplied DB_DISCRIMINATOR_VALUE.
		return TresosDBFactory.getInstance();
	}

	/**
	* Sets the attribute {@code nmBusLoadReductionActive}.
	*
	* @param nmBusLoadReductionActive the new value for the nmBusLoadReductionActive attribute.
	* @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the call fails
	*/
	public synchronized void setNmBusLoadReductionActive(boolean nmBusLoadReductionActive) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Stores the value and sets bit 0x1 (position 0), then writes through dbSave(). The write
		// happens only for a persistent entity and is skipped during dbLoad. On save this
		// attribute is parameter 14, and on load column 15.
		m_nmBusLoadReductionActive = nmBusLoadReductionActive;
		m_validMask |= 0x0000000000000001L;
		dbSave();
	}

	/**
	* {@inheritDoc}, {@code getNmBusLoadReductionActive} maps to the sql attribute {@code nmBusLoadReductionActive}.
	*/
	public synchronized boolean getNmBusLoadReductionActive() {
		return m_nmBusLoadReductionActive;
	}

	/**
	* {@inheritDoc}, {@code isNmBusLoadReductionActiveValid} maps to the sql attribute {@code nmBusLoadReductionActive}.
	*/
	public synchronized boolean isNmBusLoadReductionActiveValid() {
		// Tests this one bit. Example: a mask of 0x3 reports both bus load reduction flags valid,
		// while 0x2 reports only the enabled flag.
		return (m_validMask & 0x0000000000000001L) == 0x0000000000000001L;
	}

	/**
	* {@inheritDoc}
	*/
	public synchronized boolean isNmBusLoadReductionActiveOptional() {
		// Reported optional unconditionally, which is consistent with the column accepting NULL
		// when the bit is clear.
		return true;
	}

	/**
	* {@inheritDoc}
	*/
	public synchronized void setNmBusLoadReductionActiveInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Clears only this bit and leaves the stored boolean unchanged. The getter still returns
		// the old value, while the next save binds NULL.
		m_validMask &= ~0x0000000000000001L;
		dbSave();
	}

	/**
	* Sets the attribute {@code nmBusLoadReductionEnabled}.
	*
	* @param nmBusLoadReductionEnabled the new value for the nmBusLoadReductionEnabled attribute.
	* @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the call fails
	*/
	public synchronized void setNmBusLoadReductionEnabled(boolean nmBusLoadReductionEnabled) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		m_nmBusLoadReductionEnabled = nmBusLoadReductionEnabled;
		// Bit 0x2, position 1: saved as parameter 15 and loaded from column 16.
		m_validMask |= 0x0000000000000002L;
		dbSave();
	}

	/**
	* {@inheritDoc}, {@code getNmBusLoadReductionEnabled} maps to the sql attribute {@code nmBusLoadReductionEnabled}.
	*/
	public synchronized boolean getNmBusLoadReductionEnabled() {
		return m_nmBusLoadReductionEnabled;
	}

	/**
	* {@inheritDoc}, {@code isNmBusLoadReductionEnabledValid} maps to the sql attribute {@code nmBusLoadReductionEnabled}.
	*/
	public synchronized boolean isNmBusLoadReductionEnabledValid() {
		// Example: after setNmBusLoadReductionEnabled(false) the bit is set, so this returns true
		// even though the value is false; validity and value are independent.
		return (m_validMask & 0x0000000000000002L) == 0x0000000000000002L;
	}

	/**
	* {@inheritDoc}
	*/
	public synchronized boolean isNmBusLoadReductionEnabledOptional() {
		return true;
	}

	/**
	* {@inheritDoc}
	*/
	public synchronized void setNmBusLoadReductionEnabledInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// ANDing with the complement, ~0x2, clears bit 1 and leaves every other attribute's bit as
		// it was.
		m_validMask &= ~0x0000000000000002L;
		dbSave();
	}

	/**
	* Sets the attribute {@code nmImmediateNmCycleTime}.
	*
	* @param nmImmediateNmCycleTime the new value for the nmImmediateNmCycleTime attribute.
	* @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the call fails
	*/
	public synchronized void setNmImmediateNmCycleTime(double nmImmediateNmCycleTime) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		m_nmImmediateNmCycleTime = nmImmediateNmCycleTime;
		// Bit 0x4, position 2: saved as parameter 16 and loaded from column 17.
		m_validMask |= 0x0000000000000004L;
		dbSave();
	}

	/**
	* {@inheritDoc}, {@code getNmImmediateNmCycleTime} maps to the sql attribute {@code nmImmediateNmCycleTime}.
	*/
	public synchronized double getNmImmediateNmCycleTime() {
		return m_nmImmediateNmCycleTime;
	}

	/**
	* {@inheritDoc}, {@code isNmImmediateNmCycleTimeValid} maps to the sql attribute {@code nmImmediateNmCycleTime}.
	*/
	public synchronized boolean isNmImmediateNmCycleTimeValid() {
		// Example: a mask of 0x5 has this bit and bit 0x1 set, so this returns true.
		return (m_validMask & 0x0000000000000004L) == 0x0000000000000004L;
	}

	/**
	* {@inheritDoc}
	*/
	public synchronized boolean isNmImmediateNmCycleTimeOptional() {
		return true;
	}

	/**
	* {@inheritDoc}
	*/
	public synchronized void setNmImmediateNmCycleTimeInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Clears bit 0x4 and then writes through, so a persistent row gets NULL in this column.
		m_validMask &= ~0x0000000000000004L;
		dbSave();
	}

	/**
	* Sets the attribute {@code nmImmediateNmTransmissions}.
	*
	* @param nmImmediateNmTransmissions the new value for the nmImmediateNmTransmissions attribute.
	* @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the call fails
	*/
	public synchronized void setNmImmediateNmTransmissions(long nmImmediateNmTransmissions) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		m_nmImmediateNmTransmissions = nmImmediateNmTransmissions;
		// Bit 0x8, position 3: saved as parameter 17 and loaded from column 18. The value is kept
		// as a long.
		m_validMask |= 0x0000000000000008L;
		dbSave();
	}

	/**
	* {@inheritDoc}, {@code getNmImmediateNmTransmissions} maps to the sql attribute {@code nmImmediateNmTransmissions}.
	*/
	public synchronized long getNmImmediateNmTransmissions() {
		return m_nmImmediateNmTransmissions;
	}

	/**
	* {@inheritDoc}, {@code isNmImmediateNmTransmissionsValid} maps to the sql attribute {@code nmImmediateNmTransmissions}.
	*/
	public synchronized boolean isNmImmediateNmTransmissionsValid() {
		// Example: a mask of 0x7 lacks 0x8, so this returns false until the setter runs.
		return (m_validMask & 0x0000000000000008L) == 0x0000000000000008L;
	}

	/**
	* {@inheritDoc}
	*/
	public synchronized boolean isNmImmediateNmTransmissionsOptional() {
		return true;
	}

	/**
	* {@inheritDoc}
	*/
	public synchronized void setNmImmediateNmTransmissionsInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Clears bit 0x8; the long field keeps its last value.
		m_validMask &= ~0x0000000000000008L;
		dbSave();
	}

	/**
	* Sets the attribute {@code nmImmediateRestartEnabled}.
	*
	* @param nmImmediateRestartEnabled the new value for the nmImmediateRestartEnabled attribute.
	* @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the call fails
	*/
	public synchronized void setNmImmediateRestartEnabled(boolean nmImmediateRestartEnabled) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		m_nmImmediateRestartEnabled = nmImmediateRestartEnabled;
		// Bit 0x10, position 4: saved as parameter 18 and loaded from column 19.
		m_validMask |= 0x0000000000000010L;
		dbSave();
	}

	/**
	* {@inheritDoc}, {@code getNmImmediateRestartEnabled} maps to the sql attribute {@code nmImmediateRestartEnabled}.
	*/
	public synchronized boolean getNmImmediateRestartEnabled() {
		return m_nmImmediateRestartEnabled;
	}

	/**
	* {@inheritDoc}, {@code isNmImmediateRestartEnabledValid} maps to the sql attribute {@code nmImmediateRestartEnabled}.
	*/
	public synchronized boolean isNmImmediateRestartEnabledValid() {
		// Example: a mask of 0x1F has positions 0 to 4 set, so this returns true.
		return (m_validMask & 0x0000000000000010L) == 0x0000000000000010L;
	}

	/**
	* {@inheritDoc}
	*/
	public synchronized boolean isNmImmediateRestartEnabledOptional() {
		return true;
	}

	/**
	* {@inheritDoc}
	*/
	public synchronized void setNmImmediateRestartEnabledInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Clears bit 0x10, so a later save binds NULL for this column.
		m_validMask &= ~0x0000000000000010L;
		dbSave();
	}

	/**
	* Sets the attribute {@code nmLowerCanId}.
	*
	* @param nmLowerCanId the new value for the nmLowerCanId attribute.
	* @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the call fails
	*/
	public synchronized void setNmLowerCanId(long nmLowerCanId) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		m_nmLowerCanId = nmLowerCanId;
		// Bit 0x20, position 5: saved as parameter 19 and loaded from column 20.
		m_validMask |= 0x0000000000000020L;
		dbSave();
	}

	/**
	* {@inheritDoc}, {@code getNmLowerCanId} maps to the sql attribute {@code nmLowerCanId}.
	*/
	public synchronized long getNmLowerCanId() {
		return m_nmLowerCanId;
	}

	/**
	* {@inheritDoc}, {@code isNmLowerCanIdValid} maps to the sql attribute {@code nmLowerCanId}.
	*/
	public synchronized boolean isNmLowerCanIdValid() {
		// Example: a mask of 0x1F lacks 0x20, so this returns false.
		return (m_validMask & 0x0000000000000020L) == 0x0000000000000020L;
	}

	/**
	* {@inheritDoc}
	*/
	public synchronized boolean isNmLowerCanIdOptional() {
		return true;
	}

	/**
	* {@inheritDoc}
	*/
	public synchronized void setNmLowerCanIdInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Clears bit 0x20; modelGetAttribute("nmLowerCanId") then returns an empty list.
		m_validMask &= ~0x0000000000000020L;
		dbSave();
	}

	/**
	* Sets the attribute {@code nmMsgCycleTime}.
	*
	* @param nmMsgCycleTime the new value for the nmMsgCycleTime attribute.
	* @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the call fails
	*/
	public synchronized void setNmMsgCycleTime(double nmMsgCycleTime) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		m_nmMsgCycleTime = nmMsgCycleTime;
		// Bit 0x40, position 6: saved as parameter 20 and loaded from column 21.
		m_validMask |= 0x0000000000000040L;
		dbSave();
	}

	/**
	* {@inheritDoc}, {@code getNmMsgCycleTime} maps to the sql attribute {@code nmMsgCycleTime}.
	*/
	public synchronized double getNmMsgCycleTime() {
		return m_nmMsgCycleTime;
	}

	/**
	* {@inheritDoc}, {@code isNmMsgCycleTimeValid} maps to the sql attribute {@code nmMsgCycleTime}.
	*/
	public synchronized boolean isNmMsgCycleTimeValid() {
		// Example: a mask of 0x60 has this bit and 0x20 set, so this returns true.
		return (m_validMask & 0x0000000000000040L) == 0x0000000000000040L;
	}

	/**
	* {@inheritDoc}
	*/
	public synchronized boolean isNmMsgCycleTimeOptional() {
		return true;
	}

	/**
	* {@inheritDoc}
	*/
	public synchronized void setNmMsgCycleTimeInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Clears bit 0x40 and then writes through dbSave().
		m_validMask &= ~0x0000000000000040L;
		dbSave();
	}

	/**
	* Sets the attribute {@code nmRemoteSleepIndicationTime}.
	*
	* @param nmRemoteSleepIndicationTime the new value for the nmRemoteSleepIndicationTime attribute.
	* @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the call fails
	*/
	public synchronized void setNmRemoteSleepIndicationTime(double nmRemoteSleepIndicationTime) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		m_nmRemoteSleepIndicationTime = nmRemoteSleepIndicationTime;
		// Bit 0x80, position 7: saved as parameter 21 and loaded from column 22.
		m_validMask |= 0x0000000000000080L;
		dbSave();
	}

	/**
	* {@inheritDoc}, {@code getNmRemoteSleepIndicationTime} maps to the sql attribute {@code nmRemoteSleepIndicationTime}.
	*/
	public synchronized double getNmRemoteSleepIndicationTime() {
		return m_nmRemoteSleepIndicationTime;
	}

	/**
	* {@inheritDoc}, {@code isNmRemoteSleepIndicationTimeValid} maps to the sql attribute {@code nmRemoteSleepIndicationTime}.
	*/
	public synchronized boolean isNmRemoteSleepIndicationTimeValid() {
		// Example: a mask of 0xFF has positions 0 to 7 set, so this returns true.
		return (m_validMask & 0x0000000000000080L) == 0x0000000000000080L;
	}

	/**
	* {@inheritDoc}
	*/
	public synchronized boolean isNmRemoteSleepIndicationTimeOptional() {
		return true;
	}

	/**
	* {@inheritDoc}
	*/
	public synchronized void setNmRemoteSleepIndicationTimeInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Clears bit 0x80; the double field keeps its last value.
		m_validMask &= ~0x0000000000000080L;
		dbSave();
	}

	/**
	* Sets the attribute {@code nmRepeatMessageStateTime}.
	*
	* @param nmRepeatMessageStateTime the new value for the nmRepeatMessageStateTime attribute.
	* @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the call fails
	*/
	public synchronized void setNmRepeatMessageStateTime(double nmRepeatMessageStateTime) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		m_nmRepeatMessageStateTime = nmRepeatMessageStateTime;
		// Bit 0x100, position 8: saved as parameter 22 and loaded from column 23.
		m_validMask |= 0x0000000000000100L;
		dbSave();
	}

	/**
	* {@inheritDoc}, {@code getNmRepeatMessageStateTime} maps to the sql attribute {@code nmRepeatMessageStateTime}.
	*/
	public synchronized double getNmRepeatMessageStateTime() {
		return m_nmRepeatMessageStateTime;
	}

	/**
	* {@inheritDoc}, {@code isNmRepeatMessageStateTimeValid} maps to the sql attribute {@code nmRepeatMessageStateTime}.
	*/
	public synchronized boolean isNmRepeatMessageStateTimeValid() {
		// Example: a mask of 0xFF lacks 0x100, so this returns false.
		return (m_validMask & 0x0000000000000100L) == 0x0000000000000100L;
	}

	/**
	* {@inheritDoc}
	*/
	public synchronized boolean isNmRepeatMessageStateTimeOptional() {
		return true;
	}

	/**
	* {@inheritDoc}
	*/
	public synchronized void setNmRepeatMessageStateTimeInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Clears bit 0x100, so a later save binds NULL with Types.DOUBLE.
		m_validMask &= ~0x0000000000000100L;
		dbSave();
	}

	/**
	* Sets the attribute {@code nmTimeoutTime}.
	*
	* @param nmTimeoutTime the new value for the nmTimeoutTime attribute.
	* @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the call fails
	*/
	public synchronized void setNmTimeoutTime(double nmTimeoutTime) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		m_nmTimeoutTime = nmTimeoutTime;
		// Bit 0x200, position 9: saved as parameter 23 and loaded from column 24.
		m_validMask |= 0x0000000000000200L;
		dbSave();
	}

	/**
	* {@inheritDoc}, {@code getNmTimeoutTime} maps to the sql attribute {@code nmTimeoutTime}.
	*/
	public synchronized double getNmTimeoutTime() {
		return m_nmTimeoutTime;
	}

	/**
	* {@inheritDoc}, {@code isNmTimeoutTimeValid} maps to the sql attribute {@code nmTimeoutTime}.
	*/
	public synchronized boolean isNmTimeoutTimeValid() {
		// Example: a mask of 0x300 has this bit and 0x100 set, so this returns true.
		return (m_validMask & 0x0000000000000200L) == 0x0000000000000200L;
	}

	/**
	* {@inheritDoc}
	*/
	public synchronized boolean isNmTimeoutTimeOptional() {
		return true;
	}

	/**
	* {@inheritDoc}
	*/
	public synchronized void setNmTimeoutTimeInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Clears bit 0x200 and then writes through dbSave().
		m_validMask &= ~0x0000000000000200L;
		dbSave();
	}

	/**
	* Sets the attribute {@code nmUpperCanId}.
	*
	* @param nmUpperCanId the new value for the nmUpperCanId attribute.
	* @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the call fails
	*/
	public synchronized void setNmUpperCanId(long nmUpperCanId) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		m_nmUpperCanId = nmUpperCanId;
		// Bit 0x400, position 10: saved as parameter 24 and loaded from column 25.
		m_validMask |= 0x0000000000000400L;
		dbSave();
	}

	/**
	* {@inheritDoc}, {@code getNmUpperCanId} maps to the sql attribute {@code nmUpperCanId}.
	*/
	public synchronized long getNmUpperCanId() {
		return m_nmUpperCanId;
	}

	/**
	* {@inheritDoc}, {@code isNmUpperCanIdValid} maps to the sql attribute {@code nmUpperCanId}.
	*/
	public synchronized boolean isNmUpperCanIdValid() {
		// Example: a mask of 0x7FF has positions 0 to 10 set, so this returns true.
		return (m_validMask & 0x0000000000000400L) == 0x0000000000000400L;
	}

	/**
	* {@inheritDoc}
	*/
	public synchronized boolean isNmUpperCanIdOptional() {
		return true;
	}

	/**
	* {@inheritDoc}
	*/
	public synchronized void setNmUpperCanIdInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Clears bit 0x400; the long field keeps its last value.
		m_validMask &= ~0x0000000000000400L;
		dbSave();
	}

	/**
	* Sets the attribute {@code nmWaitBusSleepTime}.
	*
	* @param nmWaitBusSleepTime the new value for the nmWaitBusSleepTime attribute.
	* @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the call fails
	*/
	public synchronized void setNmWaitBusSleepTime(double nmWaitBusSleepTime) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		m_nmWaitBusSleepTime = nmWaitBusSleepTime;
		// Bit 0x800, position 11, the highest bit used: saved as parameter 25 and loaded from
		// column 26. With all twelve attributes valid, the mask is 0xFFF.
		m_validMask |= 0x0000000000000800L;
		dbSave();
	}

	/**
	* {@inheritDoc}, {@code getNmWaitBusSleepTime} maps to the sql attribute {@code nmWaitBusSleepTime}.
	*/
	public synchronized double getNmWaitBusSleepTime() {
		return m_nmWaitBusSleepTime;
	}

	/**
	* {@inheritDoc}, {@code isNmWaitBusSleepTimeValid} maps to the sql attribute {@code nmWaitBusSleepTime}.
	*/
	public synchronized boolean isNmWaitBusSleepTimeValid() {
		// Example: a mask of 0x7FF lacks 0x800, so this returns false, while 0xFFF returns true.
		return (m_validMask & 0x0000000000000800L) == 0x0000000000000800L;
	}

	/**
	* {@inheritDoc}
	*/
	public synchronized boolean isNmWaitBusSleepTimeOptional() {
		return true;
	}

	/**
	* {@inheritDoc}
	*/
	public synchronized void setNmWaitBusSleepTimeInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Clears bit 0x800; a fully valid mask of 0xFFF becomes 0x7FF.
		m_validMask &= ~0x0000000000000800L;
		dbSave();
	}

	
	public static java.util.List<Class<? extends IEntity>> getParentTypes() {
		// Lists the types that may contain a cluster. modelGetParent below consults only
		// getARPackage(), not an IAUTOSAR container.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, });
	}
		
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;
		
		// The owning package is the parent. dbSave checks it to require that the package is bound
		// to the same database.
		parent = (IClassEntity) getARPackage();
		if (parent != null) {
			return parent;
		}

		return null;
	}	

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	 * Creates an empty, unsaved cluster through the protected constructor, with a random uuid and
	 * no short name.
	 */
	public IClassEntity newInstance() {
		return new CanCluster();
	}
	
	public String modelGetName(IClassEntity entity) {
		// Names the containment that a child sits in. A physical channel whose parent is this
		// cluster is under physicalChannel; any other entity, including a channel owned elsewhere,
		// gets null.
		if (entity instanceof IPhysicalChannel && entity.modelGetParent() == this )
			return "physicalChannel";

		return null;
	}
	
	/**
	* {@inheritDoc}
	*/
	public boolean modelAcceptsChilds() {
		return true;
	}	
	
	/**
	 * Built on first use and shared by all instances. Being unmodifiable, the list cannot be
	 * changed by callers.
	 */
	private static List<String> s_modelChildNames = null;

	/**
	* {@inheritDoc}
	*/
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = new LinkedList<String>();
			modelChildNames.add("physicalChannel");

			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}

		return s_modelChildNames;
	}

	/**
	* {@inheritDoc}
	*/
	@SuppressWarnings({"unchecked", "rawtypes"})
	public java.util.List<IClassEntity> modelGetChilds() {
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

		// The children are the values of the channel map returned by getPhysicalChannels_(), which
		// this class does not declare.
		results.addAll(getPhysicalChannels_().values());
	

		return results;
	}

	/**
	* {@inheritDoc}
	*/
	@SuppressWarnings({"unchecked", "rawtypes"})
	public java.util.List<IClassEntity> modelGetChilds(final String name) {
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		// A null name makes the String switch throw NullPointerException before any case is tried.
		// This holds for every name-based switch below.
		switch(name) {
			case "physicalChannel":
				results.addAll(getPhysicalChannels_().values());
				break;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "  + name);
		}

		return results;
	}

	/**
	* {@inheritDoc}
	*/	
	public void modelAddChild(final String name, final IClassEntity child) {
		switch(name) {
			case "physicalChannel":
				// Only IPhysicalChannel children are accepted. The add itself goes through
				// addPhysicalChannel, which this class does not declare.
				if(!(child instanceof IPhysicalChannel)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPhysicalChannel.class.getSimpleName());
				}
				addPhysicalChannel((IPhysicalChannel)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "  + name);
		}
	}

	/**
	* {@inheritDoc}
	*/
	public void modelRemoveChild(final String name, final IClassEntity child) {
		switch(name) {
			case "physicalChannel":
				if(!(child instanceof IPhysicalChannel)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPhysicalChannel.class.getSimpleName());
				}
				// Same type check as modelAddChild, then removal through removePhysicalChannel.
				removePhysicalChannel((IPhysicalChannel)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "  + name);
		}
	}

	/**
	* {@inheritDoc}
	*/	
	public boolean modelIsSingleValueChild(final String name) {
		switch(name) {
			case "physicalChannel":
				// physicalChannel is many-valued, so callers should expect a list from
				// modelGetChilds(name).
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "  + name);
		}
	}
	
	/**
	* {@inheritDoc}
	*/	
	public boolean modelIsChildAtpSplitable(final String name) {
		switch(name) {
			case "physicalChannel":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "  + name);
		}
	}	
	
	/**
	* {@inheritDoc}
	*/	
	public boolean modelIsChildOrdered(final String name) {
		switch(name) {
			case "physicalChannel":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "  + name);
		}
	}

	/**
	* {@inheritDoc}
	*/	
	public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {
		switch(name) {
			case "physicalChannel":
				// Channels are unordered, as modelIsChildOrdered reports, so a sort request for
				// them throws just as an unknown name does.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "  + name);
		}
	}

    /**
	 * {@inheritDoc}
	 */
    public Class<?> modelGetChildType(final String name) {
		switch(name) {
			case "physicalChannel":
				// The interface is returned, so any IPhysicalChannel implementation fits.
				return IPhysicalChannel.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "  + name);
		}
    }

	/**
	* {@inheritDoc}
	*/
	public java.util.List<String> modelGetReferenceNames(){
		// The cluster declares no association references, so this name list is empty and every
		// reference accessor below rejects any name.
		return Collections.emptyList();
	}

	/**
	* {@inheritDoc}
	*/
	@SuppressWarnings({"unchecked", "rawtypes"})
	public java.util.List<IClassEntity> modelGetReferences() {
		// A new empty list is returned on each call, so callers may add to it without side
		// effects.
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
	
		return results;
	}
	
	/**
	* {@inheritDoc}
	*/
	@SuppressWarnings({"unchecked", "rawtypes"})
	public java.util.List<IClassEntity> modelGetReferences(final String name) {
		// Throws for every name, null included, because no association exists.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	/**
	* {@inheritDoc}
	*/
	public boolean modelIsReferenceAtpSplitable(final String name) {
		// Only the default branch exists, so every name is rejected, known or not.
		switch(name) {
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "  + name);
		}
	}
	
	/**
	* {@inheritDoc}
	*/
	public boolean modelIsReferenceAutosarOrig(final String name) {
		switch(name) {
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "  + name);
		}
	}
	
	/**
	* {@inheritDoc}
	*/
	public boolean modelIsReferenceOrdered(final String name) {
		switch(name) {
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "  + name);
		}
	}
	
	/**
	* {@inheritDoc}
	*/	
	public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {
		switch(name) {
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "  + name);
		}
	}
	
	/**
	* {@inheritDoc}
	*/	
	public void modelAddReference(final String name, final IClassEntity ref) {
		switch(name) {
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "  + name);
		}
	}

	/**
	* {@inheritDoc}
	*/
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		switch(name) {
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "  + name);
		}
	}
	
	/**
	* {@inheritDoc}
	*/	
	public boolean modelIsSingleValueReference(final String name) {
		switch(name) {
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "  + name);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Class<?> modelGetReferenceType(final String name) {
		switch(name) {
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "  + name);
		}
	}
	
	private static List<String> s_modelAttributeNames = null;

	/**
	* {@inheritDoc}
	*/
	public List<String> modelGetAttributeNames() {
		// Uses the same order as the columns in dbLoad and dbSave. The list is built once and then
		// shared.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = new LinkedList<String>();
			modelAttributeNames.add("speed");
			modelAttributeNames.add("protocolName");
			modelAttributeNames.add("protocolVersion");
			modelAttributeNames.add("maxFrameLength");
			modelAttributeNames.add("nmNodeDetectionEnabled");
			modelAttributeNames.add("nmNodeIdEnabled");
			modelAttributeNames.add("nmRepeatMessageSupport");
			modelAttributeNames.add("nmGlobalCoordinatorTime");
			modelAttributeNames.add("nmCoordinatorSyncPrio");
			modelAttributeNames.add("shortName");
			modelAttributeNames.add("category");
			modelAttributeNames.add("uuid");
			modelAttributeNames.add("nmBusLoadReductionActive");
			modelAttributeNames.add("nmBusLoadReductionEnabled");
			modelAttributeNames.add("nmImmediateNmCycleTime");
			modelAttributeNames.add("nmImmediateNmTransmissions");
			modelAttributeNames.add("nmImmediateRestartEnabled");
			modelAttributeNames.add("nmLowerCanId");
			modelAttributeNames.add("nmMsgCycleTime");
			modelAttributeNames.add("nmRemoteSleepIndicationTime");
			modelAttributeNames.add("nmRepeatMessageStateTime");
			modelAttributeNames.add("nmTimeoutTime");
			modelAttributeNames.add("nmUpperCanId");
			modelAttributeNames.add("nmWaitBusSleepTime");

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	/**
	* {@inheritDoc}
	*/
	public List<Object> modelGetAttribute(final String name) {
		// Returns the boxed value in a list, or an empty list when the attribute is invalid, so
		// callers can tell an unset attribute by the list size. Example: after
		// setNmLowerCanIdInvalid(), modelGetAttribute("nmLowerCanId") is empty, while after
		// setNmLowerCanId(5) it holds Long 5.
		List<Object> results = new LinkedList<Object>();
		switch(name) {
			
			case "speed":
				if(isSpeedValid()) {
					results.add(Long.valueOf(getSpeed()));
				}
				break;
			
			case "protocolName":
				if(isProtocolNameValid()) {
					results.add(getProtocolName());
				}
				break;
			
			case "protocolVersion":
				if(isProtocolVersionValid()) {
					results.add(getProtocolVersion());
				}
				break;
			
			case "maxFrameLength":
				if(isMaxFrameLengthValid()) {
					results.add(Long.valueOf(getMaxFrameLength()));
				}
				break;
			
			case "nmNodeDetectionEnabled":
				if(isNmNodeDetectionEnabledValid()) {
					results.add(Boolean.valueOf(getNmNodeDetectionEnabled()));
				}
				break;
			
			case "nmNodeIdEnabled":
				if(isNmNodeIdEnabledValid()) {
					results.add(Boolean.valueOf(getNmNodeIdEnabled()));
				}
				break;
			
			case "nmRepeatMessageSupport":
				if(isNmRepeatMessageSupportValid()) {
					results.add(Boolean.valueOf(getNmRepeatMessageSupport()));
				}
				break;
			
			case "nmGlobalCoordinatorTime":
				if(isNmGlobalCoordinatorTimeValid()) {
					results.add(Double.valueOf(getNmGlobalCoordinatorTime()));
				}
				break;
			
			case "nmCoordinatorSyncPrio":
				if(isNmCoordinatorSyncPrioValid()) {
					results.add(Long.valueOf(getNmCoordinatorSyncPrio()));
				}
				break;
			
			case "shortName":
				if(isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			
			case "category":
				if(isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			
			case "uuid":
				if(isUuidValid()) {
					results.add(getUuid());
				}
				break;
			
			case "nmBusLoadReductionActive":
				if(isNmBusLoadReductionActiveValid()) {
					results.add(Boolean.valueOf(getNmBusLoadReductionActive()));
				}
				break;
			
			case "nmBusLoadReductionEnabled":
				if(isNmBusLoadReductionEnabledValid()) {
					results.add(Boolean.valueOf(getNmBusLoadReductionEnabled()));
				}
				break;
			
			case "nmImmediateNmCycleTime":
				if(isNmImmediateNmCycleTimeValid()) {
					results.add(Double.valueOf(getNmImmediateNmCycleTime()));
				}
				break;
			
			case "nmImmediateNmTransmissions":
				if(isNmImmediateNmTransmissionsValid()) {
					results.add(Long.valueOf(getNmImmediateNmTransmissions()));
				}
				break;
			
			case "nmImmediateRestartEnabled":
				if(isNmImmediateRestartEnabledValid()) {
					results.add(Boolean.valueOf(getNmImmediateRestartEnabled()));
				}
				break;
			
			case "nmLowerCanId":
				if(isNmLowerCanIdValid()) {
					results.add(Long.valueOf(getNmLowerCanId()));
				}
				break;
			
			case "nmMsgCycleTime":
				if(isNmMsgCycleTimeValid()) {
					results.add(Double.valueOf(getNmMsgCycleTime()));
				}
				break;
			
			case "nmRemoteSleepIndicationTime":
				if(isNmRemoteSleepIndicationTimeValid()) {
					results.add(Double.valueOf(getNmRemoteSleepIndicationTime()));
				}
				break;
			
			case "nmRepeatMessageStateTime":
				if(isNmRepeatMessageStateTimeValid()) {
					results.add(Double.valueOf(getNmRepeatMessageStateTime()));
				}
				break;
			
			case "nmTimeoutTime":
				if(isNmTimeoutTimeValid()) {
					results.add(Double.valueOf(getNmTimeoutTime()));
				}
				break;
			
			case "nmUpperCanId":
				if(isNmUpperCanIdValid()) {
					results.add(Long.valueOf(getNmUpperCanId()));
				}
				break;
			
			case "nmWaitBusSleepTime":
				if(isNmWaitBusSleepTimeValid()) {
					results.add(Double.valueOf(getNmWaitBusSleepTime()));
				}
				break;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +	 name);
		}

		return results;
	}

	/**
	* {@inheritDoc}
	*/
	public List<Object> modelGetAttributes() {
		// Only valid values are added, so positions do not line up with modelGetAttributeNames.
		// With speed invalid and protocolName valid, the first element is the protocol name.
		List<Object> results = new LinkedList<Object>();
	
		if(isSpeedValid()) {
			results.add(Long.valueOf(getSpeed()));
		}
		
		if(isProtocolNameValid()) {
			results.add(getProtocolName());
		}
		
		if(isProtocolVersionValid()) {
			results.add(getProtocolVersion());
		}
		
		if(isMaxFrameLengthValid()) {
			results.add(Long.valueOf(getMaxFrameLength()));
		}
		
		if(isNmNodeDetectionEnabledValid()) {
			results.add(Boolean.valueOf(getNmNodeDetectionEnabled()));
		}
		
		if(isNmNodeIdEnabledValid()) {
			results.add(Boolean.valueOf(getNmNodeIdEnabled()));
		}
		
		if(isNmRepeatMessageSupportValid()) {
			results.add(Boolean.valueOf(getNmRepeatMessageSupport()));
		}
		
		if(isNmGlobalCoordinatorTimeValid()) {
			results.add(Double.valueOf(getNmGlobalCoordinatorTime()));
		}
		
		if(isNmCoordinatorSyncPrioValid()) {
			results.add(Long.valueOf(getNmCoordinatorSyncPrio()));
		}
		
		if(isShortNameValid()) {
			results.add(getShortName());
		}
		
		if(isCategoryValid()) {
			results.add(getCategory());
		}
		
		if(isUuidValid()) {
			results.add(getUuid());
		}
		
		if(isNmBusLoadReductionActiveValid()) {
			results.add(Boolean.valueOf(getNmBusLoadReductionActive()));
		}
		
		if(isNmBusLoadReductionEnabledValid()) {
			results.add(Boolean.valueOf(getNmBusLoadReductionEnabled()));
		}
		
		if(isNmImmediateNmCycleTimeValid()) {
			results.add(Double.valueOf(getNmImmediateNmCycleTime()));
		}
		
		if(isNmImmediateNmTransmissionsValid()) {
			results.add(Long.valueOf(getNmImmediateNmTransmissions()));
		}
		
		if(isNmImmediateRestartEnabledValid()) {
			results.add(Boolean.valueOf(getNmImmediateRestartEnabled()));
		}
		
		if(isNmLowerCanIdValid()) {
			results.add(Long.valueOf(getNmLowerCanId()));
		}
		
		if(isNmMsgCycleTimeValid()) {
			results.add(Double.valueOf(getNmMsgCycleTime()));
		}
		
		if(isNmRemoteSleepIndicationTimeValid()) {
			results.add(Double.valueOf(getNmRemoteSleepIndicationTime()));
		}
		
		if(isNmRepeatMessageStateTimeValid()) {
			results.add(Double.valueOf(getNmRepeatMessageStateTime()));
		}
		
		if(isNmTimeoutTimeValid()) {
			results.add(Double.valueOf(getNmTimeoutTime()));
		}
		
		if(isNmUpperCanIdValid()) {
			results.add(Long.valueOf(getNmUpperCanId()));
		}
		
		if(isNmWaitBusSleepTimeValid()) {
			results.add(Double.valueOf(getNmWaitBusSleepTime()));
		}
		

		return results;
	}

	/**
	* {@inheritDoc}
	*/	
	public void modelAddAttribute(final String name, final Object value) {
		// The value is cast to the attribute's boxed type and unboxed for the setter. A null value
		// throws NullPointerException, and the wrong box, such as an Integer for speed, throws
		// ClassCastException. Each call writes through just like a direct setter call.
		switch(name) {
			
			case "speed":
				setSpeed((Long)value);
				break;					
			
			case "protocolName":
				setProtocolName((String)value);
				break;					
			
			case "protocolVersion":
				setProtocolVersion((String)value);
				break;					
			
			case "maxFrameLength":
				setMaxFrameLength((Long)value);
				break;					
			
			case "nmNodeDetectionEnabled":
				setNmNodeDetectionEnabled((Boolean)value);
				break;					
			
			case "nmNodeIdEnabled":
				setNmNodeIdEnabled((Boolean)value);
				break;					
			
			case "nmRepeatMessageSupport":
				setNmRepeatMessageSupport((Boolean)value);
				break;					
			
			case "nmGlobalCoordinatorTime":
				setNmGlobalCoordinatorTime((Double)value);
				break;					
			
			case "nmCoordinatorSyncPrio":
				setNmCoordinatorSyncPrio((Long)value);
				break;					
			
			case "shortName":
				setShortName((String)value);
				break;					
			
			case "category":
				setCategory((String)value);
				break;					
			
			case "uuid":
				setUuid((String)value);
				break;					
			
			case "nmBusLoadReductionActive":
				setNmBusLoadReductionActive((Boolean)value);
				break;					
			
			case "nmBusLoadReductionEnabled":
				setNmBusLoadReductionEnabled((Boolean)value);
				break;					
			
			case "nmImmediateNmCycleTime":
				setNmImmediateNmCycleTime((Double)value);
				break;					
			
			case "nmImmediateNmTransmissions":
				setNmImmediateNmTransmissions((Long)value);
				break;					
			
			case "nmImmediateRestartEnabled":
				setNmImmediateRestartEnabled((Boolean)value);
				break;					
			
			case "nmLowerCanId":
				setNmLowerCanId((Long)value);
				break;					
			
			case "nmMsgCycleTime":
				setNmMsgCycleTime((Double)value);
				break;					
			
			case "nmRemoteSleepIndicationTime":
				setNmRemoteSleepIndicationTime((Double)value);
				break;					
			
			case "nmRepeatMessageStateTime":
				setNmRepeatMessageStateTime((Double)value);
				break;					
			
			case "nmTimeoutTime":
				setNmTimeoutTime((Double)value);
				break;					
			
			case "nmUpperCanId":
				setNmUpperCanId((Long)value);
				break;					
			
			case "nmWaitBusSleepTime":
				setNmWaitBusSleepTime((Double)value);
				break;					
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +	 name);
		}
	}

	/**
	* {@inheritDoc}
	*/
	public void modelRemoveAttribute(final String name, final Object value) {
		// value is ignored. Removing marks the single-valued attribute invalid, which a later save
		// stores as NULL.
		switch(name) {
			
			case "speed":
				setSpeedInvalid();
				break;
			case "protocolName":
				setProtocolNameInvalid();
				break;
			case "protocolVersion":
				setProtocolVersionInvalid();
				break;
			case "maxFrameLength":
				setMaxFrameLengthInvalid();
				break;
			case "nmNodeDetectionEnabled":
				setNmNodeDetectionEnabledInvalid();
				break;
			case "nmNodeIdEnabled":
				setNmNodeIdEnabledInvalid();
				break;
			case "nmRepeatMessageSupport":
				setNmRepeatMessageSupportInvalid();
				break;
			case "nmGlobalCoordinatorTime":
				setNmGlobalCoordinatorTimeInvalid();
				break;
			case "nmCoordinatorSyncPrio":
				setNmCoordinatorSyncPrioInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "nmBusLoadReductionActive":
				setNmBusLoadReductionActiveInvalid();
				break;
			case "nmBusLoadReductionEnabled":
				setNmBusLoadReductionEnabledInvalid();
				break;
			case "nmImmediateNmCycleTime":
				setNmImmediateNmCycleTimeInvalid();
				break;
			case "nmImmediateNmTransmissions":
				setNmImmediateNmTransmissionsInvalid();
				break;
			case "nmImmediateRestartEnabled":
				setNmImmediateRestartEnabledInvalid();
				break;
			case "nmLowerCanId":
				setNmLowerCanIdInvalid();
				break;
			case "nmMsgCycleTime":
				setNmMsgCycleTimeInvalid();
				break;
			case "nmRemoteSleepIndicationTime":
				setNmRemoteSleepIndicationTimeInvalid();
				break;
			case "nmRepeatMessageStateTime":
				setNmRepeatMessageStateTimeInvalid();
				break;
			case "nmTimeoutTime":
				setNmTimeoutTimeInvalid();
				break;
			case "nmUpperCanId":
				setNmUpperCanIdInvalid();
				break;
			case "nmWaitBusSleepTime":
				setNmWaitBusSleepTimeInvalid();
				break;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +	 name);
		}
	}

	/**
	* {@inheritDoc}
	*/	
	public boolean modelIsSingleValueAttribute(final String name) {
		// Every known attribute is single-valued.
		switch(name) {
			
			case "speed":
				return true;					
			
			case "protocolName":
				return true;					
			
			case "protocolVersion":
				return true;					
			
			case "maxFrameLength":
				return true;					
			
			case "nmNodeDetectionEnabled":
				return true;					
			
			case "nmNodeIdEnabled":
				return true;					
			
			case "nmRepeatMessageSupport":
				return true;					
			
			case "nmGlobalCoordinatorTime":
				return true;					
			
			case "nmCoordinatorSyncPrio":
				return true;					
			
			case "shortName":
				return true;					
			
			case "category":
				return true;					
			
			case "uuid":
				return true;					
			
			case "nmBusLoadReductionActive":
				return true;					
			
			case "nmBusLoadReductionEnabled":
				return true;					
			
			case "nmImmediateNmCycleTime":
				return true;					
			
			case "nmImmediateNmTransmissions":
				return true;					
			
			case "nmImmediateRestartEnabled":
				return true;					
			
			case "nmLowerCanId":
				return true;					
			
			case "nmMsgCycleTime":
				return true;					
			
			case "nmRemoteSleepIndicationTime":
				return true;					
			
			case "nmRepeatMessageStateTime":
				return true;					
			
			case "nmTimeoutTime":
				return true;					
			
			case "nmUpperCanId":
				return true;					
			
			case "nmWaitBusSleepTime":
				return true;					
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +	 name);
		}
	}	

	/**
	* {@inheritDoc}
	*/
	public Class<?> modelGetAttributeType(final String name) {
		// Primitive class objects are returned, while modelGetAttribute and modelAddAttribute
		// exchange the boxed types Long, Double and Boolean.
		switch(name) {
			
			case "speed":
				return long.class;					
			
			case "protocolName":
				return String.class;					
			
			case "protocolVersion":
				return String.class;					
			
			case "maxFrameLength":
				return long.class;					
			
			case "nmNodeDetectionEnabled":
				return boolean.class;					
			
			case "nmNodeIdEnabled":
				return boolean.class;					
			
			case "nmRepeatMessageSupport":
				return boolean.class;					
			
			case "nmGlobalCoordinatorTime":
				return double.class;					
			
			case "nmCoordinatorSyncPrio":
				return long.class;					
			
			case "shortName":
				return String.class;					
			
			case "category":
				return String.class;					
			
			case "uuid":
				return String.class;					
			
			case "nmBusLoadReductionActive":
				return boolean.class;					
			
			case "nmBusLoadReductionEnabled":
				return boolean.class;					
			
			case "nmImmediateNmCycleTime":
				return double.class;					
			
			case "nmImmediateNmTransmissions":
				return long.class;					
			
			case "nmImmediateRestartEnabled":
				return boolean.class;					
			
			case "nmLowerCanId":
				return long.class;					
			
			case "nmMsgCycleTime":
				return double.class;					
			
			case "nmRemoteSleepIndicationTime":
				return double.class;					
			
			case "nmRepeatMessageStateTime":
				return double.class;					
			
			case "nmTimeoutTime":
				return double.class;					
			
			case "nmUpperCanId":
				return long.class;					
			
			case "nmWaitBusSleepTime":
				return double.class;					
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +	 name);
		}
	}	
		
	/**
	* {@inheritDoc}
	*/
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Verification is not done for this type. A non-null status receives
		// VERIFICATION_NOT_SUPPORTED, and verifier and recursive are ignored.
		if(status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.CanCluster"));
		}
	}

	/**
	* {@inheritDoc}
	*/
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// CanCluster.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CanCluster");
	}

	/**
	* {@inheritDoc}
	*/
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up one definition by attribute name under the same model type and entity name as
		// getCustomAttributeDefinitions.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CanCluster",  attributeName);
	}

}
