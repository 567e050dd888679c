/*
 * Maps one FlexRay cluster model element to a row of SYS2_CommunicationCluster, adding 35
 * attributes to those of the communication cluster base class. The static dbClassLoad methods run
 * a select, keep the rows whose discriminator resolves to an IFlexrayCluster type, and either
 * reuse cached instances or build new ones reflectively. dbLoad copies a row into the fields
 * through the setters while m_dbLoop stops them from saving. dbSave inserts or updates the full
 * row inside a transaction, which it opens only when none is active. Each own attribute's validity
 * is one bit of m_validMask, and a setter saves at once when the instance is persistent. The model
 * methods expose the attributes and the physical channel children by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraytopology;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.math.BigInteger;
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

/** <p>generated</p>
 */

public class FlexrayCluster extends AbstractCommunicationCluster implements IPersistentEntity, IIdentifiableClassEntity, IFlexrayCluster, IConstants, IModelElementNames {
	/**
	 * Holds one validity bit for each attribute declared in this class, in field order: bit 0 is
	 * cycle and bit 34 is tranceiverStandbyDelay. The seven inherited attributes keep their
	 * validity elsewhere. Because the mask starts at zero, none of these attributes is valid on a
	 * new instance, so getValidX throws and dbSave writes SQL NULL until a setter sets the bit. It
	 * is a long because 35 bits do not fit in an int.
	 */
	private long m_validMask = 0L;
	/** <p> The standard constructor for a FlexrayCluster.</p>
	 */
	protected FlexrayCluster() {
		// Assigns only a random UUID. The short name, the database, the id and every attribute
		// stay unset, and newInstance relies on that.
		setUuid(UUID.randomUUID().toString());
	}
	
	/** <p> The constructor for a FlexrayCluster with the specified short name.</p>
	 * @param shortName The short name.
	 */
	public FlexrayCluster(String shortName) {
		// Rejects an empty or missing short name before any state is touched, so a failed call
		// leaves no half-built object behind.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		// Each instance gets its own random UUID. dbSave later binds it as parameter 7 while it is
		// valid.
		setUuid(UUID.randomUUID().toString());
	}
	
	/** <p>Returns the interface type of objects of this class.</p>
	 * <p>generated</p>
	 * @return the type of FlexrayCluster objects.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the interface instead of this implementation class, so type comparisons made
		// through getClassType match any IFlexrayCluster implementation.
		return IFlexrayCluster.class;
	}
	
	/** <p>The data base discriminator of FlexrayCluster objects.</p>
	 * <p>generated</p>
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FlexrayCluster.class);

	
	/**
	 * Meaningful only while bit 0 of m_validMask is set. dbSave binds it as statement parameter 9,
	 * and the dbLoad self-query reads it from column 10. These three positions follow the shared
	 * attribute order and must move together if that order changes.
	 */
	protected double m_cycle;
	
	/**
	 * Bit 1, save parameter 10, load column 11 in the self-query. Stored as INTEGER and read with
	 * getLong.
	 */
	protected long m_minislotActionPointOffset;
	
	/**
	 * Bit 2, save parameter 11, load column 12. One of the five double attributes, so its NULL
	 * type is DOUBLE.
	 */
	protected double m_macrotickDuration;
	
	/**
	 * Bit 3, save parameter 12, load column 13. isSampleClockPeriodOptional returns true for it.
	 */
	protected double m_sampleClockPeriod;
	
	/**
	 * Bit 4, save parameter 13, load column 14.
	 */
	protected long m_networkManagementVectorLength;
	
	/**
	 * Bit 5, save parameter 14, load column 15.
	 */
	protected long m_dynamicSlotIdlePhase;
	
	/**
	 * Bit 6, save parameter 15, load column 16.
	 */
	protected long m_staticSlotDuration;
	
	/**
	 * Bit 7, save parameter 16, load column 17.
	 */
	protected long m_symbolWindow;
	
	/**
	 * Bit 8, save parameter 17, load column 18.
	 */
	protected long m_maxWithoutClockCorrectionFatal;
	
	/**
	 * Bit 9, save parameter 18, load column 19.
	 */
	protected long m_transmissionStartSequenceDuration;
	
	/**
	 * Bit 10, save parameter 19, load column 20.
	 */
	protected long m_minislotDuration;
	
	/**
	 * Bit 11, save parameter 20, load column 21.
	 */
	protected long m_networkIdleTime;
	
	/**
	 * Bit 12, save parameter 21, load column 22.
	 */
	protected long m_listenNoise;
	
	/**
	 * Bit 13, save parameter 22, load column 23.
	 */
	protected long m_casRxLowMax;
	
	/**
	 * Bit 14, save parameter 23, load column 24.
	 */
	protected long m_macroPerCycle;
	
	/**
	 * Bit 15, save parameter 24, load column 25.
	 */
	protected long m_numberOfStaticSlots;
	
	/**
	 * Bit 16, save parameter 25, load column 26.
	 */
	protected long m_coldStartAttempts;
	
	/**
	 * Bit 17, save parameter 26, load column 27.
	 */
	protected long m_payloadLengthStatic;
	
	/**
	 * Bit 18, save parameter 27, load column 28.
	 */
	protected long m_numberOfMinislots;
	
	/**
	 * Bit 19, save parameter 28, load column 29.
	 */
	protected long m_maxWithoutClockCorrectionPassive;
	
	/**
	 * Bit 20, save parameter 29, load column 30.
	 */
	protected long m_actionPointOffset;
	
	/**
	 * Bit 21, save parameter 30, load column 31. Bound with setDouble and read with getDouble.
	 */
	protected double m_bit;
	
	/**
	 * Bit 22, save parameter 31, load column 32.
	 */
	protected long m_wakeupRxIdle;
	
	/**
	 * Bit 23, save parameter 32, load column 33.
	 */
	protected long m_ignoreAfterTx;
	
	/**
	 * Bit 24, save parameter 33, load column 34.
	 */
	protected long m_wakeupTxIdle;
	
	/**
	 * Bit 25, save parameter 34, load column 35. It is the only boolean attribute: it is bound
	 * with setBoolean or as NULL of type BOOLEAN, and read with getBoolean.
	 */
	protected boolean m_detectNitError;
	
	/**
	 * Bit 26, save parameter 35, load column 36.
	 */
	protected long m_safetyMargin;
	
	/**
	 * Bit 27, save parameter 36, load column 37.
	 */
	protected long m_wakeupTxActive;
	
	/**
	 * Bit 28, save parameter 37, load column 38.
	 */
	protected long m_offsetCorrectionStart;
	
	/**
	 * Bit 29, save parameter 38, load column 39.
	 */
	protected long m_wakeupRxLow;
	
	/**
	 * Bit 30, save parameter 39, load column 40. This is the highest bit that the setters still
	 * build with an int shift.
	 */
	protected long m_symbolWindowActionPointOffset;
	
	/**
	 * Bit 31, save parameter 40, load column 41. From this bit on, the mask operations use long
	 * shifts.
	 */
	protected long m_cycleCountMax;
	
	/**
	 * Bit 32, save parameter 41, load column 42.
	 */
	protected long m_syncFrameIdCountMax;
	
	/**
	 * Bit 33, save parameter 42, load column 43.
	 */
	protected long m_wakeupRxWindow;
	
