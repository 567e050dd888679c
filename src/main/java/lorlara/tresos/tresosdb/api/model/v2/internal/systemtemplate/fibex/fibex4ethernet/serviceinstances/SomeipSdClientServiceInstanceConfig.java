/*
 * Maps one configuration entity to a row of SYS2_SomeipSdClientServiceInstanceConfig and keeps it
 * linked in memory to an optional child (an IInitialSdDelayConfig) and an optional parent package.
 * Static loaders run a query, reuse cached objects by id or build new ones, and can also report
 * which row each loaded object refers to. dbLoad copies one row into the fields; setters record
 * which attributes are set in a bit mask and write straight through dbSave once the object has a
 * database id. The child and parent links are read lazily for every instance of the type in one
 * query, and the entity cache flags (slots 0 and 1) record that this was done. The model* methods
 * expose attributes and children by name for generic tree code; saving needs the parent in the
 * same database, and deleting unlinks the child and the parent before the row is removed.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.InitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientServiceInstanceConfig;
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
 * Besides the inherited category, uuid and shortName, the entity holds two optional long
 * attributes, one child slot named initialFindBehavior and a parent package; it declares no
 * association references.
 */
public class SomeipSdClientServiceInstanceConfig extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,ISomeipSdClientServiceInstanceConfig, IConstants, IModelElementNames {
	/**
	 * Validity bits for the two long attributes: bit 0 (value 1) for ServiceFindTimeToLive, bit 1
	 * (value 2) for Priority. A cleared bit means "not set", whatever the long field holds, and it
	 * is written as SQL NULL on save.
	 */
	private long m_validMask = 0;

	/**
	 * Raw values; they are meaningful only while the matching bit in m_validMask is set.
	 */
	protected long m_serviceFindTimeToLive;
	protected long m_priority;

	/**
	 * No-argument form used by newInstance: it gets a fresh random UUID but no short name, no
	 * database and no parent.
	 */
	protected SomeipSdClientServiceInstanceConfig() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects a null or empty short name. Because a new object has no parent package yet,
	 * setShortName goes straight to the superclass without a package rename.
	 */
	public SomeipSdClientServiceInstanceConfig(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * The public interface type, as opposed to dbGetType, which returns the implementation class
	 * used as the key in the persistent entity cache.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ISomeipSdClientServiceInstanceConfig.class;
	}

	@Override
	public Class<?> dbGetType() {
		return SomeipSdClientServiceInstanceConfig.class;
	}

