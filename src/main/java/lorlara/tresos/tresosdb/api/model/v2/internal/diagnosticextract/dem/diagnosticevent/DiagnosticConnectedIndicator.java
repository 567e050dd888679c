/*
 * Persists and exposes one connected-indicator element of the diagnostic model. It holds a short
 * name, a behavior enum and two optional cycle-counter thresholds, single references to a
 * diagnostic indicator and a healing operation cycle, and a parent diagnostic event. Static
 * dbClassLoad methods turn query rows into instances through the accessor's entity cache. dbLoad
 * fills the scalar fields from one row, and dbSave inserts or updates that row and then writes the
 * link columns. Each setter persists at once through dbSave, which the m_dbLoop flag silences
 * while a load is filling fields. References load lazily, with one join query per link for all
 * instances of this type.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.DiagnosticConnectedIndicatorBehaviorEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticConnectedIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticindicator.IDiagnosticIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticoperationcycle.IDiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticindicator.DiagnosticIndicator;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticoperationcycle.DiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * Connection to an indicator, the handling of operation cycles and the risk for
 * the considered events/DTCs with fault confinement.
 */
public class DiagnosticConnectedIndicator extends AbstractIdentifiable
		implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticConnectedIndicator, IConstants,
		IModelElementNames {

	/**
	 * Validity bits for the two primitive thresholds, which cannot use null to mean unset. Bit
	 * value 1 marks healingCycleCounterThreshold as set and 2 marks
	 * indicatorFailureCycleCounterThreshold. Starting at 0, both are invalid. Setting both gives
	 * 3, and invalidating the healing threshold then leaves 2. The numeric fields keep their last
	 * value when their bit is cleared, so only the mask decides validity.
	 */
	private long m_validMask = 0;

	/**
	 * C'tor.
	 * 
	 */
	protected DiagnosticConnectedIndicator() {
		// Gives the bare instance that newInstance returns a fresh random UUID. The short name and
		// all other attributes stay unset, and nothing is written to any database.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * C'tor.
	 * 
	 * @param shortName
	 *            short name
	 */
	public DiagnosticConnectedIndicator(String shortName) {
		// An empty short name is rejected before any field is set. The UUID is random, so two
		// instances built from the same short name still differ by uuid.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public model interface, while dbGetType below reports this implementation class.
	 * The implementation class is the key used with the persistent entity cache and its per-link
	 * loaded marks.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticConnectedIndicator.class;
	}

	@Override
	public Class<?> dbGetType() {
		return DiagnosticConnectedIndicator.class;
	}

	/**
	 * C'tor for database binding. Please use
	 * {@link #dbClassLoadDiagnosticConnectedIndicator(TresosDB, long, boolean)}
	 * instead which is cache aware.
	 * 
	 * @param tresosDB
	 *            current {@link TresosDB} file
	 * @param id
	 *            entity id
	 */
	@Deprecated
	public DiagnosticConnectedIndicator(TresosDB tresosDB, long id) {
		// Binds to an existing row by ID and loads it at once through dbLoad(), which runs its own
		// select for the six scalar columns. Adding the new instance to the entity cache is left
		// to the caller, as dbClassLoadCreateClassDiagnosticConnectedIndicator does.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * C'tor for database binding. Please use
	 * {@link #dbClassLoadDiagnosticConnectedIndicator(TresosDB, long, boolean)}
	 * instead which is cache aware.
	 * 
	 * @param tresosDB
	 *            current {@link TresosDB} file
	 * @param id
	 *            entity id
	 * @param result
	 *            {@link ResultSet} with data
	 * @param attributes
	 *            list of column names to retrieve from {@link ResultSet}
	 * @throws TresosDBException
	 *             if load fails
	 */
	@Deprecated
	public DiagnosticConnectedIndicator(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the attributes from the row the caller's ResultSet is already positioned on, so no
		// extra query runs. The list gives the column order, with the offset rule described in
		// dbLoad.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the database is unchanged, so reattaching under the same database
		// skips the inherited rebinding.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of this type's table. The ID-select statement is built once under its name
	 * and fetched from the accessor afterwards. With recurse set, each loaded instance also loads
	 * its indicator, healing cycle and event links. The per-link loaders below call this method
	 * when a referring ID is not yet in the cache.
	 */
	public static LinkedHashSet<IDiagnosticConnectedIndicator> dbClassLoadDiagnosticConnectedIndicator(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticConnectedIndicator_selectIds"); //$NON-NLS-1$
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DiagnosticConnectedIndicator_selectIds", //$NON-NLS-1$
					accessor.createSelectIds("DIA2_DiagnosticConnectedIndicator", "ID", null, null)); //$NON-NLS-1$//$NON-NLS-2$
		}
		return dbClassLoadDiagnosticConnectedIndicator(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one instance by database ID. A failure binding the ID queues a select error and yields
	 * null. Otherwise the first element of the loaded set is returned, or null when no row has
	 * that ID.
	 */
	public static IDiagnosticConnectedIndicator dbClassLoadDiagnosticConnectedIndicator(TresosDB tresosDB, long id,
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"DiagnosticConnectedIndicator_selectClassById", //$NON-NLS-1$
				accessor.createSelectRowById("DIA2_DiagnosticConnectedIndicator", "ID", null, null)); //$NON-NLS-1$//$NON-NLS-2$
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticConnectedIndicator> loadedClasses = dbClassLoadDiagnosticConnectedIndicator(tresosDB,
				selectClassById, null, recurse);
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * @param tresosDB
	 * @param statement
	 *            prepared statement
	 * @param attributes
	 *            list of attributes to be retrieved from {@link ResultSet} or
	 *            null
	 * @param recurse
	 */
	public static LinkedHashSet<IDiagnosticConnectedIndicator> dbClassLoadDiagnosticConnectedIndicator(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Delegates with no referring-ID list, so the column count is never read and no pairs are
		// collected.
		return dbClassLoadDiagnosticConnectedIndicator(tresosDB, statement, attributes, recurse, (List<Pair<Long, IDiagnosticConnectedIndicator>>) null);
	}

	/**
	 * Core row loop, shared in shape with the identifiable variant below. The query and row
	 * iteration run while holding the accessor's monitor, so loaders on the same accessor do not
	 * interleave on its shared statements. When referingIds is given, the last column of each row
	 * is read as the ID of the entity that refers to the loaded one and is paired with it. The
	 * per-link loaders below use this pairing with the referenced classes' loaders.
	 */
	public static LinkedHashSet<IDiagnosticConnectedIndicator> dbClassLoadDiagnosticConnectedIndicator(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticConnectedIndicator>> referingIds) {
		LinkedHashSet<IDiagnosticConnectedIndicator> classes = new LinkedHashSet<IDiagnosticConnectedIndicator>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// A failed query or a null result returns the still-empty set instead of
					// throwing. The error is only queued on the database object.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The column count is read only when pairs are wanted, and -1 marks it unused. For
				// example, a join row with eight columns pairs result.getLong(8) with the entity
				// built from that row.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticConnectedIndicator o = dbClassLoadCreateClassDiagnosticConnectedIndicator(tresosDB,
							result, attributes);
					// A null entity comes from a row whose ID could not be read. Skipping it keeps
					// one bad row from ending the loop.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticConnectedIndicator>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			// Links are loaded after the accessor lock is released and the result set closed, one
			// instance at a time. Each link loader takes the lock again itself.
			if (recurse) {
				for (IDiagnosticConnectedIndicator o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			// An SQL failure while iterating queues a select error and returns the instances
			// collected so far, which may be only part of the rows.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * @param tresosDB
	 * @param statement
	 *            prepared statement
	 * @param attributes
	 *            list of attributes to be retrieved from {@link ResultSet} or
	 *            null
	 * @param recurse
	 */
	public static LinkedHashMap<String, IDiagnosticConnectedIndicator> dbClassLoadIdentifiableDiagnosticConnectedIndicator(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticConnectedIndicator(tresosDB, statement, attributes, recurse, (List<Pair<Long, IDiagnosticConnectedIndicator>>) null);
	}

	/**
	 * Same loop as the set variant, but keyed by short name. When two rows share a short name,
	 * only the later instance remains in the map, at the position of the first, because
	 * LinkedHashMap keeps insertion order on replacement. The earlier instance still stays in the
	 * entity cache.
	 */
	public static LinkedHashMap<String, IDiagnosticConnectedIndicator> dbClassLoadIdentifiableDiagnosticConnectedIndicator(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticConnectedIndicator>> referingIds) {
		LinkedHashMap<String, IDiagnosticConnectedIndicator> classes = new LinkedHashMap<String, IDiagnosticConnectedIndicator>();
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
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticConnectedIndicator o = dbClassLoadCreateClassDiagnosticConnectedIndicator(tresosDB,
							result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticConnectedIndicator>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IDiagnosticConnectedIndicator o : classes.values()) {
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
	 * Maps one row to an instance, reusing the cached instance for that ID if there is one, so the
	 * accessor cache holds one object per row. A cached instance is returned as is, without
	 * rereading the row's attributes. A new instance reads the current row when an attribute list
	 * is given, otherwise it runs its own query. It is then added to the cache.
	 */
	private static IDiagnosticConnectedIndicator dbClassLoadCreateClassDiagnosticConnectedIndicator(TresosDB tresosDB,
			ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 holds the row ID, and attribute columns start at column 2, which matches
			// the plus-2 offset in dbLoad.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IDiagnosticConnectedIndicator o = (IDiagnosticConnectedIndicator) accessor.getPersistentEntityCache()
					.getEntity(DiagnosticConnectedIndicator.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new DiagnosticConnectedIndicator(tresosDB, id);
				} else {
					o = new DiagnosticConnectedIndicator(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// With no row at hand, dbLoad runs its own select by m_dbId.
		return dbLoad(null, null);
	}

	/**
	 * @param result
	 * @param attributes
	 *            list of attributes to be retrieved from {@link ResultSet} or
	 *            null
	 * @throws TresosDBException
	 */
	public boolean dbLoad(java.sql.ResultSet result, java.util.List<String> attributes) throws TresosDBException {
		// Both the row ID and the database must be set. A transient instance (ID below zero) or
		// one without a database throws here instead of queueing an error.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// Without both a row and a column list, the method selects its own row by m_dbId. The
			// statement and the attribute list use the same six names in the same order, so the
			// offsets below line up. If no row has the ID, the method returns false and leaves all
			// fields untouched.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticConnectedIndicator_selectClassSingleAttributes"); //$NON-NLS-1$
				String[] attrs = new String[] { //
						"category", //$NON-NLS-1$
								"uuid", //$NON-NLS-1$
								"shortName", //$NON-NLS-1$
								"behavior", //$NON-NLS-1$
								"healingCycleCounterThreshold", //$NON-NLS-1$
								"indicatorFailureCycleCounterThreshold", //$NON-NLS-1$
						};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DiagnosticConnectedIndicator_selectClassSingleAttributes", //$NON-NLS-1$
								accessor.createSelectRowById("DIA2_DiagnosticConnectedIndicator", "ID", null, attrs)); //$NON-NLS-1$//$NON-NLS-2$
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if ((result == null) || !result.next()) {
						return false;
					}
				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// While m_dbLoop is true, the setters below hit dbSave, which returns at once, and
				// setShortName skips the parent rename. The finally block clears the flag even
				// when a read fails.
				m_dbLoop = true;
				// Each attribute sits at its list index plus 2, after the ID column. For example,
				// category at index 0 is column 2, behavior at index 3 is column 5, and
				// indicatorFailureCycleCounterThreshold at index 5 is column 7. A column whose
				// reported type is NULL marks the attribute invalid instead of setting it.
				int idx = attributes.indexOf("category") + 2; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 2; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 2; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("behavior") + 2; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					// valueOf needs the exact constant name. Any other stored text throws
					// IllegalArgumentException, which the SQLException handler below does not
					// catch; the finally block still clears m_dbLoop.
					setBehavior(DiagnosticConnectedIndicatorBehaviorEnum
							.valueOf(result.getString(idx)));
				} else {
					setBehaviorInvalid();
				}
				idx = attributes.indexOf("healingCycleCounterThreshold") + 2; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setHealingCycleCounterThreshold(result.getLong(idx));
				} else {
					setHealingCycleCounterThresholdInvalid();
				}
				idx = attributes.indexOf("indicatorFailureCycleCounterThreshold") + 2; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setIndicatorFailureCycleCounterThreshold(result.getLong(idx));
				} else {
					setIndicatorFailureCycleCounterThresholdInvalid();
				}
				// Only a result set this method opened is closed. A caller's result set stays open
				// so that caller's loop can move on to the next row.
				if (ownQuery) {
					result.close();
				}
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// m_customAttributes is reset after each successful load, on both the own-query path
			// and the caller's-row path.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads all three links. Each call does nothing once the bulk load for that link has been
		// marked in the cache.
		dbLoadIndicator(false);
		dbLoadHealingCycle(false);
		dbLoadDiagnosticEvent(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// A transient or detached instance is not saved here. This lets every setter call dbSave
		// unconditionally, even before the entity has ever been stored.
		if ((m_tresosDB == null) || (m_dbId < 0)) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves into the given database with both bits set. When the instance is already stored
		// there, the three-argument form returns without writing.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Setter saves triggered while dbLoad fills fields are ignored.
		if (m_dbLoop) {
			return;
		}
		// An instance stored in one database cannot be saved into another. Deleting it first
		// resets m_dbId to -1, after which it can be saved elsewhere.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
		}
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
		}
		// Passing a database for an already stored instance writes nothing unless only
		// associations are requested. Plain updates of a stored row go through dbSave() with a
		// null database.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}
		// A null argument means the bound database. Otherwise the instance is bound to the given
		// database before the parent check runs.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// The owning event, if any, must already be in the same database, so an event is saved
		// before its connected indicators.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed here only when none is open; inside a caller's
		// transaction, the caller commits. Any return or exception before the commit makes the
		// finally block roll back the transaction this call began, which discards a partial
		// insert.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Associations-only mode rewrites the three link columns of an already stored row and
			// touches no scalar column.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
				}
				dbSaveIndicator(DB_SAVE_ASSOCIATIONS);
				dbSaveHealingCycle(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticEvent(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// For a new row, the six scalar columns are bound as parameters 1 to 6 in the
					// order of the column array, with SQL NULL for each invalid attribute. The
					// generated ID, read back with queryId, becomes m_dbId.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticConnectedIndicator_insertSingleAttributes"); //$NON-NLS-1$
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
									"DiagnosticConnectedIndicator_insertSingleAttributes", //$NON-NLS-1$
									accessor.createInsertRow("DIA2_DiagnosticConnectedIndicator", null, //$NON-NLS-1$
											new String[] { //
													"category", //$NON-NLS-1$
															"uuid", //$NON-NLS-1$
															"shortName", //$NON-NLS-1$
															"behavior", //$NON-NLS-1$
															"healingCycleCounterThreshold", //$NON-NLS-1$
															"indicatorFailureCycleCounterThreshold", //$NON-NLS-1$
													}));
						}
				if (isCategoryValid()) {
					insertSingleAttributes.setString(1, getCategory());
				} else {
					insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
				}
				if (isUuidValid()) {
					insertSingleAttributes.setString(2, getUuid());
				} else {
					insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
				}
				if (isShortNameValid()) {
					insertSingleAttributes.setString(3, getShortName());
				} else {
					insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
				}
				if (isBehaviorValid()) {
					insertSingleAttributes.setString(4, getBehavior().toString());
				} else {
					insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
				}
				if (isHealingCycleCounterThresholdValid()) {
					insertSingleAttributes.setLong(5, getHealingCycleCounterThreshold());
				} else {
					insertSingleAttributes.setNull(5, java.sql.Types.INTEGER);
				}
				if (isIndicatorFailureCycleCounterThresholdValid()) {
					insertSingleAttributes.setLong(6, getIndicatorFailureCycleCounterThreshold());
				} else {
					insertSingleAttributes.setNull(6, java.sql.Types.INTEGER);
				}
					// Any row count other than 1 queues an update error and returns while m_dbId
					// is still negative, so the instance stays transient.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add " + getClass().getSimpleName() + " to database")); //$NON-NLS-1$//$NON-NLS-2$
						return;
					}
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes and cache registration need the new ID, so they come after
				// queryId. The link columns are written last, because the dbSet helpers write only
				// once the instance is persistent.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveIndicator(DB_SAVE_ASSOCIATIONS);
					dbSaveHealingCycle(DB_SAVE_ASSOCIATIONS);
					dbSaveDiagnosticEvent(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// For an existing row, the same six parameters are bound as for the insert, with
				// m_dbId bound last as parameter 7. An update that does not hit exactly one row
				// queues an error and returns before the commit.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticConnectedIndicator_updateSingleAttributes"); //$NON-NLS-1$
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(
								"DiagnosticConnectedIndicator_updateSingleAttributes", //$NON-NLS-1$
								accessor.createUpdateRow("DIA2_DiagnosticConnectedIndicator", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
										new String[] { //
												"category", //$NON-NLS-1$
														"uuid", //$NON-NLS-1$
														"shortName", //$NON-NLS-1$
														"behavior", //$NON-NLS-1$
														"healingCycleCounterThreshold", //$NON-NLS-1$
														"indicatorFailureCycleCounterThreshold", //$NON-NLS-1$
												}));
					}
				if (isCategoryValid()) {
					updateSingleAttributes.setString(1, getCategory());
				} else {
					updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
				}
				if (isUuidValid()) {
					updateSingleAttributes.setString(2, getUuid());
				} else {
					updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
				}
				if (isShortNameValid()) {
					updateSingleAttributes.setString(3, getShortName());
				} else {
					updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
				}
				if (isBehaviorValid()) {
					updateSingleAttributes.setString(4, getBehavior().toString());
				} else {
					updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
				}
				if (isHealingCycleCounterThresholdValid()) {
					updateSingleAttributes.setLong(5, getHealingCycleCounterThreshold());
				} else {
					updateSingleAttributes.setNull(5, java.sql.Types.INTEGER);
				}
				if (isIndicatorFailureCycleCounterThresholdValid()) {
					updateSingleAttributes.setLong(6, getIndicatorFailureCycleCounterThreshold());
				} else {
					updateSingleAttributes.setNull(6, java.sql.Types.INTEGER);
				}
					updateSingleAttributes.setLong(7, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticConnectedIndicator")); //$NON-NLS-1$ //$NON-NLS-2$
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// A transient instance has nothing to delete.
		if (!dbIsPersistent()) {
			return;
		}
		// The links are cleared first, so their columns are set to NULL while the row still
		// exists. Clearing the event runs nonRecursiveSetDiagnosticEvent(null), which calls
		// dbUnsetDiagnosticEvent, which calls dbDelete again. That inner call finds no event left,
		// deletes the row and resets the ID, so this outer call stops at the next check.
		unsetAllIndicator();
		unsetAllHealingCycle();
		unsetAllDiagnosticEvent();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// An instance without an event reaches here directly. Its custom attributes are deleted
		// before the row, then the row is removed by ID inside a transaction this call opens
		// unless one is already open.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("DiagnosticConnectedIndicator_removeSingleAttributes"); //$NON-NLS-1$
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"DiagnosticConnectedIndicator_removeSingleAttributes", //$NON-NLS-1$
							accessor.deleteRowById("DIA2_DiagnosticConnectedIndicator", "ID")); //$NON-NLS-1$//$NON-NLS-2$
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The row count of the delete is not inspected. A failure only queues an error,
				// and the cache entry and binding are still dropped below.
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
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
		// Afterwards the instance is out of the cache, has no database and has ID -1, so
		// dbIsPersistent reports false. A later dbSave with a database argument inserts it as a
		// new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Single indicator link. It is read and written through the lazy loader and setIndicator,
	 * which keep it in step with the link column.
	 */
	private IDiagnosticIndicator m_indicator = null;

	private IDiagnosticOperationCycle m_healingCycle = null;

	/**
	 * Owning event link. dbSetDiagnosticEvent writes nothing, so unlike the other two links this
	 * one has no is-set flag.
	 */
	private IDiagnosticEvent m_diagnosticEvent = null;

	/** Behavior for calculation of indicator to condition with fault storage. */
	protected DiagnosticConnectedIndicatorBehaviorEnum m_behavior;

	/**
	 * Stores the value and then calls dbSave, which writes all six columns at once for a stored
	 * instance. A null argument is kept and reads back as invalid.
	 */
	@Override
	synchronized public void setBehavior(DiagnosticConnectedIndicatorBehaviorEnum behavior)
			throws TresosDBException {
		m_behavior = behavior;
		dbSave();
	}

	@Override
	synchronized public DiagnosticConnectedIndicatorBehaviorEnum getBehavior() {
		return m_behavior;
	}

	@Override
	synchronized public DiagnosticConnectedIndicatorBehaviorEnum getValidBehavior()
			throws TresosDBException {
		if (!isBehaviorValid()) {
			throw newInvalidQueryException("Behavior"); //$NON-NLS-1$
		}
		return getBehavior();
	}

	@Override
	synchronized public boolean isBehaviorValid() {
		return m_behavior != null;
	}

	@Override
	synchronized public boolean isBehaviorOptional() {
		return true;
	}

	@Override
	synchronized public void setBehaviorInvalid() throws TresosDBException {
		m_behavior = null;
		dbSave();
	}

	protected long m_healingCycleCounterThreshold;

	@Override
	synchronized public void setHealingCycleCounterThreshold(long healingCycleCounterThreshold)
			throws TresosDBException {
		// The value and bit 1 of m_validMask are set together, so a threshold of 0 still counts as
		// set.
		m_healingCycleCounterThreshold = healingCycleCounterThreshold;
		m_validMask |= 1;
		dbSave();
	}

	@Override
	synchronized public long getHealingCycleCounterThreshold() {
		return m_healingCycleCounterThreshold;
	}

	@Override
	synchronized public long getValidHealingCycleCounterThreshold() throws TresosDBException {
		if (!isHealingCycleCounterThresholdValid()) {
			throw newInvalidQueryException("HealingCycleCounterThreshold"); //$NON-NLS-1$
		}
		return getHealingCycleCounterThreshold();
	}

	@Override
	synchronized public boolean isHealingCycleCounterThresholdValid() {
		return ((m_validMask & 0x1) == 0x1);
	}

	@Override
	synchronized public boolean isHealingCycleCounterThresholdOptional() {
		return true;
	}

	@Override
	synchronized public void setHealingCycleCounterThresholdInvalid() throws TresosDBException {
		// Clears only bit 1. The number stays in memory, but dbSave writes SQL NULL for it.
		m_validMask &= ~1;
		dbSave();
	}

	protected long m_indicatorFailureCycleCounterThreshold;

	@Override
	synchronized public void setIndicatorFailureCycleCounterThreshold(long indicatorFailureCycleCounterThreshold)
			throws TresosDBException {
		// Bit value 2 tracks this threshold in the same way that bit 1 tracks the healing
		// threshold.
		m_indicatorFailureCycleCounterThreshold = indicatorFailureCycleCounterThreshold;
		m_validMask |= 2;
		dbSave();
	}

	@Override
	synchronized public long getIndicatorFailureCycleCounterThreshold() {
		return m_indicatorFailureCycleCounterThreshold;
	}

	@Override
	synchronized public long getValidIndicatorFailureCycleCounterThreshold() throws TresosDBException {
		if (!isIndicatorFailureCycleCounterThresholdValid()) {
			throw newInvalidQueryException("IndicatorFailureCycleCounterThreshold"); //$NON-NLS-1$
		}
		return getIndicatorFailureCycleCounterThreshold();
	}

	@Override
	synchronized public boolean isIndicatorFailureCycleCounterThresholdValid() {
		return ((m_validMask & 0x2) == 0x2);
	}

	@Override
	synchronized public boolean isIndicatorFailureCycleCounterThresholdOptional() {
		return true;
	}

	@Override
	synchronized public void setIndicatorFailureCycleCounterThresholdInvalid() throws TresosDBException {
		// Clears bit 2 only, so the healing threshold's validity is unaffected.
		m_validMask &= ~2;
		dbSave();
	}

	/**
	 * Sets the {@link IDiagnosticIndicator} reference.
	 * 
	 */
	protected void setIndicator_(IDiagnosticIndicator indicator) {
		setIndicator(indicator);
	}

	/**
	 * Retrieves the {@link IDiagnosticIndicator} directly.
	 * 
	 */
	protected DiagnosticIndicator getIndicator_() {
		// Runs the same lazy load and deleted-target check as getIndicator. The cast fails with
		// ClassCastException if the link holds another IDiagnosticIndicator implementation.
		dbLoadIndicator(false);
		checkIndicator();
		return (DiagnosticIndicator) m_indicator;
	}

	/**
	 * Loads the link first, so the comparison sees the stored reference, and setting the same
	 * object again does nothing. Otherwise the old link column is cleared before the new ID is
	 * written. This order matters because dbSetIndicator writes only while m_dbIsSetIndicator is
	 * false, and dbUnsetIndicator is what resets that flag.
	 */
	public void setIndicator(IDiagnosticIndicator indicator) throws TresosDBException {
		dbLoadIndicator(false);
		if (m_indicator == indicator) {
			return;
		}
		checkSetIndicator(indicator);
		if (m_indicator != null) {
			dbUnsetIndicator(m_indicator);
		}
		m_indicator = indicator;
		if (m_indicator != null) {
			dbSetIndicator(m_indicator);
		}
	}

	private void checkSetIndicator(IDiagnosticIndicator indicator) throws TresosDBException {
		if (indicator == null) {
			return;
		}
		// A link across databases is refused only when both sides are bound. A transient target
		// passes here, but dbSetIndicator then throws if this instance is persistent.
		if ((dbGetTresosDB() != null) && (indicator.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != indicator.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
	}

	protected void unsetAllIndicator() throws TresosDBException {
		setIndicator(null);
	}

	public IDiagnosticIndicator getIndicator() throws TresosDBException {
		dbLoadIndicator(false);
		checkIndicator();
		return m_indicator;
	}

	public IDiagnosticIndicator getValidIndicator() throws TresosDBException {
		if (!isIndicatorValid()) {
			throw newInvalidQueryException("Indicator"); //$NON-NLS-1$
		}
		return getIndicator();
	}

	public boolean isIndicatorValid() throws TresosDBException {
		dbLoadIndicator(false);
		checkIndicator();
		return m_indicator != null;
	}

	public boolean isIndicatorOptional() {
		return true;
	}

	private void checkIndicator() throws TresosDBException {
		// If this instance is stored and its indicator has since left the database, the next read
		// drops the reference, which also clears the link column.
		if ((dbIsPersistent()) && (m_indicator != null) && (!m_indicator.dbIsPersistent())) {
			setIndicator(null);
		}
	}

	private void dbSetIndicator(IDiagnosticIndicator indicator) throws TresosDBException {
		dbSetIndicator(indicator, DB_SAVE_BOTH);
	}

	/**
	 * True while the link column holds the current indicator's ID, whether set by a write or by
	 * the bulk loader. While it is true, dbSetIndicator skips the update.
	 */
	private boolean m_dbIsSetIndicator = false;

	/**
	 * Writes the indicator's ID into this row's link column only when this instance is stored. A
	 * transient instance keeps the reference in memory, and dbSaveIndicator writes it after the
	 * insert. The target must itself be stored, or a state error is thrown. An SQL failure is
	 * queued and leaves the flag false, so a later save tries again.
	 */
	private void dbSetIndicator(IDiagnosticIndicator indicator, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!indicator.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"DiagnosticConnectedIndicator", "indicator", getNearestIdentifiableAsPath(), "IDiagnosticIndicator")); //$NON-NLS-1$//$NON-NLS-2$
				}
				if (!m_dbIsSetIndicator) {
					long otherId = indicator.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticConnectedIndicator_dbSetIndicator"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticConnectedIndicator_dbSetIndicator", //$NON-NLS-1$
									accessor.createUpdateRow("DIA2_DiagnosticConnectedIndicator", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
											new String[] { "DiagnosticConnectedIndicator_Indicator_ID" })); //$NON-NLS-1$
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetIndicator = true;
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
	 * Writes SQL NULL into the link column with the same named statement as dbSetIndicator, and
	 * only when a value had been written. The flag is cleared in every case, even for a transient
	 * instance or a failed update.
	 */
	private void dbUnsetIndicator(IDiagnosticIndicator indicator) {
		if (dbIsPersistent() && m_dbIsSetIndicator) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticConnectedIndicator_dbSetIndicator"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticConnectedIndicator_dbSetIndicator", //$NON-NLS-1$
								accessor.createUpdateRow("DIA2_DiagnosticConnectedIndicator", "ID", null, //$NON-NLS-1$//$NON-NLS-2$
										new String[] { "DiagnosticConnectedIndicator_Indicator_ID" })); //$NON-NLS-1$
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetIndicator = false;
	}

	/**
	 * Loads the indicator links of all instances of this type in one join query, unless slot 0 of
	 * the cache's loaded marks is already set; recurse forces a reload. Each row carries the
	 * indicator's attributes and, in its last column, the ID of the connected indicator that
	 * refers to it.
	 */
	protected void dbLoadIndicator(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (recurse || !cache.isLoaded(dbGetType(), 0)) {
				List<String> dbLoadAttributesIndicator = Arrays.asList(
						"category", //$NON-NLS-1$
								"uuid", //$NON-NLS-1$
								"shortName", //$NON-NLS-1$
								"healingCycleCounterThreshold", //$NON-NLS-1$
								"type" //$NON-NLS-1$
				);
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticConnectedIndicator_dbLoadIndicator"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticConnectedIndicator_dbLoadIndicator", //$NON-NLS-1$
								accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", //$NON-NLS-1$//$NON-NLS-2$
										"DiagnosticCommonElement_Type", //$NON-NLS-1$
										"DIA2_DiagnosticConnectedIndicator", "ID", //$NON-NLS-1$//$NON-NLS-2$
										"DiagnosticConnectedIndicator_Indicator_ID", //$NON-NLS-1$
										dbLoadAttributesIndicator
												.toArray(new String[dbLoadAttributesIndicator.size()])));
					}
					List<Pair<Long, IDiagnosticIndicator>> referencedIds = new ArrayList<Pair<Long, IDiagnosticIndicator>>();
					DiagnosticIndicator.dbClassLoadDiagnosticIndicator(m_tresosDB, query, dbLoadAttributesIndicator,
							recurse, referencedIds);
					// This instance's link is cleared before the pairs are applied, so it ends
					// null when no row refers to it. Other cached instances that no row refers to
					// keep whatever they held.
					m_indicator = null;
					boolean isDbClassLoadDiagnosticConnectedIndicator = false;
					for (Pair<Long, IDiagnosticIndicator> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticConnectedIndicator other = (IDiagnosticConnectedIndicator) cache.getEntity(dbGetType(),
								id);
						// An unknown referring ID triggers one load of every instance of this
						// type, at most once per call, and an ID still missing afterwards is
						// skipped. For example, with pairs for IDs 4 and 9 and only 4 cached, the
						// whole table is loaded once and then both links are filled.
						if ((other == null) && !isDbClassLoadDiagnosticConnectedIndicator) {
							dbClassLoadDiagnosticConnectedIndicator(m_tresosDB, false);
							isDbClassLoadDiagnosticConnectedIndicator = true;
							other = (IDiagnosticConnectedIndicator) cache.getEntity(dbGetType(), id);
						}
						// Fields are set directly on each referring instance, bypassing
						// setIndicator. The is-set flag records that the column already holds this
						// value.
						if (other instanceof DiagnosticConnectedIndicator) {
							((DiagnosticConnectedIndicator) other).m_indicator = referencedId.getLast();
							((DiagnosticConnectedIndicator) other).m_dbIsSetIndicator = true;
						}
					}
					// The slot is marked loaded only after all pairs are applied. A failed select
					// leaves it unmarked, so the next access tries again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the indicator link during an associations save. With the flag already true this does
	 * nothing, so in effect it writes links that were set while the instance was transient.
	 */
	protected void dbSaveIndicator(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_indicator != null) {
			dbSetIndicator(m_indicator, ref);
		}
	}

	/**
	 * Sets the {@link IDiagnosticOperationCycle} reference.
	 * 
	 */
	protected void setHealingCycle_(IDiagnosticOperationCycle healingCycle) {
		setHealingCycle(healingCycle);
	}

	/**
	 * Retrieves the {@link IDiagnosticOperationCycle} directly.
	 * 
	 */
	protected DiagnosticOperationCycle getHealingCycle_() {
		dbLoadHealingCycle(false);
		checkHealingCycle();
		// Loads the link and drops a deleted cycle before the cast. A different
		// IDiagnosticOperationCycle implementation makes the cast throw ClassCastException.
		return (DiagnosticOperationCycle) m_healingCycle;
	}

	/**
	 * Follows the same protocol as setIndicator for the healing-cycle link, with its own flag,
	 * named statement and link column.
	 */
	public void setHealingCycle(IDiagnosticOperationCycle healingCycle) throws TresosDBException {
		dbLoadHealingCycle(false);
		if (m_healingCycle == healingCycle) {
			return;
		}
		checkSetHealingCycle(healingCycle);
		if (m_healingCycle != null) {
			dbUnsetHealingCycle(m_healingCycle);
		}
		m_healingCycle = healingCycle;
		if (m_healingCycle != null) {
			dbSetHealingCycle(m_healingCycle);
		}
	}

	/**
	 * Uses the same cross-database rule as for the indicator. A null cycle is always accepted and
	 * clears the link.
	 */
	private void checkSetHealingCycle(IDiagnosticOperationCycle healingCycle) throws TresosDBException {
		if (healingCycle == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && (healingCycle.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != healingCycle.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
	}

	protected void unsetAllHealingCycle() throws TresosDBException {
		setHealingCycle(null);
	}

	public IDiagnosticOperationCycle getHealingCycle() throws TresosDBException {
		dbLoadHealingCycle(false);
		checkHealingCycle();
		return m_healingCycle;
	}

	public IDiagnosticOperationCycle getValidHealingCycle() throws TresosDBException {
		if (!isHealingCycleValid()) {
			throw newInvalidQueryException("HealingCycle"); //$NON-NLS-1$
		}
		return getHealingCycle();
	}

	public boolean isHealingCycleValid() throws TresosDBException {
		dbLoadHealingCycle(false);
		checkHealingCycle();
		return m_healingCycle != null;
	}

	public boolean isHealingCycleOptional() {
		return true;
	}

	private void checkHealingCycle() throws TresosDBException {
		// Drops a healing cycle that has left the database, on reads of a stored instance only.
		if ((dbIsPersistent()) && (m_healingCycle != null) && (!m_healingCycle.dbIsPersistent())) {
			setHealingCycle(null);
		}
	}

	private void dbSetHealingCycle(IDiagnosticOperationCycle healingCycle) throws TresosDBException {
		dbSetHealingCycle(healingCycle, DB_SAVE_BOTH);
	}

	/**
	 * Mirrors m_dbIsSetIndicator for the healing-cycle link column.
	 */
	private boolean m_dbIsSetHealingCycle = false;

	/**
	 * Writes the cycle's ID only for a stored instance and a stored cycle. It runs at most once
	 * until dbUnsetHealingCycle clears the flag.
	 */
	private void dbSetHealingCycle(IDiagnosticOperationCycle healingCycle, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!healingCycle.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticConnectedIndicator", "healingCycle", //$NON-NLS-1$ //$NON-NLS-2$
									getNearestIdentifiableAsPath(), "IDiagnosticOperationCycle")); //$NON-NLS-1$
				}
				if (!m_dbIsSetHealingCycle) {
					long otherId = healingCycle.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticConnectedIndicator_dbSetHealingCycle"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticConnectedIndicator_dbSetHealingCycle", //$NON-NLS-1$
									accessor.createUpdateRow("DIA2_DiagnosticConnectedIndicator", "ID", null, //$NON-NLS-1$//$NON-NLS-2$
											new String[] { "DiagnosticConnectedIndicator_HealingCycle_ID" })); //$NON-NLS-1$
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetHealingCycle = true;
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
	 * Nulls the healing-cycle column when a value had been written, and always resets the flag.
	 */
	private void dbUnsetHealingCycle(IDiagnosticOperationCycle healingCycle) {
		if (dbIsPersistent() && m_dbIsSetHealingCycle) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticConnectedIndicator_dbSetHealingCycle"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticConnectedIndicator_dbSetHealingCycle", //$NON-NLS-1$
								accessor.createUpdateRow("DIA2_DiagnosticConnectedIndicator", "ID", null, //$NON-NLS-1$//$NON-NLS-2$
										new String[] { "DiagnosticConnectedIndicator_HealingCycle_ID" })); //$NON-NLS-1$
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetHealingCycle = false;
	}

	/**
	 * Uses slot 1 of the loaded marks. Otherwise it works like dbLoadIndicator, reading
	 * operation-cycle attributes in the join and filling m_healingCycle and its flag on each
	 * referring instance.
	 */
	protected void dbLoadHealingCycle(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (recurse || !cache.isLoaded(dbGetType(), 1)) {
				List<String> dbLoadAttributesHealingCycle = Arrays.asList(
						"category", //$NON-NLS-1$
								"uuid", //$NON-NLS-1$
								"shortName", //$NON-NLS-1$
								"automaticEnd", //$NON-NLS-1$
								"cycleAutostart", //$NON-NLS-1$
								"cycleStatusStorage", //$NON-NLS-1$
								"type" //$NON-NLS-1$
				);
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticConnectedIndicator_dbLoadHealingCycle"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticConnectedIndicator_dbLoadHealingCycle", //$NON-NLS-1$
								accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", //$NON-NLS-1$//$NON-NLS-2$
										"DiagnosticCommonElement_Type", //$NON-NLS-1$
										"DIA2_DiagnosticConnectedIndicator", "ID", //$NON-NLS-1$//$NON-NLS-2$
										"DiagnosticConnectedIndicator_HealingCycle_ID", //$NON-NLS-1$
										dbLoadAttributesHealingCycle
												.toArray(new String[dbLoadAttributesHealingCycle.size()])));
					}
					List<Pair<Long, IDiagnosticOperationCycle>> referencedIds = new ArrayList<Pair<Long, IDiagnosticOperationCycle>>();
					DiagnosticOperationCycle.dbClassLoadDiagnosticOperationCycle(m_tresosDB, query,
							dbLoadAttributesHealingCycle, recurse, referencedIds);
					m_healingCycle = null;
					boolean isDbClassLoadDiagnosticConnectedIndicator = false;
					for (Pair<Long, IDiagnosticOperationCycle> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticConnectedIndicator other = (IDiagnosticConnectedIndicator) cache.getEntity(dbGetType(),
								id);
						if ((other == null) && !isDbClassLoadDiagnosticConnectedIndicator) {
							dbClassLoadDiagnosticConnectedIndicator(m_tresosDB, false);
							isDbClassLoadDiagnosticConnectedIndicator = true;
							other = (IDiagnosticConnectedIndicator) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof DiagnosticConnectedIndicator) {
							((DiagnosticConnectedIndicator) other).m_healingCycle = referencedId.getLast();
							((DiagnosticConnectedIndicator) other).m_dbIsSetHealingCycle = true;
						}
					}
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveHealingCycle(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_healingCycle != null) {
			dbSetHealingCycle(m_healingCycle, ref);
		}
	}

	/**
	 * Sets the {@link IDiagnosticEvent} reference.
	 * 
	 */
	protected void setDiagnosticEvent_(IDiagnosticEvent diagnosticEvent) {
		setDiagnosticEvent(diagnosticEvent);
	}

	/**
	 * Retrieves the {@link IDiagnosticEvent} directly.
	 * 
	 */
	protected DiagnosticEvent getDiagnosticEvent_() {
		// No deleted-target check runs for the event link, unlike the other two links.
		dbLoadDiagnosticEvent(false);
		return (DiagnosticEvent) m_diagnosticEvent;
	}

	/**
	 * Checks the target against the current parent and databases, then delegates.
	 * nonRecursiveSetDiagnosticEvent does the two-sided update.
	 */
	public void setDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws TresosDBException {
		dbLoadDiagnosticEvent(false);
		if (m_diagnosticEvent == diagnosticEvent) {
			return;
		}
		checkSetDiagnosticEvent(diagnosticEvent);
		nonRecursiveSetDiagnosticEvent(diagnosticEvent);
	}

	/**
	 * Keeps both sides in step. This instance leaves the old event's list through its
	 * non-recursive remove and joins the new event's list through its non-recursive add. Clearing
	 * the event deletes this instance from the database and detaches it. Setting an event binds
	 * this instance to that event's database.
	 */
	public void nonRecursiveSetDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws TresosDBException {
		dbLoadDiagnosticEvent(false);
		if (m_diagnosticEvent == diagnosticEvent) {
			return;
		}
		IDiagnosticEvent old = m_diagnosticEvent;
		// Only the DiagnosticEvent implementation is told about the removal; another
		// IDiagnosticEvent keeps its own lists unchanged.
		if (old instanceof DiagnosticEvent) {
			((DiagnosticEvent) old).nonRecursiveRemoveConnectedIndicator(this);
		}
		if (diagnosticEvent == null) {
			// The field is cleared before dbUnsetDiagnosticEvent, so the dbDelete that call
			// triggers sees no event and does not come back here.
			m_diagnosticEvent = null;
			dbUnsetDiagnosticEvent(old);
			dbSetTresosDB(null);
		}
		m_diagnosticEvent = diagnosticEvent;
		if (m_diagnosticEvent != null) {
			if (m_diagnosticEvent instanceof DiagnosticEvent) {
				((DiagnosticEvent) m_diagnosticEvent).nonRecursiveAddConnectedIndicator(this);
			}
			// The event's database may be null when the event is transient. dbSetTresosDB returns
			// early when the database is unchanged.
			dbSetTresosDB(m_diagnosticEvent.dbGetTresosDB());
			dbSetDiagnosticEvent(m_diagnosticEvent);
		}
	}

	private void checkSetDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws TresosDBException {
		if (diagnosticEvent == null) {
			return;
		}
		// A stored instance with no event cannot be attached to one. A transient instance, or one
		// already under an event, can be.
		if ((dbGetTresosDB() != null) && (!modelHasParent())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
		}
		if ((dbGetTresosDB() != null) && (diagnosticEvent.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != diagnosticEvent.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
	}

	protected void unsetAllDiagnosticEvent() throws TresosDBException {
		setDiagnosticEvent(null);
	}

	public IDiagnosticEvent getDiagnosticEvent() throws TresosDBException {
		dbLoadDiagnosticEvent(false);
		return m_diagnosticEvent;
	}

	public IDiagnosticEvent getValidDiagnosticEvent() throws TresosDBException {
		if (!isDiagnosticEventValid()) {
			throw newInvalidQueryException("DiagnosticEvent"); //$NON-NLS-1$
		}
		return getDiagnosticEvent();
	}

	public boolean isDiagnosticEventValid() throws TresosDBException {
		return getDiagnosticEvent() != null;
	}

	public boolean isDiagnosticEventOptional() {
		return true;
	}

	private void dbSetDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws TresosDBException {
		dbSetDiagnosticEvent(diagnosticEvent, DB_SAVE_BOTH);
	}

	private void dbSetDiagnosticEvent(IDiagnosticEvent diagnosticEvent, int ref) throws TresosDBException {
		// Parent is the owner
	}

	private void dbUnsetDiagnosticEvent(IDiagnosticEvent diagnosticEvent) {
		// cascaded deletion of one-to-many association (assumes no multiple
		// associations between both elements are modeled)
		dbDelete();
	}

	/**
	 * Uses slot 2 of the loaded marks. The join reads event attributes, and the referring ID comes
	 * from the last column as in the other loaders, but only the field is set, since the event
	 * link has no flag. Once the pairs are applied, the short-name cache is cleared.
	 */
	protected void dbLoadDiagnosticEvent(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (recurse || !cache.isLoaded(dbGetType(), 2)) {
				List<String> dbLoadAttributesDiagnosticEvent = Arrays.asList(
						"category", //$NON-NLS-1$
								"uuid", //$NON-NLS-1$
								"shortName", //$NON-NLS-1$
								"agingAllowed", //$NON-NLS-1$
								"clearEventBehavior", //$NON-NLS-1$
								"eventClearAllowed", //$NON-NLS-1$
								"eventFailureCycleCounterThreshold", //$NON-NLS-1$
								"eventKind", //$NON-NLS-1$
								"prestorageFreezeFrame", //$NON-NLS-1$
								"recoverableInSameOperationCycle", //$NON-NLS-1$
								"prestoredFreezeframeStoredInNvm", //$NON-NLS-1$
								"associatedEventIdentification", //$NON-NLS-1$
								"clearEventAllowedBehavior", //$NON-NLS-1$
								"confirmationThreshold" //$NON-NLS-1$
				);
				PreparedStatement query = accessor
						.getPreparedStatement("DiagnosticConnectedIndicator_dbLoadDiagnosticEvent"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticConnectedIndicator_dbLoadDiagnosticEvent", //$NON-NLS-1$
								accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", //$NON-NLS-1$//$NON-NLS-2$
										"DiagnosticCommonElement_Type", //$NON-NLS-1$
										"DIA2_DiagnosticConnectedIndicator", "ID", //$NON-NLS-1$//$NON-NLS-2$
										"DiagnosticEvent_ConnectedIndicator_ID", //$NON-NLS-1$
										dbLoadAttributesDiagnosticEvent
												.toArray(new String[dbLoadAttributesDiagnosticEvent.size()])));
					}
					List<Pair<Long, IDiagnosticEvent>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEvent>>();
					DiagnosticEvent.dbClassLoadDiagnosticEvent(m_tresosDB, query, dbLoadAttributesDiagnosticEvent,
							recurse, referencedIds);
					m_diagnosticEvent = null;
					boolean isDbClassLoadDiagnosticConnectedIndicator = false;
					for (Pair<Long, IDiagnosticEvent> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticConnectedIndicator other = (IDiagnosticConnectedIndicator) cache.getEntity(dbGetType(),
								id);
						if ((other == null) && !isDbClassLoadDiagnosticConnectedIndicator) {
							dbClassLoadDiagnosticConnectedIndicator(m_tresosDB, false);
							isDbClassLoadDiagnosticConnectedIndicator = true;
							other = (IDiagnosticConnectedIndicator) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof DiagnosticConnectedIndicator) {
							((DiagnosticConnectedIndicator) other).m_diagnosticEvent = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 2);
					// clear local data
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveDiagnosticEvent(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_diagnosticEvent != null) {
			// Forwards to the event link writer, which writes nothing, so an associations save
			// leaves the event side unchanged.
			dbSetDiagnosticEvent(m_diagnosticEvent, ref);
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Static list of allowed parent types. modelGetParent below only ever returns the event.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IDiagnosticEvent.class);
	}

	public IClassEntity modelGetParent() {
		// The parent is read through getDiagnosticEvent, so asking for it may trigger the lazy
		// event load.
		IClassEntity parent = (IClassEntity) getDiagnosticEvent();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	public IClassEntity newInstance() {
		// Gives a blank, transient instance with a fresh UUID and no short name.
		return new DiagnosticConnectedIndicator();
	}

	public java.lang.String modelGetName(IClassEntity entity) {
		return null;
	}


	/**
	 * This entity has no children. The child queries return fresh empty lists, and each name-based
	 * child method throws INVALID_TYPE for any name.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	public java.util.List<java.lang.String> modelGetChildNames() {
		return Collections.emptyList();
	}

	public java.util.List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	public java.util.List<IClassEntity> modelGetChilds(java.lang.String name) {
		return new LinkedList<IClassEntity>();
	} 

	public void modelAddChild(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		// The switch has only a default branch, so every name throws. A null name throws
		// NullPointerException from the string switch.
		switch (name) {
		// no childs for this ENTITY
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	} 
	
	public void modelRemoveChild(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		switch (name) {
		// no childs for this ENTITY
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	} 
	
	public boolean modelIsSingleValueChild(java.lang.String name) {
		switch (name) {
		// no childs for this ENTITY
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	} 
	
	public boolean modelIsChildAtpSplitable(java.lang.String name) {
		switch (name) {
		// no childs for this ENTITY
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	} 
	
	public boolean modelIsChildOrdered(java.lang.String name) {
		switch (name) {
		// no childs for this ENTITY
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	} 
	
	public Class<?> modelGetChildType(java.lang.String name) {
		switch (name) {
		// no childs for this ENTITY
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	} 
	
	private static List<String> s_modelReferenceNames = null;
	
	/**
	 * Built on first call and then shared. It lists only the two references, since the owning
	 * event is reached through modelGetParent.
	 */
	public java.util.List<java.lang.String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
					"indicator", //$NON-NLS-1$
					"healingCycle" //$NON-NLS-1$
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	} 

	public java.util.List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Each getter runs the lazy load and the deleted-target check, so reading references can
		// clear a stale one. The indicator, when set, comes before the healing cycle.
		if (getIndicator() != null) {
			results.add((IClassEntity) getIndicator());
		} 
		if (getHealingCycle() != null) {
			results.add((IClassEntity) getHealingCycle());
		}
		return results;
	} 

	public java.util.List<IClassEntity> modelGetReferences(java.lang.String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// An unknown name throws instead of returning an empty list.
		switch (name) {
		case "indicator": //$NON-NLS-1$
			if (getIndicator() != null) {
				results.add((IClassEntity) getIndicator());
			}
			break;
		case "healingCycle": //$NON-NLS-1$
			if (getHealingCycle() != null) {
				results.add((IClassEntity) getHealingCycle());
			}
			break;
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
		return results;
	} 

	public boolean modelIsReferenceAtpSplitable(java.lang.String name) {
		switch (name) {
		case "indicator": //$NON-NLS-1$
			return false;
		case "healingCycle": //$NON-NLS-1$
			return false;
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	} 

	public boolean modelIsReferenceAutosarOrig(java.lang.String name) {
		switch (name) {
		case "indicator": //$NON-NLS-1$
			return true;
		case "healingCycle": //$NON-NLS-1$
			return true;
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	} 

	public boolean modelIsReferenceOrdered(java.lang.String name) {
		switch (name) {
		case "indicator": //$NON-NLS-1$
			return false;
		case "healingCycle": //$NON-NLS-1$
			return false;
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	} 

	/**
	 * Checks the type before setting, and a wrong type throws INVALID_TYPE. A null ref also fails
	 * the instanceof test and throws, so clearing goes through modelRemoveReference.
	 */
	public void modelAddReference(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		switch (name) {
		case "indicator": //$NON-NLS-1$
			if (!(ref instanceof IDiagnosticIndicator)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticIndicator.class.getSimpleName());	
			}
			setIndicator((IDiagnosticIndicator) ref);
			break;
		case "healingCycle": //$NON-NLS-1$
			if (!(ref instanceof IDiagnosticOperationCycle)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticOperationCycle.class.getSimpleName());	
			}
			setHealingCycle((IDiagnosticOperationCycle) ref);
			break;
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	} 
	
	/**
	 * The ref is only checked for type, not compared with the current link, so any object of the
	 * right type clears it.
	 */
	public void modelRemoveReference(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		switch (name) {
		case "indicator": //$NON-NLS-1$
			if (!(ref instanceof IDiagnosticIndicator)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticIndicator.class.getSimpleName());	
			}
			setIndicator(null);
			break;
		case "healingCycle": //$NON-NLS-1$
			if (!(ref instanceof IDiagnosticOperationCycle)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticOperationCycle.class.getSimpleName());	
			}
			setHealingCycle(null);
			break;
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	} 
	
	public boolean modelIsSingleValueReference(java.lang.String name) {
		switch (name) {
		case "indicator": //$NON-NLS-1$
			return true;
		case "healingCycle": //$NON-NLS-1$
			return true;
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	} 
	
	public Class<?> modelGetReferenceType(java.lang.String name) {
		switch (name) {
		case "indicator": //$NON-NLS-1$
			return IDiagnosticIndicator.class;
		case "healingCycle": //$NON-NLS-1$
			return IDiagnosticOperationCycle.class;
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	} 
	
	private static List<String> s_modelAttributeNames = null;
	
	/**
	 * The names are in the same order as the columns in dbLoad and dbSave.
	 */
	public java.util.List<java.lang.String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
					"category", //$NON-NLS-1$
					"uuid", //$NON-NLS-1$
					"shortName", //$NON-NLS-1$
					"behavior", //$NON-NLS-1$
					"healingCycleCounterThreshold", //$NON-NLS-1$
					"indicatorFailureCycleCounterThreshold" //$NON-NLS-1$
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	} 

	/**
	 * Returns an empty list for an unset attribute and a one-element list otherwise. Thresholds
	 * come back boxed as Long.
	 */
	public java.util.List<Object> modelGetAttribute(java.lang.String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "category": //$NON-NLS-1$
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "uuid": //$NON-NLS-1$
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		case "shortName": //$NON-NLS-1$
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		case "behavior": //$NON-NLS-1$
			if (isBehaviorValid()) {
				results.add(getBehavior());
			}
			break;
		case "healingCycleCounterThreshold": //$NON-NLS-1$
			if (isHealingCycleCounterThresholdValid()) {
				results.add(getHealingCycleCounterThreshold());
			}
			break;
		case "indicatorFailureCycleCounterThreshold": //$NON-NLS-1$
			if (isIndicatorFailureCycleCounterThresholdValid()) {
				results.add(getIndicatorFailureCycleCounterThreshold());
			}
			break;
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
		return results;
	} 
	
	/**
	 * Returns the values of all valid attributes in the fixed name order, without names, so an
	 * unset attribute shifts the later ones left. For example, with no category, the first element
	 * is the uuid.
	 */
	public java.util.List<Object> modelGetAttributes() {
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
		if (isBehaviorValid()) {
			results.add(getBehavior());
		}
		if (isHealingCycleCounterThresholdValid()) {
			results.add(getHealingCycleCounterThreshold());
		}
		if (isIndicatorFailureCycleCounterThresholdValid()) {
			results.add(getIndicatorFailureCycleCounterThreshold());
		}
		return results;
	}

	/**
	 * Casts the value to the attribute's type, so a wrong type throws ClassCastException, and a
	 * null threshold fails when the Long is unboxed. Each setter saves at once.
	 */
	public void modelAddAttribute(java.lang.String name, java.lang.Object value) {
		switch (name) {
		case "category": //$NON-NLS-1$
			setCategory((java.lang.String) value);
			break;
		case "uuid": //$NON-NLS-1$
			setUuid((java.lang.String) value);
			break;
		case "shortName": //$NON-NLS-1$
			setShortName((java.lang.String) value);
			break;
		case "behavior": //$NON-NLS-1$
			setBehavior((DiagnosticConnectedIndicatorBehaviorEnum) value);
			break;
		case "healingCycleCounterThreshold": //$NON-NLS-1$
			setHealingCycleCounterThreshold((java.lang.Long) value);
			break;
		case "indicatorFailureCycleCounterThreshold": //$NON-NLS-1$
			setIndicatorFailureCycleCounterThreshold((java.lang.Long) value);
			break;
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	public void modelRemoveAttribute(java.lang.String name, java.lang.Object value) {
		// The value is ignored, and the named attribute is invalidated and saved.
		switch (name) {
		case "category": //$NON-NLS-1$
			setCategoryInvalid();
			break;
		case "uuid": //$NON-NLS-1$
			setUuidInvalid();
			break;
		case "shortName": //$NON-NLS-1$
			setShortNameInvalid();
			break;
		case "behavior": //$NON-NLS-1$
			setBehaviorInvalid();
			break;
		case "healingCycleCounterThreshold": //$NON-NLS-1$
			setHealingCycleCounterThresholdInvalid();
			break;
		case "indicatorFailureCycleCounterThreshold": //$NON-NLS-1$
			setIndicatorFailureCycleCounterThresholdInvalid();
			break;
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	public boolean modelIsSingleValueAttribute(java.lang.String name) {
		switch (name) {
		case "category": //$NON-NLS-1$
			return true;
		case "uuid": //$NON-NLS-1$
			return true;
		case "shortName": //$NON-NLS-1$
			return true;
		case "behavior": //$NON-NLS-1$
			return true;
		case "healingCycleCounterThreshold": //$NON-NLS-1$
			return true;
		case "indicatorFailureCycleCounterThreshold": //$NON-NLS-1$
			return true;
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	public Class<?> modelGetAttributeType(java.lang.String name) {
		// Thresholds are reported as primitive long, while modelGetAttribute returns them boxed.
		switch (name) {
		case "category": //$NON-NLS-1$
			return java.lang.String.class;
		case "uuid": //$NON-NLS-1$
			return java.lang.String.class;
		case "shortName": //$NON-NLS-1$
			return java.lang.String.class;
		case "behavior": //$NON-NLS-1$
			return DiagnosticConnectedIndicatorBehaviorEnum.class;
		case "healingCycleCounterThreshold": //$NON-NLS-1$
			return long.class;
		case "indicatorFailureCycleCounterThreshold": //$NON-NLS-1$
			return long.class;
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// With a verifier based on AbstractVerifier, the inherited checks run first, then the
		// checks for this class. A null verifier or a verifier of another kind only adds a status
		// entry, and only when a status object is passed.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticConnectedIndicator(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticConnectedIndicator")); //$NON-NLS-1$
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticConnectedIndicator")); //$NON-NLS-1$
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looks up custom attribute definitions in the registry by the factory's model type and
		// this entity's name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"DiagnosticConnectedIndicator"); //$NON-NLS-1$
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"DiagnosticConnectedIndicator", attributeName); //$NON-NLS-1$
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// Giving the same name, including null for both, does nothing. equals is only called when
		// the current name is non-null.
		if ((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName))) {
			return;
		}
		// Outside a load, a present event must be the DiagnosticEvent implementation, otherwise
		// INVALID_TYPE is thrown. During dbLoad, or without an event, only the local name changes.
		if (!m_dbLoop) {
			IEntity parent = (IEntity) getDiagnosticEvent();
			if (parent != null) {
				if (!(parent instanceof DiagnosticEvent)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + DiagnosticEvent.class.getSimpleName());	
				}
				// The event's rename and the local update happen under the event's monitor, event
				// first, so they are not interleaved with other code synchronized on the same
				// event.
				synchronized (parent) {
					((DiagnosticEvent) parent).renameConnectedIndicator(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}
}
