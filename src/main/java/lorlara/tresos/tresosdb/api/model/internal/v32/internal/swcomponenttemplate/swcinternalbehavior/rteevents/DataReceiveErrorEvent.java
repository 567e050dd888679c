/*
 * Maps one RTE event kind, a receive-error event, onto rows of the SWC_RTEEvent table, which it
 * shares with other event kinds and tells apart by the RTEEvent_Type discriminator column. Static
 * loaders run a prepared query, turn each row into a cached instance via reflection, and can also
 * return the id of the row that refers to each one. Instance methods read and write the three
 * plain string attributes, and keep two single-valued references as foreign-key columns on the
 * same row. These references are loaded lazily, in bulk for the whole type. The model* methods
 * expose the same data by string name for generic traversal. Every database step takes the
 * accessor's monitor and queues errors on the TresosDB instead of throwing where it can.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.RPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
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
 * Error in receiving a data element.
 * @see lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent
 */
public class DataReceiveErrorEvent extends AbstractRTEEvent implements IPersistentEntity, IIdentifiableClassEntity, IDataReceiveErrorEvent, IConstants, IModelElementNames {

	/**
	 * Used by newInstance; the object starts detached from any database (no TresosDB and no row
	 * id) but already has a fresh random UUID.
	 */
	protected DataReceiveErrorEvent() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * The short name must be non-empty, as the assertion rejects anything else; a random UUID is
	 * assigned just like in the no-arg constructor.
	 */
	public DataReceiveErrorEvent(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface rather than this implementation class, so callers comparing
	 * types see IDataReceiveErrorEvent.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
        return IDataReceiveErrorEvent.class;
	}

