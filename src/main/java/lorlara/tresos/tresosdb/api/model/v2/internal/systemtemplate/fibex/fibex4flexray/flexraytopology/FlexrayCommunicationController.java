/*
 * Maps one communication-controller entity and its FIFO-configuration children onto the
 * SYS2_CommunicationController table, where the CommunicationController_Type column holds
 * DB_DISCRIMINATOR_VALUE for rows of this class. The static dbClassLoad methods run a prepared
 * query and turn each row into a cached or reflectively constructed instance, optionally loading
 * its references afterwards; dbLoad copies one row's columns into the fields. Each attribute
 * setter shown here records presence in m_validMask (or as a non-null Long) and calls dbSave.
 * dbSave inserts or rewrites the whole row inside the caller's transaction, or inside one it opens
 * itself. Children are linked by a column in SYS2_FlexrayFifoConfiguration and loaded in one pass
 * that fills every controller named by the returned rows, with a flag kept in the entity cache.
 * The model* methods expose attributes and children by string name for generic tooling.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraytopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
import java.util.Set;
import java.util.UUID;

/**
 * Identity in the database is the inherited pair m_tresosDB and m_dbId, with a negative m_dbId
 * meaning unsaved. Primitive attributes record their presence as bits in m_validMask, while the
 * two Long key-slot attributes use null instead.
 */
public class FlexrayCommunicationController extends AbstractCommunicationController implements IPersistentEntity, IIdentifiableClassEntity, IFlexrayCommunicationController, IConstants, IModelElementNames
{
	/**
	 * Holds one presence bit per primitive attribute, from bit 0 (value 1, microPerCycle) up to
	 * bit 28 (value 268435456, externalSync), 29 bits in all. Because the mask starts at 0, every
	 * such attribute is invalid on a new object. Clearing a bit leaves the old value in the field,
	 * so the bit, not the field, tells whether a value exists.
	 */
	private long m_validMask = 0L;


	/**
	 * Used by newInstance(). It gives the object a fresh random UUID but no short name and no
	 * valid controller attributes.
	 */
	protected FlexrayCommunicationController()
	{
		// UUID (mandatory auto)
		setUuid(UUID.randomUUID().toString());
	}
	/**
	 * Public entry for building an unsaved controller. The name is checked by
	 * Assert.assertNotEmpty before any field is set.
	 */
	public FlexrayCommunicationController(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);

		// shortName (mandatory)
		setShortName(shortName);
		
