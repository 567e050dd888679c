/*
 * Maps a timing event with a `period` attribute onto rows of the SWC_RTEEvent table, where the
 * RTEEvent_Type column holds a discriminator that marks the row's type. The static loaders run a
 * prepared query, reuse an instance from the accessor's entity cache or build one by reflection,
 * and can then load each instance's cross references. `dbLoad` copies the columns into the fields
 * while `m_dbLoop` blocks saving, because `setPeriod` calls `dbSave`. `dbSave` inserts or updates
 * the row inside a transaction, and `dbDelete` unsets the links before removing the row. The
 * `model*` methods expose the `modeDependency` child, the `startOnEvent` reference and four
 * attributes by name for generic model access.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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

public class TimingEvent extends AbstractRTEEvent
		implements IPersistentEntity, IIdentifiableClassEntity, ITimingEvent, IConstants, IModelElementNames {
	/**
	 * Bit 0 records whether `m_period` holds a value. `setPeriod` sets it and `setPeriodInvalid`
	 * clears it. When the bit is clear, the period is stored as SQL NULL and left out of
	 * `modelGetAttribute`. It starts at 0, so the period is invalid until it is set or loaded.
	 */
	private long m_validMask = 0;

	/**
	 * Do not use.
	 */
	protected TimingEvent() {
		super();
		// This constructor is reached through `newInstance`. The entity gets a fresh random UUID
		// but no short name.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates a new entity and sets the mandatory parameters.
	 * 
	 * @param shortName [entity parameter]
	 */
	public TimingEvent(String shortName) {
		super();
		// The name is checked before anything else is set, so an empty name leaves no half-built
		// entity.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Returns the model interface of the entity.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the model interface rather than this implementation class, so callers compare
		// types through the interface.
		return ITimingEvent.class;
	}

	/* persistent */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
			.getType(TimingEvent.class);
	/* Attributes */
	protected double m_period;

	/**
	 * Creates an entity and loads its data from the database row with the given id.
	 * 
	 * @param tresosDB
	 * @param id
	 */
	@Deprecated
	public TimingEvent(TresosDB tresosDB, long id) {
		super();
		// The database and id must both be in place before `dbLoad`, because `dbLoad` throws
		// `TresosDBException` when either is missing. SQL failures are queued on the TresosDB, not
		// thrown.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Note: do not use
	 */
	@Deprecated
	public TimingEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		// The caller's cursor must already be on the row to read. No query of its own is run, and
		// the cursor is left open for the caller.
		dbLoad(result, attributes);
	}

	/**
	 * Assigns the entity to a specific TresosDB.
	 * 
	 * @param tresosDB
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Reassigning the same TresosDB returns at once, so the superclass runs only on a real
		// change.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads instances of the class.
	 * 
	 * @param tresosDB
	 * @param recurse if <code>true</code> load cross references of these instances
	 * @return loaded instances
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<ITimingEvent> dbClassLoadTimingEvent(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is looked up under a fixed key and built only the first time. Later calls
		// reuse the cached statement.
		PreparedStatement selectIds = accessor
				.getPreparedStatement("TimingEvent_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("TimingEvent_selectIds",
					accessor.createSelectIds("SWC_RTEEvent", "ID", "RTEEvent_Type", null));
		}
		// With a null attribute list, each row is built through the (TresosDB, long) constructor,
		// which runs its own `dbLoad` query per instance.
		return dbClassLoadTimingEvent(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads an instance of this class.
	 */
	public static ITimingEvent dbClassLoadTimingEvent(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created on every call rather than looked up first, and column 1 is
		// bound to the requested id.
		PreparedStatement selectClassById = accessor
				.createPreparedStatement("TimingEvent_selectClassById",
						accessor.createSelectRowById("SWC_RTEEvent", "ID", "RTEEvent_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A bad bind is queued as FAILED_SELECT and reported as null, the same result as "not
			// found".
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ITimingEvent> loadedClasses = dbClassLoadTimingEvent(tresosDB,
				selectClassById,
				null, recurse);
		// A set holds at most one entry here. An empty set, meaning no row or a row of another
		// type, yields null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next()
				: null;
	}

	/**
	 * Note: used internally
	 */
	public static LinkedHashSet<ITimingEvent> dbClassLoadTimingEvent(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		// No list of referring ids is collected on this path.
		return dbClassLoadTimingEvent(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Note: used internally
	 */
	public static LinkedHashSet<ITimingEvent> dbClassLoadTimingEvent(TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, ITimingEvent>> referingIds) {
		// Insertion order keeps the row order. A cached instance met twice is stored once.
		LinkedHashSet<ITimingEvent> classes = new LinkedHashSet<ITimingEvent>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Locks the shared accessor so the query and cursor walk do not interleave with other
			// users of it. Java monitors are reentrant, so the constructor's own `dbLoad`, which
			// locks the same accessor, does not deadlock.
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
				// When referring ids are collected, the last column of each row holds the
				// referring entity's id. For a 5-column result, `getLong(5)` is read for every
				// row.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ITimingEvent o = dbClassLoadCreateClassTimingEvent(tresosDB, result,
							attributes);
					// Null means the discriminator is not a timing event type or an SQL error was
					// queued, so the row is skipped.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ITimingEvent>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			// References are loaded only after the cursor is closed and the lock released, so
			// those loads run their own queries without holding this result open.
			if (recurse) {
				for (ITimingEvent o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			// SQL errors are queued rather than thrown, so the caller gets whatever was collected
			// before the failure.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, ITimingEvent> dbClassLoadIdentifiableTimingEvent(
			TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableTimingEvent(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Note: to be used internally
	 */
	public static LinkedHashMap<String, ITimingEvent> dbClassLoadIdentifiableTimingEvent(
			TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, ITimingEvent>> referingIds) {
		// Keyed by short name. If two rows share a name, the later instance replaces the earlier
		// one and keeps the first one's position in the map.
		LinkedHashMap<String, ITimingEvent> classes = new LinkedHashMap<String, ITimingEvent>();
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
					ITimingEvent o = dbClassLoadCreateClassTimingEvent(tresosDB, result,
							attributes);
					if (o == null) {
						continue;
					}
					// `put` overwrites silently on a duplicate short name, so the map can hold
					// fewer entries than there were rows.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ITimingEvent>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (ITimingEvent o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Rows must hold the id in column 1 and the discriminator in column 2. The loaders and
	 * `dbLoad` all rely on this layout.
	 */
	private static ITimingEvent dbClassLoadCreateClassTimingEvent(TresosDB tresosDB,
			ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the discriminator back to a class. Any class assignable to
			// `ITimingEvent` is accepted.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !ITimingEvent.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by `AbstractRTEEvent.class` and the row id. An instance that is
			// already loaded is returned as it is, without rereading its row.
			ITimingEvent o = (ITimingEvent) accessor.getPersistentEntityCache()
					.getEntity(AbstractRTEEvent.class, id);
			if (o == null) {
				try {
					Constructor<?> c;
					// Without an attribute list the two-argument constructor queries the row
					// itself. With a list, the four-argument constructor reads the current row of
					// `result`.
					if (attributes == null) {
						c = type.getConstructor(TresosDB.class, long.class);
						o = (ITimingEvent) c.newInstance(tresosDB, id);
					} else {
						c = type.getConstructor(TresosDB.class, long.class, ResultSet.class,
								List.class);
						o = (ITimingEvent) c.newInstance(tresosDB, id, result, attributes);
					}
					// The new instance is cached only after construction succeeds, so later loads
					// of the same id reuse it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures are not queued like SQL errors; they propagate as
					// unchecked exceptions.
					throw new IllegalStateException(
							"Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads the object data of this instance.
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes `dbLoad` run its own single-row query.
		return dbLoad(null, null);
	}

	/**
	 * Note: to be used internally
	 * 
	 * @param result
	 * @param attributes
	 * @return <code>true</code> if the load was successful
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// An id below 0 marks an entity that was never stored or was deleted.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is null, both are replaced by the result and attribute list of
			// its own query.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("TimingEvent_selectClassSingleAttributes");
				// This order fixes the column positions: category 3, shortName 4, uuid 5, period
				// 6.
				String[] attrs = new String[] { "category", "shortName", "uuid", "period" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
								"TimingEvent_selectClassSingleAttributes",
								accessor.createSelectRowById("SWC_RTEEvent", "ID",
										"RTEEvent_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null) {
						return false;
					}
					// A missing row returns false without queuing an error.
					if (!result.next()) {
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
			/* test discriminator value */
			try {
				// Column 2 is the discriminator. A mismatch queues INVALID_TYPE with the class
				// name and id and leaves the fields unchanged.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(
							TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),
									Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			/* collect data (attribute columns start at index 3) */
			try {
				// While this flag is set, `dbSave` returns at once, so setters such as `setPeriod`
				// do not write back the values just read.
				m_dbLoop = true; /* suppress saving while loading */
				// Each column index is the position in `attributes` plus 3, because columns 1 and
				// 2 are the id and the discriminator. For example, category at position 0 reads
				// column 3.
				int idx = attributes.indexOf("category") + 3;
				// The check uses the column's metadata type. A NULL-typed column marks the
				// attribute invalid instead of setting it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("period") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setPeriod(result.getDouble(idx));
				} else {
					setPeriodInvalid();
				}
				// Only a result set that this method opened is closed. A caller's cursor stays
				// open so the caller can move on to its next row.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Runs even after an SQL error, so saving is never left switched off.
				m_dbLoop = false; /* enable saving again */
			}
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads all referenced entities and containments of this entity.
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadStartOnEvent(false);
		dbLoadModeDependency(false);
		dbLoadInternalBehavior(false);
	}

	/**
	 * Save this instance to the TresosDB.
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// A detached entity is not written, so setters on a new, unsaved entity only change
		// memory.
		if ((m_tresosDB == null) || (m_dbId < 0)) {
			return; /* cannot save if not added to a TresosDB */
		}
		// A null database skips the "already stored" early exit below, so an attached entity
		// reaches the update branch.
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Save this instance to a TresosDB. If it already saved to a TresosDB no changes are done to it.
	 * 
	 * @param tresosDB
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// For an entity that is already persistent, this call writes nothing unless only
		// associations are requested.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * @param tresosDB
	 * @param refs     storage flags
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Stops re-entry while loading, or while this entity is part of a save that is already
		// running.
		if (m_dbLoop) {
			return; /* already saving or loading */
		}
		// Moving to another database is refused only for a persistent entity. An unsaved one
		// simply adopts the new database.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB)
				&& (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}
		// At least one of the `DB_SAVE_BOTH` bits must be set.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"refs is not set");
		}
		// An explicit TresosDB plus an existing id means the entity is already stored. Unless only
		// references are requested (refs == DB_SAVE_ASSOCIATIONS), nothing is written. dbSave() passes null and so
		// reaches the update branch.
		if ((tresosDB != null) && (m_dbId >= 0)
				&& (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}
		/* set TresosDB */
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// The parent, the internal behavior, must already belong to the same database, so no row
		// points to a parent in another store.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed here only if none is open yet. Inside a caller's
		// transaction, commit and rollback are left to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// refs == DB_SAVE_ASSOCIATIONS writes only the references and needs an existing row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// An association-only save needs an existing row, because the references point at
				// its id.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}
				dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
				dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("TimingEvent_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
									"TimingEvent_insertSingleAttributes",
									accessor.createInsertRow("SWC_RTEEvent", "RTEEvent_Type",
											new String[] { "category", "shortName", "uuid",
													"period" }));
						}
						// Parameter 1 is the discriminator and 2 to 5 follow the attribute order.
						// Invalid attributes become typed NULLs.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							insertSingleAttributes.setString(2, getCategory());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(3, getShortName());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(4, getUuid());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isPeriodValid()) {
							insertSingleAttributes.setDouble(5, getPeriod());
						} else {
							insertSingleAttributes.setNull(5, Types.DOUBLE);
						}
						// Any count other than one row counts as a failure.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add " + getClass().getSimpleName() + " to database"));
							// Returning before the commit leaves the transaction open, so the
							// finally block rolls it back when this call opened it.
							return; /* rollback */
						}
						// Once the generated id is stored, the entity counts as persistent and
						// later setter calls reach the update branch.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return; // rollback
					}
					// Custom attributes, the cache entry and the `modeDependency` child are
					// written only after the row and id exist. References follow only if the
					// association bit is set in `refs`.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					dbSaveModeDependency(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
						dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("TimingEvent_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(
									"TimingEvent_updateSingleAttributes",
									accessor.createUpdateRow("SWC_RTEEvent", "ID", "RTEEvent_Type",
											new String[] { "category", "shortName", "uuid",
													"period" }));
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							updateSingleAttributes.setString(2, getCategory());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(3, getShortName());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(4, getUuid());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isPeriodValid()) {
							updateSingleAttributes.setDouble(5, getPeriod());
						} else {
							updateSingleAttributes.setNull(5, Types.DOUBLE);
						}
						// The id is bound after the discriminator and the four attribute values,
						// as parameter 6.
						updateSingleAttributes.setLong(6, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to update row " + m_dbId + " of SWC_RTEEvent"));
							return; /* rollback */
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return; /* rollback */
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// If this call opened the transaction and the commit was not reached, everything
			// written since `beginTransaction` is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// A detached entity has no row, so there is nothing to remove.
		if (!dbIsPersistent()) {
			return; /* cannot delete */
		}
		// The child, the reference and the parent link are cleared before the row is deleted.
		unsetAllModeDependency();
		unsetAllStartOnEvent();
		unsetAllInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		/* database work */
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("TimingEvent_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"TimingEvent_removeSingleAttributes",
							accessor.deleteRowById("SWC_RTEEvent", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The count of deleted rows is not checked here.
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
		// The entity is detached even if the delete queued an error. With no database and id -1,
		// later `dbSave` calls return early.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/* begin attribute period */

	@Override
	public synchronized void setPeriod(double period) throws TresosDBException {
		// The value and bit 0 are set before `dbSave`, so a save sees the new value as valid. On a
		// detached entity, or during a load, nothing is written.
		m_period = period;
		m_validMask |= (1 << 0);
		dbSave();
	}

	@Override
	public synchronized double getPeriod() {
		return m_period;
	}

	@Override
	public synchronized boolean isPeriodValid() {
		// Reads bit 0 of `m_validMask`. For example, a mask of 1 gives true and 0 gives false.
		return (m_validMask >> 0 & 0x1) == 0x1;
	}

	@Override
	public synchronized boolean isPeriodOptional() {
		return false;
	}

	@Override
	public synchronized void setPeriodInvalid() throws TresosDBException {
		// `m_period` keeps its old number, but the next save writes NULL and readers treat it as
		// unset.
		m_validMask &= ~(1 << 0);
		dbSave();
	}
	/* end attribute period */

	/**
	 * @return parent types of this class
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists three possible parent types.
		return Arrays.asList(IARPackage.class,
				IAUTOSAR.class,
				IInternalBehavior.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// The internal behavior is the only parent `modelGetParent` returns. With none set, it
		// returns null and `dbSave` skips its parent check.
		IClassEntity parent = (IClassEntity) getInternalBehavior();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	/**
	 * the new instance
	 */
	@Override
	public IClassEntity newInstance() {
		return new TimingEvent();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Compares by identity, so an equal but different object gets no name.
		if ((entity instanceof IModeDisablingDependency) && (getModeDependency() == entity)) {
			return "modeDependency";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/* child names */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		// Built lazily once and shared by all instances. The list is unmodifiable, so callers
		// cannot change it.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("modeDependency");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	// modelgetchilds
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<>();
		IClassEntity modeDependency = (IClassEntity) getModeDependency();
		if (modeDependency != null) {
			results.add(modeDependency);
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<>();
		// A null name throws `NullPointerException` from the string switch; an unknown name throws
		// `TresosDBException`.
		switch (name) {
			case "modeDependency":
				IClassEntity modeDependency = (IClassEntity) getModeDependency();
				if (modeDependency != null) {
					results.add(modeDependency);
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
		return results;
	}

	// modelAddChild
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			case "modeDependency":
				// The type is checked before the setter, so a wrong child leaves the current one
				// in place.
				if (!(child instanceof IModeDisablingDependency)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from "
									+ IModeDisablingDependency.class.getSimpleName());
				}
				setModeDependency((IModeDisablingDependency) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "modeDependency":
				if (!(child instanceof IModeDisablingDependency)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from "
									+ IModeDisablingDependency.class.getSimpleName());
				}
				// The passed child is not compared with the current one; whatever is set is
				// cleared.
				setModeDependency(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "modeDependency":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "modeDependency":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "modeDependency":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			case "modeDependency":
				// A single-value containment has no order, so sorting is always refused.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	// child types
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "modeDependency":
				return IModeDisablingDependency.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			// Built lazily once, like the child names.
			List<String> modelReferenceNames = Arrays.asList("startOnEvent");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	// modelgetreferences
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<>();
		// An unset reference yields an empty list, not a list holding null.
		if (getStartOnEvent() != null) {
			results.add((IClassEntity) getStartOnEvent());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<>();
		switch (name) {
			case "startOnEvent":
				if (getStartOnEvent() != null) {
					results.add((IClassEntity) getStartOnEvent());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "startOnEvent":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "startOnEvent":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "startOnEvent":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			case "startOnEvent":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "startOnEvent":
				// The target must be a runnable entity. Otherwise the current reference is kept
				// and an exception is thrown.
				if (!(ref instanceof IRunnableEntity)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from "
									+ IRunnableEntity.class.getSimpleName());
				}
				setStartOnEvent((IRunnableEntity) ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "startOnEvent":
				if (!(ref instanceof IRunnableEntity)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from "
									+ IRunnableEntity.class.getSimpleName());
				}
				// Clears the reference whatever runnable was passed.
				setStartOnEvent(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "startOnEvent":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	// reference types
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "startOnEvent":
				return IRunnableEntity.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// The order matches the column order used by `dbLoad`, insert and update.
			List<String> modelAttributeNames = Arrays.asList("category", "shortName", "uuid",
					"period");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	// modelgetattribute
	@Override
	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute yields an empty list, so callers can tell "unset" from a value.
		List<Object> results = new LinkedList<>();
		switch (name) {
			case "category":
				if (isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			case "shortName":
				if (isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			case "uuid":
				if (isUuidValid()) {
					results.add(getUuid());
				}
				break;
			case "period":
				if (isPeriodValid()) {
					// The primitive period is boxed to a `Double`.
					results.add(getPeriod());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name);
		}
		return results;
	}

	// modelgetattributes
	public List<Object> modelGetAttributes() {
		// Only valid attributes are added, so positions in the list shift when one is unset.
		List<Object> results = new LinkedList<>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isPeriodValid()) {
			results.add(getPeriod());
		}
		return results;
	}

	// modeladdattribute
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "category":
				setCategory((String) value);
				break;
			case "shortName":
				setShortName((String) value);
				break;
			case "uuid":
				setUuid((String) value);
				break;
			case "period":
				// The cast needs a `Double`: an `Integer` throws `ClassCastException`, and a null
				// value throws `NullPointerException` on unboxing.
				setPeriod((Double) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name);
		}
	}

	// modelremoveattribute
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "category":
				// The value argument is ignored, and the attribute is marked invalid.
				setCategoryInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "period":
				setPeriodInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "category":
				return true;
			case "shortName":
				return true;
			case "uuid":
				return true;
			case "period":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name);
		}
	}

	// attribute type
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "category":
				return String.class;
			case "shortName":
				return String.class;
			case "uuid":
				return String.class;
			case "period":
				// The declared type is primitive, while `modelGetAttribute` returns the boxed
				// value.
				return double.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an `AbstractVerifier` runs the checks. A null or other verifier records a status
		// instead, and with a null status nothing is recorded.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyTimingEvent(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents.TimingEvent"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass()
						.getName(),
						"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents.TimingEvent"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), "TimingEvent");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"TimingEvent", attributeName);
	}
}
