/*
 * Maps one diagnostic common-properties object onto one row of table DIA2_DiagnosticCommonProps,
 * holding twenty optional settings, debounce-algorithm children keyed by short name, and one
 * owning contribution set. Static dbClassLoad methods run queries, reuse instances already in the
 * PersistentEntityCache and construct the rest, whose constructors fill fields through dbLoad.
 * Each attribute setter changes a field and calls dbSave, which rewrites the whole row once the
 * entity is persistent; the m_dbLoop flag stops dbLoad from writing back what it reads. Child and
 * parent links are read lazily for all instances in one query, and cache slots 0 and 1 record that
 * this was done.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcommonprops;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticClearDtcLimitationEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticDataCaptureEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticEventCombinationBehaviorEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticEventCombinationReportingBehaviorEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticEventDisplacementStrategyEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticMemoryEntryStorageTriggerEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticOccurrenceCounterProcessingEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticTypeOfDtcSupportedEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticTypeOfFreezeFrameRecordNumerationEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes.ByteOrderEnum;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticdebouncingalgorithm.DiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcontribution.DiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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

/**
 * Implements both the persistence contract and the generic by-name model interface. Every
 * attribute accessor is synchronized on the instance, while loading and linking code synchronizes
 * on the shared DatabaseAccessor, so one database's queries run one at a time.
 */
public class DiagnosticCommonProps extends AbstractARObject implements IPersistentEntity, IDiagnosticCommonProps, IConstants, IModelElementNames {
	
	
	/**
	 * Validity flags for the nine primitive attributes, one bit each: 0x1
	 * agingRequiresTestedCycle, 0x2 dtcStatusAvailabilityMask, 0x4 maxNumberOfEventEntries, 0x8
	 * maxNumberOfRequestCorrectlyReceivedResponsePending, 0x10 resetConfirmedBitOnOverflow, 0x20
	 * responseOnAllRequestSids, 0x40 responseOnSecondDeclinedRequest, 0x80
	 * securityDelayTimeOnBoot, 0x100 statusBitStorageTestFailed. Enum attributes have no bit,
	 * because null marks them unset. Starting at 0 makes every primitive attribute invalid until
	 * set or loaded.
	 */
	private long m_validMask = 0;
	/**
	 * A primitive keeps its last value after it is marked invalid; only its mask bit decides
	 * whether it counts. Example: set true, then setAgingRequiresTestedCycleInvalid, and
	 * getAgingRequiresTestedCycle still returns true while getValidAgingRequiresTestedCycle
	 * throws.
	 */
	protected boolean  m_agingRequiresTestedCycle /* optional */;
	/**
	 * Enum-typed attributes such as this one are valid exactly when non-null, so null is both the
	 * initial state and the cleared state.
	 */
	protected DiagnosticClearDtcLimitationEnum  m_clearDtcLimitation /* optional */;
	protected ByteOrderEnum  m_defaultEndianness /* optional */;
	/**
	 * Stored with setLong and read with getLong, but its NULL is typed Types.INTEGER in the insert
	 * and update statements.
	 */
	protected long  m_dtcStatusAvailabilityMask /* optional */;
	protected DiagnosticDataCaptureEnum  m_environmentDataCapture /* optional */;
	protected DiagnosticEventDisplacementStrategyEnum  m_eventDisplacementStrategy /* optional */;
	protected long  m_maxNumberOfEventEntries /* optional */;
	protected long  m_maxNumberOfRequestCorrectlyReceivedResponsePending /* optional */;
	protected DiagnosticMemoryEntryStorageTriggerEnum  m_memoryEntryStorageTrigger /* optional */;
	protected DiagnosticOccurrenceCounterProcessingEnum  m_occurrenceCounterProcessing /* optional */;
	protected boolean  m_resetConfirmedBitOnOverflow /* optional */;
	protected boolean  m_responseOnAllRequestSids /* optional */;
	protected boolean  m_responseOnSecondDeclinedRequest /* optional */;
	/**
	 * The only floating-point attribute; written with setDouble and read with getDouble, with
	 * Types.DOUBLE used for its NULL.
	 */
	protected double  m_securityDelayTimeOnBoot /* optional */;
	protected DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum  m_statusBitHandlingTestFailedSinceLastClear /* optional */;
	protected boolean  m_statusBitStorageTestFailed /* optional */;
	protected DiagnosticTypeOfDtcSupportedEnum  m_typeOfDtcSupported /* optional */;
	protected DiagnosticTypeOfFreezeFrameRecordNumerationEnum  m_typeOfFreezeFrameRecordNumeration /* optional */;
	protected DiagnosticEventCombinationBehaviorEnum  m_typeOfEventCombinationSupported /* optional */;
	protected DiagnosticEventCombinationReportingBehaviorEnum  m_eventCombinationReportingBehavior /* optional */;
	
	/**
	 * Creates an entity with no database row; newInstance uses it, and its setters change memory
	 * only until dbSave(TresosDB) attaches it to a database.
	 */
	public DiagnosticCommonProps() {
	}
	
	/**
	 * Reports the public interface as the entity's type, whereas dbGetType below reports the
	 * implementation class, which is the key used for the entity cache lookups and loaded-slot
	 * flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticCommonProps.class;
	}
	
	@Override
	public Class<?> dbGetType() {
		return DiagnosticCommonProps.class;
	}
	
	/**
	 * Loads the row at once through dbLoad(), which runs its own single-row query; a negative id
	 * or null database makes dbLoad throw before any query.
	 */
	@Deprecated
	public DiagnosticCommonProps(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Reads the attributes from the row the caller's ResultSet is already positioned on, so no
	 * extra query is issued; attributes must list the column names in select order after the ID
	 * column.
	 */
	@Deprecated
	public DiagnosticCommonProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * The identity check ends the recursion when the database is already set, so repeated calls
	 * along the tree do no work. Only the debounce children are pushed the new database; the
	 * contribution set parent is left as it is.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if (m_debounceAlgorithmPropss != null) {
			for (IDiagnosticDebounceAlgorithmProps child : m_debounceAlgorithmPropss.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}
	
	/**
	 * Loads every row of the table. The ID-only select statement is created once and kept in the
	 * accessor under its name; because no attribute list is passed, each new instance runs its own
	 * attribute query from its constructor.
	 */
	public static LinkedHashSet<IDiagnosticCommonProps> dbClassLoadDiagnosticCommonProps(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Example: with rows 7 and 9 stored and 7 already cached, the result holds the cached
		// instance for 7 and a newly loaded one for 9, in the order the query returns them.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticCommonProps_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DiagnosticCommonProps_selectIds",
					accessor.createSelectIds("DIA2_DiagnosticCommonProps", "ID", null, null));
		}
		return dbClassLoadDiagnosticCommonProps(tresosDB, selectIds, (List<String>) null, recurse);
	}
	