	/**
	 * Bit 34, save parameter 43, load column 44. It is the last attribute and the second optional
	 * one.
	 */
	protected double m_tranceiverStandbyDelay;
	
	
	/**
	 * Constructor for persistent entities.
	 * 
	 * @param tresosDB
	 *            the TresosDB this object belongs to.
	 * @param id
	 *            the id of the <tt>FlexrayCluster</tt> object.
	 */
	@Deprecated
	public FlexrayCluster(TresosDB tresosDB, long id) {
		// Assigns the database and the id before dbLoad runs, because dbLoad throws when either
		// one is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		// With no ResultSet, dbLoad selects this id itself. This constructor ignores the boolean
		// result, so a missing row leaves the fields at their defaults and every own attribute
		// invalid.
		dbLoad();
	}

	
	/**
	 * Constructor for persistent entities.
	 * 
	 * @param tresosDB
	 *            the TresosDB this object belongs to.
	 * @param id
	 *            the id of the <tt>FlexrayCluster</tt> object.
	 * @param result
	 *            a valid ResultSet.
	 * @param attributes
	 *            a list of valid attribute names.
	 */
	@Deprecated
	public FlexrayCluster(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// The ResultSet must already be on this entity's row. dbLoad reads that row without moving
		// the cursor and does not close it, because the caller's loop still iterates it.
		dbLoad(result, attributes);
	}

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Assigning the database the instance already has returns at once and skips the base class
		// handling.
		if(this.m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	
	/**
	 * Loads every FlexRay cluster row. The select-ids statement is looked up by a fixed name and
	 * is created only when the accessor does not have it yet, so later calls reuse it.
	 */
	public static LinkedHashSet<IFlexrayCluster> dbClassLoadFlexrayCluster(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayCluster_selectIds");
		if(selectIds == null) {
			selectIds = accessor.createPreparedStatement("FlexrayCluster_selectIds",accessor.createSelectIds("SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type", null));
		}
		// Because the attribute list is null, each newly built instance loads its own row through
		// the two-argument constructor and its dbLoad query.
		return dbClassLoadFlexrayCluster(tresosDB, selectIds, null, recurse);
	}


	/**
	 * Loads one cluster by database id. It returns null when no matching row exists, when the row
	 * belongs to another type, or when the id cannot be bound.
	 */
	public static IFlexrayCluster dbClassLoadFlexrayCluster(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other statements in this class, this one is created on every call without a
		// name lookup first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("FlexrayCluster_selectClassById",accessor.createSelectRowById("SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// A bind failure is queued on the database instead of thrown, and null is returned as
			// for an absent row.
			return null;
		}
		LinkedHashSet<IFlexrayCluster> loadedClasses = dbClassLoadFlexrayCluster(tresosDB, selectClassById, null, recurse);
		// Returns the first entity in the loaded set, or null when the set is empty.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}
	

	/**
	 * Same as the five-argument form without collecting referring ids.
	 */
	public static LinkedHashSet<IFlexrayCluster> dbClassLoadFlexrayCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadFlexrayCluster(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Turns each row of the statement into an entity and keeps them in row order in a
	 * LinkedHashSet, so a cached instance reached twice appears once. Query failures are queued on
	 * the database instead of thrown, and the entities collected so far are returned.
	 */
	public static LinkedHashSet<IFlexrayCluster> dbClassLoadFlexrayCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IFlexrayCluster>> referingIds) {
		LinkedHashSet<IFlexrayCluster> classes = new LinkedHashSet<IFlexrayCluster>();	
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The whole result set is read while this thread holds the accessor's monitor, so
			// other code that synchronizes on the same accessor cannot run statements in between.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query yields an empty set, and the queued error is the only sign of
					// it.
					return classes;
				}
				if (result == null) {
					return classes;
				}
				IFlexrayCluster o;
				// the referring id is held in the last column
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				// When referingIds is given, each accepted row also contributes its last column as
				// a referring id. With four columns, for example, getLong(4) is read from the same
				// row. Rows skipped for their type contribute no pair.
				while (result.next()) {
					o = dbClassLoadCreateClassFlexrayCluster(tresosDB, result, attributes);
					if(o == null) {
						// A null comes from rows whose discriminator does not resolve to an
						// IFlexrayCluster type, or from a queued SQL error. Those rows are
						// skipped.
						continue;
					}
					// Adding an instance that is already present leaves one entry, although
					// referingIds still receives a pair for each row.
					classes.add(o);
					if(referingIds != null)
						referingIds.add(new Pair<Long, IFlexrayCluster>(new Long(result.getLong(columns)), o));
				}
				// The result is closed inside the synchronized block, so the referenced loads
				// below run with no open result set.
				result.close();
			}
			if (recurse) {
				// Referenced entities load only after every row has been read and the monitor has
				// been released.
				for(IFlexrayCluster o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			// An SQL error while reading is queued, and the entities collected up to that point
			// are returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}


	/**
	 * Same as the five-argument form without collecting referring ids.
	 */
	public static LinkedHashMap<String,IFlexrayCluster> dbClassLoadIdentifiableFlexrayCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableFlexrayCluster(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Works like the set loader but keys the entities by short name in row order. Two rows with
	 * the same short name leave one map entry, holding the later entity at the earlier entry's
	 * position, while referingIds still gets a pair for each row.
	 */
	public static LinkedHashMap<String,IFlexrayCluster> dbClassLoadIdentifiableFlexrayCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IFlexrayCluster>> referingIds) {
		LinkedHashMap<String,IFlexrayCluster> classes = new LinkedHashMap<String,IFlexrayCluster>();	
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
				IFlexrayCluster o;
				// the referring id is held in the last column
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					o = dbClassLoadCreateClassFlexrayCluster(tresosDB, result, attributes);
					if(o == null) {
						continue;
					}
					// put replaces an entity already stored under this short name. LinkedHashMap
					// also accepts a null short name as a key.
					classes.put(o.getShortName(), o);
					if(referingIds != null)
						referingIds.add(new Pair<Long, IFlexrayCluster>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse) {
				// Follows the referenced entities of the surviving map values only, so an entity
				// replaced under a duplicate short name is not followed.
				for(IFlexrayCluster o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			// SQL errors are queued, and the map built so far is returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}


	/**
	 * Builds or reuses the entity for the current row. Column 1 is the id and column 2 the
	 * discriminator, which the factory maps to an implementation class.
	 */
	private static IFlexrayCluster dbClassLoadCreateClassFlexrayCluster(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Returns null for a discriminator the factory does not know or one that maps to a
			// class outside IFlexrayCluster, so rows of other cluster types are skipped.
			if (type == null || !(IFlexrayCluster.class.isAssignableFrom(type))) {
				return null;
			}
			// The cache is keyed by the base class AbstractCommunicationCluster and the id. A row
			// already loaded as any communication cluster therefore returns that same instance,
			// and its fields are not refreshed from this row.
			IFlexrayCluster o = (IFlexrayCluster) accessor.getPersistentEntityCache().getEntity(AbstractCommunicationCluster.class, id);
			if (o == null) {
				try {
					Constructor<?> c;
					// Without an attribute list, the two-argument constructor is used and the
					// instance runs its own select. With a list, the four-argument constructor
					// reads the current row directly. The resolved class must declare both as
					// public constructors for getConstructor to find them.
					if (attributes == null) { 
						c = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE});
						o = (IFlexrayCluster) c.newInstance(new Object[] { tresosDB, new Long(id) });
					} else {
						c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class});
						o = (IFlexrayCluster) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
					}
					// Caching right after construction makes later loads of this id, including
					// nested ones, return this same object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflection or constructor failure becomes an unchecked
					// IllegalStateException that names the class and keeps the cause.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			// A column read failure is queued and yields null, so the caller skips the row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}


	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing two nulls sends the call down the self-query path of the two-argument dbLoad.
		return dbLoad(null, null);
	}
	

	/**
	 * <p>generated</p>
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// The id is checked first because without one there is no row to select, and without a
		// database there is no accessor to select it with.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either the row or the attribute list is missing, both are replaced. The method
			// then selects this id itself with the full attribute list below.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayCluster_selectClassSingleAttributes");
				// The first seven names are inherited attributes and the rest belong to this
				// class. The order matches the insert and update lists, modelGetAttributeNames and
				// the validity bits, and the self-query's column for each name is its index plus
				// 3.
				String[] attrs = {"protocolName", "protocolVersion", "speed", "baudrate", "category", "uuid", "shortName", "cycle", "minislotActionPointOffset", "macrotickDuration", "sampleClockPeriod", "networkManagementVectorLength", "dynamicSlotIdlePhase", "staticSlotDuration", "symbolWindow", "maxWithoutClockCorrectionFatal", "transmissionStartSequenceDuration", "minislotDuration", "networkIdleTime", "listenNoise", "casRxLowMax", "macroPerCycle", "numberOfStaticSlots", "coldStartAttempts", "payloadLengthStatic", "numberOfMinislots", "maxWithoutClockCorrectionPassive", "actionPointOffset", "bit", "wakeupRxIdle", "ignoreAfterTx", "wakeupTxIdle", "detectNitError", "safetyMargin", "wakeupTxActive", "offsetCorrectionStart", "wakeupRxLow", "symbolWindowActionPointOffset", "cycleCountMax", "syncFrameIdCountMax", "wakeupRxWindow", "tranceiverStandbyDelay"};
				try {
					if(stmnt == null) {
						// Created once under a fixed name and reused afterwards. Its only
						// parameter is the id.
						stmnt = accessor.createPreparedStatement("FlexrayCluster_selectClassSingleAttributes",accessor.createSelectRowById("SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queuing an error. The next() call also
					// moves the cursor onto the row, which a caller-supplied result must already
					// be on.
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
				String discriminator = result.getString(2);
				// A row written with another discriminator, including that of a subclass, is
				// refused here and reported as an invalid type.
				if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				int idx;
				// While this flag is set, dbSave(TresosDB, int) returns at once, so the setters
				// called below do not write the row back while it is being read. The finally block
				// clears it on every exit.
				m_dbLoop = true;
				// columns 1 and 2 hold the id and the discriminator
				idx = attributes.indexOf("protocolName")+3;
				// A worked example for the self-query: protocolName is at list index 0 and is read
				// from column 3, and cycle at index 7 is read from column 10. Lookup is by name,
				// so a caller's list may use another order, but it must contain every name read
				// here. An attribute is marked invalid when the result metadata reports its column
				// type as NULL.
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setProtocolName(result.getString(idx));
				} else {
					setProtocolNameInvalid();									}
				idx = attributes.indexOf("protocolVersion")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setProtocolVersion(result.getString(idx));
				} else {
					setProtocolVersionInvalid();									}
				idx = attributes.indexOf("speed")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSpeed(result.getLong(idx));
				} else {
					setSpeedInvalid();									}
				idx = attributes.indexOf("baudrate")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					// Baudrate is stored as text, matching dbSave, which writes
					// getBaudrate().toString(). The text is parsed back into a BigInteger, and
					// non-numeric text makes this constructor throw NumberFormatException.
					setBaudrate(new BigInteger(result.getString(idx)));
				} else {
					setBaudrateInvalid();									}
				idx = attributes.indexOf("category")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();									}
				idx = attributes.indexOf("uuid")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					// The stored UUID replaces whatever UUID the instance held before.
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();									}
				idx = attributes.indexOf("shortName")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();									}
				// cycle sits at index 7 of the self-query list, so in that query idx is 10. It is
				// read with getDouble because it is stored as a double.
				idx = attributes.indexOf("cycle")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCycle(result.getDouble(idx));
				} else {
					setCycleInvalid();									}
				idx = attributes.indexOf("minislotActionPointOffset")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMinislotActionPointOffset(result.getLong(idx));
				} else {
					setMinislotActionPointOffsetInvalid();									}
				idx = attributes.indexOf("macrotickDuration")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMacrotickDuration(result.getDouble(idx));
				} else {
					setMacrotickDurationInvalid();									}
				idx = attributes.indexOf("sampleClockPeriod")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSampleClockPeriod(result.getDouble(idx));
				} else {
					setSampleClockPeriodInvalid();									}
				idx = attributes.indexOf("networkManagementVectorLength")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNetworkManagementVectorLength(result.getLong(idx));
				} else {
					setNetworkManagementVectorLengthInvalid();									}
				idx = attributes.indexOf("dynamicSlotIdlePhase")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setDynamicSlotIdlePhase(result.getLong(idx));
				} else {
					setDynamicSlotIdlePhaseInvalid();									}
				idx = attributes.indexOf("staticSlotDuration")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setStaticSlotDuration(result.getLong(idx));
				} else {
					setStaticSlotDurationInvalid();									}
				idx = attributes.indexOf("symbolWindow")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSymbolWindow(result.getLong(idx));
				} else {
					setSymbolWindowInvalid();									}
				idx = attributes.indexOf("maxWithoutClockCorrectionFatal")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMaxWithoutClockCorrectionFatal(result.getLong(idx));
				} else {
					setMaxWithoutClockCorrectionFatalInvalid();									}
				idx = attributes.indexOf("transmissionStartSequenceDuration")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTransmissionStartSequenceDuration(result.getLong(idx));
				} else {
					setTransmissionStartSequenceDurationInvalid();									}
				idx = attributes.indexOf("minislotDuration")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMinislotDuration(result.getLong(idx));
				} else {
					setMinislotDurationInvalid();									}
				idx = attributes.indexOf("networkIdleTime")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNetworkIdleTime(result.getLong(idx));
				} else {
					setNetworkIdleTimeInvalid();									}
				idx = attributes.indexOf("listenNoise")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setListenNoise(result.getLong(idx));
				} else {
					setListenNoiseInvalid();									}
				idx = attributes.indexOf("casRxLowMax")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCasRxLowMax(result.getLong(idx));
				} else {
					setCasRxLowMaxInvalid();									}
				idx = attributes.indexOf("macroPerCycle")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMacroPerCycle(result.getLong(idx));
				} else {
					setMacroPerCycleInvalid();									}
				idx = attributes.indexOf("numberOfStaticSlots")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNumberOfStaticSlots(result.getLong(idx));
				} else {
					setNumberOfStaticSlotsInvalid();									}
				idx = attributes.indexOf("coldStartAttempts")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setColdStartAttempts(result.getLong(idx));
				} else {
					setColdStartAttemptsInvalid();									}
				idx = attributes.indexOf("payloadLengthStatic")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setPayloadLengthStatic(result.getLong(idx));
				} else {
					setPayloadLengthStaticInvalid();									}
				idx = attributes.indexOf("numberOfMinislots")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNumberOfMinislots(result.getLong(idx));
				} else {
					setNumberOfMinislotsInvalid();									}
				idx = attributes.indexOf("maxWithoutClockCorrectionPassive")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMaxWithoutClockCorrectionPassive(result.getLong(idx));
				} else {
					setMaxWithoutClockCorrectionPassiveInvalid();									}
				idx = attributes.indexOf("actionPointOffset")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setActionPointOffset(result.getLong(idx));
				} else {
					setActionPointOffsetInvalid();									}
				// bit sits at index 28, so idx is 31 in the self-query.
				idx = attributes.indexOf("bit")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setBit(result.getDouble(idx));
				} else {
					setBitInvalid();									}
				idx = attributes.indexOf("wakeupRxIdle")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setWakeupRxIdle(result.getLong(idx));
				} else {
					setWakeupRxIdleInvalid();									}
				idx = attributes.indexOf("ignoreAfterTx")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setIgnoreAfterTx(result.getLong(idx));
				} else {
					setIgnoreAfterTxInvalid();									}
				idx = attributes.indexOf("wakeupTxIdle")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setWakeupTxIdle(result.getLong(idx));
				} else {
					setWakeupTxIdleInvalid();									}
				idx = attributes.indexOf("detectNitError")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					// The one boolean attribute is read with getBoolean, matching the setBoolean
					// used in dbSave.
					setDetectNitError(result.getBoolean(idx));
				} else {
					setDetectNitErrorInvalid();									}
				idx = attributes.indexOf("safetyMargin")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSafetyMargin(result.getLong(idx));
				} else {
					setSafetyMarginInvalid();									}
				idx = attributes.indexOf("wakeupTxActive")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setWakeupTxActive(result.getLong(idx));
				} else {
					setWakeupTxActiveInvalid();									}
				idx = attributes.indexOf("offsetCorrectionStart")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setOffsetCorrectionStart(result.getLong(idx));
				} else {
					setOffsetCorrectionStartInvalid();									}
				idx = attributes.indexOf("wakeupRxLow")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setWakeupRxLow(result.getLong(idx));
				} else {
					setWakeupRxLowInvalid();									}
				idx = attributes.indexOf("symbolWindowActionPointOffset")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSymbolWindowActionPointOffset(result.getLong(idx));
				} else {
					setSymbolWindowActionPointOffsetInvalid();									}
				idx = attributes.indexOf("cycleCountMax")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCycleCountMax(result.getLong(idx));
				} else {
					setCycleCountMaxInvalid();									}
				idx = attributes.indexOf("syncFrameIdCountMax")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSyncFrameIdCountMax(result.getLong(idx));
				} else {
					setSyncFrameIdCountMaxInvalid();									}
				idx = attributes.indexOf("wakeupRxWindow")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setWakeupRxWindow(result.getLong(idx));
				} else {
					setWakeupRxWindowInvalid();									}
				idx = attributes.indexOf("tranceiverStandbyDelay")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					// The last attribute: in the self-query it is column 44, the highest index
					// read here.
					setTranceiverStandbyDelay(result.getDouble(idx));
				} else {
					setTranceiverStandbyDelayInvalid();									}
				// Only a result opened by this method is closed. A caller-supplied one is still
				// being iterated by the caller.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Cleared even when an SQL error ends the load, so later setters save normally
				// again.
				m_dbLoop = false;
			}
			// Reached only after a load that got past the type check without SQL errors. The early
			// returns above leave the custom attributes as they were.
			m_customAttributes = null;
		}
		return true;
	}

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Follows only this class's two relations: the physical channel children and the owning
		// ARPackage.
		dbLoadPhysicalChannel(false);
		dbLoadARPackage(false);
	}

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for a detached or not yet inserted instance. That is why setters on a new
		// object change only memory until dbSave(TresosDB) attaches it.
		if(m_tresosDB != null && m_dbId >= 0) {
			// The null database argument makes the full method reuse m_tresosDB and take the
			// update path for the already persistent row.
			dbSave(null,DB_SAVE_BOTH);
		}
	}

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves both the row and the associations into the given database.
		dbSave(tresosDB,DB_SAVE_BOTH);
	}

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Returns during dbLoad, so the setters that the load calls do not write anything.
		if(m_dbLoop)
			return;
		if(tresosDB != null) {
			// An instance that is already persistent in one database cannot be saved into a
			// different one.
			if(m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		}
		// refs must share at least one bit with DB_SAVE_BOTH, otherwise the call is rejected
		// before anything is written.
		if((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving an already persistent instance into an explicitly given database does nothing
		// unless only associations are requested. Row updates go through dbSave(), which passes
		// null.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// A null argument means the current database. A non-null one is adopted, which is how a
		// new instance becomes attached.
		if(tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent, which modelGetParent resolves to the owning ARPackage, must already belong
		// to this database. A package therefore has to be saved before its clusters.
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Nested saves join an outer transaction. Only the call that began a transaction commits
		// it, and the finally block rolls back only when this call began one that is still open,
		// as after an early return or an exception below.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}
			if(refs == DB_SAVE_ASSOCIATIONS) {
				if(m_dbId < 0) {
					// Associations reference the row, so they cannot be saved before the row
					// exists.
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			} else {
				if(m_dbId < 0) {
					// The insert path for an instance that has no id yet. The statement is created
					// once under a fixed name.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayCluster_insertSingleAttributes");
					try {
						if(insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("FlexrayCluster_insertSingleAttributes",accessor.createInsertRow("SYS2_CommunicationCluster", "CommunicationCluster_Type", new String[] {"protocolName", "protocolVersion", "speed", "baudrate", "category", "uuid", "shortName", "cycle", "minislotActionPointOffset", "macrotickDuration", "sampleClockPeriod", "networkManagementVectorLength", "dynamicSlotIdlePhase", "staticSlotDuration", "symbolWindow", "maxWithoutClockCorrectionFatal", "transmissionStartSequenceDuration", "minislotDuration", "networkIdleTime", "listenNoise", "casRxLowMax", "macroPerCycle", "numberOfStaticSlots", "coldStartAttempts", "payloadLengthStatic", "numberOfMinislots", "maxWithoutClockCorrectionPassive", "actionPointOffset", "bit", "wakeupRxIdle", "ignoreAfterTx", "wakeupTxIdle", "detectNitError", "safetyMargin", "wakeupTxActive", "offsetCorrectionStart", "wakeupRxLow", "symbolWindowActionPointOffset", "cycleCountMax", "syncFrameIdCountMax", "wakeupRxWindow", "tranceiverStandbyDelay"}));
						}
						// Parameter 1 is the discriminator, and parameters 2 to 43 follow the
						// attribute list in order: list index k is parameter k + 2, so cycle at
						// index 7 is parameter 9.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isProtocolNameValid()) {
							insertSingleAttributes.setString(2, getProtocolName());
						} else {
							// An invalid attribute is written as SQL NULL, so the row records
							// validity as well as the value.
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isProtocolVersionValid()) {
							insertSingleAttributes.setString(3, getProtocolVersion());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isSpeedValid()) {
							insertSingleAttributes.setLong(4, getSpeed());
						} else {
							insertSingleAttributes.setNull(4, Types.INTEGER);
						}
						if (isBaudrateValid()) {
							// The BigInteger is stored as its decimal text, which dbLoad parses
							// back.
							insertSingleAttributes.setString(5, getBaudrate().toString());
						} else {
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						}
						if (isCategoryValid()) {
							insertSingleAttributes.setString(6, getCategory());
						} else {
							insertSingleAttributes.setNull(6, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(7, getUuid());
						} else {
							insertSingleAttributes.setNull(7, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(8, getShortName());
						} else {
							insertSingleAttributes.setNull(8, Types.VARCHAR);
						}
						if (isCycleValid()) {
							insertSingleAttributes.setDouble(9, getCycle());
						} else {
							insertSingleAttributes.setNull(9, Types.DOUBLE);
						}
						if (isMinislotActionPointOffsetValid()) {
							insertSingleAttributes.setLong(10, getMinislotActionPointOffset());
						} else {
							insertSingleAttributes.setNull(10, Types.INTEGER);
						}
						if (isMacrotickDurationValid()) {
							insertSingleAttributes.setDouble(11, getMacrotickDuration());
						} else {
							insertSingleAttributes.setNull(11, Types.DOUBLE);
						}
						if (isSampleClockPeriodValid()) {
							insertSingleAttributes.setDouble(12, getSampleClockPeriod());
						} else {
							insertSingleAttributes.setNull(12, Types.DOUBLE);
						}
						if (isNetworkManagementVectorLengthValid()) {
							insertSingleAttributes.setLong(13, getNetworkManagementVectorLength());
						} else {
							insertSingleAttributes.setNull(13, Types.INTEGER);
						}
						if (isDynamicSlotIdlePhaseValid()) {
							insertSingleAttributes.setLong(14, getDynamicSlotIdlePhase());
						} else {
							insertSingleAttributes.setNull(14, Types.INTEGER);
						}
						if (isStaticSlotDurationValid()) {
							insertSingleAttributes.setLong(15, getStaticSlotDuration());
						} else {
							insertSingleAttributes.setNull(15, Types.INTEGER);
						}
						if (isSymbolWindowValid()) {
							insertSingleAttributes.setLong(16, getSymbolWindow());
						} else {
							insertSingleAttributes.setNull(16, Types.INTEGER);
						}
						if (isMaxWithoutClockCorrectionFatalValid()) {
							insertSingleAttributes.setLong(17, getMaxWithoutClockCorrectionFatal());
						} else {
							insertSingleAttributes.setNull(17, Types.INTEGER);
						}
						if (isTransmissionStartSequenceDurationValid()) {
							insertSingleAttributes.setLong(18, getTransmissionStartSequenceDuration());
						} else {
							insertSingleAttributes.setNull(18, Types.INTEGER);
						}
						if (isMinislotDurationValid()) {
							insertSingleAttributes.setLong(19, getMinislotDuration());
						} else {
							insertSingleAttributes.setNull(19, Types.INTEGER);
						}
						if (isNetworkIdleTimeValid()) {
							insertSingleAttributes.setLong(20, getNetworkIdleTime());
						} else {
							insertSingleAttributes.setNull(20, Types.INTEGER);
						}
						if (isListenNoiseValid()) {
							insertSingleAttributes.setLong(21, getListenNoise());
						} else {
							insertSingleAttributes.setNull(21, Types.INTEGER);
						}
						if (isCasRxLowMaxValid()) {
							insertSingleAttributes.setLong(22, getCasRxLowMax());
						} else {
							insertSingleAttributes.setNull(22, Types.INTEGER);
						}
						if (isMacroPerCycleValid()) {
							insertSingleAttributes.setLong(23, getMacroPerCycle());
						} else {
							insertSingleAttributes.setNull(23, Types.INTEGER);
						}
						if (isNumberOfStaticSlotsValid()) {
							insertSingleAttributes.setLong(24, getNumberOfStaticSlots());
						} else {
							insertSingleAttributes.setNull(24, Types.INTEGER);
						}
						if (isColdStartAttemptsValid()) {
							insertSingleAttributes.setLong(25, getColdStartAttempts());
						} else {
							insertSingleAttributes.setNull(25, Types.INTEGER);
						}
						if (isPayloadLengthStaticValid()) {
							insertSingleAttributes.setLong(26, getPayloadLengthStatic());
						} else {
							insertSingleAttributes.setNull(26, Types.INTEGER);
						}
						if (isNumberOfMinislotsValid()) {
							insertSingleAttributes.setLong(27, getNumberOfMinislots());
						} else {
							insertSingleAttributes.setNull(27, Types.INTEGER);
						}
						if (isMaxWithoutClockCorrectionPassiveValid()) {
							insertSingleAttributes.setLong(28, getMaxWithoutClockCorrectionPassive());
						} else {
							insertSingleAttributes.setNull(28, Types.INTEGER);
						}
						if (isActionPointOffsetValid()) {
							insertSingleAttributes.setLong(29, getActionPointOffset());
						} else {
							insertSingleAttributes.setNull(29, Types.INTEGER);
						}
						if (isBitValid()) {
							insertSingleAttributes.setDouble(30, getBit());
						} else {
							insertSingleAttributes.setNull(30, Types.DOUBLE);
						}
						if (isWakeupRxIdleValid()) {
							insertSingleAttributes.setLong(31, getWakeupRxIdle());
						} else {
							insertSingleAttributes.setNull(31, Types.INTEGER);
						}
						if (isIgnoreAfterTxValid()) {
							insertSingleAttributes.setLong(32, getIgnoreAfterTx());
						} else {
							insertSingleAttributes.setNull(32, Types.INTEGER);
						}
						if (isWakeupTxIdleValid()) {
							insertSingleAttributes.setLong(33, getWakeupTxIdle());
						} else {
							insertSingleAttributes.setNull(33, Types.INTEGER);
						}
						if (isDetectNitErrorValid()) {
							// The only boolean attribute. Its NULL uses Types.BOOLEAN, where the
							// other attributes use VARCHAR, INTEGER or DOUBLE.
							insertSingleAttributes.setBoolean(34, getDetectNitError());
						} else {
							insertSingleAttributes.setNull(34, Types.BOOLEAN);
						}
						if (isSafetyMarginValid()) {
							insertSingleAttributes.setLong(35, getSafetyMargin());
						} else {
							insertSingleAttributes.setNull(35, Types.INTEGER);
						}
						if (isWakeupTxActiveValid()) {
							insertSingleAttributes.setLong(36, getWakeupTxActive());
						} else {
							insertSingleAttributes.setNull(36, Types.INTEGER);
						}
						if (isOffsetCorrectionStartValid()) {
							insertSingleAttributes.setLong(37, getOffsetCorrectionStart());
						} else {
							insertSingleAttributes.setNull(37, Types.INTEGER);
						}
						if (isWakeupRxLowValid()) {
							insertSingleAttributes.setLong(38, getWakeupRxLow());
						} else {
							insertSingleAttributes.setNull(38, Types.INTEGER);
						}
						if (isSymbolWindowActionPointOffsetValid()) {
							insertSingleAttributes.setLong(39, getSymbolWindowActionPointOffset());
						} else {
							insertSingleAttributes.setNull(39, Types.INTEGER);
						}
						if (isCycleCountMaxValid()) {
							insertSingleAttributes.setLong(40, getCycleCountMax());
						} else {
							insertSingleAttributes.setNull(40, Types.INTEGER);
						}
						if (isSyncFrameIdCountMaxValid()) {
							insertSingleAttributes.setLong(41, getSyncFrameIdCountMax());
						} else {
							insertSingleAttributes.setNull(41, Types.INTEGER);
						}
						if (isWakeupRxWindowValid()) {
							insertSingleAttributes.setLong(42, getWakeupRxWindow());
						} else {
							insertSingleAttributes.setNull(42, Types.INTEGER);
						}
						if (isTranceiverStandbyDelayValid()) {
							// The last value parameter. The insert has no id parameter, because
							// the database assigns the id.
							insertSingleAttributes.setDouble(43, getTranceiverStandbyDelay());
						} else {
							insertSingleAttributes.setNull(43, Types.DOUBLE);
						}
						// Exactly one inserted row counts as success. Any other count queues an
						// error and returns, which skips the commit and leaves a transaction
						// opened here to the rollback in finally.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The id generated for the insert becomes this instance's id, which makes
						// it persistent from here on.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// The custom attributes and the cache entry are handled only once the id is
					// known.
					dbSaveCustomAttributes();
					// Caching the instance now means later class loads of this id return this same
					// object.
					accessor.getPersistentEntityCache().addEntity(this);
					// Every insert saves the physical channel entities. The channel and package
					// associations are saved only when refs includes DB_SAVE_ASSOCIATIONS.
					dbSavePhysicalChannel(DB_SAVE_ENTITY);
					if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// The update path rewrites only this row. Children and associations are not
					// saved on it, even with DB_SAVE_BOTH.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayCluster_updateSingleAttributes");
					try {
						if(updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("FlexrayCluster_updateSingleAttributes",accessor.createUpdateRow("SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type", new String[] {"protocolName", "protocolVersion", "speed", "baudrate", "category", "uuid", "shortName", "cycle", "minislotActionPointOffset", "macrotickDuration", "sampleClockPeriod", "networkManagementVectorLength", "dynamicSlotIdlePhase", "staticSlotDuration", "symbolWindow", "maxWithoutClockCorrectionFatal", "transmissionStartSequenceDuration", "minislotDuration", "networkIdleTime", "listenNoise", "casRxLowMax", "macroPerCycle", "numberOfStaticSlots", "coldStartAttempts", "payloadLengthStatic", "numberOfMinislots", "maxWithoutClockCorrectionPassive", "actionPointOffset", "bit", "wakeupRxIdle", "ignoreAfterTx", "wakeupTxIdle", "detectNitError", "safetyMargin", "wakeupTxActive", "offsetCorrectionStart", "wakeupRxLow", "symbolWindowActionPointOffset", "cycleCountMax", "syncFrameIdCountMax", "wakeupRxWindow", "tranceiverStandbyDelay"}));
						}
						// Parameters 1 to 43 are numbered as in the insert, so the two attribute
						// lists must stay in the same order.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isProtocolNameValid()) {
							updateSingleAttributes.setString(2, getProtocolName());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isProtocolVersionValid()) {
							updateSingleAttributes.setString(3, getProtocolVersion());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isSpeedValid()) {
							updateSingleAttributes.setLong(4, getSpeed());
						} else {
							updateSingleAttributes.setNull(4, Types.INTEGER);
						}
						if (isBaudrateValid()) {
							// Stored as decimal text, as in the insert.
							updateSingleAttributes.setString(5, getBaudrate().toString());
						} else {
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						}
						if (isCategoryValid()) {
							updateSingleAttributes.setString(6, getCategory());
						} else {
							updateSingleAttributes.setNull(6, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(7, getUuid());
						} else {
							updateSingleAttributes.setNull(7, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(8, getShortName());
						} else {
							updateSingleAttributes.setNull(8, Types.VARCHAR);
						}
						if (isCycleValid()) {
							updateSingleAttributes.setDouble(9, getCycle());
						} else {
							updateSingleAttributes.setNull(9, Types.DOUBLE);
						}
						if (isMinislotActionPointOffsetValid()) {
							updateSingleAttributes.setLong(10, getMinislotActionPointOffset());
						} else {
							updateSingleAttributes.setNull(10, Types.INTEGER);
						}
						if (isMacrotickDurationValid()) {
							updateSingleAttributes.setDouble(11, getMacrotickDuration());
						} else {
							updateSingleAttributes.setNull(11, Types.DOUBLE);
						}
						if (isSampleClockPeriodValid()) {
							updateSingleAttributes.setDouble(12, getSampleClockPeriod());
						} else {
							updateSingleAttributes.setNull(12, Types.DOUBLE);
						}
						if (isNetworkManagementVectorLengthValid()) {
							updateSingleAttributes.setLong(13, getNetworkManagementVectorLength());
						} else {
							updateSingleAttributes.setNull(13, Types.INTEGER);
						}
						if (isDynamicSlotIdlePhaseValid()) {
							updateSingleAttributes.setLong(14, getDynamicSlotIdlePhase());
						} else {
							updateSingleAttributes.setNull(14, Types.INTEGER);
						}
						if (isStaticSlotDurationValid()) {
							updateSingleAttributes.setLong(15, getStaticSlotDuration());
						} else {
							updateSingleAttributes.setNull(15, Types.INTEGER);
						}
						if (isSymbolWindowValid()) {
							updateSingleAttributes.setLong(16, getSymbolWindow());
						} else {
							updateSingleAttributes.setNull(16, Types.INTEGER);
						}
						if (isMaxWithoutClockCorrectionFatalValid()) {
							updateSingleAttributes.setLong(17, getMaxWithoutClockCorrectionFatal());
						} else {
							updateSingleAttributes.setNull(17, Types.INTEGER);
						}
						if (isTransmissionStartSequenceDurationValid()) {
							updateSingleAttributes.setLong(18, getTransmissionStartSequenceDuration());
						} else {
							updateSingleAttributes.setNull(18, Types.INTEGER);
						}
						if (isMinislotDurationValid()) {
							updateSingleAttributes.setLong(19, getMinislotDuration());
						} else {
							updateSingleAttributes.setNull(19, Types.INTEGER);
						}
						if (isNetworkIdleTimeValid()) {
							updateSingleAttributes.setLong(20, getNetworkIdleTime());
						} else {
							updateSingleAttributes.setNull(20, Types.INTEGER);
						}
						if (isListenNoiseValid()) {
							updateSingleAttributes.setLong(21, getListenNoise());
						} else {
							updateSingleAttributes.setNull(21, Types.INTEGER);
						}
						if (isCasRxLowMaxValid()) {
							updateSingleAttributes.setLong(22, getCasRxLowMax());
						} else {
							updateSingleAttributes.setNull(22, Types.INTEGER);
						}
						if (isMacroPerCycleValid()) {
							updateSingleAttributes.setLong(23, getMacroPerCycle());
						} else {
							updateSingleAttributes.setNull(23, Types.INTEGER);
						}
						if (isNumberOfStaticSlotsValid()) {
							updateSingleAttributes.setLong(24, getNumberOfStaticSlots());
						} else {
							updateSingleAttributes.setNull(24, Types.INTEGER);
						}
						if (isColdStartAttemptsValid()) {
							updateSingleAttributes.setLong(25, getColdStartAttempts());
						} else {
							updateSingleAttributes.setNull(25, Types.INTEGER);
						}
						if (isPayloadLengthStaticValid()) {
							updateSingleAttributes.setLong(26, getPayloadLengthStatic());
						} else {
							updateSingleAttributes.setNull(26, Types.INTEGER);
						}
						if (isNumberOfMinislotsValid()) {
							updateSingleAttributes.setLong(27, getNumberOfMinislots());
						} else {
							updateSingleAttributes.setNull(27, Types.INTEGER);
						}
						if (isMaxWithoutClockCorrectionPassiveValid()) {
							updateSingleAttributes.setLong(28, getMaxWithoutClockCorrectionPassive());
						} else {
							updateSingleAttributes.setNull(28, Types.INTEGER);
						}
						if (isActionPointOffsetValid()) {
							updateSingleAttributes.setLong(29, getActionPointOffset());
						} else {
							updateSingleAttributes.setNull(29, Types.INTEGER);
						}
						if (isBitValid()) {
							updateSingleAttributes.setDouble(30, getBit());
						} else {
							updateSingleAttributes.setNull(30, Types.DOUBLE);
						}
						if (isWakeupRxIdleValid()) {
							updateSingleAttributes.setLong(31, getWakeupRxIdle());
						} else {
							updateSingleAttributes.setNull(31, Types.INTEGER);
						}
						if (isIgnoreAfterTxValid()) {
							updateSingleAttributes.setLong(32, getIgnoreAfterTx());
						} else {
							updateSingleAttributes.setNull(32, Types.INTEGER);
						}
						if (isWakeupTxIdleValid()) {
							updateSingleAttributes.setLong(33, getWakeupTxIdle());
						} else {
							updateSingleAttributes.setNull(33, Types.INTEGER);
						}
						if (isDetectNitErrorValid()) {
							updateSingleAttributes.setBoolean(34, getDetectNitError());
						} else {
							updateSingleAttributes.setNull(34, Types.BOOLEAN);
						}
						if (isSafetyMarginValid()) {
							updateSingleAttributes.setLong(35, getSafetyMargin());
						} else {
							updateSingleAttributes.setNull(35, Types.INTEGER);
						}
						if (isWakeupTxActiveValid()) {
							updateSingleAttributes.setLong(36, getWakeupTxActive());
						} else {
							updateSingleAttributes.setNull(36, Types.INTEGER);
						}
						if (isOffsetCorrectionStartValid()) {
							updateSingleAttributes.setLong(37, getOffsetCorrectionStart());
						} else {
							updateSingleAttributes.setNull(37, Types.INTEGER);
						}
						if (isWakeupRxLowValid()) {
							updateSingleAttributes.setLong(38, getWakeupRxLow());
						} else {
							updateSingleAttributes.setNull(38, Types.INTEGER);
						}
						if (isSymbolWindowActionPointOffsetValid()) {
							updateSingleAttributes.setLong(39, getSymbolWindowActionPointOffset());
						} else {
							updateSingleAttributes.setNull(39, Types.INTEGER);
						}
						if (isCycleCountMaxValid()) {
							updateSingleAttributes.setLong(40, getCycleCountMax());
						} else {
							updateSingleAttributes.setNull(40, Types.INTEGER);
						}
						if (isSyncFrameIdCountMaxValid()) {
							updateSingleAttributes.setLong(41, getSyncFrameIdCountMax());
						} else {
							updateSingleAttributes.setNull(41, Types.INTEGER);
						}
						if (isWakeupRxWindowValid()) {
							updateSingleAttributes.setLong(42, getWakeupRxWindow());
						} else {
							updateSingleAttributes.setNull(42, Types.INTEGER);
						}
						if (isTranceiverStandbyDelayValid()) {
							updateSingleAttributes.setDouble(43, getTranceiverStandbyDelay());
						} else {
							updateSingleAttributes.setNull(43, Types.DOUBLE);
						}
						// Parameter 44 is the id that selects the row, after the 43 values.
						updateSingleAttributes.setLong(44, m_dbId);
						// Any count other than one, such as zero when no row has this id, queues
						// an error and returns before the commit.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CommunicationCluster"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if(!hasTransaction) {
				// Only a transaction begun by this call is committed here.
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			// SQL errors are queued, and the finally block then rolls back a transaction opened
			// here.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction && accessor.hasTransaction()) {
				// Runs when this call began a transaction and did not reach the commit.
				accessor.rollbackTransaction();
			}
		}
	}

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an instance that is not persistent does nothing.
		if(!dbIsPersistent())
			return;
		// Children and the owning package are unset while the instance is still persistent, before
		// its own row is removed.
		unsetAllPhysicalChannel(); 
		unsetAllARPackage(); 
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())
			return;
		// Custom attributes are deleted before, and outside, the transaction opened below.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayCluster_removeSingleAttributes");
				if(removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("FlexrayCluster_removeSingleAttributes",accessor.deleteRowById("SYS2_CommunicationCluster", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked, so only an exception from the update
				// leaves a trace, as a queued error.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			// Commits only a transaction begun here, as dbSave does.
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Runs after the transaction block whatever errors were queued. It leaves the instance
		// detached with id -1, so later setters no longer save.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance returns the same factory singleton, whatever database it belongs to.
		return TresosDBFactory.getInstance();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setCycle(double cycle) throws TresosDBException {
		m_cycle = cycle;
		// Setting bit 0, whose mask value is 1, marks the value valid.
		m_validMask |= (1 << 0);
		// Writes the whole row when the instance is persistent and not loading. Otherwise the new
		// value stays only in memory.
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized double getCycle() {
		// Returns the stored value even when it is invalid, such as 0.0 on a new instance.
		// getValidCycle is the checked form.
		return m_cycle;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized double getValidCycle() throws TresosDBException {
		if(!isCycleValid()) {
			// Reading an invalid value throws here instead of returning a default.
			throw newInvalidQueryException("Cycle");
		}
		return getCycle();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isCycleValid() {
		// True only when bit 0 is set.
		return (m_validMask & (1 << 0)) == (1 << 0);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isCycleOptional() {
		// Not optional. sampleClockPeriod and tranceiverStandbyDelay are the only optional
		// attributes declared in this class.
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setCycleInvalid() throws TresosDBException {
		// Clears bit 0 but leaves m_cycle as it was, so getCycle still returns the old value while
		// the next save writes NULL.
		m_validMask &= ~(1 << 0);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setMinislotActionPointOffset(long minislotActionPointOffset) throws TresosDBException {
		m_minislotActionPointOffset = minislotActionPointOffset;
		// Bit 1, mask value 2.
		m_validMask |= (1 << 1);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getMinislotActionPointOffset() {
		return m_minislotActionPointOffset;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidMinislotActionPointOffset() throws TresosDBException {
		if(!isMinislotActionPointOffsetValid()) {
			throw newInvalidQueryException("MinislotActionPointOffset");
		}
		return getMinislotActionPointOffset();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isMinislotActionPointOffsetValid() {
		return (m_validMask & (1 << 1)) == (1 << 1);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isMinislotActionPointOffsetOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setMinislotActionPointOffsetInvalid() throws TresosDBException {
		// Clears only bit 1, because the int mask widens to a long with bits 32 to 63 set, which
		// the AND keeps.
		m_validMask &= ~(1 << 1);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setMacrotickDuration(double macrotickDuration) throws TresosDBException {
		m_macrotickDuration = macrotickDuration;
		// Bit 2, mask value 4.
		m_validMask |= (1 << 2);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized double getMacrotickDuration() {
		return m_macrotickDuration;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized double getValidMacrotickDuration() throws TresosDBException {
		if(!isMacrotickDurationValid()) {
			throw newInvalidQueryException("MacrotickDuration");
		}
		return getMacrotickDuration();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isMacrotickDurationValid() {
		return (m_validMask & (1 << 2)) == (1 << 2);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isMacrotickDurationOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setMacrotickDurationInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 2);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setSampleClockPeriod(double sampleClockPeriod) throws TresosDBException {
		m_sampleClockPeriod = sampleClockPeriod;
		// Bit 3, mask value 8.
		m_validMask |= (1 << 3);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized double getSampleClockPeriod() {
		return m_sampleClockPeriod;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized double getValidSampleClockPeriod() throws TresosDBException {
		if(!isSampleClockPeriodValid()) {
			throw newInvalidQueryException("SampleClockPeriod");
		}
		return getSampleClockPeriod();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isSampleClockPeriodValid() {
		return (m_validMask & (1 << 3)) == (1 << 3);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isSampleClockPeriodOptional() {
		// Optional, unlike most attributes here. It still uses its validity bit like any other.
		return true;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setSampleClockPeriodInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 3);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setNetworkManagementVectorLength(long networkManagementVectorLength) throws TresosDBException {
		m_networkManagementVectorLength = networkManagementVectorLength;
		// Bit 4, mask value 16.
		m_validMask |= (1 << 4);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getNetworkManagementVectorLength() {
		return m_networkManagementVectorLength;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidNetworkManagementVectorLength() throws TresosDBException {
		if(!isNetworkManagementVectorLengthValid()) {
			throw newInvalidQueryException("NetworkManagementVectorLength");
		}
		return getNetworkManagementVectorLength();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isNetworkManagementVectorLengthValid() {
		return (m_validMask & (1 << 4)) == (1 << 4);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isNetworkManagementVectorLengthOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setNetworkManagementVectorLengthInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 4);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setDynamicSlotIdlePhase(long dynamicSlotIdlePhase) throws TresosDBException {
		m_dynamicSlotIdlePhase = dynamicSlotIdlePhase;
		// Bit 5, mask value 32.
		m_validMask |= (1 << 5);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getDynamicSlotIdlePhase() {
		return m_dynamicSlotIdlePhase;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidDynamicSlotIdlePhase() throws TresosDBException {
		if(!isDynamicSlotIdlePhaseValid()) {
			throw newInvalidQueryException("DynamicSlotIdlePhase");
		}
		return getDynamicSlotIdlePhase();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isDynamicSlotIdlePhaseValid() {
		return (m_validMask & (1 << 5)) == (1 << 5);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isDynamicSlotIdlePhaseOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setDynamicSlotIdlePhaseInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 5);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setStaticSlotDuration(long staticSlotDuration) throws TresosDBException {
		m_staticSlotDuration = staticSlotDuration;
		// Bit 6, mask value 64.
		m_validMask |= (1 << 6);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getStaticSlotDuration() {
		return m_staticSlotDuration;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidStaticSlotDuration() throws TresosDBException {
		if(!isStaticSlotDurationValid()) {
			throw newInvalidQueryException("StaticSlotDuration");
		}
		return getStaticSlotDuration();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isStaticSlotDurationValid() {
		return (m_validMask & (1 << 6)) == (1 << 6);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isStaticSlotDurationOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setStaticSlotDurationInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 6);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setSymbolWindow(long symbolWindow) throws TresosDBException {
		m_symbolWindow = symbolWindow;
		// Bit 7, mask value 128.
		m_validMask |= (1 << 7);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getSymbolWindow() {
		return m_symbolWindow;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidSymbolWindow() throws TresosDBException {
		if(!isSymbolWindowValid()) {
			throw newInvalidQueryException("SymbolWindow");
		}
		return getSymbolWindow();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isSymbolWindowValid() {
		return (m_validMask & (1 << 7)) == (1 << 7);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isSymbolWindowOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setSymbolWindowInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 7);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setMaxWithoutClockCorrectionFatal(long maxWithoutClockCorrectionFatal) throws TresosDBException {
		m_maxWithoutClockCorrectionFatal = maxWithoutClockCorrectionFatal;
		// Bit 8, mask value 256.
		m_validMask |= (1 << 8);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getMaxWithoutClockCorrectionFatal() {
		return m_maxWithoutClockCorrectionFatal;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidMaxWithoutClockCorrectionFatal() throws TresosDBException {
		if(!isMaxWithoutClockCorrectionFatalValid()) {
			throw newInvalidQueryException("MaxWithoutClockCorrectionFatal");
		}
		return getMaxWithoutClockCorrectionFatal();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isMaxWithoutClockCorrectionFatalValid() {
		return (m_validMask & (1 << 8)) == (1 << 8);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isMaxWithoutClockCorrectionFatalOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setMaxWithoutClockCorrectionFatalInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 8);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setTransmissionStartSequenceDuration(long transmissionStartSequenceDuration) throws TresosDBException {
		m_transmissionStartSequenceDuration = transmissionStartSequenceDuration;
		// Bit 9, mask value 512.
		m_validMask |= (1 << 9);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getTransmissionStartSequenceDuration() {
		return m_transmissionStartSequenceDuration;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidTransmissionStartSequenceDuration() throws TresosDBException {
		if(!isTransmissionStartSequenceDurationValid()) {
			throw newInvalidQueryException("TransmissionStartSequenceDuration");
		}
		return getTransmissionStartSequenceDuration();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isTransmissionStartSequenceDurationValid() {
		return (m_validMask & (1 << 9)) == (1 << 9);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isTransmissionStartSequenceDurationOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setTransmissionStartSequenceDurationInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 9);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setMinislotDuration(long minislotDuration) throws TresosDBException {
		m_minislotDuration = minislotDuration;
		// Bit 10, mask value 1024.
		m_validMask |= (1 << 10);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getMinislotDuration() {
		return m_minislotDuration;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidMinislotDuration() throws TresosDBException {
		if(!isMinislotDurationValid()) {
			throw newInvalidQueryException("MinislotDuration");
		}
		return getMinislotDuration();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isMinislotDurationValid() {
		return (m_validMask & (1 << 10)) == (1 << 10);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isMinislotDurationOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setMinislotDurationInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 10);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setNetworkIdleTime(long networkIdleTime) throws TresosDBException {
		m_networkIdleTime = networkIdleTime;
		// Bit 11, mask value 2048.
		m_validMask |= (1 << 11);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getNetworkIdleTime() {
		return m_networkIdleTime;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidNetworkIdleTime() throws TresosDBException {
		if(!isNetworkIdleTimeValid()) {
			throw newInvalidQueryException("NetworkIdleTime");
		}
		return getNetworkIdleTime();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isNetworkIdleTimeValid() {
		return (m_validMask & (1 << 11)) == (1 << 11);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isNetworkIdleTimeOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setNetworkIdleTimeInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 11);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setListenNoise(long listenNoise) throws TresosDBException {
		m_listenNoise = listenNoise;
		// Bit 12, mask value 4096.
		m_validMask |= (1 << 12);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getListenNoise() {
		return m_listenNoise;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidListenNoise() throws TresosDBException {
		if(!isListenNoiseValid()) {
			throw newInvalidQueryException("ListenNoise");
		}
		return getListenNoise();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isListenNoiseValid() {
		return (m_validMask & (1 << 12)) == (1 << 12);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isListenNoiseOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setListenNoiseInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 12);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setCasRxLowMax(long casRxLowMax) throws TresosDBException {
		m_casRxLowMax = casRxLowMax;
		// Bit 13, mask value 8192.
		m_validMask |= (1 << 13);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getCasRxLowMax() {
		return m_casRxLowMax;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidCasRxLowMax() throws TresosDBException {
		if(!isCasRxLowMaxValid()) {
			throw newInvalidQueryException("CasRxLowMax");
		}
		return getCasRxLowMax();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isCasRxLowMaxValid() {
		return (m_validMask & (1 << 13)) == (1 << 13);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isCasRxLowMaxOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setCasRxLowMaxInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 13);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setMacroPerCycle(long macroPerCycle) throws TresosDBException {
		m_macroPerCycle = macroPerCycle;
		// Bit 14, mask value 16384.
		m_validMask |= (1 << 14);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getMacroPerCycle() {
		return m_macroPerCycle;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidMacroPerCycle() throws TresosDBException {
		if(!isMacroPerCycleValid()) {
			throw newInvalidQueryException("MacroPerCycle");
		}
		return getMacroPerCycle();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isMacroPerCycleValid() {
		return (m_validMask & (1 << 14)) == (1 << 14);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isMacroPerCycleOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setMacroPerCycleInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 14);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setNumberOfStaticSlots(long numberOfStaticSlots) throws TresosDBException {
		m_numberOfStaticSlots = numberOfStaticSlots;
		// Bit 15, mask value 32768.
		m_validMask |= (1 << 15);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getNumberOfStaticSlots() {
		return m_numberOfStaticSlots;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidNumberOfStaticSlots() throws TresosDBException {
		if(!isNumberOfStaticSlotsValid()) {
			throw newInvalidQueryException("NumberOfStaticSlots");
		}
		return getNumberOfStaticSlots();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isNumberOfStaticSlotsValid() {
		return (m_validMask & (1 << 15)) == (1 << 15);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isNumberOfStaticSlotsOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setNumberOfStaticSlotsInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 15);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setColdStartAttempts(long coldStartAttempts) throws TresosDBException {
		m_coldStartAttempts = coldStartAttempts;
		// Bit 16, mask value 65536.
		m_validMask |= (1 << 16);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getColdStartAttempts() {
		return m_coldStartAttempts;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidColdStartAttempts() throws TresosDBException {
		if(!isColdStartAttemptsValid()) {
			throw newInvalidQueryException("ColdStartAttempts");
		}
		return getColdStartAttempts();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isColdStartAttemptsValid() {
		return (m_validMask & (1 << 16)) == (1 << 16);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isColdStartAttemptsOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setColdStartAttemptsInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 16);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setPayloadLengthStatic(long payloadLengthStatic) throws TresosDBException {
		m_payloadLengthStatic = payloadLengthStatic;
		// Bit 17, mask value 131072.
		m_validMask |= (1 << 17);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getPayloadLengthStatic() {
		return m_payloadLengthStatic;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidPayloadLengthStatic() throws TresosDBException {
		if(!isPayloadLengthStaticValid()) {
			throw newInvalidQueryException("PayloadLengthStatic");
		}
		return getPayloadLengthStatic();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isPayloadLengthStaticValid() {
		return (m_validMask & (1 << 17)) == (1 << 17);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isPayloadLengthStaticOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setPayloadLengthStaticInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 17);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setNumberOfMinislots(long numberOfMinislots) throws TresosDBException {
		m_numberOfMinislots = numberOfMinislots;
		// Bit 18, mask value 262144.
		m_validMask |= (1 << 18);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getNumberOfMinislots() {
		return m_numberOfMinislots;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidNumberOfMinislots() throws TresosDBException {
		if(!isNumberOfMinislotsValid()) {
			throw newInvalidQueryException("NumberOfMinislots");
		}
		return getNumberOfMinislots();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isNumberOfMinislotsValid() {
		return (m_validMask & (1 << 18)) == (1 << 18);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isNumberOfMinislotsOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setNumberOfMinislotsInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 18);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setMaxWithoutClockCorrectionPassive(long maxWithoutClockCorrectionPassive) throws TresosDBException {
		m_maxWithoutClockCorrectionPassive = maxWithoutClockCorrectionPassive;
		// Bit 19, mask value 524288.
		m_validMask |= (1 << 19);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getMaxWithoutClockCorrectionPassive() {
		return m_maxWithoutClockCorrectionPassive;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidMaxWithoutClockCorrectionPassive() throws TresosDBException {
		if(!isMaxWithoutClockCorrectionPassiveValid()) {
			throw newInvalidQueryException("MaxWithoutClockCorrectionPassive");
		}
		return getMaxWithoutClockCorrectionPassive();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isMaxWithoutClockCorrectionPassiveValid() {
		return (m_validMask & (1 << 19)) == (1 << 19);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isMaxWithoutClockCorrectionPassiveOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setMaxWithoutClockCorrectionPassiveInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 19);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setActionPointOffset(long actionPointOffset) throws TresosDBException {
		m_actionPointOffset = actionPointOffset;
		// Bit 20, mask value 1048576.
		m_validMask |= (1 << 20);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getActionPointOffset() {
		return m_actionPointOffset;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidActionPointOffset() throws TresosDBException {
		if(!isActionPointOffsetValid()) {
			throw newInvalidQueryException("ActionPointOffset");
		}
		return getActionPointOffset();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isActionPointOffsetValid() {
		return (m_validMask & (1 << 20)) == (1 << 20);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isActionPointOffsetOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setActionPointOffsetInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 20);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setBit(double bit) throws TresosDBException {
		m_bit = bit;
		// Bit 21, mask value 2097152.
		m_validMask |= (1 << 21);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized double getBit() {
		return m_bit;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized double getValidBit() throws TresosDBException {
		if(!isBitValid()) {
			throw newInvalidQueryException("Bit");
		}
		return getBit();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isBitValid() {
		return (m_validMask & (1 << 21)) == (1 << 21);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isBitOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setBitInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 21);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setWakeupRxIdle(long wakeupRxIdle) throws TresosDBException {
		m_wakeupRxIdle = wakeupRxIdle;
		// Bit 22, mask value 4194304.
		m_validMask |= (1 << 22);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getWakeupRxIdle() {
		return m_wakeupRxIdle;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidWakeupRxIdle() throws TresosDBException {
		if(!isWakeupRxIdleValid()) {
			throw newInvalidQueryException("WakeupRxIdle");
		}
		return getWakeupRxIdle();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isWakeupRxIdleValid() {
		return (m_validMask & (1 << 22)) == (1 << 22);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isWakeupRxIdleOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setWakeupRxIdleInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 22);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setIgnoreAfterTx(long ignoreAfterTx) throws TresosDBException {
		m_ignoreAfterTx = ignoreAfterTx;
		// Bit 23, mask value 8388608.
		m_validMask |= (1 << 23);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getIgnoreAfterTx() {
		return m_ignoreAfterTx;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidIgnoreAfterTx() throws TresosDBException {
		if(!isIgnoreAfterTxValid()) {
			throw newInvalidQueryException("IgnoreAfterTx");
		}
		return getIgnoreAfterTx();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isIgnoreAfterTxValid() {
		return (m_validMask & (1 << 23)) == (1 << 23);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isIgnoreAfterTxOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setIgnoreAfterTxInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 23);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setWakeupTxIdle(long wakeupTxIdle) throws TresosDBException {
		m_wakeupTxIdle = wakeupTxIdle;
		// Bit 24, mask value 16777216.
		m_validMask |= (1 << 24);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getWakeupTxIdle() {
		return m_wakeupTxIdle;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidWakeupTxIdle() throws TresosDBException {
		if(!isWakeupTxIdleValid()) {
			throw newInvalidQueryException("WakeupTxIdle");
		}
		return getWakeupTxIdle();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isWakeupTxIdleValid() {
		return (m_validMask & (1 << 24)) == (1 << 24);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isWakeupTxIdleOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setWakeupTxIdleInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 24);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setDetectNitError(boolean detectNitError) throws TresosDBException {
		m_detectNitError = detectNitError;
		// Bit 25, mask value 33554432.
		m_validMask |= (1 << 25);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean getDetectNitError() {
		// Returns false on a new instance even though the value is invalid. getValidDetectNitError
		// tells that case apart from a stored false.
		return m_detectNitError;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean getValidDetectNitError() throws TresosDBException {
		if(!isDetectNitErrorValid()) {
			throw newInvalidQueryException("DetectNitError");
		}
		return getDetectNitError();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isDetectNitErrorValid() {
		return (m_validMask & (1 << 25)) == (1 << 25);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isDetectNitErrorOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setDetectNitErrorInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 25);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setSafetyMargin(long safetyMargin) throws TresosDBException {
		m_safetyMargin = safetyMargin;
		m_validMask |= (1 << 26);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getSafetyMargin() {
		return m_safetyMargin;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidSafetyMargin() throws TresosDBException {
		if(!isSafetyMarginValid()) {
			throw newInvalidQueryException("SafetyMargin");
		}
		return getSafetyMargin();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isSafetyMarginValid() {
		return (m_validMask & (1 << 26)) == (1 << 26);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isSafetyMarginOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setSafetyMarginInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 26);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setWakeupTxActive(long wakeupTxActive) throws TresosDBException {
		m_wakeupTxActive = wakeupTxActive;
		// Bit 27, mask value 134217728.
		m_validMask |= (1 << 27);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getWakeupTxActive() {
		return m_wakeupTxActive;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidWakeupTxActive() throws TresosDBException {
		if(!isWakeupTxActiveValid()) {
			throw newInvalidQueryException("WakeupTxActive");
		}
		return getWakeupTxActive();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isWakeupTxActiveValid() {
		return (m_validMask & (1 << 27)) == (1 << 27);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isWakeupTxActiveOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setWakeupTxActiveInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 27);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setOffsetCorrectionStart(long offsetCorrectionStart) throws TresosDBException {
		m_offsetCorrectionStart = offsetCorrectionStart;
		// Bit 28, mask value 268435456.
		m_validMask |= (1 << 28);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getOffsetCorrectionStart() {
		return m_offsetCorrectionStart;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidOffsetCorrectionStart() throws TresosDBException {
		if(!isOffsetCorrectionStartValid()) {
			throw newInvalidQueryException("OffsetCorrectionStart");
		}
		return getOffsetCorrectionStart();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isOffsetCorrectionStartValid() {
		return (m_validMask & (1 << 28)) == (1 << 28);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isOffsetCorrectionStartOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setOffsetCorrectionStartInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 28);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setWakeupRxLow(long wakeupRxLow) throws TresosDBException {
		m_wakeupRxLow = wakeupRxLow;
		// Bit 29, mask value 536870912.
		m_validMask |= (1 << 29);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getWakeupRxLow() {
		return m_wakeupRxLow;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidWakeupRxLow() throws TresosDBException {
		if(!isWakeupRxLowValid()) {
			throw newInvalidQueryException("WakeupRxLow");
		}
		return getWakeupRxLow();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isWakeupRxLowValid() {
		return (m_validMask & (1 << 29)) == (1 << 29);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isWakeupRxLowOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setWakeupRxLowInvalid() throws TresosDBException {
		m_validMask &= ~(1 << 29);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setSymbolWindowActionPointOffset(long symbolWindowActionPointOffset) throws TresosDBException {
		m_symbolWindowActionPointOffset = symbolWindowActionPointOffset;
		// Bit 30, mask value 1073741824. This is the largest positive int shift, so widening it to
		// long adds no extra bits.
		m_validMask |= (1 << 30);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getSymbolWindowActionPointOffset() {
		return m_symbolWindowActionPointOffset;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidSymbolWindowActionPointOffset() throws TresosDBException {
		if(!isSymbolWindowActionPointOffsetValid()) {
			throw newInvalidQueryException("SymbolWindowActionPointOffset");
		}
		return getSymbolWindowActionPointOffset();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isSymbolWindowActionPointOffsetValid() {
		return (m_validMask & (1 << 30)) == (1 << 30);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isSymbolWindowActionPointOffsetOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setSymbolWindowActionPointOffsetInvalid() throws TresosDBException {
		// ~(1 << 30) is a negative int, so widening it to long keeps bits 32 to 63 set. The AND
		// therefore leaves bits 31 to 34 untouched.
		m_validMask &= ~(1 << 30);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setCycleCountMax(long cycleCountMax) throws TresosDBException {
		m_cycleCountMax = cycleCountMax;
		// A long shift is needed from here on. As an int, 1 << 31 is negative and would widen to a
		// long with bits 31 to 63 all set, marking this attribute and the three after it valid at
		// once.
		m_validMask |= (1L << 31);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getCycleCountMax() {
		return m_cycleCountMax;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidCycleCountMax() throws TresosDBException {
		if(!isCycleCountMaxValid()) {
			throw newInvalidQueryException("CycleCountMax");
		}
		return getCycleCountMax();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isCycleCountMaxValid() {
		// Tests bit 31 alone, with mask value 2147483648.
		return (m_validMask & (1L << 31)) == (1L << 31);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isCycleCountMaxOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setCycleCountMaxInvalid() throws TresosDBException {
		// ~(1L << 31) clears only bit 31. The int form ~(1 << 31) is 0x7FFFFFFF, which widened to
		// long would also clear bits 32 to 34 and so invalidate the next three attributes.
		m_validMask &= ~(1L << 31);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setSyncFrameIdCountMax(long syncFrameIdCountMax) throws TresosDBException {
		m_syncFrameIdCountMax = syncFrameIdCountMax;
		// Bit 32, mask value 4294967296. With an int, 1 << 32 would shift by 32 mod 32 and yield
		// 1, which is cycle's bit.
		m_validMask |= (1L << 32);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getSyncFrameIdCountMax() {
		return m_syncFrameIdCountMax;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidSyncFrameIdCountMax() throws TresosDBException {
		if(!isSyncFrameIdCountMaxValid()) {
			throw newInvalidQueryException("SyncFrameIdCountMax");
		}
		return getSyncFrameIdCountMax();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isSyncFrameIdCountMaxValid() {
		// Needs the long literal for the same reason. An int shift would test bit 0 instead.
		return (m_validMask & (1L << 32)) == (1L << 32);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isSyncFrameIdCountMaxOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setSyncFrameIdCountMaxInvalid() throws TresosDBException {
		m_validMask &= ~(1L << 32);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setWakeupRxWindow(long wakeupRxWindow) throws TresosDBException {
		m_wakeupRxWindow = wakeupRxWindow;
		// Bit 33, mask value 8589934592.
		m_validMask |= (1L << 33);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getWakeupRxWindow() {
		return m_wakeupRxWindow;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidWakeupRxWindow() throws TresosDBException {
		if(!isWakeupRxWindowValid()) {
			throw newInvalidQueryException("WakeupRxWindow");
		}
		return getWakeupRxWindow();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isWakeupRxWindowValid() {
		return (m_validMask & (1L << 33)) == (1L << 33);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isWakeupRxWindowOptional() {
		return false;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setWakeupRxWindowInvalid() throws TresosDBException {
		m_validMask &= ~(1L << 33);
		dbSave();
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setTranceiverStandbyDelay(double tranceiverStandbyDelay) throws TresosDBException {
		m_tranceiverStandbyDelay = tranceiverStandbyDelay;
		// Bit 34, mask value 17179869184. This is the highest bit in use, so the mask's upper 29
		// bits stay zero.
		m_validMask |= (1L << 34);
		dbSave();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized double getTranceiverStandbyDelay() {
		return m_tranceiverStandbyDelay;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized double getValidTranceiverStandbyDelay() throws TresosDBException {
		if(!isTranceiverStandbyDelayValid()) {
			throw newInvalidQueryException("TranceiverStandbyDelay");
		}
		return getTranceiverStandbyDelay();
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isTranceiverStandbyDelayValid() {
		return (m_validMask & (1L << 34)) == (1L << 34);
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isTranceiverStandbyDelayOptional() {
		// The second of the two optional attributes declared in this class.
		return true;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setTranceiverStandbyDelayInvalid() throws TresosDBException {
		m_validMask &= ~(1L << 34);
		// Clears bit 34 only. The stored double is kept, and the next save writes NULL.
		dbSave();
	}
	

	
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the entity types that may own a cluster. modelGetParent below resolves only the
		// ARPackage case.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public IClassEntity modelGetParent() {
		// The parent is the owning ARPackage, or null when none is set.
		IClassEntity parent = (IClassEntity) getARPackage();
		if(parent != null) {
			return parent;
		}
		return null;
	}

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelHasParent() { 
		// True exactly when an owning ARPackage is set.
		return modelGetParent() != null;
	}
	

	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public IClassEntity newInstance() {
		// Returns a fresh unsaved instance with a new UUID and no attributes, not a copy of this
		// one.
		return new FlexrayCluster();
	}

	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// Names the relation only for a physical channel whose parent is this cluster. Any other
		// entity, including a channel of another cluster, gets null.
		if (entity instanceof IPhysicalChannel && entity.modelGetParent() == this)
			return "physicalChannel";
		return null;
	}

	
	public boolean modelAcceptsChilds() { 
		// Always true, because physical channels can be added as children.
		return true;
	}

	
	/**
	 * A shared, unmodifiable list of child relation names, built on the first call to
	 * modelGetChildNames.
	 */
	private static List<String> s_modelChildNames = null;
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public List<String> modelGetChildNames() {
		// Built lazily on first use and shared by all instances afterwards.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {
				"physicalChannel"
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Returns a new list on every call, so changing it does not add or remove channels.
		results.addAll(getPhysicalChannels_().values());
		return results;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A null name makes the string switch throw NullPointerException. An unknown name throws
		// TresosDBException.
		switch (name) {
			case "physicalChannel": {
				results.addAll(getPhysicalChannels_().values());
				return results;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			case "physicalChannel": {
				// Rejects a child of the wrong type before anything changes.
				if (child instanceof IPhysicalChannel == false) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPhysicalChannel.class.getSimpleName());
				}
				// Goes through addPhysicalChannel, the same path as direct callers.
				addPhysicalChannel((IPhysicalChannel)child);
				return;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "physicalChannel": {
				if (child instanceof IPhysicalChannel == false) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPhysicalChannel.class.getSimpleName());
				}
				// Goes through removePhysicalChannel, the same path as direct callers.
				removePhysicalChannel((IPhysicalChannel)child);
				return;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "physicalChannel": {
				// physicalChannel holds many children, not a single one.
				return false;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "physicalChannel": {
				// physicalChannel is reported as splitable.
				return true;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "physicalChannel": {
				// The order of physical channels is reported as not significant.
				return false;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "physicalChannel": {
				// Reports the interface type that modelAddChild checks for.
				return IPhysicalChannel.class;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}
	

	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// This class declares no association references, so the name list is empty.
		return Collections.emptyList();
	}


	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	public List<IClassEntity> modelGetReferences() {
		// Returns a new empty list on every call.
		return new LinkedList<IClassEntity>();
	}

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Every name is rejected, because no association reference is declared.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	

	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			default: {
				// The switch has only a default branch, so every name throws.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			default: {
				// Every name throws, as no reference exists.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			default: {
				// Every name throws, as no reference exists.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			default: {
				// Adding any reference throws, whatever the name.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			default: {
				// Removing any reference throws, whatever the name.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			default: {
				// Every name throws, as no association exists.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}
	

	/**
	 * Shared cache for modelGetAttributeNames. Although it is declared among the reference
	 * methods, only that method uses it.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			default: {
				// Every name throws, as no association exists.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}
	

	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// The same 42 names in the same order as the dbLoad and dbSave lists, with the seven
			// inherited attributes first.
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"protocolName", "protocolVersion", "speed", "baudrate", "category", "uuid", "shortName", "cycle", "minislotActionPointOffset", "macrotickDuration", "sampleClockPeriod", "networkManagementVectorLength", "dynamicSlotIdlePhase", "staticSlotDuration", "symbolWindow", "maxWithoutClockCorrectionFatal", "transmissionStartSequenceDuration", "minislotDuration", "networkIdleTime", "listenNoise", "casRxLowMax", "macroPerCycle", "numberOfStaticSlots", "coldStartAttempts", "payloadLengthStatic", "numberOfMinislots", "maxWithoutClockCorrectionPassive", "actionPointOffset", "bit", "wakeupRxIdle", "ignoreAfterTx", "wakeupTxIdle", "detectNitError", "safetyMargin", "wakeupTxActive", "offsetCorrectionStart", "wakeupRxLow", "symbolWindowActionPointOffset", "cycleCountMax", "syncFrameIdCountMax", "wakeupRxWindow", "tranceiverStandbyDelay"
			});
			// Wrapped as unmodifiable, because this one list is handed to every caller.
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		// Returns an empty list for an invalid attribute and a one-element list otherwise, with
		// primitive values boxed. A valid cycle of 2.5, for example, gives [2.5].
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "protocolName": {
				if(isProtocolNameValid()) {
					results.add(getProtocolName());
				}
				break;
			}
			case "protocolVersion": {
				if(isProtocolVersionValid()) {
					results.add(getProtocolVersion());
				}
				break;
			}
			case "speed": {
				if(isSpeedValid()) {
					// Boxed as Long, the type modelAddAttribute expects for speed.
					results.add(Long.valueOf(getSpeed()));
				}
				break;
			}
			case "baudrate": {
				if(isBaudrateValid()) {
					// Added as the BigInteger itself, with no conversion.
					results.add(getBaudrate());
				}
				break;
			}
			case "category": {
				if(isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			}
			case "uuid": {
				if(isUuidValid()) {
					results.add(getUuid());
				}
				break;
			}
			case "shortName": {
				if(isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			}
			case "cycle": {
				if(isCycleValid()) {
					results.add(Double.valueOf(getCycle()));
				}
				break;
			}
			case "minislotActionPointOffset": {
				if(isMinislotActionPointOffsetValid()) {
					results.add(Long.valueOf(getMinislotActionPointOffset()));
				}
				break;
			}
			case "macrotickDuration": {
				if(isMacrotickDurationValid()) {
					results.add(Double.valueOf(getMacrotickDuration()));
				}
				break;
			}
			case "sampleClockPeriod": {
				if(isSampleClockPeriodValid()) {
					results.add(Double.valueOf(getSampleClockPeriod()));
				}
				break;
			}
			case "networkManagementVectorLength": {
				if(isNetworkManagementVectorLengthValid()) {
					results.add(Long.valueOf(getNetworkManagementVectorLength()));
				}
				break;
			}
			case "dynamicSlotIdlePhase": {
				if(isDynamicSlotIdlePhaseValid()) {
					results.add(Long.valueOf(getDynamicSlotIdlePhase()));
				}
				break;
			}
			case "staticSlotDuration": {
				if(isStaticSlotDurationValid()) {
					results.add(Long.valueOf(getStaticSlotDuration()));
				}
				break;
			}
			case "symbolWindow": {
				if(isSymbolWindowValid()) {
					results.add(Long.valueOf(getSymbolWindow()));
				}
				break;
			}
			case "maxWithoutClockCorrectionFatal": {
				if(isMaxWithoutClockCorrectionFatalValid()) {
					results.add(Long.valueOf(getMaxWithoutClockCorrectionFatal()));
				}
				break;
			}
			case "transmissionStartSequenceDuration": {
				if(isTransmissionStartSequenceDurationValid()) {
					results.add(Long.valueOf(getTransmissionStartSequenceDuration()));
				}
				break;
			}
			case "minislotDuration": {
				if(isMinislotDurationValid()) {
					results.add(Long.valueOf(getMinislotDuration()));
				}
				break;
			}
			case "networkIdleTime": {
				if(isNetworkIdleTimeValid()) {
					results.add(Long.valueOf(getNetworkIdleTime()));
				}
				break;
			}
			case "listenNoise": {
				if(isListenNoiseValid()) {
					results.add(Long.valueOf(getListenNoise()));
				}
				break;
			}
			case "casRxLowMax": {
				if(isCasRxLowMaxValid()) {
					results.add(Long.valueOf(getCasRxLowMax()));
				}
				break;
			}
			case "macroPerCycle": {
				if(isMacroPerCycleValid()) {
					results.add(Long.valueOf(getMacroPerCycle()));
				}
				break;
			}
			case "numberOfStaticSlots": {
				if(isNumberOfStaticSlotsValid()) {
					results.add(Long.valueOf(getNumberOfStaticSlots()));
				}
				break;
			}
			case "coldStartAttempts": {
				if(isColdStartAttemptsValid()) {
					results.add(Long.valueOf(getColdStartAttempts()));
				}
				break;
			}
			case "payloadLengthStatic": {
				if(isPayloadLengthStaticValid()) {
					results.add(Long.valueOf(getPayloadLengthStatic()));
				}
				break;
			}
			case "numberOfMinislots": {
				if(isNumberOfMinislotsValid()) {
					results.add(Long.valueOf(getNumberOfMinislots()));
				}
				break;
			}
			case "maxWithoutClockCorrectionPassive": {
				if(isMaxWithoutClockCorrectionPassiveValid()) {
					results.add(Long.valueOf(getMaxWithoutClockCorrectionPassive()));
				}
				break;
			}
			case "actionPointOffset": {
				if(isActionPointOffsetValid()) {
					results.add(Long.valueOf(getActionPointOffset()));
				}
				break;
			}
			case "bit": {
				if(isBitValid()) {
					results.add(Double.valueOf(getBit()));
				}
				break;
			}
			case "wakeupRxIdle": {
				if(isWakeupRxIdleValid()) {
					results.add(Long.valueOf(getWakeupRxIdle()));
				}
				break;
			}
			case "ignoreAfterTx": {
				if(isIgnoreAfterTxValid()) {
					results.add(Long.valueOf(getIgnoreAfterTx()));
				}
				break;
			}
			case "wakeupTxIdle": {
				if(isWakeupTxIdleValid()) {
					results.add(Long.valueOf(getWakeupTxIdle()));
				}
				break;
			}
			case "detectNitError": {
				if(isDetectNitErrorValid()) {
					// Boxed as Boolean, the type modelAddAttribute expects back.
					results.add(Boolean.valueOf(getDetectNitError()));
				}
				break;
			}
			case "safetyMargin": {
				if(isSafetyMarginValid()) {
					results.add(Long.valueOf(getSafetyMargin()));
				}
				break;
			}
			case "wakeupTxActive": {
				if(isWakeupTxActiveValid()) {
					results.add(Long.valueOf(getWakeupTxActive()));
				}
				break;
			}
			case "offsetCorrectionStart": {
				if(isOffsetCorrectionStartValid()) {
					results.add(Long.valueOf(getOffsetCorrectionStart()));
				}
				break;
			}
			case "wakeupRxLow": {
				if(isWakeupRxLowValid()) {
					results.add(Long.valueOf(getWakeupRxLow()));
				}
				break;
			}
			case "symbolWindowActionPointOffset": {
				if(isSymbolWindowActionPointOffsetValid()) {
					results.add(Long.valueOf(getSymbolWindowActionPointOffset()));
				}
				break;
			}
			case "cycleCountMax": {
				if(isCycleCountMaxValid()) {
					results.add(Long.valueOf(getCycleCountMax()));
				}
				break;
			}
			case "syncFrameIdCountMax": {
				if(isSyncFrameIdCountMaxValid()) {
					results.add(Long.valueOf(getSyncFrameIdCountMax()));
				}
				break;
			}
			case "wakeupRxWindow": {
				if(isWakeupRxWindowValid()) {
					results.add(Long.valueOf(getWakeupRxWindow()));
				}
				break;
			}
			case "tranceiverStandbyDelay": {
				if(isTranceiverStandbyDelayValid()) {
					results.add(Double.valueOf(getTranceiverStandbyDelay()));
				}
				break;
			}
			default: {
				// Unknown names throw instead of returning an empty list, so an empty list always
				// means a known but invalid attribute.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
		return results;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	public List<Object> modelGetAttributes() {
		// Returns values only, without names, in list order, and leaves invalid ones out, so
		// positions shift. With only shortName and cycle valid, the result is [shortName, cycle]
		// and cycle sits at index 1 instead of 7.
		List<Object> results = new LinkedList<Object>();
		if(isProtocolNameValid()) {
			results.add(getProtocolName());
		}
		if(isProtocolVersionValid()) {
			results.add(getProtocolVersion());
		}
		if(isSpeedValid()) {
			results.add(Long.valueOf(getSpeed()));
		}
		if(isBaudrateValid()) {
			results.add(getBaudrate());
		}
		if(isCategoryValid()) {
			results.add(getCategory());
		}
		if(isUuidValid()) {
			results.add(getUuid());
		}
		if(isShortNameValid()) {
			results.add(getShortName());
		}
		if(isCycleValid()) {
			results.add(Double.valueOf(getCycle()));
		}
		if(isMinislotActionPointOffsetValid()) {
			results.add(Long.valueOf(getMinislotActionPointOffset()));
		}
		if(isMacrotickDurationValid()) {
			results.add(Double.valueOf(getMacrotickDuration()));
		}
		if(isSampleClockPeriodValid()) {
			results.add(Double.valueOf(getSampleClockPeriod()));
		}
		if(isNetworkManagementVectorLengthValid()) {
			results.add(Long.valueOf(getNetworkManagementVectorLength()));
		}
		if(isDynamicSlotIdlePhaseValid()) {
			results.add(Long.valueOf(getDynamicSlotIdlePhase()));
		}
		if(isStaticSlotDurationValid()) {
			results.add(Long.valueOf(getStaticSlotDuration()));
		}
		if(isSymbolWindowValid()) {
			results.add(Long.valueOf(getSymbolWindow()));
		}
		if(isMaxWithoutClockCorrectionFatalValid()) {
			results.add(Long.valueOf(getMaxWithoutClockCorrectionFatal()));
		}
		if(isTransmissionStartSequenceDurationValid()) {
			results.add(Long.valueOf(getTransmissionStartSequenceDuration()));
		}
		if(isMinislotDurationValid()) {
			results.add(Long.valueOf(getMinislotDuration()));
		}
		if(isNetworkIdleTimeValid()) {
			results.add(Long.valueOf(getNetworkIdleTime()));
		}
		if(isListenNoiseValid()) {
			results.add(Long.valueOf(getListenNoise()));
		}
		if(isCasRxLowMaxValid()) {
			results.add(Long.valueOf(getCasRxLowMax()));
		}
		if(isMacroPerCycleValid()) {
			results.add(Long.valueOf(getMacroPerCycle()));
		}
		if(isNumberOfStaticSlotsValid()) {
			results.add(Long.valueOf(getNumberOfStaticSlots()));
		}
		if(isColdStartAttemptsValid()) {
			results.add(Long.valueOf(getColdStartAttempts()));
		}
		if(isPayloadLengthStaticValid()) {
			results.add(Long.valueOf(getPayloadLengthStatic()));
		}
		if(isNumberOfMinislotsValid()) {
			results.add(Long.valueOf(getNumberOfMinislots()));
		}
		if(isMaxWithoutClockCorrectionPassiveValid()) {
			results.add(Long.valueOf(getMaxWithoutClockCorrectionPassive()));
		}
		if(isActionPointOffsetValid()) {
			results.add(Long.valueOf(getActionPointOffset()));
		}
		if(isBitValid()) {
			results.add(Double.valueOf(getBit()));
		}
		if(isWakeupRxIdleValid()) {
			results.add(Long.valueOf(getWakeupRxIdle()));
		}
		if(isIgnoreAfterTxValid()) {
			results.add(Long.valueOf(getIgnoreAfterTx()));
		}
		if(isWakeupTxIdleValid()) {
			results.add(Long.valueOf(getWakeupTxIdle()));
		}
		if(isDetectNitErrorValid()) {
			results.add(Boolean.valueOf(getDetectNitError()));
		}
		if(isSafetyMarginValid()) {
			results.add(Long.valueOf(getSafetyMargin()));
		}
		if(isWakeupTxActiveValid()) {
			results.add(Long.valueOf(getWakeupTxActive()));
		}
		if(isOffsetCorrectionStartValid()) {
			results.add(Long.valueOf(getOffsetCorrectionStart()));
		}
		if(isWakeupRxLowValid()) {
			results.add(Long.valueOf(getWakeupRxLow()));
		}
		if(isSymbolWindowActionPointOffsetValid()) {
			results.add(Long.valueOf(getSymbolWindowActionPointOffset()));
		}
		if(isCycleCountMaxValid()) {
			results.add(Long.valueOf(getCycleCountMax()));
		}
		if(isSyncFrameIdCountMaxValid()) {
			results.add(Long.valueOf(getSyncFrameIdCountMax()));
		}
		if(isWakeupRxWindowValid()) {
			results.add(Long.valueOf(getWakeupRxWindow()));
		}
		if(isTranceiverStandbyDelayValid()) {
			results.add(Double.valueOf(getTranceiverStandbyDelay()));
		}
		// An empty list means that no attribute, inherited or own, is valid.
		return results;
	}
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		// value must be the boxed type matching the attribute. A String where Long is expected
		// throws ClassCastException, and null throws NullPointerException when a primitive is
		// unboxed. Each case calls the setter, so the change is saved at once for a persistent
		// instance.
		switch (name) {
			case "protocolName": {
				setProtocolName((String)value);
				break;
			}
			case "protocolVersion": {
				setProtocolVersion((String)value);
				break;
			}
			case "speed": {
				// speed must arrive as a Long. An Integer would fail the cast.
				setSpeed(((Long)value).longValue());
				break;
			}
			case "baudrate": {
				// baudrate takes a BigInteger, not a number of another type.
				setBaudrate((BigInteger)value);
				break;
			}
			case "category": {
				setCategory((String)value);
				break;
			}
			case "uuid": {
				setUuid((String)value);
				break;
			}
			case "shortName": {
				setShortName((String)value);
				break;
			}
			case "cycle": {
				setCycle(((Double)value).doubleValue());
				break;
			}
			case "minislotActionPointOffset": {
				setMinislotActionPointOffset(((Long)value).longValue());
				break;
			}
			case "macrotickDuration": {
				setMacrotickDuration(((Double)value).doubleValue());
				break;
			}
			case "sampleClockPeriod": {
				setSampleClockPeriod(((Double)value).doubleValue());
				break;
			}
			case "networkManagementVectorLength": {
				setNetworkManagementVectorLength(((Long)value).longValue());
				break;
			}
			case "dynamicSlotIdlePhase": {
				setDynamicSlotIdlePhase(((Long)value).longValue());
				break;
			}
			case "staticSlotDuration": {
				setStaticSlotDuration(((Long)value).longValue());
				break;
			}
			case "symbolWindow": {
				setSymbolWindow(((Long)value).longValue());
				break;
			}
			case "maxWithoutClockCorrectionFatal": {
				setMaxWithoutClockCorrectionFatal(((Long)value).longValue());
				break;
			}
			case "transmissionStartSequenceDuration": {
				setTransmissionStartSequenceDuration(((Long)value).longValue());
				break;
			}
			case "minislotDuration": {
				setMinislotDuration(((Long)value).longValue());
				break;
			}
			case "networkIdleTime": {
				setNetworkIdleTime(((Long)value).longValue());
				break;
			}
			case "listenNoise": {
				setListenNoise(((Long)value).longValue());
				break;
			}
			case "casRxLowMax": {
				setCasRxLowMax(((Long)value).longValue());
				break;
			}
			case "macroPerCycle": {
				setMacroPerCycle(((Long)value).longValue());
				break;
			}
			case "numberOfStaticSlots": {
				setNumberOfStaticSlots(((Long)value).longValue());
				break;
			}
			case "coldStartAttempts": {
				setColdStartAttempts(((Long)value).longValue());
				break;
			}
			case "payloadLengthStatic": {
				setPayloadLengthStatic(((Long)value).longValue());
				break;
			}
			case "numberOfMinislots": {
				setNumberOfMinislots(((Long)value).longValue());
				break;
			}
			case "maxWithoutClockCorrectionPassive": {
				setMaxWithoutClockCorrectionPassive(((Long)value).longValue());
				break;
			}
			case "actionPointOffset": {
				setActionPointOffset(((Long)value).longValue());
				break;
			}
			case "bit": {
				setBit(((Double)value).doubleValue());
				break;
			}
			case "wakeupRxIdle": {
				setWakeupRxIdle(((Long)value).longValue());
				break;
			}
			case "ignoreAfterTx": {
				setIgnoreAfterTx(((Long)value).longValue());
				break;
			}
			case "wakeupTxIdle": {
				setWakeupTxIdle(((Long)value).longValue());
				break;
			}
			case "detectNitError": {
				// The only case that unboxes a Boolean.
				setDetectNitError(((Boolean)value).booleanValue());
				break;
			}
			case "safetyMargin": {
				setSafetyMargin(((Long)value).longValue());
				break;
			}
			case "wakeupTxActive": {
				setWakeupTxActive(((Long)value).longValue());
				break;
			}
			case "offsetCorrectionStart": {
				setOffsetCorrectionStart(((Long)value).longValue());
				break;
			}
			case "wakeupRxLow": {
				setWakeupRxLow(((Long)value).longValue());
				break;
			}
			case "symbolWindowActionPointOffset": {
				setSymbolWindowActionPointOffset(((Long)value).longValue());
				break;
			}
			case "cycleCountMax": {
				setCycleCountMax(((Long)value).longValue());
				break;
			}
			case "syncFrameIdCountMax": {
				setSyncFrameIdCountMax(((Long)value).longValue());
				break;
			}
			case "wakeupRxWindow": {
				setWakeupRxWindow(((Long)value).longValue());
				break;
			}
			case "tranceiverStandbyDelay": {
				setTranceiverStandbyDelay(((Double)value).doubleValue());
				break;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// value is ignored. Removing a single-valued attribute only marks it invalid, and the
		// setters' save writes NULL.
		switch (name) {
			case "protocolName": {
				setProtocolNameInvalid();
				break;
			}
			case "protocolVersion": {
				setProtocolVersionInvalid();
				break;
			}
			case "speed": {
				setSpeedInvalid();
				break;
			}
			case "baudrate": {
				setBaudrateInvalid();
				break;
			}
			case "category": {
				setCategoryInvalid();
				break;
			}
			case "uuid": {
				setUuidInvalid();
				break;
			}
			case "shortName": {
				setShortNameInvalid();
				break;
			}
			case "cycle": {
				setCycleInvalid();
				break;
			}
			case "minislotActionPointOffset": {
				setMinislotActionPointOffsetInvalid();
				break;
			}
			case "macrotickDuration": {
				setMacrotickDurationInvalid();
				break;
			}
			case "sampleClockPeriod": {
				setSampleClockPeriodInvalid();
				break;
			}
			case "networkManagementVectorLength": {
				setNetworkManagementVectorLengthInvalid();
				break;
			}
			case "dynamicSlotIdlePhase": {
				setDynamicSlotIdlePhaseInvalid();
				break;
			}
			case "staticSlotDuration": {
				setStaticSlotDurationInvalid();
				break;
			}
			case "symbolWindow": {
				setSymbolWindowInvalid();
				break;
			}
			case "maxWithoutClockCorrectionFatal": {
				setMaxWithoutClockCorrectionFatalInvalid();
				break;
			}
			case "transmissionStartSequenceDuration": {
				setTransmissionStartSequenceDurationInvalid();
				break;
			}
			case "minislotDuration": {
				setMinislotDurationInvalid();
				break;
			}
			case "networkIdleTime": {
				setNetworkIdleTimeInvalid();
				break;
			}
			case "listenNoise": {
				setListenNoiseInvalid();
				break;
			}
			case "casRxLowMax": {
				setCasRxLowMaxInvalid();
				break;
			}
			case "macroPerCycle": {
				setMacroPerCycleInvalid();
				break;
			}
			case "numberOfStaticSlots": {
				setNumberOfStaticSlotsInvalid();
				break;
			}
			case "coldStartAttempts": {
				setColdStartAttemptsInvalid();
				break;
			}
			case "payloadLengthStatic": {
				setPayloadLengthStaticInvalid();
				break;
			}
			case "numberOfMinislots": {
				setNumberOfMinislotsInvalid();
				break;
			}
			case "maxWithoutClockCorrectionPassive": {
				setMaxWithoutClockCorrectionPassiveInvalid();
				break;
			}
			case "actionPointOffset": {
				setActionPointOffsetInvalid();
				break;
			}
			case "bit": {
				setBitInvalid();
				break;
			}
			case "wakeupRxIdle": {
				setWakeupRxIdleInvalid();
				break;
			}
			case "ignoreAfterTx": {
				setIgnoreAfterTxInvalid();
				break;
			}
			case "wakeupTxIdle": {
				setWakeupTxIdleInvalid();
				break;
			}
			case "detectNitError": {
				setDetectNitErrorInvalid();
				break;
			}
			case "safetyMargin": {
				setSafetyMarginInvalid();
				break;
			}
			case "wakeupTxActive": {
				setWakeupTxActiveInvalid();
				break;
			}
			case "offsetCorrectionStart": {
				setOffsetCorrectionStartInvalid();
				break;
			}
			case "wakeupRxLow": {
				setWakeupRxLowInvalid();
				break;
			}
			case "symbolWindowActionPointOffset": {
				setSymbolWindowActionPointOffsetInvalid();
				break;
			}
			case "cycleCountMax": {
				setCycleCountMaxInvalid();
				break;
			}
			case "syncFrameIdCountMax": {
				setSyncFrameIdCountMaxInvalid();
				break;
			}
			case "wakeupRxWindow": {
				setWakeupRxWindowInvalid();
				break;
			}
			case "tranceiverStandbyDelay": {
				setTranceiverStandbyDelayInvalid();
				break;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}
	

	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// Every attribute, inherited or own, is single-valued. Only an unknown name throws.
		switch (name) {
			case "protocolName": {
				return true;
			}
			case "protocolVersion": {
				return true;
			}
			case "speed": {
				return true;
			}
			case "baudrate": {
				return true;
			}
			case "category": {
				return true;
			}
			case "uuid": {
				return true;
			}
			case "shortName": {
				return true;
			}
			case "cycle": {
				return true;
			}
			case "minislotActionPointOffset": {
				return true;
			}
			case "macrotickDuration": {
				return true;
			}
			case "sampleClockPeriod": {
				return true;
			}
			case "networkManagementVectorLength": {
				return true;
			}
			case "dynamicSlotIdlePhase": {
				return true;
			}
			case "staticSlotDuration": {
				return true;
			}
			case "symbolWindow": {
				return true;
			}
			case "maxWithoutClockCorrectionFatal": {
				return true;
			}
			case "transmissionStartSequenceDuration": {
				return true;
			}
			case "minislotDuration": {
				return true;
			}
			case "networkIdleTime": {
				return true;
			}
			case "listenNoise": {
				return true;
			}
			case "casRxLowMax": {
				return true;
			}
			case "macroPerCycle": {
				return true;
			}
			case "numberOfStaticSlots": {
				return true;
			}
			case "coldStartAttempts": {
				return true;
			}
			case "payloadLengthStatic": {
				return true;
			}
			case "numberOfMinislots": {
				return true;
			}
			case "maxWithoutClockCorrectionPassive": {
				return true;
			}
			case "actionPointOffset": {
				return true;
			}
			case "bit": {
				return true;
			}
			case "wakeupRxIdle": {
				return true;
			}
			case "ignoreAfterTx": {
				return true;
			}
			case "wakeupTxIdle": {
				return true;
			}
			case "detectNitError": {
				return true;
			}
			case "safetyMargin": {
				return true;
			}
			case "wakeupTxActive": {
				return true;
			}
			case "offsetCorrectionStart": {
				return true;
			}
			case "wakeupRxLow": {
				return true;
			}
			case "symbolWindowActionPointOffset": {
				return true;
			}
			case "cycleCountMax": {
				return true;
			}
			case "syncFrameIdCountMax": {
				return true;
			}
			case "wakeupRxWindow": {
				return true;
			}
			case "tranceiverStandbyDelay": {
				return true;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	
	/**
	 * Numeric attributes report primitive classes such as long.class, while modelGetAttribute
	 * returns and modelAddAttribute expects the boxed Long, Double and Boolean.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "protocolName": {
				return String.class;
			}
			case "protocolVersion": {
				return String.class;
			}
			case "speed": {
				return long.class;
			}
			case "baudrate": {
				// baudrate is the only non-primitive, non-String attribute.
				return BigInteger.class;
			}
			case "category": {
				return String.class;
			}
			case "uuid": {
				return String.class;
			}
			case "shortName": {
				return String.class;
			}
			case "cycle": {
				return double.class;
			}
			case "minislotActionPointOffset": {
				return long.class;
			}
			case "macrotickDuration": {
				return double.class;
			}
			case "sampleClockPeriod": {
				return double.class;
			}
			case "networkManagementVectorLength": {
				return long.class;
			}
			case "dynamicSlotIdlePhase": {
				return long.class;
			}
			case "staticSlotDuration": {
				return long.class;
			}
			case "symbolWindow": {
				return long.class;
			}
			case "maxWithoutClockCorrectionFatal": {
				return long.class;
			}
			case "transmissionStartSequenceDuration": {
				return long.class;
			}
			case "minislotDuration": {
				return long.class;
			}
			case "networkIdleTime": {
				return long.class;
			}
			case "listenNoise": {
				return long.class;
			}
			case "casRxLowMax": {
				return long.class;
			}
			case "macroPerCycle": {
				return long.class;
			}
			case "numberOfStaticSlots": {
				return long.class;
			}
			case "coldStartAttempts": {
				return long.class;
			}
			case "payloadLengthStatic": {
				return long.class;
			}
			case "numberOfMinislots": {
				return long.class;
			}
			case "maxWithoutClockCorrectionPassive": {
				return long.class;
			}
			case "actionPointOffset": {
				return long.class;
			}
			case "bit": {
				return double.class;
			}
			case "wakeupRxIdle": {
				return long.class;
			}
			case "ignoreAfterTx": {
				return long.class;
			}
			case "wakeupTxIdle": {
				return long.class;
			}
			case "detectNitError": {
				return boolean.class;
			}
			case "safetyMargin": {
				return long.class;
			}
			case "wakeupTxActive": {
				return long.class;
			}
			case "offsetCorrectionStart": {
				return long.class;
			}
			case "wakeupRxLow": {
				return long.class;
			}
			case "symbolWindowActionPointOffset": {
				return long.class;
			}
			case "cycleCountMax": {
				return long.class;
			}
			case "syncFrameIdCountMax": {
				return long.class;
			}
			case "wakeupRxWindow": {
				return long.class;
			}
			case "tranceiverStandbyDelay": {
				return double.class;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}
	

	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this type. The base class checks run first, then the
		// cluster-specific ones.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyFlexrayCluster(this, status);
		} else if (verifier == null) {
			// A missing verifier is recorded only when a status is given. Otherwise nothing
			// happens.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(FlexrayCluster.class.getName()));
			}
		} else {
			if (status != null) {
				// A verifier of another kind is reported by both class names. The checks do not
				// run.
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), FlexrayCluster.class.getName()));
			}
		}
	}
	
	
	
	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looks up by the literal name FlexrayCluster under the factory's model type, so a
		// subclass that inherits this method gets the same definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"FlexrayCluster");
	}
	

	/**
	 * <p>generated</p>
	 * {@inheritDoc}
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Uses the same literal entity name as the map lookup above. An unknown attribute name
		// yields whatever the registry returns for it.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlexrayCluster", attributeName);
	}
}
