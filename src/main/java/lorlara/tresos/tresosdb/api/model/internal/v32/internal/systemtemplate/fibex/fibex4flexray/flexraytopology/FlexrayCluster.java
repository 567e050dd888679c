/*
 * Stores a FlexRay cluster as one row of SYS_CommunicationCluster and exposes its timing and
 * network-management values through typed accessors and a generic name-based model API. The static
 * dbClassLoad methods run a select, map each row's discriminator to an implementation class
 * through the factory, and reuse instances from the accessor's persistent-entity cache or build
 * them reflectively, optionally loading referenced entities afterwards. dbLoad fills the fields
 * from one row while m_dbLoop is raised, so the setters' dbSave calls do nothing. dbSave inserts
 * or updates the discriminator plus 59 attribute columns inside a transaction, which it opens only
 * when none is active. Each of the 47 attributes declared here owns one bit of m_validMask, and
 * every setter declared here saves at once when the entity is persistent. The model methods expose
 * one containment, physicalChannel, no association references, and the 59 attributes by name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraytopology;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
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

/** internal **/
public class FlexrayCluster extends lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationCluster implements IPersistentEntity, IIdentifiableClassEntity, IFlexrayCluster, IConstants, IModelElementNames {

	/**
	 * One bit per attribute declared in this class, from 0x01 for actionPointOffset up to
	 * 0x400000000000 (bit 46) for tranceiverStandbyDelay. A set bit means the matching field holds
	 * a real value. A clear bit means the value is absent, and dbSave writes SQL NULL for it.
	 * Starting at 0 leaves every such attribute invalid until a setter or dbLoad runs. The field
	 * must be a long because bits 32 to 46 are in use.
	 */
	private long m_validMask = 0l;

	/**
	 * Used by newInstance. It sets no database and no id, only a fresh random UUID, so the object
	 * stays detached and its setters touch memory only until dbSave(TresosDB) inserts it.
	 */
	protected FlexrayCluster() {
		super();
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * The assertion rejects an empty short name before anything is stored. The UUID is drawn after
	 * the name, so two clusters built with the same short name still differ by uuid.
	 */
	public FlexrayCluster(String shortName) {
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Reports the interface rather than the runtime class, so type checks against it work the same
	 * for any implementation class the factory maps a row to.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IFlexrayCluster.class;
	}
	
	/**
	 * Type tag the factory assigns to this class. dbSave binds it as parameter 1 of both insert
	 * and update, and dbLoad refuses any row whose column 2 holds a different tag. It is evaluated
	 * once, when the class is initialised.
	 */
	public final static  String  DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FlexrayCluster.class);

 	/**
 	 * Long read from select column 15 and bound as write parameter 14. When
 	 * isActionPointOffsetValid() is false it keeps whatever number it last held, because
 	 * invalidating only clears the mask bit.
 	 */
 	protected long m_actionPointOffset;

	/**
	 * Double read from select column 16 and bound as write parameter 15. It is sent as
	 * Types.DOUBLE NULL when invalid.
	 */
	protected double m_bit;

	/**
	 * Long at select column 17 and write parameter 16. It is one of the optional attributes.
	 */
	protected long m_busGuardianEnablePart;

	/**
	 * Long at select column 18 and write parameter 17.
	 */
	protected long m_casRxLowMax;

	/**
	 * Long at select column 19 and write parameter 18.
	 */
	protected long m_casRxLowMin;

	/**
	 * Long at select column 20 and write parameter 19.
	 */
	protected long m_coldStartAttempts;

	/**
	 * Double at select column 21 and write parameter 20.
	 */
	protected double m_cycle;

	/**
	 * Long at select column 22 and write parameter 21. The attribute is optional.
	 */
	protected long m_cycleCountMax;

	/**
	 * Long at select column 23 and write parameter 22.
	 */
	protected long m_dynamicSlotIdlePhase;

	/**
	 * Long at select column 24 and write parameter 23. The attribute is optional.
	 */
	protected long m_ignoreAfterTx;

	/**
	 * Long at select column 25 and write parameter 24.
	 */
	protected long m_listenNoise;

	/**
	 * Long at select column 26 and write parameter 25.
	 */
	protected long m_macroInitialOffset;

	/**
	 * Long at select column 27 and write parameter 26.
	 */
	protected long m_macroPerCycle;

	/**
	 * Double at select column 28 and write parameter 27.
	 */
	protected double m_macrotickDuration;

	/**
	 * Double at select column 29 and write parameter 28.
	 */
	protected double m_maxInitialisationError;

	/**
	 * Double at select column 30 and write parameter 29.
	 */
	protected double m_maxPropagationDelay;

	/**
	 * Long at select column 31 and write parameter 30.
	 */
	protected long m_maxWithoutClockCorrectionFatal;

	/**
	 * Long at select column 32 and write parameter 31.
	 */
	protected long m_maxWithoutClockCorrectionPassive;

	/**
	 * Long at select column 33 and write parameter 32.
	 */
	protected long m_minislotActionPointOffset;

	/**
	 * Long at select column 34 and write parameter 33.
	 */
	protected long m_minislotDuration;

	/**
	 * Double at select column 35 and write parameter 34.
	 */
	protected double m_minPropagationDelay;

	/**
	 * Long at select column 36 and write parameter 35.
	 */
	protected long m_networkIdleTime;

	/**
	 * Long at select column 37 and write parameter 36. The attribute is optional.
	 */
	protected long m_networkManagementVectorLength;

	/**
	 * Long at select column 38 and write parameter 37. The attribute is optional.
	 */
	protected long m_nmDataCycle;

	/**
	 * Long at select column 39 and write parameter 38. The attribute is optional.
	 */
	protected long m_nmReadySleepCount;

	/**
	 * Double at select column 40 and write parameter 39. The attribute is optional.
	 */
	protected double m_nmRemoteSleepIndicationTime;

	/**
	 * Double at select column 41 and write parameter 40. The attribute is optional.
	 */
	protected double m_nmRepeatMessageTime;

	/**
	 * Long at select column 42 and write parameter 41. The attribute is optional.
	 */
	protected long m_nmRepetitionCycle;

	/**
	 * Long at select column 43 and write parameter 42. The attribute is optional.
	 */
	protected long m_nmVotingCycle;

	/**
	 * Long at select column 44 and write parameter 43.
	 */
	protected long m_numberOfCycles;

	/**
	 * Long at select column 45 and write parameter 44.
	 */
	protected long m_numberOfMinislots;

	/**
	 * Long at select column 46 and write parameter 45. Its validity bit is bit 31, the highest one
	 * that would still fit in an int.
	 */
	protected long m_numberOfStaticSlots;

	/**
	 * Double at select column 47 and write parameter 46. Its validity bit is bit 32, the first one
	 * beyond int range. The attribute is optional.
	 */
	protected double m_offsetCorrectionMax;

	/**
	 * Long at select column 48 and write parameter 47.
	 */
	protected long m_offsetCorrectionStart;

	/**
	 * Long at select column 49 and write parameter 48.
	 */
	protected long m_payloadLengthStatic;

	/**
	 * Double at select column 50 and write parameter 49. The attribute is optional.
	 */
	protected double m_sampleClockPeriod;

	/**
	 * Long at select column 51 and write parameter 50.
	 */
	protected long m_staticSlotDuration;

	/**
	 * Long at select column 52 and write parameter 51.
	 */
	protected long m_symbolWindow;

	/**
	 * Long at select column 53 and write parameter 52. The attribute is optional.
	 */
	protected long m_symbolWindowActionPointOffset;

	/**
	 * Long at select column 54 and write parameter 53.
	 */
	protected long m_syncFrameIDCountMax;

	/**
	 * Long at select column 55 and write parameter 54.
	 */
	protected long m_transmissionStartSequenceDuration;

	/**
	 * Long at select column 56 and write parameter 55.
	 */
	protected long m_wakeupRxIdle;

	/**
	 * Long at select column 57 and write parameter 56.
	 */
	protected long m_wakeupRxLow;

	/**
	 * Long at select column 58 and write parameter 57.
	 */
	protected long m_wakeupRxWindow;

	/**
	 * Long at select column 59 and write parameter 58.
	 */
	protected long m_wakeupTxActive;

	/**
	 * Long at select column 60 and write parameter 59.
	 */
	protected long m_wakeupTxIdle;

	/**
	 * Double at select column 61 and write parameter 60, the last column of both statements. The
	 * attribute is optional.
	 */
	protected double m_tranceiverStandbyDelay;

	/**
	 * @deprecated internal use only
	 */
	@Deprecated
	public FlexrayCluster(TresosDB tresosDB, long id) {
		// Reached reflectively from dbClassLoadCreateClassFlexrayCluster when no attribute list is
		// given. The database and id must be assigned before dbLoad(), because dbLoad throws when
		// either is missing, and it then runs its own single-row query for this id.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * @deprecated internal use only
	 */
	@Deprecated
	public FlexrayCluster(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reflective counterpart that reads from the row the caller's ResultSet is already
		// positioned on. The attributes list names the columns that follow ID and discriminator.
		// dbLoad leaves that ResultSet open, so the caller's loop can go on calling next().
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	public void dbSetTresosDB(TresosDB tresosDB) {
		// Compared by reference. Passing the database the entity already belongs to returns early,
		// and only a different instance reaches the superclass.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	public static LinkedHashSet<IFlexrayCluster> dbClassLoadFlexrayCluster(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Selects every matching row by way of the statement cached under
		// FlexrayCluster_selectIds, built on first use and reused afterwards. Rows whose
		// discriminator maps to a class that is not an IFlexrayCluster are dropped further down,
		// so the set holds FlexRay clusters only.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement statement = accessor.getPreparedStatement("FlexrayCluster_selectIds");
		if (statement == null) {
			statement = accessor.createPreparedStatement("FlexrayCluster_selectIds", accessor.createSelectIds("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type", null));
		}
		// Passing null attributes makes each uncached entity run its own row query through the
		// (TresosDB, long) constructor. For 10 uncached rows that means 10 extra queries after
		// this one.
		return dbClassLoadFlexrayCluster(tresosDB, statement, null, recurse);
	}

	public static IFlexrayCluster dbClassLoadFlexrayCluster(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the loader above, this builds a new statement on every call instead of first
		// looking for a cached one.
		PreparedStatement statement = accessor.createPreparedStatement("FlexrayCluster_selectClassById", accessor.createSelectRowById("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type", null));
		try {
			// The single placeholder of the by-id select is the row id.
			statement.setLong(1, id);
		} catch (SQLException e) {
			// A failure while binding the id is queued as FAILED_SELECT, and the caller gets null
			// instead of an exception.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IFlexrayCluster> result = dbClassLoadFlexrayCluster(tresosDB, statement, null, recurse);
		// At most one row is expected for an id. An empty set, or a row whose type is not a
		// FlexRay cluster, both yield null.
		return (result != null && result.size() > 0 ? result.iterator().next() : null);
	}

	public static LinkedHashSet<IFlexrayCluster> dbClassLoadFlexrayCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Same load without collecting referring ids.
		return dbClassLoadFlexrayCluster(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IFlexrayCluster> dbClassLoadFlexrayCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlexrayCluster>> referingIds) {
		// A LinkedHashSet keeps the rows in select order. Because instances come from the entity
		// cache, two rows with the same id would contribute the same object once.
		LinkedHashSet<IFlexrayCluster> result = new LinkedHashSet<IFlexrayCluster>();

		try {
 			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
 			// Statement execution and result reading happen under the accessor's monitor, the same
 			// lock dbLoad takes. Java monitors are reentrant, so a constructor that calls dbLoad
 			// inside this block takes the lock again without blocking.
 			synchronized (accessor) {
 				ResultSet selectResult = null;
 				try {
 					selectResult = accessor.executeQuery(statement);
 				} catch(TresosDBException e) {
					// A failed query is queued as FAILED_SELECT and an empty set is returned. No
					// exception reaches the caller.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return result;
 				}
 				if (selectResult == null) {
 					return result;
 				}

 				// When referring ids are wanted, the last column of the result is read as the
 				// referring id. With 62 columns, for example, idIndex is 62. The value -1 marks
 				// that no id is read.
 				int idIndex = (referingIds != null ? selectResult.getMetaData().getColumnCount() : -1);
				while (selectResult.next()) {
 					IFlexrayCluster it = dbClassLoadCreateClassFlexrayCluster(tresosDB, selectResult, attributes);
 					// A null entry is a row of another type, or a row whose columns could not be
 					// read, and it is skipped silently.
 					if (it == null) {
 						continue;
 					}
					result.add(it);

					if (referingIds != null) {
						// One pair is added per kept row: the value of the last column and the
						// entity. Skipped rows add no pair, so pairs and result entries stay in
						// step.
						referingIds.add(new Pair<Long, IFlexrayCluster>(new Long(selectResult.getLong(idIndex)), it));
					}
				}

				// The result set is closed inside the lock, before any referenced entities are
				// loaded.
				selectResult.close();
			}
			
			// Referenced entities are loaded after the lock is released, so each dbLoadReferenced
			// call acquires the accessor lock on its own terms.
			if (recurse) {
				for (IFlexrayCluster it : result) {
					((IPersistentEntity)it).dbLoadReferenced();
				}				
			}
		} catch (SQLException e) {
			// An SQLException anywhere is queued as FAILED_SELECT. Entities added before the
			// failure remain in the returned set, and their references may be loaded only in part.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return result;
	}

	public static LinkedHashMap<String, IFlexrayCluster> dbClassLoadIdentifiableFlexrayCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Map variant without collecting referring ids.
		return dbClassLoadIdentifiableFlexrayCluster(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IFlexrayCluster> dbClassLoadIdentifiableFlexrayCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlexrayCluster>> referingIds) {
		// Keyed by short name in select order, which is what callers need to resolve clusters by
		// name.
		LinkedHashMap<String, IFlexrayCluster> result = new LinkedHashMap<String, IFlexrayCluster>();

		try {
 			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
 			synchronized (accessor) {
 				ResultSet selectResult = null;
 				try {
 					selectResult = accessor.executeQuery(statement);
 				} catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return result;
 				}
 				if (selectResult == null) {
 					return result;
 				}

 				// Same meaning as in the set loader: the last result column carries the referring
 				// id, and -1 means none is read.
 				int idIndex = (referingIds != null ? selectResult.getMetaData().getColumnCount() : -1);
				while (selectResult.next()) {
 					IFlexrayCluster it = dbClassLoadCreateClassFlexrayCluster(tresosDB, selectResult, attributes);
 					if (it == null) {
 						continue;
 					}
					// A later row with the same short name replaces the earlier entity but keeps
					// that key's first insertion position. referingIds still receives pairs for
					// both rows.
					result.put(it.getShortName(), it);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IFlexrayCluster>(new Long(selectResult.getLong(idIndex)), it));
					}
				}

				selectResult.close();
			}

			if (recurse) {
				// Only the entities that survived in the map get their references loaded, so one
				// replaced under a duplicate name is skipped here.
				for (IFlexrayCluster it : result.values()) {
					((IPersistentEntity)it).dbLoadReferenced();
				}				
			}

		} catch (SQLException e) {
			// Entries mapped before the SQLException remain in the returned map.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return result;
	}

	private static IFlexrayCluster dbClassLoadCreateClassFlexrayCluster(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 is always the row id, and column 2 is always the type discriminator,
			// whichever statement produced the row.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory turns the stored tag into an implementation class. An unknown tag gives
			// null.
			Class<?> implClazz = tresosDB.getFactory().getClass(discriminator);
			// Rows of other communication-cluster types share this table, so anything not
			// assignable to IFlexrayCluster is answered with null and skipped by the callers.
			if (implClazz == null || !(IFlexrayCluster.class.isAssignableFrom(implClazz))) {
				return null;
			}
			// The cache is keyed by CommunicationCluster.class plus id, so a cluster already
			// loaded through the base-class path comes back as the same object. A cached entity is
			// returned as it is and is not refreshed from this row.
			IFlexrayCluster it = (IFlexrayCluster)accessor.getPersistentEntityCache().getEntity(CommunicationCluster.class, id);
			if (it == null) {
				try {
					// Without an attribute list the entity queries its own row; with one it reads
					// the caller's current row and leaves the cursor where it is.
					if(attributes == null) {
						Constructor<?> constructor = implClazz.getConstructor(new Class[] { TresosDB.class, long.class });
						it = (IFlexrayCluster)constructor.newInstance(new Object[] { tresosDB, new Long(id) });
					} else {
						Constructor<?> constructor = implClazz.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
						it = (IFlexrayCluster)constructor.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
					}
					// The entity enters the cache only after its constructor has finished loading
					// it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)it);
				} catch (Exception e) {
					// Any reflective failure, whether a constructor with that exact signature is
					// missing or the constructor itself throws, surfaces as IllegalStateException
					// carrying the cause rather than as a queued error.
					throw new IllegalStateException("Cannot access class " + implClazz.getName() + ": " + e.getMessage(), e);
				}
			}
			return it;
 		} catch (SQLException e) {
 			// An unreadable id or discriminator is queued as FAILED_SELECT, and null makes the
 			// caller skip the row.
 			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
 			return null;
 		}
	}

	public boolean dbLoad() throws TresosDBException {
		// Null arguments force dbLoad to build and run its own query for m_dbId.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id means the entity was never saved; id 0 is accepted.
		if (m_dbId < 0l) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Records whether this method opened the result set and therefore must close it.
			boolean createQuery = false;
			// If either argument is null, both are replaced, so a result set without its column
			// list is never read.
			if (result == null || attributes == null) {
				createQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayCluster_selectClassSingleAttributes");
				// The order matters. The column of each name read below is its position in this
				// array plus 3. The same 59 names, in the same order, appear in the insert and
				// update statements and in modelGetAttributeNames.
				String[] attrs = new String[] { "speed", "protocolName", "protocolVersion", "maxFrameLength", "nmNodeDetectionEnabled", "nmNodeIdEnabled", "nmRepeatMessageSupport", "nmGlobalCoordinatorTime", "nmCoordinatorSyncPrio", "shortName", "category", "uuid", "actionPointOffset", "bit", "busGuardianEnablePart", "casRxLowMax", "casRxLowMin", "coldStartAttempts", "cycle", "cycleCountMax", "dynamicSlotIdlePhase", "ignoreAfterTx", "listenNoise", "macroInitialOffset", "macroPerCycle", "macrotickDuration", "maxInitialisationError", "maxPropagationDelay", "maxWithoutClockCorrectionFatal", "maxWithoutClockCorrectionPassive", "minislotActionPointOffset", "minislotDuration", "minPropagationDelay", "networkIdleTime", "networkManagementVectorLength", "nmDataCycle", "nmReadySleepCount", "nmRemoteSleepIndicationTime", "nmRepeatMessageTime", "nmRepetitionCycle", "nmVotingCycle", "numberOfCycles", "numberOfMinislots", "numberOfStaticSlots", "offsetCorrectionMax", "offsetCorrectionStart", "payloadLengthStatic", "sampleClockPeriod", "staticSlotDuration", "symbolWindow", "symbolWindowActionPointOffset", "syncFrameIDCountMax", "transmissionStartSequenceDuration", "wakeupRxIdle", "wakeupRxLow", "wakeupRxWindow", "wakeupTxActive", "wakeupTxIdle", "tranceiverStandbyDelay" };
				try {
					if (stmnt == null) {
						// The select statement is cached under this key on first use and reused by
						// later loads of any cluster.
						stmnt = accessor.createPreparedStatement("FlexrayCluster_selectClassSingleAttributes", accessor.createSelectRowById("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					// The id is the only placeholder in the select.
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves to the first row. No row means there is no entity with this id,
					// and false is returned without queuing an error.
					if (result == null || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
					// Both failure kinds are queued as FAILED_SELECT and reported as false,
					// leaving the fields untouched.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				// Column 2 holds the discriminator in both paths, so a caller-supplied result set
				// must keep that layout too.
				String discriminator = result.getString(2);
				// A row tagged for another type is refused with an INVALID_TYPE error naming the
				// runtime class and the id, before any field changes.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// Every setter called below invokes dbSave(), and dbSave returns at once while
				// m_dbLoop is set. Filling 59 attributes therefore writes nothing back to the row
				// being read. The finally block lowers the flag again, even on an SQLException.
				m_dbLoop = true;
				int idx = -1;

				// Column = position in attributes + 3, which skips ID in column 1 and the
				// discriminator in column 2. For example, speed at position 0 is read from column
				// 3, and tranceiverStandbyDelay at position 58 from column 61.
				idx = attributes.indexOf("speed") + 3;
				// When the result's metadata reports the column type as Types.NULL, the attribute
				// is marked invalid instead of being read.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSpeed(result.getLong(idx));
				} else {
					setSpeedInvalid();
				}

				idx = attributes.indexOf("protocolName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setProtocolName(result.getString(idx));
				} else {
					setProtocolNameInvalid();
				}

				idx = attributes.indexOf("protocolVersion") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setProtocolVersion(result.getString(idx));
				} else {
					setProtocolVersionInvalid();
				}

				idx = attributes.indexOf("maxFrameLength") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMaxFrameLength(result.getLong(idx));
				} else {
					setMaxFrameLengthInvalid();
				}

				idx = attributes.indexOf("nmNodeDetectionEnabled") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmNodeDetectionEnabled(result.getBoolean(idx));
				} else {
					setNmNodeDetectionEnabledInvalid();
				}

				idx = attributes.indexOf("nmNodeIdEnabled") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmNodeIdEnabled(result.getBoolean(idx));
				} else {
					setNmNodeIdEnabledInvalid();
				}

				idx = attributes.indexOf("nmRepeatMessageSupport") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmRepeatMessageSupport(result.getBoolean(idx));
				} else {
					setNmRepeatMessageSupportInvalid();
				}

				idx = attributes.indexOf("nmGlobalCoordinatorTime") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmGlobalCoordinatorTime(result.getDouble(idx));
				} else {
					setNmGlobalCoordinatorTimeInvalid();
				}

				idx = attributes.indexOf("nmCoordinatorSyncPrio") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmCoordinatorSyncPrio(result.getLong(idx));
				} else {
					setNmCoordinatorSyncPrioInvalid();
				}

