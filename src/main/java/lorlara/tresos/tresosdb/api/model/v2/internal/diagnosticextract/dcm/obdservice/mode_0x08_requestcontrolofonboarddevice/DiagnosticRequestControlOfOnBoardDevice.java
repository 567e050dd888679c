/*
 * Stores one entity of this class as a row of the shared DIA2_DiagnosticCommonElement table,
 * marked by a type value in the DiagnosticCommonElement_Type column, and exposes it to generic
 * tooling through name-based model methods. The static dbClassLoad methods run a query, turn each
 * matching row into an entity through a reflective constructor and the accessor's entity cache,
 * and can then load every referenced entity. dbLoad reads category, uuid and shortName from a row;
 * dbSave inserts or updates that row and writes the reference columns; dbDelete clears the
 * references and then removes the row. The requestControlOfOnBoardDeviceClass and testId
 * references are held in fields and written as ID columns of the same row. They are loaded lazily
 * for all cached instances at once, guarded by per-type loaded markers in the shared cache.
 * Database work runs while holding the lock of the TresosDB's DatabaseAccessor.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.IDiagnosticRequestControlOfOnBoardDevice;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.IDiagnosticRequestControlOfOnBoardDeviceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.IDiagnosticTestRoutineIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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

public class DiagnosticRequestControlOfOnBoardDevice extends AbstractDiagnosticServiceInstance implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticRequestControlOfOnBoardDevice, IConstants, IModelElementNames {
	/**
	 * Used by newInstance() for generic creation: the object gets a fresh random UUID, but no
	 * short name and no database.
	 */
	protected DiagnosticRequestControlOfOnBoardDevice() {
		setUuid(UUID.randomUUID().toString());
	}
	/**
	 * The short name must be non-empty, or Assert rejects it. A new random UUID is assigned, and
	 * no database is attached until dbSave(TresosDB) is called.
	 */
	public DiagnosticRequestControlOfOnBoardDevice(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticRequestControlOfOnBoardDevice.class;
	}
	/**
	 * Computed once when the class initializes. dbSave binds it as the first statement parameter,
	 * and dbLoad refuses any row whose second column holds a different value.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticRequestControlOfOnBoardDevice.class);
	/** @deprecated use dbClassLoadDiagnosticRequestControlOfOnBoardDevice(..) instead */
	@Deprecated
	public DiagnosticRequestControlOfOnBoardDevice(TresosDB tresosDB, long id) {
		// The reflective loader uses this constructor when it has no attribute list; dbLoad() then
		// runs its own query by id, so the fields must be set before that call.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	/** @deprecated use dbClassLoadDiagnosticRequestControlOfOnBoardDevice(..) instead */
	@Deprecated
	public DiagnosticRequestControlOfOnBoardDevice(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Used when the caller's result set is already positioned on this entity's row, so the
		// columns are read from it directly and no second query runs.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Passing the database already bound skips the superclass rebinding.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	/**
	 * The select statement is built once and then reused through the accessor under its name. Rows
	 * of other subtypes are not skipped here; the per-row create step drops any row whose type
	 * value does not map to this interface.
	 */
	public static LinkedHashSet<IDiagnosticRequestControlOfOnBoardDevice> dbClassLoadDiagnosticRequestControlOfOnBoardDevice(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticRequestControlOfOnBoardDevice_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DiagnosticRequestControlOfOnBoardDevice_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}
		return dbClassLoadDiagnosticRequestControlOfOnBoardDevice(tresosDB, selectIds, null, recurse);
	}
	public static IDiagnosticRequestControlOfOnBoardDevice dbClassLoadDiagnosticRequestControlOfOnBoardDevice(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created on every call instead of being fetched by name first, and the
		// id is bound as its only parameter.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticRequestControlOfOnBoardDevice_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticRequestControlOfOnBoardDevice> loadedClasses = dbClassLoadDiagnosticRequestControlOfOnBoardDevice(tresosDB, selectClassById, null, recurse);
		// The result is the first entity in load order, or null. For example, if row 7 exists but
		// its type value names an unrelated class, the create step returns null, the set stays
		// empty and the method returns null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	public static LinkedHashSet<IDiagnosticRequestControlOfOnBoardDevice> dbClassLoadDiagnosticRequestControlOfOnBoardDevice(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticRequestControlOfOnBoardDevice(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * This is the core loader. While holding the accessor lock it walks the rows, creates or
	 * reuses a cached entity for each one, and then closes the result set. Only after that, and
	 * outside the lock, does it load referenced entities when recurse is true. Query and SQL
	 * errors are queued, not thrown, and whatever was collected so far is returned, possibly an
	 * empty set.
	 */
	public static LinkedHashSet<IDiagnosticRequestControlOfOnBoardDevice> dbClassLoadDiagnosticRequestControlOfOnBoardDevice(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticRequestControlOfOnBoardDevice>> referingIds) {
		LinkedHashSet<IDiagnosticRequestControlOfOnBoardDevice> classes = new LinkedHashSet<IDiagnosticRequestControlOfOnBoardDevice>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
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
				// The column count is read only when referring ids are wanted; the value -1 is
				// never used as a column index.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IDiagnosticRequestControlOfOnBoardDevice o = dbClassLoadCreateClassDiagnosticRequestControlOfOnBoardDevice(tresosDB, result, attributes);
					// A null entity means the row's type value names no class, or a class outside
					// this interface, or an SQL error occurred while reading it; such rows are
					// skipped.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						// The last column of a join query carries the id of the entity that refers
						// to the loaded one. The dbLoadRequestControlOfOnBoardDeviceClass and
						// dbLoadTestId methods rely on this pairing.
						referingIds.add(new Pair<Long, IDiagnosticRequestControlOfOnBoardDevice>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// By this point the result set is already closed, so each dbLoadReferenced call runs
			// its own queries without an open cursor from this loop.
			if (recurse) {
				for (IDiagnosticRequestControlOfOnBoardDevice o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	/* Retrieves the class instances keyed by their short name instead of the id. */
	public static LinkedHashMap<String, IDiagnosticRequestControlOfOnBoardDevice> dbClassLoadIdentifiableDiagnosticRequestControlOfOnBoardDevice(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Same as the set-based loader, but the result is keyed by short name and carries no
		// referring-id pairs.
		return dbClassLoadIdentifiableDiagnosticRequestControlOfOnBoardDevice(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * This follows the same flow as the set-based loader. The difference is that entities go into
	 * a LinkedHashMap keyed by getShortName(), so two rows with equal short names keep only one
	 * entry, while the referring-id list still receives both pairs.
	 */
	public static LinkedHashMap<String, IDiagnosticRequestControlOfOnBoardDevice> dbClassLoadIdentifiableDiagnosticRequestControlOfOnBoardDevice(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticRequestControlOfOnBoardDevice>> referingIds) {
		LinkedHashMap<String, IDiagnosticRequestControlOfOnBoardDevice> classes = new LinkedHashMap<String, IDiagnosticRequestControlOfOnBoardDevice>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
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
				while(result.next()) {
					IDiagnosticRequestControlOfOnBoardDevice o = dbClassLoadCreateClassDiagnosticRequestControlOfOnBoardDevice(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// For example, if rows 3 and 9 both have the short name "A", the map ends with
					// one entry, "A" mapped to the entity of row 9. It stays in the position first
					// taken by row 3, because put on an existing key keeps the insertion order.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticRequestControlOfOnBoardDevice>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IDiagnosticRequestControlOfOnBoardDevice o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	/********** Implementation of the persistence support ************/
	/**
	 * Returns the cached entity for the current row of the result set, or creates and caches a new one.
	 */
	private static IDiagnosticRequestControlOfOnBoardDevice dbClassLoadCreateClassDiagnosticRequestControlOfOnBoardDevice(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		// Column 1 holds the id and column 2 the type value, whatever attributes follow. An entity
		// already in the cache is returned as is, so a row is built into an object at most once
		// per cache.
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator); 
			// isAssignableFrom lets subclasses whose interface extends this one load through here
			// as well.
			if (type == null || !(IDiagnosticRequestControlOfOnBoardDevice.class.isAssignableFrom(type))) {
				return null;
			}
			// The cache is keyed by the common base class and the id, so an entity already cached
			// under any type of this table is found here.
			IDiagnosticRequestControlOfOnBoardDevice o = (IDiagnosticRequestControlOfOnBoardDevice)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (o == null) {
				try {
				// A null attribute list selects the two-argument constructor, which queries again
				// by id. Otherwise the four-argument constructor reads the current row, so the row
				// order must not advance before that call.
				if (attributes == null) {
					Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class});
					o = (IDiagnosticRequestControlOfOnBoardDevice)c.newInstance(new Object[]{tresosDB, id});
				}
				else {
					Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class, ResultSet.class, List.class});
					o = (IDiagnosticRequestControlOfOnBoardDevice)c.newInstance(new Object[]{tresosDB, id, result, attributes});
				}
				// The new object is added to the cache only after its constructor has loaded it
				// completely.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Any exception here is wrapped in an unchecked IllegalStateException, which
					// escapes the SQLException handlers of the calling loaders. This includes a
					// TresosDBException thrown by dbLoad inside a constructor.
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
	 * Passing null for both arguments makes dbLoad run its own select by id.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	/**
	 * Both the id and the TresosDB must be set, or a TresosDBException is thrown. It returns
	 * false, with an error queued for SQL or type problems, when the row is missing, has a
	 * different type value or cannot be read.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// If either argument is missing, a private query is run, and only that result set is
			// closed at the end. A result set passed in by a caller stays open, because the caller
			// is still iterating it.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestControlOfOnBoardDevice_selectClassSingleAttributes");
				String[] attrs = new String[] {
					"category",
					"uuid",
					"shortName",
				};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DiagnosticRequestControlOfOnBoardDevice_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					}
					// The attribute list is replaced by the one the statement was built with, so
					// the column offsets computed below match its select order.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves onto the single matching row. If there is no row, the method
					// returns false and queues no error.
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
				// A row that exists but carries another subtype's type value is rejected with
				// INVALID_TYPE, naming this class and the id.
				if (!DiagnosticRequestControlOfOnBoardDevice.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While m_dbLoop is true, dbSave returns at once, so no save reached from the
				// setters below writes the values back. The finally block clears the flag even on
				// failure.
				m_dbLoop = true;
				// Each column index is the attribute's position in the list plus 3, because
				// columns 1 and 2 are the id and the type value. With the list [category, uuid,
				// shortName], category is read from column 3, uuid from 4 and shortName from 5.
				// Each of the three names must be present in the list.
				int idx = attributes.indexOf("category")+3;
				// The check uses the column's reported SQL type, not the value; a column reported
				// as Types.NULL marks the attribute invalid instead of setting it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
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
			// Any custom attribute values held from before are dropped after a successful load.
			m_customAttributes = null;
		}
		return true;
	}
	/**
	 * All four references are loaded in turn, each with recurse false. A reference whose loaded
	 * marker is already set in the cache returns without querying.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadARPackage(false);
		dbLoadAccessPermission(false);
		dbLoadRequestControlOfOnBoardDeviceClass(false);
		dbLoadTestId(false);
	}
	/**
	 * Only an entity that is already bound and has an id is saved here, as a full save into its
	 * own database; a new entity needs dbSave(TresosDB).
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	/**
	 * The refs flags choose between inserting or updating the attribute row and rewriting only the
	 * reference columns. The whole write runs in a transaction opened here when none is open yet.
	 * Errors during the write are queued rather than thrown, while misuse such as a foreign
	 * database, empty refs or a parent outside the database throws TresosDBException.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// The call returns at once while dbLoad is filling fields from a row.
		if (m_dbLoop) {
			return;
		}
		// An entity that already has an id in one TresosDB cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH; a value of 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving an already persistent entity into an explicitly passed database does nothing
		// unless only references are asked for (refs == DB_SAVE_ASSOCIATIONS). Attribute updates go through dbSave()
		// or dbSave(null, refs).
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// With a null argument the bound database is used; otherwise the entity is bound to the
		// given one.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity)modelGetParent();
		// A null parent passes this check. A parent bound to another database, or to none, stops
		// the save.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only an outer call that opened the transaction commits it. If any path leaves early, the
		// finally block rolls back a transaction that this call opened and that is still open. For
		// example, an insert that reports 0 rows queues an error, returns, and is rolled back
		// here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// refs == DB_SAVE_ASSOCIATIONS rewrites only the reference columns, so the row must already exist.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// The association-only path needs an existing row, because it updates reference
				// columns by this entity's id.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
				dbSaveRequestControlOfOnBoardDeviceClass(DB_SAVE_ASSOCIATIONS);
				dbSaveTestId(DB_SAVE_ASSOCIATIONS);
			} else {
				// A new row is inserted with the type value as parameter 1 and category, uuid and
				// shortName as parameters 2 to 4. Invalid attributes are bound as SQL NULL
				// VARCHAR.
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestControlOfOnBoardDevice_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestControlOfOnBoardDevice_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] {
								"category",
								"uuid",
								"shortName",
							}));
						}
						insertSingleAttributes.setString(1, DiagnosticRequestControlOfOnBoardDevice.DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							insertSingleAttributes.setString(2, getCategory());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(3, getUuid());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(4, getShortName());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						// Exactly one inserted row is expected; any other count is queued as
						// FAILED_UPDATE, and the transaction opened here is rolled back.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The id must be known before the custom attributes are saved and the
						// entity is cached, because both steps below follow from it.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// The reference columns are written only when refs includes the association
					// bit; otherwise the new row keeps them empty.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
						dbSaveRequestControlOfOnBoardDeviceClass(DB_SAVE_ASSOCIATIONS);
						dbSaveTestId(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// An existing row has only its attributes updated here, with the id bound as
					// parameter 5. Reference columns change through the setters or the
					// association-only path.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestControlOfOnBoardDevice_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestControlOfOnBoardDevice_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] {
								"category",
								"uuid",
								"shortName",
							}));
						}
						updateSingleAttributes.setString(1, DiagnosticRequestControlOfOnBoardDevice.DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							updateSingleAttributes.setString(2, getCategory());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(3, getUuid());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(4, getShortName());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						updateSingleAttributes.setLong(5, m_dbId);
						// An update count other than 1, for example 0 when the row is gone, is
						// queued as FAILED_UPDATE naming the row id.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// The transaction is committed only when this call opened it; otherwise the outer
			// owner decides.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Reached on every exit, but rollback happens only for a transaction this call began
			// that is still open, which means the commit above was not reached.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	/**
	 * Does nothing for an entity that is not persistent. Otherwise it clears all references
	 * through their setters, so their columns are nulled. The ARPackage parent is cleared last,
	 * and the method checks again whether the entity is still persistent.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		unsetAllAccessPermission();
		unsetAllRequestControlOfOnBoardDeviceClass();
		unsetAllTestId();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestControlOfOnBoardDevice_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					// The delete statement is built once and then reused under its name; it
					// removes the row matching this entity's id.
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestControlOfOnBoardDevice_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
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
		// These steps run after the transaction block in every case. The entity leaves the cache,
		// loses its database, and gets id -1, which dbLoad rejects and dbSave treats as not yet
		// inserted.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	/**
	 * Null means the reference is unset. dbLoadRequestControlOfOnBoardDeviceClass fills this field
	 * for every cached instance from one join query, and also writes it directly on other
	 * instances.
	 */
	private IDiagnosticRequestControlOfOnBoardDeviceClass m_requestControlOfOnBoardDeviceClass = null;
	protected void setRequestControlOfOnBoardDeviceClass_(IDiagnosticRequestControlOfOnBoardDeviceClass requestControlOfOnBoardDeviceClass) {
		setRequestControlOfOnBoardDeviceClass(requestControlOfOnBoardDeviceClass);
	}
	/**
	 * Returns the same value as the public getter, cast to the concrete class; a different
	 * implementation of the interface would fail the cast with ClassCastException.
	 */
	protected DiagnosticRequestControlOfOnBoardDeviceClass getRequestControlOfOnBoardDeviceClass_() {
		dbLoadRequestControlOfOnBoardDeviceClass(false);
		checkRequestControlOfOnBoardDeviceClass();
		return (DiagnosticRequestControlOfOnBoardDeviceClass)m_requestControlOfOnBoardDeviceClass;
	}
	/**
	 * The reference is loaded first, so the comparison sees the stored value. The old column is
	 * cleared before the new one is written. For example, going from A to B first writes NULL and
	 * clears the flag, and then writes B's id and sets the flag again. Setting the same object
	 * does nothing, and setting null only clears the column.
	 */
	@Override
	public void setRequestControlOfOnBoardDeviceClass(IDiagnosticRequestControlOfOnBoardDeviceClass requestControlOfOnBoardDeviceClass) throws TresosDBException {
		dbLoadRequestControlOfOnBoardDeviceClass(false);
		if (m_requestControlOfOnBoardDeviceClass == requestControlOfOnBoardDeviceClass) {
			return;
		}
		checkSetRequestControlOfOnBoardDeviceClass(requestControlOfOnBoardDeviceClass);
		if (m_requestControlOfOnBoardDeviceClass != null) {
			dbUnsetRequestControlOfOnBoardDeviceClass(m_requestControlOfOnBoardDeviceClass);
		}
		m_requestControlOfOnBoardDeviceClass = requestControlOfOnBoardDeviceClass;
		if (m_requestControlOfOnBoardDeviceClass != null) {
			dbSetRequestControlOfOnBoardDeviceClass(m_requestControlOfOnBoardDeviceClass);
		}
	}
	/**
	 * Null is always accepted, and so is a target or entity not yet bound. It throws only when
	 * both are bound to different databases.
	 */
	private void checkSetRequestControlOfOnBoardDeviceClass(IDiagnosticRequestControlOfOnBoardDeviceClass requestControlOfOnBoardDeviceClass) throws TresosDBException {
		if (requestControlOfOnBoardDeviceClass == null) {
			return;
		}
		if (dbGetTresosDB() != null && requestControlOfOnBoardDeviceClass.dbGetTresosDB() != null && dbGetTresosDB() != requestControlOfOnBoardDeviceClass.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	/**
	 * dbDelete uses this so that the reference column is nulled before the row is removed.
	 */
	protected void unsetAllRequestControlOfOnBoardDeviceClass() throws TresosDBException {
		setRequestControlOfOnBoardDeviceClass(null);
	}
	/**
	 * After the lazy load, a reference whose target is no longer persistent is dropped through
	 * checkRequestControlOfOnBoardDeviceClass before it is returned.
	 */
	@Override
	public IDiagnosticRequestControlOfOnBoardDeviceClass getRequestControlOfOnBoardDeviceClass() throws TresosDBException {
		dbLoadRequestControlOfOnBoardDeviceClass(false);
		checkRequestControlOfOnBoardDeviceClass();
		return m_requestControlOfOnBoardDeviceClass;
	}
	/**
	 * Throws the exception built by newInvalidQueryException, rather than returning null, when no
	 * reference is set.
	 */
	@Override
	public IDiagnosticRequestControlOfOnBoardDeviceClass getValidRequestControlOfOnBoardDeviceClass() throws TresosDBException {
		if (!isRequestControlOfOnBoardDeviceClassValid()) {
			throw newInvalidQueryException("RequestControlOfOnBoardDeviceClass");
		}
		return getRequestControlOfOnBoardDeviceClass();
	}
	@Override
	public boolean isRequestControlOfOnBoardDeviceClassValid() throws TresosDBException {
		dbLoadRequestControlOfOnBoardDeviceClass(false);
		checkRequestControlOfOnBoardDeviceClass();
		return m_requestControlOfOnBoardDeviceClass != null;
	}
	@Override
	public boolean isRequestControlOfOnBoardDeviceClassOptional() {
		return true;
	}
	/**
	 * When this entity is persistent but the target is not, for example because the target was
	 * deleted, the setter clears the field and the column, so readers never see a dangling
	 * reference.
	 */
	private void checkRequestControlOfOnBoardDeviceClass() throws TresosDBException {
		if (dbIsPersistent() && m_requestControlOfOnBoardDeviceClass != null && !m_requestControlOfOnBoardDeviceClass.dbIsPersistent()) {
			setRequestControlOfOnBoardDeviceClass(null);
		}
	}
	/**
	 * Saves both parts by default and is used by the setter.
	 */
	private void dbSetRequestControlOfOnBoardDeviceClass(IDiagnosticRequestControlOfOnBoardDeviceClass requestControlOfOnBoardDeviceClass) throws TresosDBException {
		dbSetRequestControlOfOnBoardDeviceClass(requestControlOfOnBoardDeviceClass, DB_SAVE_BOTH);
	}
	/**
	 * True while the database column is known to hold the current reference, either written here
	 * or set by the bulk loader. It keeps dbSet from writing twice and lets dbUnset skip a NULL
	 * write that is not needed.
	 */
	private boolean m_dbIsSetRequestControlOfOnBoardDeviceClass = false;
	/**
	 * For an entity that is not persistent this does nothing, and the reference lives only in the
	 * field until dbSave writes it. The target must already be persistent, or CODE_STATE is
	 * thrown. SQL errors are queued and leave the flag false.
	 */
	private void dbSetRequestControlOfOnBoardDeviceClass(IDiagnosticRequestControlOfOnBoardDeviceClass requestControlOfOnBoardDeviceClass, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if (!requestControlOfOnBoardDeviceClass.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticRequestControlOfOnBoardDevice", "requestControlOfOnBoardDeviceClass", getNearestIdentifiableAsPath(), "IDiagnosticRequestControlOfOnBoardDeviceClass"));
				}
				if (!m_dbIsSetRequestControlOfOnBoardDeviceClass) {
					long otherId = requestControlOfOnBoardDeviceClass.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestControlOfOnBoardDevice_dbSetRequestControlOfOnBoardDeviceClass");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticRequestControlOfOnBoardDevice_dbSetRequestControlOfOnBoardDeviceClass", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticRequestControlOfOnBoardDevice_RequestControlOfOnBoardDeviceClass_ID" }));
						}
						// Parameter 1 is the value of the reference column, the target's id, and
						// parameter 2 is this entity's row id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetRequestControlOfOnBoardDeviceClass = true;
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
	 * Reuses the statement of dbSetRequestControlOfOnBoardDeviceClass and binds SQL NULL as the
	 * new value. The flag is cleared even when no database write happened, so a later dbSet writes
	 * again.
	 */
	private void dbUnsetRequestControlOfOnBoardDeviceClass(IDiagnosticRequestControlOfOnBoardDeviceClass requestControlOfOnBoardDeviceClass) {
		if (dbIsPersistent() && m_dbIsSetRequestControlOfOnBoardDeviceClass) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestControlOfOnBoardDevice_dbSetRequestControlOfOnBoardDeviceClass");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticRequestControlOfOnBoardDevice_dbSetRequestControlOfOnBoardDeviceClass", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticRequestControlOfOnBoardDevice_RequestControlOfOnBoardDeviceClass_ID" }));
					}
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
		m_dbIsSetRequestControlOfOnBoardDeviceClass = false;
	}
	/**
	 * One join query loads every referenced class entity together with the id of the entity that
	 * refers to it, and then assigns the field on each referring cached instance. The cache marker
	 * stops further queries for all instances of this type until a recursive load.
	 */
	protected void dbLoadRequestControlOfOnBoardDeviceClass(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			// The marker is keyed by dbGetType() and 105 and is shared across instances, so after
			// the first load no instance of this type queries this reference again unless recurse
			// is true.
			if (!recurse && cache.isLoaded(dbGetType(), 105)) {
				return;
			}
			List<String> dbLoadAttributesRequestControlOfOnBoardDeviceClass = Arrays.asList(new String[] {
				"accessPermissionValidity",
				"category",
				"uuid",
				"shortName",
			});
			PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestControlOfOnBoardDevice_dbLoadRequestControlOfOnBoardDeviceClass");
			try {
				if (query == null) {
					// The join selects rows of the same table whose id appears in the referring
					// rows' RequestControlOfOnBoardDeviceClass_ID column, with four attributes,
					// and the referrer's id comes as the last column.
					query = accessor.createPreparedStatement("DiagnosticRequestControlOfOnBoardDevice_dbLoadRequestControlOfOnBoardDeviceClass", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticRequestControlOfOnBoardDevice_RequestControlOfOnBoardDeviceClass_ID", dbLoadAttributesRequestControlOfOnBoardDeviceClass.toArray(new String[dbLoadAttributesRequestControlOfOnBoardDeviceClass.size()])));
				}
				List<Pair<Long, IDiagnosticRequestControlOfOnBoardDeviceClass>> referencedIds = new ArrayList<Pair<Long, IDiagnosticRequestControlOfOnBoardDeviceClass>>();
				DiagnosticRequestControlOfOnBoardDeviceClass.dbClassLoadDiagnosticRequestControlOfOnBoardDeviceClass(m_tresosDB, query, dbLoadAttributesRequestControlOfOnBoardDeviceClass, recurse, referencedIds);
				// The field is cleared first, so if no pair names this entity, its reference ends
				// up null.
				m_requestControlOfOnBoardDeviceClass = null;
				boolean isDbClassLoadDiagnosticRequestControlOfOnBoardDevice = false;
				for (Pair<Long, IDiagnosticRequestControlOfOnBoardDeviceClass> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IDiagnosticRequestControlOfOnBoardDevice other = (IDiagnosticRequestControlOfOnBoardDevice)cache.getEntity(dbGetType(), id);
					// On the first cache miss, every entity of this type is loaded once, so
					// referrers not yet in memory exist; the flag keeps later misses in the same
					// pass from reloading.
					if (other == null && !isDbClassLoadDiagnosticRequestControlOfOnBoardDevice) { // Loaded references should be referenced from the child now,
						// so we just have to load the rest of the model into the cache.
						dbClassLoadDiagnosticRequestControlOfOnBoardDevice(m_tresosDB, false);
						isDbClassLoadDiagnosticRequestControlOfOnBoardDevice = true;
						other = (IDiagnosticRequestControlOfOnBoardDevice)cache.getEntity(dbGetType(), id);
					}
					// A referrer still missing after the full load gives null, which fails
					// instanceof, so its pair is skipped.
					if (other instanceof DiagnosticRequestControlOfOnBoardDevice) {
						((DiagnosticRequestControlOfOnBoardDevice)other).m_requestControlOfOnBoardDeviceClass = referencedId.getLast();
						((DiagnosticRequestControlOfOnBoardDevice)other).m_dbIsSetRequestControlOfOnBoardDeviceClass = true;
					}
				}
				// The marker is set even when the join returned no pairs, so an empty result is
				// not queried again.
				cache.setLoaded(dbGetType(), 105);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	/**
	 * dbSave calls this after inserting a row; since dbSet skips while the flag is true, a column
	 * already written is not written again.
	 */
	protected void dbSaveRequestControlOfOnBoardDeviceClass(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_requestControlOfOnBoardDeviceClass != null) {
			dbSetRequestControlOfOnBoardDeviceClass(m_requestControlOfOnBoardDeviceClass, ref);
		}
	}
	
	/**
	 * Same pattern as the class reference: null means unset, and the bulk loader in dbLoadTestId
	 * fills it for all cached instances.
	 */
	private IDiagnosticTestRoutineIdentifier m_testId = null;
	protected void setTestId_(IDiagnosticTestRoutineIdentifier testId) {
		setTestId(testId);
	}
	/**
	 * Returns the same value as getTestId, cast to the concrete class; another implementation of
	 * the interface would fail the cast.
	 */
	protected DiagnosticTestRoutineIdentifier getTestId_() {
		dbLoadTestId(false);
		checkTestId();
		return (DiagnosticTestRoutineIdentifier)m_testId;
	}
	/**
	 * The stored value is loaded before the comparison. The old column is nulled before the new id
	 * is written, and setting null only clears the column.
	 */
	@Override
	public void setTestId(IDiagnosticTestRoutineIdentifier testId) throws TresosDBException {
		dbLoadTestId(false);
		if (m_testId == testId) {
			return;
		}
		checkSetTestId(testId);
		if (m_testId != null) {
			dbUnsetTestId(m_testId);
		}
		m_testId = testId;
		if (m_testId != null) {
			dbSetTestId(m_testId);
		}
	}
	/**
	 * Rejects only a target bound to a different database than this bound entity; null and unbound
	 * targets pass.
	 */
	private void checkSetTestId(IDiagnosticTestRoutineIdentifier testId) throws TresosDBException {
		if (testId == null) {
			return;
		}
		if (dbGetTresosDB() != null && testId.dbGetTresosDB() != null && dbGetTresosDB() != testId.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	/**
	 * dbDelete calls this before removing the row so that the TestId column is nulled first.
	 */
	protected void unsetAllTestId() throws TresosDBException {
		setTestId(null);
	}
	/**
	 * After the lazy load, a target that has lost persistence is dropped before the value is
	 * returned.
	 */
	@Override
	public IDiagnosticTestRoutineIdentifier getTestId() throws TresosDBException {
		dbLoadTestId(false);
		checkTestId();
		return m_testId;
	}
	/**
	 * Throws the exception built by newInvalidQueryException when no test id is set.
	 */
	@Override
	public IDiagnosticTestRoutineIdentifier getValidTestId() throws TresosDBException {
		if (!isTestIdValid()) {
			throw newInvalidQueryException("TestId");
		}
		return getTestId();
	}
	@Override
	public boolean isTestIdValid() throws TresosDBException {
		dbLoadTestId(false);
		checkTestId();
		return m_testId != null;
	}
	@Override
	public boolean isTestIdOptional() {
		return true;
	}
	/**
	 * Clears the reference, in memory and in the column, when this entity is persistent and its
	 * target is not.
	 */
	private void checkTestId() throws TresosDBException {
		if (dbIsPersistent() && m_testId != null && !m_testId.dbIsPersistent()) {
			setTestId(null);
		}
	}
	private void dbSetTestId(IDiagnosticTestRoutineIdentifier testId) throws TresosDBException {
		dbSetTestId(testId, DB_SAVE_BOTH);
	}
	/**
	 * True while the TestId_ID column is known to hold the current target; it stops duplicate
	 * writes and unneeded NULL writes.
	 */
	private boolean m_dbIsSetTestId = false;
	/**
	 * Does nothing while this entity is not persistent. The target must be persistent, or
	 * CODE_STATE is thrown. Binds the target id as parameter 1 and this entity's id as parameter
	 * 2, and SQL errors are queued with the flag left false.
	 */
	private void dbSetTestId(IDiagnosticTestRoutineIdentifier testId, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if (!testId.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticRequestControlOfOnBoardDevice", "testId", getNearestIdentifiableAsPath(), "IDiagnosticTestRoutineIdentifier"));
				}
				if (!m_dbIsSetTestId) {
					long otherId = testId.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestControlOfOnBoardDevice_dbSetTestId");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticRequestControlOfOnBoardDevice_dbSetTestId", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticRequestControlOfOnBoardDevice_TestId_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetTestId = true;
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
	 * Shares its statement with dbSetTestId, binding SQL NULL; the flag is reset in every case.
	 */
	private void dbUnsetTestId(IDiagnosticTestRoutineIdentifier testId) {
		if (dbIsPersistent() && m_dbIsSetTestId) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestControlOfOnBoardDevice_dbSetTestId");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticRequestControlOfOnBoardDevice_dbSetTestId", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticRequestControlOfOnBoardDevice_TestId_ID" }));
					}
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
		m_dbIsSetTestId = false;
	}
	/**
	 * This works like the class-reference bulk loader, but the join is on the TestId_ID column and
	 * reads six attributes, including id_ and the two data sizes, with its own loaded marker, 106.
	 */
	protected void dbLoadTestId(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 106)) {
				return;
			}
			List<String> dbLoadAttributesTestId = Arrays.asList(new String[] {
				"category",
				"uuid",
				"shortName",
				"id_",
				"requestDataSize",
				"responseDataSize",
			});
			PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestControlOfOnBoardDevice_dbLoadTestId");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("DiagnosticRequestControlOfOnBoardDevice_dbLoadTestId", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticRequestControlOfOnBoardDevice_TestId_ID", dbLoadAttributesTestId.toArray(new String[dbLoadAttributesTestId.size()])));
				}
				List<Pair<Long, IDiagnosticTestRoutineIdentifier>> referencedIds = new ArrayList<Pair<Long, IDiagnosticTestRoutineIdentifier>>();
				DiagnosticTestRoutineIdentifier.dbClassLoadDiagnosticTestRoutineIdentifier(m_tresosDB, query, dbLoadAttributesTestId, recurse, referencedIds);
				// Cleared before the pairs are applied, so this entity ends up with null unless a
				// pair names it.
				m_testId = null;
				boolean isDbClassLoadDiagnosticRequestControlOfOnBoardDevice = false;
				for (Pair<Long, IDiagnosticTestRoutineIdentifier> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IDiagnosticRequestControlOfOnBoardDevice other = (IDiagnosticRequestControlOfOnBoardDevice)cache.getEntity(dbGetType(), id);
					// At most one full load of this type per pass fills the cache with referrers
					// that are not yet in memory.
					if (other == null && !isDbClassLoadDiagnosticRequestControlOfOnBoardDevice) { // Loaded references should be referenced from the child now,
						// so we just have to load the rest of the model into the cache.
						dbClassLoadDiagnosticRequestControlOfOnBoardDevice(m_tresosDB, false);
						isDbClassLoadDiagnosticRequestControlOfOnBoardDevice = true;
						other = (IDiagnosticRequestControlOfOnBoardDevice)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof DiagnosticRequestControlOfOnBoardDevice) {
						((DiagnosticRequestControlOfOnBoardDevice)other).m_testId = referencedId.getLast();
						((DiagnosticRequestControlOfOnBoardDevice)other).m_dbIsSetTestId = true;
					}
				}
				// The marker is set even for an empty result, so later getters skip the join.
				cache.setLoaded(dbGetType(), 106);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	/**
	 * Writes the TestId column after a save when a target is set and the column has not been
	 * written yet.
	 */
	protected void dbSaveTestId(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_testId != null) {
			dbSetTestId(m_testId, ref);
		}
	}
	/********** IClassEntity Interface Support **********/
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the types that may contain this entity, IARPackage and IAUTOSAR; a new list is
		// built on every call.
		return Arrays.asList(
		IARPackage.class
		, IAUTOSAR.class
		);
	}
	/**
	 * Only the ARPackage is consulted, so null comes back when no package is set.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	/**
	 * Returns a blank entity through the protected constructor, with only a new UUID set.
	 */
	public IClassEntity newInstance() {
		return new DiagnosticRequestControlOfOnBoardDevice();
	}
	/**
	 * Returns null for any entity passed in.
	 */
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	/**
	 * This type has no children. The child lists below are always empty, and every name-based
	 * child query throws CODE_INVALID_TYPE.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}
	public java.util.List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	public java.util.List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}
	public java.util.List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	/**
	 * Every name, including null-safe cases, lands in the default branch and throws.
	 */
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public boolean modelIsSingleValueChild(String name){
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public boolean modelIsChildOrdered(String name){
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	/**
	 * Built lazily on first use and then shared, unmodifiable, by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;
	public Class<?> modelGetChildType(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	/**
	 * The order accessPermission, requestControlOfOnBoardDeviceClass, testId matches the order
	 * modelGetReferences uses.
	 */
	public java.util.List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
				"accessPermission",
				"requestControlOfOnBoardDeviceClass",
				"testId"
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	/**
	 * References that are unset are left out, so the list holds 0 to 3 items. Each getter may
	 * trigger the lazy bulk load of its reference.
	 */
	public java.util.List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getAccessPermission() != null) {
			results.add((IClassEntity)getAccessPermission());
		}
		if (getRequestControlOfOnBoardDeviceClass() != null) {
			results.add((IClassEntity)getRequestControlOfOnBoardDeviceClass());
		}
		if (getTestId() != null) {
			results.add((IClassEntity)getTestId());
		}
		return results;
	}
	/**
	 * Returns an empty list or a list with one item for a known name; unknown names throw
	 * CODE_INVALID_TYPE.
	 */
	public java.util.List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "accessPermission":
			if (getAccessPermission() != null) {
				results.add((IClassEntity)getAccessPermission());
			}
			break;
		case "requestControlOfOnBoardDeviceClass":
			if (getRequestControlOfOnBoardDeviceClass() != null) {
				results.add((IClassEntity)getRequestControlOfOnBoardDeviceClass());
			}
			break;
		case "testId":
			if (getTestId() != null) {
				results.add((IClassEntity)getTestId());
			}
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	/**
	 * None of the three references is splittable.
	 */
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
			case "accessPermission":
				return false;
			case "requestControlOfOnBoardDeviceClass":
				return false;
			case "testId":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	/**
	 * All three references answer true.
	 */
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
			case "accessPermission":
				return true;
			case "requestControlOfOnBoardDeviceClass":
				return true;
			case "testId":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	/**
	 * None of the three references is ordered.
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
			case "accessPermission":
				return false;
			case "requestControlOfOnBoardDeviceClass":
				return false;
			case "testId":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	/**
	 * ref is checked against the reference's interface before the setter runs. A wrong type, or
	 * null since null fails instanceof, throws CODE_INVALID_TYPE, so clearing has to go through
	 * modelRemoveReference.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
			case "accessPermission":
				if (!(ref instanceof IDiagnosticAccessPermission)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
				}
				setAccessPermission((IDiagnosticAccessPermission)ref);
				break;
			case "requestControlOfOnBoardDeviceClass":
				if (!(ref instanceof IDiagnosticRequestControlOfOnBoardDeviceClass)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticRequestControlOfOnBoardDeviceClass.class.getSimpleName());
				}
				setRequestControlOfOnBoardDeviceClass((IDiagnosticRequestControlOfOnBoardDeviceClass)ref);
				break;
			case "testId":
				if (!(ref instanceof IDiagnosticTestRoutineIdentifier)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticTestRoutineIdentifier.class.getSimpleName());
				}
				setTestId((IDiagnosticTestRoutineIdentifier)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	 * ref is only type-checked, and the current reference is then cleared whatever it is. For
	 * example, removing X while Y is set still clears Y.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
			case "accessPermission":
				if (!(ref instanceof IDiagnosticAccessPermission)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
				}
				setAccessPermission(null);
				break;
			case "requestControlOfOnBoardDeviceClass":
				if (!(ref instanceof IDiagnosticRequestControlOfOnBoardDeviceClass)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticRequestControlOfOnBoardDeviceClass.class.getSimpleName());
				}
				setRequestControlOfOnBoardDeviceClass(null);
				break;
			case "testId":
				if (!(ref instanceof IDiagnosticTestRoutineIdentifier)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticTestRoutineIdentifier.class.getSimpleName());
				}
				setTestId(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	 * Each reference holds at most one target.
	 */
	public boolean modelIsSingleValueReference(String name){
		switch(name) {
			case "accessPermission":
				return true;
			case "requestControlOfOnBoardDeviceClass":
				return true;
			case "testId":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	 * Built lazily, like the reference name list, and shared by all instances once created.
	 */
	private static List<String> s_modelAttributeNames = null;
	/**
	 * Returns the interface a target must implement for each reference name; unknown names throw.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			case "accessPermission":
				return IDiagnosticAccessPermission.class;
			case "requestControlOfOnBoardDeviceClass":
				return IDiagnosticRequestControlOfOnBoardDeviceClass.class;
			case "testId":
				return IDiagnosticTestRoutineIdentifier.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	 * The order category, uuid, shortName matches the column order that dbLoad and dbSave use.
	 */
	@Override
	public java.util.List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"category",
				"uuid",
				"shortName"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	/**
	 * An invalid attribute gives an empty list, not a list holding null.
	 */
	@Override
	public java.util.List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name) {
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
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	/**
	 * Invalid attributes are skipped, so positions shift. For example, with category invalid the
	 * list is [uuid, shortName], and an index no longer tells which attribute it holds.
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
		return results;
	}
	/**
	 * The value is cast to String, so any other type throws ClassCastException before the setter
	 * runs.
	 */
	public void modelAddAttribute(String name, Object value) {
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
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/**
	 * The value argument is ignored. The attribute is marked invalid, and dbSave then stores it as
	 * SQL NULL.
	 */
	public void modelRemoveAttribute(String name, Object value) {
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
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/**
	 * All three attributes are single-valued.
	 */
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/**
	 * All three attributes are of type String.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/**
	 * Only an AbstractVerifier is run: first the superclass checks, then the checks for this type.
	 * Otherwise a MISSING_VERIFIER or INCOMPATIBLE_VERIFIER status is recorded, and nothing at all
	 * is recorded when status is null.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticRequestControlOfOnBoardDevice(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.DiagnosticRequestControlOfOnBoardDevice"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.DiagnosticRequestControlOfOnBoardDevice"));
			}
		}
	}
	/**
	 * Custom attribute definitions are looked up by the factory's model type and this class's
	 * name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticRequestControlOfOnBoardDevice");
	}
	/**
	 * Returns the single definition for attributeName under the same model type and class name
	 * key.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticRequestControlOfOnBoardDevice", attributeName);
	}
}
