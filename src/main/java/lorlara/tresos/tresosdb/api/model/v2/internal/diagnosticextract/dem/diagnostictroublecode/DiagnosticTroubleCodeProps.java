/*
 * Persists one DTC properties element as a row of the shared DIA2_DiagnosticCommonElement table.
 * The row holds ten scalar attributes and seven single references as ID columns, while three
 * many-valued references live in REF2 link tables. Static dbClassLoad methods turn each row whose
 * type maps to this class into a cached instance by reflection; dbLoad fills an instance from a
 * row, and dbSave inserts or updates it and then writes references. Setters write through dbSave
 * once persistent, except while m_dbLoop is set during loading. References load lazily for all
 * cached instances at once, guarded by cache flags, and m_dbIsSet* fields record links already
 * written.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticaging.IDiagnosticAging;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticfreezeframe.IDiagnosticFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.DiagnosticSignificanceEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.EnvironmentCaptureToReportingEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticDataIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeProps;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticaging.DiagnosticAging;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticextendeddatarecord.DiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticfreezeframe.DiagnosticFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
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
 * The DTC properties shared by the J1939, OBD and UDS trouble codes, which refer to it through
 * their dtcProps reference. It lives in DIA2_DiagnosticCommonElement like the other diagnostic
 * common elements and is owned by an ARPackage.
 */
public class DiagnosticTroubleCodeProps extends AbstractDiagnosticCommonElement implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticTroubleCodeProps, IConstants, IModelElementNames {

	/**
	 * Valid flags of the long and boolean attributes: 0x1 = fdcThresholdStorageValue,
	 * 0x2 = immediateNvDataStorage, 0x4 = maxNumberFreezeFrameRecords, 0x8 = priority,
	 * 0x10 = agingAllowed. The enum attributes use null for invalid.
	 */
	private long m_validMask = 0L;