	/**
	 * Binds the object to a database row and loads it at once through its own query; the static
	 * loader uses this form when it has no attribute list for the current row.
	 */
	@Deprecated
	public SomeipSdClientServiceInstanceConfig(TresosDB tresosDB, long id) {
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads the attribute values from the row the caller's ResultSet is positioned on, with no
	 * extra query; attributes gives the column order used by dbLoad.
	 */
	@Deprecated
	public SomeipSdClientServiceInstanceConfig(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Moving to another database also moves the child, so parent and child always share one
	 * TresosDB; the identity check ends the call when nothing changes.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (this.m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if (this.m_initialFindBehavior != null) {
			((AbstractARObject) this.m_initialFindBehavior).dbSetTresosDB(tresosDB);
		}

	}

	/**
	 * Loads every row of the table: the select-all-ids statement is built once, kept under its
	 * name in the accessor and reused on later calls.
	 */
	public static LinkedHashSet<ISomeipSdClientServiceInstanceConfig> dbClassLoadSomeipSdClientServiceInstanceConfig(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SomeipSdClientServiceInstanceConfig_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("SomeipSdClientServiceInstanceConfig_selectIds", accessor.createSelectIds("SYS2_SomeipSdClientServiceInstanceConfig", "ID", null, null));
		}
		return dbClassLoadSomeipSdClientServiceInstanceConfig(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single row by id. Returns null if the id cannot be bound, if no row matches or if
	 * the row cannot be turned into an object.
	 */
	public static ISomeipSdClientServiceInstanceConfig dbClassLoadSomeipSdClientServiceInstanceConfig(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created again on every call instead of being fetched from the accessor
		// first, so the id is bound to the new statement.
		PreparedStatement selectClassById = accessor.createPreparedStatement("SomeipSdClientServiceInstanceConfig_selectClassById", accessor.createSelectRowById("SYS2_SomeipSdClientServiceInstanceConfig", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISomeipSdClientServiceInstanceConfig> loadedClasses = dbClassLoadSomeipSdClientServiceInstanceConfig(tresosDB, selectClassById, null, recurse);
		// A set of size 0 means no row matched; otherwise the first and only entry is returned.
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<ISomeipSdClientServiceInstanceConfig> dbClassLoadSomeipSdClientServiceInstanceConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadSomeipSdClientServiceInstanceConfig(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement and returns the objects in row order. When referingIds is given, the last
	 * column of each row is read as the id of the row that refers to the object, and it is paired
	 * with that object. SQL and query errors are queued on the TresosDB rather than thrown, so the
	 * caller gets the set built so far (possibly empty).
	 */
	public static LinkedHashSet<ISomeipSdClientServiceInstanceConfig> dbClassLoadSomeipSdClientServiceInstanceConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, ISomeipSdClientServiceInstanceConfig>> referingIds) {
		LinkedHashSet<ISomeipSdClientServiceInstanceConfig> classes = new LinkedHashSet<ISomeipSdClientServiceInstanceConfig>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISomeipSdClientServiceInstanceConfig o;
			// The accessor is locked while the result set is read so that no other thread runs a
			// statement on the same accessor at the same time.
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

				// The column count is needed only for the referring-id pairs; for example a row
				// with ID plus four attributes and one reference column yields 6, and getLong(6)
				// reads the reference.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// Returns the cached instance for this id if there is one, so each database
					// row maps to one object; a row whose id cannot be read yields null and is
					// skipped.
					o = dbClassLoadCreateClassSomeipSdClientServiceInstanceConfig(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISomeipSdClientServiceInstanceConfig>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are loaded only after the lock is released and the result set is closed,
			// because dbLoadReferenced runs its own queries.
			if (recurse) {
				for (Object object : classes) {
					((IPersistentEntity) object).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, ISomeipSdClientServiceInstanceConfig> dbClassLoadIdentifiableSomeipSdClientServiceInstanceConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse) {
		return dbClassLoadIdentifiableSomeipSdClientServiceInstanceConfig(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same as the set loader but keyed by short name. If two rows share a short name the later
	 * object replaces the earlier one, and LinkedHashMap keeps the key at its first position.
	 */
	public static LinkedHashMap<String, ISomeipSdClientServiceInstanceConfig> dbClassLoadIdentifiableSomeipSdClientServiceInstanceConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, ISomeipSdClientServiceInstanceConfig>> referingIds) {
		LinkedHashMap<String, ISomeipSdClientServiceInstanceConfig> classes = new LinkedHashMap<String, ISomeipSdClientServiceInstanceConfig>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISomeipSdClientServiceInstanceConfig o;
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
					o = dbClassLoadCreateClassSomeipSdClientServiceInstanceConfig(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISomeipSdClientServiceInstanceConfig>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (Object object : classes.values()) {
					((IPersistentEntity) object).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Reads the id from column 1, then returns the cached object or builds one, either loading it
	 * through its own query (attributes null) or from the current row, and registers it in the
	 * cache.
	 */
	private static ISomeipSdClientServiceInstanceConfig dbClassLoadCreateClassSomeipSdClientServiceInstanceConfig(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISomeipSdClientServiceInstanceConfig o = (ISomeipSdClientServiceInstanceConfig) accessor.getPersistentEntityCache().getEntity(SomeipSdClientServiceInstanceConfig.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new SomeipSdClientServiceInstanceConfig(tresosDB, id);
				} else {
					o = new SomeipSdClientServiceInstanceConfig(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Fills the attributes from the given row, or when either argument is null runs its own
	 * single-row query for m_dbId. Returns false when the row is missing or a database error was
	 * queued; it throws only if the id or the database is not set.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (this.m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (this.m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		int idx;
		synchronized (accessor) {
			boolean ownQuery = false;
			// Both arguments are needed to read from the caller's row; a missing one switches to
			// the built-in attribute list and a query that this method also closes.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("SomeipSdClientServiceInstanceConfig_selectClassSingleAttributes");
				String[] attrs = { "category", "uuid", "shortName", "serviceFindTimeToLive", "priority" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SomeipSdClientServiceInstanceConfig_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_SomeipSdClientServiceInstanceConfig", "ID", null, attrs));
					}

					// The attribute list must match the column order of the prepared statement,
					// since column positions below are derived from it.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, this.m_dbId);
					result = accessor.executeQuery(stmnt);
					// result.next() moves to the only row; no row for this id counts as a failed
					// load.
					if ((result == null) || (!result.next())) {
						return false;
					}
				} catch (SQLException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// While this flag is set, each setter's dbSave returns at once and setShortName
				// skips the package rename, so loading never writes the values back; the finally
				// block always clears it.
				this.m_dbLoop = true;

				// Column 1 holds the ID and column 2 the first listed attribute, so position p in
				// the list maps to column p + 2, e.g. "category" at 0 is column 2 and "priority"
				// at 4 is column 6. A name absent from the list gives indexOf -1 and column 1.
				idx = attributes.indexOf("category") + 2;
				// The check uses the column's metadata type; anything but NULL is read as a value,
				// otherwise the attribute is marked invalid.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("serviceFindTimeToLive") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setServiceFindTimeToLive(result.getLong(idx));
				} else {
					setServiceFindTimeToLiveInvalid();
				}
				idx = attributes.indexOf("priority") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setPriority(result.getLong(idx));
				} else {
					setPriorityInvalid();
				}
				// A result set passed in by the caller belongs to the caller and stays open for
				// its next rows.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				this.m_dbLoop = false;
			}
			this.m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Loads the child link and then the parent link, each for all instances of this type, without
	 * recursing further.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadInitialFindBehavior(false);

		dbLoadARPackage(false);
	}

	/**
	 * Only an object that already has a database and an id is written, so setters on a detached
	 * object change memory only.
	 */
	public void dbSave() throws TresosDBException {
		if ((this.m_tresosDB != null) && (this.m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs chooses between writing the row itself and writing the links to the child and the
	 * package. A new entity is inserted, a known one updated; with DB_SAVE_ASSOCIATIONS alone only
	 * the links are written. Failures of a statement are queued on the TresosDB and the method
	 * returns.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Setters call dbSave while dbLoad is running; this guard keeps loading from turning into
		// writes.
		if (this.m_dbLoop) {
			return;
		}
		// An object already stored in one database cannot be saved into another one.
		if ((tresosDB != null) && (this.m_tresosDB != null) && (tresosDB != this.m_tresosDB) && (this.m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH; a value such as 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving an already stored object into a given database has nothing to do unless only the
		// links are being written.
		if ((tresosDB != null) && (this.m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}

		// With no database argument the object's own one is used; otherwise the object adopts the
		// given database.
		if (tresosDB == null) {
			tresosDB = this.m_tresosDB;
		} else {
			this.m_tresosDB = tresosDB;
		}

		// The package must already live in the same database, so a parent is saved before its
		// children.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only if none is active; a caller's outer transaction is joined
		// and left for the caller to commit.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Links refer to this row's id, so this pass needs the entity to be persistent
			// already.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (this.m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveInitialFindBehavior(DB_SAVE_ASSOCIATIONS);

				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			} else if (this.m_dbId < 0) {
				// Insert path: the prepared statement is built once and kept under its name; the
				// five parameters follow the column list below in order.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SomeipSdClientServiceInstanceConfig_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("SomeipSdClientServiceInstanceConfig_insertSingleAttributes", accessor.createInsertRow("SYS2_SomeipSdClientServiceInstanceConfig",
								null, new String[] { "category", "uuid", "shortName", "serviceFindTimeToLive", "priority" }));
					}

					// An invalid attribute is written as SQL NULL, using the type code given as
					// the second argument to setNull.
					if (isCategoryValid()) {
						insertSingleAttributes.setString(1, getCategory());
					} else {
						insertSingleAttributes.setNull(1, 12);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(2, getUuid());
					} else {
						insertSingleAttributes.setNull(2, 12);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(3, getShortName());
					} else {
						insertSingleAttributes.setNull(3, 12);
					}
					if (isServiceFindTimeToLiveValid()) {
						insertSingleAttributes.setLong(4, getServiceFindTimeToLive());
					} else {
						insertSingleAttributes.setNull(4, 4);
					}
					if (isPriorityValid()) {
						insertSingleAttributes.setLong(5, getPriority());
					} else {
						insertSingleAttributes.setNull(5, 4);
					}
					// Exactly one inserted row is expected; any other count is queued as an error
					// and the method returns.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The id produced by the insert becomes this object's id, which makes it
					// persistent from here on.
					this.m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes are saved after the id exists, since they are stored against
				// this row.
				dbSaveCustomAttributes();

				// The new object is registered under its id before the child is saved, so lookups
				// by id during the child save find this instance.
				accessor.getPersistentEntityCache().addEntity(this);
				// The child row is written first as an entity and only then, if requested, are the
				// links to the child and to the package written.
				dbSaveInitialFindBehavior(DB_SAVE_ENTITY);

				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveInitialFindBehavior(DB_SAVE_ASSOCIATIONS);

					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// Update path for a persistent object: the same five columns in the same order as
				// the insert.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SomeipSdClientServiceInstanceConfig_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("SomeipSdClientServiceInstanceConfig_updateSingleAttributes", accessor
								.createUpdateRow("SYS2_SomeipSdClientServiceInstanceConfig", "ID", null, new String[] { "category", "uuid", "shortName", "serviceFindTimeToLive", "priority" }));
					}

					if (isCategoryValid()) {
						updateSingleAttributes.setString(1, getCategory());
					} else {
						updateSingleAttributes.setNull(1, 12);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(2, getUuid());
					} else {
						updateSingleAttributes.setNull(2, 12);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(3, getShortName());
					} else {
						updateSingleAttributes.setNull(3, 12);
					}
					if (isServiceFindTimeToLiveValid()) {
						updateSingleAttributes.setLong(4, getServiceFindTimeToLive());
					} else {
						updateSingleAttributes.setNull(4, 4);
					}
					if (isPriorityValid()) {
						updateSingleAttributes.setLong(5, getPriority());
					} else {
						updateSingleAttributes.setNull(5, 4);
					}
					// Parameter 6 selects the row to update by its ID.
					updateSingleAttributes.setLong(6, this.m_dbId);
					// Exactly one updated row is expected; a missing row is queued as a failed
					// update.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + this.m_dbId + " of SYS2_SomeipSdClientServiceInstanceConfig"));
						return;
					}
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// Commits only a transaction that this call opened.
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// If this call opened a transaction and it is still active here, the commit was not
			// reached (an early return or an exception), so the transaction is rolled back.
			if ((!hasTransaction) && (accessor.hasTransaction()))
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Unlinks the child and the parent first, then deletes the row, removes the object from the
	 * cache and detaches it (no database, id -1), so it can be saved again later as a new row.
	 * Does nothing for an object that is not stored.
	 */
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		// Setting the child to null tells the current child to drop its link back to this object.
		unsetAllInitialFindBehavior();

		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		// A failed delete statement is queued and the transaction is still committed; a failing
		// commit is rolled back in the finally block.
		DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SomeipSdClientServiceInstanceConfig_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("SomeipSdClientServiceInstanceConfig_removeSingleAttributes", accessor.deleteRowById("SYS2_SomeipSdClientServiceInstanceConfig", "ID"));
				}
				removeSingleAttributes.setLong(1, this.m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if ((!hasTransaction) && (accessor.hasTransaction()))
				accessor.rollbackTransaction();
		}
		// The cache entry and the database binding are dropped even if the delete statement
		// reported an error.
		accessor.getPersistentEntityCache().removeEntity(this);
		this.m_tresosDB = null;
		this.m_dbId = -1L;
	}

	/**
	 * All instances share the single factory instance.
	 */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * The one child; it is read lazily by dbLoadInitialFindBehavior and null when not set.
	 */
	private IInitialSdDelayConfig m_initialFindBehavior = null;

	/**
	 * The parent package; it is read lazily by dbLoadARPackage and is what modelGetParent returns.
	 */
	private IARPackage m_aRPackage = null;

	/**
	 * Sets the value and bit 0 of the mask, then writes through if the object is stored.
	 */
	public synchronized void setServiceFindTimeToLive(long serviceFindTimeToLive) throws TresosDBException {
		this.m_serviceFindTimeToLive = serviceFindTimeToLive;

		this.m_validMask |= 1L;
		dbSave();
	}

	public synchronized long getServiceFindTimeToLive() {
		return this.m_serviceFindTimeToLive;
	}

	public synchronized long getValidServiceFindTimeToLive() throws TresosDBException {
		if (!isServiceFindTimeToLiveValid()) {
			throw newInvalidQueryException("ServiceFindTimeToLive");
		}
		return getServiceFindTimeToLive();
	}

	/**
	 * True only when bit 0 is set, for example mask 3 (both set) or 1; mask 2 gives false.
	 */
	public synchronized boolean isServiceFindTimeToLiveValid() {
		return (this.m_validMask & 1L) == 1L;
	}

	public synchronized boolean isServiceFindTimeToLiveOptional() {
		return true;
	}

	/**
	 * Keeps the old value in the field but marks it unset, so it is saved as NULL and left out of
	 * modelGetAttributes.
	 */
	public synchronized void setServiceFindTimeToLiveInvalid() throws TresosDBException {
		// 0xFFFFFFFE is an int literal equal to -2; widened to long it is all ones except bit 0,
		// so only the ServiceFindTimeToLive bit is cleared.
		this.m_validMask &= 0xFFFFFFFE;
		dbSave();
	}

	/**
	 * Sets the value and bit 1 (value 2) of the mask, then writes through if the object is stored.
	 */
	public synchronized void setPriority(long priority) throws TresosDBException {
		this.m_priority = priority;

		this.m_validMask |= 2L;
		dbSave();
	}

	public synchronized long getPriority() {
		return this.m_priority;
	}

	public synchronized long getValidPriority() throws TresosDBException {
		if (!isPriorityValid()) {
			throw newInvalidQueryException("Priority");
		}
		return getPriority();
	}

	public synchronized boolean isPriorityValid() {
		return (this.m_validMask & 2L) == 2L;
	}

	public synchronized boolean isPriorityOptional() {
		return true;
	}

	public synchronized void setPriorityInvalid() throws TresosDBException {
		// -3 is all ones except bit 1, so mask 3 becomes 1 and the ServiceFindTimeToLive bit is
		// kept.
		this.m_validMask &= -3;
		dbSave();
	}

	/**
	 * Protected underscore forms delegate to the public accessors; the getter casts the child to
	 * the implementation class.
	 */
	protected void setInitialFindBehavior_(IInitialSdDelayConfig initialFindBehavior) {
		setInitialFindBehavior(initialFindBehavior);
	}

	protected InitialSdDelayConfig getInitialFindBehavior_() {
		dbLoadInitialFindBehavior(false);
		return (InitialSdDelayConfig) this.m_initialFindBehavior;
	}

	/**
	 * The field is not assigned here: the link is made through the child's non-recursive setter.
	 * Passing null asks the current child to drop its link.
	 */
	public void setInitialFindBehavior(IInitialSdDelayConfig initialFindBehavior) throws TresosDBException {
		dbLoadInitialFindBehavior(false);
		// The current value is loaded first so the comparison is against the stored link; if both
		// are null the call ends here, which is why the null branch below always has a current
		// child to cast.
		if (this.m_initialFindBehavior == initialFindBehavior) {
			return;
		}
		checkSetInitialFindBehavior(initialFindBehavior);
		// Both branches cast to InitialSdDelayConfig, so a child must be that implementation
		// class.
		if (initialFindBehavior == null) {
			((InitialSdDelayConfig) this.m_initialFindBehavior).nonRecursiveSetSomeipSdClientServiceInstanceConfig(null);
		} else {
			((InitialSdDelayConfig) initialFindBehavior).nonRecursiveSetSomeipSdClientServiceInstanceConfig(this);
		}
	}

	/**
	 * Changes only this side of the link: it assigns the field and, for a non-null child, writes
	 * this object's id into the child's row. Clearing the link writes nothing to the database.
	 */
	public void nonRecursiveSetInitialFindBehavior(IInitialSdDelayConfig initialFindBehavior) throws TresosDBException {
		dbLoadInitialFindBehavior(false);
		if (this.m_initialFindBehavior == initialFindBehavior) {
			return;
		}

		this.m_initialFindBehavior = initialFindBehavior;
		if (this.m_initialFindBehavior != null) {
			dbSetInitialFindBehavior(this.m_initialFindBehavior);
		}
		// The set of child names has changed, so the cached short-name lookup is reset.
		clearShortNameCache();
	}

	/**
	 * A null child passes every check. A stored child without a parent counts as a root and is
	 * rejected, as is a child in another database or, for identifiable children, one whose short
	 * name clashes with an existing child.
	 */
	private void checkSetInitialFindBehavior(IInitialSdDelayConfig initialFindBehavior) throws TresosDBException {
		if (initialFindBehavior == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) initialFindBehavior).modelGetParent();
		if ((initialFindBehavior.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if ((dbGetTresosDB() != null) && (initialFindBehavior.dbGetTresosDB() != null) && (dbGetTresosDB() != initialFindBehavior.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if ((initialFindBehavior instanceof IIdentifiableClassEntity)) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) initialFindBehavior);
		}
	}

	protected void unsetAllInitialFindBehavior() throws TresosDBException {
		setInitialFindBehavior(null);
	}

	/**
	 * Returns the lazily loaded child, or null when none is linked.
	 */
	public IInitialSdDelayConfig getInitialFindBehavior() throws TresosDBException {
		dbLoadInitialFindBehavior(false);
		return this.m_initialFindBehavior;
	}

	public IInitialSdDelayConfig getValidInitialFindBehavior() throws TresosDBException {
		if (!isInitialFindBehaviorValid()) {
			throw newInvalidQueryException("InitialFindBehavior");
		}
		return getInitialFindBehavior();
	}

	/**
	 * Valid simply means a child is linked after loading.
	 */
	public boolean isInitialFindBehaviorValid() throws TresosDBException {
		dbLoadInitialFindBehavior(false);
		return this.m_initialFindBehavior != null;
	}

	public boolean isInitialFindBehaviorOptional() {
		return true;
	}

	private void dbSetInitialFindBehavior(IInitialSdDelayConfig initialFindBehavior) throws TresosDBException {
		dbSetInitialFindBehavior(initialFindBehavior, DB_SAVE_BOTH);
	}

	/**
	 * Writes this object's id into the child's reference column; the first parameter is the new
	 * column value and the second the ID of the child's row. Nothing happens while this object is
	 * not stored.
	 */
	private void dbSetInitialFindBehavior(IInitialSdDelayConfig initialFindBehavior, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A child that is not yet saved is saved first so that it has an id to update;
				// with ref == DB_SAVE_ASSOCIATIONS an already saved child is saved again to write its own references.
				if (!initialFindBehavior.dbIsPersistent()) {
					((IPersistentEntity) initialFindBehavior).dbSave(this.m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) initialFindBehavior).dbSave(this.m_tresosDB, ref);
				}

				// The id is read after the save above, so a child saved here already has its new
				// id.
				long otherId = initialFindBehavior.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SomeipSdClientServiceInstanceConfig_dbSetInitialFindBehavior");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SomeipSdClientServiceInstanceConfig_dbSetInitialFindBehavior", accessor.createUpdateRow("SYS2_InitialSdDelayConfig", "ID", null,
								new String[] { "InitialSdDelayConfig_SomeipSdClientServiceInstanceConfig_ID" }));
					}
					query.setLong(1, this.m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Loads the child links for every instance of this type in one query, then marks slot 0 of the
	 * cache as loaded so later calls skip the query unless recurse is true. Errors are queued and
	 * the flag stays unset.
	 */
	protected void dbLoadInitialFindBehavior(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 0 of the cache's loaded flags is used for the child link; slot 1 is used
				// for the package link.
				if ((recurse) || (!cache.isLoaded(dbGetType(), 0))) {
					List<String> dbLoadAttributesInitialFindBehavior = Arrays.asList(new String[] { "initialDelayMinValue", "initialRepetitionsBaseDelay", "initialRepetitionsMax", "initialDelayMaxValue" });

					PreparedStatement query = accessor.getPreparedStatement("SomeipSdClientServiceInstanceConfig_dbLoadInitialFindBehavior");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SomeipSdClientServiceInstanceConfig_dbLoadInitialFindBehavior", accessor.createSelectRow("SYS2_InitialSdDelayConfig", "ID", null,
									"InitialSdDelayConfig_SomeipSdClientServiceInstanceConfig_ID", dbLoadAttributesInitialFindBehavior.toArray(new String[dbLoadAttributesInitialFindBehavior.size()])));
						}
						// Each pair holds the id of the owning entity, read from the reference
						// column, and the loaded child.
						List<Pair<Long, IInitialSdDelayConfig>> referencedIds = new ArrayList<Pair<Long, IInitialSdDelayConfig>>();
						InitialSdDelayConfig.dbClassLoadInitialSdDelayConfig(this.m_tresosDB, query, dbLoadAttributesInitialFindBehavior, recurse, referencedIds);
						// This object's link is cleared first; if no row refers to it, it stays
						// null.
						this.m_initialFindBehavior = null;
						boolean isDbClassLoadSomeipSdClientServiceInstanceConfig = false;
						for (Pair<Long, IInitialSdDelayConfig> referencedId : referencedIds) {
							long id = ((Long) referencedId.getFirst()).longValue();
							ISomeipSdClientServiceInstanceConfig other = (ISomeipSdClientServiceInstanceConfig) cache.getEntity(dbGetType(), id);
							// An owner missing from the cache causes one load of all rows of this
							// type; the flag stops this from repeating for later pairs.
							if ((other == null) && (!isDbClassLoadSomeipSdClientServiceInstanceConfig)) {
								dbClassLoadSomeipSdClientServiceInstanceConfig(this.m_tresosDB, false);
								isDbClassLoadSomeipSdClientServiceInstanceConfig = true;
								other = (ISomeipSdClientServiceInstanceConfig) cache.getEntity(dbGetType(), id);
							}
							if ((other instanceof SomeipSdClientServiceInstanceConfig)) {
								((SomeipSdClientServiceInstanceConfig) other).m_initialFindBehavior = ((IInitialSdDelayConfig) referencedId.getLast());
							}
						}
						// Set only after every owner has been given its child, and skipped if
						// loading threw.
						cache.setLoaded(dbGetType(), 0);
						clearShortNameCache();
					} catch (TresosDBException e) {
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Rewrites the link to the current child; used from dbSave with DB_SAVE_ENTITY or
	 * DB_SAVE_ASSOCIATIONS.
	 */
	protected void dbSaveInitialFindBehavior(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (this.m_initialFindBehavior != null) {
				dbSetInitialFindBehavior(this.m_initialFindBehavior, ref);
			}
		}
	}

	protected void setARPackage_(IARPackage aRPackage) {
		setARPackage(aRPackage);
	}

	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage) this.m_aRPackage;
	}

	/**
	 * After the checks the change is made by nonRecursiveSetARPackage, which also updates the
	 * package's side.
	 */
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		if (this.m_aRPackage == aRPackage) {
			return;
		}
		checkSetARPackage(aRPackage);

		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Moves this object from its old package to the new one on both sides. Setting null deletes
	 * this entity from the database and detaches it; a new package makes this object adopt the
	 * package's database.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		if (this.m_aRPackage == aRPackage) {
			return;
		}

		// The old package must drop this object from its children before the link changes.
		IARPackage old = this.m_aRPackage;
		if ((old instanceof ARPackage)) {
			((ARPackage) old).nonRecursiveRemoveSomeipSdClientServiceInstanceConfig(this);
		}
		// Removing the parent deletes the stored row through dbUnsetARPackage, which calls
		// dbDelete; that call unlinks the child and detaches the object.
		if (aRPackage == null) {
			this.m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		// For null this assigns null again; the block below runs only for a real package.
		this.m_aRPackage = aRPackage;
		if (this.m_aRPackage != null) {
			if ((this.m_aRPackage instanceof ARPackage)) {
				((ARPackage) this.m_aRPackage).nonRecursiveAddSomeipSdClientServiceInstanceConfig(this);
			}
			// The object and its child take the package's database, so adding to a stored package
			// moves the whole subtree into it.
			dbSetTresosDB(this.m_aRPackage.dbGetTresosDB());

			dbSetARPackage(this.m_aRPackage);
		}
	}

	/**
	 * A null package passes. A stored object with no parent counts as a root and cannot be given
	 * one, and a package in another database is rejected.
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if (aRPackage == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && (!modelHasParent())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ((dbGetTresosDB() != null) && (aRPackage.dbGetTresosDB() != null) && (dbGetTresosDB() != aRPackage.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllARPackage() throws TresosDBException {
		setARPackage(null);
	}

	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage(false);
		return this.m_aRPackage;
	}

	public IARPackage getValidARPackage() throws TresosDBException {
		if (!isARPackageValid()) {
			throw newInvalidQueryException("ARPackage");
		}
		return getARPackage();
	}

	public boolean isARPackageValid() throws TresosDBException {
		return getARPackage() != null;
	}

	public boolean isARPackageOptional() {
		return true;
	}

	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
	}

	private void dbUnsetARPackage(IARPackage aRPackage) {
		dbDelete();
	}

	/**
	 * Loads the package links for all instances of this type at once, joining the package table
	 * with this type's table, and marks slot 1 as loaded; it follows the same steps as
	 * dbLoadInitialFindBehavior.
	 */
	protected void dbLoadARPackage(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if ((recurse) || (!cache.isLoaded(dbGetType(), 1))) {
					List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] { "category", "uuid", "shortName" });

					PreparedStatement query = accessor.getPreparedStatement("SomeipSdClientServiceInstanceConfig_dbLoadARPackage");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SomeipSdClientServiceInstanceConfig_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null,
									"SYS2_SomeipSdClientServiceInstanceConfig", "ID", "ARPackage_SomeipSdClientServiceInstanceConfig_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage
											.size()])));
						}
						List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
						ARPackage.dbClassLoadARPackage(this.m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
						// Cleared first so an instance with no referring package ends up without a
						// parent.
						this.m_aRPackage = null;
						boolean isDbClassLoadSomeipSdClientServiceInstanceConfig = false;
						for (Pair<Long, IARPackage> referencedId : referencedIds) {
							long id = ((Long) referencedId.getFirst()).longValue();

							ISomeipSdClientServiceInstanceConfig other = (ISomeipSdClientServiceInstanceConfig) cache.getEntity(dbGetType(), id);
							if ((other == null) && (!isDbClassLoadSomeipSdClientServiceInstanceConfig)) {
								dbClassLoadSomeipSdClientServiceInstanceConfig(this.m_tresosDB, false);
								isDbClassLoadSomeipSdClientServiceInstanceConfig = true;
								other = (ISomeipSdClientServiceInstanceConfig) cache.getEntity(dbGetType(), id);
							}
							if ((other instanceof SomeipSdClientServiceInstanceConfig)) {
								((SomeipSdClientServiceInstanceConfig) other).m_aRPackage = ((IARPackage) referencedId.getLast());
							}
						}
						// Set only when the join and the assignments finished without an
						// exception.
						cache.setLoaded(dbGetType(), 1);
						clearShortNameCache();
					} catch (TresosDBException e) {
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveARPackage(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (this.m_aRPackage != null) {
				dbSetARPackage(this.m_aRPackage, ref);
			}
		}
	}

	/**
	 * Lists the types that may act as parent, while modelGetParent reports only the package link.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
	}

	/**
	 * Returns the package or null; reading it may trigger the lazy load.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Used by generic code to create a blank object of the same type; see the protected
	 * constructor.
	 */
	public IClassEntity newInstance() {
		return new SomeipSdClientServiceInstanceConfig();
	}

	/**
	 * Returns the child slot name only when the argument is the current child; anything else gives
	 * null.
	 */
	public String modelGetName(IClassEntity entity) {
		if (((entity instanceof IInitialSdDelayConfig)) && (getInitialFindBehavior() == entity)) {
			return "initialFindBehavior";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	/**
	 * The list is built on first use and shared as an unmodifiable list by all instances.
	 */
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] { "initialFindBehavior" });

			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * At most one element, since there is a single child slot.
	 */
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity initialFindBehavior = (IClassEntity) getInitialFindBehavior();
		if (initialFindBehavior != null) {
			results.add(initialFindBehavior);
		}
		return results;
	}

	/**
	 * Every name except "initialFindBehavior" throws with CODE_INVALID_TYPE; the same holds for
	 * the other name-based child queries below.
	 */
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "initialFindBehavior":
			IClassEntity initialFindBehavior = (IClassEntity) getInitialFindBehavior();
			if (initialFindBehavior != null) {
				results.add(initialFindBehavior);
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		return results;
	}

	/**
	 * The child must implement IInitialSdDelayConfig; adding replaces any current child, since the
	 * slot holds one value.
	 */
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "initialFindBehavior":
			if (!(child instanceof IInitialSdDelayConfig)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInitialSdDelayConfig.class.getSimpleName());
			}
			setInitialFindBehavior((IInitialSdDelayConfig) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The child argument is only type-checked: whatever child is linked is removed.
	 */
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "initialFindBehavior":
			if (!(child instanceof IInitialSdDelayConfig)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInitialSdDelayConfig.class.getSimpleName());
			}
			setInitialFindBehavior(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The child slot holds a single value.
	 */
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "initialFindBehavior":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "initialFindBehavior":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "initialFindBehavior":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "initialFindBehavior":
			return IInitialSdDelayConfig.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * This type has no association references: the name list is empty, and every name-based
	 * reference query or change below throws.
	 */
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

	}

	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Same lazy, shared, unmodifiable list as the child names, and in the same order as the column
	 * lists used by dbLoad and dbSave.
	 */
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName", "serviceFindTimeToLive", "priority" });

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * An unset attribute yields an empty list; a set one yields one element, with long values
	 * boxed.
	 */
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
		case "serviceFindTimeToLive":
			if (isServiceFindTimeToLiveValid()) {
				results.add(Long.valueOf(getServiceFindTimeToLive()));
			}
			break;
		case "priority":
			if (isPriorityValid()) {
				results.add(Long.valueOf(getPriority()));
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	/**
	 * Only set attributes are included, so positions shift: with category unset, uuid comes first.
	 */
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
		if (isServiceFindTimeToLiveValid()) {
			results.add(Long.valueOf(getServiceFindTimeToLive()));
		}
		if (isPriorityValid()) {
			results.add(Long.valueOf(getPriority()));
		}
		return results;
	}