		// UUID (mandatory auto)
		setUuid(UUID.randomUUID().toString());
	}	
	/**
	 * Reports the public interface rather than this implementation class, so callers that compare
	 * entity types see the API type.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IFlexrayCommunicationController.class;
	}

	/**
	 * Resolved once, at class initialisation, through the factory singleton. It is written as
	 * parameter 1 of every insert and update and compared with column 2 in dbLoad, so a row only
	 * loads into this class when its type column holds exactly this string.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FlexrayCommunicationController.class);
	/**
	 * Raw attribute storage. For every primitive field a default of 0, 0.0 or false looks the same
	 * as a real value unless the matching m_validMask bit is checked.
	 */
	protected long m_microPerCycle;
	protected long m_externRateCorrection;
	protected boolean m_keySlotUsedForStartUp;
	protected long m_delayCompensationB;
	protected long m_delayCompensationA;
	protected boolean m_keySlotUsedForSync;
	protected long m_clusterDriftDamping;
	protected long m_microInitialOffsetB;
	protected long m_acceptedStartupRange;
	protected long m_latestTX;
	protected double m_microtickDuration;
	protected long m_listenTimeout;
	protected boolean m_allowHaltDueToClock;
	protected long m_allowPassiveToActive;
	protected long m_maximumDynamicPayloadLength;
	protected long m_wakeUpPattern;
	/**
	 * Unlike the primitive attributes, presence is encoded as non-null, with no mask bit. The
	 * database column is a VARCHAR that holds the decimal text of the value.
	 */
	protected Long m_keySlotID;
	protected long m_samplesPerMicrotick;
	protected long m_externOffsetCorrection;
	protected long m_microInitialOffsetA;
	protected long m_decodingCorrection;
	protected long m_macroInitialOffsetA;
	protected long m_macroInitialOffsetB;
	protected long m_offsetCorrectionOut;
	protected long m_rateCorrectionOut;
	protected boolean m_nmVectorEarlyUpdate;
	/**
	 * Follows the same null-means-invalid rule and text column storage as m_keySlotID.
	 */
	protected Long m_secondKeySlotId;
	protected boolean m_twoKeySlotMode;
	protected boolean m_fallBackInternal;
	protected boolean m_keySlotOnlyEnabled;
	protected boolean m_externalSync;

	/* These constructors should not be called directly, they exist for implementation purposes.
	 * 
	 * Use the factory method {@link #newInstance}, class constructor or {@link #dbLoad} instead.
	 */
	@Deprecated /* implementation purpose */
	public FlexrayCommunicationController(final TresosDB tresosDB, final long id)
	{
		// Both fields are assigned before dbLoad because dbLoad throws when the ID is negative or
		// the database is null. TresosDBException escapes this constructor without a throws
		// clause, so it is unchecked.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	@Deprecated /* implementation purpose */
	public FlexrayCommunicationController(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes)
	{
		// Reads the cursor's current row without issuing a query. The caller must already have
		// advanced result, and attributes must list the column names in select order starting at
		// column 3.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(final TresosDB tresosDB)
	{
		// The identity comparison makes a repeated call with the same database do no work.
		if (m_tresosDB == tresosDB)
		{
			// already set
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// Only children already held in memory are re-attached. The set is read directly instead
		// of through getFlexrayFifos, so no database load is triggered here.
		if (m_flexrayFifos != null)
		{
			for (final IFlexrayFifoConfiguration child : m_flexrayFifos)
			{
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}
	/**
	 * Loads every controller row the ID-only query returns. Null attributes make each newly built
	 * instance run its own dbLoad query, one per row.
	 */
	public static LinkedHashSet<IFlexrayCommunicationController> dbClassLoadFlexrayCommunicationController(final TresosDB tresosDB, final boolean recurse) throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is kept in the accessor under this key; the first caller builds it and
		// later callers reuse it.
		PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayCommunicationController_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("FlexrayCommunicationController_selectIds", accessor.createSelectIds("SYS2_CommunicationController", "ID", "CommunicationController_Type", null));
		}

		return dbClassLoadFlexrayCommunicationController(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Looks up a single controller by ID. Returns null when no row matches, when the row's
	 * discriminator does not resolve to a controller type, or when binding the ID fails, in which
	 * case the error is queued on tresosDB.
	 */
	public static IFlexrayCommunicationController dbClassLoadFlexrayCommunicationController(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("FlexrayCommunicationController_selectClassById", accessor.createSelectRowById("SYS2_CommunicationController", "ID",
					"CommunicationController_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		final LinkedHashSet<IFlexrayCommunicationController> loadedClasses = dbClassLoadFlexrayCommunicationController(tresosDB, selectClassById, null, recurse);

		// Takes the first element in result order; a null or empty set gives null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload that does not collect referring IDs.
	 */
	public static LinkedHashSet<IFlexrayCommunicationController> dbClassLoadFlexrayCommunicationController(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse)
	{
		return dbClassLoadFlexrayCommunicationController(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs the statement and turns each row into a controller, skipping rows whose type does not
	 * resolve. Failures are queued on tresosDB, and whatever was collected so far is returned,
	 * never null. When referingIds is given, the last column of each row is read as the referring
	 * ID and paired with the instance, so the statement must place that column last.
	 */
	@SuppressWarnings("unchecked")
	public static LinkedHashSet<IFlexrayCommunicationController> dbClassLoadFlexrayCommunicationController(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IFlexrayCommunicationController>> referingIds) {
		final LinkedHashSet<IFlexrayCommunicationController> classes = new LinkedHashSet<IFlexrayCommunicationController>();

		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor monitor keeps the query and the whole cursor walk from
			// interleaving with other threads that use this accessor.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result is treated as an empty match, not as an error.
				if (result == null) {
					return classes;
				}

				// The column count is only read when pairs are wanted; with 4 columns, for
				// example, the referring ID comes from column 4. The -1 is never read, because the
				// pair branch is guarded by the same null test.
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final IFlexrayCommunicationController o = dbClassLoadCreateClassFlexrayCommunicationController(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}

					// As a LinkedHashSet, the result keeps row order and drops a second row that
					// resolves to the same cached instance.
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// References are loaded after the monitor block has ended, so those nested queries
			// start after this cursor is closed.
			if (recurse) {
				for (final IFlexrayCommunicationController o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Same as the set variant, but the result is keyed by short name.
	 */
	public static LinkedHashMap<String, IFlexrayCommunicationController> dbClassLoadIdentifiableFlexrayCommunicationController(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse)
	{
		return dbClassLoadIdentifiableFlexrayCommunicationController(tresosDB, statement, attributes, recurse, null);
	}
	
	@SuppressWarnings("unchecked")
	public static LinkedHashMap<String, IFlexrayCommunicationController> dbClassLoadIdentifiableFlexrayCommunicationController(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IFlexrayCommunicationController>> referingIds) {
		final LinkedHashMap<String, IFlexrayCommunicationController> classes = new LinkedHashMap<String, IFlexrayCommunicationController>();

		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}

				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final IFlexrayCommunicationController o = dbClassLoadCreateClassFlexrayCommunicationController(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}

					// A row with a short name already seen replaces the earlier value.
					// LinkedHashMap keeps the first key's position, so the newer object takes that
					// slot, and only it receives dbLoadReferenced when recurse is set.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (recurse) {
				for (final IFlexrayCommunicationController o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Builds or reuses one instance for the cursor's current row, expecting the ID in column 1 and
	 * the type discriminator in column 2. A discriminator the factory does not know, or one that
	 * maps to a class outside the controller interface, yields null, and callers skip the row.
	 */
	private static IFlexrayCommunicationController dbClassLoadCreateClassFlexrayCommunicationController(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
		try {
			final long id = result.getLong(1);

			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			final String discriminator = result.getString(2);
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null) {
				return null;
			}
			if (!IFlexrayCommunicationController.class.isAssignableFrom(type)) {
				return null;
			}

			// The cache is keyed on the base controller class. Any controller subtype already
			// cached with this ID is returned as it is, without re-reading the current row.
			IFlexrayCommunicationController o = (IFlexrayCommunicationController)accessor.getPersistentEntityCache().getEntity(AbstractCommunicationController.class, id);
			if (o == null) {
				try {
					Constructor<?> c;
					// With no attribute list, the (TresosDB, long) constructor is used and the new
					// object queries its own row. Otherwise the four-argument constructor reads
					// this cursor row, so each concrete type must expose both public constructors.
					if (attributes == null) {
						c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IFlexrayCommunicationController)c.newInstance(tresosDB, Long.valueOf(id));
					} else {
						c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IFlexrayCommunicationController)c.newInstance(tresosDB, Long.valueOf(id), result, attributes);
					}
					// Registering the object in the cache makes later loads of the same ID return
					// it instead of constructing another.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (final Exception e) {
					// Any reflection failure, including an exception thrown inside the constructor
					// (which reflection wraps), is rethrown as IllegalStateException with the
					// cause kept.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}

			return o;
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
	
	/**
	 * Reloads every attribute from the database with a query of its own.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Copies one row into the fields. Columns 1 and 2 hold the ID and the discriminator, and
	 * attribute values start at column 3 in the order of attributes, which is why each lookup adds
	 * 3 to indexOf. If both result and attributes are given, the caller's positioned cursor is
	 * used; if either is null, a fresh single-row query covers all 35 names. Returns false on a
	 * missing row, a type mismatch or an SQL failure.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// A negative ID marks an unsaved object, which has no row to read.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The whole read, including the cursor access, runs under the accessor monitor.
		synchronized (accessor) {
			boolean ownQuery = false;
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayCommunicationController_selectClassSingleAttributes");
				// This array fixes the column order of the select, and the indexOf arithmetic
				// below depends on it. For example, shortName is index 3 and is read from column
				// 6.
				final String[] attrs = {"wakeUpByControllerSupported", "category", "uuid", "shortName", "microPerCycle", "externRateCorrection", "keySlotUsedForStartUp", "delayCompensationB", "delayCompensationA", "keySlotUsedForSync", "clusterDriftDamping", "microInitialOffsetB", "acceptedStartupRange", "latestTX", "microtickDuration", "listenTimeout", "allowHaltDueToClock", "allowPassiveToActive", "maximumDynamicPayloadLength", "wakeUpPattern", "keySlotID", "samplesPerMicrotick", "externOffsetCorrection", "microInitialOffsetA", "decodingCorrection", "macroInitialOffsetA", "macroInitialOffsetB", "offsetCorrectionOut", "rateCorrectionOut", "nmVectorEarlyUpdate", "secondKeySlotId", "twoKeySlotMode", "fallBackInternal", "keySlotOnlyEnabled", "externalSync"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("FlexrayCommunicationController_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_CommunicationController", "ID", "CommunicationController_Type", attrs));
					}
					// The caller's list is replaced as well, so the index arithmetic matches the
					// statement just built even when only result was null.
					attributes = Arrays.asList(attrs);

					// The ID is the only parameter. The cached statement is shared, so it is bound
					// again on every call.
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// A missing row for this ID, or a null result, gives false without queuing an
					// error.
					if ((result == null) || (!result.next())) {
						return false;
					}
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try
			{
				final String discriminator = result.getString(2);
				// A row written for another controller type is refused, so an ID never loads into
				// the wrong class. The mismatch is queued as INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// While this flag is set, dbSave returns at once, so the setters called below only
				// fill fields and bits instead of writing each value back. The finally block
				// clears the flag on every exit path.
				m_dbLoop = true;

				int idx;

				// Every attribute follows this pattern: a column whose metadata type is Types.NULL
				// marks the attribute invalid, and otherwise the typed getter fills it. For this
				// first name the column is 0 + 3 = 3. Each name read here must appear in
				// attributes, because a missing one gives -1 + 3 = 2, the discriminator column.
				idx = attributes.indexOf("wakeUpByControllerSupported")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setWakeUpByControllerSupported(result.getBoolean(idx));
				} else {
					this.setWakeUpByControllerSupportedInvalid();
				}

				// category is index 1, so it is read from column 4; string attributes use
				// getString.
				idx = attributes.indexOf("category")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setCategory(result.getString(idx));
				} else {
					this.setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setUuid(result.getString(idx));
				} else {
					this.setUuidInvalid();
				}

				idx = attributes.indexOf("shortName")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setShortName(result.getString(idx));
				} else {
					this.setShortNameInvalid();
				}

				idx = attributes.indexOf("microPerCycle")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setMicroPerCycle(result.getLong(idx));
				} else {
					this.setMicroPerCycleInvalid();
				}

				idx = attributes.indexOf("externRateCorrection")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setExternRateCorrection(result.getLong(idx));
				} else {
					this.setExternRateCorrectionInvalid();
				}

				idx = attributes.indexOf("keySlotUsedForStartUp")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setKeySlotUsedForStartUp(result.getBoolean(idx));
				} else {
					this.setKeySlotUsedForStartUpInvalid();
				}

				idx = attributes.indexOf("delayCompensationB")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setDelayCompensationB(result.getLong(idx));
				} else {
					this.setDelayCompensationBInvalid();
				}

				idx = attributes.indexOf("delayCompensationA")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setDelayCompensationA(result.getLong(idx));
				} else {
					this.setDelayCompensationAInvalid();
				}

				idx = attributes.indexOf("keySlotUsedForSync")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setKeySlotUsedForSync(result.getBoolean(idx));
				} else {
					this.setKeySlotUsedForSyncInvalid();
				}

				idx = attributes.indexOf("clusterDriftDamping")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setClusterDriftDamping(result.getLong(idx));
				} else {
					this.setClusterDriftDampingInvalid();
				}

				idx = attributes.indexOf("microInitialOffsetB")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setMicroInitialOffsetB(result.getLong(idx));
				} else {
					this.setMicroInitialOffsetBInvalid();
				}

				idx = attributes.indexOf("acceptedStartupRange")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setAcceptedStartupRange(result.getLong(idx));
				} else {
					this.setAcceptedStartupRangeInvalid();
				}

				idx = attributes.indexOf("latestTX")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setLatestTX(result.getLong(idx));
				} else {
					this.setLatestTXInvalid();
				}

				// The only floating-point attribute. It is read with getDouble and written with
				// setDouble on save.
				idx = attributes.indexOf("microtickDuration")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setMicrotickDuration(result.getDouble(idx));
				} else {
					this.setMicrotickDurationInvalid();
				}

				idx = attributes.indexOf("listenTimeout")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setListenTimeout(result.getLong(idx));
				} else {
					this.setListenTimeoutInvalid();
				}

				idx = attributes.indexOf("allowHaltDueToClock")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setAllowHaltDueToClock(result.getBoolean(idx));
				} else {
					this.setAllowHaltDueToClockInvalid();
				}

				idx = attributes.indexOf("allowPassiveToActive")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setAllowPassiveToActive(result.getLong(idx));
				} else {
					this.setAllowPassiveToActiveInvalid();
				}

				idx = attributes.indexOf("maximumDynamicPayloadLength")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setMaximumDynamicPayloadLength(result.getLong(idx));
				} else {
					this.setMaximumDynamicPayloadLengthInvalid();
				}

				idx = attributes.indexOf("wakeUpPattern")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setWakeUpPattern(result.getLong(idx));
				} else {
					this.setWakeUpPatternInvalid();
				}

				// The key slot is stored as text and parsed with Long.valueOf. Text that is not a
				// decimal number throws NumberFormatException, which is not caught here but still
				// passes through the finally that clears m_dbLoop.
				idx = attributes.indexOf("keySlotID")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setKeySlotID(Long.valueOf(result.getString(idx)));
				} else {
					this.setKeySlotIDInvalid();
				}

				idx = attributes.indexOf("samplesPerMicrotick")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setSamplesPerMicrotick(result.getLong(idx));
				} else {
					this.setSamplesPerMicrotickInvalid();
				}

				idx = attributes.indexOf("externOffsetCorrection")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setExternOffsetCorrection(result.getLong(idx));
				} else {
					this.setExternOffsetCorrectionInvalid();
				}

				idx = attributes.indexOf("microInitialOffsetA")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setMicroInitialOffsetA(result.getLong(idx));
				} else {
					this.setMicroInitialOffsetAInvalid();
				}

				idx = attributes.indexOf("decodingCorrection")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setDecodingCorrection(result.getLong(idx));
				} else {
					this.setDecodingCorrectionInvalid();
				}

				idx = attributes.indexOf("macroInitialOffsetA")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setMacroInitialOffsetA(result.getLong(idx));
				} else {
					this.setMacroInitialOffsetAInvalid();
				}

				idx = attributes.indexOf("macroInitialOffsetB")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setMacroInitialOffsetB(result.getLong(idx));
				} else {
					this.setMacroInitialOffsetBInvalid();
				}

				idx = attributes.indexOf("offsetCorrectionOut")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setOffsetCorrectionOut(result.getLong(idx));
				} else {
					this.setOffsetCorrectionOutInvalid();
				}

				idx = attributes.indexOf("rateCorrectionOut")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setRateCorrectionOut(result.getLong(idx));
				} else {
					this.setRateCorrectionOutInvalid();
				}

				idx = attributes.indexOf("nmVectorEarlyUpdate")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setNmVectorEarlyUpdate(result.getBoolean(idx));
				} else {
					this.setNmVectorEarlyUpdateInvalid();
				}

				// Uses the same text-to-Long parsing as keySlotID.
				idx = attributes.indexOf("secondKeySlotId")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setSecondKeySlotId(Long.valueOf(result.getString(idx)));
				} else {
					this.setSecondKeySlotIdInvalid();
				}

				idx = attributes.indexOf("twoKeySlotMode")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setTwoKeySlotMode(result.getBoolean(idx));
				} else {
					this.setTwoKeySlotModeInvalid();
				}

				idx = attributes.indexOf("fallBackInternal")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setFallBackInternal(result.getBoolean(idx));
				} else {
					this.setFallBackInternalInvalid();
				}

				idx = attributes.indexOf("keySlotOnlyEnabled")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setKeySlotOnlyEnabled(result.getBoolean(idx));
				} else {
					this.setKeySlotOnlyEnabledInvalid();
				}

				// externalSync is the last of the 35 names, index 34, so it is read from column
				// 37.
				idx = attributes.indexOf("externalSync")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setExternalSync(result.getBoolean(idx));
				} else {
					this.setExternalSyncInvalid();
				}

				// A caller-supplied cursor belongs to the caller, who may still advance it to
				// further rows, so it is only closed when this method opened it.
				if (ownQuery) {
					result.close();
				}
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// Reached only after a successful read. The inherited custom-attribute field is
			// cleared here, while every failure path returns earlier and leaves it untouched.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads, without recursion, the ECU instance link kept by the superclass and the FIFO
	 * children. The static loaders call this on each instance when recurse is true.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		this.dbLoadEcuInstance(false);
		this.dbLoadFlexrayFifo(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// An object not yet attached or not yet saved is left alone, so setters on a fresh object
		// change only memory.
		if ((m_tresosDB != null) && (m_dbId >= 0L)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// Passes DB_SAVE_BOTH, so both the row and its associations are requested for the given
		// database.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Writes this object in one of three modes chosen by refs and m_dbId: associations only,
	 * insert of a new row, or update of the existing row. refs is a bit mask and must share at
	 * least one bit with DB_SAVE_BOTH. Nothing is written while dbLoad is filling fields, and
	 * database failures are queued on m_tresosDB rather than thrown.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Re-entry guard set by dbLoad; without it, each loaded column would trigger a write.
		if (m_dbLoop == true) {
			return;
		}
		// A persisted object cannot be moved: naming a database other than the one it is saved in
		// throws.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0L)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// An explicit database together with an existing ID means the row is already written, so
		// only a reference save (refs == DB_SAVE_ASSOCIATIONS) does anything. The no-argument dbSave() passes null
		// and so reaches the UPDATE path.
		if ((tresosDB != null) && (m_dbId >= 0L) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}

		// With no database passed, the current one is reused. Otherwise this object is attached to
		// the given one before anything is written, and it stays attached even if the save later
		// fails.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		IEntity parent = (IEntity)this.modelGetParent();
		// Only a parent in the same database is accepted; a controller whose ECU instance is
		// absent has no parent and passes.
		if ((parent != null) && (parent.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Records whether the caller already has a transaction open. In that case begin and commit
		// are skipped, so a save nested in a larger transaction commits with it, while a
		// standalone save is atomic on its own.
		final boolean hasTransaction = accessor.hasTransaction();

		try {
			if (hasTransaction == false) {
				accessor.beginTransaction();
			}

			// Association-only save. It needs an existing row and rewrites only the links to the
			// ECU instance and to the FIFO children.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0L) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveFlexrayFifo(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0L) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayCommunicationController_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("FlexrayCommunicationController_insertSingleAttributes", accessor.createInsertRow("SYS2_CommunicationController", "CommunicationController_Type", new String[]{"wakeUpByControllerSupported", "category", "uuid", "shortName", "microPerCycle", "externRateCorrection", "keySlotUsedForStartUp", "delayCompensationB", "delayCompensationA", "keySlotUsedForSync", "clusterDriftDamping", "microInitialOffsetB", "acceptedStartupRange", "latestTX", "microtickDuration", "listenTimeout", "allowHaltDueToClock", "allowPassiveToActive", "maximumDynamicPayloadLength", "wakeUpPattern", "keySlotID", "samplesPerMicrotick", "externOffsetCorrection", "microInitialOffsetA", "decodingCorrection", "macroInitialOffsetA", "macroInitialOffsetB", "offsetCorrectionOut", "rateCorrectionOut", "nmVectorEarlyUpdate", "secondKeySlotId", "twoKeySlotMode", "fallBackInternal", "keySlotOnlyEnabled", "externalSync"}));
					}

					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (this.isWakeUpByControllerSupportedValid()) {
						insertSingleAttributes.setBoolean(2, this.getWakeUpByControllerSupported());
					} else {
						// Invalid attributes are bound as SQL NULL with the column's type: BOOLEAN
						// for flags, VARCHAR for strings and key slots, INTEGER for whole numbers
						// and DOUBLE for the microtick duration.
						insertSingleAttributes.setNull(2, Types.BOOLEAN);
					}

					if (this.isCategoryValid()) {
						insertSingleAttributes.setString(3, this.getCategory());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}

					if (this.isUuidValid()) {
						insertSingleAttributes.setString(4, this.getUuid());
					} else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}

					if (this.isShortNameValid()) {
						insertSingleAttributes.setString(5, this.getShortName());
					} else {
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					}

					if (this.isMicroPerCycleValid()) {
						insertSingleAttributes.setLong(6, this.getMicroPerCycle());
					} else {
						insertSingleAttributes.setNull(6, Types.INTEGER);
					}

					if (this.isExternRateCorrectionValid()) {
						insertSingleAttributes.setLong(7, this.getExternRateCorrection());
					} else {
						insertSingleAttributes.setNull(7, Types.INTEGER);
					}

					if (this.isKeySlotUsedForStartUpValid()) {
						insertSingleAttributes.setBoolean(8, this.getKeySlotUsedForStartUp());
					} else {
						insertSingleAttributes.setNull(8, Types.BOOLEAN);
					}

					if (this.isDelayCompensationBValid()) {
						insertSingleAttributes.setLong(9, this.getDelayCompensationB());
					} else {
						insertSingleAttributes.setNull(9, Types.INTEGER);
					}

					if (this.isDelayCompensationAValid()) {
						insertSingleAttributes.setLong(10, this.getDelayCompensationA());
					} else {
						insertSingleAttributes.setNull(10, Types.INTEGER);
					}

					if (this.isKeySlotUsedForSyncValid()) {
						insertSingleAttributes.setBoolean(11, this.getKeySlotUsedForSync());
					} else {
						insertSingleAttributes.setNull(11, Types.BOOLEAN);
					}

					if (this.isClusterDriftDampingValid()) {
						insertSingleAttributes.setLong(12, this.getClusterDriftDamping());
					} else {
						insertSingleAttributes.setNull(12, Types.INTEGER);
					}

					if (this.isMicroInitialOffsetBValid()) {
						insertSingleAttributes.setLong(13, this.getMicroInitialOffsetB());
					} else {
						insertSingleAttributes.setNull(13, Types.INTEGER);
					}

					if (this.isAcceptedStartupRangeValid()) {
						insertSingleAttributes.setLong(14, this.getAcceptedStartupRange());
					} else {
						insertSingleAttributes.setNull(14, Types.INTEGER);
					}

					if (this.isLatestTXValid()) {
						insertSingleAttributes.setLong(15, this.getLatestTX());
					} else {
						insertSingleAttributes.setNull(15, Types.INTEGER);
					}

					if (this.isMicrotickDurationValid()) {
						insertSingleAttributes.setDouble(16, this.getMicrotickDuration());
					} else {
						insertSingleAttributes.setNull(16, Types.DOUBLE);
					}

					if (this.isListenTimeoutValid()) {
						insertSingleAttributes.setLong(17, this.getListenTimeout());
					} else {
						insertSingleAttributes.setNull(17, Types.INTEGER);
					}

					if (this.isAllowHaltDueToClockValid()) {
						insertSingleAttributes.setBoolean(18, this.getAllowHaltDueToClock());
					} else {
						insertSingleAttributes.setNull(18, Types.BOOLEAN);
					}

					if (this.isAllowPassiveToActiveValid()) {
						insertSingleAttributes.setLong(19, this.getAllowPassiveToActive());
					} else {
						insertSingleAttributes.setNull(19, Types.INTEGER);
					}

					if (this.isMaximumDynamicPayloadLengthValid()) {
						insertSingleAttributes.setLong(20, this.getMaximumDynamicPayloadLength());
					} else {
						insertSingleAttributes.setNull(20, Types.INTEGER);
					}

					if (this.isWakeUpPatternValid()) {
						insertSingleAttributes.setLong(21, this.getWakeUpPattern());
					} else {
						insertSingleAttributes.setNull(21, Types.INTEGER);
					}

					// The Long key slot is written as its decimal text, matching the Long.valueOf
					// parsing in dbLoad; a null field is what makes it invalid.
					if (this.isKeySlotIDValid()) {
						insertSingleAttributes.setString(22, this.getKeySlotID().toString());
					} else {
						insertSingleAttributes.setNull(22, Types.VARCHAR);
					}

					if (this.isSamplesPerMicrotickValid()) {
						insertSingleAttributes.setLong(23, this.getSamplesPerMicrotick());
					} else {
						insertSingleAttributes.setNull(23, Types.INTEGER);
					}

					if (this.isExternOffsetCorrectionValid()) {
						insertSingleAttributes.setLong(24, this.getExternOffsetCorrection());
					} else {
						insertSingleAttributes.setNull(24, Types.INTEGER);
					}

					if (this.isMicroInitialOffsetAValid()) {
						insertSingleAttributes.setLong(25, this.getMicroInitialOffsetA());
					} else {
						insertSingleAttributes.setNull(25, Types.INTEGER);
					}

					if (this.isDecodingCorrectionValid()) {
						insertSingleAttributes.setLong(26, this.getDecodingCorrection());
					} else {
						insertSingleAttributes.setNull(26, Types.INTEGER);
					}

					if (this.isMacroInitialOffsetAValid()) {
						insertSingleAttributes.setLong(27, this.getMacroInitialOffsetA());
					} else {
						insertSingleAttributes.setNull(27, Types.INTEGER);
					}

					if (this.isMacroInitialOffsetBValid()) {
						insertSingleAttributes.setLong(28, this.getMacroInitialOffsetB());
					} else {
						insertSingleAttributes.setNull(28, Types.INTEGER);
					}

					if (this.isOffsetCorrectionOutValid()) {
						insertSingleAttributes.setLong(29, this.getOffsetCorrectionOut());
					} else {
						insertSingleAttributes.setNull(29, Types.INTEGER);
					}

					if (this.isRateCorrectionOutValid()) {
						insertSingleAttributes.setLong(30, this.getRateCorrectionOut());
					} else {
						insertSingleAttributes.setNull(30, Types.INTEGER);
					}

					if (this.isNmVectorEarlyUpdateValid()) {
						insertSingleAttributes.setBoolean(31, this.getNmVectorEarlyUpdate());
					} else {
						insertSingleAttributes.setNull(31, Types.BOOLEAN);
					}

					if (this.isSecondKeySlotIdValid()) {
						insertSingleAttributes.setString(32, this.getSecondKeySlotId().toString());
					} else {
						insertSingleAttributes.setNull(32, Types.VARCHAR);
					}

					if (this.isTwoKeySlotModeValid()) {
						insertSingleAttributes.setBoolean(33, this.getTwoKeySlotMode());
					} else {
						insertSingleAttributes.setNull(33, Types.BOOLEAN);
					}

					if (this.isFallBackInternalValid()) {
						insertSingleAttributes.setBoolean(34, this.getFallBackInternal());
					} else {
						insertSingleAttributes.setNull(34, Types.BOOLEAN);
					}

					if (this.isKeySlotOnlyEnabledValid()) {
						insertSingleAttributes.setBoolean(35, this.getKeySlotOnlyEnabled());
					} else {
						insertSingleAttributes.setNull(35, Types.BOOLEAN);
					}

					// externalSync, the 35th name, is bound last, as parameter 36.
					if (this.isExternalSyncValid()) {
						insertSingleAttributes.setBoolean(36, this.getExternalSync());
					} else {
						insertSingleAttributes.setNull(36, Types.BOOLEAN);
					}

					// Any count other than exactly one inserted row queues an error and returns
					// before commit. The finally block then rolls back a transaction this call
					// opened.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated ID is fetched right after the insert. From here on, the m_dbId
					// checks treat the object as saved.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes need the new ID, so they are saved only once it is known.
				dbSaveCustomAttributes();

				// Cached so that loaders and FIFO link resolution find this instance instead of
				// building a second one for the same ID.
				accessor.getPersistentEntityCache().addEntity(this);
				// Saves children that are not yet in the database and writes each child's link
				// column, even when refs does not include associations.
				dbSaveFlexrayFifo(DB_SAVE_ENTITY);

				// When associations were requested too, the ECU and FIFO links are saved again in
				// association mode.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
					dbSaveFlexrayFifo(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// The UPDATE path rewrites every attribute column but never saves the FIFO
				// references. Those are written only by refs == DB_SAVE_ASSOCIATIONS or on insert.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayCommunicationController_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("FlexrayCommunicationController_updateSingleAttributes", accessor.createUpdateRow("SYS2_CommunicationController", "ID", "CommunicationController_Type", new String[]{"wakeUpByControllerSupported", "category", "uuid", "shortName", "microPerCycle", "externRateCorrection", "keySlotUsedForStartUp", "delayCompensationB", "delayCompensationA", "keySlotUsedForSync", "clusterDriftDamping", "microInitialOffsetB", "acceptedStartupRange", "latestTX", "microtickDuration", "listenTimeout", "allowHaltDueToClock", "allowPassiveToActive", "maximumDynamicPayloadLength", "wakeUpPattern", "keySlotID", "samplesPerMicrotick", "externOffsetCorrection", "microInitialOffsetA", "decodingCorrection", "macroInitialOffsetA", "macroInitialOffsetB", "offsetCorrectionOut", "rateCorrectionOut", "nmVectorEarlyUpdate", "secondKeySlotId", "twoKeySlotMode", "fallBackInternal", "keySlotOnlyEnabled", "externalSync"}));
					}

					// Same parameter layout as the insert, with the row ID added as parameter 37
					// to select the row.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (this.isWakeUpByControllerSupportedValid()) {
						updateSingleAttributes.setBoolean(2, this.getWakeUpByControllerSupported());
					} else {
						updateSingleAttributes.setNull(2, Types.BOOLEAN);
					}

					if (this.isCategoryValid()) {
						updateSingleAttributes.setString(3, this.getCategory());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}

					if (this.isUuidValid()) {
						updateSingleAttributes.setString(4, this.getUuid());
					} else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}

					if (this.isShortNameValid()) {
						updateSingleAttributes.setString(5, this.getShortName());
					} else {
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					}

					if (this.isMicroPerCycleValid()) {
						updateSingleAttributes.setLong(6, this.getMicroPerCycle());
					} else {
						updateSingleAttributes.setNull(6, Types.INTEGER);
					}

					if (this.isExternRateCorrectionValid()) {
						updateSingleAttributes.setLong(7, this.getExternRateCorrection());
					} else {
						updateSingleAttributes.setNull(7, Types.INTEGER);
					}

					if (this.isKeySlotUsedForStartUpValid()) {
						updateSingleAttributes.setBoolean(8, this.getKeySlotUsedForStartUp());
					} else {
						updateSingleAttributes.setNull(8, Types.BOOLEAN);
					}

					if (this.isDelayCompensationBValid()) {
						updateSingleAttributes.setLong(9, this.getDelayCompensationB());
					} else {
						updateSingleAttributes.setNull(9, Types.INTEGER);
					}

					if (this.isDelayCompensationAValid()) {
						updateSingleAttributes.setLong(10, this.getDelayCompensationA());
					} else {
						updateSingleAttributes.setNull(10, Types.INTEGER);
					}

					if (this.isKeySlotUsedForSyncValid()) {
						updateSingleAttributes.setBoolean(11, this.getKeySlotUsedForSync());
					} else {
						updateSingleAttributes.setNull(11, Types.BOOLEAN);
					}

					if (this.isClusterDriftDampingValid()) {
						updateSingleAttributes.setLong(12, this.getClusterDriftDamping());
					} else {
						updateSingleAttributes.setNull(12, Types.INTEGER);
					}

					if (this.isMicroInitialOffsetBValid()) {
						updateSingleAttributes.setLong(13, this.getMicroInitialOffsetB());
					} else {
						updateSingleAttributes.setNull(13, Types.INTEGER);
					}

					if (this.isAcceptedStartupRangeValid()) {
						updateSingleAttributes.setLong(14, this.getAcceptedStartupRange());
					} else {
						updateSingleAttributes.setNull(14, Types.INTEGER);
					}

					if (this.isLatestTXValid()) {
						updateSingleAttributes.setLong(15, this.getLatestTX());
					} else {
						updateSingleAttributes.setNull(15, Types.INTEGER);
					}

					if (this.isMicrotickDurationValid()) {
						updateSingleAttributes.setDouble(16, this.getMicrotickDuration());
					} else {
						updateSingleAttributes.setNull(16, Types.DOUBLE);
					}

					if (this.isListenTimeoutValid()) {
						updateSingleAttributes.setLong(17, this.getListenTimeout());
					} else {
						updateSingleAttributes.setNull(17, Types.INTEGER);
					}

					if (this.isAllowHaltDueToClockValid()) {
						updateSingleAttributes.setBoolean(18, this.getAllowHaltDueToClock());
					} else {
						updateSingleAttributes.setNull(18, Types.BOOLEAN);
					}

					if (this.isAllowPassiveToActiveValid()) {
						updateSingleAttributes.setLong(19, this.getAllowPassiveToActive());
					} else {
						updateSingleAttributes.setNull(19, Types.INTEGER);
					}

					if (this.isMaximumDynamicPayloadLengthValid()) {
						updateSingleAttributes.setLong(20, this.getMaximumDynamicPayloadLength());
					} else {
						updateSingleAttributes.setNull(20, Types.INTEGER);
					}

					if (this.isWakeUpPatternValid()) {
						updateSingleAttributes.setLong(21, this.getWakeUpPattern());
					} else {
						updateSingleAttributes.setNull(21, Types.INTEGER);
					}

					// Uses the same decimal text encoding as the insert.
					if (this.isKeySlotIDValid()) {
						updateSingleAttributes.setString(22, this.getKeySlotID().toString());
					} else {
						updateSingleAttributes.setNull(22, Types.VARCHAR);
					}

					if (this.isSamplesPerMicrotickValid()) {
						updateSingleAttributes.setLong(23, this.getSamplesPerMicrotick());
					} else {
						updateSingleAttributes.setNull(23, Types.INTEGER);
					}

					if (this.isExternOffsetCorrectionValid()) {
						updateSingleAttributes.setLong(24, this.getExternOffsetCorrection());
					} else {
						updateSingleAttributes.setNull(24, Types.INTEGER);
					}

					if (this.isMicroInitialOffsetAValid()) {
						updateSingleAttributes.setLong(25, this.getMicroInitialOffsetA());
					} else {
						updateSingleAttributes.setNull(25, Types.INTEGER);
					}

					if (this.isDecodingCorrectionValid()) {
						updateSingleAttributes.setLong(26, this.getDecodingCorrection());
					} else {
						updateSingleAttributes.setNull(26, Types.INTEGER);
					}

					if (this.isMacroInitialOffsetAValid()) {
						updateSingleAttributes.setLong(27, this.getMacroInitialOffsetA());
					} else {
						updateSingleAttributes.setNull(27, Types.INTEGER);
					}

					if (this.isMacroInitialOffsetBValid()) {
						updateSingleAttributes.setLong(28, this.getMacroInitialOffsetB());
					} else {
						updateSingleAttributes.setNull(28, Types.INTEGER);
					}

					if (this.isOffsetCorrectionOutValid()) {
						updateSingleAttributes.setLong(29, this.getOffsetCorrectionOut());
					} else {
						updateSingleAttributes.setNull(29, Types.INTEGER);
					}

					if (this.isRateCorrectionOutValid()) {
						updateSingleAttributes.setLong(30, this.getRateCorrectionOut());
					} else {
						updateSingleAttributes.setNull(30, Types.INTEGER);
					}

					if (this.isNmVectorEarlyUpdateValid()) {
						updateSingleAttributes.setBoolean(31, this.getNmVectorEarlyUpdate());
					} else {
						updateSingleAttributes.setNull(31, Types.BOOLEAN);
					}

					if (this.isSecondKeySlotIdValid()) {
						updateSingleAttributes.setString(32, this.getSecondKeySlotId().toString());
					} else {
						updateSingleAttributes.setNull(32, Types.VARCHAR);
					}

					if (this.isTwoKeySlotModeValid()) {
						updateSingleAttributes.setBoolean(33, this.getTwoKeySlotMode());
					} else {
						updateSingleAttributes.setNull(33, Types.BOOLEAN);
					}

					if (this.isFallBackInternalValid()) {
						updateSingleAttributes.setBoolean(34, this.getFallBackInternal());
					} else {
						updateSingleAttributes.setNull(34, Types.BOOLEAN);
					}

					if (this.isKeySlotOnlyEnabledValid()) {
						updateSingleAttributes.setBoolean(35, this.getKeySlotOnlyEnabled());
					} else {
						updateSingleAttributes.setNull(35, Types.BOOLEAN);
					}

					if (this.isExternalSyncValid()) {
						updateSingleAttributes.setBoolean(36, this.getExternalSync());
					} else {
						updateSingleAttributes.setNull(36, Types.BOOLEAN);
					}

					updateSingleAttributes.setLong(37, m_dbId);
					// A count other than one, for instance when no row has this ID, queues an
					// error and ends the save; a transaction opened here is rolled back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CommunicationController"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

			}

			if (hasTransaction == false) {
				// The commit is reached only on success; every early return above skips it.
				accessor.commitTransaction();
			}
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// After a successful commit no transaction remains. This rolls back only when this
			// call opened a transaction and left it open through an early return or an exception.
			if ((hasTransaction == false) && (accessor.hasTransaction())) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes this controller. It first detaches every FIFO child and the ECU instance link, then
	 * deletes the custom attributes and the row, and finally drops the object from the cache and
	 * marks it unsaved. On an unsaved object it does nothing.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent()) {
			return;
		}

		// Children are unlinked before the row is deleted, so their link columns no longer hold
		// the ID that is about to disappear.
		unsetAllFlexrayFifo();
		unsetAllEcuInstance();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (hasTransaction == false) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayCommunicationController_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("FlexrayCommunicationController_removeSingleAttributes", accessor.deleteRowById("SYS2_CommunicationController", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of affected rows is not examined; a failure is only queued.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (hasTransaction == false) {
				accessor.commitTransaction();
			}
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if ((hasTransaction == false) && (accessor.hasTransaction())) {
				accessor.rollbackTransaction();
			}
		}
		// These steps run whether or not the delete succeeded, so afterwards the object is
		// detached in memory. -1 is the unsaved marker that the m_dbId checks in dbLoad and dbSave
		// test for.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Returns the factory singleton, not a factory taken from the attached database.
		return TresosDBFactory.getInstance();
	}
	/**
	 * Null until the first dbLoadFlexrayFifo call on this object; each such call that returns
	 * normally leaves it non-null. A bulk load run from another controller may also fill it, and
	 * iteration follows insertion order.
	 */
	private LinkedHashSet<IFlexrayFifoConfiguration> m_flexrayFifos = null;

	/**
	 * Each setter has this shape: store the value, set its m_validMask bit (here bit 0, value 1),
	 * then call dbSave(). On a saved object this reaches the update path and rewrites all 35
	 * columns for one change; on an unsaved object, or during dbLoad, dbSave does nothing.
	 */
	public synchronized void setMicroPerCycle(long microPerCycle) throws TresosDBException
	{
		m_microPerCycle = microPerCycle;
		m_validMask |= 1L;
		dbSave();
	}
	/**
	 * Returns the raw field even when the attribute is invalid; a value never set reads as 0.
	 */
	public synchronized long getMicroPerCycle()
	{
		return m_microPerCycle;
	}
	/**
	 * Checked accessor. When the bit is clear, it throws the exception built by
	 * newInvalidQueryException with the attribute name.
	 */
	public synchronized long getValidMicroPerCycle() throws TresosDBException
	{
		if (!isMicroPerCycleValid()) {
			throw newInvalidQueryException("MicroPerCycle");
		}
		return getMicroPerCycle();
	}
	public synchronized boolean isMicroPerCycleValid()
	{
		// Mask test. With m_validMask = 5 (bits 0 and 2) this gives true, and
		// isKeySlotUsedForStartUpValid is true as well.
		return (m_validMask & 1L) == 1L;
	}
	public synchronized boolean isMicroPerCycleOptional()
	{
		// A constant answer that does not depend on the mask or on the stored value.
		return false;
	}
	public synchronized void setMicroPerCycleInvalid() throws TresosDBException
	{
		// Clears only the bit. The old value stays in the field, so getMicroPerCycle still returns
		// it while the saved column becomes NULL.
		m_validMask &= ~1L;
		dbSave();
	}
	/**
	 * Uses bit 1 (value 2). For example, a mask of 7 stays 7 after this call and becomes 5 after
	 * setExternRateCorrectionInvalid, since 7 & ~2 = 5.
	 */
	public synchronized void setExternRateCorrection(long externRateCorrection) throws TresosDBException
	{
		m_externRateCorrection = externRateCorrection;
		m_validMask |= 2L;
		dbSave();
	}
	public synchronized long getExternRateCorrection()
	{
		return m_externRateCorrection;
	}
	public synchronized long getValidExternRateCorrection() throws TresosDBException
	{
		if (!isExternRateCorrectionValid()) {
			throw newInvalidQueryException("ExternRateCorrection");
		}
		return getExternRateCorrection();
	}
	public synchronized boolean isExternRateCorrectionValid()
	{
		return (m_validMask & 2L) == 2L;
	}
	public synchronized boolean isExternRateCorrectionOptional()
	{
		return true;
	}
	public synchronized void setExternRateCorrectionInvalid() throws TresosDBException
	{
		m_validMask &= ~2L;
		dbSave();
	}
	/**
	 * Uses bit 2 (value 4). On save the flag is bound with setBoolean, or as a BOOLEAN NULL when
	 * invalid.
	 */
	public synchronized void setKeySlotUsedForStartUp(boolean keySlotUsedForStartUp) throws TresosDBException
	{
		m_keySlotUsedForStartUp = keySlotUsedForStartUp;
		m_validMask |= 4L;
		dbSave();
	}
	public synchronized boolean getKeySlotUsedForStartUp()
	{
		return m_keySlotUsedForStartUp;
	}
	public synchronized boolean getValidKeySlotUsedForStartUp() throws TresosDBException
	{
		if (!isKeySlotUsedForStartUpValid()) {
			throw newInvalidQueryException("KeySlotUsedForStartUp");
		}
		return getKeySlotUsedForStartUp();
	}
	public synchronized boolean isKeySlotUsedForStartUpValid()
	{
		return (m_validMask & 4L) == 4L;
	}
	public synchronized boolean isKeySlotUsedForStartUpOptional()
	{
		return false;
	}
	public synchronized void setKeySlotUsedForStartUpInvalid() throws TresosDBException
	{
		m_validMask &= ~4L;
		dbSave();
	}
	/**
	 * Uses bit 3 (value 8); the attribute reports itself optional.
	 */
	public synchronized void setDelayCompensationB(long delayCompensationB) throws TresosDBException
	{
		m_delayCompensationB = delayCompensationB;
		m_validMask |= 8L;
		dbSave();
	}
	public synchronized long getDelayCompensationB()
	{
		return m_delayCompensationB;
	}
	public synchronized long getValidDelayCompensationB() throws TresosDBException
	{
		if (!isDelayCompensationBValid()) {
			throw newInvalidQueryException("DelayCompensationB");
		}
		return getDelayCompensationB();
	}
	public synchronized boolean isDelayCompensationBValid()
	{
		return (m_validMask & 8L) == 8L;
	}
	public synchronized boolean isDelayCompensationBOptional()
	{
		return true;
	}
	public synchronized void setDelayCompensationBInvalid() throws TresosDBException
	{
		m_validMask &= ~8L;
		dbSave();
	}
	/**
	 * Uses bit 4 (value 16); like delayCompensationB, it reports itself optional.
	 */
	public synchronized void setDelayCompensationA(long delayCompensationA) throws TresosDBException
	{
		m_delayCompensationA = delayCompensationA;
		m_validMask |= 16L;
		dbSave();
	}
	public synchronized long getDelayCompensationA()
	{
		return m_delayCompensationA;
	}
	public synchronized long getValidDelayCompensationA() throws TresosDBException
	{
		if (!isDelayCompensationAValid()) {
			throw newInvalidQueryException("DelayCompensationA");
		}
		return getDelayCompensationA();
	}
	public synchronized boolean isDelayCompensationAValid()
	{
		return (m_validMask & 16L) == 16L;
	}
	public synchronized boolean isDelayCompensationAOptional()
	{
		return true;
	}
	public synchronized void setDelayCompensationAInvalid() throws TresosDBException
	{
		m_validMask &= ~16L;
		dbSave();
	}
	/**
	 * Uses bit 5 (value 32); its Optional method returns false.
	 */
	public synchronized void setKeySlotUsedForSync(boolean keySlotUsedForSync) throws TresosDBException
	{
		m_keySlotUsedForSync = keySlotUsedForSync;
		m_validMask |= 32L;
		dbSave();
	}
	public synchronized boolean getKeySlotUsedForSync()
	{
		return m_keySlotUsedForSync;
	}
	public synchronized boolean getValidKeySlotUsedForSync() throws TresosDBException
	{
		if (!isKeySlotUsedForSyncValid()) {
			throw newInvalidQueryException("KeySlotUsedForSync");
		}
		return getKeySlotUsedForSync();
	}
	public synchronized boolean isKeySlotUsedForSyncValid()
	{
		return (m_validMask & 32L) == 32L;
	}
	public synchronized boolean isKeySlotUsedForSyncOptional()
	{
		return false;
	}
	public synchronized void setKeySlotUsedForSyncInvalid() throws TresosDBException
	{
		m_validMask &= ~32L;
		dbSave();
	}
	/**
	 * Uses bit 6 (value 64); clearing it leaves the stored long in place.
	 */
	public synchronized void setClusterDriftDamping(long clusterDriftDamping) throws TresosDBException
	{
		m_clusterDriftDamping = clusterDriftDamping;
		m_validMask |= 64L;
		dbSave();
	}
	public synchronized long getClusterDriftDamping()
	{
		return m_clusterDriftDamping;
	}
	public synchronized long getValidClusterDriftDamping() throws TresosDBException
	{
		if (!isClusterDriftDampingValid()) {
			throw newInvalidQueryException("ClusterDriftDamping");
		}
		return getClusterDriftDamping();
	}
	public synchronized boolean isClusterDriftDampingValid()
	{
		return (m_validMask & 64L) == 64L;
	}
	public synchronized boolean isClusterDriftDampingOptional()
	{
		return false;
	}
	public synchronized void setClusterDriftDampingInvalid() throws TresosDBException
	{
		m_validMask &= ~64L;
		dbSave();
	}
	/**
	 * Uses bit 7 (value 128), while microInitialOffsetA uses bit 18; the bits follow field order,
	 * not name order.
	 */
	public synchronized void setMicroInitialOffsetB(long microInitialOffsetB) throws TresosDBException
	{
		m_microInitialOffsetB = microInitialOffsetB;
		m_validMask |= 128L;
		dbSave();
	}
	public synchronized long getMicroInitialOffsetB()
	{
		return m_microInitialOffsetB;
	}
	public synchronized long getValidMicroInitialOffsetB() throws TresosDBException
	{
		if (!isMicroInitialOffsetBValid()) {
			throw newInvalidQueryException("MicroInitialOffsetB");
		}
		return getMicroInitialOffsetB();
	}
	public synchronized boolean isMicroInitialOffsetBValid()
	{
		return (m_validMask & 128L) == 128L;
	}
	public synchronized boolean isMicroInitialOffsetBOptional()
	{
		return true;
	}
	public synchronized void setMicroInitialOffsetBInvalid() throws TresosDBException
	{
		m_validMask &= ~128L;
		dbSave();
	}
	/**
	 * Uses bit 8 (value 256); its Optional method returns false.
	 */
	public synchronized void setAcceptedStartupRange(long acceptedStartupRange) throws TresosDBException
	{
		m_acceptedStartupRange = acceptedStartupRange;
		m_validMask |= 256L;
		dbSave();
	}
	public synchronized long getAcceptedStartupRange()
	{
		return m_acceptedStartupRange;
	}
	public synchronized long getValidAcceptedStartupRange() throws TresosDBException
	{
		if (!isAcceptedStartupRangeValid()) {
			throw newInvalidQueryException("AcceptedStartupRange");
		}
		return getAcceptedStartupRange();
	}
	public synchronized boolean isAcceptedStartupRangeValid()
	{
		return (m_validMask & 256L) == 256L;
	}
	public synchronized boolean isAcceptedStartupRangeOptional()
	{
		return false;
	}
	public synchronized void setAcceptedStartupRangeInvalid() throws TresosDBException
	{
		m_validMask &= ~256L;
		dbSave();
	}
	/**
	 * Uses bit 9 (value 512); its Optional method returns false.
	 */
	public synchronized void setLatestTX(long latestTX) throws TresosDBException
	{
		m_latestTX = latestTX;
		m_validMask |= 512L;
		dbSave();
	}
	public synchronized long getLatestTX()
	{
		return m_latestTX;
	}
	public synchronized long getValidLatestTX() throws TresosDBException
	{
		if (!isLatestTXValid()) {
			throw newInvalidQueryException("LatestTX");
		}
		return getLatestTX();
	}
	public synchronized boolean isLatestTXValid()
	{
		return (m_validMask & 512L) == 512L;
	}
	public synchronized boolean isLatestTXOptional()
	{
		return false;
	}
	public synchronized void setLatestTXInvalid() throws TresosDBException
	{
		m_validMask &= ~512L;
		dbSave();
	}
	/**
	 * Uses bit 10 (value 1024). This is the only double attribute, so modelAddAttribute must
	 * receive a Double, and the column is bound as DOUBLE.
	 */
	public synchronized void setMicrotickDuration(double microtickDuration) throws TresosDBException
	{
		m_microtickDuration = microtickDuration;
		m_validMask |= 1024L;
		dbSave();
	}
	public synchronized double getMicrotickDuration()
	{
		return m_microtickDuration;
	}
	public synchronized double getValidMicrotickDuration() throws TresosDBException
	{
		if (!isMicrotickDurationValid()) {
			throw newInvalidQueryException("MicrotickDuration");
		}
		return getMicrotickDuration();
	}
	public synchronized boolean isMicrotickDurationValid()
	{
		return (m_validMask & 1024L) == 1024L;
	}
	public synchronized boolean isMicrotickDurationOptional()
	{
		return true;
	}
	public synchronized void setMicrotickDurationInvalid() throws TresosDBException
	{
		m_validMask &= ~1024L;
		dbSave();
	}
	/**
	 * Uses bit 11 (value 2048); its Optional method returns false.
	 */
	public synchronized void setListenTimeout(long listenTimeout) throws TresosDBException
	{
		m_listenTimeout = listenTimeout;
		m_validMask |= 2048L;
		dbSave();
	}
	public synchronized long getListenTimeout()
	{
		return m_listenTimeout;
	}
	public synchronized long getValidListenTimeout() throws TresosDBException
	{
		if (!isListenTimeoutValid()) {
			throw newInvalidQueryException("ListenTimeout");
		}
		return getListenTimeout();
	}
	public synchronized boolean isListenTimeoutValid()
	{
		return (m_validMask & 2048L) == 2048L;
	}
	public synchronized boolean isListenTimeoutOptional()
	{
		return false;
	}
	public synchronized void setListenTimeoutInvalid() throws TresosDBException
	{
		m_validMask &= ~2048L;
		dbSave();
	}
	/**
	 * Uses bit 12 (value 4096); the flag is bound as BOOLEAN on save.
	 */
	public synchronized void setAllowHaltDueToClock(boolean allowHaltDueToClock) throws TresosDBException
	{
		m_allowHaltDueToClock = allowHaltDueToClock;
		m_validMask |= 4096L;
		dbSave();
	}
	public synchronized boolean getAllowHaltDueToClock()
	{
		return m_allowHaltDueToClock;
	}
	public synchronized boolean getValidAllowHaltDueToClock() throws TresosDBException
	{
		if (!isAllowHaltDueToClockValid()) {
			throw newInvalidQueryException("AllowHaltDueToClock");
		}
		return getAllowHaltDueToClock();
	}
	public synchronized boolean isAllowHaltDueToClockValid()
	{
		return (m_validMask & 4096L) == 4096L;
	}
	public synchronized boolean isAllowHaltDueToClockOptional()
	{
		return false;
	}
	public synchronized void setAllowHaltDueToClockInvalid() throws TresosDBException
	{
		m_validMask &= ~4096L;
		dbSave();
	}
	/**
	 * Uses bit 13 (value 8192); the value is a long and is bound as INTEGER when invalid.
	 */
	public synchronized void setAllowPassiveToActive(long allowPassiveToActive) throws TresosDBException
	{
		m_allowPassiveToActive = allowPassiveToActive;
		m_validMask |= 8192L;
		dbSave();
	}
	public synchronized long getAllowPassiveToActive()
	{
		return m_allowPassiveToActive;
	}
	public synchronized long getValidAllowPassiveToActive() throws TresosDBException
	{
		if (!isAllowPassiveToActiveValid()) {
			throw newInvalidQueryException("AllowPassiveToActive");
		}
		return getAllowPassiveToActive();
	}
	public synchronized boolean isAllowPassiveToActiveValid()
	{
		return (m_validMask & 8192L) == 8192L;
	}
	public synchronized boolean isAllowPassiveToActiveOptional()
	{
		return true;
	}
	public synchronized void setAllowPassiveToActiveInvalid() throws TresosDBException
	{
		m_validMask &= ~8192L;
		dbSave();
	}
	/**
	 * Uses bit 14 (value 16384); its Optional method returns false.
	 */
	public synchronized void setMaximumDynamicPayloadLength(long maximumDynamicPayloadLength) throws TresosDBException
	{
		m_maximumDynamicPayloadLength = maximumDynamicPayloadLength;
		m_validMask |= 16384L;
		dbSave();
	}
	public synchronized long getMaximumDynamicPayloadLength()
	{
		return m_maximumDynamicPayloadLength;
	}
	public synchronized long getValidMaximumDynamicPayloadLength() throws TresosDBException
	{
		if (!isMaximumDynamicPayloadLengthValid()) {
			throw newInvalidQueryException("MaximumDynamicPayloadLength");
		}
		return getMaximumDynamicPayloadLength();
	}
	public synchronized boolean isMaximumDynamicPayloadLengthValid()
	{
		return (m_validMask & 16384L) == 16384L;
	}
	public synchronized boolean isMaximumDynamicPayloadLengthOptional()
	{
		return false;
	}
	public synchronized void setMaximumDynamicPayloadLengthInvalid() throws TresosDBException
	{
		m_validMask &= ~16384L;
		dbSave();
	}
	/**
	 * Uses bit 15 (value 32768); its Optional method returns false.
	 */
	public synchronized void setWakeUpPattern(long wakeUpPattern) throws TresosDBException
	{
		m_wakeUpPattern = wakeUpPattern;
		m_validMask |= 32768L;
		dbSave();
	}
	public synchronized long getWakeUpPattern()
	{
		return m_wakeUpPattern;
	}
	public synchronized long getValidWakeUpPattern() throws TresosDBException
	{
		if (!isWakeUpPatternValid()) {
			throw newInvalidQueryException("WakeUpPattern");
		}
		return getWakeUpPattern();
	}
	public synchronized boolean isWakeUpPatternValid()
	{
		return (m_validMask & 32768L) == 32768L;
	}
	public synchronized boolean isWakeUpPatternOptional()
	{
		return false;
	}
	public synchronized void setWakeUpPatternInvalid() throws TresosDBException
	{
		m_validMask &= ~32768L;
		dbSave();
	}
	/**
	 * No mask bit: the Long itself carries presence, so passing null has the same effect as
	 * setKeySlotIDInvalid. The bit sequence skips this attribute, and samplesPerMicrotick takes
	 * bit 16 next.
	 */
	public synchronized void setKeySlotID(Long keySlotID) throws TresosDBException
	{
		m_keySlotID = keySlotID;
		dbSave();
	}
	public synchronized Long getKeySlotID()
	{
		return m_keySlotID;
	}
	public synchronized Long getValidKeySlotID() throws TresosDBException
	{
		if (!isKeySlotIDValid()) {
			throw newInvalidQueryException("KeySlotID");
		}
		return getKeySlotID();
	}
	public synchronized boolean isKeySlotIDValid()
	{
		// Valid exactly when the stored Long is non-null.
		return m_keySlotID != null;
	}
	public synchronized boolean isKeySlotIDOptional()
	{
		return true;
	}
	public synchronized void setKeySlotIDInvalid() throws TresosDBException
	{
		// Nulling the field is the whole invalidation; no old value is kept.
		m_keySlotID = null;
		dbSave();
	}
	/**
	 * Uses bit 16 (value 65536), the next bit after wakeUpPattern, because keySlotID has none.
	 */
	public synchronized void setSamplesPerMicrotick(long samplesPerMicrotick) throws TresosDBException
	{
		m_samplesPerMicrotick = samplesPerMicrotick;
		m_validMask |= 65536L;
		dbSave();
	}
	public synchronized long getSamplesPerMicrotick()
	{
		return m_samplesPerMicrotick;
	}
	public synchronized long getValidSamplesPerMicrotick() throws TresosDBException
	{
		if (!isSamplesPerMicrotickValid()) {
			throw newInvalidQueryException("SamplesPerMicrotick");
		}
		return getSamplesPerMicrotick();
	}
	public synchronized boolean isSamplesPerMicrotickValid()
	{
		return (m_validMask & 65536L) == 65536L;
	}
	public synchronized boolean isSamplesPerMicrotickOptional()
	{
		return true;
	}
	public synchronized void setSamplesPerMicrotickInvalid() throws TresosDBException
	{
		m_validMask &= ~65536L;
		dbSave();
	}
	/**
	 * Uses bit 17 (value 131072); the attribute reports itself optional.
	 */
	public synchronized void setExternOffsetCorrection(long externOffsetCorrection) throws TresosDBException
	{
		m_externOffsetCorrection = externOffsetCorrection;
		m_validMask |= 131072L;
		dbSave();
	}
	public synchronized long getExternOffsetCorrection()
	{
		return m_externOffsetCorrection;
	}
	public synchronized long getValidExternOffsetCorrection() throws TresosDBException
	{
		if (!isExternOffsetCorrectionValid()) {
			throw newInvalidQueryException("ExternOffsetCorrection");
		}
		return getExternOffsetCorrection();
	}
	public synchronized boolean isExternOffsetCorrectionValid()
	{
		return (m_validMask & 131072L) == 131072L;
	}
	public synchronized boolean isExternOffsetCorrectionOptional()
	{
		return true;
	}
	public synchronized void setExternOffsetCorrectionInvalid() throws TresosDBException
	{
		m_validMask &= ~131072L;
		dbSave();
	}
	/**
	 * Uses bit 18 (value 262144); the attribute reports itself optional.
	 */
	public synchronized void setMicroInitialOffsetA(long microInitialOffsetA) throws TresosDBException
	{
		m_microInitialOffsetA = microInitialOffsetA;
		m_validMask |= 262144L;
		dbSave();
	}
	public synchronized long getMicroInitialOffsetA()
	{
		return m_microInitialOffsetA;
	}
	public synchronized long getValidMicroInitialOffsetA() throws TresosDBException
	{
		if (!isMicroInitialOffsetAValid()) {
			throw newInvalidQueryException("MicroInitialOffsetA");
		}
		return getMicroInitialOffsetA();
	}
	public synchronized boolean isMicroInitialOffsetAValid()
	{
		return (m_validMask & 262144L) == 262144L;
	}
	public synchronized boolean isMicroInitialOffsetAOptional()
	{
		return true;
	}
	public synchronized void setMicroInitialOffsetAInvalid() throws TresosDBException
	{
		m_validMask &= ~262144L;
		dbSave();
	}
	/**
	 * Uses bit 19 (value 524288); its Optional method returns false.
	 */
	public synchronized void setDecodingCorrection(long decodingCorrection) throws TresosDBException
	{
		m_decodingCorrection = decodingCorrection;
		m_validMask |= 524288L;
		dbSave();
	}
	public synchronized long getDecodingCorrection()
	{
		return m_decodingCorrection;
	}
	public synchronized long getValidDecodingCorrection() throws TresosDBException
	{
		if (!isDecodingCorrectionValid()) {
			throw newInvalidQueryException("DecodingCorrection");
		}
		return getDecodingCorrection();
	}
	public synchronized boolean isDecodingCorrectionValid()
	{
		return (m_validMask & 524288L) == 524288L;
	}
	public synchronized boolean isDecodingCorrectionOptional()
	{
		return false;
	}
	public synchronized void setDecodingCorrectionInvalid() throws TresosDBException
	{
		m_validMask &= ~524288L;
		dbSave();
	}
	/**
	 * Uses bit 20 (value 1048576); the attribute reports itself optional.
	 */
	public synchronized void setMacroInitialOffsetA(long macroInitialOffsetA) throws TresosDBException
	{
		m_macroInitialOffsetA = macroInitialOffsetA;
		m_validMask |= 1048576L;
		dbSave();
	}
	public synchronized long getMacroInitialOffsetA()
	{
		return m_macroInitialOffsetA;
	}
	public synchronized long getValidMacroInitialOffsetA() throws TresosDBException
	{
		if (!isMacroInitialOffsetAValid()) {
			throw newInvalidQueryException("MacroInitialOffsetA");
		}
		return getMacroInitialOffsetA();
	}
	public synchronized boolean isMacroInitialOffsetAValid()
	{
		return (m_validMask & 1048576L) == 1048576L;
	}
	public synchronized boolean isMacroInitialOffsetAOptional()
	{
		return true;
	}
	public synchronized void setMacroInitialOffsetAInvalid() throws TresosDBException
	{
		m_validMask &= ~1048576L;
		dbSave();
	}
	/**
	 * Uses bit 21 (value 2097152); the attribute reports itself optional.
	 */
	public synchronized void setMacroInitialOffsetB(long macroInitialOffsetB) throws TresosDBException
	{
		m_macroInitialOffsetB = macroInitialOffsetB;
		m_validMask |= 2097152L;
		dbSave();
	}
	public synchronized long getMacroInitialOffsetB()
	{
		return m_macroInitialOffsetB;
	}
	public synchronized long getValidMacroInitialOffsetB() throws TresosDBException
	{
		if (!isMacroInitialOffsetBValid()) {
			throw newInvalidQueryException("MacroInitialOffsetB");
		}
		return getMacroInitialOffsetB();
	}
	public synchronized boolean isMacroInitialOffsetBValid()
	{
		return (m_validMask & 2097152L) == 2097152L;
	}
	public synchronized boolean isMacroInitialOffsetBOptional()
	{
		return true;
	}
	public synchronized void setMacroInitialOffsetBInvalid() throws TresosDBException
	{
		m_validMask &= ~2097152L;
		dbSave();
	}
	/**
	 * Uses bit 22 (value 4194304); its Optional method returns false.
	 */
	public synchronized void setOffsetCorrectionOut(long offsetCorrectionOut) throws TresosDBException
	{
		m_offsetCorrectionOut = offsetCorrectionOut;
		m_validMask |= 4194304L;
		dbSave();
	}
	public synchronized long getOffsetCorrectionOut()
	{
		return m_offsetCorrectionOut;
	}
	public synchronized long getValidOffsetCorrectionOut() throws TresosDBException
	{
		if (!isOffsetCorrectionOutValid()) {
			throw newInvalidQueryException("OffsetCorrectionOut");
		}
		return getOffsetCorrectionOut();
	}
	public synchronized boolean isOffsetCorrectionOutValid()
	{
		return (m_validMask & 4194304L) == 4194304L;
	}
	public synchronized boolean isOffsetCorrectionOutOptional()
	{
		return false;
	}
	public synchronized void setOffsetCorrectionOutInvalid() throws TresosDBException
	{
		m_validMask &= ~4194304L;
		dbSave();
	}
	/**
	 * Uses bit 23 (value 8388608); its Optional method returns false.
	 */
	public synchronized void setRateCorrectionOut(long rateCorrectionOut) throws TresosDBException
	{
		m_rateCorrectionOut = rateCorrectionOut;
		m_validMask |= 8388608L;
		dbSave();
	}
	public synchronized long getRateCorrectionOut()
	{
		return m_rateCorrectionOut;
	}
	public synchronized long getValidRateCorrectionOut() throws TresosDBException
	{
		if (!isRateCorrectionOutValid()) {
			throw newInvalidQueryException("RateCorrectionOut");
		}
		return getRateCorrectionOut();
	}
	public synchronized boolean isRateCorrectionOutValid()
	{
		return (m_validMask & 8388608L) == 8388608L;
	}
	public synchronized boolean isRateCorrectionOutOptional()
	{
		return false;
	}
	public synchronized void setRateCorrectionOutInvalid() throws TresosDBException
	{
		m_validMask &= ~8388608L;
		dbSave();
	}
	/**
	 * Uses bit 24 (value 16777216); the flag is bound as BOOLEAN on save.
	 */
	public synchronized void setNmVectorEarlyUpdate(boolean nmVectorEarlyUpdate) throws TresosDBException
	{
		m_nmVectorEarlyUpdate = nmVectorEarlyUpdate;
		m_validMask |= 16777216L;
		dbSave();
	}
	public synchronized boolean getNmVectorEarlyUpdate()
	{
		return m_nmVectorEarlyUpdate;
	}
	public synchronized boolean getValidNmVectorEarlyUpdate() throws TresosDBException
	{
		if (!isNmVectorEarlyUpdateValid()) {
			throw newInvalidQueryException("NmVectorEarlyUpdate");
		}
		return getNmVectorEarlyUpdate();
	}
	public synchronized boolean isNmVectorEarlyUpdateValid()
	{
		return (m_validMask & 16777216L) == 16777216L;
	}
	public synchronized boolean isNmVectorEarlyUpdateOptional()
	{
		return true;
	}
	public synchronized void setNmVectorEarlyUpdateInvalid() throws TresosDBException
	{
		m_validMask &= ~16777216L;
		dbSave();
	}
	/**
	 * Presence is carried by null, as in setKeySlotID; no mask bit is used, and twoKeySlotMode
	 * takes bit 25 next.
	 */
	public synchronized void setSecondKeySlotId(Long secondKeySlotId) throws TresosDBException
	{
		m_secondKeySlotId = secondKeySlotId;
		dbSave();
	}
	public synchronized Long getSecondKeySlotId()
	{
		return m_secondKeySlotId;
	}
	public synchronized Long getValidSecondKeySlotId() throws TresosDBException
	{
		if (!isSecondKeySlotIdValid()) {
			throw newInvalidQueryException("SecondKeySlotId");
		}
		return getSecondKeySlotId();
	}
	public synchronized boolean isSecondKeySlotIdValid()
	{
		// Valid exactly when the stored Long is non-null.
		return m_secondKeySlotId != null;
	}
	public synchronized boolean isSecondKeySlotIdOptional()
	{
		return true;
	}
	public synchronized void setSecondKeySlotIdInvalid() throws TresosDBException
	{
		m_secondKeySlotId = null;
		dbSave();
	}
	/**
	 * Uses bit 25 (value 33554432); the attribute reports itself optional.
	 */
	public synchronized void setTwoKeySlotMode(boolean twoKeySlotMode) throws TresosDBException
	{
		m_twoKeySlotMode = twoKeySlotMode;
		m_validMask |= 33554432L;
		dbSave();
	}
	public synchronized boolean getTwoKeySlotMode()
	{
		return m_twoKeySlotMode;
	}
	public synchronized boolean getValidTwoKeySlotMode() throws TresosDBException
	{
		if (!isTwoKeySlotModeValid()) {
			throw newInvalidQueryException("TwoKeySlotMode");
		}
		return getTwoKeySlotMode();
	}
	public synchronized boolean isTwoKeySlotModeValid()
	{
		return (m_validMask & 33554432L) == 33554432L;
	}
	public synchronized boolean isTwoKeySlotModeOptional()
	{
		return true;
	}
	public synchronized void setTwoKeySlotModeInvalid() throws TresosDBException
	{
		m_validMask &= ~33554432L;
		dbSave();
	}
	/**
	 * Uses bit 26 (value 67108864); the attribute reports itself optional.
	 */
	public synchronized void setFallBackInternal(boolean fallBackInternal) throws TresosDBException
	{
		m_fallBackInternal = fallBackInternal;
		m_validMask |= 67108864L;
		dbSave();
	}
	public synchronized boolean getFallBackInternal()
	{
		return m_fallBackInternal;
	}
	public synchronized boolean getValidFallBackInternal() throws TresosDBException
	{
		if (!isFallBackInternalValid()) {
			throw newInvalidQueryException("FallBackInternal");
		}
		return getFallBackInternal();
	}
	public synchronized boolean isFallBackInternalValid()
	{
		return (m_validMask & 67108864L) == 67108864L;
	}
	public synchronized boolean isFallBackInternalOptional()
	{
		return true;
	}
	public synchronized void setFallBackInternalInvalid() throws TresosDBException
	{
		m_validMask &= ~67108864L;
		dbSave();
	}
	/**
	 * Uses bit 27 (value 134217728); its Optional method returns false.
	 */
	public synchronized void setKeySlotOnlyEnabled(boolean keySlotOnlyEnabled) throws TresosDBException
	{
		m_keySlotOnlyEnabled = keySlotOnlyEnabled;
		m_validMask |= 134217728L;
		dbSave();
	}
	public synchronized boolean getKeySlotOnlyEnabled()
	{
		return m_keySlotOnlyEnabled;
	}
	public synchronized boolean getValidKeySlotOnlyEnabled() throws TresosDBException
	{
		if (!isKeySlotOnlyEnabledValid()) {
			throw newInvalidQueryException("KeySlotOnlyEnabled");
		}
		return getKeySlotOnlyEnabled();
	}
	public synchronized boolean isKeySlotOnlyEnabledValid()
	{
		return (m_validMask & 134217728L) == 134217728L;
	}
	public synchronized boolean isKeySlotOnlyEnabledOptional()
	{
		return false;
	}
	public synchronized void setKeySlotOnlyEnabledInvalid() throws TresosDBException
	{
		m_validMask &= ~134217728L;
		dbSave();
	}
	/**
	 * Uses bit 28 (value 268435456), the highest bit in use. With all 29 bits set, the mask is
	 * 536870911.
	 */
	public synchronized void setExternalSync(boolean externalSync) throws TresosDBException
	{
		m_externalSync = externalSync;
		m_validMask |= 268435456L;
		dbSave();
	}
	public synchronized boolean getExternalSync()
	{
		return m_externalSync;
	}
	public synchronized boolean getValidExternalSync() throws TresosDBException
	{
		if (!isExternalSyncValid()) {
			throw newInvalidQueryException("ExternalSync");
		}
		return getExternalSync();
	}
	public synchronized boolean isExternalSyncValid()
	{
		return (m_validMask & 268435456L) == 268435456L;
	}
	public synchronized boolean isExternalSyncOptional()
	{
		return true;
	}
	public synchronized void setExternalSyncInvalid() throws TresosDBException
	{
		m_validMask &= ~268435456L;
		dbSave();
	}
	/**
	 * Replaces the whole child set: it removes every current child, then adds each given one
	 * through addFlexrayFifo, so the usual checks run for each child. Iteration uses a copy
	 * because getFlexrayFifos returns a view of the same set that removeFlexrayFifo shrinks. A
	 * null argument simply empties the set.
	 */
	protected void setFlexrayFifos_(final Set<IFlexrayFifoConfiguration> flexrayFifos)
	{
		final Set<? extends IFlexrayFifoConfiguration> entities = getFlexrayFifos();
		if (entities != null) {
			for (final IFlexrayFifoConfiguration entity : new ArrayList<IFlexrayFifoConfiguration>(entities))
			{
				removeFlexrayFifo(entity);
			}
		}
		if (flexrayFifos != null) {
			for (final IFlexrayFifoConfiguration entity : flexrayFifos)
			{
				addFlexrayFifo(entity);
			}
		}
	}
	protected LinkedHashSet<FlexrayFifoConfiguration> getFlexrayFifos_()
	{
		// Loading first guarantees a non-null set. The returned set is the live internal one, cast
		// without copying or checking, so its elements are only known to be
		// IFlexrayFifoConfiguration.
		dbLoadFlexrayFifo(false);
		@SuppressWarnings("unchecked")
		final LinkedHashSet<FlexrayFifoConfiguration> result = (LinkedHashSet<FlexrayFifoConfiguration>)(Object)m_flexrayFifos;
		return result;
	}

	/**
	 * Adds a child: a duplicate is ignored, checkAddFlexrayFifo may throw, and then the child is
	 * handed this controller through its non-recursive setter. This method does not insert into
	 * m_flexrayFifos itself; inserting into the set, writing the link and resetting the short-name
	 * cache is what nonRecursiveAddFlexrayFifo does.
	 */
	@Override
	public void addFlexrayFifo(final IFlexrayFifoConfiguration flexrayFifo) throws TresosDBException
	{
		Assert.assertNotNull("flexrayFifo", flexrayFifo);
		dbLoadFlexrayFifo(false);

		if (m_flexrayFifos.contains(flexrayFifo)) {
			return;
		}

		// The checks run after the duplicate test, so re-adding an existing child never throws.
		checkAddFlexrayFifo(flexrayFifo);
		((FlexrayFifoConfiguration)flexrayFifo).nonRecursiveSetFlexrayCommunicationController(this);
	}
	
	/**
	 * Low-level insert with no checks and no call back to the child. It adds to the set (the set
	 * drops a duplicate), writes the link column when this controller is saved, and resets the
	 * inherited short-name cache because the set of child names changed.
	 */
	public void nonRecursiveAddFlexrayFifo(final IFlexrayFifoConfiguration flexrayFifo) throws TresosDBException {
		dbLoadFlexrayFifo(false);
		m_flexrayFifos.add(flexrayFifo);
		dbSetFlexrayFifo(flexrayFifo);
		clearShortNameCache();
	}

	/**
	 * A null child passes without error. A child already in a database but without a parent is
	 * treated as a root and refused, as is a child from a different database; identifiable
	 * children also go through the inherited short-name clash check.
	 */
	private void checkAddFlexrayFifo(final IFlexrayFifoConfiguration flexrayFifo) throws TresosDBException {
		if (flexrayFifo == null) {
			return;
		}
		final IClassEntity parent = ((IClassEntity)flexrayFifo).modelGetParent();
		if ((flexrayFifo.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if ((dbGetTresosDB() != null) && (flexrayFifo.dbGetTresosDB() != null) && (dbGetTresosDB() != flexrayFifo.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (flexrayFifo instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)flexrayFifo);
		}
	}
	/**
	 * Removes a child, clears its back-pointer with setFlexrayCommunicationController(null), then
	 * nulls its link column. The child leaves the set first, so any removal of the same child
	 * reached during that setter finds it absent and does nothing. Removing a non-member has no
	 * effect.
	 */
	@Override
	public void removeFlexrayFifo(final IFlexrayFifoConfiguration flexrayFifo) throws TresosDBException
	{
		Assert.assertNotNull("flexrayFifo", flexrayFifo);
		dbLoadFlexrayFifo(false);

		if (m_flexrayFifos.contains(flexrayFifo)) {
			m_flexrayFifos.remove(flexrayFifo);

			flexrayFifo.setFlexrayCommunicationController(null);
			
			dbUnsetFlexrayFifo(flexrayFifo);

			clearShortNameCache();
		}
	}
	/**
	 * Same removal as removeFlexrayFifo, but the child's own controller reference is left as it
	 * is.
	 */
	public void nonRecursiveRemoveFlexrayFifo(final IFlexrayFifoConfiguration flexrayFifo) throws TresosDBException
	{
		Assert.assertNotNull("flexrayFifo", flexrayFifo);
		dbLoadFlexrayFifo(false);

		if (m_flexrayFifos.contains(flexrayFifo)) {
			m_flexrayFifos.remove(flexrayFifo);
			
			dbUnsetFlexrayFifo(flexrayFifo);

			clearShortNameCache();
		}
	}
	/**
	 * Detaches every child, as done before deletion. The loop runs over a copy, so changes to
	 * m_flexrayFifos made during the calls cannot disturb the iteration, and the clear afterwards
	 * empties the set in any case.
	 */
	protected void unsetAllFlexrayFifo() throws TresosDBException
	{
		dbLoadFlexrayFifo(false);

		if (m_flexrayFifos == null) {
			return;
		}
		for (IFlexrayFifoConfiguration flexrayFifo : new ArrayList<IFlexrayFifoConfiguration>(m_flexrayFifos))
		{
			flexrayFifo.setFlexrayCommunicationController(null);
			dbUnsetFlexrayFifo(flexrayFifo);
		}
		m_flexrayFifos.clear();

		clearShortNameCache();
	}
	@Override
	public Set<? extends IFlexrayFifoConfiguration> getFlexrayFifos() throws TresosDBException
	{
		// The view is unmodifiable but live: later adds and removes show through it.
		dbLoadFlexrayFifo(false);

		return Collections.unmodifiableSet(m_flexrayFifos);
	}
	@Override
	public boolean isFlexrayFifoOptional()
	{
		return true;
	}
	private void dbSetFlexrayFifo(IFlexrayFifoConfiguration flexrayFifo) throws TresosDBException
	{
		// The default mode saves both the child and its associations.
		dbSetFlexrayFifo(flexrayFifo, DB_SAVE_BOTH);
	}
	/**
	 * Children whose link column has already been written for this controller. dbSetFlexrayFifo
	 * skips them, and dbUnsetFlexrayFifo only nulls links recorded here. It is filled by writes
	 * and by bulk loads, including loads started from another controller.
	 */
	private HashSet<IFlexrayFifoConfiguration> m_dbIsSetFlexrayFifos = new HashSet<IFlexrayFifoConfiguration>(4);
	/**
	 * Links one child in the database; nothing happens until this controller is saved. A child
	 * without an ID is saved first in the given mode, because its ID is needed for the link, and
	 * an already saved child is saved again only in association mode. The link UPDATE then runs
	 * once per child, setting the child's controller column to this ID.
	 */
	private void dbSetFlexrayFifo(IFlexrayFifoConfiguration flexrayFifo, int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!flexrayFifo.dbIsPersistent()) {
					((IPersistentEntity)flexrayFifo).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)flexrayFifo).dbSave(m_tresosDB, ref);
				}

				if (!m_dbIsSetFlexrayFifos.contains(flexrayFifo)) {
					final long otherId = flexrayFifo.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("FlexrayCommunicationController_dbSetFlexrayFifo");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("FlexrayCommunicationController_dbSetFlexrayFifo", accessor.createUpdateRow("SYS2_FlexrayFifoConfiguration", "ID", null, new String[]{"FlexrayFifoConfiguration_FlexrayCommunicationController_ID"}));
						}
						// Parameter 1 is the new column value, this controller's ID; parameter 2
						// selects the child row by its ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);
						// The child is recorded only after the update succeeds, so a failed write
						// is retried by the next call.
						m_dbIsSetFlexrayFifos.add(flexrayFifo);
					} catch (final SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}	
				}
			}
		}
	}
	private void dbUnsetFlexrayFifo(IFlexrayFifoConfiguration flexrayFifo)
	{
		// A NULL link is written only when both rows exist and the link was recorded. The tracking
		// entry is removed in every case, so a later add writes the link again.
		if (dbIsPersistent() && flexrayFifo.dbIsPersistent() && m_dbIsSetFlexrayFifos.contains(flexrayFifo)) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				final long otherId = flexrayFifo.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("FlexrayCommunicationController_dbSetFlexrayFifo");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayCommunicationController_dbSetFlexrayFifo", accessor.createUpdateRow("SYS2_FlexrayFifoConfiguration", "ID", null, new String[]{"FlexrayFifoConfiguration_FlexrayCommunicationController_ID"}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetFlexrayFifos.remove(flexrayFifo);
	}
	/**
	 * Fills the child sets from SYS2_FlexrayFifoConfiguration. The query binds no parameter, and
	 * each returned child goes into the set of whichever controller its referring ID names, so one
	 * call can fill many controllers. For example, rows naming controllers 10 and 11 fill both
	 * objects, and the controllers are loaded first if either is not cached.
	 */
	protected void dbLoadFlexrayFifo(final boolean recurse)
	{
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Cache flag 1 for this type records that the FIFO relation is already loaded;
				// once it is set, a non-recursive call only makes sure the set exists.
				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						if (m_flexrayFifos == null) {
							m_flexrayFifos = new LinkedHashSet<IFlexrayFifoConfiguration>();
						}
						return;
					}
					// A recursive call bypasses the flag's shortcut, drops this set and reloads.
					m_flexrayFifos = null;
				}

				// Columns read for each child, in the order the child loader expects; that loader
				// takes the referring ID from the last column.
				final List<String> dbLoadAttributesFlexrayFifo = Arrays.asList(new String[]{"msgIdMatch", "msgIdMask", "admitWithoutMessageId", "baseCycle", "cycleRepetition", "fifoDepth"});
				PreparedStatement query = accessor.getPreparedStatement("FlexrayCommunicationController_dbLoadFlexrayFifo");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayCommunicationController_dbLoadFlexrayFifo", accessor.createSelectRow("SYS2_FlexrayFifoConfiguration", "ID", null, "FlexrayFifoConfiguration_FlexrayCommunicationController_ID", dbLoadAttributesFlexrayFifo.toArray(new String[dbLoadAttributesFlexrayFifo.size()])));
					}
					final List<Pair<Long, IFlexrayFifoConfiguration>> referencedIds = new ArrayList<Pair<Long, IFlexrayFifoConfiguration>>();
					FlexrayFifoConfiguration.dbClassLoadFlexrayFifoConfiguration(m_tresosDB, query, dbLoadAttributesFlexrayFifo, recurse, referencedIds);

					// Ensures the full controller load runs at most once per call, even when many
					// rows name owners that are not cached.
					boolean isDbClassLoadFlexrayCommunicationController = false;
					for (final Pair<Long, IFlexrayFifoConfiguration> referencedId : referencedIds) {
						long id = ((Long)referencedId.getFirst()).longValue();

						IFlexrayCommunicationController other = (IFlexrayCommunicationController)cache.getEntity(dbGetType(), id);
						if ((other == null) && (!isDbClassLoadFlexrayCommunicationController)) {
							// Loads every controller into the cache and then retries the lookup.
							// The accessor monitor is reentrant, so the nested loader can lock it
							// again.
							dbClassLoadFlexrayCommunicationController(m_tresosDB, false);
							isDbClassLoadFlexrayCommunicationController = true;

							other = (IFlexrayCommunicationController)cache.getEntity(dbGetType(), id);
						}
						// Owners still missing, or of another class, are skipped, and their
						// children stay unassigned in memory.
						if ((other instanceof FlexrayCommunicationController)) {
							if (((FlexrayCommunicationController)other).m_flexrayFifos == null) {
								((FlexrayCommunicationController)other).m_flexrayFifos = new LinkedHashSet<IFlexrayFifoConfiguration>();
							}
							((FlexrayCommunicationController)other).m_flexrayFifos.add((IFlexrayFifoConfiguration)referencedId.getLast());
							((FlexrayCommunicationController)other).m_dbIsSetFlexrayFifos.add((IFlexrayFifoConfiguration)referencedId.getLast());
						}
					}
					// Set after the loop and inside the try, so the flag is only raised when no
					// TresosDBException occurred.
					cache.setLoaded(dbGetType(), 1);
			
					clearShortNameCache();
		
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Final guarantee for unsaved objects and failed loads: after a normal return the set is
		// non-null.
		synchronized (this) {
			if (m_flexrayFifos == null) {
				m_flexrayFifos = new LinkedHashSet<IFlexrayFifoConfiguration>();
			}
		}
	}
	/**
	 * Writes the link of each child held in memory, in the given mode, and does nothing for an
	 * unsaved controller. A set that was never loaded is replaced by an empty one instead of being
	 * fetched.
	 */
	protected void dbSaveFlexrayFifo(int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_flexrayFifos != null) {
				for (IFlexrayFifoConfiguration o : m_flexrayFifos) {
					dbSetFlexrayFifo(o, ref);
				}
			} else {
				m_flexrayFifos = new LinkedHashSet<IFlexrayFifoConfiguration>();
			}
		}
	}

	/**
	 * Static list of three interface types this class names as possible parents; modelGetParent
	 * itself consults only the ECU instance.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class, IEcuInstance.class});
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// Only the ECU instance link is consulted, so a controller with no ECU instance reports no
		// parent.
		IClassEntity parent = (IClassEntity)this.getEcuInstance();
		if (parent != null) {
			return parent;
		}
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
		// Creates a new detached instance through the protected constructor: a fresh random UUID,
		// no short name and no valid attributes.
		return new FlexrayCommunicationController();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Names the child role only for FIFOs whose parent is this exact object; any other entity
		// gives null.
		if ((entity instanceof IFlexrayFifoConfiguration) && (entity.modelGetParent() == this)) {
			return "flexrayFifo";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		// A fixed true; the FIFO role is the only child role.
		return true;
	}

	/**
	 * Built lazily without locking. Concurrent first calls may each build an equal list, and one
	 * of the assignments wins.
	 */
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(new String[]{"flexrayFifo"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// Returns a new list on each call, so callers can modify it without touching the child
		// set; loading happens through getFlexrayFifos_.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getFlexrayFifos_());
				
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A switch on a null String throws NullPointerException, and any unknown name throws the
		// unchecked TresosDBException.
		switch (name)
		{
			case "flexrayFifo":
				results.addAll(getFlexrayFifos_());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "flexrayFifo":
				// The type is checked before delegating, so a wrong class fails with
				// CODE_INVALID_TYPE instead of a ClassCastException; addFlexrayFifo then applies
				// the duplicate and database rules.
				if (!(child instanceof IFlexrayFifoConfiguration)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayFifoConfiguration.class.getSimpleName());
				}
				addFlexrayFifo((IFlexrayFifoConfiguration)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}		
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "flexrayFifo":
				if (!(child instanceof IFlexrayFifoConfiguration)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayFifoConfiguration.class.getSimpleName());
				}
				// Delegates to the full removal, so the child's back-pointer is cleared as well.
				removeFlexrayFifo((IFlexrayFifoConfiguration)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		// The FIFO role is multi-valued; unknown names throw as in the other name switches.
		switch (name)
		{
			case "flexrayFifo":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			case "flexrayFifo":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			case "flexrayFifo":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			case "flexrayFifo":
				// The declared child type is the interface, although getFlexrayFifos_ casts its
				// set to the implementation type.
				return IFlexrayFifoConfiguration.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		// This element declares no association references, and every name-based reference method
		// below throws for any name.
		return Collections.emptyList();
	}
	public List<IClassEntity> modelGetReferences()
	{
		// Empty because no references are declared; a fresh list is returned on each call.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
				
		return results;
	}
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		// Any name is rejected, because the reference name list is empty.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}		
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}		
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Lazily filled cache for modelGetAttributeNames, shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		// Uses the same lazy, unlocked initialisation as the child-name list.
		if (s_modelAttributeNames == null)
		{
			// Holds the same 35 names, in the same order, as the column lists in dbLoad and
			// dbSave.
			List<String> modelAttributeNames = Arrays.asList(new String[]{"wakeUpByControllerSupported", "category", "uuid", "shortName", "microPerCycle", "externRateCorrection", "keySlotUsedForStartUp", "delayCompensationB", "delayCompensationA", "keySlotUsedForSync", "clusterDriftDamping", "microInitialOffsetB", "acceptedStartupRange", "latestTX", "microtickDuration", "listenTimeout", "allowHaltDueToClock", "allowPassiveToActive", "maximumDynamicPayloadLength", "wakeUpPattern", "keySlotID", "samplesPerMicrotick", "externOffsetCorrection", "microInitialOffsetA", "decodingCorrection", "macroInitialOffsetA", "macroInitialOffsetB", "offsetCorrectionOut", "rateCorrectionOut", "nmVectorEarlyUpdate", "secondKeySlotId", "twoKeySlotMode", "fallBackInternal", "keySlotOnlyEnabled", "externalSync"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Returns an empty list for an invalid attribute and a one-element list with the boxed
		// value for a valid one; an unknown name throws.
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
			case "wakeUpByControllerSupported":
				if (isWakeUpByControllerSupportedValid()) {
					results.add(Boolean.valueOf(getWakeUpByControllerSupported()));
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
			case "microPerCycle":
				if (isMicroPerCycleValid()) {
					results.add(Long.valueOf(getMicroPerCycle()));
				}
				break;
			case "externRateCorrection":
				if (isExternRateCorrectionValid()) {
					results.add(Long.valueOf(getExternRateCorrection()));
				}
				break;
			case "keySlotUsedForStartUp":
				if (isKeySlotUsedForStartUpValid()) {
					results.add(Boolean.valueOf(getKeySlotUsedForStartUp()));
				}
				break;
			case "delayCompensationB":
				if (isDelayCompensationBValid()) {
					results.add(Long.valueOf(getDelayCompensationB()));
				}
				break;
			case "delayCompensationA":
				if (isDelayCompensationAValid()) {
					results.add(Long.valueOf(getDelayCompensationA()));
				}
				break;
			case "keySlotUsedForSync":
				if (isKeySlotUsedForSyncValid()) {
					results.add(Boolean.valueOf(getKeySlotUsedForSync()));
				}
				break;
			case "clusterDriftDamping":
				if (isClusterDriftDampingValid()) {
					results.add(Long.valueOf(getClusterDriftDamping()));
				}
				break;
			case "microInitialOffsetB":
				if (isMicroInitialOffsetBValid()) {
					results.add(Long.valueOf(getMicroInitialOffsetB()));
				}
				break;
			case "acceptedStartupRange":
				if (isAcceptedStartupRangeValid()) {
					results.add(Long.valueOf(getAcceptedStartupRange()));
				}
				break;
			case "latestTX":
				if (isLatestTXValid()) {
					results.add(Long.valueOf(getLatestTX()));
				}
				break;
			case "microtickDuration":
				if (isMicrotickDurationValid()) {
					results.add(Double.valueOf(getMicrotickDuration()));
				}
				break;
			case "listenTimeout":
				if (isListenTimeoutValid()) {
					results.add(Long.valueOf(getListenTimeout()));
				}
				break;
			case "allowHaltDueToClock":
				if (isAllowHaltDueToClockValid()) {
					results.add(Boolean.valueOf(getAllowHaltDueToClock()));
				}
				break;
			case "allowPassiveToActive":
				if (isAllowPassiveToActiveValid()) {
					results.add(Long.valueOf(getAllowPassiveToActive()));
				}
				break;
			case "maximumDynamicPayloadLength":
				if (isMaximumDynamicPayloadLengthValid()) {
					results.add(Long.valueOf(getMaximumDynamicPayloadLength()));
				}
				break;
			case "wakeUpPattern":
				if (isWakeUpPatternValid()) {
					results.add(Long.valueOf(getWakeUpPattern()));
				}
				break;
			case "keySlotID":
				if (isKeySlotIDValid()) {
					// Key-slot values are already Long, so no boxing is needed; presence is the
					// non-null test.
					results.add(getKeySlotID());
				}
				break;
			case "samplesPerMicrotick":
				if (isSamplesPerMicrotickValid()) {
					results.add(Long.valueOf(getSamplesPerMicrotick()));
				}
				break;
			case "externOffsetCorrection":
				if (isExternOffsetCorrectionValid()) {
					results.add(Long.valueOf(getExternOffsetCorrection()));
				}
				break;
			case "microInitialOffsetA":
				if (isMicroInitialOffsetAValid()) {
					results.add(Long.valueOf(getMicroInitialOffsetA()));
				}
				break;
			case "decodingCorrection":
				if (isDecodingCorrectionValid()) {
					results.add(Long.valueOf(getDecodingCorrection()));
				}
				break;
			case "macroInitialOffsetA":
				if (isMacroInitialOffsetAValid()) {
					results.add(Long.valueOf(getMacroInitialOffsetA()));
				}
				break;
			case "macroInitialOffsetB":
				if (isMacroInitialOffsetBValid()) {
					results.add(Long.valueOf(getMacroInitialOffsetB()));
				}
				break;
			case "offsetCorrectionOut":
				if (isOffsetCorrectionOutValid()) {
					results.add(Long.valueOf(getOffsetCorrectionOut()));
				}
				break;
			case "rateCorrectionOut":
				if (isRateCorrectionOutValid()) {
					results.add(Long.valueOf(getRateCorrectionOut()));
				}
				break;
			case "nmVectorEarlyUpdate":
				if (isNmVectorEarlyUpdateValid()) {
					results.add(Boolean.valueOf(getNmVectorEarlyUpdate()));
				}
				break;
			case "secondKeySlotId":
				if (isSecondKeySlotIdValid()) {
					results.add(getSecondKeySlotId());
				}
				break;
			case "twoKeySlotMode":
				if (isTwoKeySlotModeValid()) {
					results.add(Boolean.valueOf(getTwoKeySlotMode()));
				}
				break;
			case "fallBackInternal":
				if (isFallBackInternalValid()) {
					results.add(Boolean.valueOf(getFallBackInternal()));
				}
				break;
			case "keySlotOnlyEnabled":
				if (isKeySlotOnlyEnabledValid()) {
					results.add(Boolean.valueOf(getKeySlotOnlyEnabled()));
				}
				break;
			case "externalSync":
				if (isExternalSyncValid()) {
					results.add(Boolean.valueOf(getExternalSync()));
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		// Concatenates all valid values in name order, without the names, so positions shift. For
		// example, with only uuid and microPerCycle valid, the list has size 2: the UUID string,
		// then the Long.
		List<Object> results = new LinkedList<Object>();
		if (isWakeUpByControllerSupportedValid()) {
			results.add(Boolean.valueOf(getWakeUpByControllerSupported()));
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

		if (isMicroPerCycleValid()) {
			results.add(Long.valueOf(getMicroPerCycle()));
		}

		if (isExternRateCorrectionValid()) {
			results.add(Long.valueOf(getExternRateCorrection()));
		}

		if (isKeySlotUsedForStartUpValid()) {
			results.add(Boolean.valueOf(getKeySlotUsedForStartUp()));
		}

		if (isDelayCompensationBValid()) {
			results.add(Long.valueOf(getDelayCompensationB()));
		}

		if (isDelayCompensationAValid()) {
			results.add(Long.valueOf(getDelayCompensationA()));
		}

		if (isKeySlotUsedForSyncValid()) {
			results.add(Boolean.valueOf(getKeySlotUsedForSync()));
		}

		if (isClusterDriftDampingValid()) {
			results.add(Long.valueOf(getClusterDriftDamping()));
		}

		if (isMicroInitialOffsetBValid()) {
			results.add(Long.valueOf(getMicroInitialOffsetB()));
		}

		if (isAcceptedStartupRangeValid()) {
			results.add(Long.valueOf(getAcceptedStartupRange()));
		}

		if (isLatestTXValid()) {
			results.add(Long.valueOf(getLatestTX()));
		}

		if (isMicrotickDurationValid()) {
			results.add(Double.valueOf(getMicrotickDuration()));
		}

		if (isListenTimeoutValid()) {
			results.add(Long.valueOf(getListenTimeout()));
		}

		if (isAllowHaltDueToClockValid()) {
			results.add(Boolean.valueOf(getAllowHaltDueToClock()));
		}

		if (isAllowPassiveToActiveValid()) {
			results.add(Long.valueOf(getAllowPassiveToActive()));
		}

		if (isMaximumDynamicPayloadLengthValid()) {
			results.add(Long.valueOf(getMaximumDynamicPayloadLength()));
		}

		if (isWakeUpPatternValid()) {
			results.add(Long.valueOf(getWakeUpPattern()));
		}

		if (isKeySlotIDValid()) {
			results.add(getKeySlotID());
		}

		if (isSamplesPerMicrotickValid()) {
			results.add(Long.valueOf(getSamplesPerMicrotick()));
		}

		if (isExternOffsetCorrectionValid()) {
			results.add(Long.valueOf(getExternOffsetCorrection()));
		}

		if (isMicroInitialOffsetAValid()) {
			results.add(Long.valueOf(getMicroInitialOffsetA()));
		}

		if (isDecodingCorrectionValid()) {
			results.add(Long.valueOf(getDecodingCorrection()));
		}

		if (isMacroInitialOffsetAValid()) {
			results.add(Long.valueOf(getMacroInitialOffsetA()));
		}

		if (isMacroInitialOffsetBValid()) {
			results.add(Long.valueOf(getMacroInitialOffsetB()));
		}

		if (isOffsetCorrectionOutValid()) {
			results.add(Long.valueOf(getOffsetCorrectionOut()));
		}

		if (isRateCorrectionOutValid()) {
			results.add(Long.valueOf(getRateCorrectionOut()));
		}

		if (isNmVectorEarlyUpdateValid()) {
			results.add(Boolean.valueOf(getNmVectorEarlyUpdate()));
		}

		if (isSecondKeySlotIdValid()) {
			results.add(getSecondKeySlotId());
		}

		if (isTwoKeySlotModeValid()) {
			results.add(Boolean.valueOf(getTwoKeySlotMode()));
		}

		if (isFallBackInternalValid()) {
			results.add(Boolean.valueOf(getFallBackInternal()));
		}

		if (isKeySlotOnlyEnabledValid()) {
			results.add(Boolean.valueOf(getKeySlotOnlyEnabled()));
		}

		if (isExternalSyncValid()) {
			results.add(Boolean.valueOf(getExternalSync()));
		}

		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		// Sets one attribute from an Object. The value is cast to the attribute's wrapper type, so
		// a wrong type throws ClassCastException. For primitive setters a null value is unboxed
		// and throws NullPointerException, while for keySlotID and secondKeySlotId null is
		// accepted and makes the attribute invalid.
		switch (name)
		{
			case "wakeUpByControllerSupported":
				this.setWakeUpByControllerSupported((Boolean)value);
				break;
			case "category":
				this.setCategory((String)value);
				break;
			case "uuid":
				this.setUuid((String)value);
				break;
			case "shortName":
				this.setShortName((String)value);
				break;
			case "microPerCycle":
				this.setMicroPerCycle((Long)value);
				break;
			case "externRateCorrection":
				this.setExternRateCorrection((Long)value);
				break;
			case "keySlotUsedForStartUp":
				this.setKeySlotUsedForStartUp((Boolean)value);
				break;
			case "delayCompensationB":
				this.setDelayCompensationB((Long)value);
				break;
			case "delayCompensationA":
				this.setDelayCompensationA((Long)value);
				break;
			case "keySlotUsedForSync":
				this.setKeySlotUsedForSync((Boolean)value);
				break;
			case "clusterDriftDamping":
				this.setClusterDriftDamping((Long)value);
				break;
			case "microInitialOffsetB":
				this.setMicroInitialOffsetB((Long)value);
				break;
			case "acceptedStartupRange":
				this.setAcceptedStartupRange((Long)value);
				break;
			case "latestTX":
				this.setLatestTX((Long)value);
				break;
			case "microtickDuration":
				// Only a Double is accepted here; a Long or Integer value fails the cast.
				this.setMicrotickDuration((Double)value);
				break;
			case "listenTimeout":
				this.setListenTimeout((Long)value);
				break;
			case "allowHaltDueToClock":
				this.setAllowHaltDueToClock((Boolean)value);
				break;
			case "allowPassiveToActive":
				this.setAllowPassiveToActive((Long)value);
				break;
			case "maximumDynamicPayloadLength":
				this.setMaximumDynamicPayloadLength((Long)value);
				break;
			case "wakeUpPattern":
				this.setWakeUpPattern((Long)value);
				break;
			case "keySlotID":
				this.setKeySlotID((Long)value);
				break;
			case "samplesPerMicrotick":
				this.setSamplesPerMicrotick((Long)value);
				break;
			case "externOffsetCorrection":
				this.setExternOffsetCorrection((Long)value);
				break;
			case "microInitialOffsetA":
				this.setMicroInitialOffsetA((Long)value);
				break;
			case "decodingCorrection":
				this.setDecodingCorrection((Long)value);
				break;
			case "macroInitialOffsetA":
				this.setMacroInitialOffsetA((Long)value);
				break;
			case "macroInitialOffsetB":
				this.setMacroInitialOffsetB((Long)value);
				break;
			case "offsetCorrectionOut":
				this.setOffsetCorrectionOut((Long)value);
				break;
			case "rateCorrectionOut":
				this.setRateCorrectionOut((Long)value);
				break;
			case "nmVectorEarlyUpdate":
				this.setNmVectorEarlyUpdate((Boolean)value);
				break;
			case "secondKeySlotId":
				this.setSecondKeySlotId((Long)value);
				break;
			case "twoKeySlotMode":
				this.setTwoKeySlotMode((Boolean)value);
				break;
			case "fallBackInternal":
				this.setFallBackInternal((Boolean)value);
				break;
			case "keySlotOnlyEnabled":
				this.setKeySlotOnlyEnabled((Boolean)value);
				break;
			case "externalSync":
				this.setExternalSync((Boolean)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored: the whole single-valued attribute becomes invalid.
		switch (name)
		{
			case "wakeUpByControllerSupported":
				this.setWakeUpByControllerSupportedInvalid();
				break;
			case "category":
				this.setCategoryInvalid();
				break;
			case "uuid":
				this.setUuidInvalid();
				break;
			case "shortName":
				this.setShortNameInvalid();
				break;
			case "microPerCycle":
				this.setMicroPerCycleInvalid();
				break;
			case "externRateCorrection":
				this.setExternRateCorrectionInvalid();
				break;
			case "keySlotUsedForStartUp":
				this.setKeySlotUsedForStartUpInvalid();
				break;
			case "delayCompensationB":
				this.setDelayCompensationBInvalid();
				break;
			case "delayCompensationA":
				this.setDelayCompensationAInvalid();
				break;
			case "keySlotUsedForSync":
				this.setKeySlotUsedForSyncInvalid();
				break;
			case "clusterDriftDamping":
				this.setClusterDriftDampingInvalid();
				break;
			case "microInitialOffsetB":
				this.setMicroInitialOffsetBInvalid();
				break;
			case "acceptedStartupRange":
				this.setAcceptedStartupRangeInvalid();
				break;
			case "latestTX":
				this.setLatestTXInvalid();
				break;
			case "microtickDuration":
				this.setMicrotickDurationInvalid();
				break;
			case "listenTimeout":
				this.setListenTimeoutInvalid();
				break;
			case "allowHaltDueToClock":
				this.setAllowHaltDueToClockInvalid();
				break;
			case "allowPassiveToActive":
				this.setAllowPassiveToActiveInvalid();
				break;
			case "maximumDynamicPayloadLength":
				this.setMaximumDynamicPayloadLengthInvalid();
				break;
			case "wakeUpPattern":
				this.setWakeUpPatternInvalid();
				break;
			case "keySlotID":
				this.setKeySlotIDInvalid();
				break;
			case "samplesPerMicrotick":
				this.setSamplesPerMicrotickInvalid();
				break;
			case "externOffsetCorrection":
				this.setExternOffsetCorrectionInvalid();
				break;
			case "microInitialOffsetA":
				this.setMicroInitialOffsetAInvalid();
				break;
			case "decodingCorrection":
				this.setDecodingCorrectionInvalid();
				break;
			case "macroInitialOffsetA":
				this.setMacroInitialOffsetAInvalid();
				break;
			case "macroInitialOffsetB":
				this.setMacroInitialOffsetBInvalid();
				break;
			case "offsetCorrectionOut":
				this.setOffsetCorrectionOutInvalid();
				break;
			case "rateCorrectionOut":
				this.setRateCorrectionOutInvalid();
				break;
			case "nmVectorEarlyUpdate":
				this.setNmVectorEarlyUpdateInvalid();
				break;
			case "secondKeySlotId":
				this.setSecondKeySlotIdInvalid();
				break;
			case "twoKeySlotMode":
				this.setTwoKeySlotModeInvalid();
				break;
			case "fallBackInternal":
				this.setFallBackInternalInvalid();
				break;
			case "keySlotOnlyEnabled":
				this.setKeySlotOnlyEnabledInvalid();
				break;
			case "externalSync":
				this.setExternalSyncInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		// Every known attribute is single-valued; only an unknown name changes the outcome, by
		// throwing.
		switch (name)
		{
			case "wakeUpByControllerSupported":
				return true;
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "microPerCycle":
				return true;
			case "externRateCorrection":
				return true;
			case "keySlotUsedForStartUp":
				return true;
			case "delayCompensationB":
				return true;
			case "delayCompensationA":
				return true;
			case "keySlotUsedForSync":
				return true;
			case "clusterDriftDamping":
				return true;
			case "microInitialOffsetB":
				return true;
			case "acceptedStartupRange":
				return true;
			case "latestTX":
				return true;
			case "microtickDuration":
				return true;
			case "listenTimeout":
				return true;
			case "allowHaltDueToClock":
				return true;
			case "allowPassiveToActive":
				return true;
			case "maximumDynamicPayloadLength":
				return true;
			case "wakeUpPattern":
				return true;
			case "keySlotID":
				return true;
			case "samplesPerMicrotick":
				return true;
			case "externOffsetCorrection":
				return true;
			case "microInitialOffsetA":
				return true;
			case "decodingCorrection":
				return true;
			case "macroInitialOffsetA":
				return true;
			case "macroInitialOffsetB":
				return true;
			case "offsetCorrectionOut":
				return true;
			case "rateCorrectionOut":
				return true;
			case "nmVectorEarlyUpdate":
				return true;
			case "secondKeySlotId":
				return true;
			case "twoKeySlotMode":
				return true;
			case "fallBackInternal":
				return true;
			case "keySlotOnlyEnabled":
				return true;
			case "externalSync":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		// Primitive class objects for the mask-tracked attributes. The two key-slot attributes
		// report Long.class because null is a meaningful state for them.
		switch (name)
		{
			case "wakeUpByControllerSupported":
				return boolean.class;
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "microPerCycle":
				return long.class;
			case "externRateCorrection":
				return long.class;
			case "keySlotUsedForStartUp":
				return boolean.class;
			case "delayCompensationB":
				return long.class;
			case "delayCompensationA":
				return long.class;
			case "keySlotUsedForSync":
				return boolean.class;
			case "clusterDriftDamping":
				return long.class;
			case "microInitialOffsetB":
				return long.class;
			case "acceptedStartupRange":
				return long.class;
			case "latestTX":
				return long.class;
			case "microtickDuration":
				return double.class;
			case "listenTimeout":
				return long.class;
			case "allowHaltDueToClock":
				return boolean.class;
			case "allowPassiveToActive":
				return long.class;
			case "maximumDynamicPayloadLength":
				return long.class;
			case "wakeUpPattern":
				return long.class;
			case "keySlotID":
				return Long.class;
			case "samplesPerMicrotick":
				return long.class;
			case "externOffsetCorrection":
				return long.class;
			case "microInitialOffsetA":
				return long.class;
			case "decodingCorrection":
				return long.class;
			case "macroInitialOffsetA":
				return long.class;
			case "macroInitialOffsetB":
				return long.class;
			case "offsetCorrectionOut":
				return long.class;
			case "rateCorrectionOut":
				return long.class;
			case "nmVectorEarlyUpdate":
				return boolean.class;
			case "secondKeySlotId":
				return Long.class;
			case "twoKeySlotMode":
				return boolean.class;
			case "fallBackInternal":
				return boolean.class;
			case "keySlotOnlyEnabled":
				return boolean.class;
			case "externalSync":
				return boolean.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier instances do work: the superclass checks run first, then the
		// controller-specific check, and, if recursive is set, every FIFO child in set order. A
		// null verifier or any other verifier type only adds a status entry, and only when status
		// is not null.
		if ((verifier instanceof AbstractVerifier))
		{
			super.verify(verifier, recursive, status);
	
			((AbstractVerifier)verifier).verifyFlexrayCommunicationController(this, status);
			
			if (recursive)
			{
				// Iterating the child set loads it first through getFlexrayFifos_.
				for (IFlexrayFifoConfiguration child : getFlexrayFifos_())
				{
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCommunicationController"));
			}
		}	
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCommunicationController"));
			}
		}
	}
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed entity name
		// FlexrayCommunicationController, not by getClass, so a subclass gets the same
		// definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlexrayCommunicationController");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Looks up a single definition by name under the same registry key; the result for an
		// unknown name comes from the registry.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlexrayCommunicationController", attributeName);
	}
}