	/**
	 * Loads the single row with the given id and returns it, or null when the row is missing or
	 * the id cannot be bound. Unlike the other loaders this one registers a fresh prepared
	 * statement on every call.
	 */
	public static IDiagnosticCommonProps dbClassLoadDiagnosticCommonProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"DiagnosticCommonProps_selectClassById", 
				accessor.createSelectRowById("DIA2_DiagnosticCommonProps", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticCommonProps> loadedClasses = dbClassLoadDiagnosticCommonProps(tresosDB, selectClassById, (List<String>) null, recurse);
		// The set can hold at most one entry for a single id, so the first element is the answer.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Shorthand for the five-argument loader when no owner ids are wanted.
	 */
	public static LinkedHashSet<IDiagnosticCommonProps> dbClassLoadDiagnosticCommonProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticCommonProps(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs the statement, turns each row into a cached or new entity, and returns them in result
	 * order without duplicates. Failures are queued on the database and whatever was collected so
	 * far is returned, never null. When referingIds is given, each entity is also paired with the
	 * owner id read from the row's last column.
	 */
	public static LinkedHashSet<IDiagnosticCommonProps> dbClassLoadDiagnosticCommonProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticCommonProps>> referingIds) {
		LinkedHashSet<IDiagnosticCommonProps> classes = new LinkedHashSet<IDiagnosticCommonProps>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the row-by-row entity creation share the accessor lock, so other
			// threads cannot run statements on the same accessor while the ResultSet is open.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The column count is read only when owner ids are wanted; the owner id is assumed
				// to be the last selected column. Example: a select of ID, five attributes and the
				// owner column gives 7, so getLong(7) is the owner.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticCommonProps o = dbClassLoadCreateClassDiagnosticCommonProps(tresosDB, result, attributes);
					// A null entity means the row's ID could not be read; that row is skipped and
					// the loop continues.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticCommonProps>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced children and parents are loaded after the accessor lock is released and
			// the ResultSet is closed, so those nested loads can run their own queries.
			if (recurse) {
				for (IDiagnosticCommonProps o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Returns the cached instance for the row's ID if there is one, so an entity already in memory
	 * is never loaded twice and keeps its unsaved state; otherwise builds, loads and caches a new
	 * one.
	 */
	private static IDiagnosticCommonProps dbClassLoadCreateClassDiagnosticCommonProps(TresosDB tresosDB, ResultSet result, List<String>  attributes) throws TresosDBException {
		try {
			// Column 1 of every select used with this method is the ID column; the attribute
			// columns follow from column 2.
			long id = result.getLong(1);
			IDiagnosticCommonProps o;
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			o = (IDiagnosticCommonProps) accessor.getPersistentEntityCache().getEntity(DiagnosticCommonProps.class, id);
			if (o == null) {
				// With no attribute list the constructor cannot read this row and runs its own
				// single-row query instead.
				if (attributes == null) {
					o = new DiagnosticCommonProps(tresosDB, id);
				} else {
					o = new DiagnosticCommonProps(tresosDB, id, result, attributes);
				}
				// The new instance is cached before it is returned, so later lookups by the same
				// ID in this or another loader find it.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	/**
	 * Reloads all attributes with a fresh query of this entity's row.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Fills all twenty attributes from one row and returns true, or returns false when the row is
	 * missing or a SQL step fails. If either argument is null, the method selects the row itself;
	 * otherwise it reads the caller's current row.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both checks throw instead of queueing an error, because there is nothing to query
		// without an ID and a database.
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
				// The attrs array fixes the column order of the select, and the index arithmetic
				// below relies on the same order.
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticCommonProps_selectClassSingleAttributes");
				String[] attrs = new String[] {"agingRequiresTestedCycle", "clearDtcLimitation", "defaultEndianness", "dtcStatusAvailabilityMask", "environmentDataCapture", "eventDisplacementStrategy", "maxNumberOfEventEntries", "maxNumberOfRequestCorrectlyReceivedResponsePending", "memoryEntryStorageTrigger", "occurrenceCounterProcessing", "resetConfirmedBitOnOverflow", "responseOnAllRequestSids", "responseOnSecondDeclinedRequest", "securityDelayTimeOnBoot", "statusBitHandlingTestFailedSinceLastClear", "statusBitStorageTestFailed", "typeOfDtcSupported", "typeOfFreezeFrameRecordNumeration", "typeOfEventCombinationSupported", "eventCombinationReportingBehavior" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DiagnosticCommonProps_selectClassSingleAttributes", 
								accessor.createSelectRowById("DIA2_DiagnosticCommonProps", "ID", null, attrs));
					}
					// The full attribute list replaces whatever partial argument was given, so the
					// indexOf lookups below always match this query's columns.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// In this branch the cursor must be advanced once to reach the row; a
					// caller-supplied ResultSet is expected to be positioned already.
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
				// While this flag is set, each setter's dbSave returns immediately, so loading
				// does not turn into twenty row updates; the finally block resets it on every
				// exit.
				m_dbLoop = true;
				// Column number is list position plus 2: JDBC columns start at 1 and column 1
				// holds the ID. Example: agingRequiresTestedCycle at position 0 reads column 2,
				// eventCombinationReportingBehavior at position 19 reads column 21.
				int idx = attributes.indexOf("agingRequiresTestedCycle") + 2;
				// The same pattern repeats for every attribute: a column whose reported JDBC type
				// is Types.NULL clears the attribute through its Invalid setter; otherwise the
				// typed value is passed to the normal setter, which also sets the mask bit.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setAgingRequiresTestedCycle(result.getBoolean(idx));
				} else {
					setAgingRequiresTestedCycleInvalid();
				}
				idx = attributes.indexOf("clearDtcLimitation") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// Enum columns hold the constant's name text; valueOf turns it back into the
					// constant and throws IllegalArgumentException for a name with no matching
					// constant, which is not caught here.
					setClearDtcLimitation(DiagnosticClearDtcLimitationEnum.valueOf(result.getString(idx)));
				} else {
					setClearDtcLimitationInvalid();
				}
				idx = attributes.indexOf("defaultEndianness") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setDefaultEndianness(ByteOrderEnum.valueOf(result.getString(idx)));
				} else {
					setDefaultEndiannessInvalid();
				}
				idx = attributes.indexOf("dtcStatusAvailabilityMask") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setDtcStatusAvailabilityMask(result.getLong(idx));
				} else {
					setDtcStatusAvailabilityMaskInvalid();
				}
				idx = attributes.indexOf("environmentDataCapture") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setEnvironmentDataCapture(DiagnosticDataCaptureEnum.valueOf(result.getString(idx)));
				} else {
					setEnvironmentDataCaptureInvalid();
				}
				idx = attributes.indexOf("eventDisplacementStrategy") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setEventDisplacementStrategy(DiagnosticEventDisplacementStrategyEnum.valueOf(result.getString(idx)));
				} else {
					setEventDisplacementStrategyInvalid();
				}
				idx = attributes.indexOf("maxNumberOfEventEntries") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMaxNumberOfEventEntries(result.getLong(idx));
				} else {
					setMaxNumberOfEventEntriesInvalid();
				}
				idx = attributes.indexOf("maxNumberOfRequestCorrectlyReceivedResponsePending") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMaxNumberOfRequestCorrectlyReceivedResponsePending(result.getLong(idx));
				} else {
					setMaxNumberOfRequestCorrectlyReceivedResponsePendingInvalid();
				}
				idx = attributes.indexOf("memoryEntryStorageTrigger") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMemoryEntryStorageTrigger(DiagnosticMemoryEntryStorageTriggerEnum.valueOf(result.getString(idx)));
				} else {
					setMemoryEntryStorageTriggerInvalid();
				}
				idx = attributes.indexOf("occurrenceCounterProcessing") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setOccurrenceCounterProcessing(DiagnosticOccurrenceCounterProcessingEnum.valueOf(result.getString(idx)));
				} else {
					setOccurrenceCounterProcessingInvalid();
				}
				idx = attributes.indexOf("resetConfirmedBitOnOverflow") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setResetConfirmedBitOnOverflow(result.getBoolean(idx));
				} else {
					setResetConfirmedBitOnOverflowInvalid();
				}
				idx = attributes.indexOf("responseOnAllRequestSids") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setResponseOnAllRequestSids(result.getBoolean(idx));
				} else {
					setResponseOnAllRequestSidsInvalid();
				}
				idx = attributes.indexOf("responseOnSecondDeclinedRequest") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setResponseOnSecondDeclinedRequest(result.getBoolean(idx));
				} else {
					setResponseOnSecondDeclinedRequestInvalid();
				}
				idx = attributes.indexOf("securityDelayTimeOnBoot") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSecurityDelayTimeOnBoot(result.getDouble(idx));
				} else {
					setSecurityDelayTimeOnBootInvalid();
				}
				idx = attributes.indexOf("statusBitHandlingTestFailedSinceLastClear") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setStatusBitHandlingTestFailedSinceLastClear(DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum.valueOf(result.getString(idx)));
				} else {
					setStatusBitHandlingTestFailedSinceLastClearInvalid();
				}
				idx = attributes.indexOf("statusBitStorageTestFailed") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setStatusBitStorageTestFailed(result.getBoolean(idx));
				} else {
					setStatusBitStorageTestFailedInvalid();
				}
				idx = attributes.indexOf("typeOfDtcSupported") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTypeOfDtcSupported(DiagnosticTypeOfDtcSupportedEnum.valueOf(result.getString(idx)));
				} else {
					setTypeOfDtcSupportedInvalid();
				}
				idx = attributes.indexOf("typeOfFreezeFrameRecordNumeration") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTypeOfFreezeFrameRecordNumeration(DiagnosticTypeOfFreezeFrameRecordNumerationEnum.valueOf(result.getString(idx)));
				} else {
					setTypeOfFreezeFrameRecordNumerationInvalid();
				}
				idx = attributes.indexOf("typeOfEventCombinationSupported") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTypeOfEventCombinationSupported(DiagnosticEventCombinationBehaviorEnum.valueOf(result.getString(idx)));
				} else {
					setTypeOfEventCombinationSupportedInvalid();
				}
				idx = attributes.indexOf("eventCombinationReportingBehavior") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setEventCombinationReportingBehavior(DiagnosticEventCombinationReportingBehaviorEnum.valueOf(result.getString(idx)));
				} else {
					setEventCombinationReportingBehaviorInvalid();
				}
				// Only a ResultSet opened by this method is closed; a caller's ResultSet stays
				// open so its loop can move to the next row.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Reached only after a successful read; the failure paths return false before this
			// reset of the inherited custom-attribute field.
			m_customAttributes = null;
			return true;
		}
	}
	
	/**
	 * Loads the debounce children and the owning contribution set without forcing a reload, so an
	 * already-loaded relation costs no query.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadDebounceAlgorithmProps(false);
		dbLoadDiagnosticContributionSet(false);
	}
	
	/**
	 * Saves only an entity that already has a database and a row ID, which always leads to the
	 * update branch; this is the call every attribute setter makes.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	/**
	 * Saves to the given database, inserting a new row and all associations for a new entity.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Inserts or updates this entity's row inside a transaction. refs chooses whether the row, the
	 * associations or both are written. Example: a new entity (m_dbId -1) saved with dbSave(db)
	 * inserts its row; the same call again stops at the explicit-database check; a setter's
	 * dbSave() passes null and updates the row.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Stops all writes while dbLoad is filling the fields.
		if (m_dbLoop) {
			return;
		}
		// An entity that is persistent in one database cannot be saved into another; it has to be
		// deleted from the first one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH; a value without any of them is
		// rejected before any database work.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// When an explicit database is given and the entity already has an ID, only refs == DB_SAVE_ASSOCIATIONS goes
		// on; otherwise the row exists and nothing is done.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// A null argument means the entity's current database; a non-null one becomes the entity's
		// database from here on.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity) modelGetParent();
		// A parent in another database, or none at all, is accepted only if it is the same
		// instance as the target; a root entity without parent passes this check.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The transaction is owned by this call only when none was open; a caller's transaction is
		// joined and left for the caller to commit.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
		
			// refs == DB_SAVE_ASSOCIATIONS rewrites links only and requires an existing row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Writing only associations needs a row ID for the children's foreign keys to
				// point at.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveDebounceAlgorithmProps(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticContributionSet(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// Insert branch: the prepared insert is built once and kept by name; its
					// twenty parameters follow the column list in the given order.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticCommonProps_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("DiagnosticCommonProps_insertSingleAttributes", 
									accessor.createInsertRow("DIA2_DiagnosticCommonProps", null, new String [] { "agingRequiresTestedCycle", "clearDtcLimitation", "defaultEndianness", "dtcStatusAvailabilityMask", "environmentDataCapture", "eventDisplacementStrategy", "maxNumberOfEventEntries", "maxNumberOfRequestCorrectlyReceivedResponsePending", "memoryEntryStorageTrigger", "occurrenceCounterProcessing", "resetConfirmedBitOnOverflow", "responseOnAllRequestSids", "responseOnSecondDeclinedRequest", "securityDelayTimeOnBoot", "statusBitHandlingTestFailedSinceLastClear", "statusBitStorageTestFailed", "typeOfDtcSupported", "typeOfFreezeFrameRecordNumeration", "typeOfEventCombinationSupported", "eventCombinationReportingBehavior" }));
						}
						// Each attribute is bound either to its value or to a typed NULL; booleans
						// and numbers are tested with their mask bit, enums with a null check, and
						// enums are stored as their toString text.
						if (isAgingRequiresTestedCycleValid()) {
							insertSingleAttributes.setBoolean(1, getAgingRequiresTestedCycle());
						} else {
							insertSingleAttributes.setNull(1, Types.BOOLEAN);
						}
						if (isClearDtcLimitationValid()) {
							insertSingleAttributes.setString(2, getClearDtcLimitation().toString());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isDefaultEndiannessValid()) {
							insertSingleAttributes.setString(3, getDefaultEndianness().toString());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isDtcStatusAvailabilityMaskValid()) {
							insertSingleAttributes.setLong(4, getDtcStatusAvailabilityMask());
						} else {
							insertSingleAttributes.setNull(4, Types.INTEGER);
						}
						if (isEnvironmentDataCaptureValid()) {
							insertSingleAttributes.setString(5, getEnvironmentDataCapture().toString());
						} else {
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						}
						if (isEventDisplacementStrategyValid()) {
							insertSingleAttributes.setString(6, getEventDisplacementStrategy().toString());
						} else {
							insertSingleAttributes.setNull(6, Types.VARCHAR);
						}
						if (isMaxNumberOfEventEntriesValid()) {
							insertSingleAttributes.setLong(7, getMaxNumberOfEventEntries());
						} else {
							insertSingleAttributes.setNull(7, Types.INTEGER);
						}
						if (isMaxNumberOfRequestCorrectlyReceivedResponsePendingValid()) {
							insertSingleAttributes.setLong(8, getMaxNumberOfRequestCorrectlyReceivedResponsePending());
						} else {
							insertSingleAttributes.setNull(8, Types.INTEGER);
						}
						if (isMemoryEntryStorageTriggerValid()) {
							insertSingleAttributes.setString(9, getMemoryEntryStorageTrigger().toString());
						} else {
							insertSingleAttributes.setNull(9, Types.VARCHAR);
						}
						if (isOccurrenceCounterProcessingValid()) {
							insertSingleAttributes.setString(10, getOccurrenceCounterProcessing().toString());
						} else {
							insertSingleAttributes.setNull(10, Types.VARCHAR);
						}
						if (isResetConfirmedBitOnOverflowValid()) {
							insertSingleAttributes.setBoolean(11, getResetConfirmedBitOnOverflow());
						} else {
							insertSingleAttributes.setNull(11, Types.BOOLEAN);
						}
						if (isResponseOnAllRequestSidsValid()) {
							insertSingleAttributes.setBoolean(12, getResponseOnAllRequestSids());
						} else {
							insertSingleAttributes.setNull(12, Types.BOOLEAN);
						}
						if (isResponseOnSecondDeclinedRequestValid()) {
							insertSingleAttributes.setBoolean(13, getResponseOnSecondDeclinedRequest());
						} else {
							insertSingleAttributes.setNull(13, Types.BOOLEAN);
						}
						if (isSecurityDelayTimeOnBootValid()) {
							insertSingleAttributes.setDouble(14, getSecurityDelayTimeOnBoot());
						} else {
							insertSingleAttributes.setNull(14, Types.DOUBLE);
						}
						if (isStatusBitHandlingTestFailedSinceLastClearValid()) {
							insertSingleAttributes.setString(15, getStatusBitHandlingTestFailedSinceLastClear().toString());
						} else {
							insertSingleAttributes.setNull(15, Types.VARCHAR);
						}
						if (isStatusBitStorageTestFailedValid()) {
							insertSingleAttributes.setBoolean(16, getStatusBitStorageTestFailed());
						} else {
							insertSingleAttributes.setNull(16, Types.BOOLEAN);
						}
						if (isTypeOfDtcSupportedValid()) {
							insertSingleAttributes.setString(17, getTypeOfDtcSupported().toString());
						} else {
							insertSingleAttributes.setNull(17, Types.VARCHAR);
						}
						if (isTypeOfFreezeFrameRecordNumerationValid()) {
							insertSingleAttributes.setString(18, getTypeOfFreezeFrameRecordNumeration().toString());
						} else {
							insertSingleAttributes.setNull(18, Types.VARCHAR);
						}
						if (isTypeOfEventCombinationSupportedValid()) {
							insertSingleAttributes.setString(19, getTypeOfEventCombinationSupported().toString());
						} else {
							insertSingleAttributes.setNull(19, Types.VARCHAR);
						}
						if (isEventCombinationReportingBehaviorValid()) {
							insertSingleAttributes.setString(20, getEventCombinationReportingBehavior().toString());
						} else {
							insertSingleAttributes.setNull(20, Types.VARCHAR);
						}
						// An insert must report exactly one row; any other count records a failure
						// and returns, and the finally block then rolls back the transaction this
						// call opened.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The new row's ID is taken from the accessor right after the insert,
						// before any other statement could change it.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// The order matters: custom attributes and the cache entry need the new ID,
					// and children are saved as entities first so their own rows exist before
					// associations are written.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					dbSaveDebounceAlgorithmProps(DB_SAVE_ENTITY);
					// Associations are written only when refs includes DB_SAVE_ASSOCIATIONS; the
					// contribution set is written only in that pass.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveDebounceAlgorithmProps(DB_SAVE_ASSOCIATIONS);
						dbSaveDiagnosticContributionSet(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Update branch: all twenty columns are rewritten on every call, whichever
					// attribute changed.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticCommonProps_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("DiagnosticCommonProps_updateSingleAttributes", 
									accessor.createUpdateRow("DIA2_DiagnosticCommonProps", "ID", null, new String [] { "agingRequiresTestedCycle", "clearDtcLimitation", "defaultEndianness", "dtcStatusAvailabilityMask", "environmentDataCapture", "eventDisplacementStrategy", "maxNumberOfEventEntries", "maxNumberOfRequestCorrectlyReceivedResponsePending", "memoryEntryStorageTrigger", "occurrenceCounterProcessing", "resetConfirmedBitOnOverflow", "responseOnAllRequestSids", "responseOnSecondDeclinedRequest", "securityDelayTimeOnBoot", "statusBitHandlingTestFailedSinceLastClear", "statusBitStorageTestFailed", "typeOfDtcSupported", "typeOfFreezeFrameRecordNumeration", "typeOfEventCombinationSupported", "eventCombinationReportingBehavior" }));
						}
						if (isAgingRequiresTestedCycleValid()) {
							updateSingleAttributes.setBoolean(1, getAgingRequiresTestedCycle());
						} else {
							updateSingleAttributes.setNull(1, Types.BOOLEAN);
						}
						if (isClearDtcLimitationValid()) {
							updateSingleAttributes.setString(2, getClearDtcLimitation().toString());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isDefaultEndiannessValid()) {
							updateSingleAttributes.setString(3, getDefaultEndianness().toString());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isDtcStatusAvailabilityMaskValid()) {
							updateSingleAttributes.setLong(4, getDtcStatusAvailabilityMask());
						} else {
							updateSingleAttributes.setNull(4, Types.INTEGER);
						}
						if (isEnvironmentDataCaptureValid()) {
							updateSingleAttributes.setString(5, getEnvironmentDataCapture().toString());
						} else {
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						}
						if (isEventDisplacementStrategyValid()) {
							updateSingleAttributes.setString(6, getEventDisplacementStrategy().toString());
						} else {
							updateSingleAttributes.setNull(6, Types.VARCHAR);
						}
						if (isMaxNumberOfEventEntriesValid()) {
							updateSingleAttributes.setLong(7, getMaxNumberOfEventEntries());
						} else {
							updateSingleAttributes.setNull(7, Types.INTEGER);
						}
						if (isMaxNumberOfRequestCorrectlyReceivedResponsePendingValid()) {
							updateSingleAttributes.setLong(8, getMaxNumberOfRequestCorrectlyReceivedResponsePending());
						} else {
							updateSingleAttributes.setNull(8, Types.INTEGER);
						}
						if (isMemoryEntryStorageTriggerValid()) {
							updateSingleAttributes.setString(9, getMemoryEntryStorageTrigger().toString());
						} else {
							updateSingleAttributes.setNull(9, Types.VARCHAR);
						}
						if (isOccurrenceCounterProcessingValid()) {
							updateSingleAttributes.setString(10, getOccurrenceCounterProcessing().toString());
						} else {
							updateSingleAttributes.setNull(10, Types.VARCHAR);
						}
						if (isResetConfirmedBitOnOverflowValid()) {
							updateSingleAttributes.setBoolean(11, getResetConfirmedBitOnOverflow());
						} else {
							updateSingleAttributes.setNull(11, Types.BOOLEAN);
						}
						if (isResponseOnAllRequestSidsValid()) {
							updateSingleAttributes.setBoolean(12, getResponseOnAllRequestSids());
						} else {
							updateSingleAttributes.setNull(12, Types.BOOLEAN);
						}
						if (isResponseOnSecondDeclinedRequestValid()) {
							updateSingleAttributes.setBoolean(13, getResponseOnSecondDeclinedRequest());
						} else {
							updateSingleAttributes.setNull(13, Types.BOOLEAN);
						}
						if (isSecurityDelayTimeOnBootValid()) {
							updateSingleAttributes.setDouble(14, getSecurityDelayTimeOnBoot());
						} else {
							updateSingleAttributes.setNull(14, Types.DOUBLE);
						}
						if (isStatusBitHandlingTestFailedSinceLastClearValid()) {
							updateSingleAttributes.setString(15, getStatusBitHandlingTestFailedSinceLastClear().toString());
						} else {
							updateSingleAttributes.setNull(15, Types.VARCHAR);
						}
						if (isStatusBitStorageTestFailedValid()) {
							updateSingleAttributes.setBoolean(16, getStatusBitStorageTestFailed());
						} else {
							updateSingleAttributes.setNull(16, Types.BOOLEAN);
						}
						if (isTypeOfDtcSupportedValid()) {
							updateSingleAttributes.setString(17, getTypeOfDtcSupported().toString());
						} else {
							updateSingleAttributes.setNull(17, Types.VARCHAR);
						}
						if (isTypeOfFreezeFrameRecordNumerationValid()) {
							updateSingleAttributes.setString(18, getTypeOfFreezeFrameRecordNumeration().toString());
						} else {
							updateSingleAttributes.setNull(18, Types.VARCHAR);
						}
						if (isTypeOfEventCombinationSupportedValid()) {
							updateSingleAttributes.setString(19, getTypeOfEventCombinationSupported().toString());
						} else {
							updateSingleAttributes.setNull(19, Types.VARCHAR);
						}
						if (isEventCombinationReportingBehaviorValid()) {
							updateSingleAttributes.setString(20, getEventCombinationReportingBehavior().toString());
						} else {
							updateSingleAttributes.setNull(20, Types.VARCHAR);
						}
						// Parameter 21 is the WHERE value, the row ID, after the twenty SET
						// columns.
						updateSingleAttributes.setLong(21, m_dbId);
						// A count other than 1, for example 0 when the row was deleted elsewhere,
						// records a failure and returns without committing.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonProps"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
		
			// Commits only a transaction this call began; every early return above skips this
			// line.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back when this call began a transaction that is still open, which happens
			// after an early return or a SQLException; after a commit the accessor has no open
			// transaction and nothing happens.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	/**
	 * Deletes this entity's row after unlinking its children and its contribution set, then
	 * detaches the instance from the cache and the database. An entity that is not persistent is
	 * left alone.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		// Children are unlinked first so their foreign-key columns are cleared while this row's ID
		// is still known.
		unsetAllDebounceAlgorithmProps();
		unsetAllDiagnosticContributionSet();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed outside the transaction below, before the row itself.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
		
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticCommonProps_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticCommonProps_removeSingleAttributes", 
							accessor.deleteRowById("DIA2_DiagnosticCommonProps", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked; deleting a row that is already gone is not
				// reported.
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
		// The cache entry is removed and the fields reset even when the delete queued an error, so
		// the instance is treated as detached afterwards.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	/**
	 * All instances share the single factory instance, which also supplies the model type for the
	 * custom attribute lookups below.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Debounce children keyed by short name, in insertion order. Null means not yet loaded; the
	 * load methods replace null with an empty map, so after any dbLoadDebounceAlgorithmProps call
	 * it is non-null.
	 */
	private LinkedHashMap<String, IDiagnosticDebounceAlgorithmProps> m_debounceAlgorithmPropss = null;
	/**
	 * The owning contribution set, or null; filled lazily by dbLoadDiagnosticContributionSet for
	 * every cached instance at once.
	 */
	private IDiagnosticContributionSet m_diagnosticContributionSet = null;

	/**
	 * Sets the <b>agingRequiresTestedCycle</b> attribute.
	 * 
	 * @param agingRequiresTestedCycle the attribute value to set
	 */
	@Override
	public synchronized void setAgingRequiresTestedCycle(boolean agingRequiresTestedCycle) throws TresosDBException {
		m_agingRequiresTestedCycle = agingRequiresTestedCycle;
		// Bit 0x1 is set after the value is stored, so getValidAgingRequiresTestedCycle accepts
		// it; the dbSave that follows updates the row only for a persistent entity.
		m_validMask |= 1;
		dbSave();
	}
	
	/**
	 * Returns the <b>agingRequiresTestedCycle</b> attribute.
	 * 
	 * @return the attribute value
	 */
	@Override
	public synchronized boolean getAgingRequiresTestedCycle() {
		return m_agingRequiresTestedCycle;
	}
	
	@Override
	public synchronized boolean getValidAgingRequiresTestedCycle() throws TresosDBException {
		if (!isAgingRequiresTestedCycleValid()) {
			// Unlike the plain getter, which returns false for a never-set attribute, this throws
			// the exception built by newInvalidQueryException when bit 0x1 is clear.
			throw newInvalidQueryException("AgingRequiresTestedCycle");
		}
		return getAgingRequiresTestedCycle();
	}
	
	/**
	 * Information whether the AgingRequiresTestedCycle attribute is valid.
	 * @return <code>true</code> if the attribute is valid, <code>false</code> else
	 */
	@Override
	public synchronized boolean isAgingRequiresTestedCycleValid() {
		// Example: m_validMask 0x21 & 1 gives 1, so valid; 0x20 & 1 gives 0, so invalid.
		return (m_validMask & 1) == 1;
	}
	/**
	 * Information whether the AgingRequiresTestedCycle attribute is optional.
	 * @return <code>true</code> if the attribute is optional, <code>false</code> else
	 */
	@Override
	public synchronized boolean isAgingRequiresTestedCycleOptional() {
		// Every attribute and relation of this class reports optional; none is required for the
		// entity to be stored.
		return true;
	}
	
	@Override
	public synchronized void setAgingRequiresTestedCycleInvalid() throws TresosDBException {
		// Clears only bit 0x1 and keeps the field's value; the next save writes NULL to this
		// column because the bit is clear.
		m_validMask &= ~1;
		dbSave();
	}
	
	/**
	 * Sets the <b>clearDtcLimitation</b> attribute.
	 * 
	 * @param clearDtcLimitation the attribute value to set
	 */
	@Override
	public synchronized void setClearDtcLimitation(DiagnosticClearDtcLimitationEnum clearDtcLimitation) throws TresosDBException {
		// Enum attributes have no mask bit: passing null here has the same effect as
		// setClearDtcLimitationInvalid, since validity means the field is non-null.
		m_clearDtcLimitation = clearDtcLimitation;
		dbSave();
	}
	
	/**
	 * Returns the <b>clearDtcLimitation</b> attribute.
	 * 
	 * @return the attribute value
	 */
	@Override
	public synchronized DiagnosticClearDtcLimitationEnum getClearDtcLimitation() {
		return m_clearDtcLimitation;
	}
	
	@Override
	public synchronized DiagnosticClearDtcLimitationEnum getValidClearDtcLimitation() throws TresosDBException {
		// Throws when the field is null, so callers that need a value never receive null from this
		// method.
		if (!isClearDtcLimitationValid()) {
			throw newInvalidQueryException("ClearDtcLimitation");
		}
		return getClearDtcLimitation();
	}
	
	/**
	 * Information whether the ClearDtcLimitation attribute is valid.
	 * @return <code>true</code> if the attribute is valid, <code>false</code> else
	 */
	@Override
	public synchronized boolean isClearDtcLimitationValid() {
		return m_clearDtcLimitation != null;
	}
	/**
	 * Information whether the ClearDtcLimitation attribute is optional.
	 * @return <code>true</code> if the attribute is optional, <code>false</code> else
	 */
	@Override
	public synchronized boolean isClearDtcLimitationOptional() {
		return true;
	}
	
	@Override
	public synchronized void setClearDtcLimitationInvalid() throws TresosDBException {
		// Same effect as calling setClearDtcLimitation(null); the column becomes NULL on the save
		// that follows.
		m_clearDtcLimitation = null;
		dbSave();
	}
	
	/**
	 * Sets the <b>defaultEndianness</b> attribute.
	 * 
	 * @param defaultEndianness the attribute value to set
	 */
	@Override
	public synchronized void setDefaultEndianness(ByteOrderEnum defaultEndianness) throws TresosDBException {
		// The value is written as its toString text in column 3 and read back with
		// ByteOrderEnum.valueOf in dbLoad, so the two must name the constant the same way.
		m_defaultEndianness = defaultEndianness;
		dbSave();
	}
	
	/**
	 * Returns the <b>defaultEndianness</b> attribute.
	 * 
	 * @return the attribute value
	 */
	@Override
	public synchronized ByteOrderEnum getDefaultEndianness() {
		return m_defaultEndianness;
	}
	
	@Override
	public synchronized ByteOrderEnum getValidDefaultEndianness() throws TresosDBException {
		if (!isDefaultEndiannessValid()) {
			throw newInvalidQueryException("DefaultEndianness");
		}
		return getDefaultEndianness();
	}
	
	/**
	 * Information whether the DefaultEndianness attribute is valid.
	 * @return <code>true</code> if the attribute is valid, <code>false</code> else
	 */
	@Override
	public synchronized boolean isDefaultEndiannessValid() {
		return m_defaultEndianness != null;
	}
	/**
	 * Information whether the DefaultEndianness attribute is optional.
	 * @return <code>true</code> if the attribute is optional, <code>false</code> else
	 */
	@Override
	public synchronized boolean isDefaultEndiannessOptional() {
		return true;
	}
	
	@Override
	public synchronized void setDefaultEndiannessInvalid() throws TresosDBException {
		m_defaultEndianness = null;
		dbSave();
	}
	
	/**
	 * Sets the <b>dtcStatusAvailabilityMask</b> attribute.
	 * 
	 * @param dtcStatusAvailabilityMask the attribute value to set
	 */
	@Override
	public synchronized void setDtcStatusAvailabilityMask(long dtcStatusAvailabilityMask) throws TresosDBException {
		m_dtcStatusAvailabilityMask = dtcStatusAvailabilityMask;
		// Bit 0x2 records that this long holds a real value; 0 is a legal value and also the
		// field's default, so the field alone cannot say whether it was set.
		m_validMask |= 2;
		dbSave();
	}
	
	/**
	 * Returns the <b>dtcStatusAvailabilityMask</b> attribute.
	 * 
	 * @return the attribute value
	 */
	@Override
	public synchronized long getDtcStatusAvailabilityMask() {
		return m_dtcStatusAvailabilityMask;
	}
	
	@Override
	public synchronized long getValidDtcStatusAvailabilityMask() throws TresosDBException {
		if (!isDtcStatusAvailabilityMaskValid()) {
			throw newInvalidQueryException("DtcStatusAvailabilityMask");
		}
		return getDtcStatusAvailabilityMask();
	}
	
	/**
	 * Information whether the DtcStatusAvailabilityMask attribute is valid.
	 * @return <code>true</code> if the attribute is valid, <code>false</code> else
	 */
	@Override
	public synchronized boolean isDtcStatusAvailabilityMaskValid() {
		// Example: with m_validMask 0x7, 0x7 & 2 gives 2, so valid; with 0x5 it gives 0.
		return (m_validMask & 2) == 2;
	}
	/**
	 * Information whether the DtcStatusAvailabilityMask attribute is optional.
	 * @return <code>true</code> if the attribute is optional, <code>false</code> else
	 */
	@Override
	public synchronized boolean isDtcStatusAvailabilityMaskOptional() {
		return true;
	}
	
	@Override
	public synchronized void setDtcStatusAvailabilityMaskInvalid() throws TresosDBException {
		// Clearing with ~2 keeps every other bit: a mask of 0x7 becomes 0x5.
		m_validMask &= ~2;
		dbSave();
	}
	
	/**
	 * Sets the <b>environmentDataCapture</b> attribute.
	 * 
	 * @param environmentDataCapture the attribute value to set
	 */
	@Override
	public synchronized void setEnvironmentDataCapture(DiagnosticDataCaptureEnum environmentDataCapture) throws TresosDBException {
		// During dbLoad each stored value arrives here; the dbSave at the end returns at once
		// because m_dbLoop is set.
		m_environmentDataCapture = environmentDataCapture;
		dbSave();
	}
	
	/**
	 * Returns the <b>environmentDataCapture</b> attribute.
	 * 
	 * @return the attribute value
	 */
	@Override
	public synchronized DiagnosticDataCaptureEnum getEnvironmentDataCapture() {
		return m_environmentDataCapture;
	}
	
	@Override
	public synchronized DiagnosticDataCaptureEnum getValidEnvironmentDataCapture() throws TresosDBException {
		if (!isEnvironmentDataCaptureValid()) {
			throw newInvalidQueryException("EnvironmentDataCapture");
		}
		return getEnvironmentDataCapture();
	}
	
	/**
	 * Information whether the EnvironmentDataCapture attribute is valid.
	 * @return <code>true</code> if the attribute is valid, <code>false</code> else
	 */
	@Override
	public synchronized boolean isEnvironmentDataCaptureValid() {
		// Valid exactly when non-null; column 5 of the row carries the name of the constant.
		return m_environmentDataCapture != null;
	}
	/**
	 * Information whether the EnvironmentDataCapture attribute is optional.
	 * @return <code>true</code> if the attribute is optional, <code>false</code> else
	 */
	@Override
	public synchronized boolean isEnvironmentDataCaptureOptional() {
		return true;
	}
	
	@Override
	public synchronized void setEnvironmentDataCaptureInvalid() throws TresosDBException {
		m_environmentDataCapture = null;
		dbSave();
	}
	
	/**
	 * Sets the <b>eventDisplacementStrategy</b> attribute.
	 * 
	 * @param eventDisplacementStrategy the attribute value to set
	 */
	@Override
	public synchronized void setEventDisplacementStrategy(DiagnosticEventDisplacementStrategyEnum eventDisplacementStrategy) throws TresosDBException {
		// The instance lock is held for the whole dbSave, including the row update, so another
		// thread's getter on this instance waits until the write finishes.
		m_eventDisplacementStrategy = eventDisplacementStrategy;
		dbSave();
	}
	
	/**
	 * Returns the <b>eventDisplacementStrategy</b> attribute.
	 * 
	 * @return the attribute value
	 */
	@Override
	public synchronized DiagnosticEventDisplacementStrategyEnum getEventDisplacementStrategy() {
		return m_eventDisplacementStrategy;
	}
	
	@Override
	public synchronized DiagnosticEventDisplacementStrategyEnum getValidEventDisplacementStrategy() throws TresosDBException {
		if (!isEventDisplacementStrategyValid()) {
			throw newInvalidQueryException("EventDisplacementStrategy");
		}
		return getEventDisplacementStrategy();
	}
	
	/**
	 * Information whether the EventDisplacementStrategy attribute is valid.
	 * @return <code>true</code> if the attribute is valid, <code>false</code> else
	 */
	@Override
	public synchronized boolean isEventDisplacementStrategyValid() {
		return m_eventDisplacementStrategy != null;
	}
	/**
	 * Information whether the EventDisplacementStrategy attribute is optional.
	 * @return <code>true</code> if the attribute is optional, <code>false</code> else
	 */
	@Override
	public synchronized boolean isEventDisplacementStrategyOptional() {
		return true;
	}
	
	@Override
	public synchronized void setEventDisplacementStrategyInvalid() throws TresosDBException {
		// Same effect as passing null to setEventDisplacementStrategy.
		m_eventDisplacementStrategy = null;
		dbSave();
	}
	
	/**
	 * Sets the <b>maxNumberOfEventEntries</b> attribute.
	 * 
	 * @param maxNumberOfEventEntries the attribute value to set
	 */
	@Override
	public synchronized void setMaxNumberOfEventEntries(long maxNumberOfEventEntries) throws TresosDBException {
		m_maxNumberOfEventEntries = maxNumberOfEventEntries;
		// Bit 0x4 marks the value as set, so an explicit 0 is still reported as valid and written
		// as 0 in column 7, whereas a cleared bit writes NULL.
		m_validMask |= 4;
		dbSave();
	}
	
	/**
	 * Returns the <b>maxNumberOfEventEntries</b> attribute.
	 * 
	 * @return the attribute value
	 */
	@Override
	public synchronized long getMaxNumberOfEventEntries() {
		return m_maxNumberOfEventEntries;
	}
	
	@Override
	public synchronized long getValidMaxNumberOfEventEntries() throws TresosDBException {
		if (!isMaxNumberOfEventEntriesValid()) {
			// Throws for a never-set value instead of returning the default 0 that the plain
			// getter gives.
			throw newInvalidQueryException("MaxNumberOfEventEntries");
		}
		return getMaxNumberOfEventEntries();
	}
	
	/**
	 * Information whether the MaxNumberOfEventEntries attribute is valid.
	 * @return <code>true</code> if the attribute is valid, <code>false</code> else
	 */
	@Override
	public synchronized boolean isMaxNumberOfEventEntriesValid() {
		// Example: m_validMask 0xC & 4 gives 4, so valid; 0x8 & 4 gives 0.
		return (m_validMask & 4) == 4;
	}
	/**
	 * Information whether the MaxNumberOfEventEntries attribute is optional.
	 * @return <code>true</code> if the attribute is optional, <code>false</code> else
	 */
	@Override
	public synchronized boolean isMaxNumberOfEventEntriesOptional() {
		return true;
	}
	
	@Override
	public synchronized void setMaxNumberOfEventEntriesInvalid() throws TresosDBException {
		// Clears bit 0x4 only; the stored number stays in the field but no longer counts.
		m_validMask &= ~4;
		dbSave();
	}
	
	/**
	 * Sets the <b>maxNumberOfRequestCorrectlyReceivedResponsePending</b> attribute.
	 * 
	 * @param maxNumberOfRequestCorrectlyReceivedResponsePending the attribute value to set
	 */
	@Override
	public synchronized void setMaxNumberOfRequestCorrectlyReceivedResponsePending(long maxNumberOfRequestCorrectlyReceivedResponsePending) throws TresosDBException {
		m_maxNumberOfRequestCorrectlyReceivedResponsePending = maxNumberOfRequestCorrectlyReceivedResponsePending;
		// Bit 0x8 marks the value as set; the value goes to column 8 of the insert and update.
		m_validMask |= 8;
		dbSave();
	}
	
	/**
	 * Returns the <b>maxNumberOfRequestCorrectlyReceivedResponsePending</b> attribute.
	 * 
	 * @return the attribute value
	 */
	@Override
	public synchronized long getMaxNumberOfRequestCorrectlyReceivedResponsePending() {
		return m_maxNumberOfRequestCorrectlyReceivedResponsePending;
	}
	
	@Override
	public synchronized long getValidMaxNumberOfRequestCorrectlyReceivedResponsePending() throws TresosDBException {
		if (!isMaxNumberOfRequestCorrectlyReceivedResponsePendingValid()) {
			throw newInvalidQueryException("MaxNumberOfRequestCorrectlyReceivedResponsePending");
		}
		return getMaxNumberOfRequestCorrectlyReceivedResponsePending();
	}
	
	/**
	 * Information whether the MaxNumberOfRequestCorrectlyReceivedResponsePending attribute is valid.
	 * @return <code>true</code> if the attribute is valid, <code>false</code> else
	 */
	@Override
	public synchronized boolean isMaxNumberOfRequestCorrectlyReceivedResponsePendingValid() {
		// Example: m_validMask 0xF & 8 gives 8, so valid; after setting this attribute invalid the
		// mask is 0x7 and the result is 0.
		return (m_validMask & 8) == 8;
	}
	/**
	 * Information whether the MaxNumberOfRequestCorrectlyReceivedResponsePending attribute is optional.
	 * @return <code>true</code> if the attribute is optional, <code>false</code> else
	 */
	@Override
	public synchronized boolean isMaxNumberOfRequestCorrectlyReceivedResponsePendingOptional() {
		return true;
	}
	
	@Override
	public synchronized void setMaxNumberOfRequestCorrectlyReceivedResponsePendingInvalid() throws TresosDBException {
		// Clearing with ~8 turns 0xF into 0x7 and leaves the other bits as they are.
		m_validMask &= ~8;
		dbSave();
	}
	
	/**
	 * Sets the <b>memoryEntryStorageTrigger</b> attribute.
	 * 
	 * @param memoryEntryStorageTrigger the attribute value to set
	 */
	@Override
	public synchronized void setMemoryEntryStorageTrigger(DiagnosticMemoryEntryStorageTriggerEnum memoryEntryStorageTrigger) throws TresosDBException {
		// Written as column 9; a null argument leaves that column NULL on the next save and makes
		// the attribute invalid.
		m_memoryEntryStorageTrigger = memoryEntryStorageTrigger;
		dbSave();
	}
	
	/**
	 * Returns the <b>memoryEntryStorageTrigger</b> attribute.
	 * 
	 * @return the attribute value
	 */
	@Override
	public synchronized DiagnosticMemoryEntryStorageTriggerEnum getMemoryEntryStorageTrigger() {
		return m_memoryEntryStorageTrigger;
	}
	
	@Override
	public synchronized DiagnosticMemoryEntryStorageTriggerEnum getValidMemoryEntryStorageTrigger() throws TresosDBException {
		if (!isMemoryEntryStorageTriggerValid()) {
			throw newInvalidQueryException("MemoryEntryStorageTrigger");
		}
		return getMemoryEntryStorageTrigger();
	}
	
	/**
	 * Information whether the MemoryEntryStorageTrigger attribute is valid.
	 * @return <code>true</code> if the attribute is valid, <code>false</code> else
	 */
	@Override
	public synchronized boolean isMemoryEntryStorageTriggerValid() {
		// Valid exactly when non-null; no mask bit is involved.
		return m_memoryEntryStorageTrigger != null;
	}
	/**
	 * Information whether the MemoryEntryStorageTrigger attribute is optional.
	 * @return <code>true</code> if the attribute is optional, <code>false</code> else
	 */
	@Override
	public synchronized boolean isMemoryEntryStorageTriggerOptional() {
		return true;
	}
	
	@Override
	public synchronized void setMemoryEntryStorageTriggerInvalid() throws TresosDBException {
		m_memoryEntryStorageTrigger = null;
		dbSave();
	}
	
	/**
	 * Sets the <b>occurrenceCounterProcessing</b> attribute.
	 * 
	 * @param occurrenceCounterProcessing the attribute value to set
	 */
	@Override
	public synchronized void setOccurrenceCounterProcessing(DiagnosticOccurrenceCounterProcessingEnum occurrenceCounterProcessing) throws TresosDBException {
		// Written as column 10 by its constant name.
		m_occurrenceCounterProcessing = occurrenceCounterProcessing;
		dbSave();
	}
	
	/**
	 * Returns the <b>occurrenceCounterProcessing</b> attribute.
	 * 
	 * @return the attribute value
	 */
	@Override
	public synchronized DiagnosticOccurrenceCounterProcessingEnum getOccurrenceCounterProcessing() {
		return m_occurrenceCounterProcessing;
	}
	
	@Override
	public synchronized DiagnosticOccurrenceCounterProcessingEnum getValidOccurrenceCounterProcessing() throws TresosDBException {
		if (!isOccurrenceCounterProcessingValid()) {
			throw newInvalidQueryException("OccurrenceCounterProcessing");
		}
		return getOccurrenceCounterProcessing();
	}
	
	/**
	 * Information whether the OccurrenceCounterProcessing attribute is valid.
	 * @return <code>true</code> if the attribute is valid, <code>false</code> else
	 */
	@Override
	public synchronized boolean isOccurrenceCounterProcessingValid() {
		return m_occurrenceCounterProcessing != null;
	}
	/**
	 * Information whether the OccurrenceCounterProcessing attribute is optional.
	 * @return <code>true</code> if the attribute is optional, <code>false</code> else
	 */
	@Override
	public synchronized boolean isOccurrenceCounterProcessingOptional() {
		return true;
	}
	
	@Override
	public synchronized void setOccurrenceCounterProcessingInvalid() throws TresosDBException {
		m_occurrenceCounterProcessing = null;
		dbSave();
	}
	
	/**
	 * Sets the <b>resetConfirmedBitOnOverflow</b> attribute.
	 * 
	 * @param resetConfirmedBitOnOverflow the attribute value to set
	 */
	@Override
	public synchronized void setResetConfirmedBitOnOverflow(boolean resetConfirmedBitOnOverflow) throws TresosDBException {
		m_resetConfirmedBitOnOverflow = resetConfirmedBitOnOverflow;
		// 0x10 is 16; isResetConfirmedBitOnOverflowValid compares the masked value with 16 written
		// in decimal, the same bit.
		m_validMask |= 0x10;
		dbSave();
	}
	
	/**
	 * Returns the <b>resetConfirmedBitOnOverflow</b> attribute.
	 * 
	 * @return the attribute value
	 */
	@Override
	public synchronized boolean getResetConfirmedBitOnOverflow() {
		return m_resetConfirmedBitOnOverflow;
	}
	
	@Override
	public synchronized boolean getValidResetConfirmedBitOnOverflow() throws TresosDBException {
		if (!isResetConfirmedBitOnOverflowValid()) {
			throw newInvalidQueryException("ResetConfirmedBitOnOverflow");
		}
		return getResetConfirmedBitOnOverflow();
	}
	
	/**
	 * Information whether the ResetConfirmedBitOnOverflow attribute is valid.
	 * @return <code>true</code> if the attribute is valid, <code>false</code> else
	 */
	@Override
	public synchronized boolean isResetConfirmedBitOnOverflowValid() {
		// Example: m_validMask 0x11 & 0x10 gives 16, so valid; 0x01 & 0x10 gives 0.
		return (m_validMask & 0x10) == 16;
	}
	/**
	 * Information whether the ResetConfirmedBitOnOverflow attribute is optional.
	 * @return <code>true</code> if the attribute is optional, <code>false</code> else
	 */
	@Override
	public synchronized boolean isResetConfirmedBitOnOverflowOptional() {
		return true;
	}
	
	@Override
	public synchronized void setResetConfirmedBitOnOverflowInvalid() throws TresosDBException {
		m_validMask &= ~0x10;
		dbSave();
	}
	
	/**
	 * Sets the <b>responseOnAllRequestSids</b> attribute.
	 * 
	 * @param responseOnAllRequestSids the attribute value to set
	 */
	@Override
	public synchronized void setResponseOnAllRequestSids(boolean responseOnAllRequestSids) throws TresosDBException {
		m_responseOnAllRequestSids = responseOnAllRequestSids;
		// 0x20 is 32, the value the validity check compares with; the boolean goes to column 12.
		m_validMask |= 0x20;
		dbSave();
	}
	
	/**
	 * Returns the <b>responseOnAllRequestSids</b> attribute.
	 * 
	 * @return the attribute value
	 */
	@Override
	public synchronized boolean getResponseOnAllRequestSids() {
		return m_responseOnAllRequestSids;
	}
	
	@Override
	public synchronized boolean getValidResponseOnAllRequestSids() throws TresosDBException {
		if (!isResponseOnAllRequestSidsValid()) {
			throw newInvalidQueryException("ResponseOnAllRequestSids");
		}
		return getResponseOnAllRequestSids();
	}
	
	/**
	 * Information whether the ResponseOnAllRequestSids attribute is valid.
	 * @return <code>true</code> if the attribute is valid, <code>false</code> else
	 */
	@Override
	public synchronized boolean isResponseOnAllRequestSidsValid() {
		// Example: m_validMask 0x60 & 0x20 gives 32, so valid; 0x40 & 0x20 gives 0.
		return (m_validMask & 0x20) == 32;
	}
	/**
	 * Information whether the ResponseOnAllRequestSids attribute is optional.
	 * @return <code>true</code> if the attribute is optional, <code>false</code> else
	 */
	@Override
	public synchronized boolean isResponseOnAllRequestSidsOptional() {
		return true;
	}
	
	@Override
	public synchronized void setResponseOnAllRequestSidsInvalid() throws TresosDBException {
		m_validMask &= ~0x20;
		dbSave();
	}
	
	/**
	 * Sets the <b>responseOnSecondDeclinedRequest</b> attribute.
	 * 
	 * @param responseOnSecondDeclinedRequest the attribute value to set
	 */
	@Override
	public synchronized void setResponseOnSecondDeclinedRequest(boolean responseOnSecondDeclinedRequest) throws TresosDBException {
		m_responseOnSecondDeclinedRequest = responseOnSecondDeclinedRequest;
		// 0x40 is 64, the value the validity check compares with; the boolean goes to column 13.
		m_validMask |= 0x40;
		dbSave();
	}
	
	/**
	 * Returns the <b>responseOnSecondDeclinedRequest</b> attribute.
	 * 
	 * @return the attribute value
	 */
	@Override
	public synchronized boolean getResponseOnSecondDeclinedRequest() {
		return m_responseOnSecondDeclinedRequest;
	}
	
	@Override
	public synchronized boolean getValidResponseOnSecondDeclinedRequest() throws TresosDBException {
		if (!isResponseOnSecondDeclinedRequestValid()) {
			throw newInvalidQueryException("ResponseOnSecondDeclinedRequest");
		}
		return getResponseOnSecondDeclinedRequest();
	}
	
	/**
	 * Information whether the ResponseOnSecondDeclinedRequest attribute is valid.
	 * @return <code>true</code> if the attribute is valid, <code>false</code> else
	 */
	@Override
	public synchronized boolean isResponseOnSecondDeclinedRequestValid() {
		return (m_validMask & 0x40) == 64;
	}
	/**
	 * Information whether the ResponseOnSecondDeclinedRequest attribute is optional.
	 * @return <code>true</code> if the attribute is optional, <code>false</code> else
	 */
	@Override
	public synchronized boolean isResponseOnSecondDeclinedRequestOptional() {
		return true;
	}
	
	@Override
	public synchronized void setResponseOnSecondDeclinedRequestInvalid() throws TresosDBException {
		// Clears bit 0x40 only; a mask of 0x7F becomes 0x3F.
		m_validMask &= ~0x40;
		dbSave();
	}
	
	/**
	 * Sets the <b>securityDelayTimeOnBoot</b> attribute.
	 * 
	 * @param securityDelayTimeOnBoot the attribute value to set
	 */
	@Override
	public synchronized void setSecurityDelayTimeOnBoot(double securityDelayTimeOnBoot) throws TresosDBException {
		m_securityDelayTimeOnBoot = securityDelayTimeOnBoot;
		// 0x80 is 128; the double is written with setDouble in column 14 and read with getDouble,
		// with no rounding step in between.
		m_validMask |= 0x80;
		dbSave();
	}
	
	/**
	 * Returns the <b>securityDelayTimeOnBoot</b> attribute.
	 * 
	 * @return the attribute value
	 */
	@Override
	public synchronized double getSecurityDelayTimeOnBoot() {
		return m_securityDelayTimeOnBoot;
	}
	
	@Override
	public synchronized double getValidSecurityDelayTimeOnBoot() throws TresosDBException {
		if (!isSecurityDelayTimeOnBootValid()) {
			throw newInvalidQueryException("SecurityDelayTimeOnBoot");
		}
		return getSecurityDelayTimeOnBoot();
	}
	
	/**
	 * Information whether the SecurityDelayTimeOnBoot attribute is valid.
	 * @return <code>true</code> if the attribute is valid, <code>false</code> else
	 */
	@Override
	public synchronized boolean isSecurityDelayTimeOnBootValid() {
		// Example: m_validMask 0x180 & 0x80 gives 128, so valid; 0x100 & 0x80 gives 0.
		return (m_validMask & 0x80) == 128;
	}
	/**
	 * Information whether the SecurityDelayTimeOnBoot attribute is optional.
	 * @return <code>true</code> if the attribute is optional, <code>false</code> else
	 */
	@Override
	public synchronized boolean isSecurityDelayTimeOnBootOptional() {
		return true;
	}
	
	@Override
	public synchronized void setSecurityDelayTimeOnBootInvalid() throws TresosDBException {
		m_validMask &= ~0x80;
		dbSave();
	}
	
	/**
	 * Sets the <b>statusBitHandlingTestFailedSinceLastClear</b> attribute.
	 * 
	 * @param statusBitHandlingTestFailedSinceLastClear the attribute value to set
	 */
	@Override
	public synchronized void setStatusBitHandlingTestFailedSinceLastClear(DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum statusBitHandlingTestFailedSinceLastClear) throws TresosDBException {
		// Written as column 15 by its constant name; null makes the attribute invalid.
		m_statusBitHandlingTestFailedSinceLastClear = statusBitHandlingTestFailedSinceLastClear;
		dbSave();
	}
	
	/**
	 * Returns the <b>statusBitHandlingTestFailedSinceLastClear</b> attribute.
	 * 
	 * @return the attribute value
	 */
	@Override
	public synchronized DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum getStatusBitHandlingTestFailedSinceLastClear() {
		return m_statusBitHandlingTestFailedSinceLastClear;
	}
	
	@Override
	public synchronized DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum getValidStatusBitHandlingTestFailedSinceLastClear() throws TresosDBException {
		if (!isStatusBitHandlingTestFailedSinceLastClearValid()) {
			throw newInvalidQueryException("StatusBitHandlingTestFailedSinceLastClear");
		}
		return getStatusBitHandlingTestFailedSinceLastClear();
	}
	
	/**
	 * Information whether the StatusBitHandlingTestFailedSinceLastClear attribute is valid.
	 * @return <code>true</code> if the attribute is valid, <code>false</code> else
	 */
	@Override
	public synchronized boolean isStatusBitHandlingTestFailedSinceLastClearValid() {
		return m_statusBitHandlingTestFailedSinceLastClear != null;
	}
	/**
	 * Information whether the StatusBitHandlingTestFailedSinceLastClear attribute is optional.
	 * @return <code>true</code> if the attribute is optional, <code>false</code> else
	 */
	@Override
	public synchronized boolean isStatusBitHandlingTestFailedSinceLastClearOptional() {
		return true;
	}
	
	@Override
	public synchronized void setStatusBitHandlingTestFailedSinceLastClearInvalid() throws TresosDBException {
		m_statusBitHandlingTestFailedSinceLastClear = null;
		dbSave();
	}
	
	/**
	 * Sets the <b>statusBitStorageTestFailed</b> attribute.
	 * 
	 * @param statusBitStorageTestFailed the attribute value to set
	 */
	@Override
	public synchronized void setStatusBitStorageTestFailed(boolean statusBitStorageTestFailed) throws TresosDBException {
		m_statusBitStorageTestFailed = statusBitStorageTestFailed;
		// 0x100 is 256, the highest bit in use; the mask is a long, so the nine bits leave room
		// for more.
		m_validMask |= 0x100;
		dbSave();
	}
	
	/**
	 * Returns the <b>statusBitStorageTestFailed</b> attribute.
	 * 
	 * @return the attribute value
	 */
	@Override
	public synchronized boolean getStatusBitStorageTestFailed() {
		return m_statusBitStorageTestFailed;
	}
	
	@Override
	public synchronized boolean getValidStatusBitStorageTestFailed() throws TresosDBException {
		if (!isStatusBitStorageTestFailedValid()) {
			throw newInvalidQueryException("StatusBitStorageTestFailed");
		}
		return getStatusBitStorageTestFailed();
	}
	
	/**
	 * Information whether the StatusBitStorageTestFailed attribute is valid.
	 * @return <code>true</code> if the attribute is valid, <code>false</code> else
	 */
	@Override
	public synchronized boolean isStatusBitStorageTestFailedValid() {
		// Example: m_validMask 0x1FF & 0x100 gives 256, so valid; 0xFF & 0x100 gives 0.
		return (m_validMask & 0x100) == 256;
	}
	/**
	 * Information whether the StatusBitStorageTestFailed attribute is optional.
	 * @return <code>true</code> if the attribute is optional, <code>false</code> else
	 */
	@Override
	public synchronized boolean isStatusBitStorageTestFailedOptional() {
		return true;
	}
	
	@Override
	public synchronized void setStatusBitStorageTestFailedInvalid() throws TresosDBException {
		m_validMask &= ~0x100;
		dbSave();
	}
	
	/**
	 * Sets the <b>typeOfDtcSupported</b> attribute.
	 * 
	 * @param typeOfDtcSupported the attribute value to set
	 */
	@Override
	public synchronized void setTypeOfDtcSupported(DiagnosticTypeOfDtcSupportedEnum typeOfDtcSupported) throws TresosDBException {
		// Written as column 17 by its constant name; null makes the attribute invalid.
		m_typeOfDtcSupported = typeOfDtcSupported;
		dbSave();
	}
	
	/**
	 * Returns the <b>typeOfDtcSupported</b> attribute.
	 * 
	 * @return the attribute value
	 */
	@Override
	public synchronized DiagnosticTypeOfDtcSupportedEnum getTypeOfDtcSupported() {
		return m_typeOfDtcSupported;
	}
	
	@Override
	public synchronized DiagnosticTypeOfDtcSupportedEnum getValidTypeOfDtcSupported() throws TresosDBException {
		if (!isTypeOfDtcSupportedValid()) {
			throw newInvalidQueryException("TypeOfDtcSupported");
		}
		return getTypeOfDtcSupported();
	}
	
	/**
	 * Information whether the TypeOfDtcSupported attribute is valid.
	 * @return <code>true</code> if the attribute is valid, <code>false</code> else
	 */
	@Override
	public synchronized boolean isTypeOfDtcSupportedValid() {
		return m_typeOfDtcSupported != null;
	}
	/**
	 * Information whether the TypeOfDtcSupported attribute is optional.
	 * @return <code>true</code> if the attribute is optional, <code>false</code> else
	 */
	@Override
	public synchronized boolean isTypeOfDtcSupportedOptional() {
		return true;
	}
	
	@Override
	public synchronized void setTypeOfDtcSupportedInvalid() throws TresosDBException {
		m_typeOfDtcSupported = null;
		dbSave();
	}
	
	/**
	 * Sets the <b>typeOfFreezeFrameRecordNumeration</b> attribute.
	 * 
	 * @param typeOfFreezeFrameRecordNumeration the attribute value to set
	 */
	@Override
	public synchronized void setTypeOfFreezeFrameRecordNumeration(DiagnosticTypeOfFreezeFrameRecordNumerationEnum typeOfFreezeFrameRecordNumeration) throws TresosDBException {
		// Written as column 18 by its constant name; null makes the attribute invalid.
		m_typeOfFreezeFrameRecordNumeration = typeOfFreezeFrameRecordNumeration;
		dbSave();
	}
	
	/**
	 * Returns the <b>typeOfFreezeFrameRecordNumeration</b> attribute.
	 * 
	 * @return the attribute value
	 */
	@Override
	public synchronized DiagnosticTypeOfFreezeFrameRecordNumerationEnum getTypeOfFreezeFrameRecordNumeration() {
		return m_typeOfFreezeFrameRecordNumeration;
	}
	
	@Override
	public synchronized DiagnosticTypeOfFreezeFrameRecordNumerationEnum getValidTypeOfFreezeFrameRecordNumeration() throws TresosDBException {
		if (!isTypeOfFreezeFrameRecordNumerationValid()) {
			throw newInvalidQueryException("TypeOfFreezeFrameRecordNumeration");
		}
		return getTypeOfFreezeFrameRecordNumeration();
	}
	
	/**
	 * Information whether the TypeOfFreezeFrameRecordNumeration attribute is valid.
	 * @return <code>true</code> if the attribute is valid, <code>false</code> else
	 */
	@Override
	public synchronized boolean isTypeOfFreezeFrameRecordNumerationValid() {
		return m_typeOfFreezeFrameRecordNumeration != null;
	}
	/**
	 * Information whether the TypeOfFreezeFrameRecordNumeration attribute is optional.
	 * @return <code>true</code> if the attribute is optional, <code>false</code> else
	 */
	@Override
	public synchronized boolean isTypeOfFreezeFrameRecordNumerationOptional() {
		return true;
	}
	
	@Override
	public synchronized void setTypeOfFreezeFrameRecordNumerationInvalid() throws TresosDBException {
		m_typeOfFreezeFrameRecordNumeration = null;
		dbSave();
	}
	
	/**
	 * Sets the <b>typeOfEventCombinationSupported</b> attribute.
	 * 
	 * @param typeOfEventCombinationSupported the attribute value to set
	 */
	@Override
	public synchronized void setTypeOfEventCombinationSupported(DiagnosticEventCombinationBehaviorEnum typeOfEventCombinationSupported) throws TresosDBException {
		// Written as column 19; dbLoad reads it back with
		// DiagnosticEventCombinationBehaviorEnum.valueOf, the same enum type as this parameter.
		m_typeOfEventCombinationSupported = typeOfEventCombinationSupported;
		dbSave();
	}
	
	/**
	 * Returns the <b>typeOfEventCombinationSupported</b> attribute.
	 * 
	 * @return the attribute value
	 */
	@Override
	public synchronized DiagnosticEventCombinationBehaviorEnum getTypeOfEventCombinationSupported() {
		return m_typeOfEventCombinationSupported;
	}
	
	@Override
	public synchronized DiagnosticEventCombinationBehaviorEnum getValidTypeOfEventCombinationSupported() throws TresosDBException {
		if (!isTypeOfEventCombinationSupportedValid()) {
			throw newInvalidQueryException("TypeOfEventCombinationSupported");
		}
		return getTypeOfEventCombinationSupported();
	}
	
	/**
	 * Information whether the TypeOfEventCombinationSupported attribute is valid.
	 * @return <code>true</code> if the attribute is valid, <code>false</code> else
	 */
	@Override
	public synchronized boolean isTypeOfEventCombinationSupportedValid() {
		return m_typeOfEventCombinationSupported != null;
	}
	/**
	 * Information whether the TypeOfEventCombinationSupported attribute is optional.
	 * @return <code>true</code> if the attribute is optional, <code>false</code> else
	 */
	@Override
	public synchronized boolean isTypeOfEventCombinationSupportedOptional() {
		return true;
	}
	
	@Override
	public synchronized void setTypeOfEventCombinationSupportedInvalid() throws TresosDBException {
		m_typeOfEventCombinationSupported = null;
		dbSave();
	}
	
	/**
	 * Sets the <b>eventCombinationReportingBehavior</b> attribute.
	 * 
	 * @param eventCombinationReportingBehavior the attribute value to set
	 */
	@Override
	public synchronized void setEventCombinationReportingBehavior(DiagnosticEventCombinationReportingBehaviorEnum eventCombinationReportingBehavior) throws TresosDBException {
		// Written as column 20, the last attribute column; in the update the row ID follows as
		// parameter 21.
		m_eventCombinationReportingBehavior = eventCombinationReportingBehavior;
		dbSave();
	}
	
	/**
	 * Returns the <b>eventCombinationReportingBehavior</b> attribute.
	 * 
	 * @return the attribute value
	 */
	@Override
	public synchronized DiagnosticEventCombinationReportingBehaviorEnum getEventCombinationReportingBehavior() {
		return m_eventCombinationReportingBehavior;
	}
	
	@Override
	public synchronized DiagnosticEventCombinationReportingBehaviorEnum getValidEventCombinationReportingBehavior() throws TresosDBException {
		if (!isEventCombinationReportingBehaviorValid()) {
			throw newInvalidQueryException("EventCombinationReportingBehavior");
		}
		return getEventCombinationReportingBehavior();
	}
	
	/**
	 * Information whether the EventCombinationReportingBehavior attribute is valid.
	 * @return <code>true</code> if the attribute is valid, <code>false</code> else
	 */
	@Override
	public synchronized boolean isEventCombinationReportingBehaviorValid() {
		return m_eventCombinationReportingBehavior != null;
	}
	/**
	 * Information whether the EventCombinationReportingBehavior attribute is optional.
	 * @return <code>true</code> if the attribute is optional, <code>false</code> else
	 */
	@Override
	public synchronized boolean isEventCombinationReportingBehaviorOptional() {
		return true;
	}
	
	@Override
	public synchronized void setEventCombinationReportingBehaviorInvalid() throws TresosDBException {
		m_eventCombinationReportingBehavior = null;
		dbSave();
	}
	
	/*
	 * debounceAlgorithmProps
	 */
	
	protected void setDebounceAlgorithmPropss_(Map<String, IDiagnosticDebounceAlgorithmProps> debounceAlgorithmPropss) {
		// Replaces the children: every current child is removed through
		// removeDebounceAlgorithmProps, then each value of the argument is added. The copy into a
		// new list lets removals change the map while the loop runs; a null argument just removes
		// them all.
		Map<String, ? extends IDiagnosticDebounceAlgorithmProps> entities = getDebounceAlgorithmPropsMap();
		if (entities != null) {
			for (IDiagnosticDebounceAlgorithmProps entity : new ArrayList<IDiagnosticDebounceAlgorithmProps>(entities.values())) {
				removeDebounceAlgorithmProps(entity);
			}
		}
		if (debounceAlgorithmPropss != null) {
			for (IDiagnosticDebounceAlgorithmProps entity : debounceAlgorithmPropss.values()) {
				addDebounceAlgorithmProps(entity);
			}
		}
	}
	
	/**
	 * Returns the live map, not a read-only view, cast to the implementation type through Object;
	 * entries are assumed to be DiagnosticDebounceAlgorithmProps instances.
	 */
	protected LinkedHashMap<String, DiagnosticDebounceAlgorithmProps> getDebounceAlgorithmPropsMap_() {
		dbLoadDebounceAlgorithmProps(false);
		Object result = (Object) m_debounceAlgorithmPropss;
		return (LinkedHashMap<String, DiagnosticDebounceAlgorithmProps>) result;
	}
	
	/**
	 * Adds a child under its short name. Adding the instance already stored under that name is a
	 * no-op; a different instance with the same name throws CODE_DUPLICATE_ENTRY naming the
	 * existing child's path.
	 */
	@Override
	public void addDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps debounceAlgorithmProps) throws TresosDBException {
		Assert.assertNotNull("debounceAlgorithmProps", debounceAlgorithmProps);
		Assert.assertNotEmpty("debounceAlgorithmProps.getShortName()", debounceAlgorithmProps.getShortName());
		// The children must be loaded before the duplicate check, or a stored child not yet in
		// memory would be missed.
		dbLoadDebounceAlgorithmProps(false);
		if (m_debounceAlgorithmPropss.containsKey(debounceAlgorithmProps.getShortName())) {
			if (m_debounceAlgorithmPropss.get(debounceAlgorithmProps.getShortName()) == debounceAlgorithmProps) {
				return;
			}
			IIdentifiableClassEntity existingChild = (IIdentifiableClassEntity) m_debounceAlgorithmPropss.get(debounceAlgorithmProps.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + debounceAlgorithmProps.getShortName() + " already exists in " + existingChild.modelGetAsPath());
		}
		// The map itself is not changed here; after the checks the link is handed to the child's
		// nonRecursiveSetDiagnosticCommonProps with this entity as the new owner.
		checkAddDebounceAlgorithmProps(debounceAlgorithmProps);
		((DiagnosticDebounceAlgorithmProps) debounceAlgorithmProps).nonRecursiveSetDiagnosticCommonProps(this);
	}
	
	/**
	 * Puts the child into the map and writes its foreign key, without touching the child's side of
	 * the link. A child with a name already in use replaces the old entry.
	 */
	public void nonRecursiveAddDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps debounceAlgorithmProps) throws TresosDBException  {
		dbLoadDebounceAlgorithmProps(false);
		m_debounceAlgorithmPropss.put(debounceAlgorithmProps.getShortName(), debounceAlgorithmProps);
		dbSetDebounceAlgorithmProps(debounceAlgorithmProps);
	}
	
	/**
	 * Rejects a persistent child that has no parent, since that is a root entity, and a child held
	 * in a different database than this entity. A null child passes.
	 */
	private void checkAddDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps debounceAlgorithmProps) throws TresosDBException {
		if (debounceAlgorithmProps == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) debounceAlgorithmProps).modelGetParent();
		if (debounceAlgorithmProps.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null && debounceAlgorithmProps.dbGetTresosDB() != null && this.dbGetTresosDB() != debounceAlgorithmProps.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Looks the child up by short name; if found, drops the entry, clears the child's owner link
	 * and then clears its foreign-key column. An unknown name is ignored.
	 */
	@Override
	public void removeDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps debounceAlgorithmProps) throws TresosDBException {
		Assert.assertNotNull("debounceAlgorithmProps", debounceAlgorithmProps);
		Assert.assertNotEmpty("debounceAlgorithmProps.getShortName()", debounceAlgorithmProps.getShortName());
		dbLoadDebounceAlgorithmProps(false);
		if (m_debounceAlgorithmPropss.containsKey(debounceAlgorithmProps.getShortName())) {
			m_debounceAlgorithmPropss.remove(debounceAlgorithmProps.getShortName());
			debounceAlgorithmProps.setDiagnosticCommonProps(null);
			dbUnsetDebounceAlgorithmProps(debounceAlgorithmProps);
		}
	}
	
	/**
	 * Same as removeDebounceAlgorithmProps but leaves the child's owner link untouched.
	 */
	public void nonRecursiveRemoveDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps debounceAlgorithmProps) throws TresosDBException  {
		Assert.assertNotNull("debounceAlgorithmProps", debounceAlgorithmProps);
		Assert.assertNotEmpty("debounceAlgorithmProps.getShortName()", debounceAlgorithmProps.getShortName());
		dbLoadDebounceAlgorithmProps(false);
		if (m_debounceAlgorithmPropss.containsKey(debounceAlgorithmProps.getShortName())) {
			m_debounceAlgorithmPropss.remove(debounceAlgorithmProps.getShortName());
			dbUnsetDebounceAlgorithmProps(debounceAlgorithmProps);
		}
	}
	
	@Deprecated
	@Internal
	public void renameDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps debounceAlgorithmProps, String newShortName) throws TresosDBException {
		Assert.assertNotNull("debounceAlgorithmProps", debounceAlgorithmProps);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadDebounceAlgorithmProps(false);
		// The child must be stored under its current short name as this very instance, otherwise
		// CODE_MODEL is thrown; a new name already in use throws CODE_DUPLICATE_ENTRY.
		if (m_debounceAlgorithmPropss.get(debounceAlgorithmProps.getShortName()) != debounceAlgorithmProps) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_debounceAlgorithmPropss.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		LinkedHashMap<String, IDiagnosticDebounceAlgorithmProps> newDebounceAlgorithmPropss = new LinkedHashMap<String, IDiagnosticDebounceAlgorithmProps>(m_debounceAlgorithmPropss.size());
		for (IDiagnosticDebounceAlgorithmProps child : m_debounceAlgorithmPropss.values()) {
			String shortname = child == debounceAlgorithmProps ? newShortName : child.getShortName();
			newDebounceAlgorithmPropss.put(shortname, child);
		}
		m_debounceAlgorithmPropss = newDebounceAlgorithmPropss;
	}
	
	/**
	 * Unlinks every child on delete: each loses its owner link and its foreign key, then the map
	 * is emptied. The loop runs over a copy so the map can change while it runs.
	 */
	protected void unsetAllDebounceAlgorithmProps() throws TresosDBException {
		dbLoadDebounceAlgorithmProps(false);
		if (m_debounceAlgorithmPropss == null) {
			return;
		}
		for (IDiagnosticDebounceAlgorithmProps debounceAlgorithmProps : new ArrayList<IDiagnosticDebounceAlgorithmProps>(m_debounceAlgorithmPropss.values())) {
			debounceAlgorithmProps.setDiagnosticCommonProps(null);
			dbUnsetDebounceAlgorithmProps(debounceAlgorithmProps);
		}
		m_debounceAlgorithmPropss.clear();
	}
	
	/**
	 * Returns a new set of the children in map order; changes to it do not reach this entity.
	 */
	@Deprecated
	@Override
	public Set<? extends IDiagnosticDebounceAlgorithmProps> getDebounceAlgorithmPropss() throws TresosDBException {
		return new LinkedHashSet<IDiagnosticDebounceAlgorithmProps>(getDebounceAlgorithmPropsMap().values());
	}
	
	/**
	 * Returns a read-only view over the live map, so later additions show up in it but the caller
	 * cannot modify it.
	 */
	@Override
	public Map<String, ? extends IDiagnosticDebounceAlgorithmProps> getDebounceAlgorithmPropsMap() throws TresosDBException {
		dbLoadDebounceAlgorithmProps(false);
		return Collections.unmodifiableMap(m_debounceAlgorithmPropss);
	}
	
	@Override
	public boolean isDebounceAlgorithmPropsOptional() {
		return true;
	}
	
	/**
	 * Links the child with DB_SAVE_BOTH, saving it completely if it has no row yet.
	 */
	private void dbSetDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps debounceAlgorithmProps) throws TresosDBException {
		dbSetDebounceAlgorithmProps(debounceAlgorithmProps, DB_SAVE_BOTH);
	}
	
	/**
	 * Children whose foreign-key column is known to point at this row; dbSetDebounceAlgorithmProps
	 * skips its UPDATE for them, and loading and unsetting keep the set in step with the database.
	 */
	private HashSet<IDiagnosticDebounceAlgorithmProps> m_dbIsSetDebounceAlgorithmPropss = new HashSet<IDiagnosticDebounceAlgorithmProps>(4);
	
	/**
	 * Writes the child's foreign key to this entity's ID. Nothing happens while this entity is not
	 * persistent; the links are written later by dbSaveDebounceAlgorithmProps once the row exists.
	 */
	private void dbSetDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps debounceAlgorithmProps, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// A child without a row is saved first, since its ID is needed as the UPDATE key; a
			// persistent child is saved again only when associations are being written.
			if (!debounceAlgorithmProps.dbIsPersistent()) {
				((IPersistentEntity) debounceAlgorithmProps).dbSave(m_tresosDB, ref);
			}
			else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) debounceAlgorithmProps).dbSave(m_tresosDB, ref);
				}
			// The UPDATE runs once per child; after a success the child is recorded, and a failure
			// leaves it unrecorded so a later call tries again.
			if (!m_dbIsSetDebounceAlgorithmPropss.contains(debounceAlgorithmProps)) {
				long otherId = debounceAlgorithmProps.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticCommonProps_dbSetDebounceAlgorithmProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticCommonProps_dbSetDebounceAlgorithmProps", 
								accessor.createUpdateRow("DIA2_DiagnosticDebounceAlgorithmProps", "ID", null, new String[] {"DiagnosticCommonProps_DebounceAlgorithmProps_ID"}));
					}
					// Parameter 1 is the new foreign-key value, this row's ID; parameter 2 selects
					// the child's row by its own ID.
					query.setLong(1, this.m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					m_dbIsSetDebounceAlgorithmPropss.add(debounceAlgorithmProps);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	private void dbUnsetDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps debounceAlgorithmProps) {
		// The UPDATE is issued only when both rows exist and the link was recorded as written;
		// otherwise there is nothing in the database to clear.
		if (dbIsPersistent() && debounceAlgorithmProps.dbIsPersistent() && m_dbIsSetDebounceAlgorithmPropss.contains(debounceAlgorithmProps)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = debounceAlgorithmProps.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticCommonProps_dbSetDebounceAlgorithmProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticCommonProps_dbSetDebounceAlgorithmProps", 
								accessor.createUpdateRow("DIA2_DiagnosticDebounceAlgorithmProps", "ID", null, new String[] {"DiagnosticCommonProps_DebounceAlgorithmProps_ID"}));
					}
					// Reuses the linking statement with a NULL foreign key, detaching the child
					// row from any owner.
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
		// The child is dropped from the written-links set in every case, so a later link writes
		// its foreign key again.
		m_dbIsSetDebounceAlgorithmPropss.remove(debounceAlgorithmProps);
	}
	
	/**
	 * Loads debounce children for all instances at once. Cache slot 0 records that this was done,
	 * so later calls with recurse false only make sure the map exists. With recurse true this
	 * instance's map is reset and the children are read again.
	 */
	protected void dbLoadDebounceAlgorithmProps(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_debounceAlgorithmPropss == null) {
							m_debounceAlgorithmPropss = new LinkedHashMap<String, IDiagnosticDebounceAlgorithmProps>();
						}
						return;
					}
					m_debounceAlgorithmPropss = null;
				}
				// Child attributes read with the rows; their order must match the select built
				// from the same list.
				List<String> dbLoadAttributesDebounceAlgorithmProps = Arrays.asList(new String[] {"category", "uuid", "shortName", "debounceBehavior", "debounceCounterStorage"});
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticCommonProps_dbLoadDebounceAlgorithmProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticCommonProps_dbLoadDebounceAlgorithmProps", 
								accessor.createSelectRow("DIA2_DiagnosticDebounceAlgorithmProps", "ID", null, "DiagnosticCommonProps_DebounceAlgorithmProps_ID", dbLoadAttributesDebounceAlgorithmProps.toArray(new String[dbLoadAttributesDebounceAlgorithmProps.size()])));
					}
					List<Pair<Long, IDiagnosticDebounceAlgorithmProps>> referencedIds = new ArrayList<Pair<Long, IDiagnosticDebounceAlgorithmProps>>();
					// Fills referencedIds with one pair per child row: the owner ID from the last
					// column and the child entity.
					DiagnosticDebounceAlgorithmProps.dbClassLoadIdentifiableDiagnosticDebounceAlgorithmProps(m_tresosDB, query, dbLoadAttributesDebounceAlgorithmProps, recurse, referencedIds);
					boolean commonPropsLoaded = false;
					for (Pair<Long, IDiagnosticDebounceAlgorithmProps> entry : referencedIds) {
						long id = entry.getFirst().longValue();
						// Children of this entity go into its own map and are recorded as linked,
						// so no redundant UPDATE follows.
						if (id == m_dbId) {
							if (m_debounceAlgorithmPropss == null) {
								m_debounceAlgorithmPropss = new LinkedHashMap<String, IDiagnosticDebounceAlgorithmProps>();
							}
							m_debounceAlgorithmPropss.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetDebounceAlgorithmPropss.add(entry.getLast());
						} else {
							// the child belongs to another owner; register it there so the shared load is not repeated
							IDiagnosticCommonProps other = (IDiagnosticCommonProps) cache.getEntity(dbGetType(), id);
							// A missing owner triggers one load of all DiagnosticCommonProps rows
							// per call; the flag keeps later misses from repeating it, and a child
							// whose owner is still not found is skipped.
							if (other == null && !commonPropsLoaded) {
								dbClassLoadDiagnosticCommonProps(m_tresosDB, false);
								commonPropsLoaded = true;
								other = (IDiagnosticCommonProps) cache.getEntity(dbGetType(), id);
							}
							// Other owners receive their children directly, so they need no query
							// of their own once slot 0 is marked loaded.
							if (other instanceof DiagnosticCommonProps) {
								if (((DiagnosticCommonProps) other).m_debounceAlgorithmPropss == null) {
									((DiagnosticCommonProps) other).m_debounceAlgorithmPropss = new LinkedHashMap<String, IDiagnosticDebounceAlgorithmProps>();
								}
								((DiagnosticCommonProps) other).m_debounceAlgorithmPropss.put(entry.getLast().getShortName(), entry.getLast());
								((DiagnosticCommonProps) other).m_dbIsSetDebounceAlgorithmPropss.add(entry.getLast());
							}
						}
					}
					// Marked only after the whole result was distributed; a failure leaves the
					// slot unmarked so the next call tries again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs also for entities that are not persistent, so callers may use the map without a
		// null check.
		synchronized(this) {
			if (m_debounceAlgorithmPropss == null) {
				m_debounceAlgorithmPropss = new LinkedHashMap<String, IDiagnosticDebounceAlgorithmProps>();
			}	
		}
	}
	
	/**
	 * Writes every child's link with the given mode. For an entity not yet persistent nothing is
	 * written; a map still null becomes empty.
	 */
	protected void dbSaveDebounceAlgorithmProps(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_debounceAlgorithmPropss != null) {
				for (IDiagnosticDebounceAlgorithmProps o : m_debounceAlgorithmPropss.values()) {
					dbSetDebounceAlgorithmProps(o, ref);
				}
			} else {
				m_debounceAlgorithmPropss = new LinkedHashMap<String, IDiagnosticDebounceAlgorithmProps>();
			}
		}
	}
	
	/*
	 * diagnosticContributionSet
	 */
	
	protected void setDiagnosticContributionSet_(IDiagnosticContributionSet diagnosticContributionSet) {
		// Protected alias that delegates to the public setter, including its checks.
		setDiagnosticContributionSet(diagnosticContributionSet);
	}
	
	protected DiagnosticContributionSet getDiagnosticContributionSet_() {
		// Loads the parent link first and returns it cast to the implementation class.
		dbLoadDiagnosticContributionSet(false);
		return (DiagnosticContributionSet) m_diagnosticContributionSet;
	}
	
	/**
	 * Changes the owning contribution set after checking it; setting the current value again is a
	 * no-op.
	 */
	@Override
	public void setDiagnosticContributionSet(IDiagnosticContributionSet diagnosticContributionSet) throws TresosDBException {
		dbLoadDiagnosticContributionSet(false);
		if (m_diagnosticContributionSet == diagnosticContributionSet) { return; }
		checkSetDiagnosticContributionSet(diagnosticContributionSet);
		nonRecursiveSetDiagnosticContributionSet(diagnosticContributionSet);
	}
	
	/**
	 * Moves the parent link on both sides. The old set's back-link is cleared. A null argument
	 * clears this entity's link and calls dbUnsetDiagnosticContributionSet, which runs dbDelete,
	 * and then detaches this entity from its database.
	 */
	public void  nonRecursiveSetDiagnosticContributionSet(IDiagnosticContributionSet diagnosticContributionSet) throws TresosDBException  {
		dbLoadDiagnosticContributionSet(false);
		if (m_diagnosticContributionSet == diagnosticContributionSet) { return; }
		IDiagnosticContributionSet old = m_diagnosticContributionSet;
		if (old instanceof DiagnosticContributionSet) { ((DiagnosticContributionSet) old).nonRecursiveSetCommonProperties(null); }
		if (diagnosticContributionSet == null) {
			m_diagnosticContributionSet = null;
			dbUnsetDiagnosticContributionSet(old);
			dbSetTresosDB(null);
		}
		m_diagnosticContributionSet = diagnosticContributionSet;
		if (m_diagnosticContributionSet != null) {
			// A set can hold one common-properties entity: if it already holds another one, that
			// one is detached first. Example: set S linked to P1, P2 takes S; P1 loses its link
			// and its row, and S then points at P2.
			if (m_diagnosticContributionSet.getCommonProperties() instanceof DiagnosticCommonProps) { ((DiagnosticCommonProps) m_diagnosticContributionSet.getCommonProperties()).nonRecursiveSetDiagnosticContributionSet(null); }
			if (m_diagnosticContributionSet instanceof DiagnosticContributionSet) { ((DiagnosticContributionSet) m_diagnosticContributionSet).nonRecursiveSetCommonProperties(this); }
			// This entity and its children take the database of their new parent.
			dbSetTresosDB(m_diagnosticContributionSet.dbGetTresosDB());
			dbSetDiagnosticContributionSet(m_diagnosticContributionSet);
		}
	}
	
	/**
	 * Only a non-null parent is checked. An entity that is persistent but has no parent counts as
	 * a root and may not be given one; a parent from another database is rejected.
	 */
	private void checkSetDiagnosticContributionSet(IDiagnosticContributionSet diagnosticContributionSet) throws TresosDBException {
		if (diagnosticContributionSet == null) {
			return;
		}
		if (this.dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (this.dbGetTresosDB() != null && diagnosticContributionSet.dbGetTresosDB() != null && this.dbGetTresosDB() != diagnosticContributionSet.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Clearing the parent also deletes this entity's row, through the null branch of
	 * nonRecursiveSetDiagnosticContributionSet.
	 */
	protected void unsetAllDiagnosticContributionSet() throws TresosDBException {
		setDiagnosticContributionSet(null);
	}
	
	@Override
	public IDiagnosticContributionSet getDiagnosticContributionSet() throws TresosDBException {
		dbLoadDiagnosticContributionSet(false);
		return m_diagnosticContributionSet;
	}
	
	@Override
	public IDiagnosticContributionSet getValidDiagnosticContributionSet() throws TresosDBException {
		if (!isDiagnosticContributionSetValid()) {
			throw newInvalidQueryException("DiagnosticContributionSet");
		}
		return getDiagnosticContributionSet();
	}
	
	@Override
	public boolean isDiagnosticContributionSetValid() throws TresosDBException {
		dbLoadDiagnosticContributionSet(false);
		return m_diagnosticContributionSet != null;
	}
	
	@Override
	public boolean isDiagnosticContributionSetOptional() {
		return true;
	}
	
	private void dbSetDiagnosticContributionSet(IDiagnosticContributionSet diagnosticContributionSet) throws TresosDBException {
		dbSetDiagnosticContributionSet(diagnosticContributionSet, DB_SAVE_BOTH);
	}
	
	private void dbSetDiagnosticContributionSet(IDiagnosticContributionSet diagnosticContributionSet, int ref) throws TresosDBException {
	}
	
	private void dbUnsetDiagnosticContributionSet(IDiagnosticContributionSet diagnosticContributionSet) {
		dbDelete();
	}
	
	/**
	 * Loads the parent links of all instances at once through a join from the contribution sets to
	 * this table's foreign-key column. Cache slot 1 marks this as done; recurse true reloads
	 * anyway.
	 */
	protected void dbLoadDiagnosticContributionSet(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 1)) {
				return;
			}
			// Attributes read for each contribution set; the order must match the select built
			// from this list.
			List<String> dbLoadAttributesDiagnosticContributionSet = Arrays.asList(new String[] {"category", "uuid", "shortName"});
			PreparedStatement query = accessor.getPreparedStatement("DiagnosticCommonProps_dbLoadDiagnosticContributionSet");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("DiagnosticCommonProps_dbLoadDiagnosticContributionSet", 
							accessor.createSelectIdsFromJoin("DIA2_DiagnosticContributionSet", "ID", null, "DIA2_DiagnosticCommonProps", "ID", "DiagnosticCommonProps_DiagnosticContributionSet_ID", dbLoadAttributesDiagnosticContributionSet.toArray(new String[dbLoadAttributesDiagnosticContributionSet.size()])));
				}
				List<Pair<Long, IDiagnosticContributionSet>> referencedIds = new ArrayList<Pair<Long, IDiagnosticContributionSet>>();
				DiagnosticContributionSet.dbClassLoadDiagnosticContributionSet(m_tresosDB, query, dbLoadAttributesDiagnosticContributionSet, recurse, referencedIds);
				// The field is cleared first, so this instance ends with null when no joined row
				// names it as owner.
				m_diagnosticContributionSet = null;
				boolean commonPropsLoaded = false;
				for (Pair<Long, IDiagnosticContributionSet> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					// Each pair carries an owner ID; the owner is found in the cache, and one full
					// load of this type is tried once per call when it is missing.
					IDiagnosticCommonProps other = (IDiagnosticCommonProps) cache.getEntity(dbGetType(), id);
					if (other == null && !commonPropsLoaded) {
						dbClassLoadDiagnosticCommonProps(m_tresosDB, false);
						commonPropsLoaded = true;
						other = (IDiagnosticCommonProps) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof DiagnosticCommonProps) {
						((DiagnosticCommonProps) other).m_diagnosticContributionSet = referencedId.getLast();
					}
				}
				// Marked only after a successful load; on an error the slot stays unmarked so the
				// next call retries.
				cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Writes the parent link only for a persistent entity with a non-null parent.
	 */
	protected void dbSaveDiagnosticContributionSet(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_diagnosticContributionSet != null) {
			dbSetDiagnosticContributionSet(m_diagnosticContributionSet, ref);
		}
	}
	
	// IClassEntity
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the parent types accepted by the wider model; in this class modelGetParent
		// consults only the contribution set.
		return Arrays.asList(
				IARPackage.class,
				IAUTOSAR.class,
				IDiagnosticContributionSet.class				);
	}
	
	/**
	 * The owning contribution set is the parent; without one the entity has no parent and counts
	 * as a root in the checks above.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity) getDiagnosticContributionSet();
		if (parent != null) {
			return parent;
		}
		return null;
	}
	
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	 * Returns a new detached instance, as the no-argument constructor builds it.
	 */
	@Override
	public IClassEntity newInstance() {
		return new DiagnosticCommonProps();
	}
	
	/**
	 * Returns the child role name only for a debounce child whose parent is this entity; any other
	 * entity gives null.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IDiagnosticDebounceAlgorithmProps && entity.modelGetParent() == this) {
			return "debounceAlgorithmProps";
		}
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	/**
	 * Built on first use and then shared by all instances; the list cannot be modified.
	 */
	private static List<String> s_modelChildNames = null;
	
	/**
	 * The single child role is debounceAlgorithmProps.
	 */
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
					"debounceAlgorithmProps"				);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	
	/**
	 * Returns a new list of the children in map order, loading them first.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getDebounceAlgorithmPropsMap_().values());
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Each name-based method below knows only the role debounceAlgorithmProps and throws
		// CODE_INVALID_TYPE for any other name.
		switch (name) {
		case "debounceAlgorithmProps":
			results.addAll(getDebounceAlgorithmPropsMap_().values());
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "debounceAlgorithmProps":		
			// The type is checked before the cast, so a wrong child type gives a TresosDBException
			// instead of a ClassCastException.
			if (!(child instanceof IDiagnosticDebounceAlgorithmProps)) {
				 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticDebounceAlgorithmProps.class.getSimpleName());
			}
			addDebounceAlgorithmProps((IDiagnosticDebounceAlgorithmProps) child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "debounceAlgorithmProps":		
			// Checked like in modelAddChild; removal then matches by the child's short name.
			if (!(child instanceof IDiagnosticDebounceAlgorithmProps)) {
				 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticDebounceAlgorithmProps.class.getSimpleName());
			}
			removeDebounceAlgorithmProps((IDiagnosticDebounceAlgorithmProps) child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		// debounceAlgorithmProps is a multi-valued role.
		switch (name) {
		case "debounceAlgorithmProps":		
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "debounceAlgorithmProps":		
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		// The role is not ordered, although the map keeps insertion order.
		switch (name) {
		case "debounceAlgorithmProps":		
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Returns the interface type, not the implementation class.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "debounceAlgorithmProps":		
			return IDiagnosticDebounceAlgorithmProps.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * This class has no association references, so the list is always empty.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	/**
	 * A new empty list on every call.
	 */
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * Every name is rejected, since no reference role exists.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// The switch has no cases, so every name reaches the default and throws; the same holds
		// for each reference method down to modelGetReferenceType.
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
	
	/**
	 * Attribute names, built lazily like s_modelChildNames and shared by all instances.
	 */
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
			// The same twenty names, in the same order, as the columns in dbLoad, the insert and
			// the update.
			List<String> modelAttributeNames = Arrays.asList(
					"agingRequiresTestedCycle",
					"clearDtcLimitation",
					"defaultEndianness",
					"dtcStatusAvailabilityMask",
					"environmentDataCapture",
					"eventDisplacementStrategy",
					"maxNumberOfEventEntries",
					"maxNumberOfRequestCorrectlyReceivedResponsePending",
					"memoryEntryStorageTrigger",
					"occurrenceCounterProcessing",
					"resetConfirmedBitOnOverflow",
					"responseOnAllRequestSids",
					"responseOnSecondDeclinedRequest",
					"securityDelayTimeOnBoot",
					"statusBitHandlingTestFailedSinceLastClear",
					"statusBitStorageTestFailed",
					"typeOfDtcSupported",
					"typeOfFreezeFrameRecordNumeration",
					"typeOfEventCombinationSupported",
					"eventCombinationReportingBehavior"				);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	
	/**
	 * Returns a list with the value of the named attribute, or an empty list when it is invalid;
	 * primitives are boxed. An unknown name throws CODE_INVALID_TYPE.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "agingRequiresTestedCycle":
			if (isAgingRequiresTestedCycleValid()) {
				results.add(Boolean.valueOf(getAgingRequiresTestedCycle()));
			}
			break;
		case "clearDtcLimitation":
			if (isClearDtcLimitationValid()) {
				results.add(getClearDtcLimitation());
			}
			break;
		case "defaultEndianness":
			if (isDefaultEndiannessValid()) {
				results.add(getDefaultEndianness());
			}
			break;
		case "dtcStatusAvailabilityMask":
			if (isDtcStatusAvailabilityMaskValid()) {
				results.add(Long.valueOf(getDtcStatusAvailabilityMask()));
			}
			break;
		case "environmentDataCapture":
			if (isEnvironmentDataCaptureValid()) {
				results.add(getEnvironmentDataCapture());
			}
			break;
		case "eventDisplacementStrategy":
			if (isEventDisplacementStrategyValid()) {
				results.add(getEventDisplacementStrategy());
			}
			break;
		case "maxNumberOfEventEntries":
			if (isMaxNumberOfEventEntriesValid()) {
				results.add(Long.valueOf(getMaxNumberOfEventEntries()));
			}
			break;
		case "maxNumberOfRequestCorrectlyReceivedResponsePending":
			if (isMaxNumberOfRequestCorrectlyReceivedResponsePendingValid()) {
				results.add(Long.valueOf(getMaxNumberOfRequestCorrectlyReceivedResponsePending()));
			}
			break;
		case "memoryEntryStorageTrigger":
			if (isMemoryEntryStorageTriggerValid()) {
				results.add(getMemoryEntryStorageTrigger());
			}
			break;
		case "occurrenceCounterProcessing":
			if (isOccurrenceCounterProcessingValid()) {
				results.add(getOccurrenceCounterProcessing());
			}
			break;
		case "resetConfirmedBitOnOverflow":
			if (isResetConfirmedBitOnOverflowValid()) {
				results.add(Boolean.valueOf(getResetConfirmedBitOnOverflow()));
			}
			break;
		case "responseOnAllRequestSids":
			if (isResponseOnAllRequestSidsValid()) {
				results.add(Boolean.valueOf(getResponseOnAllRequestSids()));
			}
			break;
		case "responseOnSecondDeclinedRequest":
			if (isResponseOnSecondDeclinedRequestValid()) {
				results.add(Boolean.valueOf(getResponseOnSecondDeclinedRequest()));
			}
			break;
		case "securityDelayTimeOnBoot":
			if (isSecurityDelayTimeOnBootValid()) {
				results.add(Double.valueOf(getSecurityDelayTimeOnBoot()));
			}
			break;
		case "statusBitHandlingTestFailedSinceLastClear":
			if (isStatusBitHandlingTestFailedSinceLastClearValid()) {
				results.add(getStatusBitHandlingTestFailedSinceLastClear());
			}
			break;
		case "statusBitStorageTestFailed":
			if (isStatusBitStorageTestFailedValid()) {
				results.add(Boolean.valueOf(getStatusBitStorageTestFailed()));
			}
			break;
		case "typeOfDtcSupported":
			if (isTypeOfDtcSupportedValid()) {
				results.add(getTypeOfDtcSupported());
			}
			break;
		case "typeOfFreezeFrameRecordNumeration":
			if (isTypeOfFreezeFrameRecordNumerationValid()) {
				results.add(getTypeOfFreezeFrameRecordNumeration());
			}
			break;
		case "typeOfEventCombinationSupported":
			if (isTypeOfEventCombinationSupportedValid()) {
				results.add(getTypeOfEventCombinationSupported());
			}
			break;
		case "eventCombinationReportingBehavior":
			if (isEventCombinationReportingBehaviorValid()) {
				results.add(getEventCombinationReportingBehavior());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	/**
	 * Returns the values of all valid attributes in the fixed name order, without names. Example:
	 * with only dtcStatusAvailabilityMask and securityDelayTimeOnBoot valid the result is [Long,
	 * Double], so a position does not identify an attribute.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isAgingRequiresTestedCycleValid()) {
			results.add(Boolean.valueOf(getAgingRequiresTestedCycle()));
		}
		if (isClearDtcLimitationValid()) {
			results.add(getClearDtcLimitation());
		}
		if (isDefaultEndiannessValid()) {
			results.add(getDefaultEndianness());
		}
		if (isDtcStatusAvailabilityMaskValid()) {
			results.add(Long.valueOf(getDtcStatusAvailabilityMask()));
		}
		if (isEnvironmentDataCaptureValid()) {
			results.add(getEnvironmentDataCapture());
		}
		if (isEventDisplacementStrategyValid()) {
			results.add(getEventDisplacementStrategy());
		}
		if (isMaxNumberOfEventEntriesValid()) {
			results.add(Long.valueOf(getMaxNumberOfEventEntries()));
		}
		if (isMaxNumberOfRequestCorrectlyReceivedResponsePendingValid()) {
			results.add(Long.valueOf(getMaxNumberOfRequestCorrectlyReceivedResponsePending()));
		}
		if (isMemoryEntryStorageTriggerValid()) {
			results.add(getMemoryEntryStorageTrigger());
		}
		if (isOccurrenceCounterProcessingValid()) {
			results.add(getOccurrenceCounterProcessing());
		}
		if (isResetConfirmedBitOnOverflowValid()) {
			results.add(Boolean.valueOf(getResetConfirmedBitOnOverflow()));
		}
		if (isResponseOnAllRequestSidsValid()) {
			results.add(Boolean.valueOf(getResponseOnAllRequestSids()));
		}
		if (isResponseOnSecondDeclinedRequestValid()) {
			results.add(Boolean.valueOf(getResponseOnSecondDeclinedRequest()));
		}
		if (isSecurityDelayTimeOnBootValid()) {
			results.add(Double.valueOf(getSecurityDelayTimeOnBoot()));
		}
		if (isStatusBitHandlingTestFailedSinceLastClearValid()) {
			results.add(getStatusBitHandlingTestFailedSinceLastClear());
		}
		if (isStatusBitStorageTestFailedValid()) {
			results.add(Boolean.valueOf(getStatusBitStorageTestFailed()));
		}
		if (isTypeOfDtcSupportedValid()) {
			results.add(getTypeOfDtcSupported());
		}
		if (isTypeOfFreezeFrameRecordNumerationValid()) {
			results.add(getTypeOfFreezeFrameRecordNumeration());
		}
		if (isTypeOfEventCombinationSupportedValid()) {
			results.add(getTypeOfEventCombinationSupported());
		}
		if (isEventCombinationReportingBehaviorValid()) {
			results.add(getEventCombinationReportingBehavior());
		}
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		// Sets the named attribute from a boxed value. A value of the wrong class throws
		// ClassCastException, and null for a primitive attribute throws NullPointerException on
		// unboxing.
		switch (name) {
		case "agingRequiresTestedCycle":
			setAgingRequiresTestedCycle(((Boolean) value).booleanValue());
			return;
		case "clearDtcLimitation":
			// For enum attributes a null value is passed on and makes the attribute invalid.
			setClearDtcLimitation(((DiagnosticClearDtcLimitationEnum) value));
			return;
		case "defaultEndianness":
			setDefaultEndianness(((ByteOrderEnum) value));
			return;
		case "dtcStatusAvailabilityMask":
			// Long attributes need a Long; an Integer value fails the cast.
			setDtcStatusAvailabilityMask(((Long) value).longValue());
			return;
		case "environmentDataCapture":
			setEnvironmentDataCapture(((DiagnosticDataCaptureEnum) value));
			return;
		case "eventDisplacementStrategy":
			setEventDisplacementStrategy(((DiagnosticEventDisplacementStrategyEnum) value));
			return;
		case "maxNumberOfEventEntries":
			setMaxNumberOfEventEntries(((Long) value).longValue());
			return;
		case "maxNumberOfRequestCorrectlyReceivedResponsePending":
			setMaxNumberOfRequestCorrectlyReceivedResponsePending(((Long) value).longValue());
			return;
		case "memoryEntryStorageTrigger":
			setMemoryEntryStorageTrigger(((DiagnosticMemoryEntryStorageTriggerEnum) value));
			return;
		case "occurrenceCounterProcessing":
			setOccurrenceCounterProcessing(((DiagnosticOccurrenceCounterProcessingEnum) value));
			return;
		case "resetConfirmedBitOnOverflow":
			setResetConfirmedBitOnOverflow(((Boolean) value).booleanValue());
			return;
		case "responseOnAllRequestSids":
			setResponseOnAllRequestSids(((Boolean) value).booleanValue());
			return;
		case "responseOnSecondDeclinedRequest":
			setResponseOnSecondDeclinedRequest(((Boolean) value).booleanValue());
			return;
		case "securityDelayTimeOnBoot":
			// Needs a Double; a Float or Integer fails the cast.
			setSecurityDelayTimeOnBoot(((Double) value).doubleValue());
			return;
		case "statusBitHandlingTestFailedSinceLastClear":
			setStatusBitHandlingTestFailedSinceLastClear(((DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum) value));
			return;
		case "statusBitStorageTestFailed":
			setStatusBitStorageTestFailed(((Boolean) value).booleanValue());
			return;
		case "typeOfDtcSupported":
			setTypeOfDtcSupported(((DiagnosticTypeOfDtcSupportedEnum) value));
			return;
		case "typeOfFreezeFrameRecordNumeration":
			setTypeOfFreezeFrameRecordNumeration(((DiagnosticTypeOfFreezeFrameRecordNumerationEnum) value));
			return;
		case "typeOfEventCombinationSupported":
			setTypeOfEventCombinationSupported(((DiagnosticEventCombinationBehaviorEnum) value));
			return;
		case "eventCombinationReportingBehavior":
			setEventCombinationReportingBehavior(((DiagnosticEventCombinationReportingBehaviorEnum) value));
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// Clears the named attribute; the value argument is ignored, since each attribute holds at
		// most one value.
		switch (name) {
		case "agingRequiresTestedCycle":
			setAgingRequiresTestedCycleInvalid();
			return;
		case "clearDtcLimitation":
			setClearDtcLimitationInvalid();
			return;
		case "defaultEndianness":
			setDefaultEndiannessInvalid();
			return;
		case "dtcStatusAvailabilityMask":
			setDtcStatusAvailabilityMaskInvalid();
			return;
		case "environmentDataCapture":
			setEnvironmentDataCaptureInvalid();
			return;
		case "eventDisplacementStrategy":
			setEventDisplacementStrategyInvalid();
			return;
		case "maxNumberOfEventEntries":
			setMaxNumberOfEventEntriesInvalid();
			return;
		case "maxNumberOfRequestCorrectlyReceivedResponsePending":
			setMaxNumberOfRequestCorrectlyReceivedResponsePendingInvalid();
			return;
		case "memoryEntryStorageTrigger":
			setMemoryEntryStorageTriggerInvalid();
			return;
		case "occurrenceCounterProcessing":
			setOccurrenceCounterProcessingInvalid();
			return;
		case "resetConfirmedBitOnOverflow":
			setResetConfirmedBitOnOverflowInvalid();
			return;
		case "responseOnAllRequestSids":
			setResponseOnAllRequestSidsInvalid();
			return;
		case "responseOnSecondDeclinedRequest":
			setResponseOnSecondDeclinedRequestInvalid();
			return;
		case "securityDelayTimeOnBoot":
			setSecurityDelayTimeOnBootInvalid();
			return;
		case "statusBitHandlingTestFailedSinceLastClear":
			setStatusBitHandlingTestFailedSinceLastClearInvalid();
			return;
		case "statusBitStorageTestFailed":
			setStatusBitStorageTestFailedInvalid();
			return;
		case "typeOfDtcSupported":
			setTypeOfDtcSupportedInvalid();
			return;
		case "typeOfFreezeFrameRecordNumeration":
			setTypeOfFreezeFrameRecordNumerationInvalid();
			return;
		case "typeOfEventCombinationSupported":
			setTypeOfEventCombinationSupportedInvalid();
			return;
		case "eventCombinationReportingBehavior":
			setEventCombinationReportingBehaviorInvalid();
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// Every attribute is single-valued; only unknown names throw.
		switch (name) {
		case "agingRequiresTestedCycle":
			return true;
		case "clearDtcLimitation":
			return true;
		case "defaultEndianness":
			return true;
		case "dtcStatusAvailabilityMask":
			return true;
		case "environmentDataCapture":
			return true;
		case "eventDisplacementStrategy":
			return true;
		case "maxNumberOfEventEntries":
			return true;
		case "maxNumberOfRequestCorrectlyReceivedResponsePending":
			return true;
		case "memoryEntryStorageTrigger":
			return true;
		case "occurrenceCounterProcessing":
			return true;
		case "resetConfirmedBitOnOverflow":
			return true;
		case "responseOnAllRequestSids":
			return true;
		case "responseOnSecondDeclinedRequest":
			return true;
		case "securityDelayTimeOnBoot":
			return true;
		case "statusBitHandlingTestFailedSinceLastClear":
			return true;
		case "statusBitStorageTestFailed":
			return true;
		case "typeOfDtcSupported":
			return true;
		case "typeOfFreezeFrameRecordNumeration":
			return true;
		case "typeOfEventCombinationSupported":
			return true;
		case "eventCombinationReportingBehavior":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name) {
		// Primitive attributes report primitive class literals such as boolean.class, while
		// modelGetAttribute returns their boxed values.
		switch (name) {
		case "agingRequiresTestedCycle":
			return boolean.class;
		case "clearDtcLimitation":
			return DiagnosticClearDtcLimitationEnum.class;
		case "defaultEndianness":
			return ByteOrderEnum.class;
		case "dtcStatusAvailabilityMask":
			return long.class;
		case "environmentDataCapture":
			return DiagnosticDataCaptureEnum.class;
		case "eventDisplacementStrategy":
			return DiagnosticEventDisplacementStrategyEnum.class;
		case "maxNumberOfEventEntries":
			return long.class;
		case "maxNumberOfRequestCorrectlyReceivedResponsePending":
			return long.class;
		case "memoryEntryStorageTrigger":
			return DiagnosticMemoryEntryStorageTriggerEnum.class;
		case "occurrenceCounterProcessing":
			return DiagnosticOccurrenceCounterProcessingEnum.class;
		case "resetConfirmedBitOnOverflow":
			return boolean.class;
		case "responseOnAllRequestSids":
			return boolean.class;
		case "responseOnSecondDeclinedRequest":
			return boolean.class;
		case "securityDelayTimeOnBoot":
			return double.class;
		case "statusBitHandlingTestFailedSinceLastClear":
			return DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum.class;
		case "statusBitStorageTestFailed":
			return boolean.class;
		case "typeOfDtcSupported":
			return DiagnosticTypeOfDtcSupportedEnum.class;
		case "typeOfFreezeFrameRecordNumeration":
			return DiagnosticTypeOfFreezeFrameRecordNumerationEnum.class;
		case "typeOfEventCombinationSupported":
			return DiagnosticEventCombinationBehaviorEnum.class;
		case "eventCombinationReportingBehavior":
			return DiagnosticEventCombinationReportingBehaviorEnum.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	//
	// Verification
	//
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this entity; with recursive true each debounce child
		// is verified as well, in map order.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyDiagnosticCommonProps(this, status);
			if (recursive) {
				for (IDiagnosticDebounceAlgorithmProps child: getDebounceAlgorithmPropsMap_().values()) {
					child.verify(verifier, true, status);
				}
			}
		} else {
			// A null or foreign verifier adds a MISSING_VERIFIER or INCOMPATIBLE_VERIFIER status
			// carrying this class's name; with a null status nothing is recorded.
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcommonprops.DiagnosticCommonProps"));
				}
			} else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcommonprops.DiagnosticCommonProps"));
				}
			}
		}
	}
	
	/**
	 * Custom attribute definitions are looked up by the factory's model type and the fixed entity
	 * name DiagnosticCommonProps.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticCommonProps");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Returns the single definition for attributeName under the same model type and entity
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticCommonProps", attributeName);
	}
	
}