	/**
	 * Dispatches to the typed setter, which writes through for a stored object.
	 */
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
		case "serviceFindTimeToLive":
			// The value must be a Long; another type fails the cast and null fails the unboxing
			// with a NullPointerException.
			setServiceFindTimeToLive(((Long) value).longValue());
			break;
		case "priority":
			setPriority(((Long) value).longValue());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; the named attribute is simply marked unset.
	 */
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
		case "serviceFindTimeToLive":
			setServiceFindTimeToLiveInvalid();
			break;
		case "priority":
			setPriorityInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * All five attributes are single-valued; any other name falls out of the switch and throws.
	 */
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "serviceFindTimeToLive":
			return true;
		case "priority":
			return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	/**
	 * The two numeric attributes report the primitive long type, not Long.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		case "serviceFindTimeToLive":
			return Long.TYPE;
		case "priority":
			return Long.TYPE;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	/**
	 * With an AbstractVerifier the inherited checks run first, then the type-specific ones, then
	 * the child's when recursive. A null verifier or another verifier type only adds a status
	 * entry, and only when status is not null.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if ((verifier instanceof AbstractVerifier)) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifySomeipSdClientServiceInstanceConfig(this, status);
			if ((recursive) && (getInitialFindBehavior() != null)) {
				getInitialFindBehavior().verify(verifier, true, status);
			}
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdClientServiceInstanceConfig"));
		} else if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdClientServiceInstanceConfig"));
	}

	/**
	 * Definitions are looked up in the registry by the factory's model type and this entity's type
	 * name.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SomeipSdClientServiceInstanceConfig");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SomeipSdClientServiceInstanceConfig", attributeName);
	}

	/**
	 * An equal name, including null to null, is a no-op. While not loading and with a parent
	 * package, the rename goes through the package so the package can handle the new name, and the
	 * superclass setter then stores it.
	 */
	public void setShortName(String shortName) throws TresosDBException {
		if ((this.m_shortName == shortName) || ((this.m_shortName != null) && (this.m_shortName.equals(shortName)))) {
			return;
		}
		if (!this.m_dbLoop) {
			IEntity parent = (IEntity) getARPackage();
			if (parent != null) {
				if (!(parent instanceof ARPackage)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
				}
				// The package is locked so its rename and this object's name change happen
				// together with respect to other code locking the package.
				synchronized (parent) {
					((ARPackage) parent).renameSomeipSdClientServiceInstanceConfig(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}
}