				// The short name read here becomes the map key once
				// dbClassLoadIdentifiableFlexrayCluster receives the constructed entity.
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}

				// A stored uuid overwrites whatever uuid the object held before loading.
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}

				// First attribute owned by this class: position 12, column 15, mask bit 0x01.
				idx = attributes.indexOf("actionPointOffset") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setActionPointOffset(result.getLong(idx));
				} else {
					// Invalidating clears bit 0x01 but keeps the old number in
					// m_actionPointOffset, so a stale value from an earlier load is no longer
					// reported as valid.
					setActionPointOffsetInvalid();
				}

				idx = attributes.indexOf("bit") + 3;
				// Double columns are read with getDouble and go through the double setters.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setBit(result.getDouble(idx));
				} else {
					setBitInvalid();
				}

				idx = attributes.indexOf("busGuardianEnablePart") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setBusGuardianEnablePart(result.getLong(idx));
				} else {
					setBusGuardianEnablePartInvalid();
				}

				idx = attributes.indexOf("casRxLowMax") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCasRxLowMax(result.getLong(idx));
				} else {
					setCasRxLowMaxInvalid();
				}

				idx = attributes.indexOf("casRxLowMin") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCasRxLowMin(result.getLong(idx));
				} else {
					setCasRxLowMinInvalid();
				}

				idx = attributes.indexOf("coldStartAttempts") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setColdStartAttempts(result.getLong(idx));
				} else {
					setColdStartAttemptsInvalid();
				}

				// Position 18 gives column 21 for cycle, a double attribute.
				idx = attributes.indexOf("cycle") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCycle(result.getDouble(idx));
				} else {
					setCycleInvalid();
				}

				idx = attributes.indexOf("cycleCountMax") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCycleCountMax(result.getLong(idx));
				} else {
					setCycleCountMaxInvalid();
				}

				idx = attributes.indexOf("dynamicSlotIdlePhase") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setDynamicSlotIdlePhase(result.getLong(idx));
				} else {
					setDynamicSlotIdlePhaseInvalid();
				}

				idx = attributes.indexOf("ignoreAfterTx") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setIgnoreAfterTx(result.getLong(idx));
				} else {
					setIgnoreAfterTxInvalid();
				}

				idx = attributes.indexOf("listenNoise") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setListenNoise(result.getLong(idx));
				} else {
					setListenNoiseInvalid();
				}

				idx = attributes.indexOf("macroInitialOffset") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMacroInitialOffset(result.getLong(idx));
				} else {
					setMacroInitialOffsetInvalid();
				}

				// Position 24 gives column 27.
				idx = attributes.indexOf("macroPerCycle") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMacroPerCycle(result.getLong(idx));
				} else {
					setMacroPerCycleInvalid();
				}

				idx = attributes.indexOf("macrotickDuration") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMacrotickDuration(result.getDouble(idx));
				} else {
					setMacrotickDurationInvalid();
				}

				idx = attributes.indexOf("maxInitialisationError") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMaxInitialisationError(result.getDouble(idx));
				} else {
					setMaxInitialisationErrorInvalid();
				}

				idx = attributes.indexOf("maxPropagationDelay") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMaxPropagationDelay(result.getDouble(idx));
				} else {
					setMaxPropagationDelayInvalid();
				}

				idx = attributes.indexOf("maxWithoutClockCorrectionFatal") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMaxWithoutClockCorrectionFatal(result.getLong(idx));
				} else {
					setMaxWithoutClockCorrectionFatalInvalid();
				}

				idx = attributes.indexOf("maxWithoutClockCorrectionPassive") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMaxWithoutClockCorrectionPassive(result.getLong(idx));
				} else {
					setMaxWithoutClockCorrectionPassiveInvalid();
				}

				idx = attributes.indexOf("minislotActionPointOffset") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMinislotActionPointOffset(result.getLong(idx));
				} else {
					setMinislotActionPointOffsetInvalid();
				}

				idx = attributes.indexOf("minislotDuration") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMinislotDuration(result.getLong(idx));
				} else {
					setMinislotDurationInvalid();
				}

				idx = attributes.indexOf("minPropagationDelay") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMinPropagationDelay(result.getDouble(idx));
				} else {
					setMinPropagationDelayInvalid();
				}

				idx = attributes.indexOf("networkIdleTime") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNetworkIdleTime(result.getLong(idx));
				} else {
					setNetworkIdleTimeInvalid();
				}

				idx = attributes.indexOf("networkManagementVectorLength") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNetworkManagementVectorLength(result.getLong(idx));
				} else {
					setNetworkManagementVectorLengthInvalid();
				}

				idx = attributes.indexOf("nmDataCycle") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmDataCycle(result.getLong(idx));
				} else {
					setNmDataCycleInvalid();
				}

				idx = attributes.indexOf("nmReadySleepCount") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmReadySleepCount(result.getLong(idx));
				} else {
					setNmReadySleepCountInvalid();
				}

				idx = attributes.indexOf("nmRemoteSleepIndicationTime") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmRemoteSleepIndicationTime(result.getDouble(idx));
				} else {
					setNmRemoteSleepIndicationTimeInvalid();
				}

				idx = attributes.indexOf("nmRepeatMessageTime") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmRepeatMessageTime(result.getDouble(idx));
				} else {
					setNmRepeatMessageTimeInvalid();
				}

				idx = attributes.indexOf("nmRepetitionCycle") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmRepetitionCycle(result.getLong(idx));
				} else {
					setNmRepetitionCycleInvalid();
				}

				idx = attributes.indexOf("nmVotingCycle") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmVotingCycle(result.getLong(idx));
				} else {
					setNmVotingCycleInvalid();
				}

				idx = attributes.indexOf("numberOfCycles") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNumberOfCycles(result.getLong(idx));
				} else {
					setNumberOfCyclesInvalid();
				}

				idx = attributes.indexOf("numberOfMinislots") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNumberOfMinislots(result.getLong(idx));
				} else {
					setNumberOfMinislotsInvalid();
				}

				// Position 43 gives column 46, and the setter sets mask bit 31.
				idx = attributes.indexOf("numberOfStaticSlots") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNumberOfStaticSlots(result.getLong(idx));
				} else {
					setNumberOfStaticSlotsInvalid();
				}

				// Position 44 gives column 47. From here on the mask bits lie above bit 31.
				idx = attributes.indexOf("offsetCorrectionMax") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setOffsetCorrectionMax(result.getDouble(idx));
				} else {
					setOffsetCorrectionMaxInvalid();
				}

				idx = attributes.indexOf("offsetCorrectionStart") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setOffsetCorrectionStart(result.getLong(idx));
				} else {
					setOffsetCorrectionStartInvalid();
				}

				idx = attributes.indexOf("payloadLengthStatic") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setPayloadLengthStatic(result.getLong(idx));
				} else {
					setPayloadLengthStaticInvalid();
				}

				idx = attributes.indexOf("sampleClockPeriod") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSampleClockPeriod(result.getDouble(idx));
				} else {
					setSampleClockPeriodInvalid();
				}

				idx = attributes.indexOf("staticSlotDuration") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setStaticSlotDuration(result.getLong(idx));
				} else {
					setStaticSlotDurationInvalid();
				}

				idx = attributes.indexOf("symbolWindow") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSymbolWindow(result.getLong(idx));
				} else {
					setSymbolWindowInvalid();
				}

				idx = attributes.indexOf("symbolWindowActionPointOffset") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSymbolWindowActionPointOffset(result.getLong(idx));
				} else {
					setSymbolWindowActionPointOffsetInvalid();
				}

				idx = attributes.indexOf("syncFrameIDCountMax") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSyncFrameIDCountMax(result.getLong(idx));
				} else {
					setSyncFrameIDCountMaxInvalid();
				}

				idx = attributes.indexOf("transmissionStartSequenceDuration") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTransmissionStartSequenceDuration(result.getLong(idx));
				} else {
					setTransmissionStartSequenceDurationInvalid();
				}

				idx = attributes.indexOf("wakeupRxIdle") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setWakeupRxIdle(result.getLong(idx));
				} else {
					setWakeupRxIdleInvalid();
				}

				idx = attributes.indexOf("wakeupRxLow") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setWakeupRxLow(result.getLong(idx));
				} else {
					setWakeupRxLowInvalid();
				}

				idx = attributes.indexOf("wakeupRxWindow") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setWakeupRxWindow(result.getLong(idx));
				} else {
					setWakeupRxWindowInvalid();
				}

				idx = attributes.indexOf("wakeupTxActive") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setWakeupTxActive(result.getLong(idx));
				} else {
					setWakeupTxActiveInvalid();
				}

				idx = attributes.indexOf("wakeupTxIdle") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setWakeupTxIdle(result.getLong(idx));
				} else {
					setWakeupTxIdleInvalid();
				}

				// The last attribute: position 58 gives column 61, matching the 61-column layout
				// of the select.
				idx = attributes.indexOf("tranceiverStandbyDelay") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTranceiverStandbyDelay(result.getDouble(idx));
				} else {
					setTranceiverStandbyDelayInvalid();
				}

				// Only a result set opened here is closed. One passed in by a class loader stays
				// open for that loader's next() loop.
				if(createQuery) {
					result.close();
				}

			} catch (SQLException e) {
				// A failure midway leaves the attributes read so far with new values and the rest
				// with their old ones. False tells the caller the load is incomplete.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// Reached only after a complete load; every failure path returns before this line.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * @internal
	 */
	public void dbLoadReferenced() throws TresosDBException {
		// Called by the class loaders when recurse is true, after they release the select lock.
		// Physical channels are loaded before the AR package.
		dbLoadPhysicalChannel(false);
		dbLoadARPackage(false);
	}

	public void dbSave() throws TresosDBException {
		// Every setter comes through here. A detached entity (no database, or a negative id)
		// returns at once, so setters on a new object change memory only. For a persistent entity,
		// passing a null database bypasses the early return that applies to an explicitly given
		// database below.
		if (m_tresosDB == null || m_dbId < 0l) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Entry point for first persisting a detached cluster into a given database, with both
		// entity data and associations.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set only while dbLoad copies a row into the fields. Saving then would write back the
		// half-loaded state.
		if (m_dbLoop) {
			return;
		}
		// A persistent entity cannot be moved to another database. Passing the same database or
		// null is allowed.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0l) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH; 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		if (tresosDB != null && m_dbId >= 0l && refs != DB_SAVE_ASSOCIATIONS) {
			// an entity that is already persistent is only updated here for its down references
			return;
		}
		
		// A null argument keeps the current database, and a given one is adopted here before the
		// parent check runs.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		{
			// The parent is the AR package returned by modelGetParent. A cluster can only be saved
			// into the database its package belongs to, while a cluster with no package passes.
			IEntity parent = (IEntity)this.modelGetParent();
			if (parent != null && parent.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active. Inside a caller's transaction, commit
		// and rollback are left to that caller.
		boolean trsnLocal = !accessor.hasTransaction();

		PreparedStatement statement = null;
		try {
			if (trsnLocal) {
				accessor.beginTransaction();
			}
			// Association-only pass: no columns are written, only the physical-channel and
			// AR-package links. It requires an existing row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0l) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0l) {
					// Insert path for an entity without an id. The statement is cached under this
					// key after first use.
					statement = accessor.getPreparedStatement("FlexrayCluster_insertSingleAttributes");
					try {
						if (statement == null) {
							statement = accessor.createPreparedStatement("FlexrayCluster_insertSingleAttributes", accessor.createInsertRow("SYS_CommunicationCluster", "CommunicationCluster_Type", new String[] { "speed", "protocolName", "protocolVersion", "maxFrameLength", "nmNodeDetectionEnabled", "nmNodeIdEnabled", "nmRepeatMessageSupport", "nmGlobalCoordinatorTime", "nmCoordinatorSyncPrio", "shortName", "category", "uuid", "actionPointOffset", "bit", "busGuardianEnablePart", "casRxLowMax", "casRxLowMin", "coldStartAttempts", "cycle", "cycleCountMax", "dynamicSlotIdlePhase", "ignoreAfterTx", "listenNoise", "macroInitialOffset", "macroPerCycle", "macrotickDuration", "maxInitialisationError", "maxPropagationDelay", "maxWithoutClockCorrectionFatal", "maxWithoutClockCorrectionPassive", "minislotActionPointOffset", "minislotDuration", "minPropagationDelay", "networkIdleTime", "networkManagementVectorLength", "nmDataCycle", "nmReadySleepCount", "nmRemoteSleepIndicationTime", "nmRepeatMessageTime", "nmRepetitionCycle", "nmVotingCycle", "numberOfCycles", "numberOfMinislots", "numberOfStaticSlots", "offsetCorrectionMax", "offsetCorrectionStart", "payloadLengthStatic", "sampleClockPeriod", "staticSlotDuration", "symbolWindow", "symbolWindowActionPointOffset", "syncFrameIDCountMax", "transmissionStartSequenceDuration", "wakeupRxIdle", "wakeupRxLow", "wakeupRxWindow", "wakeupTxActive", "wakeupTxIdle", "tranceiverStandbyDelay" }));
						}
						// Parameter 1 is the discriminator, and parameters 2 to 60 are the 59
						// attributes in the order of the name array. Each invalid attribute is
						// bound as NULL with a SQL type matching its Java type: INTEGER for long,
						// DOUBLE, VARCHAR or BOOLEAN.
						statement.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isSpeedValid()) { statement.setLong(2, getSpeed()); } else { statement.setNull(2, Types.INTEGER); }
						if (isProtocolNameValid()) { statement.setString(3, getProtocolName()); } else { statement.setNull(3, Types.VARCHAR); }
						if (isProtocolVersionValid()) { statement.setString(4, getProtocolVersion()); } else { statement.setNull(4, Types.VARCHAR); }
						if (isMaxFrameLengthValid()) { statement.setLong(5, getMaxFrameLength()); } else { statement.setNull(5, Types.INTEGER); }
						if (isNmNodeDetectionEnabledValid()) { statement.setBoolean(6, getNmNodeDetectionEnabled()); } else { statement.setNull(6, Types.BOOLEAN); }
						if (isNmNodeIdEnabledValid()) { statement.setBoolean(7, getNmNodeIdEnabled()); } else { statement.setNull(7, Types.BOOLEAN); }
						if (isNmRepeatMessageSupportValid()) { statement.setBoolean(8, getNmRepeatMessageSupport()); } else { statement.setNull(8, Types.BOOLEAN); }
						if (isNmGlobalCoordinatorTimeValid()) { statement.setDouble(9, getNmGlobalCoordinatorTime()); } else { statement.setNull(9, Types.DOUBLE); }
						if (isNmCoordinatorSyncPrioValid()) { statement.setLong(10, getNmCoordinatorSyncPrio()); } else { statement.setNull(10, Types.INTEGER); }
						if (isShortNameValid()) { statement.setString(11, getShortName()); } else { statement.setNull(11, Types.VARCHAR); }
						if (isCategoryValid()) { statement.setString(12, getCategory()); } else { statement.setNull(12, Types.VARCHAR); }
						if (isUuidValid()) { statement.setString(13, getUuid()); } else { statement.setNull(13, Types.VARCHAR); }
						// First attribute owned by this class: parameter 14, that is list position
						// 12 plus 2. Its select column is one higher because ID precedes it there.
						if (isActionPointOffsetValid()) { statement.setLong(14, getActionPointOffset()); } else { statement.setNull(14, Types.INTEGER); }
						if (isBitValid()) { statement.setDouble(15, getBit()); } else { statement.setNull(15, Types.DOUBLE); }
						if (isBusGuardianEnablePartValid()) { statement.setLong(16, getBusGuardianEnablePart()); } else { statement.setNull(16, Types.INTEGER); }
						if (isCasRxLowMaxValid()) { statement.setLong(17, getCasRxLowMax()); } else { statement.setNull(17, Types.INTEGER); }
						if (isCasRxLowMinValid()) { statement.setLong(18, getCasRxLowMin()); } else { statement.setNull(18, Types.INTEGER); }
						if (isColdStartAttemptsValid()) { statement.setLong(19, getColdStartAttempts()); } else { statement.setNull(19, Types.INTEGER); }
						if (isCycleValid()) { statement.setDouble(20, getCycle()); } else { statement.setNull(20, Types.DOUBLE); }
						if (isCycleCountMaxValid()) { statement.setLong(21, getCycleCountMax()); } else { statement.setNull(21, Types.INTEGER); }
						if (isDynamicSlotIdlePhaseValid()) { statement.setLong(22, getDynamicSlotIdlePhase()); } else { statement.setNull(22, Types.INTEGER); }
						if (isIgnoreAfterTxValid()) { statement.setLong(23, getIgnoreAfterTx()); } else { statement.setNull(23, Types.INTEGER); }
						if (isListenNoiseValid()) { statement.setLong(24, getListenNoise()); } else { statement.setNull(24, Types.INTEGER); }
						if (isMacroInitialOffsetValid()) { statement.setLong(25, getMacroInitialOffset()); } else { statement.setNull(25, Types.INTEGER); }
						if (isMacroPerCycleValid()) { statement.setLong(26, getMacroPerCycle()); } else { statement.setNull(26, Types.INTEGER); }
						if (isMacrotickDurationValid()) { statement.setDouble(27, getMacrotickDuration()); } else { statement.setNull(27, Types.DOUBLE); }
						if (isMaxInitialisationErrorValid()) { statement.setDouble(28, getMaxInitialisationError()); } else { statement.setNull(28, Types.DOUBLE); }
						if (isMaxPropagationDelayValid()) { statement.setDouble(29, getMaxPropagationDelay()); } else { statement.setNull(29, Types.DOUBLE); }
						if (isMaxWithoutClockCorrectionFatalValid()) { statement.setLong(30, getMaxWithoutClockCorrectionFatal()); } else { statement.setNull(30, Types.INTEGER); }
						if (isMaxWithoutClockCorrectionPassiveValid()) { statement.setLong(31, getMaxWithoutClockCorrectionPassive()); } else { statement.setNull(31, Types.INTEGER); }
						if (isMinislotActionPointOffsetValid()) { statement.setLong(32, getMinislotActionPointOffset()); } else { statement.setNull(32, Types.INTEGER); }
						if (isMinislotDurationValid()) { statement.setLong(33, getMinislotDuration()); } else { statement.setNull(33, Types.INTEGER); }
						if (isMinPropagationDelayValid()) { statement.setDouble(34, getMinPropagationDelay()); } else { statement.setNull(34, Types.DOUBLE); }
						if (isNetworkIdleTimeValid()) { statement.setLong(35, getNetworkIdleTime()); } else { statement.setNull(35, Types.INTEGER); }
						if (isNetworkManagementVectorLengthValid()) { statement.setLong(36, getNetworkManagementVectorLength()); } else { statement.setNull(36, Types.INTEGER); }
						if (isNmDataCycleValid()) { statement.setLong(37, getNmDataCycle()); } else { statement.setNull(37, Types.INTEGER); }
						if (isNmReadySleepCountValid()) { statement.setLong(38, getNmReadySleepCount()); } else { statement.setNull(38, Types.INTEGER); }
						if (isNmRemoteSleepIndicationTimeValid()) { statement.setDouble(39, getNmRemoteSleepIndicationTime()); } else { statement.setNull(39, Types.DOUBLE); }
						if (isNmRepeatMessageTimeValid()) { statement.setDouble(40, getNmRepeatMessageTime()); } else { statement.setNull(40, Types.DOUBLE); }
						if (isNmRepetitionCycleValid()) { statement.setLong(41, getNmRepetitionCycle()); } else { statement.setNull(41, Types.INTEGER); }
						if (isNmVotingCycleValid()) { statement.setLong(42, getNmVotingCycle()); } else { statement.setNull(42, Types.INTEGER); }
						if (isNumberOfCyclesValid()) { statement.setLong(43, getNumberOfCycles()); } else { statement.setNull(43, Types.INTEGER); }
						if (isNumberOfMinislotsValid()) { statement.setLong(44, getNumberOfMinislots()); } else { statement.setNull(44, Types.INTEGER); }
						// Parameter 45 carries numberOfStaticSlots.
						if (isNumberOfStaticSlotsValid()) { statement.setLong(45, getNumberOfStaticSlots()); } else { statement.setNull(45, Types.INTEGER); }
						if (isOffsetCorrectionMaxValid()) { statement.setDouble(46, getOffsetCorrectionMax()); } else { statement.setNull(46, Types.DOUBLE); }
						if (isOffsetCorrectionStartValid()) { statement.setLong(47, getOffsetCorrectionStart()); } else { statement.setNull(47, Types.INTEGER); }
						if (isPayloadLengthStaticValid()) { statement.setLong(48, getPayloadLengthStatic()); } else { statement.setNull(48, Types.INTEGER); }
						if (isSampleClockPeriodValid()) { statement.setDouble(49, getSampleClockPeriod()); } else { statement.setNull(49, Types.DOUBLE); }
						if (isStaticSlotDurationValid()) { statement.setLong(50, getStaticSlotDuration()); } else { statement.setNull(50, Types.INTEGER); }
						if (isSymbolWindowValid()) { statement.setLong(51, getSymbolWindow()); } else { statement.setNull(51, Types.INTEGER); }
						if (isSymbolWindowActionPointOffsetValid()) { statement.setLong(52, getSymbolWindowActionPointOffset()); } else { statement.setNull(52, Types.INTEGER); }
						if (isSyncFrameIDCountMaxValid()) { statement.setLong(53, getSyncFrameIDCountMax()); } else { statement.setNull(53, Types.INTEGER); }
						if (isTransmissionStartSequenceDurationValid()) { statement.setLong(54, getTransmissionStartSequenceDuration()); } else { statement.setNull(54, Types.INTEGER); }
						if (isWakeupRxIdleValid()) { statement.setLong(55, getWakeupRxIdle()); } else { statement.setNull(55, Types.INTEGER); }
						if (isWakeupRxLowValid()) { statement.setLong(56, getWakeupRxLow()); } else { statement.setNull(56, Types.INTEGER); }
						if (isWakeupRxWindowValid()) { statement.setLong(57, getWakeupRxWindow()); } else { statement.setNull(57, Types.INTEGER); }
						if (isWakeupTxActiveValid()) { statement.setLong(58, getWakeupTxActive()); } else { statement.setNull(58, Types.INTEGER); }
						if (isWakeupTxIdleValid()) { statement.setLong(59, getWakeupTxIdle()); } else { statement.setNull(59, Types.INTEGER); }
						// Parameter 60 is the last one in the insert.
						if (isTranceiverStandbyDelayValid()) { statement.setDouble(60, getTranceiverStandbyDelay()); } else { statement.setNull(60, Types.DOUBLE); }
					
						// Exactly one inserted row is expected. Any other count queues an error
						// and returns, and the finally block then rolls back a transaction opened
						// here.
						if (accessor.executeUpdate(statement) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;														
						}
						// From here on m_dbId is at least 0, so later setters take the update path
						// instead of returning early.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					// Custom attributes are saved only after the id has been assigned.
					dbSaveCustomAttributes();
					// Cached under its new id, so class loaders return this instance instead of
					// building a second one.
					accessor.getPersistentEntityCache().addEntity(this);

					// On insert the physical channels are always saved as entities. Their
					// associations, and the AR-package association, follow only when refs has the
					// DB_SAVE_ASSOCIATIONS bit.
					dbSavePhysicalChannel(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Update path: rewrites all 59 columns of the existing row, whichever
					// attribute changed.
					statement = accessor.getPreparedStatement("FlexrayCluster_updateSingleAttributes");
					try {
						if (statement == null) {
							statement = accessor.createPreparedStatement("FlexrayCluster_updateSingleAttributes", accessor.createUpdateRow("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type", new String[] { "speed", "protocolName", "protocolVersion", "maxFrameLength", "nmNodeDetectionEnabled", "nmNodeIdEnabled", "nmRepeatMessageSupport", "nmGlobalCoordinatorTime", "nmCoordinatorSyncPrio", "shortName", "category", "uuid", "actionPointOffset", "bit", "busGuardianEnablePart", "casRxLowMax", "casRxLowMin", "coldStartAttempts", "cycle", "cycleCountMax", "dynamicSlotIdlePhase", "ignoreAfterTx", "listenNoise", "macroInitialOffset", "macroPerCycle", "macrotickDuration", "maxInitialisationError", "maxPropagationDelay", "maxWithoutClockCorrectionFatal", "maxWithoutClockCorrectionPassive", "minislotActionPointOffset", "minislotDuration", "minPropagationDelay", "networkIdleTime", "networkManagementVectorLength", "nmDataCycle", "nmReadySleepCount", "nmRemoteSleepIndicationTime", "nmRepeatMessageTime", "nmRepetitionCycle", "nmVotingCycle", "numberOfCycles", "numberOfMinislots", "numberOfStaticSlots", "offsetCorrectionMax", "offsetCorrectionStart", "payloadLengthStatic", "sampleClockPeriod", "staticSlotDuration", "symbolWindow", "symbolWindowActionPointOffset", "syncFrameIDCountMax", "transmissionStartSequenceDuration", "wakeupRxIdle", "wakeupRxLow", "wakeupRxWindow", "wakeupTxActive", "wakeupTxIdle", "tranceiverStandbyDelay" }));
						}
						// Parameters 1 to 60 follow the same layout as the insert.
						statement.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isSpeedValid()) { statement.setLong(2, getSpeed()); } else { statement.setNull(2, Types.INTEGER); }
						if (isProtocolNameValid()) { statement.setString(3, getProtocolName()); } else { statement.setNull(3, Types.VARCHAR); }
						if (isProtocolVersionValid()) { statement.setString(4, getProtocolVersion()); } else { statement.setNull(4, Types.VARCHAR); }
						if (isMaxFrameLengthValid()) { statement.setLong(5, getMaxFrameLength()); } else { statement.setNull(5, Types.INTEGER); }
						if (isNmNodeDetectionEnabledValid()) { statement.setBoolean(6, getNmNodeDetectionEnabled()); } else { statement.setNull(6, Types.BOOLEAN); }
						if (isNmNodeIdEnabledValid()) { statement.setBoolean(7, getNmNodeIdEnabled()); } else { statement.setNull(7, Types.BOOLEAN); }
						if (isNmRepeatMessageSupportValid()) { statement.setBoolean(8, getNmRepeatMessageSupport()); } else { statement.setNull(8, Types.BOOLEAN); }
						if (isNmGlobalCoordinatorTimeValid()) { statement.setDouble(9, getNmGlobalCoordinatorTime()); } else { statement.setNull(9, Types.DOUBLE); }
						if (isNmCoordinatorSyncPrioValid()) { statement.setLong(10, getNmCoordinatorSyncPrio()); } else { statement.setNull(10, Types.INTEGER); }
						if (isShortNameValid()) { statement.setString(11, getShortName()); } else { statement.setNull(11, Types.VARCHAR); }
						if (isCategoryValid()) { statement.setString(12, getCategory()); } else { statement.setNull(12, Types.VARCHAR); }
						if (isUuidValid()) { statement.setString(13, getUuid()); } else { statement.setNull(13, Types.VARCHAR); }
						if (isActionPointOffsetValid()) { statement.setLong(14, getActionPointOffset()); } else { statement.setNull(14, Types.INTEGER); }
						if (isBitValid()) { statement.setDouble(15, getBit()); } else { statement.setNull(15, Types.DOUBLE); }
						if (isBusGuardianEnablePartValid()) { statement.setLong(16, getBusGuardianEnablePart()); } else { statement.setNull(16, Types.INTEGER); }
						if (isCasRxLowMaxValid()) { statement.setLong(17, getCasRxLowMax()); } else { statement.setNull(17, Types.INTEGER); }
						if (isCasRxLowMinValid()) { statement.setLong(18, getCasRxLowMin()); } else { statement.setNull(18, Types.INTEGER); }
						if (isColdStartAttemptsValid()) { statement.setLong(19, getColdStartAttempts()); } else { statement.setNull(19, Types.INTEGER); }
						if (isCycleValid()) { statement.setDouble(20, getCycle()); } else { statement.setNull(20, Types.DOUBLE); }
						if (isCycleCountMaxValid()) { statement.setLong(21, getCycleCountMax()); } else { statement.setNull(21, Types.INTEGER); }
						if (isDynamicSlotIdlePhaseValid()) { statement.setLong(22, getDynamicSlotIdlePhase()); } else { statement.setNull(22, Types.INTEGER); }
						if (isIgnoreAfterTxValid()) { statement.setLong(23, getIgnoreAfterTx()); } else { statement.setNull(23, Types.INTEGER); }
						if (isListenNoiseValid()) { statement.setLong(24, getListenNoise()); } else { statement.setNull(24, Types.INTEGER); }
						if (isMacroInitialOffsetValid()) { statement.setLong(25, getMacroInitialOffset()); } else { statement.setNull(25, Types.INTEGER); }
						if (isMacroPerCycleValid()) { statement.setLong(26, getMacroPerCycle()); } else { statement.setNull(26, Types.INTEGER); }
						if (isMacrotickDurationValid()) { statement.setDouble(27, getMacrotickDuration()); } else { statement.setNull(27, Types.DOUBLE); }
						if (isMaxInitialisationErrorValid()) { statement.setDouble(28, getMaxInitialisationError()); } else { statement.setNull(28, Types.DOUBLE); }
						if (isMaxPropagationDelayValid()) { statement.setDouble(29, getMaxPropagationDelay()); } else { statement.setNull(29, Types.DOUBLE); }
						if (isMaxWithoutClockCorrectionFatalValid()) { statement.setLong(30, getMaxWithoutClockCorrectionFatal()); } else { statement.setNull(30, Types.INTEGER); }
						if (isMaxWithoutClockCorrectionPassiveValid()) { statement.setLong(31, getMaxWithoutClockCorrectionPassive()); } else { statement.setNull(31, Types.INTEGER); }
						if (isMinislotActionPointOffsetValid()) { statement.setLong(32, getMinislotActionPointOffset()); } else { statement.setNull(32, Types.INTEGER); }
						if (isMinislotDurationValid()) { statement.setLong(33, getMinislotDuration()); } else { statement.setNull(33, Types.INTEGER); }
						if (isMinPropagationDelayValid()) { statement.setDouble(34, getMinPropagationDelay()); } else { statement.setNull(34, Types.DOUBLE); }
						if (isNetworkIdleTimeValid()) { statement.setLong(35, getNetworkIdleTime()); } else { statement.setNull(35, Types.INTEGER); }
						if (isNetworkManagementVectorLengthValid()) { statement.setLong(36, getNetworkManagementVectorLength()); } else { statement.setNull(36, Types.INTEGER); }
						if (isNmDataCycleValid()) { statement.setLong(37, getNmDataCycle()); } else { statement.setNull(37, Types.INTEGER); }
						if (isNmReadySleepCountValid()) { statement.setLong(38, getNmReadySleepCount()); } else { statement.setNull(38, Types.INTEGER); }
						if (isNmRemoteSleepIndicationTimeValid()) { statement.setDouble(39, getNmRemoteSleepIndicationTime()); } else { statement.setNull(39, Types.DOUBLE); }
						if (isNmRepeatMessageTimeValid()) { statement.setDouble(40, getNmRepeatMessageTime()); } else { statement.setNull(40, Types.DOUBLE); }
						if (isNmRepetitionCycleValid()) { statement.setLong(41, getNmRepetitionCycle()); } else { statement.setNull(41, Types.INTEGER); }
						if (isNmVotingCycleValid()) { statement.setLong(42, getNmVotingCycle()); } else { statement.setNull(42, Types.INTEGER); }
						if (isNumberOfCyclesValid()) { statement.setLong(43, getNumberOfCycles()); } else { statement.setNull(43, Types.INTEGER); }
						if (isNumberOfMinislotsValid()) { statement.setLong(44, getNumberOfMinislots()); } else { statement.setNull(44, Types.INTEGER); }
						if (isNumberOfStaticSlotsValid()) { statement.setLong(45, getNumberOfStaticSlots()); } else { statement.setNull(45, Types.INTEGER); }
						if (isOffsetCorrectionMaxValid()) { statement.setDouble(46, getOffsetCorrectionMax()); } else { statement.setNull(46, Types.DOUBLE); }
						if (isOffsetCorrectionStartValid()) { statement.setLong(47, getOffsetCorrectionStart()); } else { statement.setNull(47, Types.INTEGER); }
						if (isPayloadLengthStaticValid()) { statement.setLong(48, getPayloadLengthStatic()); } else { statement.setNull(48, Types.INTEGER); }
						if (isSampleClockPeriodValid()) { statement.setDouble(49, getSampleClockPeriod()); } else { statement.setNull(49, Types.DOUBLE); }
						if (isStaticSlotDurationValid()) { statement.setLong(50, getStaticSlotDuration()); } else { statement.setNull(50, Types.INTEGER); }
						if (isSymbolWindowValid()) { statement.setLong(51, getSymbolWindow()); } else { statement.setNull(51, Types.INTEGER); }
						if (isSymbolWindowActionPointOffsetValid()) { statement.setLong(52, getSymbolWindowActionPointOffset()); } else { statement.setNull(52, Types.INTEGER); }
						if (isSyncFrameIDCountMaxValid()) { statement.setLong(53, getSyncFrameIDCountMax()); } else { statement.setNull(53, Types.INTEGER); }
						if (isTransmissionStartSequenceDurationValid()) { statement.setLong(54, getTransmissionStartSequenceDuration()); } else { statement.setNull(54, Types.INTEGER); }
						if (isWakeupRxIdleValid()) { statement.setLong(55, getWakeupRxIdle()); } else { statement.setNull(55, Types.INTEGER); }
						if (isWakeupRxLowValid()) { statement.setLong(56, getWakeupRxLow()); } else { statement.setNull(56, Types.INTEGER); }
						if (isWakeupRxWindowValid()) { statement.setLong(57, getWakeupRxWindow()); } else { statement.setNull(57, Types.INTEGER); }
						if (isWakeupTxActiveValid()) { statement.setLong(58, getWakeupTxActive()); } else { statement.setNull(58, Types.INTEGER); }
						if (isWakeupTxIdleValid()) { statement.setLong(59, getWakeupTxIdle()); } else { statement.setNull(59, Types.INTEGER); }
						if (isTranceiverStandbyDelayValid()) { statement.setDouble(60, getTranceiverStandbyDelay()); } else { statement.setNull(60, Types.DOUBLE); }
						// The row id comes last, as parameter 61, matching the ID column passed to
						// createUpdateRow.
						statement.setLong(61, m_dbId);
					
						// A count other than 1, for example 0 when the row no longer exists,
						// queues an error and returns.
						if (accessor.executeUpdate(statement) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_CommunicationCluster"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

				}
			}
			if (trsnLocal) {
				// Commits only a transaction opened by this call.
				accessor.commitTransaction();
			}
			return;
		} catch (SQLException e) {
			// An SQLException is queued as FAILED_UPDATE rather than thrown.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Runs on every exit, and only for a transaction opened by this call. The early
			// returns and exceptions above leave that transaction open, and it is rolled back
			// here.
			if (trsnLocal) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	}

	public void dbDelete() throws TresosDBException {
		// Deleting a detached entity does nothing.
		if (!dbIsPersistent()) {
			return;
		}

		// Both kinds of reference are unset before the row is removed.
		unsetAllPhysicalChannel();		
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the transaction below is opened.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean trsnLocal = !accessor.hasTransaction();

		PreparedStatement preparedStatement  = null;
		try {
			// As in dbSave, a transaction is opened only when none is active.
			if (trsnLocal) accessor.beginTransaction(); 

			try {
				preparedStatement = accessor.getPreparedStatement("FlexrayCluster_removeSingleAttributes");
				if (preparedStatement == null) {
					preparedStatement = accessor.createPreparedStatement("FlexrayCluster_removeSingleAttributes", accessor.deleteRowById("SYS_CommunicationCluster", "ID"));
				}
				// The row id is the single parameter of the delete.
				preparedStatement.setLong(1, m_dbId);
				accessor.executeUpdate(preparedStatement);

			} catch (TresosDBException e) {
				// A failed delete is queued, but the code still continues to the commit below.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (trsnLocal)
			{
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (trsnLocal)
			{
				if (accessor.hasTransaction()) accessor.rollbackTransaction();
			}
		}
		// The cache entry is removed even when an error was queued above.
		accessor.getPersistentEntityCache().removeEntity(this);

		// With no database and id -1 the entity is detached again. Later setters' dbSave() returns
		// at once, and a new dbSave(TresosDB) would insert a fresh row.
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		// Factory singleton; it also supplies the model type used for custom attribute lookups.
		return (ITresosDBFactory)TresosDBFactory.getInstance();
	}

	/*
	 * Properties 
	 */	
	public synchronized void setActionPointOffset(long newValue) throws TresosDBException {
		// The method is synchronized on this cluster, so value and mask bit change together.
		// dbSave() then runs while the lock is still held and, for a persistent entity, rewrites
		// the whole row, not just this column.
		m_actionPointOffset = newValue;
		// Sets bit 0 (mask 0x01). The l suffix makes every mask a long literal, which the masks
		// for bits 32 to 46 require.
		m_validMask |= 0x01l;
		dbSave();
	}
				
	/**
	 * Returns the field whatever the mask says. Callers check isActionPointOffsetValid() first, as
	 * modelGetAttribute and dbSave do.
	 */
	public synchronized  long getActionPointOffset() {
		return m_actionPointOffset;
	}

	/**
	 * True only when bit 0x01 is set. A new cluster reports false because m_validMask starts at 0.
	 */
	public synchronized boolean isActionPointOffsetValid() {
		return (m_validMask & 0x01l) == 0x01l;
	}

	/**
	 * A constant per attribute: false here, true for the 14 optional attributes among the 47
	 * declared in this class. The answer does not depend on the mask.
	 */
	public synchronized boolean isActionPointOffsetOptional() {
		return false;
	}

	public synchronized void setActionPointOffsetInvalid() throws TresosDBException {
		// ~0x01l is all ones except bit 0, so a mask of 0x03 becomes 0x02 and only this attribute
		// turns invalid. The dbSave() that follows stores NULL in its column for a persistent
		// entity.
		m_validMask &= ~0x01l;
		dbSave();
	}
				
	public synchronized void setBit(double newValue) throws TresosDBException {
		m_bit = newValue;
		// Bit 1, mask 0x02. On a mask of 0x01, the OR gives 0x03, and both actionPointOffset and
		// bit are valid.
		m_validMask |= 0x02l;
		dbSave();
	}
				
	public synchronized  double getBit() {
		return m_bit;
	}

	public synchronized boolean isBitValid() {
		return (m_validMask & 0x02l) == 0x02l;
	}

	public synchronized boolean isBitOptional() {
		return false;
	}

	public synchronized void setBitInvalid() throws TresosDBException {
		// Clears bit 1, so 0x03 becomes 0x01. m_bit keeps its last double value.
		m_validMask &= ~0x02l;
		dbSave();
	}
				
	public synchronized void setBusGuardianEnablePart(long newValue) throws TresosDBException {
		m_busGuardianEnablePart = newValue;
		// Bit 2, mask 0x04.
		m_validMask |= 0x04l;
		dbSave();
	}
				
	public synchronized  long getBusGuardianEnablePart() {
		return m_busGuardianEnablePart;
	}

	public synchronized boolean isBusGuardianEnablePartValid() {
		return (m_validMask & 0x04l) == 0x04l;
	}

	public synchronized boolean isBusGuardianEnablePartOptional() {
		// Optional, like cycleCountMax and ignoreAfterTx further down.
		return true;
	}

	public synchronized void setBusGuardianEnablePartInvalid() throws TresosDBException {
		m_validMask &= ~0x04l;
		dbSave();
	}
				
	public synchronized void setCasRxLowMax(long newValue) throws TresosDBException {
		m_casRxLowMax = newValue;
		// Bit 3, mask 0x08 (decimal 8).
		m_validMask |= 0x08l;
		dbSave();
	}
				
	public synchronized  long getCasRxLowMax() {
		return m_casRxLowMax;
	}

	public synchronized boolean isCasRxLowMaxValid() {
		return (m_validMask & 0x08l) == 0x08l;
	}

	public synchronized boolean isCasRxLowMaxOptional() {
		return false;
	}

	public synchronized void setCasRxLowMaxInvalid() throws TresosDBException {
		m_validMask &= ~0x08l;
		dbSave();
	}
				
	public synchronized void setCasRxLowMin(long newValue) throws TresosDBException {
		m_casRxLowMin = newValue;
		// Bit 4, mask 0x10 (decimal 16).
		m_validMask |= 0x10l;
		dbSave();
	}
				
	public synchronized  long getCasRxLowMin() {
		return m_casRxLowMin;
	}

	public synchronized boolean isCasRxLowMinValid() {
		return (m_validMask & 0x10l) == 0x10l;
	}

	public synchronized boolean isCasRxLowMinOptional() {
		return false;
	}

	public synchronized void setCasRxLowMinInvalid() throws TresosDBException {
		m_validMask &= ~0x10l;
		dbSave();
	}
				
	public synchronized void setColdStartAttempts(long newValue) throws TresosDBException {
		m_coldStartAttempts = newValue;
		// Bit 5, mask 0x20 (decimal 32).
		m_validMask |= 0x20l;
		dbSave();
	}
				
	public synchronized  long getColdStartAttempts() {
		return m_coldStartAttempts;
	}

	public synchronized boolean isColdStartAttemptsValid() {
		return (m_validMask & 0x20l) == 0x20l;
	}

	public synchronized boolean isColdStartAttemptsOptional() {
		return false;
	}

	public synchronized void setColdStartAttemptsInvalid() throws TresosDBException {
		m_validMask &= ~0x20l;
		dbSave();
	}
				
	public synchronized void setCycle(double newValue) throws TresosDBException {
		m_cycle = newValue;
		// Bit 6, mask 0x40. setCycle(0.0) still marks cycle valid, because validity comes from the
		// mask and not from the value.
		m_validMask |= 0x40l;
		dbSave();
	}
				
	public synchronized  double getCycle() {
		return m_cycle;
	}

	public synchronized boolean isCycleValid() {
		return (m_validMask & 0x40l) == 0x40l;
	}

	public synchronized boolean isCycleOptional() {
		return false;
	}

	public synchronized void setCycleInvalid() throws TresosDBException {
		// Clearing 0x40 from 0x7F leaves 0x3F. The other six bits are untouched.
		m_validMask &= ~0x40l;
		dbSave();
	}
				
	public synchronized void setCycleCountMax(long newValue) throws TresosDBException {
		m_cycleCountMax = newValue;
		// Bit 7, mask 0x80.
		m_validMask |= 0x80l;
		dbSave();
	}
				
	public synchronized  long getCycleCountMax() {
		return m_cycleCountMax;
	}

	public synchronized boolean isCycleCountMaxValid() {
		return (m_validMask & 0x80l) == 0x80l;
	}

	public synchronized boolean isCycleCountMaxOptional() {
		// Optional.
		return true;
	}

	public synchronized void setCycleCountMaxInvalid() throws TresosDBException {
		m_validMask &= ~0x80l;
		dbSave();
	}
				
	public synchronized void setDynamicSlotIdlePhase(long newValue) throws TresosDBException {
		m_dynamicSlotIdlePhase = newValue;
		// Bit 8, mask 0x100, the first bit beyond the lowest byte.
		m_validMask |= 0x100l;
		dbSave();
	}
				
	public synchronized  long getDynamicSlotIdlePhase() {
		return m_dynamicSlotIdlePhase;
	}

	public synchronized boolean isDynamicSlotIdlePhaseValid() {
		return (m_validMask & 0x100l) == 0x100l;
	}

	public synchronized boolean isDynamicSlotIdlePhaseOptional() {
		return false;
	}

	public synchronized void setDynamicSlotIdlePhaseInvalid() throws TresosDBException {
		m_validMask &= ~0x100l;
		dbSave();
	}
				
	public synchronized void setIgnoreAfterTx(long newValue) throws TresosDBException {
		m_ignoreAfterTx = newValue;
		// Bit 9, mask 0x200.
		m_validMask |= 0x200l;
		dbSave();
	}
				
	public synchronized  long getIgnoreAfterTx() {
		return m_ignoreAfterTx;
	}

	public synchronized boolean isIgnoreAfterTxValid() {
		return (m_validMask & 0x200l) == 0x200l;
	}

	public synchronized boolean isIgnoreAfterTxOptional() {
		// Optional.
		return true;
	}

	public synchronized void setIgnoreAfterTxInvalid() throws TresosDBException {
		m_validMask &= ~0x200l;
		dbSave();
	}
				
	public synchronized void setListenNoise(long newValue) throws TresosDBException {
		m_listenNoise = newValue;
		// Bit 10, mask 0x400.
		m_validMask |= 0x400l;
		dbSave();
	}
				
	public synchronized  long getListenNoise() {
		return m_listenNoise;
	}

	public synchronized boolean isListenNoiseValid() {
		return (m_validMask & 0x400l) == 0x400l;
	}

	public synchronized boolean isListenNoiseOptional() {
		return false;
	}

	public synchronized void setListenNoiseInvalid() throws TresosDBException {
		m_validMask &= ~0x400l;
		dbSave();
	}
				
	public synchronized void setMacroInitialOffset(long newValue) throws TresosDBException {
		m_macroInitialOffset = newValue;
		// Bit 11, mask 0x800.
		m_validMask |= 0x800l;
		dbSave();
	}
				
	public synchronized  long getMacroInitialOffset() {
		return m_macroInitialOffset;
	}

	public synchronized boolean isMacroInitialOffsetValid() {
		return (m_validMask & 0x800l) == 0x800l;
	}

	public synchronized boolean isMacroInitialOffsetOptional() {
		return false;
	}

	public synchronized void setMacroInitialOffsetInvalid() throws TresosDBException {
		m_validMask &= ~0x800l;
		dbSave();
	}
				
	public synchronized void setMacroPerCycle(long newValue) throws TresosDBException {
		m_macroPerCycle = newValue;
		// Bit 12, mask 0x1000.
		m_validMask |= 0x1000l;
		dbSave();
	}
				
	public synchronized  long getMacroPerCycle() {
		return m_macroPerCycle;
	}

	public synchronized boolean isMacroPerCycleValid() {
		return (m_validMask & 0x1000l) == 0x1000l;
	}

	public synchronized boolean isMacroPerCycleOptional() {
		return false;
	}

	public synchronized void setMacroPerCycleInvalid() throws TresosDBException {
		m_validMask &= ~0x1000l;
		dbSave();
	}
				
	public synchronized void setMacrotickDuration(double newValue) throws TresosDBException {
		m_macrotickDuration = newValue;
		// Bit 13, mask 0x2000.
		m_validMask |= 0x2000l;
		dbSave();
	}
				
	public synchronized  double getMacrotickDuration() {
		return m_macrotickDuration;
	}

	public synchronized boolean isMacrotickDurationValid() {
		return (m_validMask & 0x2000l) == 0x2000l;
	}

	public synchronized boolean isMacrotickDurationOptional() {
		return false;
	}

	public synchronized void setMacrotickDurationInvalid() throws TresosDBException {
		m_validMask &= ~0x2000l;
		dbSave();
	}
				
	public synchronized void setMaxInitialisationError(double newValue) throws TresosDBException {
		m_maxInitialisationError = newValue;
		// Bit 14, mask 0x4000.
		m_validMask |= 0x4000l;
		dbSave();
	}
				
	public synchronized  double getMaxInitialisationError() {
		return m_maxInitialisationError;
	}

	public synchronized boolean isMaxInitialisationErrorValid() {
		return (m_validMask & 0x4000l) == 0x4000l;
	}

	public synchronized boolean isMaxInitialisationErrorOptional() {
		return false;
	}

	public synchronized void setMaxInitialisationErrorInvalid() throws TresosDBException {
		m_validMask &= ~0x4000l;
		dbSave();
	}
				
	public synchronized void setMaxPropagationDelay(double newValue) throws TresosDBException {
		m_maxPropagationDelay = newValue;
		// Bit 15, mask 0x8000.
		m_validMask |= 0x8000l;
		dbSave();
	}
				
	public synchronized  double getMaxPropagationDelay() {
		return m_maxPropagationDelay;
	}

	public synchronized boolean isMaxPropagationDelayValid() {
		return (m_validMask & 0x8000l) == 0x8000l;
	}

	public synchronized boolean isMaxPropagationDelayOptional() {
		return false;
	}

	public synchronized void setMaxPropagationDelayInvalid() throws TresosDBException {
		m_validMask &= ~0x8000l;
		dbSave();
	}
				
	public synchronized void setMaxWithoutClockCorrectionFatal(long newValue) throws TresosDBException {
		m_maxWithoutClockCorrectionFatal = newValue;
		// Bit 16, mask 0x10000.
		m_validMask |= 0x10000l;
		dbSave();
	}
				
	public synchronized  long getMaxWithoutClockCorrectionFatal() {
		return m_maxWithoutClockCorrectionFatal;
	}

	public synchronized boolean isMaxWithoutClockCorrectionFatalValid() {
		return (m_validMask & 0x10000l) == 0x10000l;
	}

	public synchronized boolean isMaxWithoutClockCorrectionFatalOptional() {
		return false;
	}

	public synchronized void setMaxWithoutClockCorrectionFatalInvalid() throws TresosDBException {
		m_validMask &= ~0x10000l;
		dbSave();
	}
				
	public synchronized void setMaxWithoutClockCorrectionPassive(long newValue) throws TresosDBException {
		m_maxWithoutClockCorrectionPassive = newValue;
		// Bit 17, mask 0x20000.
		m_validMask |= 0x20000l;
		dbSave();
	}
				
	public synchronized  long getMaxWithoutClockCorrectionPassive() {
		return m_maxWithoutClockCorrectionPassive;
	}

	public synchronized boolean isMaxWithoutClockCorrectionPassiveValid() {
		return (m_validMask & 0x20000l) == 0x20000l;
	}

	public synchronized boolean isMaxWithoutClockCorrectionPassiveOptional() {
		return false;
	}

	public synchronized void setMaxWithoutClockCorrectionPassiveInvalid() throws TresosDBException {
		m_validMask &= ~0x20000l;
		dbSave();
	}
				
	public synchronized void setMinislotActionPointOffset(long newValue) throws TresosDBException {
		m_minislotActionPointOffset = newValue;
		// Bit 18, mask 0x40000.
		m_validMask |= 0x40000l;
		dbSave();
	}
				
	public synchronized  long getMinislotActionPointOffset() {
		return m_minislotActionPointOffset;
	}

	public synchronized boolean isMinislotActionPointOffsetValid() {
		return (m_validMask & 0x40000l) == 0x40000l;
	}

	public synchronized boolean isMinislotActionPointOffsetOptional() {
		return false;
	}

	public synchronized void setMinislotActionPointOffsetInvalid() throws TresosDBException {
		m_validMask &= ~0x40000l;
		dbSave();
	}
				
	public synchronized void setMinislotDuration(long newValue) throws TresosDBException {
		m_minislotDuration = newValue;
		// Bit 19, mask 0x80000.
		m_validMask |= 0x80000l;
		dbSave();
	}
				
	public synchronized  long getMinislotDuration() {
		return m_minislotDuration;
	}

	public synchronized boolean isMinislotDurationValid() {
		return (m_validMask & 0x80000l) == 0x80000l;
	}

	public synchronized boolean isMinislotDurationOptional() {
		return false;
	}

	public synchronized void setMinislotDurationInvalid() throws TresosDBException {
		m_validMask &= ~0x80000l;
		dbSave();
	}
				
	public synchronized void setMinPropagationDelay(double newValue) throws TresosDBException {
		m_minPropagationDelay = newValue;
		// Bit 20, mask 0x100000.
		m_validMask |= 0x100000l;
		dbSave();
	}
				
	public synchronized  double getMinPropagationDelay() {
		return m_minPropagationDelay;
	}

	public synchronized boolean isMinPropagationDelayValid() {
		return (m_validMask & 0x100000l) == 0x100000l;
	}

	public synchronized boolean isMinPropagationDelayOptional() {
		return false;
	}

	public synchronized void setMinPropagationDelayInvalid() throws TresosDBException {
		m_validMask &= ~0x100000l;
		dbSave();
	}
				
	public synchronized void setNetworkIdleTime(long newValue) throws TresosDBException {
		m_networkIdleTime = newValue;
		// Bit 21, mask 0x200000.
		m_validMask |= 0x200000l;
		dbSave();
	}
				
	public synchronized  long getNetworkIdleTime() {
		return m_networkIdleTime;
	}

	public synchronized boolean isNetworkIdleTimeValid() {
		return (m_validMask & 0x200000l) == 0x200000l;
	}

	public synchronized boolean isNetworkIdleTimeOptional() {
		return false;
	}

	public synchronized void setNetworkIdleTimeInvalid() throws TresosDBException {
		m_validMask &= ~0x200000l;
		dbSave();
	}
				
	public synchronized void setNetworkManagementVectorLength(long newValue) throws TresosDBException {
		m_networkManagementVectorLength = newValue;
		// Bit 22, mask 0x400000.
		m_validMask |= 0x400000l;
		dbSave();
	}
				
	public synchronized  long getNetworkManagementVectorLength() {
		return m_networkManagementVectorLength;
	}

	public synchronized boolean isNetworkManagementVectorLengthValid() {
		return (m_validMask & 0x400000l) == 0x400000l;
	}

	public synchronized boolean isNetworkManagementVectorLengthOptional() {
		// Optional, as are the network-management attributes that follow up to nmVotingCycle.
		return true;
	}

	public synchronized void setNetworkManagementVectorLengthInvalid() throws TresosDBException {
		m_validMask &= ~0x400000l;
		dbSave();
	}
				
	public synchronized void setNmDataCycle(long newValue) throws TresosDBException {
		m_nmDataCycle = newValue;
		// Bit 23, mask 0x800000.
		m_validMask |= 0x800000l;
		dbSave();
	}
				
	public synchronized  long getNmDataCycle() {
		return m_nmDataCycle;
	}

	public synchronized boolean isNmDataCycleValid() {
		return (m_validMask & 0x800000l) == 0x800000l;
	}

	public synchronized boolean isNmDataCycleOptional() {
		return true;
	}

	public synchronized void setNmDataCycleInvalid() throws TresosDBException {
		m_validMask &= ~0x800000l;
		dbSave();
	}
				
	public synchronized void setNmReadySleepCount(long newValue) throws TresosDBException {
		m_nmReadySleepCount = newValue;
		// Bit 24, mask 0x1000000.
		m_validMask |= 0x1000000l;
		dbSave();
	}
				
	public synchronized  long getNmReadySleepCount() {
		return m_nmReadySleepCount;
	}

	public synchronized boolean isNmReadySleepCountValid() {
		return (m_validMask & 0x1000000l) == 0x1000000l;
	}

	public synchronized boolean isNmReadySleepCountOptional() {
		return true;
	}

	public synchronized void setNmReadySleepCountInvalid() throws TresosDBException {
		m_validMask &= ~0x1000000l;
		dbSave();
	}
				
	public synchronized void setNmRemoteSleepIndicationTime(double newValue) throws TresosDBException {
		m_nmRemoteSleepIndicationTime = newValue;
		// Bit 25, mask 0x2000000.
		m_validMask |= 0x2000000l;
		dbSave();
	}
				
	public synchronized  double getNmRemoteSleepIndicationTime() {
		return m_nmRemoteSleepIndicationTime;
	}

	public synchronized boolean isNmRemoteSleepIndicationTimeValid() {
		return (m_validMask & 0x2000000l) == 0x2000000l;
	}

	public synchronized boolean isNmRemoteSleepIndicationTimeOptional() {
		return true;
	}

	public synchronized void setNmRemoteSleepIndicationTimeInvalid() throws TresosDBException {
		m_validMask &= ~0x2000000l;
		dbSave();
	}
				
	public synchronized void setNmRepeatMessageTime(double newValue) throws TresosDBException {
		m_nmRepeatMessageTime = newValue;
		// Bit 26, mask 0x4000000.
		m_validMask |= 0x4000000l;
		dbSave();
	}
				
	public synchronized  double getNmRepeatMessageTime() {
		return m_nmRepeatMessageTime;
	}

	public synchronized boolean isNmRepeatMessageTimeValid() {
		return (m_validMask & 0x4000000l) == 0x4000000l;
	}

	public synchronized boolean isNmRepeatMessageTimeOptional() {
		return true;
	}

	public synchronized void setNmRepeatMessageTimeInvalid() throws TresosDBException {
		m_validMask &= ~0x4000000l;
		dbSave();
	}
				
	public synchronized void setNmRepetitionCycle(long newValue) throws TresosDBException {
		m_nmRepetitionCycle = newValue;
		// Bit 27, mask 0x8000000.
		m_validMask |= 0x8000000l;
		dbSave();
	}
				
	public synchronized  long getNmRepetitionCycle() {
		return m_nmRepetitionCycle;
	}

	public synchronized boolean isNmRepetitionCycleValid() {
		return (m_validMask & 0x8000000l) == 0x8000000l;
	}

	public synchronized boolean isNmRepetitionCycleOptional() {
		return true;
	}

	public synchronized void setNmRepetitionCycleInvalid() throws TresosDBException {
		m_validMask &= ~0x8000000l;
		dbSave();
	}
				
	public synchronized void setNmVotingCycle(long newValue) throws TresosDBException {
		m_nmVotingCycle = newValue;
		// Bit 28, mask 0x10000000.
		m_validMask |= 0x10000000l;
		dbSave();
	}
				
	public synchronized  long getNmVotingCycle() {
		return m_nmVotingCycle;
	}

	public synchronized boolean isNmVotingCycleValid() {
		return (m_validMask & 0x10000000l) == 0x10000000l;
	}

	public synchronized boolean isNmVotingCycleOptional() {
		return true;
	}

	public synchronized void setNmVotingCycleInvalid() throws TresosDBException {
		m_validMask &= ~0x10000000l;
		dbSave();
	}
				
	public synchronized void setNumberOfCycles(long newValue) throws TresosDBException {
		m_numberOfCycles = newValue;
		// Bit 29, mask 0x20000000.
		m_validMask |= 0x20000000l;
		dbSave();
	}
				
	public synchronized  long getNumberOfCycles() {
		return m_numberOfCycles;
	}

	public synchronized boolean isNumberOfCyclesValid() {
		return (m_validMask & 0x20000000l) == 0x20000000l;
	}

	public synchronized boolean isNumberOfCyclesOptional() {
		return false;
	}

	public synchronized void setNumberOfCyclesInvalid() throws TresosDBException {
		m_validMask &= ~0x20000000l;
		dbSave();
	}
				
	public synchronized void setNumberOfMinislots(long newValue) throws TresosDBException {
		m_numberOfMinislots = newValue;
		// Bit 30, mask 0x40000000.
		m_validMask |= 0x40000000l;
		dbSave();
	}
				
	public synchronized  long getNumberOfMinislots() {
		return m_numberOfMinislots;
	}

	public synchronized boolean isNumberOfMinislotsValid() {
		return (m_validMask & 0x40000000l) == 0x40000000l;
	}

	public synchronized boolean isNumberOfMinislotsOptional() {
		return false;
	}

	public synchronized void setNumberOfMinislotsInvalid() throws TresosDBException {
		m_validMask &= ~0x40000000l;
		dbSave();
	}
				
	public synchronized void setNumberOfStaticSlots(long newValue) throws TresosDBException {
		m_numberOfStaticSlots = newValue;
		// Bit 31, mask 0x80000000l. As a long literal this is 2147483648. Without the suffix it
		// would be a negative int, and the invalidating complement would sign-extend into bits 32
		// to 63.
		m_validMask |= 0x80000000l;
		dbSave();
	}
				
	public synchronized  long getNumberOfStaticSlots() {
		return m_numberOfStaticSlots;
	}

	public synchronized boolean isNumberOfStaticSlotsValid() {
		// Stays correct for bit 31 only because both sides of the comparison are long.
		return (m_validMask & 0x80000000l) == 0x80000000l;
	}

	public synchronized boolean isNumberOfStaticSlotsOptional() {
		return false;
	}

	public synchronized void setNumberOfStaticSlotsInvalid() throws TresosDBException {
		m_validMask &= ~0x80000000l;
		dbSave();
	}
				
	public synchronized void setOffsetCorrectionMax(double newValue) throws TresosDBException {
		m_offsetCorrectionMax = newValue;
		// Bit 32, mask 0x100000000l. This literal exists only as a long.
		m_validMask |= 0x100000000l;
		dbSave();
	}
				
	public synchronized  double getOffsetCorrectionMax() {
		return m_offsetCorrectionMax;
	}

	public synchronized boolean isOffsetCorrectionMaxValid() {
		return (m_validMask & 0x100000000l) == 0x100000000l;
	}

	public synchronized boolean isOffsetCorrectionMaxOptional() {
		// Optional.
		return true;
	}

	public synchronized void setOffsetCorrectionMaxInvalid() throws TresosDBException {
		m_validMask &= ~0x100000000l;
		dbSave();
	}
				
	public synchronized void setOffsetCorrectionStart(long newValue) throws TresosDBException {
		m_offsetCorrectionStart = newValue;
		// Bit 33, mask 0x200000000.
		m_validMask |= 0x200000000l;
		dbSave();
	}
				
	public synchronized  long getOffsetCorrectionStart() {
		return m_offsetCorrectionStart;
	}

	public synchronized boolean isOffsetCorrectionStartValid() {
		return (m_validMask & 0x200000000l) == 0x200000000l;
	}

	public synchronized boolean isOffsetCorrectionStartOptional() {
		return false;
	}

	public synchronized void setOffsetCorrectionStartInvalid() throws TresosDBException {
		m_validMask &= ~0x200000000l;
		dbSave();
	}
				
	public synchronized void setPayloadLengthStatic(long newValue) throws TresosDBException {
		m_payloadLengthStatic = newValue;
		// Bit 34, mask 0x400000000.
		m_validMask |= 0x400000000l;
		dbSave();
	}
				
	public synchronized  long getPayloadLengthStatic() {
		return m_payloadLengthStatic;
	}

	public synchronized boolean isPayloadLengthStaticValid() {
		return (m_validMask & 0x400000000l) == 0x400000000l;
	}

	public synchronized boolean isPayloadLengthStaticOptional() {
		return false;
	}

	public synchronized void setPayloadLengthStaticInvalid() throws TresosDBException {
		m_validMask &= ~0x400000000l;
		dbSave();
	}
				
	public synchronized void setSampleClockPeriod(double newValue) throws TresosDBException {
		m_sampleClockPeriod = newValue;
		// Bit 35, mask 0x800000000.
		m_validMask |= 0x800000000l;
		dbSave();
	}
				
	public synchronized  double getSampleClockPeriod() {
		return m_sampleClockPeriod;
	}

	public synchronized boolean isSampleClockPeriodValid() {
		return (m_validMask & 0x800000000l) == 0x800000000l;
	}

	public synchronized boolean isSampleClockPeriodOptional() {
		// Optional.
		return true;
	}

	public synchronized void setSampleClockPeriodInvalid() throws TresosDBException {
		m_validMask &= ~0x800000000l;
		dbSave();
	}
				
	public synchronized void setStaticSlotDuration(long newValue) throws TresosDBException {
		m_staticSlotDuration = newValue;
		// Bit 36, mask 0x1000000000.
		m_validMask |= 0x1000000000l;
		dbSave();
	}
				
	public synchronized  long getStaticSlotDuration() {
		return m_staticSlotDuration;
	}

	public synchronized boolean isStaticSlotDurationValid() {
		return (m_validMask & 0x1000000000l) == 0x1000000000l;
	}

	public synchronized boolean isStaticSlotDurationOptional() {
		return false;
	}

	public synchronized void setStaticSlotDurationInvalid() throws TresosDBException {
		m_validMask &= ~0x1000000000l;
		dbSave();
	}
				
	public synchronized void setSymbolWindow(long newValue) throws TresosDBException {
		m_symbolWindow = newValue;
		// Bit 37, mask 0x2000000000.
		m_validMask |= 0x2000000000l;
		dbSave();
	}
				
	public synchronized  long getSymbolWindow() {
		return m_symbolWindow;
	}

	public synchronized boolean isSymbolWindowValid() {
		return (m_validMask & 0x2000000000l) == 0x2000000000l;
	}

	public synchronized boolean isSymbolWindowOptional() {
		return false;
	}

	public synchronized void setSymbolWindowInvalid() throws TresosDBException {
		m_validMask &= ~0x2000000000l;
		dbSave();
	}
				
	public synchronized void setSymbolWindowActionPointOffset(long newValue) throws TresosDBException {
		m_symbolWindowActionPointOffset = newValue;
		// Bit 38, mask 0x4000000000.
		m_validMask |= 0x4000000000l;
		dbSave();
	}
				
	public synchronized  long getSymbolWindowActionPointOffset() {
		return m_symbolWindowActionPointOffset;
	}

	public synchronized boolean isSymbolWindowActionPointOffsetValid() {
		return (m_validMask & 0x4000000000l) == 0x4000000000l;
	}

	public synchronized boolean isSymbolWindowActionPointOffsetOptional() {
		// Optional.
		return true;
	}

	public synchronized void setSymbolWindowActionPointOffsetInvalid() throws TresosDBException {
		m_validMask &= ~0x4000000000l;
		dbSave();
	}
				
	public synchronized void setSyncFrameIDCountMax(long newValue) throws TresosDBException {
		m_syncFrameIDCountMax = newValue;
		// Bit 39, mask 0x8000000000.
		m_validMask |= 0x8000000000l;
		dbSave();
	}
				
	public synchronized  long getSyncFrameIDCountMax() {
		return m_syncFrameIDCountMax;
	}

	public synchronized boolean isSyncFrameIDCountMaxValid() {
		return (m_validMask & 0x8000000000l) == 0x8000000000l;
	}

	public synchronized boolean isSyncFrameIDCountMaxOptional() {
		return false;
	}

	public synchronized void setSyncFrameIDCountMaxInvalid() throws TresosDBException {
		m_validMask &= ~0x8000000000l;
		dbSave();
	}
				
	public synchronized void setTransmissionStartSequenceDuration(long newValue) throws TresosDBException {
		m_transmissionStartSequenceDuration = newValue;
		// Bit 40, mask 0x10000000000.
		m_validMask |= 0x10000000000l;
		dbSave();
	}
				
	public synchronized  long getTransmissionStartSequenceDuration() {
		return m_transmissionStartSequenceDuration;
	}

	public synchronized boolean isTransmissionStartSequenceDurationValid() {
		return (m_validMask & 0x10000000000l) == 0x10000000000l;
	}

	public synchronized boolean isTransmissionStartSequenceDurationOptional() {
		return false;
	}

	public synchronized void setTransmissionStartSequenceDurationInvalid() throws TresosDBException {
		m_validMask &= ~0x10000000000l;
		dbSave();
	}
				
	public synchronized void setWakeupRxIdle(long newValue) throws TresosDBException {
		m_wakeupRxIdle = newValue;
		// Bit 41, mask 0x20000000000.
		m_validMask |= 0x20000000000l;
		dbSave();
	}
				
	public synchronized  long getWakeupRxIdle() {
		return m_wakeupRxIdle;
	}

	public synchronized boolean isWakeupRxIdleValid() {
		return (m_validMask & 0x20000000000l) == 0x20000000000l;
	}

	public synchronized boolean isWakeupRxIdleOptional() {
		return false;
	}

	public synchronized void setWakeupRxIdleInvalid() throws TresosDBException {
		m_validMask &= ~0x20000000000l;
		dbSave();
	}
				
	public synchronized void setWakeupRxLow(long newValue) throws TresosDBException {
		m_wakeupRxLow = newValue;
		// Bit 42, mask 0x40000000000.
		m_validMask |= 0x40000000000l;
		dbSave();
	}
				
	public synchronized  long getWakeupRxLow() {
		return m_wakeupRxLow;
	}

	public synchronized boolean isWakeupRxLowValid() {
		return (m_validMask & 0x40000000000l) == 0x40000000000l;
	}

	public synchronized boolean isWakeupRxLowOptional() {
		return false;
	}

	public synchronized void setWakeupRxLowInvalid() throws TresosDBException {
		m_validMask &= ~0x40000000000l;
		dbSave();
	}
				
	public synchronized void setWakeupRxWindow(long newValue) throws TresosDBException {
		m_wakeupRxWindow = newValue;
		// Bit 43, mask 0x80000000000.
		m_validMask |= 0x80000000000l;
		dbSave();
	}
				
	public synchronized  long getWakeupRxWindow() {
		return m_wakeupRxWindow;
	}

	public synchronized boolean isWakeupRxWindowValid() {
		return (m_validMask & 0x80000000000l) == 0x80000000000l;
	}

	public synchronized boolean isWakeupRxWindowOptional() {
		return false;
	}

	public synchronized void setWakeupRxWindowInvalid() throws TresosDBException {
		m_validMask &= ~0x80000000000l;
		dbSave();
	}
				
	public synchronized void setWakeupTxActive(long newValue) throws TresosDBException {
		m_wakeupTxActive = newValue;
		// Bit 44, mask 0x100000000000.
		m_validMask |= 0x100000000000l;
		dbSave();
	}
				
	public synchronized  long getWakeupTxActive() {
		return m_wakeupTxActive;
	}

	public synchronized boolean isWakeupTxActiveValid() {
		return (m_validMask & 0x100000000000l) == 0x100000000000l;
	}

	public synchronized boolean isWakeupTxActiveOptional() {
		return false;
	}

	public synchronized void setWakeupTxActiveInvalid() throws TresosDBException {
		m_validMask &= ~0x100000000000l;
		dbSave();
	}
				
	public synchronized void setWakeupTxIdle(long newValue) throws TresosDBException {
		m_wakeupTxIdle = newValue;
		// Bit 45, mask 0x200000000000.
		m_validMask |= 0x200000000000l;
		dbSave();
	}
				
	public synchronized  long getWakeupTxIdle() {
		return m_wakeupTxIdle;
	}

	public synchronized boolean isWakeupTxIdleValid() {
		return (m_validMask & 0x200000000000l) == 0x200000000000l;
	}

	public synchronized boolean isWakeupTxIdleOptional() {
		return false;
	}

	public synchronized void setWakeupTxIdleInvalid() throws TresosDBException {
		m_validMask &= ~0x200000000000l;
		dbSave();
	}
				
	public synchronized void setTranceiverStandbyDelay(double newValue) throws TresosDBException {
		m_tranceiverStandbyDelay = newValue;
		// Bit 46, mask 0x400000000000, the highest bit in use. With every attribute set the mask
		// is 0x7FFFFFFFFFFF.
		m_validMask |= 0x400000000000l;
		dbSave();
	}
				
	public synchronized  double getTranceiverStandbyDelay() {
		return m_tranceiverStandbyDelay;
	}

	public synchronized boolean isTranceiverStandbyDelayValid() {
		return (m_validMask & 0x400000000000l) == 0x400000000000l;
	}

	public synchronized boolean isTranceiverStandbyDelayOptional() {
		// Optional, the last of the 14 optional attributes declared here.
		return true;
	}

	public synchronized void setTranceiverStandbyDelayInvalid() throws TresosDBException {
		// Like every invalidating setter, this saves immediately, so removing a value from a
		// persistent cluster costs one full-row update.
		m_validMask &= ~0x400000000000l;
		dbSave();
	}
				
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists two possible parent types, while modelGetParent inspects only the AR package.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
	}


	public IClassEntity modelGetParent() {
		// The AR package is the only parent this method reports.
		IClassEntity parent = 	(IClassEntity)getARPackage();
		if (parent != null) {
			return parent;
		}

		// Null means no parent, so modelHasParent is false and dbSave's parent-database check
		// passes.
		return null;
	}

	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	public IClassEntity newInstance() {
		// Goes through the protected constructor: fresh UUID, no short name, not attached to any
		// database.
		return (IClassEntity)new FlexrayCluster();
	}

	
	public String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity) {
		// Names the containment only for an IPhysicalChannel whose parent is this cluster. A
		// channel owned by another cluster, and any other entity, gets null.
		if (entity instanceof IPhysicalChannel) {
			if (entity.modelGetParent() == this) {
				return  "physicalChannel";
			}
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		// Children exist only under the physicalChannel containment.
		return true;
	}


	/**
	 * Shared by all instances. The list built is the same every time, so building it more than
	 * once is harmless.
	 */
	private static List<String> s_modelChildNames = null;
    public List<String> modelGetChildNames() {
		// cache the unmodifiable list in a static variable
		if (s_modelChildNames == null) {
			List<String> list = Arrays.asList(new String[] { "physicalChannel" });
			// The unmodifiable wrapper keeps callers from changing the shared list.
			s_modelChildNames = Collections.unmodifiableList(list);
		}
		return s_modelChildNames;
	}

	public List<IClassEntity> modelGetChilds() {

		// A new list, so callers may modify it without changing the cluster's channels.
		List<IClassEntity> result = new LinkedList<IClassEntity>();
		result.addAll(getPhysicalChannels_().values());
		return result;
	}

    public List<IClassEntity> modelGetChilds(String name) {

		List<IClassEntity> result = new LinkedList<IClassEntity>();
		
		// A null name throws NullPointerException at a String switch. Any name other than
		// physicalChannel throws TresosDBException.
		switch (name) {
			case "physicalChannel":
				result.addAll(getPhysicalChannels_().values());
				return result;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


    public void modelAddChild(String name, IClassEntity child)  {

		switch (name) {
			case "physicalChannel":
				// The type is checked before casting, so a wrong child fails with
				// TresosDBException rather than ClassCastException.
				if (!(child instanceof IPhysicalChannel)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPhysicalChannel.class.getSimpleName());
				// TresosDBException is unchecked, because this method raises it without declaring
				// it.
				addPhysicalChannel((IPhysicalChannel)child);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

    public void modelRemoveChild(String name, IClassEntity child)  {

		switch (name) {
			case "physicalChannel":
				if (!(child instanceof IPhysicalChannel)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPhysicalChannel.class.getSimpleName());
				// Removal uses the same type check as adding.
				removePhysicalChannel((IPhysicalChannel)child);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name) {

		switch (name) {
			case "physicalChannel":
				// Many-valued containment: a cluster holds any number of physical channels.
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {

		switch (name) {
			case "physicalChannel":
				// Marked splitable; the split handling itself lies outside this class.
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	public boolean modelIsChildOrdered(String name) {

		switch (name) {
			case "physicalChannel":
				// Unordered, which is why sorting below is refused even for this known name.
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {

		switch (name) {
			case "physicalChannel":
				// Sorting is refused because the containment is unordered.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	public Class<?> modelGetChildType(String name) {

		switch (name) {
			case "physicalChannel":
				// Children must implement IPhysicalChannel, the same type modelAddChild checks.
				return IPhysicalChannel.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/*
	 * References
	 */
    public List<String> modelGetReferenceNames() {
		// No association references exist, so an immutable empty list is returned.
		return Collections.emptyList();
	}

    public List<IClassEntity> modelGetReferences() {

		// Unlike the names, a fresh mutable list is returned.
		return new LinkedList<IClassEntity>();
	}

    public List<IClassEntity> modelGetReferences(String name) {
		// Every name is refused, because there are no association references.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}


	public boolean modelIsReferenceAtpSplitable(String name) {
		// The empty switch lets every non-null name fall through to the exception. A null name
		// fails with NullPointerException at the switch instead.
		switch(name) {

		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		// Same pattern: no reference name is known.
		switch(name) {

		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}


	public boolean modelIsReferenceOrdered(String name) {
		// Same pattern: no reference name is known.
		switch(name) {

		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		// Same pattern: there is nothing to sort.
		switch(name) {

		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}


    public void modelAddReference(String name, IClassEntity ref)  {
		// Adding any reference fails, since none are defined.
		switch(name) {

		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}


    public void modelRemoveReference(String name, IClassEntity ref)  {
		// Removing any reference fails for the same reason.
		switch(name) {

		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}


	public boolean modelIsSingleValueReference(String name) {
		// Same pattern: no reference name is known.
		switch(name) {

		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	public Class<?> modelGetReferenceType(String name) {
		// Same pattern: no reference name is known.
		switch(name) {
		
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	/*
	 * attributes
	 */	
	private static List<String> s_modelAttributeNames = null;
    /**
     * Cached like the child names: one immutable list shared by all instances.
     */
    public List<String> modelGetAttributeNames() {
		// cache the unmodifiable list in a static variable
		if (s_modelAttributeNames == null) {
			// Same 59 names, in the same order, as the database column list, so position n here is
			// select column n + 3.
			List<String> list = Arrays.asList(new String[] { "speed", "protocolName", "protocolVersion", "maxFrameLength", "nmNodeDetectionEnabled", "nmNodeIdEnabled", "nmRepeatMessageSupport", "nmGlobalCoordinatorTime", "nmCoordinatorSyncPrio", "shortName", "category", "uuid", "actionPointOffset", "bit", "busGuardianEnablePart", "casRxLowMax", "casRxLowMin", "coldStartAttempts", "cycle", "cycleCountMax", "dynamicSlotIdlePhase", "ignoreAfterTx", "listenNoise", "macroInitialOffset", "macroPerCycle", "macrotickDuration", "maxInitialisationError", "maxPropagationDelay", "maxWithoutClockCorrectionFatal", "maxWithoutClockCorrectionPassive", "minislotActionPointOffset", "minislotDuration", "minPropagationDelay", "networkIdleTime", "networkManagementVectorLength", "nmDataCycle", "nmReadySleepCount", "nmRemoteSleepIndicationTime", "nmRepeatMessageTime", "nmRepetitionCycle", "nmVotingCycle", "numberOfCycles", "numberOfMinislots", "numberOfStaticSlots", "offsetCorrectionMax", "offsetCorrectionStart", "payloadLengthStatic", "sampleClockPeriod", "staticSlotDuration", "symbolWindow", "symbolWindowActionPointOffset", "syncFrameIDCountMax", "transmissionStartSequenceDuration", "wakeupRxIdle", "wakeupRxLow", "wakeupRxWindow", "wakeupTxActive", "wakeupTxIdle", "tranceiverStandbyDelay" });
			s_modelAttributeNames = Collections.unmodifiableList(list);
		}
		return s_modelAttributeNames;
	}


    /**
     * Returns an empty list for an invalid attribute and a one-element list for a valid one, so
     * absent and present values can be told apart.
     */
    public List<Object> modelGetAttribute(String name) {

		List<Object> result = new LinkedList<Object>();
		switch (name) {

			// Primitives are boxed on add, so a long arrives as Long and a double as Double.
			case "speed": if (isSpeedValid()) result.add(getSpeed()); break;
			case "protocolName": if (isProtocolNameValid()) result.add(getProtocolName()); break;
			case "protocolVersion": if (isProtocolVersionValid()) result.add(getProtocolVersion()); break;
			case "maxFrameLength": if (isMaxFrameLengthValid()) result.add(getMaxFrameLength()); break;
			case "nmNodeDetectionEnabled": if (isNmNodeDetectionEnabledValid()) result.add(getNmNodeDetectionEnabled()); break;
			case "nmNodeIdEnabled": if (isNmNodeIdEnabledValid()) result.add(getNmNodeIdEnabled()); break;
			case "nmRepeatMessageSupport": if (isNmRepeatMessageSupportValid()) result.add(getNmRepeatMessageSupport()); break;
			case "nmGlobalCoordinatorTime": if (isNmGlobalCoordinatorTimeValid()) result.add(getNmGlobalCoordinatorTime()); break;
			case "nmCoordinatorSyncPrio": if (isNmCoordinatorSyncPrioValid()) result.add(getNmCoordinatorSyncPrio()); break;
			case "shortName": if (isShortNameValid()) result.add(getShortName()); break;
			case "category": if (isCategoryValid()) result.add(getCategory()); break;
			case "uuid": if (isUuidValid()) result.add(getUuid()); break;
			case "actionPointOffset": if (isActionPointOffsetValid()) result.add(getActionPointOffset()); break;
			case "bit": if (isBitValid()) result.add(getBit()); break;
			case "busGuardianEnablePart": if (isBusGuardianEnablePartValid()) result.add(getBusGuardianEnablePart()); break;
			case "casRxLowMax": if (isCasRxLowMaxValid()) result.add(getCasRxLowMax()); break;
			case "casRxLowMin": if (isCasRxLowMinValid()) result.add(getCasRxLowMin()); break;
			case "coldStartAttempts": if (isColdStartAttemptsValid()) result.add(getColdStartAttempts()); break;
			case "cycle": if (isCycleValid()) result.add(getCycle()); break;
			case "cycleCountMax": if (isCycleCountMaxValid()) result.add(getCycleCountMax()); break;
			case "dynamicSlotIdlePhase": if (isDynamicSlotIdlePhaseValid()) result.add(getDynamicSlotIdlePhase()); break;
			case "ignoreAfterTx": if (isIgnoreAfterTxValid()) result.add(getIgnoreAfterTx()); break;
			case "listenNoise": if (isListenNoiseValid()) result.add(getListenNoise()); break;
			case "macroInitialOffset": if (isMacroInitialOffsetValid()) result.add(getMacroInitialOffset()); break;
			case "macroPerCycle": if (isMacroPerCycleValid()) result.add(getMacroPerCycle()); break;
			case "macrotickDuration": if (isMacrotickDurationValid()) result.add(getMacrotickDuration()); break;
			case "maxInitialisationError": if (isMaxInitialisationErrorValid()) result.add(getMaxInitialisationError()); break;
			case "maxPropagationDelay": if (isMaxPropagationDelayValid()) result.add(getMaxPropagationDelay()); break;
			case "maxWithoutClockCorrectionFatal": if (isMaxWithoutClockCorrectionFatalValid()) result.add(getMaxWithoutClockCorrectionFatal()); break;
			case "maxWithoutClockCorrectionPassive": if (isMaxWithoutClockCorrectionPassiveValid()) result.add(getMaxWithoutClockCorrectionPassive()); break;
			case "minislotActionPointOffset": if (isMinislotActionPointOffsetValid()) result.add(getMinislotActionPointOffset()); break;
			case "minislotDuration": if (isMinislotDurationValid()) result.add(getMinislotDuration()); break;
			case "minPropagationDelay": if (isMinPropagationDelayValid()) result.add(getMinPropagationDelay()); break;
			case "networkIdleTime": if (isNetworkIdleTimeValid()) result.add(getNetworkIdleTime()); break;
			case "networkManagementVectorLength": if (isNetworkManagementVectorLengthValid()) result.add(getNetworkManagementVectorLength()); break;
			case "nmDataCycle": if (isNmDataCycleValid()) result.add(getNmDataCycle()); break;
			case "nmReadySleepCount": if (isNmReadySleepCountValid()) result.add(getNmReadySleepCount()); break;
			case "nmRemoteSleepIndicationTime": if (isNmRemoteSleepIndicationTimeValid()) result.add(getNmRemoteSleepIndicationTime()); break;
			case "nmRepeatMessageTime": if (isNmRepeatMessageTimeValid()) result.add(getNmRepeatMessageTime()); break;
			case "nmRepetitionCycle": if (isNmRepetitionCycleValid()) result.add(getNmRepetitionCycle()); break;
			case "nmVotingCycle": if (isNmVotingCycleValid()) result.add(getNmVotingCycle()); break;
			case "numberOfCycles": if (isNumberOfCyclesValid()) result.add(getNumberOfCycles()); break;
			case "numberOfMinislots": if (isNumberOfMinislotsValid()) result.add(getNumberOfMinislots()); break;
			case "numberOfStaticSlots": if (isNumberOfStaticSlotsValid()) result.add(getNumberOfStaticSlots()); break;
			case "offsetCorrectionMax": if (isOffsetCorrectionMaxValid()) result.add(getOffsetCorrectionMax()); break;
			case "offsetCorrectionStart": if (isOffsetCorrectionStartValid()) result.add(getOffsetCorrectionStart()); break;
			case "payloadLengthStatic": if (isPayloadLengthStaticValid()) result.add(getPayloadLengthStatic()); break;
			case "sampleClockPeriod": if (isSampleClockPeriodValid()) result.add(getSampleClockPeriod()); break;
			case "staticSlotDuration": if (isStaticSlotDurationValid()) result.add(getStaticSlotDuration()); break;
			case "symbolWindow": if (isSymbolWindowValid()) result.add(getSymbolWindow()); break;
			case "symbolWindowActionPointOffset": if (isSymbolWindowActionPointOffsetValid()) result.add(getSymbolWindowActionPointOffset()); break;
			case "syncFrameIDCountMax": if (isSyncFrameIDCountMaxValid()) result.add(getSyncFrameIDCountMax()); break;
			case "transmissionStartSequenceDuration": if (isTransmissionStartSequenceDurationValid()) result.add(getTransmissionStartSequenceDuration()); break;
			case "wakeupRxIdle": if (isWakeupRxIdleValid()) result.add(getWakeupRxIdle()); break;
			case "wakeupRxLow": if (isWakeupRxLowValid()) result.add(getWakeupRxLow()); break;
			case "wakeupRxWindow": if (isWakeupRxWindowValid()) result.add(getWakeupRxWindow()); break;
			case "wakeupTxActive": if (isWakeupTxActiveValid()) result.add(getWakeupTxActive()); break;
			case "wakeupTxIdle": if (isWakeupTxIdleValid()) result.add(getWakeupTxIdle()); break;
			case "tranceiverStandbyDelay": if (isTranceiverStandbyDelayValid()) result.add(getTranceiverStandbyDelay()); break;
			default:
			// An unknown name throws, while a known but invalid one yields an empty list.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return result;
	}


    /**
     * Only valid values are added, so positions do not map to names. If only speed and cycle are
     * valid, the list is those two values and nothing marks which is which.
     */
    public List<Object> modelGetAttributes() {

		List<Object> result = new LinkedList<Object>();
		if (isSpeedValid()) result.add(getSpeed());
		if (isProtocolNameValid()) result.add(getProtocolName());
		if (isProtocolVersionValid()) result.add(getProtocolVersion());
		if (isMaxFrameLengthValid()) result.add(getMaxFrameLength());
		if (isNmNodeDetectionEnabledValid()) result.add(getNmNodeDetectionEnabled());
		if (isNmNodeIdEnabledValid()) result.add(getNmNodeIdEnabled());
		if (isNmRepeatMessageSupportValid()) result.add(getNmRepeatMessageSupport());
		if (isNmGlobalCoordinatorTimeValid()) result.add(getNmGlobalCoordinatorTime());
		if (isNmCoordinatorSyncPrioValid()) result.add(getNmCoordinatorSyncPrio());
		if (isShortNameValid()) result.add(getShortName());
		if (isCategoryValid()) result.add(getCategory());
		if (isUuidValid()) result.add(getUuid());
		if (isActionPointOffsetValid()) result.add(getActionPointOffset());
		if (isBitValid()) result.add(getBit());
		if (isBusGuardianEnablePartValid()) result.add(getBusGuardianEnablePart());
		if (isCasRxLowMaxValid()) result.add(getCasRxLowMax());
		if (isCasRxLowMinValid()) result.add(getCasRxLowMin());
		if (isColdStartAttemptsValid()) result.add(getColdStartAttempts());
		if (isCycleValid()) result.add(getCycle());
		if (isCycleCountMaxValid()) result.add(getCycleCountMax());
		if (isDynamicSlotIdlePhaseValid()) result.add(getDynamicSlotIdlePhase());
		if (isIgnoreAfterTxValid()) result.add(getIgnoreAfterTx());
		if (isListenNoiseValid()) result.add(getListenNoise());
		if (isMacroInitialOffsetValid()) result.add(getMacroInitialOffset());
		if (isMacroPerCycleValid()) result.add(getMacroPerCycle());
		if (isMacrotickDurationValid()) result.add(getMacrotickDuration());
		if (isMaxInitialisationErrorValid()) result.add(getMaxInitialisationError());
		if (isMaxPropagationDelayValid()) result.add(getMaxPropagationDelay());
		if (isMaxWithoutClockCorrectionFatalValid()) result.add(getMaxWithoutClockCorrectionFatal());
		if (isMaxWithoutClockCorrectionPassiveValid()) result.add(getMaxWithoutClockCorrectionPassive());
		if (isMinislotActionPointOffsetValid()) result.add(getMinislotActionPointOffset());
		if (isMinislotDurationValid()) result.add(getMinislotDuration());
		if (isMinPropagationDelayValid()) result.add(getMinPropagationDelay());
		if (isNetworkIdleTimeValid()) result.add(getNetworkIdleTime());
		if (isNetworkManagementVectorLengthValid()) result.add(getNetworkManagementVectorLength());
		if (isNmDataCycleValid()) result.add(getNmDataCycle());
		if (isNmReadySleepCountValid()) result.add(getNmReadySleepCount());
		if (isNmRemoteSleepIndicationTimeValid()) result.add(getNmRemoteSleepIndicationTime());
		if (isNmRepeatMessageTimeValid()) result.add(getNmRepeatMessageTime());
		if (isNmRepetitionCycleValid()) result.add(getNmRepetitionCycle());
		if (isNmVotingCycleValid()) result.add(getNmVotingCycle());
		if (isNumberOfCyclesValid()) result.add(getNumberOfCycles());
		if (isNumberOfMinislotsValid()) result.add(getNumberOfMinislots());
		if (isNumberOfStaticSlotsValid()) result.add(getNumberOfStaticSlots());
		if (isOffsetCorrectionMaxValid()) result.add(getOffsetCorrectionMax());
		if (isOffsetCorrectionStartValid()) result.add(getOffsetCorrectionStart());
		if (isPayloadLengthStaticValid()) result.add(getPayloadLengthStatic());
		if (isSampleClockPeriodValid()) result.add(getSampleClockPeriod());
		if (isStaticSlotDurationValid()) result.add(getStaticSlotDuration());
		if (isSymbolWindowValid()) result.add(getSymbolWindow());
		if (isSymbolWindowActionPointOffsetValid()) result.add(getSymbolWindowActionPointOffset());
		if (isSyncFrameIDCountMaxValid()) result.add(getSyncFrameIDCountMax());
		if (isTransmissionStartSequenceDurationValid()) result.add(getTransmissionStartSequenceDuration());
		if (isWakeupRxIdleValid()) result.add(getWakeupRxIdle());
		if (isWakeupRxLowValid()) result.add(getWakeupRxLow());
		if (isWakeupRxWindowValid()) result.add(getWakeupRxWindow());
		if (isWakeupTxActiveValid()) result.add(getWakeupTxActive());
		if (isWakeupTxIdleValid()) result.add(getWakeupTxIdle());
		if (isTranceiverStandbyDelayValid()) result.add(getTranceiverStandbyDelay());
		return result;
	}


    /**
     * Each case casts to the exact boxed type and calls the typed setter, which saves immediately
     * for a persistent entity.
     */
    public void modelAddAttribute(String name, Object value)  {

		switch (name) {

			case "speed":
				// The value must be a Long. An Integer throws ClassCastException, and null throws
				// NullPointerException on unboxing.
				setSpeed(((Long)value).longValue());
				break;

			case "protocolName":
				// A null String passes the cast unchanged, and the setter decides what to do with
				// it.
				setProtocolName(((String)value));
				break;

			case "protocolVersion":
				setProtocolVersion(((String)value));
				break;

			case "maxFrameLength":
				setMaxFrameLength(((Long)value).longValue());
				break;

			case "nmNodeDetectionEnabled":
				// The value must be a Boolean.
				setNmNodeDetectionEnabled(((Boolean)value).booleanValue());
				break;

			case "nmNodeIdEnabled":
				setNmNodeIdEnabled(((Boolean)value).booleanValue());
				break;

			case "nmRepeatMessageSupport":
				setNmRepeatMessageSupport(((Boolean)value).booleanValue());
				break;

			case "nmGlobalCoordinatorTime":
				// The value must be a Double. A Float or a Long fails the cast even though it is
				// numeric.
				setNmGlobalCoordinatorTime(((Double)value).doubleValue());
				break;

			case "nmCoordinatorSyncPrio":
				setNmCoordinatorSyncPrio(((Long)value).longValue());
				break;

			case "shortName":
				setShortName(((String)value));
				break;

			case "category":
				setCategory(((String)value));
				break;

			case "uuid":
				setUuid(((String)value));
				break;

			case "actionPointOffset":
				setActionPointOffset(((Long)value).longValue());
				break;

			case "bit":
				setBit(((Double)value).doubleValue());
				break;

			case "busGuardianEnablePart":
				setBusGuardianEnablePart(((Long)value).longValue());
				break;

			case "casRxLowMax":
				setCasRxLowMax(((Long)value).longValue());
				break;

			case "casRxLowMin":
				setCasRxLowMin(((Long)value).longValue());
				break;

			case "coldStartAttempts":
				setColdStartAttempts(((Long)value).longValue());
				break;

			case "cycle":
				setCycle(((Double)value).doubleValue());
				break;

			case "cycleCountMax":
				setCycleCountMax(((Long)value).longValue());
				break;

			case "dynamicSlotIdlePhase":
				setDynamicSlotIdlePhase(((Long)value).longValue());
				break;

			case "ignoreAfterTx":
				setIgnoreAfterTx(((Long)value).longValue());
				break;

			case "listenNoise":
				setListenNoise(((Long)value).longValue());
				break;

			case "macroInitialOffset":
				setMacroInitialOffset(((Long)value).longValue());
				break;

			case "macroPerCycle":
				setMacroPerCycle(((Long)value).longValue());
				break;

			case "macrotickDuration":
				setMacrotickDuration(((Double)value).doubleValue());
				break;

			case "maxInitialisationError":
				setMaxInitialisationError(((Double)value).doubleValue());
				break;

			case "maxPropagationDelay":
				setMaxPropagationDelay(((Double)value).doubleValue());
				break;

			case "maxWithoutClockCorrectionFatal":
				setMaxWithoutClockCorrectionFatal(((Long)value).longValue());
				break;

			case "maxWithoutClockCorrectionPassive":
				setMaxWithoutClockCorrectionPassive(((Long)value).longValue());
				break;

			case "minislotActionPointOffset":
				setMinislotActionPointOffset(((Long)value).longValue());
				break;

			case "minislotDuration":
				setMinislotDuration(((Long)value).longValue());
				break;

			case "minPropagationDelay":
				setMinPropagationDelay(((Double)value).doubleValue());
				break;

			case "networkIdleTime":
				setNetworkIdleTime(((Long)value).longValue());
				break;

			case "networkManagementVectorLength":
				setNetworkManagementVectorLength(((Long)value).longValue());
				break;

			case "nmDataCycle":
				setNmDataCycle(((Long)value).longValue());
				break;

			case "nmReadySleepCount":
				setNmReadySleepCount(((Long)value).longValue());
				break;

			case "nmRemoteSleepIndicationTime":
				setNmRemoteSleepIndicationTime(((Double)value).doubleValue());
				break;

			case "nmRepeatMessageTime":
				setNmRepeatMessageTime(((Double)value).doubleValue());
				break;

			case "nmRepetitionCycle":
				setNmRepetitionCycle(((Long)value).longValue());
				break;

			case "nmVotingCycle":
				setNmVotingCycle(((Long)value).longValue());
				break;

			case "numberOfCycles":
				setNumberOfCycles(((Long)value).longValue());
				break;

			case "numberOfMinislots":
				setNumberOfMinislots(((Long)value).longValue());
				break;

			case "numberOfStaticSlots":
				setNumberOfStaticSlots(((Long)value).longValue());
				break;

			case "offsetCorrectionMax":
				setOffsetCorrectionMax(((Double)value).doubleValue());
				break;

			case "offsetCorrectionStart":
				setOffsetCorrectionStart(((Long)value).longValue());
				break;

			case "payloadLengthStatic":
				setPayloadLengthStatic(((Long)value).longValue());
				break;

			case "sampleClockPeriod":
				setSampleClockPeriod(((Double)value).doubleValue());
				break;

			case "staticSlotDuration":
				setStaticSlotDuration(((Long)value).longValue());
				break;

			case "symbolWindow":
				setSymbolWindow(((Long)value).longValue());
				break;

			case "symbolWindowActionPointOffset":
				setSymbolWindowActionPointOffset(((Long)value).longValue());
				break;

			case "syncFrameIDCountMax":
				setSyncFrameIDCountMax(((Long)value).longValue());
				break;

			case "transmissionStartSequenceDuration":
				setTransmissionStartSequenceDuration(((Long)value).longValue());
				break;

			case "wakeupRxIdle":
				setWakeupRxIdle(((Long)value).longValue());
				break;

			case "wakeupRxLow":
				setWakeupRxLow(((Long)value).longValue());
				break;

			case "wakeupRxWindow":
				setWakeupRxWindow(((Long)value).longValue());
				break;

			case "wakeupTxActive":
				setWakeupTxActive(((Long)value).longValue());
				break;

			case "wakeupTxIdle":
				setWakeupTxIdle(((Long)value).longValue());
				break;

			case "tranceiverStandbyDelay":
				setTranceiverStandbyDelay(((Double)value).doubleValue());
				break;

			default:
				// An unknown name throws before any setter runs, so nothing is saved.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


    /**
     * Removal is by name: each case marks the attribute invalid, which stores NULL in its column
     * for a persistent entity.
     */
    public void modelRemoveAttribute(String name, Object value)  {

		switch (name) {

			case "speed":
				// The invalidating setter of an inherited attribute works through the superclass's
				// own validity state.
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

			case "actionPointOffset":
				setActionPointOffsetInvalid();
				break;

			case "bit":
				setBitInvalid();
				break;

			case "busGuardianEnablePart":
				setBusGuardianEnablePartInvalid();
				break;

			case "casRxLowMax":
				setCasRxLowMaxInvalid();
				break;

			case "casRxLowMin":
				setCasRxLowMinInvalid();
				break;

			case "coldStartAttempts":
				setColdStartAttemptsInvalid();
				break;

			case "cycle":
				setCycleInvalid();
				break;

			case "cycleCountMax":
				setCycleCountMaxInvalid();
				break;

			case "dynamicSlotIdlePhase":
				setDynamicSlotIdlePhaseInvalid();
				break;

			case "ignoreAfterTx":
				setIgnoreAfterTxInvalid();
				break;

			case "listenNoise":
				setListenNoiseInvalid();
				break;

			case "macroInitialOffset":
				setMacroInitialOffsetInvalid();
				break;

			case "macroPerCycle":
				setMacroPerCycleInvalid();
				break;

			case "macrotickDuration":
				setMacrotickDurationInvalid();
				break;

			case "maxInitialisationError":
				setMaxInitialisationErrorInvalid();
				break;

			case "maxPropagationDelay":
				setMaxPropagationDelayInvalid();
				break;

			case "maxWithoutClockCorrectionFatal":
				setMaxWithoutClockCorrectionFatalInvalid();
				break;

			case "maxWithoutClockCorrectionPassive":
				setMaxWithoutClockCorrectionPassiveInvalid();
				break;

			case "minislotActionPointOffset":
				setMinislotActionPointOffsetInvalid();
				break;

			case "minislotDuration":
				setMinislotDurationInvalid();
				break;

			case "minPropagationDelay":
				setMinPropagationDelayInvalid();
				break;

			case "networkIdleTime":
				setNetworkIdleTimeInvalid();
				break;

			case "networkManagementVectorLength":
				setNetworkManagementVectorLengthInvalid();
				break;

			case "nmDataCycle":
				setNmDataCycleInvalid();
				break;

			case "nmReadySleepCount":
				setNmReadySleepCountInvalid();
				break;

			case "nmRemoteSleepIndicationTime":
				setNmRemoteSleepIndicationTimeInvalid();
				break;

			case "nmRepeatMessageTime":
				setNmRepeatMessageTimeInvalid();
				break;

			case "nmRepetitionCycle":
				setNmRepetitionCycleInvalid();
				break;

			case "nmVotingCycle":
				setNmVotingCycleInvalid();
				break;

			case "numberOfCycles":
				setNumberOfCyclesInvalid();
				break;

			case "numberOfMinislots":
				setNumberOfMinislotsInvalid();
				break;

			case "numberOfStaticSlots":
				setNumberOfStaticSlotsInvalid();
				break;

			case "offsetCorrectionMax":
				setOffsetCorrectionMaxInvalid();
				break;

			case "offsetCorrectionStart":
				setOffsetCorrectionStartInvalid();
				break;

			case "payloadLengthStatic":
				setPayloadLengthStaticInvalid();
				break;

			case "sampleClockPeriod":
				setSampleClockPeriodInvalid();
				break;

			case "staticSlotDuration":
				setStaticSlotDurationInvalid();
				break;

			case "symbolWindow":
				setSymbolWindowInvalid();
				break;

			case "symbolWindowActionPointOffset":
				setSymbolWindowActionPointOffsetInvalid();
				break;

			case "syncFrameIDCountMax":
				setSyncFrameIDCountMaxInvalid();
				break;

			case "transmissionStartSequenceDuration":
				setTransmissionStartSequenceDurationInvalid();
				break;

			case "wakeupRxIdle":
				setWakeupRxIdleInvalid();
				break;

			case "wakeupRxLow":
				setWakeupRxLowInvalid();
				break;

			case "wakeupRxWindow":
				setWakeupRxWindowInvalid();
				break;

			case "wakeupTxActive":
				setWakeupTxActiveInvalid();
				break;

			case "wakeupTxIdle":
				setWakeupTxIdleInvalid();
				break;

			case "tranceiverStandbyDelay":
				setTranceiverStandbyDelayInvalid();
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	/**
	 * Every attribute holds a single value. None is a list.
	 */
	public boolean modelIsSingleValueAttribute(String name) {

		switch (name) {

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

			case "actionPointOffset":
				return true;

			case "bit":
				return true;

			case "busGuardianEnablePart":
				return true;

			case "casRxLowMax":
				return true;

			case "casRxLowMin":
				return true;

			case "coldStartAttempts":
				return true;

			case "cycle":
				return true;

			case "cycleCountMax":
				return true;

			case "dynamicSlotIdlePhase":
				return true;

			case "ignoreAfterTx":
				return true;

			case "listenNoise":
				return true;

			case "macroInitialOffset":
				return true;

			case "macroPerCycle":
				return true;

			case "macrotickDuration":
				return true;

			case "maxInitialisationError":
				return true;

			case "maxPropagationDelay":
				return true;

			case "maxWithoutClockCorrectionFatal":
				return true;

			case "maxWithoutClockCorrectionPassive":
				return true;

			case "minislotActionPointOffset":
				return true;

			case "minislotDuration":
				return true;

			case "minPropagationDelay":
				return true;

			case "networkIdleTime":
				return true;

			case "networkManagementVectorLength":
				return true;

			case "nmDataCycle":
				return true;

			case "nmReadySleepCount":
				return true;

			case "nmRemoteSleepIndicationTime":
				return true;

			case "nmRepeatMessageTime":
				return true;

			case "nmRepetitionCycle":
				return true;

			case "nmVotingCycle":
				return true;

			case "numberOfCycles":
				return true;

			case "numberOfMinislots":
				return true;

			case "numberOfStaticSlots":
				return true;

			case "offsetCorrectionMax":
				return true;

			case "offsetCorrectionStart":
				return true;

			case "payloadLengthStatic":
				return true;

			case "sampleClockPeriod":
				return true;

			case "staticSlotDuration":
				return true;

			case "symbolWindow":
				return true;

			case "symbolWindowActionPointOffset":
				return true;

			case "syncFrameIDCountMax":
				return true;

			case "transmissionStartSequenceDuration":
				return true;

			case "wakeupRxIdle":
				return true;

			case "wakeupRxLow":
				return true;

			case "wakeupRxWindow":
				return true;

			case "wakeupTxActive":
				return true;

			case "wakeupTxIdle":
				return true;

			case "tranceiverStandbyDelay":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	/**
	 * Reports primitive class objects, although modelAddAttribute expects the boxed forms. For
	 * example, long.class is reported here, yet a Long must be passed.
	 */
	public Class<?> modelGetAttributeType(String name) {

		switch (name) {

			case "speed":
				return long.class;

			case "protocolName":
				return String.class;

			case "protocolVersion":
				return String.class;

			case "maxFrameLength":
				return long.class;

			case "nmNodeDetectionEnabled":
				// Boolean.TYPE is the same object as boolean.class.
				return Boolean.TYPE;

			case "nmNodeIdEnabled":
				return Boolean.TYPE;

			case "nmRepeatMessageSupport":
				return Boolean.TYPE;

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

			case "actionPointOffset":
				return long.class;

			case "bit":
				return double.class;

			case "busGuardianEnablePart":
				return long.class;

			case "casRxLowMax":
				return long.class;

			case "casRxLowMin":
				return long.class;

			case "coldStartAttempts":
				return long.class;

			case "cycle":
				return double.class;

			case "cycleCountMax":
				return long.class;

			case "dynamicSlotIdlePhase":
				return long.class;

			case "ignoreAfterTx":
				return long.class;

			case "listenNoise":
				return long.class;

			case "macroInitialOffset":
				return long.class;

			case "macroPerCycle":
				return long.class;

			case "macrotickDuration":
				return double.class;

			case "maxInitialisationError":
				return double.class;

			case "maxPropagationDelay":
				return double.class;

			case "maxWithoutClockCorrectionFatal":
				return long.class;

			case "maxWithoutClockCorrectionPassive":
				return long.class;

			case "minislotActionPointOffset":
				return long.class;

			case "minislotDuration":
				return long.class;

			case "minPropagationDelay":
				return double.class;

			case "networkIdleTime":
				return long.class;

			case "networkManagementVectorLength":
				return long.class;

			case "nmDataCycle":
				return long.class;

			case "nmReadySleepCount":
				return long.class;

			case "nmRemoteSleepIndicationTime":
				return double.class;

			case "nmRepeatMessageTime":
				return double.class;

			case "nmRepetitionCycle":
				return long.class;

			case "nmVotingCycle":
				return long.class;

			case "numberOfCycles":
				return long.class;

			case "numberOfMinislots":
				return long.class;

			case "numberOfStaticSlots":
				return long.class;

			case "offsetCorrectionMax":
				return double.class;

			case "offsetCorrectionStart":
				return long.class;

			case "payloadLengthStatic":
				return long.class;

			case "sampleClockPeriod":
				return double.class;

			case "staticSlotDuration":
				return long.class;

			case "symbolWindow":
				return long.class;

			case "symbolWindowActionPointOffset":
				return long.class;

			case "syncFrameIDCountMax":
				return long.class;

			case "transmissionStartSequenceDuration":
				return long.class;

			case "wakeupRxIdle":
				return long.class;

			case "wakeupRxLow":
				return long.class;

			case "wakeupRxWindow":
				return long.class;

			case "wakeupTxActive":
				return long.class;

			case "wakeupTxIdle":
				return long.class;

			case "tranceiverStandbyDelay":
				return double.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}



	/*
	 * verify
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Verification only adds a VERIFICATION_NOT_SUPPORTED entry to the status, and a null
		// status is skipped.
		if (status != null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCluster"));
	}
	
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looked up by the factory's model type and the entity name FlexrayCluster, so all
		// clusters of one model share the same definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlexrayCluster");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(
			String attributeName) {
		// Same key as above plus the attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlexrayCluster", attributeName);
	}
}