	/** Discriminator value for the DataReceiveErrorEvent class. */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DataReceiveErrorEvent.class);

	/** Creates a new instance of the DataReceiveErrorEvent class for the given TresosDB and id. */
	@Deprecated
	public DataReceiveErrorEvent(TresosDB tresosDB, long id) {
		// Both fields must be set before dbLoad runs, because dbLoad throws when the id is
		// negative or the TresosDB is null. The UUID is not generated here; it comes from the
		// loaded row.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/** Creates a new instance of the DataReceiveErrorEvent class for the given TresosDB using the given row. */
	@Deprecated
	public DataReceiveErrorEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Called reflectively by the row loader when a column list is given, so the attributes are
		// taken from the already-positioned row instead of a second query per object.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/** Sets the TresosDB for this object. */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the superclass work when the same database instance is passed again.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/** Loads all objects of type DataReceiveErrorEvent (recursively) into memory. */
	public static LinkedHashSet<IDataReceiveErrorEvent> dbClassLoadDataReceiveErrorEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The prepared statement is cached on the accessor under a fixed name, so the SQL text is
		// built only on the first call per accessor. Rows of other event kinds are dropped later,
		// by the per-row type check in the row factory.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DataReceiveErrorEvent_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DataReceiveErrorEvent_selectIds", accessor.createSelectIds("SWC_RTEEvent", "ID", "RTEEvent_Type", null));
		}
		// No attribute list is passed, so each new instance loads its own attributes with a
		// separate single-row query via the (TresosDB, long) constructor.
		return DataReceiveErrorEvent.dbClassLoadDataReceiveErrorEvent(tresosDB, selectIds, null, recurse);
	}

	/** Returns The instance of the DataReceiveErrorEvent class with the given id or null if no such instance exists. */
	public static IDataReceiveErrorEvent dbClassLoadDataReceiveErrorEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this builds the statement on every call instead of reusing a
		// cached one.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DataReceiveErrorEvent_selectClassById", accessor.createSelectRowById("SWC_RTEEvent", "ID", "RTEEvent_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// A failed parameter bind is queued as a select error, and the caller gets null, just
			// as for an id that has no row.
			return null;
		}
		LinkedHashSet<IDataReceiveErrorEvent> loadedClasses = DataReceiveErrorEvent.dbClassLoadDataReceiveErrorEvent(tresosDB, selectClassById, null, recurse);
		// At most the first loaded object is returned; an empty set (no row, wrong type, or a
		// queued error) yields null.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}

	/** Loads the object (recursively) into memory using the prepared statement. */
	public static LinkedHashSet<IDataReceiveErrorEvent> dbClassLoadDataReceiveErrorEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return DataReceiveErrorEvent.dbClassLoadDataReceiveErrorEvent(tresosDB, statement, attributes, recurse, null);
	}

	/** Loads the object (recursively) into memory using the prepared statement. */
	public static LinkedHashSet<IDataReceiveErrorEvent> dbClassLoadDataReceiveErrorEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataReceiveErrorEvent>> referingIds) {
		// Insertion order follows the result-set order; the set also collapses a row whose id is
		// already cached to that single cached object.
		LinkedHashSet<IDataReceiveErrorEvent> classes = new LinkedHashSet<IDataReceiveErrorEvent>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Everything that touches the open result set runs under the accessor's monitor;
			// constructors that call dbLoad re-enter the same monitor on the same thread, which
			// Java allows.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query is queued as an error and yields an empty set rather than an
					// exception.
					return classes;
				}
				if (result == null) return classes;
				// The referring id is read from the last column of each row, so the column count
				// is only needed when the caller asked for those ids; -1 marks "not used".
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				// Rows whose discriminator maps to a class that is not a DataReceiveErrorEvent
				// come back as null and are skipped below, so they add nothing to the set or to
				// referingIds.
				while (result.next()) {
					IDataReceiveErrorEvent o = dbClassLoadCreateClassDataReceiveErrorEvent(tresosDB, result, attributes);
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) {
						// Pairs the referring row id with the loaded object. The association
						// loaders use these pairs to wire the reference into each referring event.
						referingIds.add(new Pair<Long, IDataReceiveErrorEvent>(result.getLong(columns), o));
					}
				}
				// The result set is closed before any recursive loading, so dbLoadReferenced never
				// runs while this cursor is still open.
				result.close();
			}
			// With recurse set, each loaded object then loads its associations; this happens
			// outside the accessor lock.
			if (recurse) {
				for (IDataReceiveErrorEvent o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			// A SQL failure part-way through is queued, and whatever objects were collected before
			// it are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/** Loads the object (recursively) into memory using the prepared statement. */
	public static LinkedHashMap<String, IDataReceiveErrorEvent> dbClassLoadIdentifiableDataReceiveErrorEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return DataReceiveErrorEvent.dbClassLoadIdentifiableDataReceiveErrorEvent(tresosDB, statement, attributes, recurse, null);
	}

	/** Loads the object (recursively) into memory using the prepared statement. */
	public static LinkedHashMap<String, IDataReceiveErrorEvent> dbClassLoadIdentifiableDataReceiveErrorEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataReceiveErrorEvent>> referingIds) {
		// Keyed by short name. When two rows share a short name, the later row's object replaces
		// the earlier value but keeps the key's first insertion position.
		LinkedHashMap<String, IDataReceiveErrorEvent> classes = new LinkedHashMap<String, IDataReceiveErrorEvent>();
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
				if (result == null) return classes;
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDataReceiveErrorEvent o = dbClassLoadCreateClassDataReceiveErrorEvent(tresosDB, result, attributes);
					if (o == null) continue;
					// A null short name is a valid LinkedHashMap key here, so such objects are
					// kept under null.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDataReceiveErrorEvent>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IDataReceiveErrorEvent o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Row layout expected: column 1 is the row id and column 2 is the discriminator; any further
	 * columns hold attributes in the order of the attributes list.
	 */
	private static IDataReceiveErrorEvent dbClassLoadCreateClassDataReceiveErrorEvent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// An unknown discriminator, or one mapping to an unrelated class, yields null so the
			// callers skip the row.
			if ((type == null) || !IDataReceiveErrorEvent.class.isAssignableFrom(type)) return null;
			// The cache is keyed by the abstract event base class plus id, so an object already
			// materialised under any event subtype is reused instead of being constructed twice.
			IDataReceiveErrorEvent o = (IDataReceiveErrorEvent) accessor.getPersistentEntityCache().getEntity(AbstractRTEEvent.class, id);
			if (o == null) {
				try {
					// The constructor is chosen by whether attribute columns are present: without
					// them the object queries its own row, with them it reads from the current
					// row.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
						o = (IDataReceiveErrorEvent) c.newInstance(new Object[] { tresosDB, id });
					} else {
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IDataReceiveErrorEvent) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					// The new object is registered in the cache right after construction, so later
					// lookups of the same id return this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Any reflection failure, including a missing constructor or an exception
					// thrown during the constructor's dbLoad, is rethrown unchecked with the class
					// name attached.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	/** Loads the attributes and associations for the selected instance. */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/** Loads the attributes from the given row. */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id means the object has never been stored, so there is no row to read.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is missing, the method runs its own single-row query. That query
			// fixes the attribute list, so column positions stay consistent with the list below.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DataReceiveErrorEvent_selectClassSingleAttributes");
				// The order here decides the column positions: shortName is column 3, category 4
				// and uuid 5.
				String[] attrs = { "shortName", "category", "uuid" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DataReceiveErrorEvent_selectClassSingleAttributes", accessor.createSelectRowById("SWC_RTEEvent", "ID", "RTEEvent_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row, or an empty result, makes the load fail quietly with false.
					if ((result == null) || !result.next()) {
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
				// The discriminator must equal exactly this class's value, so a row of a subtype
				// or of another event kind is rejected with a queued INVALID_TYPE error.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While m_dbLoop is true, dbSave returns at once, so any save reached through the
				// setters during loading writes nothing back.
				m_dbLoop = true;
				// Column index is list position plus 3, skipping id and discriminator; for the
				// default list, "shortName" at position 0 gives column 3.
				int idx = attributes.indexOf("shortName") + 3;
				// The check looks at the column's declared type from the result-set metadata, not
				// at the row's value; when that type is NULL, the attribute is marked invalid
				// instead of set.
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
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				// Only a result set opened here is closed; a row passed in by a caller still
				// belongs to that caller's loop.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// The flag is cleared in finally so a SQL error cannot leave later saves disabled.
				m_dbLoop = false;
			}
			// Custom attributes are dropped from memory after a successful load, presumably so
			// they are fetched again on demand.
			m_customAttributes = null;
			return true;
		}
	}

	/** Loads all referenced elements. */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each association is loaded with recurse=false, so the per-type "loaded" flags in the
		// cache are respected and a slot already loaded triggers no query.
		dbLoadStartOnEvent(false);
		dbLoadModeDependency(false);
		dbLoadInternalBehavior(false);
		dbLoadRPortPrototype(false);
		dbLoadDataElementPrototype(false);
	}

	// -------------------------------------------------
	// Save
	// -------------------------------------------------

	/** Writes all attributes to the database. */
	@Override
	public void dbSave() throws TresosDBException {
		// The no-argument save only writes objects that already have a database and a row id; for
		// a detached object it does nothing.
		if ((m_tresosDB != null) && (m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/** Sets the TresosDB, writes all attributes and associations to the database. */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/** Sets the TresosDB, writes all attributes and associations to the database. */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Re-entry guard: while dbLoad is filling attributes, no save is attempted.
		if (m_dbLoop) return;
		// An object with a row in one TresosDB cannot be saved into a different one.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs is a bit set; at least one of the entity or association bits must be present.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Passing a database to an object that already has a row is a no-op unless only the
		// associations are being written.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}
		// A null argument means "use the current database"; otherwise the argument becomes this
		// object's database from now on.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent, here the owning internal behaviour, must live in the same database, so an
		// event cannot be stored under a detached or foreign parent.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Whether a transaction was already open decides ownership: only a transaction begun here
		// is committed here or rolled back in the finally block.
		boolean hasTransaction =  accessor.hasTransaction();
		try {
			// if we are in a transaction the caller must do the rollback
			if (!hasTransaction) accessor.beginTransaction();
			// Association-only saves need an existing row, because the foreign-key updates address
			// it by m_dbId.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
				dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// New row: the statement takes the discriminator as parameter 1, then shortName,
				// category and uuid as parameters 2 to 4.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataReceiveErrorEvent_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("DataReceiveErrorEvent_insertSingleAttributes", accessor.createInsertRow("SWC_RTEEvent", "RTEEvent_Type", new String[] { "shortName", "category", "uuid" }));
					}
					// row type
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					// shortName
					if (isShortNameValid()) {
						// Invalid attributes are written as SQL NULL of type VARCHAR rather than
						// skipped, so the insert always binds all four parameters.
						insertSingleAttributes.setString(2, getShortName());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					// category
					if (isCategoryValid()) {
						insertSingleAttributes.setString(3, getCategory());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					// uuid
					if (isUuidValid()) {
						insertSingleAttributes.setString(4, getUuid());
					} else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
					// Anything other than exactly one inserted row is queued as an error; the
					// early return leaves the transaction uncommitted, so the finally block rolls
					// back a transaction begun here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id must be set before the steps below, because the reference
					// setters treat the object as stored only then and use m_dbId as the row key.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes, cache registration and the contained mode dependency follow
				// the insert. The mode dependency is saved as an entity even when the association
				// bit is not set.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				dbSaveModeDependency(DB_SAVE_ENTITY);
				// The reference foreign keys are written only when the association bit is set; the
				// entity bit alone stores the row without them.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
					dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
					dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
					dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DataReceiveErrorEvent_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("DataReceiveErrorEvent_updateSingleAttributes", accessor.createUpdateRow("SWC_RTEEvent", "ID", "RTEEvent_Type", new String[] { "shortName", "category", "uuid" }));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					// Existing row: parameter 1 is again the discriminator, and idx walks 2, 3, 4
					// over shortName, category, uuid and ends at 5 for the WHERE id.
					int idx = 2;
					// shortName
					if (isShortNameValid()) {
						updateSingleAttributes.setString(idx, getShortName());
					} else {
						updateSingleAttributes.setNull(idx, Types.VARCHAR);
					}
					idx++;
					// category
					if (isCategoryValid()) {
						updateSingleAttributes.setString(idx, getCategory());
					} else {
						updateSingleAttributes.setNull(idx, Types.VARCHAR);
					}
					idx++;
					// uuid
					if (isUuidValid()) {
						updateSingleAttributes.setString(idx, getUuid());
					} else {
						updateSingleAttributes.setNull(idx, Types.VARCHAR);
					}
					idx++;
					// After the three attributes, idx is 5, the row id parameter of the update.
					updateSingleAttributes.setLong(idx, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_RTEEvent"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// Reached only when no step returned early or threw, so a failure leaves the commit
			// out and the finally block undoes an owned transaction.
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Rolls back only a transaction this call began and that is still open, that is, one
			// whose commit was skipped.
			if (!hasTransaction) if (accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}

	/** Deletes this object from the database. */
	@Override
	public void dbDelete() throws TresosDBException {
		// Objects that were never stored have nothing to delete.
		if (!dbIsPersistent()) {
			return;
		}
		// Remove all references.
		unsetAllModeDependency();
		// All references are cleared before the row is deleted, writing NULL into each foreign-key
		// column while the row still exists; the internal behaviour, which is the parent, is
		// cleared last.
		unsetAllStartOnEvent();
		unsetAllRPortPrototype();
		unsetAllDataElementPrototype();
		unsetAllInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Remove custom attributes
		dbDeleteCustomAttributes();
		// From here on the object is still persistent, so m_tresosDB is non-null.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction =  accessor.hasTransaction();
		try {
			// if we are in a transaction the caller must do the rollback
			if (!hasTransaction) accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataReceiveErrorEvent_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DataReceiveErrorEvent_removeSingleAttributes", accessor.deleteRowById("SWC_RTEEvent", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked; a delete that affects no row passes silently.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction) if (accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		// The cache entry is removed and the id reset to -1 even when the delete only queued an
		// error, so afterwards the object counts as unsaved either way.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/** Returns the TresosDBFactory used to create this object. */
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Always the shared factory singleton, whatever database this object belongs to.
		return TresosDBFactory.getInstance();
	}

	// -------------------------------------------------
	private IRPortPrototype m_rPortPrototype = null;
	// -------------------------------------------------
	
	/** Setter. */
	protected void setRPortPrototype_(IRPortPrototype rPortPrototype) {
		// Protected alias of the public setter.
		setRPortPrototype(rPortPrototype);
	}

	/** Getter. */
	protected RPortPrototype getRPortPrototype_() {
		// Loads and validates the reference like the public getter, then casts to the concrete
		// port class; a different IRPortPrototype implementation would fail the cast.
		dbLoadRPortPrototype(false);
		checkRPortPrototype();
		return (RPortPrototype) m_rPortPrototype;
	}

	/** Setter. */
	@Override
	public void setRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException {
		// The lazy load must run first so the identity check below compares against the stored
		// value, not an unloaded null.
		dbLoadRPortPrototype(false);
		// Setting the same object again is a no-op and issues no SQL.
		if (m_rPortPrototype == rPortPrototype) return;
		// Validation happens before anything changes, so a rejected argument leaves both the field
		// and the column as they were.
		checkSetRPortPrototype(rPortPrototype);
		// The old foreign key is nulled before the new one is written, and this also clears the
		// "already written" flag so the write below is not skipped.
		if (m_rPortPrototype != null) dbUnsetRPortPrototype(m_rPortPrototype);
		m_rPortPrototype = rPortPrototype;
		// For a stored event, the target must already be stored too; otherwise dbSetRPortPrototype
		// throws after the field has already changed.
		if (m_rPortPrototype != null) dbSetRPortPrototype(m_rPortPrototype);
	}

	/** Checks the validity of the setter parameter. */ 
	private void checkSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException {
		// Null always passes; a cross-database link is refused only when both sides already belong
		// to a database.
		if (rPortPrototype == null) return;
		// Two distinct TresosDB instances make the reference illegal; a detached side on either
		// end is accepted.
		if ((dbGetTresosDB() != null) && (rPortPrototype.dbGetTresosDB() != null) && (dbGetTresosDB() != rPortPrototype.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/** Unsets all referenced of type IRPortPrototype. */
	protected void unsetAllRPortPrototype() throws TresosDBException {
		// Clearing goes through the setter so the foreign-key column is nulled as well.
		setRPortPrototype(null);
	}

	/** Referenced IRPortPrototype. */
	@Override
	public IRPortPrototype getRPortPrototype() throws TresosDBException {
		dbLoadRPortPrototype(false);
		checkRPortPrototype();
		return m_rPortPrototype;
	}
	
	/** Returns true if the optional feature is valid. */
	@Override
	public boolean isRPortPrototypeValid() throws TresosDBException {
		dbLoadRPortPrototype(false);
		checkRPortPrototype();
		// Valid means a reference is present after a stale one has been dropped by the check
		// above.
		return (m_rPortPrototype != null);
	}
	
	@Override
	public boolean isRPortPrototypeOptional() {
		// The reference counts as required in the model, even though the setter accepts null.
		return false;
	}
	
	/** Checks for invalid reference (referenced object without db store). */
	private void checkRPortPrototype() throws TresosDBException {
		// A referenced port that is no longer stored, for example after being deleted, is cleared
		// from this event and from its column.
		if (dbIsPersistent() && (m_rPortPrototype != null) && !m_rPortPrototype.dbIsPersistent()) {
			setRPortPrototype(null);
		}
	}

	/** Adds a reverse reference (IRPortPrototype). */
	private void dbSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException {
		dbSetRPortPrototype(rPortPrototype, DB_SAVE_BOTH);
	}

	/** Is the reverse reference (IRPortPrototype) set? */
	private boolean m_dbIsSetRPortPrototype = false;

	/** Adds a reverse reference (IRPortPrototype). */
	private void dbSetRPortPrototype(IRPortPrototype rPortPrototype, int ref) throws TresosDBException {
		// For an event that is not yet stored, nothing is written; the link is written later by
		// dbSave through dbSaveRPortPrototype.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A stored event may only point at a stored target, because the column holds the
				// target's row id.
				if (!rPortPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"DataReceiveErrorEvent", 
									"rPortPrototype",
									getNearestIdentifiableAsPath(),
									"IRPortPrototype"));
				}
				// The flag prevents writing the same foreign key again on every save; it is reset
				// by dbUnsetRPortPrototype.
				if (!m_dbIsSetRPortPrototype) {
					long otherId = rPortPrototype.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DataReceiveErrorEvent_dbSetRPortPrototype");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DataReceiveErrorEvent_dbSetRPortPrototype", 
									accessor.createUpdateRow("SWC_RTEEvent", "ID", null, new String[] { 
											"DataReceiveErrorEvent_RPortPrototype_ID" }));
						}
						// Parameter 1 is the new column value (the port's id) and parameter 2
						// selects this event's row.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetRPortPrototype = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/** Removes a reverse reference (IRPortPrototype). */
	private void dbUnsetRPortPrototype(IRPortPrototype rPortPrototype) {
		// Only a column that was actually written gets nulled, which avoids an UPDATE for
		// references never stored.
		if (dbIsPersistent() && m_dbIsSetRPortPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DataReceiveErrorEvent_dbSetRPortPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DataReceiveErrorEvent_dbSetRPortPrototype", 
								accessor.createUpdateRow("SWC_RTEEvent", "ID", null, new String[] { 
										"DataReceiveErrorEvent_RPortPrototype_ID" }));
					}
					// Reuses the setter statement and binds SQL NULL as the column value.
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
		// The flag is cleared even when the event is not stored, so a later set writes the column
		// again.
		m_dbIsSetRPortPrototype = false;
	}

	/** Loads the IRPortPrototype reference. */
	protected void dbLoadRPortPrototype(boolean recurse) {
		// Detached events keep whatever is in memory; only stored ones read the column.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 4 in the per-type cache marks this association as loaded for every event of
				// this type, so the join runs once per type unless recurse forces it again.
				if (recurse || !cache.isLoaded(dbGetType(), 4)) {
					PreparedStatement query;
					// These port attributes are selected through the join, so each port is built
					// straight from the joined row without its own query.
					List<String> dbLoadAttributesRPortPrototype = Arrays.asList(new String[] { "shortName", "category", "uuid" });
					query = accessor.getPreparedStatement("DataReceiveErrorEvent_dbLoadRPortPrototype");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DataReceiveErrorEvent_dbLoadRPortPrototype", 
									accessor.createSelectIdsFromJoin(
											"SWC_PortPrototype",
											"ID",
											"PortPrototype_Type", 
											"SWC_RTEEvent",
											"ID",
											"DataReceiveErrorEvent_RPortPrototype_ID",
											dbLoadAttributesRPortPrototype.toArray(new String[dbLoadAttributesRPortPrototype.size()])));
						}
						// Filled with pairs of the referring event's row id and the port loaded
						// for it.
						List<Pair<Long, IRPortPrototype>> referencedIds = new ArrayList<Pair<Long,IRPortPrototype>>();
						RPortPrototype.dbClassLoadRPortPrototype(
								m_tresosDB, 
								query, 
								dbLoadAttributesRPortPrototype,
								recurse,
								referencedIds);
						// Cleared first so that, if no row refers from this event, the reference
						// ends up null rather than stale.
						m_rPortPrototype = null;
						// Limits the fallback bulk load of all events to at most once per call,
						// however many ids miss the cache.
						boolean isDbClassLoadDataReceiveErrorEvent = false;
						for (Pair<Long, IRPortPrototype> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							// The event looked up may be this object or any other stored event of
							// the type; the result is written into each of them.
							IDataReceiveErrorEvent other = (IDataReceiveErrorEvent) cache.getEntity(dbGetType(), id);
							if (other == null) {
								// On a cache miss, all events of the type are loaded once without
								// recursion; if the id is still missing after that, the pair is
								// skipped.
								if (!isDbClassLoadDataReceiveErrorEvent) {
									dbClassLoadDataReceiveErrorEvent(m_tresosDB, false);
									isDbClassLoadDataReceiveErrorEvent = true;
									other = (IDataReceiveErrorEvent) cache.getEntity(dbGetType(), id);									
								}
							}
							// Fields are written directly, not through the setter, so no SQL runs
							// and the column is flagged as already matching.
							if (other instanceof DataReceiveErrorEvent) {
								((DataReceiveErrorEvent) other).m_rPortPrototype = referencedId.getLast();
								((DataReceiveErrorEvent) other).m_dbIsSetRPortPrototype = true;
							}
						}
						// Set even when no event had a reference, so an empty association is not
						// queried again.
						cache.setLoaded(dbGetType(), 4);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	
	/** Saves the IRPortPrototype. */
	protected void dbSaveRPortPrototype(int ref) throws TresosDBException {
		// Re-writes the foreign key of a present reference; when the flag says it is already
		// written, dbSetRPortPrototype issues no update.
		if (dbIsPersistent() && (m_rPortPrototype != null)) {
			dbSetRPortPrototype(m_rPortPrototype, ref);
		}
	}
	
	// -------------------------------------------------
	private IDataElementPrototype m_dataElementPrototype = null;
	// -------------------------------------------------
	
	/** Setter. */
	protected void setDataElementPrototype_(IDataElementPrototype dataElementPrototype) {
		setDataElementPrototype(dataElementPrototype);
	}

	/** Getter. */
	protected DataElementPrototype getDataElementPrototype_() {
		dbLoadDataElementPrototype(false);
		checkDataElementPrototype();
		return (DataElementPrototype) m_dataElementPrototype;
	}

	/** Setter. */
	@Override
	public void setDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
		// Same pattern as the port reference: load, skip when identical, validate, null the old
		// column, then write the new one.
		dbLoadDataElementPrototype(false);
		if (m_dataElementPrototype == dataElementPrototype) return;
		checkSetDataElementPrototype(dataElementPrototype);
		if (m_dataElementPrototype != null) dbUnsetDataElementPrototype(m_dataElementPrototype);
		m_dataElementPrototype = dataElementPrototype;
		if (m_dataElementPrototype != null) dbSetDataElementPrototype(m_dataElementPrototype);
	}

	/** Checks the validity of the setter parameter. */ 
	private void checkSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
		if (dataElementPrototype == null) return;
		if ((dbGetTresosDB() != null) && (dataElementPrototype.dbGetTresosDB() != null) && (dbGetTresosDB() != dataElementPrototype.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/** Unsets all referenced of type IDataElementPrototype. */
	protected void unsetAllDataElementPrototype() throws TresosDBException {
		setDataElementPrototype(null);
	}

	/** Referenced IDataElementPrototype. */
	@Override
	public IDataElementPrototype getDataElementPrototype() throws TresosDBException {
		dbLoadDataElementPrototype(false);
		checkDataElementPrototype();
		return m_dataElementPrototype;
	}
	
	/** Returns true if the optional feature is valid. */
	@Override
	public boolean isDataElementPrototypeValid() throws TresosDBException {
		dbLoadDataElementPrototype(false);
		checkDataElementPrototype();
		return (m_dataElementPrototype != null);
	}
	
	@Override
	public boolean isDataElementPrototypeOptional() {
		return false;
	}
	
	/** Checks for invalid reference (referenced object without db store). */
	private void checkDataElementPrototype() throws TresosDBException {
		// A data element that is no longer stored is dropped from this event and its column
		// nulled.
		if (dbIsPersistent() && (m_dataElementPrototype != null) && !m_dataElementPrototype.dbIsPersistent()) {
			setDataElementPrototype(null);
		}
	}

	/** Adds a reverse reference (IDataElementPrototype). */
	private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
		dbSetDataElementPrototype(dataElementPrototype, DB_SAVE_BOTH);
	}

	/** Is the reverse reference (IDataElementPrototype) set? */
	private boolean m_dbIsSetDataElementPrototype = false;

	/** Adds a reverse reference (IDataElementPrototype). */
	private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!dataElementPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"DataReceiveErrorEvent", 
									"dataElementPrototype",
									getNearestIdentifiableAsPath(),
									"IDataElementPrototype"));
				}
				// Guards against re-writing the column; reset by dbUnsetDataElementPrototype.
				if (!m_dbIsSetDataElementPrototype) {
					long otherId = dataElementPrototype.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DataReceiveErrorEvent_dbSetDataElementPrototype");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DataReceiveErrorEvent_dbSetDataElementPrototype", 
									accessor.createUpdateRow("SWC_RTEEvent", "ID", null, new String[] { 
											"DataReceiveErrorEvent_DataElementPrototype_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetDataElementPrototype = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/** Removes a reverse reference (IDataElementPrototype). */
	private void dbUnsetDataElementPrototype(IDataElementPrototype dataElementPrototype) {
		if (dbIsPersistent() && m_dbIsSetDataElementPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DataReceiveErrorEvent_dbSetDataElementPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DataReceiveErrorEvent_dbSetDataElementPrototype", 
								accessor.createUpdateRow("SWC_RTEEvent", "ID", null, new String[] { 
										"DataReceiveErrorEvent_DataElementPrototype_ID" }));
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
		m_dbIsSetDataElementPrototype = false;
	}

	/** Loads the IDataElementPrototype reference. */
	protected void dbLoadDataElementPrototype(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Uses cache slot 5, separate from the port reference's slot 4, so each
				// association is bulk-loaded on its own.
				if (recurse || !cache.isLoaded(dbGetType(), 5)) {
					PreparedStatement query;
					// Unlike the port query, this also selects isQueued, so the joined row carries
					// every attribute the data element needs.
					List<String> dbLoadAttributesDataElementPrototype = Arrays.asList(new String[] { "shortName", "category", "uuid", "isQueued" });
					query = accessor.getPreparedStatement("DataReceiveErrorEvent_dbLoadDataElementPrototype");
					try {
						if (query == null) {
							// A null discriminator column is passed here, unlike the port join,
							// which passes PortPrototype_Type.
							query = accessor.createPreparedStatement("DataReceiveErrorEvent_dbLoadDataElementPrototype", 
									accessor.createSelectIdsFromJoin(
											"SWC_DataElementPrototype",
											"ID",
											null, 
											"SWC_RTEEvent",
											"ID",
											"DataReceiveErrorEvent_DataElementPrototype_ID",
											dbLoadAttributesDataElementPrototype.toArray(new String[dbLoadAttributesDataElementPrototype.size()])));
						}
						List<Pair<Long, IDataElementPrototype>> referencedIds = new ArrayList<Pair<Long,IDataElementPrototype>>();
						DataElementPrototype.dbClassLoadDataElementPrototype(
								m_tresosDB, 
								query, 
								dbLoadAttributesDataElementPrototype,
								recurse,
								referencedIds);
						m_dataElementPrototype = null;
						boolean isDbClassLoadDataReceiveErrorEvent = false;
						for (Pair<Long, IDataElementPrototype> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IDataReceiveErrorEvent other = (IDataReceiveErrorEvent) cache.getEntity(dbGetType(), id);
							if (other == null) {
								if (!isDbClassLoadDataReceiveErrorEvent) {
									// As for the port reference, a cache miss triggers one full
									// non-recursive load of all events of this type.
									dbClassLoadDataReceiveErrorEvent(m_tresosDB, false);
									isDbClassLoadDataReceiveErrorEvent = true;
									other = (IDataReceiveErrorEvent) cache.getEntity(dbGetType(), id);									
								}
							}
							if (other instanceof DataReceiveErrorEvent) {
								((DataReceiveErrorEvent) other).m_dataElementPrototype = referencedId.getLast();
								((DataReceiveErrorEvent) other).m_dbIsSetDataElementPrototype = true;
							}
						}
						// Marks the association loaded for the type even when no row matched.
						cache.setLoaded(dbGetType(), 5);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	
	/** Saves the IDataElementPrototype. */
	protected void dbSaveDataElementPrototype(int ref) throws TresosDBException {
		// Only a stored event with a present reference writes anything.
		if (dbIsPersistent() && (m_dataElementPrototype != null)) {
			dbSetDataElementPrototype(m_dataElementPrototype, ref);
		}
	}
	
	// -------------------------------------------------
	// IClassEntity implementation
	// -------------------------------------------------

    /**
     * Returns the parent types of this model element.
     * @return List of parent classes of this model element.
     */
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists three possible parent kinds, while modelGetParent below only returns the internal
		// behaviour.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IInternalBehavior.class });
	}

    /**
     * Returns the parent of this model element.
     * @return The parent or null if the parent is not an AUTOSAR entity (database root).
     */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// The internal behaviour is the only parent looked up; without one the event reports no
		// parent and dbSave skips the same-database parent check.
		if ((parent = (IClassEntity) getInternalBehavior()) != null) {
			return parent;
		}
		return null;
	}

    /**
     * Returns true if this object has a parent.
     * @return True if this object has a parent.
     */
	@Override
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

    /**
     * Creates a new instance of this class.
     * @return A new instance of this class.
     */
	@Override
	public IClassEntity newInstance() {
		return new DataReceiveErrorEvent();
	}

    /**
     * Gets the containment reference name that identifies the given child entity.
     * @param entity Child entity.
     * @return The containment reference name that identifies this entity or null if this entity is identified by the class.
     */
	@Override
	public String modelGetName(IClassEntity entity) {
		// Returns the child's slot name only when the given object is the current mode dependency;
		// any other object, including another mode dependency, gives null.
		if (entity instanceof IModeDisablingDependency) {
			if (getModeDependency() == entity) return "modeDependency";
		}
		return null;
    }

    /**
     * Returns true if this type can accept childs.
     * @return True if this type can accept childs.
     */
	public boolean modelAcceptsChilds() {
		// True here; the mode dependency is the only child slot.
		return true;
	}
	
	/** Child names */
	private static List<String> s_modelChildNames = null;

    /**
     * Returns containment reference names of the class.
     * @return Containment reference names of the class.
     */
	@Override
	public List<String> modelGetChildNames() {
		// Built lazily and shared by all instances; concurrent first calls may each build an equal
		// list, and either may be kept.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {
					"modeDependency"
				});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

    /**
     * Returns all child objects.
     * @return All child objects.
     */
	@Override
	public List<IClassEntity> modelGetChilds() {
		// Holds zero or one element, the mode dependency if set.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity modeDependency =  (IClassEntity) getModeDependency();
		if (modeDependency != null) {
			results.add(modeDependency);
		}
		return results;
	}

    /**
     * Returns containment references specified by name.
     * @param name Name of the containment reference.
     * @return Containment reference specified by name.
     */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "modeDependency":
			IClassEntity modeDependency = (IClassEntity) getModeDependency();
			if (modeDependency != null) {
				results.add(modeDependency);
			}
			return results;
		default:
			// TresosDBException is thrown here without a throws clause, so it is unchecked; every
			// model* switch rejects unknown names this way.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

    /**
     * Adds a child to this object.
     * @param name Name of the containment reference.
     * @param child Child object.
     */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "modeDependency":
			// Rejects children of the wrong type before replacing the single mode dependency.
			if (!(child instanceof IModeDisablingDependency)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDisablingDependency.class.getSimpleName());
			}
			setModeDependency((IModeDisablingDependency) child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

    /**
     * Removes a child from this object.
     * @param name Name of the containment reference.
     * @param child Child object.
     */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "modeDependency":
			if (!(child instanceof IModeDisablingDependency)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDisablingDependency.class.getSimpleName());
			}
			// The child argument is only type-checked; whichever mode dependency is set is
			// removed.
			setModeDependency(null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

    /**
     * Returns true if this is a single value containment reference.
     * @param name Name of the containment reference.
     * @return True if this is a single value containment reference.
     */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		// The only child slot holds one value, so it is single-valued.
		switch (name) {
		case "modeDependency":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

    /**
     * Returns true if this is an ATP splitable containment reference.
     * @param name Name of the containment reference.
     * @return True if this is an ATP splitable containment reference.
     */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "modeDependency":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

    /**
     * Returns true if the containment reference is ordered.
     * @param name Name of the containment reference.
     * @return True if the containment reference is ordered.
     */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "modeDependency":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
    /**
     * Sorts the ordered containment reference.
     * @param name Name of the containment reference.
     */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "modeDependency":
    		// Sorting is refused for the single child slot as well as for unknown names, so this
    		// method never returns normally.
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/** Reference names. */
	private static List<String> s_modelReferenceNames = null;

    /**
     * Gets the type of a containment reference.
     * @param name Name of the containment reference.
     * @return Type of the containment reference.
     */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "modeDependency":
			return IModeDisablingDependency.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

    /**
     * Returns names of all associations.
     * @return Association names of the class.
     */
	@Override
	public List<String> modelGetReferenceNames() {
		// Same lazy, shared, unmodifiable pattern as the child names; the order here matches
		// modelGetReferences.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
					"startOnEvent", "rPortPrototype", "dataElementPrototype"
				});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

    /**
     * Returns all referenced objects.
     * @return All referenced objects.
     */
	public List<IClassEntity> modelGetReferences() {
		// Each getter runs its lazy load and stale-reference check; the list holds up to three
		// references, in the fixed order startOnEvent, port, data element.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getStartOnEvent() != null) {
			results.add((IClassEntity) getStartOnEvent());
		}
		if (getRPortPrototype() != null) {
			results.add((IClassEntity) getRPortPrototype());
		}
		if (getDataElementPrototype() != null) {
			results.add((IClassEntity) getDataElementPrototype());
		}
		return results;
	}

    /**
     * Returns reference specified by name.
     * @param name Name of the association.
     * @return Reference specified by name.
     */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Returns an empty list for an unset reference, otherwise a single element.
		switch (name) {
		case "startOnEvent":
			if (getStartOnEvent() != null) {
				results.add((IClassEntity) getStartOnEvent());
			}
			break;
		case "rPortPrototype":
			if (getRPortPrototype() != null) {
				results.add((IClassEntity) getRPortPrototype());
			}
			break;
		case "dataElementPrototype":
			if (getDataElementPrototype() != null) {
				results.add((IClassEntity) getDataElementPrototype());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

    /**
     * Returns true if this is an ATP splitable association.
     * @param name Name of the association.
     * @return True if this is an ATP splitable association.
     */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "startOnEvent":
			return false;
		case "rPortPrototype":
			return false;
		case "dataElementPrototype":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

    /**
     * Returns true if this an association derived from AutosarOrigin.
     * @param name Name of the association.
     * @return True if this association is derived from AutosarOrigin.
     */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "startOnEvent":
			return true;
		case "rPortPrototype":
			return true;
		case "dataElementPrototype":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

    /**
     * Returns true if the association is ordered.
     * @param name Name of the association.
     * @return True if the association is ordered.
     */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "startOnEvent":
			return false;
		case "rPortPrototype":
			return false;
		case "dataElementPrototype":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
    /**
     * Sorts the ordered association.
     * @param name Name of the association.
     */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "startOnEvent":
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "rPortPrototype":
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "dataElementPrototype":
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
    /**
     * Adds a reference to the object.
     * @param name Name of the association.
     * @param ref Value to add.
     */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "startOnEvent":
			// Each case checks the runtime type before calling the typed setter, so a mismatched
			// entity fails with CODE_INVALID_TYPE instead of a ClassCastException.
			if (!(ref instanceof IRunnableEntity)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
			}
			setStartOnEvent((IRunnableEntity) ref);
			break;
		case "rPortPrototype":
			if (!(ref instanceof IRPortPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRPortPrototype.class.getSimpleName());
			}
			setRPortPrototype((IRPortPrototype) ref);
			break;
		case "dataElementPrototype":
			if (!(ref instanceof IDataElementPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
			}
			setDataElementPrototype((IDataElementPrototype) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

    /**
     * Removes a reference from the object.
     * @param name Name of the association.
     * @param ref Value to remove.
     */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "startOnEvent":
			if (!(ref instanceof IRunnableEntity)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
			}
			// The ref argument is only type-checked; the current reference is cleared whatever
			// object was passed.
			setStartOnEvent(null);
			break;
		case "rPortPrototype":
			if (!(ref instanceof IRPortPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRPortPrototype.class.getSimpleName());
			}
			setRPortPrototype(null);
			break;
		case "dataElementPrototype":
			if (!(ref instanceof IDataElementPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
			}
			setDataElementPrototype(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
     * Returns true if this association is single value.
     * @param name Name of the association.
     * @return True if this association is single value.
     */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "startOnEvent":
			return true;
		case "rPortPrototype":
			return true;
		case "dataElementPrototype":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/** Attribute names. */
	private static List<String> s_modelAttributeNames = null;

    /**
     * Gets the type of a reference.
     * @param name Name of the reference.
     * @return Type of the reference.
     */
	public Class<?> modelGetReferenceType(String name) {
		// Reports the interface type each reference setter accepts.
		switch (name) {
		case "startOnEvent":
			return IRunnableEntity.class;
		case "rPortPrototype":
			return IRPortPrototype.class;
		case "dataElementPrototype":
			return IDataElementPrototype.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

    /**
     * Returns names of all attributes.
     * @return Attribute names of the class.
     */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
					"shortName", "category", "uuid"
				});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

    /**
     * Returns attributes specified by name.
     * @param name Name of the attribute.
     * @return Attributes specified by name.
     */
	@Override
	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute yields an empty list rather than a null entry.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

    /**
     * Returns all attributes.
     * @return All attributes.
     */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		return results;
	}

    /**
     * Adds an attribute value to this object.
     * @param name Name of the attribute.
     * @param value Value to add to the attribute.
     */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "shortName":
			// The value is cast to String, so any other type fails with ClassCastException before
			// the setter runs.
			setShortName((String) value);
			break;
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

    /**
     * Removes an attribute value from this object.
     * @param name Name of the attribute.
     * @param value Value to remove from the attribute.
     */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "shortName":
			// Removal ignores the value and just marks the attribute invalid, so a later save
			// stores NULL for it.
			setShortNameInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

    /**
     * Returns true if this is a single value attribute.
     * @param name Name of the attribute.
     * @return True if this is a single value attribute.
     */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

    /**
     * Gets the type of an attribute.
     * @param name Name of the attribute.
     * @return Type of the attribute.
     */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
    
    /**
     * Reports that verification is not supported for this element.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    	// Nothing is reported when no status object is given.
    	if (status != null) {
    		status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataReceiveErrorEvent"));
    	}
    }    

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    	// Definitions are looked up by the factory's model type together with this entity's name,
    	// so custom attributes are shared by all instances of the type.
    	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
    			dbGetFactory().getModelType(),
    			"DataReceiveErrorEvent");
    }    
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    	return AttributeDefinitionRegistry.getAttributeDefinition(
    			dbGetFactory().getModelType(),
    			"DataReceiveErrorEvent",
    			attributeName);
    }    
    
}