	/**
	 * Used by newInstance to make a blank element: no shortName is set and no database is
	 * assigned, so setters on it change only memory until it is saved.
	 */
	protected DiagnosticTroubleCodeProps() {
		super();
		// A random UUID lets even unsaved instances be told apart; dbLoad later replaces it with
		// the stored uuid column or marks uuid invalid.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * shortName must be non-empty. Every new instance gets a fresh random UUID.
	 */
	public DiagnosticTroubleCodeProps(String shortName) {
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {return IDiagnosticTroubleCodeProps.class;}

	/**
	 * Written to the type column on insert and update, and compared on load.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticTroubleCodeProps.class);
	/**
	 * The primitive fields keep their last value even while invalid; validity lives only in the
	 * bits of m_validMask (0x1, 0x2, 0x4, 0x8 and 0x10 for the five fields here), so readers must
	 * check the matching is...Valid method before trusting a value.
	 */
	protected long m_fdcThresholdStorageValue;
	protected boolean m_immediateNvDataStorage;
	protected long m_maxNumberFreezeFrameRecords;
	protected long m_priority;
	/**
	 * The two enum fields need no mask bit because null already marks them invalid; dbSave writes
	 * them as their toString text, or as SQL NULL when null.
	 */
	protected DiagnosticSignificanceEnum m_significance;
	protected EnvironmentCaptureToReportingEnum m_environmentCaptureToReporting;
	protected boolean m_agingAllowed;

	/**
	 * Chosen by reflection in dbClassLoadCreateClassDiagnosticTroubleCodeProps when no attribute
	 * list is given, so it reads its own row with a separate query. Unlike the public constructors
	 * it sets no random UUID first, so uuid comes only from the row or is marked invalid.
	 */
	@Deprecated
	public DiagnosticTroubleCodeProps(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// If loading fails because there is no row, the type is wrong or SQL fails, the object is
		// still constructed; dbLoad's false result is dropped here and the cause is visible only
		// in the errors queued on tresosDB.
		dbLoad();
	}

	/**
	 * Chosen by reflection when the caller already has a row open: the instance is filled from the
	 * current row of result, with attributes giving the column order, and result stays open for
	 * the caller's row loop.
	 */
	@Deprecated
	public DiagnosticTroubleCodeProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Assigning the same database again does nothing.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	// ===========================
	// DatabaseEntity
	// ===========================

	public static LinkedHashSet<IDiagnosticTroubleCodeProps> dbClassLoadDiagnosticTroubleCodeProps(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Loads every props row in the table. With a null attribute list passed on, each instance
		// not yet cached is built through the (TresosDB, long) constructor, which costs one more
		// query per row.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are looked up by name in the accessor first and only built when
		// absent, so the SQL is assembled once and reused by later calls.
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_selectIds",
					accessor.createSelectIds(
							"DIA2_DiagnosticCommonElement",
							"ID",
							"DiagnosticCommonElement_Type", null));
		// recurse is handed on unchanged; true makes every loaded instance load all its references
		// after the rows have been read.
		return dbClassLoadDiagnosticTroubleCodeProps(tresosDB, selectIds, null, recurse);
	}

	public static IDiagnosticTroubleCodeProps dbClassLoadDiagnosticTroubleCodeProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created on every call under its name rather than looked up first;
		// parameter 1 of the row select is the ID being asked for.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_selectClassById",
				accessor.createSelectRowById(
						"DIA2_DiagnosticCommonElement",
						"ID",
						"DiagnosticCommonElement_Type",
						null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A failed bind yields null, the same answer as a missing row or a row of another
			// type; callers can tell the cases apart only through the queued errors.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticTroubleCodeProps> loadedClasses = dbClassLoadDiagnosticTroubleCodeProps(tresosDB, selectClassById, null, recurse);
		// For one ID the set has at most one element, so its first element is the answer; an empty
		// set, for example from a row whose type is not props, gives null.
		return  loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IDiagnosticTroubleCodeProps> dbClassLoadDiagnosticTroubleCodeProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Convenience form that collects no referring IDs.
		return dbClassLoadDiagnosticTroubleCodeProps(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IDiagnosticTroubleCodeProps> dbClassLoadDiagnosticTroubleCodeProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticTroubleCodeProps>> referingIds) {
		// LinkedHashSet keeps the query order and drops repeats; because instances come from the
		// shared cache, two rows with the same ID yield the same object and count once.
		LinkedHashSet<IDiagnosticTroubleCodeProps> classes = new LinkedHashSet<IDiagnosticTroubleCodeProps>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// All rows are read while holding the accessor's lock, the same lock dbLoad and the
			// reference loaders in this class take, so the shared prepared statement and its open
			// result are not used by those methods at the same time.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// A failing query returns the still empty set after queueing the error, so
					// callers see the same result as for a query that matched no rows.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				// With referingIds given, the last column of the query carries the ID of the
				// referring entity.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					// Returns null for a row whose type is not this class or a subtype; such rows
					// are skipped and contribute no pair.
					IDiagnosticTroubleCodeProps o = dbClassLoadCreateClassDiagnosticTroubleCodeProps(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.add(o);
					// Each pair holds the referring ID from the query's last column and the loaded
					// entity. Example: a row whose last column is 42 and which yields props P adds
					// (42, P); the reference loaders use these pairs to attach targets to their
					// owners.
					if (referingIds != null)
						referingIds.add(new Pair<Long, IDiagnosticTroubleCodeProps>(new Long(result.getLong(columns)), o));
				}
				// The result is closed once the loop ends normally, before leaving the
				// synchronized block.
				result.close();
			}
			// Recursion runs after every row has been read and every instance cached, so reference
			// loading, which looks owners up in the cache, finds all instances of this query.
			if (recurse)
				for (IDiagnosticTroubleCodeProps o: classes)
					((IPersistentEntity)o).dbLoadReferenced();
			return classes;
		} catch (SQLException e) {
			// Rows read before the SQLException stay in the returned set, so a partial result is
			// possible.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	public static LinkedHashMap<String, IDiagnosticTroubleCodeProps> dbClassLoadIdentifiableDiagnosticTroubleCodeProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Convenience form of the map variant that collects no referring IDs.
		return dbClassLoadIdentifiableDiagnosticTroubleCodeProps(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IDiagnosticTroubleCodeProps> dbClassLoadIdentifiableDiagnosticTroubleCodeProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticTroubleCodeProps>> referingIds) {
		// Same flow as the set variant, but entries are keyed by shortName and keep the query
		// order.
		LinkedHashMap<String, IDiagnosticTroubleCodeProps> classes = new LinkedHashMap<String, IDiagnosticTroubleCodeProps>();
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
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IDiagnosticTroubleCodeProps o = dbClassLoadCreateClassDiagnosticTroubleCodeProps(tresosDB, result, attributes);
					if (o == null)
						continue;
					// A later row with the same shortName replaces the earlier value under that
					// key while the key keeps its first position, and both rows still add their
					// pair. Example: rows A named "x" then B named "x" leave {x=B}. A null
					// shortName is a valid key of a LinkedHashMap.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IDiagnosticTroubleCodeProps>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse)
				for (IDiagnosticTroubleCodeProps o: classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	private static IDiagnosticTroubleCodeProps dbClassLoadCreateClassDiagnosticTroubleCodeProps(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 must be the ID and column 2 the type discriminator; every select built in
			// this class keeps that layout.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the stored discriminator text back to a class; unknown text gives
			// null and the row is skipped by the check below.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Rows of other types in the shared table are skipped by returning null.
			if (type == null || !IDiagnosticTroubleCodeProps.class.isAssignableFrom(type))
				return null;
			// The cache is keyed by the table's base class AbstractDiagnosticCommonElement and the
			// ID, so an instance already cached is returned as it is and the column values of this
			// row are not applied to it.
			IDiagnosticTroubleCodeProps o = (IDiagnosticTroubleCodeProps)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (o == null) {
				try {
					// Without an attribute list the row carries no attribute columns, so the
					// two-argument constructor loads them itself; otherwise the four-argument
					// constructor reads them from the current row. getConstructor finds only
					// public constructors, so the concrete class must declare both publicly.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class});
						o = (IDiagnosticTroubleCodeProps)c.newInstance(new Object[]{tresosDB, id});
					} else {
						Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class, ResultSet.class, List.class});
						o = (IDiagnosticTroubleCodeProps)c.newInstance(new Object[]{tresosDB, id, result, attributes});
					}
					// Caching right after construction makes later rows and reference loaders with
					// the same ID share this instance instead of building another.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Reflection failures become an unchecked IllegalStateException; the callers'
					// handlers catch only SQLException, so it leaves the whole load.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Forces dbLoad to run its own query, since both arguments are null.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both preconditions throw instead of returning false, because without an ID or a database
		// there is nothing to query and nowhere to queue an error.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A missing result or a missing attribute list makes this method run its own query; a
			// pair supplied by the caller is used as it stands on its current row.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_selectClassSingleAttributes");
				// This array fixes the column layout read below through attributes.indexOf; adding
				// an attribute means adding it here and in the insert and update name lists of
				// dbSave alike, in the same position.
				String []attrs = {
					"category",
					"uuid",
					"shortName",
					"fdcThresholdStorageValue",
					"immediateNvDataStorage",
					"maxNumberFreezeFrameRecords",
					"priority",
					"significance",
					"environmentCaptureToReporting",
					"agingAllowed"};
				try {
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_selectClassSingleAttributes", 
								accessor.createSelectRowById(
										"DIA2_DiagnosticCommonElement",
										"ID",
										"DiagnosticCommonElement_Type",
										attrs));
					// The list is replaced so the index lookups below use exactly the order of
					// attrs.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No row for m_dbId is not treated as an error: false is returned with nothing
					// queued.
					if (result == null || !result.next())
						return false;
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
				// The row must carry exactly DB_DISCRIMINATOR_VALUE; any other type queues
				// INVALID_TYPE and leaves every field unchanged, since the check runs before the
				// first setter.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While this flag is set, dbSave returns at once, so the setters below only fill
				// the fields. Column 1 holds the ID and column 2 the discriminator, so the
				// attribute at list position i sits in column i + 3.
				m_dbLoop = true;
				// Example: "category" is at index 0 of attributes, so it is read from column 3,
				// and "agingAllowed" at index 9 comes from column 12. A name missing from the list
				// gives index -1 and thus column 2, the discriminator.
				int idx = attributes.indexOf("category") + 3;
				// When the column's reported type is Types.NULL the attribute is set invalid
				// instead of being given a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				idx = attributes.indexOf("fdcThresholdStorageValue") + 3;
				// setFdcThresholdStorageValue also sets mask bit 0x1; the dbSave inside it returns
				// at once because m_dbLoop is set.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setFdcThresholdStorageValue(result.getLong(idx));
				else
					setFdcThresholdStorageValueInvalid();
				idx = attributes.indexOf("immediateNvDataStorage") + 3;
				// getBoolean reads the stored flag; setImmediateNvDataStorage sets bit 0x2 so
				// false becomes a valid value rather than the unset default.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setImmediateNvDataStorage(result.getBoolean(idx));
				else
					setImmediateNvDataStorageInvalid();
				idx = attributes.indexOf("maxNumberFreezeFrameRecords") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setMaxNumberFreezeFrameRecords(result.getLong(idx));
				else
					setMaxNumberFreezeFrameRecordsInvalid();
				idx = attributes.indexOf("priority") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setPriority(result.getLong(idx));
				else
					setPriorityInvalid();
				idx = attributes.indexOf("significance") + 3;
				// valueOf needs the stored text to equal a constant name; any other text throws
				// IllegalArgumentException, which is not caught here, so it leaves dbLoad, with
				// m_dbLoop still reset by the finally block.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setSignificance(DiagnosticSignificanceEnum.valueOf(result.getString(idx)));
				else
					setSignificanceInvalid();
				idx = attributes.indexOf("environmentCaptureToReporting") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setEnvironmentCaptureToReporting(EnvironmentCaptureToReportingEnum.valueOf(result.getString(idx)));
				else
					setEnvironmentCaptureToReportingInvalid();
				idx = attributes.indexOf("agingAllowed") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setAgingAllowed(result.getBoolean(idx));
				else
					setAgingAllowedInvalid();
				// Only a result this method opened itself is closed; a caller's result must stay
				// open for its own row loop.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Cleared on every exit, exceptions included, so later setter calls write through
				// to the database again.
				m_dbLoop = false;
			}
			// Any custom attributes held in memory are dropped once the row has been read
			// successfully.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Every reference loader runs with recurse false, so one whose cache flag is already set
		// for this type returns at once; the shown loaders fill the sets and columns of all cached
		// props, not only this one.
		dbLoadARPackage(false);
		dbLoadMemoryDestination(false);
		dbLoadExtendedDataRecord(false);
		dbLoadFreezeFrame(false);
		dbLoadAging(false);
		dbLoadFreezeFrameContent(false);
		dbLoadFreezeFrameContentWwhObd(false);
		dbLoadSnapshotRecordContent(false);
		dbLoadLegislatedFreezeFrameContentWwhObd(false);
		dbLoadDiagnosticMemory(false);
		dbLoadLegislatedFreezeFrameContentUdsObd(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// A transient entity or one without a database is never written; this is what lets setters
		// on an unsaved object change only memory.
		if (m_tresosDB == null || m_dbId < 0)
			return;
		// A null database here means m_tresosDB; because m_dbId is not negative this reaches the
		// update branch, which rewrites the scalar columns and leaves references alone.
		dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Used for the first save: a new entity gets its row and then its references; an entity
		// already persistent returns early in the method below.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set while dbLoad fills fields, so setters called during loading do not write the values
		// back.
		if (m_dbLoop)
			return;
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs bit 1 writes the row and bit 2 writes the references. Value 2 alone writes only
		// the references and needs an existing row.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Saving an already persistent entity to a given database does nothing unless only
		// associations are asked for. Example: dbSave(db) on an entity with m_dbId 7 returns here,
		// while dbSave(db, DB_SAVE_ASSOCIATIONS) rewrites its links.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		// From here on tresosDB and m_tresosDB name the same database; a given database is adopted
		// before any write happens.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent must already live in the same database, so an owning ARPackage has to be
		// saved before this element.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction started here is committed here; inside a caller's transaction this method
		// neither commits nor rolls back and leaves that to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// Associations only: the row must exist already, so a transient entity throws
			// CODE_STATE.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveReferences(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// Insert branch for an entity without an ID; the statement is built once and then
				// looked up by name.
				PreparedStatement insertSingleAttributes =  accessor.getPreparedStatement("DiagnosticTroubleCodeProps_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_insertSingleAttributes",
								accessor.createInsertRow(
										"DIA2_DiagnosticCommonElement",
										"DiagnosticCommonElement_Type",
										new String[] {
												"category",
												"uuid",
												"shortName",
												"fdcThresholdStorageValue",
												"immediateNvDataStorage",
												"maxNumberFreezeFrameRecords",
												"priority",
												"significance",
												"environmentCaptureToReporting",
												"agingAllowed"
											}));
					}
					// Parameter 1 is the discriminator; the attributes follow in the order of the array
					// above. Invalid attributes are written as SQL NULL.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					// Category, uuid and shortName come from the inherited attributes and use
					// their own validity checks; an invalid one is stored as NULL.
					if (isCategoryValid())
						insertSingleAttributes.setString(2, getCategory());
					else
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid())
						insertSingleAttributes.setString(3, getUuid());
					else
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					if (isShortNameValid())
						insertSingleAttributes.setString(4, getShortName());
					else
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					if (isFdcThresholdStorageValueValid())
						insertSingleAttributes.setLong(5, getFdcThresholdStorageValue());
					else
						insertSingleAttributes.setNull(5, Types.INTEGER);
					if (isImmediateNvDataStorageValid())
						insertSingleAttributes.setBoolean(6, getImmediateNvDataStorage());
					else
						insertSingleAttributes.setNull(6, Types.BOOLEAN);
					if (isMaxNumberFreezeFrameRecordsValid())
						insertSingleAttributes.setLong(7, getMaxNumberFreezeFrameRecords());
					else
						insertSingleAttributes.setNull(7, Types.INTEGER);
					if (isPriorityValid())
						insertSingleAttributes.setLong(8, getPriority());
					else
						insertSingleAttributes.setNull(8, Types.INTEGER);
					if (isSignificanceValid())
						insertSingleAttributes.setString(9, getSignificance().toString());
					else
						insertSingleAttributes.setNull(9, Types.VARCHAR);
					if (isEnvironmentCaptureToReportingValid())
						insertSingleAttributes.setString(10, getEnvironmentCaptureToReporting().toString());
					else
						insertSingleAttributes.setNull(10, Types.VARCHAR);
					if (isAgingAllowedValid())
						insertSingleAttributes.setBoolean(11, getAgingAllowed());
					else
						insertSingleAttributes.setNull(11, Types.BOOLEAN);
					// Anything other than exactly one inserted row stops the save; the return
					// reaches the finally block, which rolls back a transaction begun here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated ID becomes m_dbId, making the entity persistent before custom
					// attributes, caching and references, all of which need the ID.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				// Cached under its new ID, so loaders that resolve the same ID return this object
				// instead of building a copy.
				accessor.getPersistentEntityCache().addEntity(this);
				// With both bits set the links are written now; with only the row bit they wait
				// for a later call with DB_SAVE_ASSOCIATIONS.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					dbSaveReferences(DB_SAVE_ASSOCIATIONS);
			} else {
				// Update branch: rewrites every scalar column of the existing row; custom
				// attributes and references are not touched here.
				PreparedStatement updateSingleAttributes =  accessor.getPreparedStatement("DiagnosticTroubleCodeProps_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_updateSingleAttributes",
								accessor.createUpdateRow(
										"DIA2_DiagnosticCommonElement",
										"ID",
										"DiagnosticCommonElement_Type",
										new String[] {
												"category",
												"uuid",
												"shortName",
												"fdcThresholdStorageValue",
												"immediateNvDataStorage",
												"maxNumberFreezeFrameRecords",
												"priority",
												"significance",
												"environmentCaptureToReporting",
												"agingAllowed"
											}));
					}
					// The discriminator is written again as parameter 1, so the update uses the
					// same parameter layout as the insert.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
						updateSingleAttributes.setString(2, getCategory());
					else
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid())
						updateSingleAttributes.setString(3, getUuid());
					else
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					if (isShortNameValid())
						updateSingleAttributes.setString(4, getShortName());
					else
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					if (isFdcThresholdStorageValueValid())
						updateSingleAttributes.setLong(5, getFdcThresholdStorageValue());
					else
						updateSingleAttributes.setNull(5, Types.INTEGER);
					if (isImmediateNvDataStorageValid())
						updateSingleAttributes.setBoolean(6, getImmediateNvDataStorage());
					else
						updateSingleAttributes.setNull(6, Types.BOOLEAN);
					if (isMaxNumberFreezeFrameRecordsValid())
						updateSingleAttributes.setLong(7, getMaxNumberFreezeFrameRecords());
					else
						updateSingleAttributes.setNull(7, Types.INTEGER);
					if (isPriorityValid())
						updateSingleAttributes.setLong(8, getPriority());
					else
						updateSingleAttributes.setNull(8, Types.INTEGER);
					if (isSignificanceValid())
						updateSingleAttributes.setString(9, getSignificance().toString());
					else
						updateSingleAttributes.setNull(9, Types.VARCHAR);
					if (isEnvironmentCaptureToReportingValid())
						updateSingleAttributes.setString(10, getEnvironmentCaptureToReporting().toString());
					else
						updateSingleAttributes.setNull(10, Types.VARCHAR);
					if (isAgingAllowedValid())
						updateSingleAttributes.setBoolean(11, getAgingAllowed());
					else
						updateSingleAttributes.setNull(11, Types.BOOLEAN);
					// The last parameter is the row ID matched by the update.
					updateSingleAttributes.setLong(12, m_dbId);
					// If no row was updated, for example when the row no longer exists, the save
					// stops and a transaction begun here is rolled back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			 m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			 return;
		} finally {
			 // Runs on every exit; a transaction begun here that is still open means an early
			 // return or exception came before the commit, so its work is undone.
			 if (!hasTransaction && accessor.hasTransaction())
				 accessor.rollbackTransaction();
		}
	}

	/**
	 * Writes the ARPackage link and all references of a persistent entity.
	 */
	private void dbSaveReferences(int ref) throws TresosDBException {
		// The reference writers in this class insert only links not yet marked in their m_dbIsSet*
		// field, so running this twice writes nothing the second time.
		dbSaveARPackage(ref);
		dbSaveMemoryDestination(ref);
		dbSaveExtendedDataRecord(ref);
		dbSaveFreezeFrame(ref);
		dbSaveAging(ref);
		dbSaveFreezeFrameContent(ref);
		dbSaveFreezeFrameContentWwhObd(ref);
		dbSaveSnapshotRecordContent(ref);
		dbSaveLegislatedFreezeFrameContentWwhObd(ref);
		dbSaveDiagnosticMemory(ref);
		dbSaveLegislatedFreezeFrameContentUdsObd(ref);
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting a transient entity does nothing.
		if (!dbIsPersistent())
			return;
		// Links are removed before the row itself is deleted.
		unsetAllMemoryDestination();
		// Set references delete all their link rows with one statement each; single references are
		// cleared by writing NULL into their columns of this row.
		unsetAllExtendedDataRecord();
		unsetAllFreezeFrame();
		unsetAllAging();
		unsetAllFreezeFrameContent();
		unsetAllFreezeFrameContentWwhObd();
		unsetAllSnapshotRecordContent();
		unsetAllLegislatedFreezeFrameContentWwhObd();
		unsetAllDiagnosticMemory();
		unsetAllLegislatedFreezeFrameContentUdsObd();
		// The parent link is cleared last, after every reference column and link row is gone.
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_removeSingleAttributes",
							accessor.deleteRowById(
									"DIA2_DiagnosticCommonElement", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked, so a row that is already gone is
				// accepted.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failing delete is queued, yet the method still commits and detaches the entity
				// below.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			 m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			 if (!hasTransaction && accessor.hasTransaction())
				 accessor.rollbackTransaction();
		}
		// Removal from the cache and the reset happen even if the delete failed; afterwards m_dbId
		// is -1, so dbSave() on this object no longer writes anything.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// ===========================
	// Attributes
	// ===========================

	@Override
	public synchronized void setFdcThresholdStorageValue(long fdcThresholdStorageValue) throws TresosDBException {
		// Synchronized on this instance like the getters, so the whole-row write in dbSave happens
		// while the lock is held.
		m_fdcThresholdStorageValue = fdcThresholdStorageValue;
		// Example: with mask 0x8, only priority valid, this makes 0x9.
		m_validMask |= 0x1;
		// Writes the whole row, not just this column, and only when the entity is persistent.
		dbSave();
	}

	@Override
	public synchronized long getFdcThresholdStorageValue() {
		return m_fdcThresholdStorageValue;
	}

	@Override
	public synchronized long getValidFdcThresholdStorageValue() throws TresosDBException {
		// Throws while bit 0x1 is clear, so callers never receive the stale value
		// getFdcThresholdStorageValue would still return.
		if (!isFdcThresholdStorageValueValid())
			throw newInvalidQueryException("FdcThresholdStorageValue");
		return getFdcThresholdStorageValue();
	}

	@Override
	public synchronized boolean isFdcThresholdStorageValueValid() {
		return (m_validMask & 0x1) == 0x1;
	}

	@Override
	public synchronized boolean isFdcThresholdStorageValueOptional() {
		// Always true, so a row whose column holds NULL is accepted when loading and saving.
		return true;
	}

	@Override
	public synchronized void setFdcThresholdStorageValueInvalid() throws TresosDBException {
		// The value is kept but reported invalid, and it is stored as NULL.
		m_validMask &= ~0x1;
		// Writes the row with NULL in this column if the entity is persistent.
		dbSave();
	}

	@Override
	public synchronized void setImmediateNvDataStorage(boolean immediateNvDataStorage) throws TresosDBException {
		// Sets bit 0x2 below; false stored this way is a valid value, distinct from the invalid
		// state.
		m_immediateNvDataStorage = immediateNvDataStorage;
		m_validMask |= 0x2;
		dbSave();
	}

	@Override
	public synchronized boolean getImmediateNvDataStorage() {
		return m_immediateNvDataStorage;
	}

	@Override
	public synchronized boolean getValidImmediateNvDataStorage() throws TresosDBException {
		// Throws while bit 0x2 is clear instead of returning the default false.
		if (!isImmediateNvDataStorageValid())
			throw newInvalidQueryException("ImmediateNvDataStorage");
		return getImmediateNvDataStorage();
	}

	@Override
	public synchronized boolean isImmediateNvDataStorageValid() {
		return (m_validMask & 0x2) == 0x2;
	}

	@Override
	public synchronized boolean isImmediateNvDataStorageOptional() {
		return true;
	}

	@Override
	public synchronized void setImmediateNvDataStorageInvalid() throws TresosDBException {
		// The value is kept but reported invalid, and it is stored as NULL.
		m_validMask &= ~0x2;
		dbSave();
	}

	@Override
	public synchronized void setMaxNumberFreezeFrameRecords(long maxNumberFreezeFrameRecords) throws TresosDBException {
		// No range check is made, so zero or negative counts are stored as given; bit 0x4 marks
		// the value valid.
		m_maxNumberFreezeFrameRecords = maxNumberFreezeFrameRecords;
		m_validMask |= 0x4;
		dbSave();
	}

	@Override
	public synchronized long getMaxNumberFreezeFrameRecords() {
		return m_maxNumberFreezeFrameRecords;
	}

	@Override
	public synchronized long getValidMaxNumberFreezeFrameRecords() throws TresosDBException {
		// Throws while bit 0x4 is clear.
		if (!isMaxNumberFreezeFrameRecordsValid())
			throw newInvalidQueryException("MaxNumberFreezeFrameRecords");
		return getMaxNumberFreezeFrameRecords();
	}

	@Override
	public synchronized boolean isMaxNumberFreezeFrameRecordsValid() {
		return (m_validMask & 0x4) == 0x4;
	}

	@Override
	public synchronized boolean isMaxNumberFreezeFrameRecordsOptional() {
		return true;
	}

	@Override
	public synchronized void setMaxNumberFreezeFrameRecordsInvalid() throws TresosDBException {
		// The value is kept but reported invalid, and it is stored as NULL.
		m_validMask &= ~0x4;
		dbSave();
	}

	@Override
	public synchronized void setPriority(long priority) throws TresosDBException {
		// Any long is accepted; bit 0x8 marks it valid.
		m_priority = priority;
		m_validMask |= 0x8;
		dbSave();
	}

	@Override
	public synchronized long getPriority() {
		return m_priority;
	}

	@Override
	public synchronized long getValidPriority() throws TresosDBException {
		// Throws while bit 0x8 is clear.
		if (!isPriorityValid())
			throw newInvalidQueryException("Priority");
		return getPriority();
	}

	@Override
	public synchronized boolean isPriorityValid() {
		return (m_validMask & 0x8) == 0x8;
	}

	@Override
	public synchronized boolean isPriorityOptional() {
		return true;
	}

	@Override
	public synchronized void setPriorityInvalid() throws TresosDBException {
		// The value is kept but reported invalid, and it is stored as NULL.
		m_validMask &= ~0x8;
		dbSave();
	}

	@Override
	public synchronized void setSignificance(DiagnosticSignificanceEnum significance) throws TresosDBException {
		// null makes the attribute invalid, the same as setSignificanceInvalid.
		m_significance = significance;
		// Writes the row at once when persistent; the enum is stored as its toString text.
		dbSave();
	}

	@Override
	public synchronized DiagnosticSignificanceEnum getSignificance() {
		return m_significance;
	}

	@Override
	public synchronized DiagnosticSignificanceEnum getValidSignificance() throws TresosDBException {
		// Throws while the field is null.
		if (!isSignificanceValid())
			throw newInvalidQueryException("Significance");
		return getSignificance();
	}

	@Override
	public synchronized boolean isSignificanceValid() {
		// Validity is the field itself; no mask bit is involved.
		return m_significance != null;
	}

	@Override
	public synchronized boolean isSignificanceOptional() {
		return true;
	}

	@Override
	public synchronized void setSignificanceInvalid() throws TresosDBException {
		m_significance = null;
		dbSave();
	}

	@Override
	public synchronized void setEnvironmentCaptureToReporting(EnvironmentCaptureToReportingEnum environmentCaptureToReporting) throws TresosDBException {
		// null makes the attribute invalid, the same as setEnvironmentCaptureToReportingInvalid.
		m_environmentCaptureToReporting = environmentCaptureToReporting;
		// Stored as its toString text, or as NULL when null.
		dbSave();
	}

	@Override
	public synchronized EnvironmentCaptureToReportingEnum getEnvironmentCaptureToReporting() {
		return m_environmentCaptureToReporting;
	}

	@Override
	public synchronized EnvironmentCaptureToReportingEnum getValidEnvironmentCaptureToReporting() throws TresosDBException {
		if (!isEnvironmentCaptureToReportingValid())
			throw newInvalidQueryException("EnvironmentCaptureToReporting");
		return getEnvironmentCaptureToReporting();
	}

	@Override
	public synchronized boolean isEnvironmentCaptureToReportingValid() {
		// Null is the invalid state, as for significance.
		return m_environmentCaptureToReporting != null;
	}

	@Override
	public synchronized boolean isEnvironmentCaptureToReportingOptional() {
		return true;
	}

	@Override
	public synchronized void setEnvironmentCaptureToReportingInvalid() throws TresosDBException {
		m_environmentCaptureToReporting = null;
		dbSave();
	}

	@Override
	public synchronized void setAgingAllowed(boolean agingAllowed) throws TresosDBException {
		// Sets bit 0x10, the highest bit used in m_validMask.
		m_agingAllowed = agingAllowed;
		m_validMask |= 0x10;
		dbSave();
	}

	@Override
	public synchronized boolean getAgingAllowed() {
		return m_agingAllowed;
	}

	@Override
	public synchronized boolean getValidAgingAllowed() throws TresosDBException {
		// Throws while bit 0x10 is clear instead of returning the default false.
		if (!isAgingAllowedValid())
			throw newInvalidQueryException("AgingAllowed");
		return getAgingAllowed();
	}

	@Override
	public synchronized boolean isAgingAllowedValid() {
		return (m_validMask & 0x10) == 0x10;
	}

	@Override
	public synchronized boolean isAgingAllowedOptional() {
		return true;
	}

	@Override
	public synchronized void setAgingAllowedInvalid() throws TresosDBException {
		// The value is kept but reported invalid, and it is stored as NULL.
		m_validMask &= ~0x10;
		dbSave();
	}

	// ===========================
	// References
	// ===========================

	private LinkedHashSet<IDiagnosticMemoryDestination> m_memoryDestinations = null;

	/**
	 * Replaces the whole set: every current memoryDestination is removed, then every given one is added.
	 */
	protected void setMemoryDestinations_(Set<IDiagnosticMemoryDestination> memoryDestinations) {
		// The current elements are copied into a list because removeMemoryDestination changes the
		// set that the unmodifiable view wraps; iterating that view while removing would throw
		// ConcurrentModificationException.
		Set<? extends IDiagnosticMemoryDestination> entities = getMemoryDestinations();
		if (entities != null)
			for (IDiagnosticMemoryDestination entity : new ArrayList<IDiagnosticMemoryDestination>(entities))
				removeMemoryDestination(entity);
		// null just clears all links; elements present in both old and new sets are removed and
		// added again, so their link rows are deleted and inserted anew.
		if (memoryDestinations != null)
			for (IDiagnosticMemoryDestination entity : memoryDestinations)
				addMemoryDestination(entity);
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashSet<AbstractDiagnosticMemoryDestination> getMemoryDestinations_() {
		// Returns the live internal set rather than a view, after the same load and dangling check
		// as getMemoryDestinations.
		dbLoadMemoryDestination(false);
		checkMemoryDestination();
		// The detour through Object allows the unchecked cast to the implementation element type.
		Object result = m_memoryDestinations;
		return (LinkedHashSet<AbstractDiagnosticMemoryDestination>)result;
	}

	@Override
	public void addMemoryDestination(IDiagnosticMemoryDestination memoryDestination) throws TresosDBException {
		Assert.assertNotNull("memoryDestination", memoryDestination);
		// Loading first makes sure the set exists and that the duplicate check sees links already
		// stored.
		dbLoadMemoryDestination(false);
		if (m_memoryDestinations.contains(memoryDestination))
			return;
		// The cross-database check applies only when both sides have a database; an unsaved target
		// passes it.
		checkAddMemoryDestination(memoryDestination);
		// The element joins the set before the link row is written, so if dbSetMemoryDestination
		// throws for a non-persistent target, the element is already in the set.
		m_memoryDestinations.add(memoryDestination);
		dbSetMemoryDestination(memoryDestination);
	}

	private void checkAddMemoryDestination(IDiagnosticMemoryDestination memoryDestination) throws TresosDBException {
		if (dbGetTresosDB() != null && memoryDestination.dbGetTresosDB() != null && dbGetTresosDB() != memoryDestination.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	@Override
	public void removeMemoryDestination(IDiagnosticMemoryDestination memoryDestination) throws TresosDBException {
		Assert.assertNotNull("memoryDestination", memoryDestination);
		// Loading first makes sure stored links count; removing an element not in the set is a
		// no-op.
		dbLoadMemoryDestination(false);
		if (!m_memoryDestinations.contains(memoryDestination))
			return;
		m_memoryDestinations.remove(memoryDestination);
		// Deletes only this pair's link row and its tracking entry.
		dbUnsetMemoryDestination(memoryDestination);
	}

	protected void unsetAllMemoryDestination() throws TresosDBException {
		// The field is nulled before the delete; the next access then starts from a new empty set,
		// because the type's load flag stays set. The old set is still needed to clear the
		// tracking entries.
		Set<? extends IDiagnosticMemoryDestination> memoryDestinations = m_memoryDestinations;
		m_memoryDestinations = null;
		dbUnsetMemoryDestination(memoryDestinations);
	}

	@Override
	public Set<? extends IDiagnosticMemoryDestination> getMemoryDestinations() throws TresosDBException {
		dbLoadMemoryDestination(false);
		checkMemoryDestination();
		// The unmodifiable view stops callers from editing the set directly; changes must go
		// through add and remove so the link rows follow.
		return Collections.unmodifiableSet(m_memoryDestinations);
	}

	private void checkMemoryDestination() throws TresosDBException {
		// Only a persistent owner prunes; a transient owner keeps its targets whatever their
		// state.
		if (dbIsPersistent()) {
			Set<IDiagnosticMemoryDestination> dangling = null;
			for (IDiagnosticMemoryDestination memoryDestination: m_memoryDestinations) {
				if (!memoryDestination.dbIsPersistent()) {
					if (dangling == null)
						dangling = new HashSet<IDiagnosticMemoryDestination>();
					dangling.add(memoryDestination);
				}
			}
			if (dangling != null) {
				// Dangling targets leave memory first, then one statement keyed by this owner's ID
				// and built against DIA2_DiagnosticCommonElement clears its link rows.
				m_memoryDestinations.removeAll(dangling);
				dbUnsetMemoryDestinations_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isMemoryDestinationOptional() {
		return true;
	}

	private void dbSetMemoryDestination(IDiagnosticMemoryDestination memoryDestination) throws TresosDBException {
		// Calls from add pass DB_SAVE_BOTH.
		dbSetMemoryDestination(memoryDestination, DB_SAVE_BOTH);
	}

	/**
	 * Targets whose link row is known to exist; it keeps inserts from repeating and lets removal
	 * skip pairs never written. It is filled by dbSetMemoryDestination and by the bulk loader.
	 */
	private HashSet<IDiagnosticMemoryDestination> m_dbIsSetMemoryDestinations = new HashSet<IDiagnosticMemoryDestination>(4);

	private void dbSetMemoryDestination(IDiagnosticMemoryDestination memoryDestination, int ref) throws TresosDBException {
		// A transient owner writes nothing here; dbSaveMemoryDestination writes the links after
		// the owner's insert.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A persistent owner may link only persistent targets, since the link row needs
				// the target's ID.
				if (!memoryDestination.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"DiagnosticTroubleCodeProps", "memoryDestination", getNearestIdentifiableAsPath(), "IDiagnosticMemoryDestination"));
				}
				// A pair already written is skipped, which makes repeated dbSaveReferences calls
				// write nothing new.
				if (!m_dbIsSetMemoryDestinations.contains(memoryDestination)) {
					long otherId = memoryDestination.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbSetMemoryDestination");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbSetMemoryDestination",
									accessor.createInsertRow("REF2_DiagnosticTroubleCodeProps_memoryDestination", null, new String[]{ "ID", "DiagnosticTroubleCodeProps_MemoryDestination_ID" }));
						// The link row is (owner ID, target ID). Example: owner 12 linking target
						// 30 inserts (12, 30).
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Marked only after the insert succeeded; a failed insert is queued and
						// stays unmarked, so a later save tries it again.
						m_dbIsSetMemoryDestinations.add(memoryDestination);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetMemoryDestination(IDiagnosticMemoryDestination memoryDestination) {
		// A pair never written, or an owner or target without an ID, needs no delete.
		if (dbIsPersistent() && memoryDestination.dbIsPersistent() && m_dbIsSetMemoryDestinations.contains(memoryDestination)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbUnSetMemoryDestination");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbUnSetMemoryDestination",
								accessor.deleteRowById2("REF2_DiagnosticTroubleCodeProps_memoryDestination", "ID", "DiagnosticTroubleCodeProps_MemoryDestination_ID"));
					query.setLong(1, m_dbId);
					query.setLong(2, memoryDestination.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The tracking entry goes in every case, so a later add writes the row anew.
		m_dbIsSetMemoryDestinations.remove(memoryDestination);
	}

	private void dbUnsetMemoryDestinations_Dangling(Set<IDiagnosticMemoryDestination> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbUnSetMemoryDestinations_Dangling");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbUnSetMemoryDestinations_Dangling",
								accessor.deleteRowByExclusionSelect("REF2_DiagnosticTroubleCodeProps_memoryDestination", "ID", 
										"DiagnosticTroubleCodeProps_MemoryDestination_ID", "DIA2_DiagnosticCommonElement", "ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Tracking is cleared for the dangling targets even if the delete failed or the owner is
		// transient.
		m_dbIsSetMemoryDestinations.removeAll(dangling);
	}

	/**
	 * Deletes every link row of this owner with one statement, whatever the set holds;
	 * unsetAllMemoryDestination uses it during dbDelete.
	 */
	private void dbUnsetMemoryDestination(Set<? extends IDiagnosticMemoryDestination> memoryDestinations) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbUnSetAllMemoryDestination");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbUnSetAllMemoryDestination",
								accessor.deleteRowById("REF2_DiagnosticTroubleCodeProps_memoryDestination", "ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The argument is the set taken before it was nulled; it is null when links were never
		// loaded, and then the tracking set is left as it is.
		if (memoryDestinations != null)
			for (IDiagnosticMemoryDestination memoryDestination : memoryDestinations)
				m_dbIsSetMemoryDestinations.remove(memoryDestination);
	}

	/**
	 * Fills the link sets of every props that owns memory destinations, not only this one; a
	 * non-persistent instance just gets an empty set.
	 */
	protected void dbLoadMemoryDestination(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Flag 14 marks the memoryDestination links of all props as read in one query.
				if (cache.isLoaded(dbGetType(), 14)) {
					// Without recurse a set flag means this instance's set is complete; one still
					// null had no link rows and becomes empty.
					if (!recurse) {
						if (m_memoryDestinations == null)
							m_memoryDestinations = new LinkedHashSet<IDiagnosticMemoryDestination>();
						return;
					} else {
						// With recurse the query runs again; only this instance's set is reset,
						// while other owners get pairs added to their existing sets, which drop
						// duplicates.
						m_memoryDestinations = null;
					}
				}
				// These names are both the joined select's columns and the order in which the
				// destination loader reads them, as in dbLoad.
				List<String> dbLoadAttributesMemoryDestination = Arrays.asList(new String[]{ "category", "uuid", "shortName", "typeOfFreezeFrameRecordNumeration", "dtcStatusAvailabilityMask", "eventDisplacementStrategy", "maxNumberOfEventEntries", "memoryEntryStorageTrigger", "agingRequiresTestedCycle", "clearDtcLimitation", "statusBitHandlingTestFailedSinceLastClear", "statusBitStorageTestFailed", "typeOfDtcSupported", "memoryId" });
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbLoadMemoryDestination");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbLoadMemoryDestination",
								accessor.createSelectIdsFromJoin(
										"DIA2_DiagnosticCommonElement", 
										"ID",
										"DiagnosticCommonElement_Type", 
										"REF2_DiagnosticTroubleCodeProps_memoryDestination", "ID", "DiagnosticTroubleCodeProps_MemoryDestination_ID", 
											dbLoadAttributesMemoryDestination.toArray(new String[dbLoadAttributesMemoryDestination.size()])));
					// Filled with (owner ID, destination) pairs, the owner ID taken from the
					// join's last column.
					List<Pair<Long, IDiagnosticMemoryDestination>> referencedIds = new ArrayList<Pair<Long, IDiagnosticMemoryDestination>>();
					AbstractDiagnosticMemoryDestination.dbClassLoadAbstractDiagnosticMemoryDestination(m_tresosDB, query, dbLoadAttributesMemoryDestination, recurse, referencedIds);
					// Makes sure the full props load runs at most once per call, even when many
					// owner IDs are missing from the cache.
					boolean isDbClassLoadDiagnosticTroubleCodeProps = false;
					for (Pair<Long, IDiagnosticMemoryDestination> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// Example: pairs (5, A), (5, B) and (9, A) give props 5 the set {A, B} and
						// props 9 the set {A}, whichever instance made the call.
						IDiagnosticTroubleCodeProps other = (IDiagnosticTroubleCodeProps)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadDiagnosticTroubleCodeProps) {
							// An owner not yet cached triggers loading all props once; an ID still
							// missing afterwards, such as one of a row whose type is not props, is
							// skipped.
							dbClassLoadDiagnosticTroubleCodeProps(m_tresosDB, false);
							isDbClassLoadDiagnosticTroubleCodeProps = true;
							other = (IDiagnosticTroubleCodeProps)cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							if (((DiagnosticTroubleCodeProps)other).m_memoryDestinations == null)
								((DiagnosticTroubleCodeProps)other).m_memoryDestinations = new LinkedHashSet<IDiagnosticMemoryDestination>();
							((DiagnosticTroubleCodeProps)other).m_memoryDestinations.add(referencedId.getLast());
							((DiagnosticTroubleCodeProps)other).m_dbIsSetMemoryDestinations.add(referencedId.getLast());
						}
					}
					// Set only after all pairs are attached; on error it stays clear, so the next
					// call tries again.
					cache.setLoaded(dbGetType(), 14);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Every path ends with a non-null set, which add, remove and the getters rely on.
		if (m_memoryDestinations == null)
			m_memoryDestinations = new LinkedHashSet<IDiagnosticMemoryDestination>();
	}

	/**
	 * Called through dbSaveReferences once the owner's row exists; writes every link not yet
	 * tracked. A set never loaded becomes empty and nothing is written.
	 */
	protected void dbSaveMemoryDestination(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_memoryDestinations != null)
				for (IDiagnosticMemoryDestination o : m_memoryDestinations)
					dbSetMemoryDestination(o, ref);
			else
				m_memoryDestinations = new LinkedHashSet<IDiagnosticMemoryDestination>();
		}
	}

	/**
	 * null means the links are not loaded yet; after loading it holds the targets of
	 * REF2_DiagnosticTroubleCodeProps_extendedDataRecord for this owner.
	 */
	private LinkedHashSet<IDiagnosticExtendedDataRecord> m_extendedDataRecords = null;

	/**
	 * Replaces the whole set: every current extendedDataRecord is removed, then every given one is added.
	 */
	protected void setExtendedDataRecords_(Set<IDiagnosticExtendedDataRecord> extendedDataRecords) {
		// Same replace-all as setMemoryDestinations_, copying into a list for the same reason.
		Set<? extends IDiagnosticExtendedDataRecord> entities = getExtendedDataRecords();
		if (entities != null)
			for (IDiagnosticExtendedDataRecord entity : new ArrayList<IDiagnosticExtendedDataRecord>(entities))
				removeExtendedDataRecord(entity);
		if (extendedDataRecords != null)
			for (IDiagnosticExtendedDataRecord entity : extendedDataRecords)
				addExtendedDataRecord(entity);
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashSet<DiagnosticExtendedDataRecord> getExtendedDataRecords_() {
		// Hands out the live internal set after loading and pruning dangling records.
		dbLoadExtendedDataRecord(false);
		checkExtendedDataRecord();
		Object result = m_extendedDataRecords;
		return (LinkedHashSet<DiagnosticExtendedDataRecord>)result;
	}

	@Override
	public void addExtendedDataRecord(IDiagnosticExtendedDataRecord extendedDataRecord) throws TresosDBException {
		Assert.assertNotNull("extendedDataRecord", extendedDataRecord);
		// Loads first so a record already linked in the database counts as a duplicate.
		dbLoadExtendedDataRecord(false);
		if (m_extendedDataRecords.contains(extendedDataRecord))
			return;
		checkAddExtendedDataRecord(extendedDataRecord);
		// The record is in the set before its link row is written, so a throw for a non-persistent
		// record leaves it in the set.
		m_extendedDataRecords.add(extendedDataRecord);
		dbSetExtendedDataRecord(extendedDataRecord);
	}

	private void checkAddExtendedDataRecord(IDiagnosticExtendedDataRecord extendedDataRecord) throws TresosDBException {
		if (dbGetTresosDB() != null && extendedDataRecord.dbGetTresosDB() != null && dbGetTresosDB() != extendedDataRecord.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	@Override
	public void removeExtendedDataRecord(IDiagnosticExtendedDataRecord extendedDataRecord) throws TresosDBException {
		Assert.assertNotNull("extendedDataRecord", extendedDataRecord);
		// Removing a record not in the set does nothing.
		dbLoadExtendedDataRecord(false);
		if (!m_extendedDataRecords.contains(extendedDataRecord))
			return;
		m_extendedDataRecords.remove(extendedDataRecord);
		dbUnsetExtendedDataRecord(extendedDataRecord);
	}

	protected void unsetAllExtendedDataRecord() throws TresosDBException {
		// After this the next access yields a new empty set, since the load flag stays set.
		Set<? extends IDiagnosticExtendedDataRecord> extendedDataRecords = m_extendedDataRecords;
		m_extendedDataRecords = null;
		dbUnsetExtendedDataRecord(extendedDataRecords);
	}

	@Override
	public Set<? extends IDiagnosticExtendedDataRecord> getExtendedDataRecords() throws TresosDBException {
		dbLoadExtendedDataRecord(false);
		checkExtendedDataRecord();
		return Collections.unmodifiableSet(m_extendedDataRecords);
	}

	private void checkExtendedDataRecord() throws TresosDBException {
		// Only a persistent owner prunes records that are no longer persistent.
		if (dbIsPersistent()) {
			Set<IDiagnosticExtendedDataRecord> dangling = null;
			for (IDiagnosticExtendedDataRecord extendedDataRecord: m_extendedDataRecords) {
				if (!extendedDataRecord.dbIsPersistent()) {
					if (dangling == null)
						dangling = new HashSet<IDiagnosticExtendedDataRecord>();
					dangling.add(extendedDataRecord);
				}
			}
			if (dangling != null) {
				m_extendedDataRecords.removeAll(dangling);
				dbUnsetExtendedDataRecords_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isExtendedDataRecordOptional() {
		return true;
	}

	private void dbSetExtendedDataRecord(IDiagnosticExtendedDataRecord extendedDataRecord) throws TresosDBException {
		dbSetExtendedDataRecord(extendedDataRecord, DB_SAVE_BOTH);
	}

	/**
	 * Records whose link row is known to exist, so each pair is inserted once.
	 */
	private HashSet<IDiagnosticExtendedDataRecord> m_dbIsSetExtendedDataRecords = new HashSet<IDiagnosticExtendedDataRecord>(4);

	private void dbSetExtendedDataRecord(IDiagnosticExtendedDataRecord extendedDataRecord, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!extendedDataRecord.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"DiagnosticTroubleCodeProps", "extendedDataRecord", getNearestIdentifiableAsPath(), "IDiagnosticExtendedDataRecord"));
				}
				// Already written pairs are skipped.
				if (!m_dbIsSetExtendedDataRecords.contains(extendedDataRecord)) {
					long otherId = extendedDataRecord.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbSetExtendedDataRecord");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbSetExtendedDataRecord",
									accessor.createInsertRow("REF2_DiagnosticTroubleCodeProps_extendedDataRecord", null, new String[]{ "ID", "DiagnosticTroubleCodeProps_ExtendedDataRecord_ID" }));
						// Link row layout is (owner ID, record ID).
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Marked only after a successful insert, so a failed one is retried by the
						// next save.
						m_dbIsSetExtendedDataRecords.add(extendedDataRecord);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetExtendedDataRecord(IDiagnosticExtendedDataRecord extendedDataRecord) {
		// Deletes only a pair that was written and whose two sides still have IDs.
		if (dbIsPersistent() && extendedDataRecord.dbIsPersistent() && m_dbIsSetExtendedDataRecords.contains(extendedDataRecord)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbUnSetExtendedDataRecord");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbUnSetExtendedDataRecord",
								accessor.deleteRowById2("REF2_DiagnosticTroubleCodeProps_extendedDataRecord", "ID", "DiagnosticTroubleCodeProps_ExtendedDataRecord_ID"));
					query.setLong(1, m_dbId);
					query.setLong(2, extendedDataRecord.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The tracking entry is dropped in every case.
		m_dbIsSetExtendedDataRecords.remove(extendedDataRecord);
	}

	private void dbUnsetExtendedDataRecords_Dangling(Set<IDiagnosticExtendedDataRecord> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbUnSetExtendedDataRecords_Dangling");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbUnSetExtendedDataRecords_Dangling",
								accessor.deleteRowByExclusionSelect("REF2_DiagnosticTroubleCodeProps_extendedDataRecord", "ID", 
										"DiagnosticTroubleCodeProps_ExtendedDataRecord_ID", "DIA2_DiagnosticCommonElement", "ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Tracking for dangling records is cleared even when the delete failed.
		m_dbIsSetExtendedDataRecords.removeAll(dangling);
	}

	/**
	 * One statement removes every link row of this owner, whatever the set holds.
	 */
	private void dbUnsetExtendedDataRecord(Set<? extends IDiagnosticExtendedDataRecord> extendedDataRecords) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbUnSetAllExtendedDataRecord");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbUnSetAllExtendedDataRecord",
								accessor.deleteRowById("REF2_DiagnosticTroubleCodeProps_extendedDataRecord", "ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// null means the links were never loaded, so tracking stays as it is.
		if (extendedDataRecords != null)
			for (IDiagnosticExtendedDataRecord extendedDataRecord : extendedDataRecords)
				m_dbIsSetExtendedDataRecords.remove(extendedDataRecord);
	}

	/**
	 * Same batch loading as dbLoadMemoryDestination, for all props at once, under cache flag 15.
	 */
	protected void dbLoadExtendedDataRecord(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Flag 15 marks the extendedDataRecord links of all props as read in one query.
				if (cache.isLoaded(dbGetType(), 15)) {
					// Without recurse a set flag means the set is complete; a null set had no rows
					// and becomes empty.
					if (!recurse) {
						if (m_extendedDataRecords == null)
							m_extendedDataRecords = new LinkedHashSet<IDiagnosticExtendedDataRecord>();
						return;
					} else {
						m_extendedDataRecords = null;
					}
				}
				// Extended data records are read with these seven columns in this order.
				List<String> dbLoadAttributesExtendedDataRecord = Arrays.asList(new String[]{ "category", "uuid", "shortName", "recordNumber", "trigger", "update_", "customTrigger" });
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbLoadExtendedDataRecord");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbLoadExtendedDataRecord",
								accessor.createSelectIdsFromJoin(
										"DIA2_DiagnosticCommonElement", 
										"ID",
										"DiagnosticCommonElement_Type", 
										"REF2_DiagnosticTroubleCodeProps_extendedDataRecord", "ID", "DiagnosticTroubleCodeProps_ExtendedDataRecord_ID", 
											dbLoadAttributesExtendedDataRecord.toArray(new String[dbLoadAttributesExtendedDataRecord.size()])));
					List<Pair<Long, IDiagnosticExtendedDataRecord>> referencedIds = new ArrayList<Pair<Long, IDiagnosticExtendedDataRecord>>();
					// Builds or reuses the records and collects (owner ID, record) pairs.
					DiagnosticExtendedDataRecord.dbClassLoadDiagnosticExtendedDataRecord(m_tresosDB, query, dbLoadAttributesExtendedDataRecord, recurse, referencedIds);
					boolean isDbClassLoadDiagnosticTroubleCodeProps = false;
					for (Pair<Long, IDiagnosticExtendedDataRecord> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticTroubleCodeProps other = (IDiagnosticTroubleCodeProps)cache.getEntity(dbGetType(), id);
						// A missing owner triggers at most one full props load per call.
						if (other == null && !isDbClassLoadDiagnosticTroubleCodeProps) {
							dbClassLoadDiagnosticTroubleCodeProps(m_tresosDB, false);
							isDbClassLoadDiagnosticTroubleCodeProps = true;
							other = (IDiagnosticTroubleCodeProps)cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							if (((DiagnosticTroubleCodeProps)other).m_extendedDataRecords == null)
								((DiagnosticTroubleCodeProps)other).m_extendedDataRecords = new LinkedHashSet<IDiagnosticExtendedDataRecord>();
							((DiagnosticTroubleCodeProps)other).m_extendedDataRecords.add(referencedId.getLast());
							((DiagnosticTroubleCodeProps)other).m_dbIsSetExtendedDataRecords.add(referencedId.getLast());
						}
					}
					// Set only when every pair is attached; an error leaves it clear for a retry.
					cache.setLoaded(dbGetType(), 15);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Ensures the set is never null on return.
		if (m_extendedDataRecords == null)
			m_extendedDataRecords = new LinkedHashSet<IDiagnosticExtendedDataRecord>();
	}

	/**
	 * Writes untracked links once the owner has its row; a never loaded set becomes empty.
	 */
	protected void dbSaveExtendedDataRecord(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_extendedDataRecords != null)
				for (IDiagnosticExtendedDataRecord o : m_extendedDataRecords)
					dbSetExtendedDataRecord(o, ref);
			else
				m_extendedDataRecords = new LinkedHashSet<IDiagnosticExtendedDataRecord>();
		}
	}

	/**
	 * null means not loaded yet; otherwise the targets linked through
	 * REF2_DiagnosticTroubleCodeProps_freezeFrame.
	 */
	private LinkedHashSet<IDiagnosticFreezeFrame> m_freezeFrames = null;

	/**
	 * Replaces the whole set: every current freezeFrame is removed, then every given one is added.
	 */
	protected void setFreezeFrames_(Set<IDiagnosticFreezeFrame> freezeFrames) {
		// Removes all current freeze frames through a copy of the set, then adds the given ones;
		// null only clears.
		Set<? extends IDiagnosticFreezeFrame> entities = getFreezeFrames();
		if (entities != null)
			for (IDiagnosticFreezeFrame entity : new ArrayList<IDiagnosticFreezeFrame>(entities))
				removeFreezeFrame(entity);
		if (freezeFrames != null)
			for (IDiagnosticFreezeFrame entity : freezeFrames)
				addFreezeFrame(entity);
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashSet<DiagnosticFreezeFrame> getFreezeFrames_() {
		// Returns the live internal set after loading and pruning.
		dbLoadFreezeFrame(false);
		checkFreezeFrame();
		Object result = m_freezeFrames;
		return (LinkedHashSet<DiagnosticFreezeFrame>)result;
	}

	@Override
	public void addFreezeFrame(IDiagnosticFreezeFrame freezeFrame) throws TresosDBException {
		Assert.assertNotNull("freezeFrame", freezeFrame);
		// Loads first so stored links count in the duplicate check.
		dbLoadFreezeFrame(false);
		if (m_freezeFrames.contains(freezeFrame))
			return;
		checkAddFreezeFrame(freezeFrame);
		// Added before the link row is written; a throw for a non-persistent freeze frame leaves
		// it in the set.
		m_freezeFrames.add(freezeFrame);
		dbSetFreezeFrame(freezeFrame);
	}

	private void checkAddFreezeFrame(IDiagnosticFreezeFrame freezeFrame) throws TresosDBException {
		if (dbGetTresosDB() != null && freezeFrame.dbGetTresosDB() != null && dbGetTresosDB() != freezeFrame.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	@Override
	public void removeFreezeFrame(IDiagnosticFreezeFrame freezeFrame) throws TresosDBException {
		Assert.assertNotNull("freezeFrame", freezeFrame);
		dbLoadFreezeFrame(false);
		if (!m_freezeFrames.contains(freezeFrame))
			return;
		m_freezeFrames.remove(freezeFrame);
		dbUnsetFreezeFrame(freezeFrame);
	}

	protected void unsetAllFreezeFrame() throws TresosDBException {
		// The next access yields a new empty set while the load flag stays set.
		Set<? extends IDiagnosticFreezeFrame> freezeFrames = m_freezeFrames;
		m_freezeFrames = null;
		dbUnsetFreezeFrame(freezeFrames);
	}

	@Override
	public Set<? extends IDiagnosticFreezeFrame> getFreezeFrames() throws TresosDBException {
		dbLoadFreezeFrame(false);
		checkFreezeFrame();
		return Collections.unmodifiableSet(m_freezeFrames);
	}

	private void checkFreezeFrame() throws TresosDBException {
		// Pruning runs only for a persistent owner.
		if (dbIsPersistent()) {
			Set<IDiagnosticFreezeFrame> dangling = null;
			for (IDiagnosticFreezeFrame freezeFrame: m_freezeFrames) {
				if (!freezeFrame.dbIsPersistent()) {
					if (dangling == null)
						dangling = new HashSet<IDiagnosticFreezeFrame>();
					dangling.add(freezeFrame);
				}
			}
			// Dangling freeze frames leave memory, then one statement clears their link rows for
			// this owner.
			if (dangling != null) {
				m_freezeFrames.removeAll(dangling);
				dbUnsetFreezeFrames_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isFreezeFrameOptional() {
		return true;
	}

	private void dbSetFreezeFrame(IDiagnosticFreezeFrame freezeFrame) throws TresosDBException {
		dbSetFreezeFrame(freezeFrame, DB_SAVE_BOTH);
	}

	/**
	 * Freeze frames whose link row is known to exist.
	 */
	private HashSet<IDiagnosticFreezeFrame> m_dbIsSetFreezeFrames = new HashSet<IDiagnosticFreezeFrame>(4);

	private void dbSetFreezeFrame(IDiagnosticFreezeFrame freezeFrame, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!freezeFrame.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"DiagnosticTroubleCodeProps", "freezeFrame", getNearestIdentifiableAsPath(), "IDiagnosticFreezeFrame"));
				}
				// Each pair is inserted only once.
				if (!m_dbIsSetFreezeFrames.contains(freezeFrame)) {
					long otherId = freezeFrame.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbSetFreezeFrame");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbSetFreezeFrame",
									accessor.createInsertRow("REF2_DiagnosticTroubleCodeProps_freezeFrame", null, new String[]{ "ID", "DiagnosticTroubleCodeProps_FreezeFrame_ID" }));
						// Link row layout is (owner ID, freeze frame ID).
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after the insert succeeded.
						m_dbIsSetFreezeFrames.add(freezeFrame);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetFreezeFrame(IDiagnosticFreezeFrame freezeFrame) {
		// Nothing is deleted for a pair that was never written.
		if (dbIsPersistent() && freezeFrame.dbIsPersistent() && m_dbIsSetFreezeFrames.contains(freezeFrame)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbUnSetFreezeFrame");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbUnSetFreezeFrame",
								accessor.deleteRowById2("REF2_DiagnosticTroubleCodeProps_freezeFrame", "ID", "DiagnosticTroubleCodeProps_FreezeFrame_ID"));
					query.setLong(1, m_dbId);
					query.setLong(2, freezeFrame.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Tracking is dropped whatever happened above.
		m_dbIsSetFreezeFrames.remove(freezeFrame);
	}

	private void dbUnsetFreezeFrames_Dangling(Set<IDiagnosticFreezeFrame> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbUnSetFreezeFrames_Dangling");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbUnSetFreezeFrames_Dangling",
								accessor.deleteRowByExclusionSelect("REF2_DiagnosticTroubleCodeProps_freezeFrame", "ID", 
										"DiagnosticTroubleCodeProps_FreezeFrame_ID", "DIA2_DiagnosticCommonElement", "ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Tracking for dangling freeze frames is cleared even if the delete failed.
		m_dbIsSetFreezeFrames.removeAll(dangling);
	}

	/**
	 * Deletes all link rows of this owner with one statement.
	 */
	private void dbUnsetFreezeFrame(Set<? extends IDiagnosticFreezeFrame> freezeFrames) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbUnSetAllFreezeFrame");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbUnSetAllFreezeFrame",
								accessor.deleteRowById("REF2_DiagnosticTroubleCodeProps_freezeFrame", "ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Skipped when the links were never loaded.
		if (freezeFrames != null)
			for (IDiagnosticFreezeFrame freezeFrame : freezeFrames)
				m_dbIsSetFreezeFrames.remove(freezeFrame);
	}

	/**
	 * Batch loader for all props' freeze frame links, under cache flag 16.
	 */
	protected void dbLoadFreezeFrame(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Flag 16 marks the freezeFrame links of all props as read in one query.
				if (cache.isLoaded(dbGetType(), 16)) {
					// Without recurse a set flag means nothing to query; a null set becomes empty.
					if (!recurse) {
						if (m_freezeFrames == null)
							m_freezeFrames = new LinkedHashSet<IDiagnosticFreezeFrame>();
						return;
					} else {
						// With recurse only this instance's set is rebuilt from scratch.
						m_freezeFrames = null;
					}
				}
				// The same seven columns as for extended data records.
				List<String> dbLoadAttributesFreezeFrame = Arrays.asList(new String[]{ "category", "uuid", "shortName", "recordNumber", "trigger", "update_", "customTrigger" });
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbLoadFreezeFrame");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbLoadFreezeFrame",
								accessor.createSelectIdsFromJoin(
										"DIA2_DiagnosticCommonElement", 
										"ID",
										"DiagnosticCommonElement_Type", 
										"REF2_DiagnosticTroubleCodeProps_freezeFrame", "ID", "DiagnosticTroubleCodeProps_FreezeFrame_ID", 
											dbLoadAttributesFreezeFrame.toArray(new String[dbLoadAttributesFreezeFrame.size()])));
					List<Pair<Long, IDiagnosticFreezeFrame>> referencedIds = new ArrayList<Pair<Long, IDiagnosticFreezeFrame>>();
					// Collects (owner ID, freeze frame) pairs from the joined select.
					DiagnosticFreezeFrame.dbClassLoadDiagnosticFreezeFrame(m_tresosDB, query, dbLoadAttributesFreezeFrame, recurse, referencedIds);
					boolean isDbClassLoadDiagnosticTroubleCodeProps = false;
					for (Pair<Long, IDiagnosticFreezeFrame> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticTroubleCodeProps other = (IDiagnosticTroubleCodeProps)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadDiagnosticTroubleCodeProps) {
							dbClassLoadDiagnosticTroubleCodeProps(m_tresosDB, false);
							isDbClassLoadDiagnosticTroubleCodeProps = true;
							other = (IDiagnosticTroubleCodeProps)cache.getEntity(dbGetType(), id);
						}
						// Both the set and the tracking set receive the freeze frame.
						if (other != null) {
							if (((DiagnosticTroubleCodeProps)other).m_freezeFrames == null)
								((DiagnosticTroubleCodeProps)other).m_freezeFrames = new LinkedHashSet<IDiagnosticFreezeFrame>();
							((DiagnosticTroubleCodeProps)other).m_freezeFrames.add(referencedId.getLast());
							((DiagnosticTroubleCodeProps)other).m_dbIsSetFreezeFrames.add(referencedId.getLast());
						}
					}
					// Set only after all pairs are attached.
					cache.setLoaded(dbGetType(), 16);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_freezeFrames == null)
			m_freezeFrames = new LinkedHashSet<IDiagnosticFreezeFrame>();
	}

	/**
	 * Writes untracked links after the owner's insert.
	 */
	protected void dbSaveFreezeFrame(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_freezeFrames != null)
				for (IDiagnosticFreezeFrame o : m_freezeFrames)
					dbSetFreezeFrame(o, ref);
			else
				m_freezeFrames = new LinkedHashSet<IDiagnosticFreezeFrame>();
		}
	}

	/**
	 * null means no aging; for a persistent entity the value mirrors the
	 * DiagnosticTroubleCodeProps_Aging_ID column of this row.
	 */
	private IDiagnosticAging m_aging = null;

	/**
	 * Routes through setAging so the column is written too.
	 */
	protected void setAging_(IDiagnosticAging aging) {
		setAging(aging);
	}

	protected DiagnosticAging getAging_() {
		dbLoadAging(false);
		checkAging();
		return (DiagnosticAging) m_aging;
	}

	@Override
	public void setAging(IDiagnosticAging aging) throws TresosDBException {
		// Loading first makes the identity check below compare with the stored reference rather
		// than a stale field.
		dbLoadAging(false);
		// Setting the same object again writes nothing.
		if (m_aging == aging)
			return;
		checkSetAging(aging);
		// The old column value is cleared before the new one is written.
		if (m_aging != null)
			dbUnsetAging(m_aging);
		// The field changes before the write; if dbSetAging throws for a non-persistent target,
		// the field already holds that target.
		m_aging = aging;
		// For null the column stays NULL from the clearing step above.
		if (m_aging != null)
			dbSetAging(m_aging);
	}

	private void checkSetAging(IDiagnosticAging aging) throws TresosDBException {
		// Clearing is always allowed; only a real target is checked against the database.
		if (aging == null)
			return;
		if (dbGetTresosDB() != null && aging.dbGetTresosDB() != null && dbGetTresosDB() != aging.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllAging() throws TresosDBException {
		// Used by dbDelete; writes NULL into the aging column if a value was written.
		setAging(null);
	}

	@Override
	public IDiagnosticAging getAging() throws TresosDBException {
		dbLoadAging(false);
		checkAging();
		return m_aging;
	}

	@Override
	public IDiagnosticAging getValidAging() throws TresosDBException {
		// Throws when no aging is set, after the same lazy load and dangling check as getAging.
		if (!isAgingValid())
			throw newInvalidQueryException("Aging");
		return getAging();
	}

	@Override
	public boolean isAgingValid() throws TresosDBException {
		// Loads and prunes first, so a deleted target counts as not set.
		dbLoadAging(false);
		checkAging();
		return m_aging != null;
	}

	@Override
	public boolean isAgingOptional() {
		return true;
	}

	/**
	 * Drops the reference if this entity is persistent but the referenced one no longer is.
	 */
	private void checkAging() throws TresosDBException {
		if (dbIsPersistent() && m_aging != null && !m_aging.dbIsPersistent())
			setAging(null);
	}

	private void dbSetAging(IDiagnosticAging aging) throws TresosDBException {
		dbSetAging(aging, DB_SAVE_BOTH);
	}

	/**
	 * True when the aging column of this row is known to hold an ID; checked before the update so
	 * a written value is not written again.
	 */
	private boolean m_dbIsSetAging = false;

	private void dbSetAging(IDiagnosticAging aging, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!aging.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"DiagnosticTroubleCodeProps", "aging", getNearestIdentifiableAsPath(), "IDiagnosticAging"));
				}
				// Because the flag tracks only whether some value was written, setAging clears it
				// through dbUnsetAging before a new target can be written.
				if (!m_dbIsSetAging) {
					long otherId = aging.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbSetAging");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbSetAging",
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticTroubleCodeProps_Aging_ID" }));
						// Parameter 1 is the referenced ID and parameter 2 the ID of this row.
						query.setLong(1, otherId);
						// Example: linking aging ID 40 to props row 12 updates row 12 with 40 in
						// the aging column.
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetAging = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetAging(IDiagnosticAging aging) {
		// Without a written value there is nothing to clear; the flag is reset either way.
		if (dbIsPersistent() && m_dbIsSetAging) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbSetAging");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbSetAging",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticTroubleCodeProps_Aging_ID" }));
					// The same statement as dbSetAging, with NULL as the column value.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetAging = false;
	}

	protected void dbLoadAging(boolean recurse) {
		// A transient instance keeps its in-memory value untouched.
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Flag 17 marks the aging column of all props as read in one query.
			if (recurse || !cache.isLoaded(dbGetType(), 17)) {
				// Columns read for each aging target; the select joins this table to itself
				// through the aging ID column.
				List<String> dbLoadAttributesAging = Arrays.asList(new String[]{ "category", "uuid", "shortName", "threshold" });
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbLoadAging");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbLoadAging",
								accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticTroubleCodeProps_Aging_ID", dbLoadAttributesAging.toArray(new String[dbLoadAttributesAging.size()])));
					List<Pair<Long, IDiagnosticAging>> referencedIds = new ArrayList<Pair<Long, IDiagnosticAging>>();
					// Builds or reuses the aging entities and returns (props ID, aging) pairs.
					DiagnosticAging.dbClassLoadDiagnosticAging(m_tresosDB, query, dbLoadAttributesAging, recurse, referencedIds);
					// Cleared before attaching, so if no row names this instance as owner its
					// aging ends up null; other cached props keep their values unless a pair
					// overwrites them.
					m_aging = null;
					boolean isDbClassLoadDiagnosticTroubleCodeProps = false;
					for (Pair<Long, IDiagnosticAging> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticTroubleCodeProps other = (IDiagnosticTroubleCodeProps) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadDiagnosticTroubleCodeProps) {
							dbClassLoadDiagnosticTroubleCodeProps(m_tresosDB, false);
							isDbClassLoadDiagnosticTroubleCodeProps = true;
							other = (IDiagnosticTroubleCodeProps) cache.getEntity(dbGetType(), id);
						}
						// instanceof also rejects null, so an owner that cannot be found is
						// skipped.
						if (other instanceof DiagnosticTroubleCodeProps) {
							((DiagnosticTroubleCodeProps) other).m_aging = referencedId.getLast();
							((DiagnosticTroubleCodeProps) other).m_dbIsSetAging = true;
						}
					}
					cache.setLoaded(dbGetType(), 17);
				} catch (TresosDBException e) {
					// On error the flag stays clear and the query runs again on the next access.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the column if it has not been written yet; reached through dbSaveReferences after
	 * insert.
	 */
	protected void dbSaveAging(int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		if (m_aging != null)
			dbSetAging(m_aging, ref);
	}

	/**
	 * null means none; for a persistent entity it mirrors the
	 * DiagnosticTroubleCodeProps_FreezeFrameContent_ID column.
	 */
	private IDiagnosticDataIdentifierSet m_freezeFrameContent = null;

	/**
	 * Goes through setFreezeFrameContent so the column follows.
	 */
	protected void setFreezeFrameContent_(IDiagnosticDataIdentifierSet freezeFrameContent) {
		setFreezeFrameContent(freezeFrameContent);
	}

	protected DiagnosticDataIdentifierSet getFreezeFrameContent_() {
		dbLoadFreezeFrameContent(false);
		checkFreezeFrameContent();
		return (DiagnosticDataIdentifierSet) m_freezeFrameContent;
	}

	@Override
	public void setFreezeFrameContent(IDiagnosticDataIdentifierSet freezeFrameContent) throws TresosDBException {
		// Loads first so the comparison uses the stored reference.
		dbLoadFreezeFrameContent(false);
		if (m_freezeFrameContent == freezeFrameContent)
			return;
		checkSetFreezeFrameContent(freezeFrameContent);
		// The old column value is cleared before the new one is written.
		if (m_freezeFrameContent != null)
			dbUnsetFreezeFrameContent(m_freezeFrameContent);
		// Assigned before the write; a throw for a non-persistent set leaves the field holding it.
		m_freezeFrameContent = freezeFrameContent;
		if (m_freezeFrameContent != null)
			dbSetFreezeFrameContent(m_freezeFrameContent);
	}

	private void checkSetFreezeFrameContent(IDiagnosticDataIdentifierSet freezeFrameContent) throws TresosDBException {
		// A null target needs no database check.
		if (freezeFrameContent == null)
			return;
		if (dbGetTresosDB() != null && freezeFrameContent.dbGetTresosDB() != null && dbGetTresosDB() != freezeFrameContent.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllFreezeFrameContent() throws TresosDBException {
		// Clears the column during dbDelete.
		setFreezeFrameContent(null);
	}

	@Override
	public IDiagnosticDataIdentifierSet getFreezeFrameContent() throws TresosDBException {
		dbLoadFreezeFrameContent(false);
		checkFreezeFrameContent();
		return m_freezeFrameContent;
	}

	@Override
	public IDiagnosticDataIdentifierSet getValidFreezeFrameContent() throws TresosDBException {
		// Throws when nothing is set after loading and pruning.
		if (!isFreezeFrameContentValid())
			throw newInvalidQueryException("FreezeFrameContent");
		return getFreezeFrameContent();
	}

	@Override
	public boolean isFreezeFrameContentValid() throws TresosDBException {
		dbLoadFreezeFrameContent(false);
		checkFreezeFrameContent();
		return m_freezeFrameContent != null;
	}

	@Override
	public boolean isFreezeFrameContentOptional() {
		return true;
	}

	/**
	 * Drops the reference if this entity is persistent but the referenced one no longer is.
	 */
	private void checkFreezeFrameContent() throws TresosDBException {
		if (dbIsPersistent() && m_freezeFrameContent != null && !m_freezeFrameContent.dbIsPersistent())
			setFreezeFrameContent(null);
	}

	private void dbSetFreezeFrameContent(IDiagnosticDataIdentifierSet freezeFrameContent) throws TresosDBException {
		dbSetFreezeFrameContent(freezeFrameContent, DB_SAVE_BOTH);
	}

	/**
	 * True once an ID is known to be in the freeze frame content column.
	 */
	private boolean m_dbIsSetFreezeFrameContent = false;

	private void dbSetFreezeFrameContent(IDiagnosticDataIdentifierSet freezeFrameContent, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!freezeFrameContent.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"DiagnosticTroubleCodeProps", "freezeFrameContent", getNearestIdentifiableAsPath(), "IDiagnosticDataIdentifierSet"));
				}
				// Skips the update when a value is already written; setFreezeFrameContent clears
				// the flag before writing a new one.
				if (!m_dbIsSetFreezeFrameContent) {
					long otherId = freezeFrameContent.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbSetFreezeFrameContent");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbSetFreezeFrameContent",
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticTroubleCodeProps_FreezeFrameContent_ID" }));
						// Parameter 1 is the referenced ID and parameter 2 the ID of this row.
						query.setLong(1, otherId);
						// The row matched is this props row; the referenced set's ID is the new
						// column value.
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetFreezeFrameContent = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetFreezeFrameContent(IDiagnosticDataIdentifierSet freezeFrameContent) {
		// Nothing to clear unless a value was written.
		if (dbIsPersistent() && m_dbIsSetFreezeFrameContent) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbSetFreezeFrameContent");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbSetFreezeFrameContent",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticTroubleCodeProps_FreezeFrameContent_ID" }));
					// The same statement as dbSetFreezeFrameContent, with NULL as the column value.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Reset even if the update failed.
		m_dbIsSetFreezeFrameContent = false;
	}

	protected void dbLoadFreezeFrameContent(boolean recurse) {
		// A transient instance is left untouched.
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Flag 18 marks the freezeFrameContent column of all props as read in one query.
			if (recurse || !cache.isLoaded(dbGetType(), 18)) {
				// Data identifier sets are read with only the three common columns.
				List<String> dbLoadAttributesFreezeFrameContent = Arrays.asList(new String[]{ "category", "uuid", "shortName" });
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbLoadFreezeFrameContent");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbLoadFreezeFrameContent",
								accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticTroubleCodeProps_FreezeFrameContent_ID", dbLoadAttributesFreezeFrameContent.toArray(new String[dbLoadAttributesFreezeFrameContent.size()])));
					List<Pair<Long, IDiagnosticDataIdentifierSet>> referencedIds = new ArrayList<Pair<Long, IDiagnosticDataIdentifierSet>>();
					// Collects (props ID, identifier set) pairs through the self-join on the
					// freeze frame content column.
					DiagnosticDataIdentifierSet.dbClassLoadDiagnosticDataIdentifierSet(m_tresosDB, query, dbLoadAttributesFreezeFrameContent, recurse, referencedIds);
					// Null first, so this instance ends without a value when no row names it.
					m_freezeFrameContent = null;
					boolean isDbClassLoadDiagnosticTroubleCodeProps = false;
					for (Pair<Long, IDiagnosticDataIdentifierSet> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticTroubleCodeProps other = (IDiagnosticTroubleCodeProps) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadDiagnosticTroubleCodeProps) {
							dbClassLoadDiagnosticTroubleCodeProps(m_tresosDB, false);
							isDbClassLoadDiagnosticTroubleCodeProps = true;
							other = (IDiagnosticTroubleCodeProps) cache.getEntity(dbGetType(), id);
						}
						// Unresolved owners are skipped.
						if (other instanceof DiagnosticTroubleCodeProps) {
							((DiagnosticTroubleCodeProps) other).m_freezeFrameContent = referencedId.getLast();
							((DiagnosticTroubleCodeProps) other).m_dbIsSetFreezeFrameContent = true;
						}
					}
					cache.setLoaded(dbGetType(), 18);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the column after insert if not yet written.
	 */
	protected void dbSaveFreezeFrameContent(int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		if (m_freezeFrameContent != null)
			dbSetFreezeFrameContent(m_freezeFrameContent, ref);
	}

	/**
	 * Mirrors the DiagnosticTroubleCodeProps_FreezeFrameContentWwhObd_ID column; it may hold the
	 * same set as freezeFrameContent, stored independently.
	 */
	private IDiagnosticDataIdentifierSet m_freezeFrameContentWwhObd = null;

	protected void setFreezeFrameContentWwhObd_(IDiagnosticDataIdentifierSet freezeFrameContentWwhObd) {
		// Delegates so the column is written as well.
		setFreezeFrameContentWwhObd(freezeFrameContentWwhObd);
	}

	protected DiagnosticDataIdentifierSet getFreezeFrameContentWwhObd_() {
		dbLoadFreezeFrameContentWwhObd(false);
		checkFreezeFrameContentWwhObd();
		return (DiagnosticDataIdentifierSet) m_freezeFrameContentWwhObd;
	}

	@Override
	public void setFreezeFrameContentWwhObd(IDiagnosticDataIdentifierSet freezeFrameContentWwhObd) throws TresosDBException {
		// Load before comparing so the stored value is seen.
		dbLoadFreezeFrameContentWwhObd(false);
		if (m_freezeFrameContentWwhObd == freezeFrameContentWwhObd)
			return;
		checkSetFreezeFrameContentWwhObd(freezeFrameContentWwhObd);
		// The old column value is cleared before the new one is written.
		if (m_freezeFrameContentWwhObd != null)
			dbUnsetFreezeFrameContentWwhObd(m_freezeFrameContentWwhObd);
		// Assigned before writing; a throw leaves the new target in the field.
		m_freezeFrameContentWwhObd = freezeFrameContentWwhObd;
		if (m_freezeFrameContentWwhObd != null)
			dbSetFreezeFrameContentWwhObd(m_freezeFrameContentWwhObd);
	}

	private void checkSetFreezeFrameContentWwhObd(IDiagnosticDataIdentifierSet freezeFrameContentWwhObd) throws TresosDBException {
		// Clearing needs no check.
		if (freezeFrameContentWwhObd == null)
			return;
		if (dbGetTresosDB() != null && freezeFrameContentWwhObd.dbGetTresosDB() != null && dbGetTresosDB() != freezeFrameContentWwhObd.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllFreezeFrameContentWwhObd() throws TresosDBException {
		// Used during dbDelete to write NULL.
		setFreezeFrameContentWwhObd(null);
	}

	@Override
	public IDiagnosticDataIdentifierSet getFreezeFrameContentWwhObd() throws TresosDBException {
		dbLoadFreezeFrameContentWwhObd(false);
		checkFreezeFrameContentWwhObd();
		return m_freezeFrameContentWwhObd;
	}

	@Override
	public IDiagnosticDataIdentifierSet getValidFreezeFrameContentWwhObd() throws TresosDBException {
		// Throws when unset after loading and pruning.
		if (!isFreezeFrameContentWwhObdValid())
			throw newInvalidQueryException("FreezeFrameContentWwhObd");
		return getFreezeFrameContentWwhObd();
	}

	@Override
	public boolean isFreezeFrameContentWwhObdValid() throws TresosDBException {
		dbLoadFreezeFrameContentWwhObd(false);
		checkFreezeFrameContentWwhObd();
		return m_freezeFrameContentWwhObd != null;
	}

	@Override
	public boolean isFreezeFrameContentWwhObdOptional() {
		return true;
	}

	/**
	 * Drops the reference if this entity is persistent but the referenced one no longer is.
	 */
	private void checkFreezeFrameContentWwhObd() throws TresosDBException {
		if (dbIsPersistent() && m_freezeFrameContentWwhObd != null && !m_freezeFrameContentWwhObd.dbIsPersistent())
			setFreezeFrameContentWwhObd(null);
	}

	private void dbSetFreezeFrameContentWwhObd(IDiagnosticDataIdentifierSet freezeFrameContentWwhObd) throws TresosDBException {
		dbSetFreezeFrameContentWwhObd(freezeFrameContentWwhObd, DB_SAVE_BOTH);
	}

	/**
	 * True once this column is known to hold an ID.
	 */
	private boolean m_dbIsSetFreezeFrameContentWwhObd = false;

	private void dbSetFreezeFrameContentWwhObd(IDiagnosticDataIdentifierSet freezeFrameContentWwhObd, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!freezeFrameContentWwhObd.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"DiagnosticTroubleCodeProps", "freezeFrameContentWwhObd", getNearestIdentifiableAsPath(), "IDiagnosticDataIdentifierSet"));
				}
				// An already written value is not written again.
				if (!m_dbIsSetFreezeFrameContentWwhObd) {
					long otherId = freezeFrameContentWwhObd.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbSetFreezeFrameContentWwhObd");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbSetFreezeFrameContentWwhObd",
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticTroubleCodeProps_FreezeFrameContentWwhObd_ID" }));
						// Parameter 1 is the referenced ID and parameter 2 the ID of this row.
						query.setLong(1, otherId);
						// Binds this props row as the row to update.
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetFreezeFrameContentWwhObd = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetFreezeFrameContentWwhObd(IDiagnosticDataIdentifierSet freezeFrameContentWwhObd) {
		// Only a written value is cleared.
		if (dbIsPersistent() && m_dbIsSetFreezeFrameContentWwhObd) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbSetFreezeFrameContentWwhObd");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbSetFreezeFrameContentWwhObd",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticTroubleCodeProps_FreezeFrameContentWwhObd_ID" }));
					// The same statement as dbSetFreezeFrameContentWwhObd, with NULL as the column value.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Reset in every case.
		m_dbIsSetFreezeFrameContentWwhObd = false;
	}

	protected void dbLoadFreezeFrameContentWwhObd(boolean recurse) {
		// No database, nothing to load.
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Flag 19 marks the freezeFrameContentWwhObd column of all props as read in one query.
			if (recurse || !cache.isLoaded(dbGetType(), 19)) {
				// Three common columns of each identifier set.
				List<String> dbLoadAttributesFreezeFrameContentWwhObd = Arrays.asList(new String[]{ "category", "uuid", "shortName" });
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbLoadFreezeFrameContentWwhObd");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbLoadFreezeFrameContentWwhObd",
								accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticTroubleCodeProps_FreezeFrameContentWwhObd_ID", dbLoadAttributesFreezeFrameContentWwhObd.toArray(new String[dbLoadAttributesFreezeFrameContentWwhObd.size()])));
					List<Pair<Long, IDiagnosticDataIdentifierSet>> referencedIds = new ArrayList<Pair<Long, IDiagnosticDataIdentifierSet>>();
					DiagnosticDataIdentifierSet.dbClassLoadDiagnosticDataIdentifierSet(m_tresosDB, query, dbLoadAttributesFreezeFrameContentWwhObd, recurse, referencedIds);
					// Cleared so a missing row leaves this instance without a value.
					m_freezeFrameContentWwhObd = null;
					boolean isDbClassLoadDiagnosticTroubleCodeProps = false;
					for (Pair<Long, IDiagnosticDataIdentifierSet> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticTroubleCodeProps other = (IDiagnosticTroubleCodeProps) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadDiagnosticTroubleCodeProps) {
							dbClassLoadDiagnosticTroubleCodeProps(m_tresosDB, false);
							isDbClassLoadDiagnosticTroubleCodeProps = true;
							other = (IDiagnosticTroubleCodeProps) cache.getEntity(dbGetType(), id);
						}
						// Skips owners that cannot be resolved.
						if (other instanceof DiagnosticTroubleCodeProps) {
							((DiagnosticTroubleCodeProps) other).m_freezeFrameContentWwhObd = referencedId.getLast();
							((DiagnosticTroubleCodeProps) other).m_dbIsSetFreezeFrameContentWwhObd = true;
						}
					}
					cache.setLoaded(dbGetType(), 19);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the column after insert when set and not yet written.
	 */
	protected void dbSaveFreezeFrameContentWwhObd(int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		if (m_freezeFrameContentWwhObd != null)
			dbSetFreezeFrameContentWwhObd(m_freezeFrameContentWwhObd, ref);
	}

	/**
	 * Mirrors the DiagnosticTroubleCodeProps_SnapshotRecordContent_ID column of this row.
	 */
	private IDiagnosticDataIdentifierSet m_snapshotRecordContent = null;

	protected void setSnapshotRecordContent_(IDiagnosticDataIdentifierSet snapshotRecordContent) {
		// Delegates to the public setter for the database write.
		setSnapshotRecordContent(snapshotRecordContent);
	}

	protected DiagnosticDataIdentifierSet getSnapshotRecordContent_() {
		dbLoadSnapshotRecordContent(false);
		checkSnapshotRecordContent();
		return (DiagnosticDataIdentifierSet) m_snapshotRecordContent;
	}

	@Override
	public void setSnapshotRecordContent(IDiagnosticDataIdentifierSet snapshotRecordContent) throws TresosDBException {
		// Loads first so the identity check uses stored state.
		dbLoadSnapshotRecordContent(false);
		if (m_snapshotRecordContent == snapshotRecordContent)
			return;
		checkSetSnapshotRecordContent(snapshotRecordContent);
		// The old column value is cleared before the new one is written.
		if (m_snapshotRecordContent != null)
			dbUnsetSnapshotRecordContent(m_snapshotRecordContent);
		// The field is set before the column write; a throw keeps it set.
		m_snapshotRecordContent = snapshotRecordContent;
		if (m_snapshotRecordContent != null)
			dbSetSnapshotRecordContent(m_snapshotRecordContent);
	}

	private void checkSetSnapshotRecordContent(IDiagnosticDataIdentifierSet snapshotRecordContent) throws TresosDBException {
		// Null is always accepted.
		if (snapshotRecordContent == null)
			return;
		if (dbGetTresosDB() != null && snapshotRecordContent.dbGetTresosDB() != null && dbGetTresosDB() != snapshotRecordContent.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllSnapshotRecordContent() throws TresosDBException {
		// Clears the column during dbDelete.
		setSnapshotRecordContent(null);
	}

	@Override
	public IDiagnosticDataIdentifierSet getSnapshotRecordContent() throws TresosDBException {
		dbLoadSnapshotRecordContent(false);
		checkSnapshotRecordContent();
		return m_snapshotRecordContent;
	}

	@Override
	public IDiagnosticDataIdentifierSet getValidSnapshotRecordContent() throws TresosDBException {
		// Throws when no snapshot record content is set.
		if (!isSnapshotRecordContentValid())
			throw newInvalidQueryException("SnapshotRecordContent");
		return getSnapshotRecordContent();
	}

	@Override
	public boolean isSnapshotRecordContentValid() throws TresosDBException {
		dbLoadSnapshotRecordContent(false);
		checkSnapshotRecordContent();
		return m_snapshotRecordContent != null;
	}

	@Override
	public boolean isSnapshotRecordContentOptional() {
		return true;
	}

	/**
	 * Drops the reference if this entity is persistent but the referenced one no longer is.
	 */
	private void checkSnapshotRecordContent() throws TresosDBException {
		if (dbIsPersistent() && m_snapshotRecordContent != null && !m_snapshotRecordContent.dbIsPersistent())
			setSnapshotRecordContent(null);
	}

	private void dbSetSnapshotRecordContent(IDiagnosticDataIdentifierSet snapshotRecordContent) throws TresosDBException {
		dbSetSnapshotRecordContent(snapshotRecordContent, DB_SAVE_BOTH);
	}

	/**
	 * True once this column holds a written ID.
	 */
	private boolean m_dbIsSetSnapshotRecordContent = false;

	private void dbSetSnapshotRecordContent(IDiagnosticDataIdentifierSet snapshotRecordContent, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!snapshotRecordContent.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"DiagnosticTroubleCodeProps", "snapshotRecordContent", getNearestIdentifiableAsPath(), "IDiagnosticDataIdentifierSet"));
				}
				// Skips rewriting an already written value.
				if (!m_dbIsSetSnapshotRecordContent) {
					long otherId = snapshotRecordContent.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbSetSnapshotRecordContent");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbSetSnapshotRecordContent",
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticTroubleCodeProps_SnapshotRecordContent_ID" }));
						// Parameter 1 is the referenced ID and parameter 2 the ID of this row.
						query.setLong(1, otherId);
						// This props row is the one updated.
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetSnapshotRecordContent = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetSnapshotRecordContent(IDiagnosticDataIdentifierSet snapshotRecordContent) {
		// Clears only a written value.
		if (dbIsPersistent() && m_dbIsSetSnapshotRecordContent) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbSetSnapshotRecordContent");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbSetSnapshotRecordContent",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticTroubleCodeProps_SnapshotRecordContent_ID" }));
					// The same statement as dbSetSnapshotRecordContent, with NULL as the column value.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Flag reset even on failure.
		m_dbIsSetSnapshotRecordContent = false;
	}

	protected void dbLoadSnapshotRecordContent(boolean recurse) {
		// Transient instances keep their field.
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Flag 20 marks the snapshotRecordContent column of all props as read in one query.
			if (recurse || !cache.isLoaded(dbGetType(), 20)) {
				// Only the three common columns are read.
				List<String> dbLoadAttributesSnapshotRecordContent = Arrays.asList(new String[]{ "category", "uuid", "shortName" });
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbLoadSnapshotRecordContent");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbLoadSnapshotRecordContent",
								accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticTroubleCodeProps_SnapshotRecordContent_ID", dbLoadAttributesSnapshotRecordContent.toArray(new String[dbLoadAttributesSnapshotRecordContent.size()])));
					List<Pair<Long, IDiagnosticDataIdentifierSet>> referencedIds = new ArrayList<Pair<Long, IDiagnosticDataIdentifierSet>>();
					// Collects owner and identifier set pairs for all props.
					DiagnosticDataIdentifierSet.dbClassLoadDiagnosticDataIdentifierSet(m_tresosDB, query, dbLoadAttributesSnapshotRecordContent, recurse, referencedIds);
					// Reset so this instance ends null when no row names it.
					m_snapshotRecordContent = null;
					boolean isDbClassLoadDiagnosticTroubleCodeProps = false;
					for (Pair<Long, IDiagnosticDataIdentifierSet> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticTroubleCodeProps other = (IDiagnosticTroubleCodeProps) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadDiagnosticTroubleCodeProps) {
							dbClassLoadDiagnosticTroubleCodeProps(m_tresosDB, false);
							isDbClassLoadDiagnosticTroubleCodeProps = true;
							other = (IDiagnosticTroubleCodeProps) cache.getEntity(dbGetType(), id);
						}
						// Unresolved owners are skipped.
						if (other instanceof DiagnosticTroubleCodeProps) {
							((DiagnosticTroubleCodeProps) other).m_snapshotRecordContent = referencedId.getLast();
							((DiagnosticTroubleCodeProps) other).m_dbIsSetSnapshotRecordContent = true;
						}
					}
					cache.setLoaded(dbGetType(), 20);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes after insert when not yet written.
	 */
	protected void dbSaveSnapshotRecordContent(int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		if (m_snapshotRecordContent != null)
			dbSetSnapshotRecordContent(m_snapshotRecordContent, ref);
	}

	/**
	 * Mirrors the DiagnosticTroubleCodeProps_LegislatedFreezeFrameContentWwhObd_ID column.
	 */
	private IDiagnosticDataIdentifierSet m_legislatedFreezeFrameContentWwhObd = null;

	protected void setLegislatedFreezeFrameContentWwhObd_(IDiagnosticDataIdentifierSet legislatedFreezeFrameContentWwhObd) {
		// Delegates so the database follows.
		setLegislatedFreezeFrameContentWwhObd(legislatedFreezeFrameContentWwhObd);
	}

	protected DiagnosticDataIdentifierSet getLegislatedFreezeFrameContentWwhObd_() {
		dbLoadLegislatedFreezeFrameContentWwhObd(false);
		checkLegislatedFreezeFrameContentWwhObd();
		return (DiagnosticDataIdentifierSet) m_legislatedFreezeFrameContentWwhObd;
	}

	@Override
	public void setLegislatedFreezeFrameContentWwhObd(IDiagnosticDataIdentifierSet legislatedFreezeFrameContentWwhObd) throws TresosDBException {
		// Loads first, then compares with the stored reference.
		dbLoadLegislatedFreezeFrameContentWwhObd(false);
		if (m_legislatedFreezeFrameContentWwhObd == legislatedFreezeFrameContentWwhObd)
			return;
		checkSetLegislatedFreezeFrameContentWwhObd(legislatedFreezeFrameContentWwhObd);
		// The old column value is cleared before the new one is written.
		if (m_legislatedFreezeFrameContentWwhObd != null)
			dbUnsetLegislatedFreezeFrameContentWwhObd(m_legislatedFreezeFrameContentWwhObd);
		// Set before the write; a throw leaves it assigned.
		m_legislatedFreezeFrameContentWwhObd = legislatedFreezeFrameContentWwhObd;
		if (m_legislatedFreezeFrameContentWwhObd != null)
			dbSetLegislatedFreezeFrameContentWwhObd(m_legislatedFreezeFrameContentWwhObd);
	}

	private void checkSetLegislatedFreezeFrameContentWwhObd(IDiagnosticDataIdentifierSet legislatedFreezeFrameContentWwhObd) throws TresosDBException {
		// Clearing is always allowed.
		if (legislatedFreezeFrameContentWwhObd == null)
			return;
		if (dbGetTresosDB() != null && legislatedFreezeFrameContentWwhObd.dbGetTresosDB() != null && dbGetTresosDB() != legislatedFreezeFrameContentWwhObd.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllLegislatedFreezeFrameContentWwhObd() throws TresosDBException {
		// NULL is written during dbDelete.
		setLegislatedFreezeFrameContentWwhObd(null);
	}

	@Override
	public IDiagnosticDataIdentifierSet getLegislatedFreezeFrameContentWwhObd() throws TresosDBException {
		dbLoadLegislatedFreezeFrameContentWwhObd(false);
		checkLegislatedFreezeFrameContentWwhObd();
		return m_legislatedFreezeFrameContentWwhObd;
	}

	@Override
	public IDiagnosticDataIdentifierSet getValidLegislatedFreezeFrameContentWwhObd() throws TresosDBException {
		// Throws when unset.
		if (!isLegislatedFreezeFrameContentWwhObdValid())
			throw newInvalidQueryException("LegislatedFreezeFrameContentWwhObd");
		return getLegislatedFreezeFrameContentWwhObd();
	}

	@Override
	public boolean isLegislatedFreezeFrameContentWwhObdValid() throws TresosDBException {
		dbLoadLegislatedFreezeFrameContentWwhObd(false);
		checkLegislatedFreezeFrameContentWwhObd();
		return m_legislatedFreezeFrameContentWwhObd != null;
	}

	@Override
	public boolean isLegislatedFreezeFrameContentWwhObdOptional() {
		return true;
	}

	/**
	 * Drops the reference if this entity is persistent but the referenced one no longer is.
	 */
	private void checkLegislatedFreezeFrameContentWwhObd() throws TresosDBException {
		if (dbIsPersistent() && m_legislatedFreezeFrameContentWwhObd != null && !m_legislatedFreezeFrameContentWwhObd.dbIsPersistent())
			setLegislatedFreezeFrameContentWwhObd(null);
	}

	private void dbSetLegislatedFreezeFrameContentWwhObd(IDiagnosticDataIdentifierSet legislatedFreezeFrameContentWwhObd) throws TresosDBException {
		dbSetLegislatedFreezeFrameContentWwhObd(legislatedFreezeFrameContentWwhObd, DB_SAVE_BOTH);
	}

	/**
	 * True once an ID was written to this column.
	 */
	private boolean m_dbIsSetLegislatedFreezeFrameContentWwhObd = false;

	private void dbSetLegislatedFreezeFrameContentWwhObd(IDiagnosticDataIdentifierSet legislatedFreezeFrameContentWwhObd, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!legislatedFreezeFrameContentWwhObd.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"DiagnosticTroubleCodeProps", "legislatedFreezeFrameContentWwhObd", getNearestIdentifiableAsPath(), "IDiagnosticDataIdentifierSet"));
				}
				// Writes only when no value is recorded as written.
				if (!m_dbIsSetLegislatedFreezeFrameContentWwhObd) {
					long otherId = legislatedFreezeFrameContentWwhObd.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbSetLegislatedFreezeFrameContentWwhObd");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbSetLegislatedFreezeFrameContentWwhObd",
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticTroubleCodeProps_LegislatedFreezeFrameContentWwhObd_ID" }));
						// Parameter 1 is the referenced ID and parameter 2 the ID of this row.
						query.setLong(1, otherId);
						// Identifies this props row as the target of the update.
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetLegislatedFreezeFrameContentWwhObd = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetLegislatedFreezeFrameContentWwhObd(IDiagnosticDataIdentifierSet legislatedFreezeFrameContentWwhObd) {
		// Clears only a written value.
		if (dbIsPersistent() && m_dbIsSetLegislatedFreezeFrameContentWwhObd) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbSetLegislatedFreezeFrameContentWwhObd");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbSetLegislatedFreezeFrameContentWwhObd",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticTroubleCodeProps_LegislatedFreezeFrameContentWwhObd_ID" }));
					// The same statement as dbSetLegislatedFreezeFrameContentWwhObd, with NULL as the column value.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Reset in all cases.
		m_dbIsSetLegislatedFreezeFrameContentWwhObd = false;
	}

	protected void dbLoadLegislatedFreezeFrameContentWwhObd(boolean recurse) {
		// Nothing to load without an ID.
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Flag 21 marks the legislatedFreezeFrameContentWwhObd column of all props as read in one query.
			if (recurse || !cache.isLoaded(dbGetType(), 21)) {
				// Three common columns per identifier set.
				List<String> dbLoadAttributesLegislatedFreezeFrameContentWwhObd = Arrays.asList(new String[]{ "category", "uuid", "shortName" });
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbLoadLegislatedFreezeFrameContentWwhObd");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbLoadLegislatedFreezeFrameContentWwhObd",
								accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticTroubleCodeProps_LegislatedFreezeFrameContentWwhObd_ID", dbLoadAttributesLegislatedFreezeFrameContentWwhObd.toArray(new String[dbLoadAttributesLegislatedFreezeFrameContentWwhObd.size()])));
					List<Pair<Long, IDiagnosticDataIdentifierSet>> referencedIds = new ArrayList<Pair<Long, IDiagnosticDataIdentifierSet>>();
					// Builds or reuses identifier sets and pairs them with owner IDs.
					DiagnosticDataIdentifierSet.dbClassLoadDiagnosticDataIdentifierSet(m_tresosDB, query, dbLoadAttributesLegislatedFreezeFrameContentWwhObd, recurse, referencedIds);
					// Cleared first so a missing row leaves null.
					m_legislatedFreezeFrameContentWwhObd = null;
					boolean isDbClassLoadDiagnosticTroubleCodeProps = false;
					for (Pair<Long, IDiagnosticDataIdentifierSet> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticTroubleCodeProps other = (IDiagnosticTroubleCodeProps) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadDiagnosticTroubleCodeProps) {
							dbClassLoadDiagnosticTroubleCodeProps(m_tresosDB, false);
							isDbClassLoadDiagnosticTroubleCodeProps = true;
							other = (IDiagnosticTroubleCodeProps) cache.getEntity(dbGetType(), id);
						}
						// Owners not found are skipped.
						if (other instanceof DiagnosticTroubleCodeProps) {
							((DiagnosticTroubleCodeProps) other).m_legislatedFreezeFrameContentWwhObd = referencedId.getLast();
							((DiagnosticTroubleCodeProps) other).m_dbIsSetLegislatedFreezeFrameContentWwhObd = true;
						}
					}
					cache.setLoaded(dbGetType(), 21);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes after insert when not yet written.
	 */
	protected void dbSaveLegislatedFreezeFrameContentWwhObd(int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		if (m_legislatedFreezeFrameContentWwhObd != null)
			dbSetLegislatedFreezeFrameContentWwhObd(m_legislatedFreezeFrameContentWwhObd, ref);
	}

	/**
	 * Mirrors the DiagnosticTroubleCodeProps_DiagnosticMemory_ID column; independent of the
	 * memoryDestination set, so a destination may appear in both.
	 */
	private IDiagnosticMemoryDestination m_diagnosticMemory = null;

	protected void setDiagnosticMemory_(IDiagnosticMemoryDestination diagnosticMemory) {
		// Delegates so the column is written.
		setDiagnosticMemory(diagnosticMemory);
	}

	protected AbstractDiagnosticMemoryDestination getDiagnosticMemory_() {
		dbLoadDiagnosticMemory(false);
		checkDiagnosticMemory();
		return (AbstractDiagnosticMemoryDestination) m_diagnosticMemory;
	}

	@Override
	public void setDiagnosticMemory(IDiagnosticMemoryDestination diagnosticMemory) throws TresosDBException {
		// Loads first to compare with the stored destination.
		dbLoadDiagnosticMemory(false);
		if (m_diagnosticMemory == diagnosticMemory)
			return;
		checkSetDiagnosticMemory(diagnosticMemory);
		// The old column value is cleared before the new one is written.
		if (m_diagnosticMemory != null)
			dbUnsetDiagnosticMemory(m_diagnosticMemory);
		// Assigned before writing; a throw for a non-persistent destination leaves it assigned.
		m_diagnosticMemory = diagnosticMemory;
		if (m_diagnosticMemory != null)
			dbSetDiagnosticMemory(m_diagnosticMemory);
	}

	private void checkSetDiagnosticMemory(IDiagnosticMemoryDestination diagnosticMemory) throws TresosDBException {
		// A null destination skips the database check.
		if (diagnosticMemory == null)
			return;
		if (dbGetTresosDB() != null && diagnosticMemory.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticMemory.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllDiagnosticMemory() throws TresosDBException {
		// Writes NULL during dbDelete.
		setDiagnosticMemory(null);
	}

	@Override
	public IDiagnosticMemoryDestination getDiagnosticMemory() throws TresosDBException {
		dbLoadDiagnosticMemory(false);
		checkDiagnosticMemory();
		return m_diagnosticMemory;
	}

	@Override
	public IDiagnosticMemoryDestination getValidDiagnosticMemory() throws TresosDBException {
		// Throws when no diagnostic memory is set.
		if (!isDiagnosticMemoryValid())
			throw newInvalidQueryException("DiagnosticMemory");
		return getDiagnosticMemory();
	}

	@Override
	public boolean isDiagnosticMemoryValid() throws TresosDBException {
		dbLoadDiagnosticMemory(false);
		checkDiagnosticMemory();
		return m_diagnosticMemory != null;
	}

	@Override
	public boolean isDiagnosticMemoryOptional() {
		return true;
	}

	/**
	 * Drops the reference if this entity is persistent but the referenced one no longer is.
	 */
	private void checkDiagnosticMemory() throws TresosDBException {
		if (dbIsPersistent() && m_diagnosticMemory != null && !m_diagnosticMemory.dbIsPersistent())
			setDiagnosticMemory(null);
	}

	private void dbSetDiagnosticMemory(IDiagnosticMemoryDestination diagnosticMemory) throws TresosDBException {
		dbSetDiagnosticMemory(diagnosticMemory, DB_SAVE_BOTH);
	}

	/**
	 * True once this column is known to hold a destination ID.
	 */
	private boolean m_dbIsSetDiagnosticMemory = false;

	private void dbSetDiagnosticMemory(IDiagnosticMemoryDestination diagnosticMemory, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!diagnosticMemory.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"DiagnosticTroubleCodeProps", "diagnosticMemory", getNearestIdentifiableAsPath(), "IDiagnosticMemoryDestination"));
				}
				// Skips writing when a value is already recorded.
				if (!m_dbIsSetDiagnosticMemory) {
					long otherId = diagnosticMemory.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbSetDiagnosticMemory");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbSetDiagnosticMemory",
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticTroubleCodeProps_DiagnosticMemory_ID" }));
						// Parameter 1 is the referenced ID and parameter 2 the ID of this row.
						query.setLong(1, otherId);
						// This props row is the one updated.
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetDiagnosticMemory = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetDiagnosticMemory(IDiagnosticMemoryDestination diagnosticMemory) {
		// Clears only a value that was written.
		if (dbIsPersistent() && m_dbIsSetDiagnosticMemory) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbSetDiagnosticMemory");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbSetDiagnosticMemory",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticTroubleCodeProps_DiagnosticMemory_ID" }));
					// The same statement as dbSetDiagnosticMemory, with NULL as the column value.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Reset whatever the update did.
		m_dbIsSetDiagnosticMemory = false;
	}

	protected void dbLoadDiagnosticMemory(boolean recurse) {
		// Transient instances are left alone.
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Flag 22 marks the diagnosticMemory column of all props as read in one query.
			if (recurse || !cache.isLoaded(dbGetType(), 22)) {
				// The same fourteen destination columns as dbLoadMemoryDestination, read through a
				// self-join on the diagnostic memory column.
				List<String> dbLoadAttributesDiagnosticMemory = Arrays.asList(new String[]{ "category", "uuid", "shortName", "typeOfFreezeFrameRecordNumeration", "dtcStatusAvailabilityMask", "eventDisplacementStrategy", "maxNumberOfEventEntries", "memoryEntryStorageTrigger", "agingRequiresTestedCycle", "clearDtcLimitation", "statusBitHandlingTestFailedSinceLastClear", "statusBitStorageTestFailed", "typeOfDtcSupported", "memoryId" });
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbLoadDiagnosticMemory");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbLoadDiagnosticMemory",
								accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticTroubleCodeProps_DiagnosticMemory_ID", dbLoadAttributesDiagnosticMemory.toArray(new String[dbLoadAttributesDiagnosticMemory.size()])));
					List<Pair<Long, IDiagnosticMemoryDestination>> referencedIds = new ArrayList<Pair<Long, IDiagnosticMemoryDestination>>();
					// Builds or reuses destinations and pairs them with owner IDs.
					AbstractDiagnosticMemoryDestination.dbClassLoadAbstractDiagnosticMemoryDestination(m_tresosDB, query, dbLoadAttributesDiagnosticMemory, recurse, referencedIds);
					// Null first so this instance ends without a value if no row names it.
					m_diagnosticMemory = null;
					boolean isDbClassLoadDiagnosticTroubleCodeProps = false;
					for (Pair<Long, IDiagnosticMemoryDestination> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticTroubleCodeProps other = (IDiagnosticTroubleCodeProps) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadDiagnosticTroubleCodeProps) {
							dbClassLoadDiagnosticTroubleCodeProps(m_tresosDB, false);
							isDbClassLoadDiagnosticTroubleCodeProps = true;
							other = (IDiagnosticTroubleCodeProps) cache.getEntity(dbGetType(), id);
						}
						// Unresolved owners are skipped.
						if (other instanceof DiagnosticTroubleCodeProps) {
							((DiagnosticTroubleCodeProps) other).m_diagnosticMemory = referencedId.getLast();
							((DiagnosticTroubleCodeProps) other).m_dbIsSetDiagnosticMemory = true;
						}
					}
					cache.setLoaded(dbGetType(), 22);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes after insert when not yet written.
	 */
	protected void dbSaveDiagnosticMemory(int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		if (m_diagnosticMemory != null)
			dbSetDiagnosticMemory(m_diagnosticMemory, ref);
	}

	/**
	 * Mirrors the DiagnosticTroubleCodeProps_LegislatedFreezeFrameContentUdsObd_ID column.
	 */
	private IDiagnosticDataIdentifierSet m_legislatedFreezeFrameContentUdsObd = null;

	protected void setLegislatedFreezeFrameContentUdsObd_(IDiagnosticDataIdentifierSet legislatedFreezeFrameContentUdsObd) {
		// Delegates so the column follows.
		setLegislatedFreezeFrameContentUdsObd(legislatedFreezeFrameContentUdsObd);
	}

	protected DiagnosticDataIdentifierSet getLegislatedFreezeFrameContentUdsObd_() {
		dbLoadLegislatedFreezeFrameContentUdsObd(false);
		checkLegislatedFreezeFrameContentUdsObd();
		return (DiagnosticDataIdentifierSet) m_legislatedFreezeFrameContentUdsObd;
	}

	@Override
	public void setLegislatedFreezeFrameContentUdsObd(IDiagnosticDataIdentifierSet legislatedFreezeFrameContentUdsObd) throws TresosDBException {
		// Loads first, then compares identity.
		dbLoadLegislatedFreezeFrameContentUdsObd(false);
		if (m_legislatedFreezeFrameContentUdsObd == legislatedFreezeFrameContentUdsObd)
			return;
		checkSetLegislatedFreezeFrameContentUdsObd(legislatedFreezeFrameContentUdsObd);
		// The old column value is cleared before the new one is written.
		if (m_legislatedFreezeFrameContentUdsObd != null)
			dbUnsetLegislatedFreezeFrameContentUdsObd(m_legislatedFreezeFrameContentUdsObd);
		// Set before writing; a throw leaves it set.
		m_legislatedFreezeFrameContentUdsObd = legislatedFreezeFrameContentUdsObd;
		if (m_legislatedFreezeFrameContentUdsObd != null)
			dbSetLegislatedFreezeFrameContentUdsObd(m_legislatedFreezeFrameContentUdsObd);
	}

	private void checkSetLegislatedFreezeFrameContentUdsObd(IDiagnosticDataIdentifierSet legislatedFreezeFrameContentUdsObd) throws TresosDBException {
		// Clearing needs no check.
		if (legislatedFreezeFrameContentUdsObd == null)
			return;
		if (dbGetTresosDB() != null && legislatedFreezeFrameContentUdsObd.dbGetTresosDB() != null && dbGetTresosDB() != legislatedFreezeFrameContentUdsObd.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllLegislatedFreezeFrameContentUdsObd() throws TresosDBException {
		// Writes NULL during dbDelete.
		setLegislatedFreezeFrameContentUdsObd(null);
	}

	@Override
	public IDiagnosticDataIdentifierSet getLegislatedFreezeFrameContentUdsObd() throws TresosDBException {
		dbLoadLegislatedFreezeFrameContentUdsObd(false);
		checkLegislatedFreezeFrameContentUdsObd();
		return m_legislatedFreezeFrameContentUdsObd;
	}

	@Override
	public IDiagnosticDataIdentifierSet getValidLegislatedFreezeFrameContentUdsObd() throws TresosDBException {
		// Throws when unset.
		if (!isLegislatedFreezeFrameContentUdsObdValid())
			throw newInvalidQueryException("LegislatedFreezeFrameContentUdsObd");
		return getLegislatedFreezeFrameContentUdsObd();
	}

	@Override
	public boolean isLegislatedFreezeFrameContentUdsObdValid() throws TresosDBException {
		dbLoadLegislatedFreezeFrameContentUdsObd(false);
		checkLegislatedFreezeFrameContentUdsObd();
		return m_legislatedFreezeFrameContentUdsObd != null;
	}

	@Override
	public boolean isLegislatedFreezeFrameContentUdsObdOptional() {
		return true;
	}

	/**
	 * Drops the reference if this entity is persistent but the referenced one no longer is.
	 */
	private void checkLegislatedFreezeFrameContentUdsObd() throws TresosDBException {
		if (dbIsPersistent() && m_legislatedFreezeFrameContentUdsObd != null && !m_legislatedFreezeFrameContentUdsObd.dbIsPersistent())
			setLegislatedFreezeFrameContentUdsObd(null);
	}

	private void dbSetLegislatedFreezeFrameContentUdsObd(IDiagnosticDataIdentifierSet legislatedFreezeFrameContentUdsObd) throws TresosDBException {
		dbSetLegislatedFreezeFrameContentUdsObd(legislatedFreezeFrameContentUdsObd, DB_SAVE_BOTH);
	}

	/**
	 * True once an ID was written to this column.
	 */
	private boolean m_dbIsSetLegislatedFreezeFrameContentUdsObd = false;

	private void dbSetLegislatedFreezeFrameContentUdsObd(IDiagnosticDataIdentifierSet legislatedFreezeFrameContentUdsObd, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!legislatedFreezeFrameContentUdsObd.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"DiagnosticTroubleCodeProps", "legislatedFreezeFrameContentUdsObd", getNearestIdentifiableAsPath(), "IDiagnosticDataIdentifierSet"));
				}
				// Writes only when nothing is recorded as written.
				if (!m_dbIsSetLegislatedFreezeFrameContentUdsObd) {
					long otherId = legislatedFreezeFrameContentUdsObd.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbSetLegislatedFreezeFrameContentUdsObd");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbSetLegislatedFreezeFrameContentUdsObd",
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticTroubleCodeProps_LegislatedFreezeFrameContentUdsObd_ID" }));
						// Parameter 1 is the referenced ID and parameter 2 the ID of this row.
						query.setLong(1, otherId);
						// Binds this props row as the updated row.
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetLegislatedFreezeFrameContentUdsObd = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetLegislatedFreezeFrameContentUdsObd(IDiagnosticDataIdentifierSet legislatedFreezeFrameContentUdsObd) {
		// Only a written value is cleared.
		if (dbIsPersistent() && m_dbIsSetLegislatedFreezeFrameContentUdsObd) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbSetLegislatedFreezeFrameContentUdsObd");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbSetLegislatedFreezeFrameContentUdsObd",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticTroubleCodeProps_LegislatedFreezeFrameContentUdsObd_ID" }));
					// The same statement as dbSetLegislatedFreezeFrameContentUdsObd, with NULL as the column value.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Reset in every case.
		m_dbIsSetLegislatedFreezeFrameContentUdsObd = false;
	}

	protected void dbLoadLegislatedFreezeFrameContentUdsObd(boolean recurse) {
		// Transient instances are not loaded.
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Flag 23 marks the legislatedFreezeFrameContentUdsObd column of all props as read in one query.
			if (recurse || !cache.isLoaded(dbGetType(), 23)) {
				// Three common columns per identifier set.
				List<String> dbLoadAttributesLegislatedFreezeFrameContentUdsObd = Arrays.asList(new String[]{ "category", "uuid", "shortName" });
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeProps_dbLoadLegislatedFreezeFrameContentUdsObd");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeProps_dbLoadLegislatedFreezeFrameContentUdsObd",
								accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticTroubleCodeProps_LegislatedFreezeFrameContentUdsObd_ID", dbLoadAttributesLegislatedFreezeFrameContentUdsObd.toArray(new String[dbLoadAttributesLegislatedFreezeFrameContentUdsObd.size()])));
					List<Pair<Long, IDiagnosticDataIdentifierSet>> referencedIds = new ArrayList<Pair<Long, IDiagnosticDataIdentifierSet>>();
					// Builds or reuses identifier sets with their owner IDs.
					DiagnosticDataIdentifierSet.dbClassLoadDiagnosticDataIdentifierSet(m_tresosDB, query, dbLoadAttributesLegislatedFreezeFrameContentUdsObd, recurse, referencedIds);
					// Reset so a missing row leaves this instance null.
					m_legislatedFreezeFrameContentUdsObd = null;
					boolean isDbClassLoadDiagnosticTroubleCodeProps = false;
					for (Pair<Long, IDiagnosticDataIdentifierSet> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticTroubleCodeProps other = (IDiagnosticTroubleCodeProps) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadDiagnosticTroubleCodeProps) {
							dbClassLoadDiagnosticTroubleCodeProps(m_tresosDB, false);
							isDbClassLoadDiagnosticTroubleCodeProps = true;
							other = (IDiagnosticTroubleCodeProps) cache.getEntity(dbGetType(), id);
						}
						// Owners that cannot be resolved are skipped.
						if (other instanceof DiagnosticTroubleCodeProps) {
							((DiagnosticTroubleCodeProps) other).m_legislatedFreezeFrameContentUdsObd = referencedId.getLast();
							((DiagnosticTroubleCodeProps) other).m_dbIsSetLegislatedFreezeFrameContentUdsObd = true;
						}
					}
					cache.setLoaded(dbGetType(), 23);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes after insert when not yet written.
	 */
	protected void dbSaveLegislatedFreezeFrameContentUdsObd(int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		if (m_legislatedFreezeFrameContentUdsObd != null)
			dbSetLegislatedFreezeFrameContentUdsObd(m_legislatedFreezeFrameContentUdsObd, ref);
	}

	/**
	* Returns a list of valid parent element types
	*/
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Builds a new fixed-size list on every call.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
	}

	/********************************
	* IModelElement Implementation
	********************************/

	@Override
	public IClassEntity modelGetParent() {
		// Only the ARPackage is consulted as parent; without one, null is returned.
		IClassEntity parent = (IClassEntity)getARPackage();
		if (parent != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		// Runs the same ARPackage lookup as modelGetParent.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// A blank element with a fresh UUID, no shortName and no database; the caller fills and
		// saves it.
		return new DiagnosticTroubleCodeProps();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// No name is provided for any entity.
		return null;
	}

	public boolean modelAcceptsChilds() {
		// Agrees with the child methods below, which report or accept no children.
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		// A shared immutable empty list, unlike modelGetChilds, which returns a new mutable list
		// each call.
		List<String> results = Collections.emptyList();
		return results;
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
		// This entity has no children, so every name is rejected.
		switch(name) {
			// TresosDBException must be unchecked here, since the method declares no throws
			// clause.
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		// Every name is rejected; a null name throws NullPointerException from the String switch.
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		// No child names exist, so every query throws.
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on the first call to modelGetReferenceNames and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		// No child types exist, so every name throws.
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// The order matches modelGetReferences and the switch cases below.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
				"memoryDestination",
				"extendedDataRecord",
				"freezeFrame",
				"aging",
				"freezeFrameContent",
				"freezeFrameContentWwhObd",
				"snapshotRecordContent",
				"legislatedFreezeFrameContentWwhObd",
				"diagnosticMemory",
				"legislatedFreezeFrameContentUdsObd"
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Set references come first, then single ones; every getter loads and prunes dangling
		// targets before returning. An entity referenced twice, such as by memoryDestination and
		// diagnosticMemory, appears twice.
		results.addAll((Collection<? extends IClassEntity>)(Collection<?>)getMemoryDestinations());
		results.addAll((Collection<? extends IClassEntity>)(Collection<?>)getExtendedDataRecords());
		results.addAll((Collection<? extends IClassEntity>)(Collection<?>)getFreezeFrames());
		// Each single getter runs twice here; the second call is cheap because its load flag is
		// already set.
		if (getAging() != null)
			results.add((IClassEntity)getAging());
		if (getFreezeFrameContent() != null)
			results.add((IClassEntity)getFreezeFrameContent());
		if (getFreezeFrameContentWwhObd() != null)
			results.add((IClassEntity)getFreezeFrameContentWwhObd());
		if (getSnapshotRecordContent() != null)
			results.add((IClassEntity)getSnapshotRecordContent());
		if (getLegislatedFreezeFrameContentWwhObd() != null)
			results.add((IClassEntity)getLegislatedFreezeFrameContentWwhObd());
		if (getDiagnosticMemory() != null)
			results.add((IClassEntity)getDiagnosticMemory());
		if (getLegislatedFreezeFrameContentUdsObd() != null)
			results.add((IClassEntity)getLegislatedFreezeFrameContentUdsObd());
		return results;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A null name throws NullPointerException from the switch; unknown names throw
		// TresosDBException.
		switch(name) {
			case "memoryDestination":
				results.addAll((Collection<? extends IClassEntity>)(Collection<?>)getMemoryDestinations());
				break;
			case "extendedDataRecord":
				results.addAll((Collection<? extends IClassEntity>)(Collection<?>)getExtendedDataRecords());
				break;
			case "freezeFrame":
				results.addAll((Collection<? extends IClassEntity>)(Collection<?>)getFreezeFrames());
				break;
			case "aging":
				if (getAging() != null)
					results.add((IClassEntity)getAging());
				break;
			case "freezeFrameContent":
				if (getFreezeFrameContent() != null)
					results.add((IClassEntity)getFreezeFrameContent());
				break;
			case "freezeFrameContentWwhObd":
				if (getFreezeFrameContentWwhObd() != null)
					results.add((IClassEntity)getFreezeFrameContentWwhObd());
				break;
			case "snapshotRecordContent":
				if (getSnapshotRecordContent() != null)
					results.add((IClassEntity)getSnapshotRecordContent());
				break;
			case "legislatedFreezeFrameContentWwhObd":
				if (getLegislatedFreezeFrameContentWwhObd() != null)
					results.add((IClassEntity)getLegislatedFreezeFrameContentWwhObd());
				break;
			case "diagnosticMemory":
				if (getDiagnosticMemory() != null)
					results.add((IClassEntity)getDiagnosticMemory());
				break;
			case "legislatedFreezeFrameContentUdsObd":
				if (getLegislatedFreezeFrameContentUdsObd() != null)
					results.add((IClassEntity)getLegislatedFreezeFrameContentUdsObd());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// No reference can be split.
		switch(name) {
			case "memoryDestination":
				return false;
			case "extendedDataRecord":
				return false;
			case "freezeFrame":
				return false;
			case "aging":
				return false;
			case "freezeFrameContent":
				return false;
			case "freezeFrameContentWwhObd":
				return false;
			case "snapshotRecordContent":
				return false;
			case "legislatedFreezeFrameContentWwhObd":
				return false;
			case "diagnosticMemory":
				return false;
			case "legislatedFreezeFrameContentUdsObd":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// Every listed reference answers true.
		switch(name) {
			case "memoryDestination":
				return true;
			case "extendedDataRecord":
				return true;
			case "freezeFrame":
				return true;
			case "aging":
				return true;
			case "freezeFrameContent":
				return true;
			case "freezeFrameContentWwhObd":
				return true;
			case "snapshotRecordContent":
				return true;
			case "legislatedFreezeFrameContentWwhObd":
				return true;
			case "diagnosticMemory":
				return true;
			case "legislatedFreezeFrameContentUdsObd":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		// No reference keeps an order.
		switch(name) {
			case "memoryDestination":
				return false;
			case "extendedDataRecord":
				return false;
			case "freezeFrame":
				return false;
			case "aging":
				return false;
			case "freezeFrameContent":
				return false;
			case "freezeFrameContentWwhObd":
				return false;
			case "snapshotRecordContent":
				return false;
			case "legislatedFreezeFrameContentWwhObd":
				return false;
			case "diagnosticMemory":
				return false;
			case "legislatedFreezeFrameContentUdsObd":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// The type is checked before delegating, so a wrong entity gives CODE_INVALID_TYPE rather
		// than a ClassCastException. Set references gain the entity; single references have their
		// current value replaced.
		switch(name) {
			case "memoryDestination":
				if (!(ref instanceof IDiagnosticMemoryDestination))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticMemoryDestination.class.getSimpleName());
				addMemoryDestination((IDiagnosticMemoryDestination)ref);
				break;
			case "extendedDataRecord":
				if (!(ref instanceof IDiagnosticExtendedDataRecord))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticExtendedDataRecord.class.getSimpleName());
				addExtendedDataRecord((IDiagnosticExtendedDataRecord)ref);
				break;
			case "freezeFrame":
				if (!(ref instanceof IDiagnosticFreezeFrame))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticFreezeFrame.class.getSimpleName());
				addFreezeFrame((IDiagnosticFreezeFrame)ref);
				break;
			case "aging":
				if (!(ref instanceof IDiagnosticAging))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAging.class.getSimpleName());
				setAging((IDiagnosticAging)ref);
				break;
			case "freezeFrameContent":
				if (!(ref instanceof IDiagnosticDataIdentifierSet))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDataIdentifierSet.class.getSimpleName());
				setFreezeFrameContent((IDiagnosticDataIdentifierSet)ref);
				break;
			case "freezeFrameContentWwhObd":
				if (!(ref instanceof IDiagnosticDataIdentifierSet))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDataIdentifierSet.class.getSimpleName());
				setFreezeFrameContentWwhObd((IDiagnosticDataIdentifierSet)ref);
				break;
			case "snapshotRecordContent":
				if (!(ref instanceof IDiagnosticDataIdentifierSet))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDataIdentifierSet.class.getSimpleName());
				setSnapshotRecordContent((IDiagnosticDataIdentifierSet)ref);
				break;
			case "legislatedFreezeFrameContentWwhObd":
				if (!(ref instanceof IDiagnosticDataIdentifierSet))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDataIdentifierSet.class.getSimpleName());
				setLegislatedFreezeFrameContentWwhObd((IDiagnosticDataIdentifierSet)ref);
				break;
			case "diagnosticMemory":
				if (!(ref instanceof IDiagnosticMemoryDestination))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticMemoryDestination.class.getSimpleName());
				setDiagnosticMemory((IDiagnosticMemoryDestination)ref);
				break;
			case "legislatedFreezeFrameContentUdsObd":
				if (!(ref instanceof IDiagnosticDataIdentifierSet))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDataIdentifierSet.class.getSimpleName());
				setLegislatedFreezeFrameContentUdsObd((IDiagnosticDataIdentifierSet)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// Set references lose only the given entity; single references are cleared whatever entity
		// is passed, as long as its type matches.
		switch(name) {
			case "memoryDestination":
				if (!(ref instanceof IDiagnosticMemoryDestination))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticMemoryDestination.class.getSimpleName());
				removeMemoryDestination((IDiagnosticMemoryDestination)ref);
				break;
			case "extendedDataRecord":
				if (!(ref instanceof IDiagnosticExtendedDataRecord))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticExtendedDataRecord.class.getSimpleName());
				removeExtendedDataRecord((IDiagnosticExtendedDataRecord)ref);
				break;
			case "freezeFrame":
				if (!(ref instanceof IDiagnosticFreezeFrame))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticFreezeFrame.class.getSimpleName());
				removeFreezeFrame((IDiagnosticFreezeFrame)ref);
				break;
			case "aging":
				if (!(ref instanceof IDiagnosticAging))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAging.class.getSimpleName());
				setAging(null);
				break;
			case "freezeFrameContent":
				if (!(ref instanceof IDiagnosticDataIdentifierSet))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDataIdentifierSet.class.getSimpleName());
				setFreezeFrameContent(null);
				break;
			case "freezeFrameContentWwhObd":
				if (!(ref instanceof IDiagnosticDataIdentifierSet))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDataIdentifierSet.class.getSimpleName());
				setFreezeFrameContentWwhObd(null);
				break;
			case "snapshotRecordContent":
				if (!(ref instanceof IDiagnosticDataIdentifierSet))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDataIdentifierSet.class.getSimpleName());
				setSnapshotRecordContent(null);
				break;
			case "legislatedFreezeFrameContentWwhObd":
				if (!(ref instanceof IDiagnosticDataIdentifierSet))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDataIdentifierSet.class.getSimpleName());
				setLegislatedFreezeFrameContentWwhObd(null);
				break;
			case "diagnosticMemory":
				if (!(ref instanceof IDiagnosticMemoryDestination))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticMemoryDestination.class.getSimpleName());
				setDiagnosticMemory(null);
				break;
			case "legislatedFreezeFrameContentUdsObd":
				if (!(ref instanceof IDiagnosticDataIdentifierSet))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDataIdentifierSet.class.getSimpleName());
				setLegislatedFreezeFrameContentUdsObd(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		// Single-valued references are the ones stored as ID columns of this row; the three set
		// references live in link tables.
		switch(name) {
			case "memoryDestination":
				return false;
			case "extendedDataRecord":
				return false;
			case "freezeFrame":
				return false;
			case "aging":
				return true;
			case "freezeFrameContent":
				return true;
			case "freezeFrameContentWwhObd":
				return true;
			case "snapshotRecordContent":
				return true;
			case "legislatedFreezeFrameContentWwhObd":
				return true;
			case "diagnosticMemory":
				return true;
			case "legislatedFreezeFrameContentUdsObd":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built lazily like s_modelReferenceNames and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		// Returns interface types; memoryDestination and diagnosticMemory share
		// IDiagnosticMemoryDestination but are stored separately.
		switch(name) {
			case "memoryDestination":
				return IDiagnosticMemoryDestination.class;
			case "extendedDataRecord":
				return IDiagnosticExtendedDataRecord.class;
			case "freezeFrame":
				return IDiagnosticFreezeFrame.class;
			case "aging":
				return IDiagnosticAging.class;
			case "freezeFrameContent":
				return IDiagnosticDataIdentifierSet.class;
			case "freezeFrameContentWwhObd":
				return IDiagnosticDataIdentifierSet.class;
			case "snapshotRecordContent":
				return IDiagnosticDataIdentifierSet.class;
			case "legislatedFreezeFrameContentWwhObd":
				return IDiagnosticDataIdentifierSet.class;
			case "diagnosticMemory":
				return IDiagnosticMemoryDestination.class;
			case "legislatedFreezeFrameContentUdsObd":
				return IDiagnosticDataIdentifierSet.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// Same order as the columns in dbLoad and dbSave.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"category",
				"uuid",
				"shortName",
				"fdcThresholdStorageValue",
				"immediateNvDataStorage",
				"maxNumberFreezeFrameRecords",
				"priority",
				"significance",
				"environmentCaptureToReporting",
				"agingAllowed"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute yields an empty list, not null.
		List<Object> results = new LinkedList<Object>();
		// Example: with priority set to 7 the "priority" case returns [7L]; after
		// setPriorityInvalid it returns [].
		switch(name) {
			case "category":
				if (isCategoryValid())
					results.add(getCategory());
				break;
			case "uuid":
				if (isUuidValid())
					results.add(getUuid());
				break;
			case "shortName":
				if (isShortNameValid())
					results.add(getShortName());
				break;
			case "fdcThresholdStorageValue":
				if (isFdcThresholdStorageValueValid())
					results.add(getFdcThresholdStorageValue());
				break;
			case "immediateNvDataStorage":
				if (isImmediateNvDataStorageValid())
					results.add(getImmediateNvDataStorage());
				break;
			case "maxNumberFreezeFrameRecords":
				if (isMaxNumberFreezeFrameRecordsValid())
					results.add(getMaxNumberFreezeFrameRecords());
				break;
			case "priority":
				if (isPriorityValid())
					results.add(getPriority());
				break;
			case "significance":
				if (isSignificanceValid())
					results.add(getSignificance());
				break;
			case "environmentCaptureToReporting":
				if (isEnvironmentCaptureToReportingValid())
					results.add(getEnvironmentCaptureToReporting());
				break;
			case "agingAllowed":
				if (isAgingAllowedValid())
					results.add(getAgingAllowed());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Only valid values are added, so positions shift: with only shortName and priority valid
		// the list has two elements, and nothing shows which attribute each came from.
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		if (isFdcThresholdStorageValueValid())
			results.add(getFdcThresholdStorageValue());
		if (isImmediateNvDataStorageValid())
			results.add(getImmediateNvDataStorage());
		if (isMaxNumberFreezeFrameRecordsValid())
			results.add(getMaxNumberFreezeFrameRecords());
		if (isPriorityValid())
			results.add(getPriority());
		if (isSignificanceValid())
			results.add(getSignificance());
		if (isEnvironmentCaptureToReportingValid())
			results.add(getEnvironmentCaptureToReporting());
		if (isAgingAllowedValid())
			results.add(getAgingAllowed());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		// Values are cast to the wrapper type; a wrong type throws ClassCastException and a null
		// Long or Boolean throws NullPointerException on unboxing, while null for an enum marks it
		// invalid. Each call writes through dbSave when persistent.
		switch(name) {
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			case "fdcThresholdStorageValue":
				setFdcThresholdStorageValue((Long)value);
				break;
			case "immediateNvDataStorage":
				setImmediateNvDataStorage((Boolean)value);
				break;
			case "maxNumberFreezeFrameRecords":
				setMaxNumberFreezeFrameRecords((Long)value);
				break;
			case "priority":
				setPriority((Long)value);
				break;
			case "significance":
				setSignificance((DiagnosticSignificanceEnum)value);
				break;
			case "environmentCaptureToReporting":
				setEnvironmentCaptureToReporting((EnvironmentCaptureToReportingEnum)value);
				break;
			case "agingAllowed":
				setAgingAllowed((Boolean)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	* Removes a value of the specified attribute
	* @param value Can be null will be ignored
	*/
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value is ignored: each attribute holds one value, so removing it marks the attribute
		// invalid.
		switch(name) {
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "fdcThresholdStorageValue":
				setFdcThresholdStorageValueInvalid();
				break;
			case "immediateNvDataStorage":
				setImmediateNvDataStorageInvalid();
				break;
			case "maxNumberFreezeFrameRecords":
				setMaxNumberFreezeFrameRecordsInvalid();
				break;
			case "priority":
				setPriorityInvalid();
				break;
			case "significance":
				setSignificanceInvalid();
				break;
			case "environmentCaptureToReporting":
				setEnvironmentCaptureToReportingInvalid();
				break;
			case "agingAllowed":
				setAgingAllowedInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// All ten attributes hold exactly one value.
		switch(name) {
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "fdcThresholdStorageValue":
				return true;
			case "immediateNvDataStorage":
				return true;
			case "maxNumberFreezeFrameRecords":
				return true;
			case "priority":
				return true;
			case "significance":
				return true;
			case "environmentCaptureToReporting":
				return true;
			case "agingAllowed":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		// Scalar types are given as primitive classes, although modelGetAttribute returns boxed
		// Long and Boolean values.
		switch(name) {
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "fdcThresholdStorageValue":
				return long.class;
			case "immediateNvDataStorage":
				return boolean.class;
			case "maxNumberFreezeFrameRecords":
				return long.class;
			case "priority":
				return long.class;
			case "significance":
				return DiagnosticSignificanceEnum.class;
			case "environmentCaptureToReporting":
				return EnvironmentCaptureToReportingEnum.class;
			case "agingAllowed":
				return boolean.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/******************************
	*  End of IModelElement Implementation
	******************************/

	// ===========================
	// APIVerifiable
	// ===========================

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this type: the common checks run first, then the DTC
		// props checks.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticTroubleCodeProps(this, status);
		} else if (verifier == null) {
			// A null verifier is reported through status when one is given; with a null status
			// nothing happens.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticTroubleCodeProps.class.getName()));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), DiagnosticTroubleCodeProps.class.getName()));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this class's simple name, so
		// subclasses get the same definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), DiagnosticTroubleCodeProps.class.getSimpleName());
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), DiagnosticTroubleCodeProps.class.getSimpleName(), attributeName);
	}
}
