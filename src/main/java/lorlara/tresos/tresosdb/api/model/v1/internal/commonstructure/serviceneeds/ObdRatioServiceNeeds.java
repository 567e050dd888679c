/*
 * Maps one OBD-ratio service-needs element onto its row in the shared CMN_ServiceNeeds table and
 * exposes it through a generic, name-based model interface. Static dbClassLoad methods run a query
 * and turn each matching row into a cached instance. Each instance fills its attributes with
 * dbLoad and writes them back with dbSave, while dbDelete clears its references before removing
 * the row. The two single-valued references (usedFid, rateBasedMonitoredEvent) live as foreign-key
 * columns in the same row; they are bulk-loaded for every instance of the type at once, and
 * per-instance flags record whether each column already holds the current target. Every attribute
 * setter saves at once, and the model* methods give string-keyed access to the same attributes and
 * references.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent entity whose identity in the database is m_dbId (negative while unsaved) and whose
 * owning database is m_tresosDB; both are set by the load constructors or by the first dbSave and
 * are cleared again by dbDelete.
 */
public class ObdRatioServiceNeeds extends ServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, IObdRatioServiceNeeds, IConstants, IModelElementNames {

	/**
	 * Creates an unnamed, unsaved instance; newInstance uses this constructor.
	 */
	protected ObdRatioServiceNeeds() {
		// generate a new UUID
		setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	 * Creates an unsaved instance with the given non-empty short name; it reaches the database
	 * only when dbSave is called with a TresosDB.
	 */
	public ObdRatioServiceNeeds(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		// generate a new UUID
		setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	 * Reports the public model interface rather than this implementation class, so callers see the
	 * interface type.
	 */
	@Override
	public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType() {
		return IObdRatioServiceNeeds.class;
	}

	/**
	 * Type string that the factory registers for this class; it is written to the
	 * ServiceNeeds_Type column on every insert and update, and dbLoad rejects any row whose type
	 * column does not equal it.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ObdRatioServiceNeeds.class);
	/**
	 * Null means the attribute is invalid (unset); dbSave writes SQL NULL for it and dbLoad sets
	 * it back to null when the column is NULL.
	 */
	protected String m_iumprGroup;
	/**
	 * Stored as the enum's text and read back with valueOf, so the stored text must be the
	 * constant's name; null means invalid.
	 */
	protected lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.ObdRatioConnectionKind m_connectionType;

	/**
	 * Binds to an existing row and loads it at once with its own query;
	 * dbClassLoadCreateClassObdRatioServiceNeeds calls this signature reflectively when no
	 * attribute list is given, so its parameter types must stay as they are.
	 */
	@Deprecated
	public ObdRatioServiceNeeds(final TresosDB tresosDB, final long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Binds to an existing row and reads the attributes from the current row of result, whose
	 * columns follow the order of attributes; the reflective loader calls this signature when an
	 * attribute list is given.
	 */
	@Deprecated
	public ObdRatioServiceNeeds(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Rebinding to the database already held does nothing, so repeated calls cost no work in the
	 * superclass.
	 */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of CMN_ServiceNeeds whose type maps to this interface; the id query carries
	 * no attribute columns, so each new instance runs its own dbLoad through the two-argument
	 * constructor.
	 */
	public static LinkedHashSet<IObdRatioServiceNeeds> dbClassLoadObdRatioServiceNeeds(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ObdRatioServiceNeeds_selectIds");
		// The prepared statement is kept under a fixed name in the accessor, so it is built on the
		// first call only and reused afterwards.
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("ObdRatioServiceNeeds_selectIds", accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}
		return dbClassLoadObdRatioServiceNeeds(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one row by primary key and returns its entity, or null when the row is missing, its
	 * type does not map to this interface, or binding the id fails.
	 */
	public static IObdRatioServiceNeeds dbClassLoadObdRatioServiceNeeds(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this statement is built anew on every call instead of being
		// fetched from the accessor first.
		final PreparedStatement selectClassById = accessor.createPreparedStatement("ObdRatioServiceNeeds_selectClassById", accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IObdRatioServiceNeeds> loadedClasses = dbClassLoadObdRatioServiceNeeds(tresosDB, selectClassById, null, recurse);
		// The set holds at most one entry here because the query selects by id.
		return ((loadedClasses == null) || (loadedClasses.size() <= 0)) ? null : loadedClasses.iterator().next();
	}

	/**
	 * Convenience overload that does not collect referring ids.
	 */
	public static LinkedHashSet<IObdRatioServiceNeeds> dbClassLoadObdRatioServiceNeeds(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse) {
		return dbClassLoadObdRatioServiceNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs statement and turns each result row into an entity, keeping query order; on any SQL or
	 * execution error the error is queued on tresosDB and the entities gathered so far are
	 * returned. When referingIds is given, the last column of each row is read as a long and
	 * paired with the entity built from that row; dbLoadUsedFid and dbLoadRateBasedMonitoredEvent
	 * depend on these pairs to map a referenced entity back to the element that refers to it.
	 */
	public static LinkedHashSet<IObdRatioServiceNeeds> dbClassLoadObdRatioServiceNeeds(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse, final List<Pair<Long, IObdRatioServiceNeeds>> referingIds) {
		final LinkedHashSet<IObdRatioServiceNeeds> classes = new LinkedHashSet<>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock is held only while the result set is walked; loading of referenced
			// entities with recurse runs after the lock is released and the result set is closed.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result from the accessor is handled as an empty result, not as an error.
				if (result == null) {
					return classes;
				}
				// The column count is read only when pairs are wanted; with six columns, for
				// example, getLong(6) supplies the referring id of each row.
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final IObdRatioServiceNeeds o = dbClassLoadCreateClassObdRatioServiceNeeds(tresosDB, result, attributes);
					// Rows whose type belongs to a different ServiceNeeds subclass come back as
					// null and are skipped, since the table is shared and the query does not
					// filter by type.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IObdRatioServiceNeeds>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// With recurse set, each loaded entity also loads its internal behavior and both
			// references through dbLoadReferenced.
			if (recurse) {
				for (final IObdRatioServiceNeeds o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Convenience overload that does not collect referring ids.
	 */
	public static LinkedHashMap<String, IObdRatioServiceNeeds> dbClassLoadIdentifiableObdRatioServiceNeeds(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse) {
		return dbClassLoadIdentifiableObdRatioServiceNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same flow as dbClassLoadObdRatioServiceNeeds, but the result is keyed by short name.
	 */
	public static LinkedHashMap<String, IObdRatioServiceNeeds> dbClassLoadIdentifiableObdRatioServiceNeeds(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse, final List<Pair<Long, IObdRatioServiceNeeds>> referingIds) {
		final LinkedHashMap<String, IObdRatioServiceNeeds> classes = new LinkedHashMap<>();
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
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final IObdRatioServiceNeeds o = dbClassLoadCreateClassObdRatioServiceNeeds(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// When two rows share a short name, the later entity replaces the earlier one
					// in the map while keeping the key's first position; referingIds still
					// receives a pair for both rows.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IObdRatioServiceNeeds>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (final IObdRatioServiceNeeds o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Builds or reuses the entity for the current row. Column 1 holds the id and column 2 the type
	 * string, and the factory maps that string to a class. The cache, keyed by ServiceNeeds.class
	 * and id, ensures a row already in memory yields the same object rather than a second copy.
	 */
	private static IObdRatioServiceNeeds dbClassLoadCreateClassObdRatioServiceNeeds(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
		try {
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			final String discriminator = result.getString(2);
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Returns null for a type the factory does not know and for any class that does not
			// implement IObdRatioServiceNeeds, so subclasses found through the discriminator are
			// still accepted.
			if ((type == null) || !IObdRatioServiceNeeds.class.isAssignableFrom(type)) {
				return null;
			}
			IObdRatioServiceNeeds o = (IObdRatioServiceNeeds) accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
			if (o == null) {
				try {
					// A null attribute list selects the constructor that runs its own query;
					// otherwise the four-argument constructor reads from the same result row,
					// which saves one query per entity.
					if (attributes == null) {
						final Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
						o = (IObdRatioServiceNeeds) c.newInstance(tresosDB, id);
					} else {
						final Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IObdRatioServiceNeeds) c.newInstance(tresosDB, id, result, attributes);
					}
					// A new entity goes into the cache right after it is built, so later lookups
					// for the same id in this loop or elsewhere return this object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (final Exception e) {
					// Any reflection failure (missing constructor, access error, exception inside
					// the constructor) becomes an unchecked IllegalStateException instead of a
					// queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Passing nulls makes dbLoad run its own single-row query.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Copies one row into the fields and returns true on success. When result or attributes is
	 * null it runs its own query for the five attributes of this class; otherwise it reads the
	 * caller's current row. Attribute columns start at column 3 after id and type, so a name's
	 * column is its index in attributes plus 3: with the own list, "iumprGroup" is at index 3 and
	 * is read from column 6. A missing row, a type mismatch or an SQL error queues an error where
	 * one occurs and returns false.
	 */
	@Override
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// The -1 that dbDelete leaves in m_dbId and the negative id of an unsaved instance both
		// end here with an exception.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The lock covers both the query and the reading of the row, so no other user of this
		// accessor can move the shared result set in between.
		synchronized (accessor) {
			boolean ownQuery = false;
			// ownQuery records that the result set was opened here, so that only this method
			// closes it and a caller's result set stays open for its next row.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ObdRatioServiceNeeds_selectClassSingleAttributes");
				final String[] attrs = new String[] { "category", "shortName", "uuid", "iumprGroup", "connectionType" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("ObdRatioServiceNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves onto the single row; when no row has this id, false is returned
					// with nothing changed.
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
			try {
				final String discriminator = result.getString(2);
				// Guards against binding this class to a row that belongs to another ServiceNeeds
				// subtype.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While m_dbLoop is set, the dbSave that each setter below triggers returns at
				// once, so loading issues no UPDATE statements; the finally block clears the flag
				// even when an exception is thrown.
				m_dbLoop = true;
				int idx = attributes.indexOf("category") + 3;
				// The JDBC column type reported in the result metadata decides whether the value
				// is taken or the attribute is made invalid.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("iumprGroup") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setIumprGroup(result.getString(idx));
				} else {
					setIumprGroupInvalid();
				}
				idx = attributes.indexOf("connectionType") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					// valueOf throws IllegalArgumentException for text that names no constant, and
					// that exception is not caught here.
					setConnectionType(lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.ObdRatioConnectionKind.valueOf(result.getString(idx)));
				} else {
					setConnectionTypeInvalid();
				}
				// Only the own query's result set is closed; a caller's set stays open for its
				// next row.
				if (ownQuery) {
					result.close();
				}
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Custom attributes held in memory are cleared after every successful load.
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Each load call passes false, so it does nothing once the cache marks that relation as loaded
	 * for this type.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadInternalBehavior(false);
		dbLoadUsedFid(false);
		dbLoadRateBasedMonitoredEvent(false);
	}

	/**
	 * Does nothing on an instance that is not bound to a database or has no row yet, so setters on
	 * such an instance change memory only.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if ((m_tresosDB == null) || (m_dbId < 0)) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves both the row and the references; for an already persisted entity, the rule below makes
	 * this return without writing.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Inserts the row when m_dbId is negative, updates it otherwise, or with refs equal to
	 * DB_SAVE_ASSOCIATIONS writes only the reference columns of an existing row. The work runs in
	 * the caller's transaction if one is open; otherwise it opens one, commits it, and rolls it
	 * back in finally when the commit was not reached. An early return after a failed insert or
	 * update therefore discards this method's own transaction, but never touches an outer one.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Returns during dbLoad, where setters would otherwise write back the values being read.
		if (m_dbLoop) {
			return;
		}
		// A persisted entity belongs to exactly one database; passing a different one throws
		// instead of copying the entity.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// At least one of the DB_SAVE_BOTH bits must be set in refs.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// When a database is passed for an entity that already has a row, only a reference-only
		// save (refs == DB_SAVE_ASSOCIATIONS) goes on. Other calls return without writing.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}
		// A null argument means the database already bound; a non-null one binds this entity to it
		// before anything is written.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// The parent must be bound to the same database, so a child is never written into a
		// database that lacks its parent.
		final IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Whether a transaction existed before this call decides whether this method commits or
		// rolls back at all.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Writing only references needs an existing row, because each foreign key is written
			// by an UPDATE on m_dbId.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveUsedFid(DB_SAVE_ASSOCIATIONS);
				dbSaveRateBasedMonitoredEvent(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ObdRatioServiceNeeds_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("ObdRatioServiceNeeds_insertSingleAttributes", accessor.createInsertRow("CMN_ServiceNeeds",
								"ServiceNeeds_Type", new String[] { "category", "shortName", "uuid", "iumprGroup", "connectionType" }));
					}
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) {
						insertSingleAttributes.setString(2, getCategory());
					} else {
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(3, getShortName());
					} else {
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(4, getUuid());
					} else {
						insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
					if (isIumprGroupValid()) {
						insertSingleAttributes.setString(5, getIumprGroup());
					} else {
						insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
					}
					if (isConnectionTypeValid()) {
						// The enum is written as its toString text, which dbLoad reads back with
						// valueOf.
						insertSingleAttributes.setString(6, getConnectionType().toString());
					} else {
						insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
					}
					// Exactly one inserted row counts as success; any other count queues an error
					// and returns, and the own transaction is then rolled back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The new primary key comes from the accessor right after the insert; the
					// entity counts as persisted only from here on.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes and references are written after the id is known, because they
				// refer to this row by m_dbId.
				dbSaveCustomAttributes();
				// Registering in the cache lets later loads of this id return this object instead
				// of building a new one.
				accessor.getPersistentEntityCache().addEntity(this);
				// A reference set while the entity was unsaved was held only in memory, so it is
				// written here; a target that is still unsaved makes dbSetUsedFid or
				// dbSetRateBasedMonitoredEvent throw.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
					dbSaveUsedFid(DB_SAVE_ASSOCIATIONS);
					dbSaveRateBasedMonitoredEvent(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// Update path: reference columns are left unchanged here, since only the setters
				// and the association-only path write them.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ObdRatioServiceNeeds_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("ObdRatioServiceNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN_ServiceNeeds", "ID",
								"ServiceNeeds_Type", new String[] { "category", "shortName", "uuid", "iumprGroup", "connectionType" }));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) {
						updateSingleAttributes.setString(2, getCategory());
					} else {
						updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(3, getShortName());
					} else {
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(4, getUuid());
					} else {
						updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
					if (isIumprGroupValid()) {
						updateSingleAttributes.setString(5, getIumprGroup());
					} else {
						updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
					}
					if (isConnectionTypeValid()) {
						updateSingleAttributes.setString(6, getConnectionType().toString());
					} else {
						updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
					}
					// The id is the seventh parameter, after the type and the five attributes in
					// the same order as for the insert.
					updateSingleAttributes.setLong(7, m_dbId);
					// One updated row is expected; zero (row gone) or more queues an error and the
					// own transaction is rolled back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// hasTransaction() is still true here only when commitTransaction was not reached,
			// such as after an early return or an SQLException.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes the row and detaches the instance; an instance that is not persistent is left
	 * untouched.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		// Clearing both references first writes NULL into their columns and resets the set flags
		// before the row is removed.
		unsetAllUsedFid();
		unsetAllRateBasedMonitoredEvent();
		unsetAllInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed outside the transaction below.
		dbDeleteCustomAttributes();
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ObdRatioServiceNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ObdRatioServiceNeeds_removeSingleAttributes", accessor.deleteRowById("CMN_ServiceNeeds", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked, so a row that is already gone does not
				// count as an error.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed delete only queues an error; the own transaction is still committed and
				// the instance is still detached below.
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
		// The cache entry is removed and the instance detached even when the delete reported an
		// error; the id -1 makes every later dbSave and dbLoad treat the instance as unsaved.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Always the shared factory instance, whichever database this entity belongs to.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Cached target of the usedFid foreign-key column; it is filled for all instances of this type
	 * at once by dbLoadUsedFid, so read it only through the getters, which load first.
	 */
	private IFunctionInhibitionNeeds m_usedFid = null;
	/**
	 * Cached target of the rateBasedMonitoredEvent column, filled in the same batch way by
	 * dbLoadRateBasedMonitoredEvent.
	 */
	private IDiagnosticEventNeeds m_rateBasedMonitoredEvent = null;

	/**
	 * Changes the value and for a persisted entity updates the whole row at once; passing null has
	 * the same effect as setIumprGroupInvalid.
	 */
	@Override
	public synchronized void setIumprGroup(final String iumprGroup) throws TresosDBException {
		m_iumprGroup = iumprGroup;
		dbSave();
	}

	@Override
	public synchronized String getIumprGroup() {
		return m_iumprGroup;
	}

	@Override
	public synchronized boolean isIumprGroupValid() {
		// Valid simply means not null, matching the SQL NULL that dbSave writes for an invalid
		// value.
		return m_iumprGroup != null;
	}

	@Override
	public synchronized boolean isIumprGroupOptional() {
		return true;
	}

	/**
	 * Makes the attribute invalid and, for a persisted entity, writes NULL to its column right
	 * away.
	 */
	@Override
	public synchronized void setIumprGroupInvalid() throws TresosDBException {
		m_iumprGroup = null;
		dbSave();
	}

	/**
	 * Changes the value and for a persisted entity updates the row at once; null makes the
	 * attribute invalid.
	 */
	@Override
	public synchronized void setConnectionType(final lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.ObdRatioConnectionKind connectionType) throws TresosDBException {
		m_connectionType = connectionType;
		dbSave();
	}

	@Override
	public synchronized lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.ObdRatioConnectionKind getConnectionType() {
		return m_connectionType;
	}

	@Override
	public synchronized boolean isConnectionTypeValid() {
		return m_connectionType != null;
	}

	@Override
	public synchronized boolean isConnectionTypeOptional() {
		return true;
	}

	/**
	 * Makes the attribute invalid and writes NULL to its column for a persisted entity.
	 */
	@Override
	public synchronized void setConnectionTypeInvalid() throws TresosDBException {
		m_connectionType = null;
		dbSave();
	}

	/**
	 * Protected path to setUsedFid, with the same loading, checks and database writes.
	 */
	protected void setUsedFid_(final IFunctionInhibitionNeeds usedFid) {
		setUsedFid(usedFid);
	}

	/**
	 * Returns the target cast to the FunctionInhibitionNeeds class, so a target of another
	 * IFunctionInhibitionNeeds implementation throws ClassCastException.
	 */
	protected lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.FunctionInhibitionNeeds getUsedFid_() {
		dbLoadUsedFid(false);
		checkUsedFid();
		return (lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.FunctionInhibitionNeeds) m_usedFid;
	}

	/**
	 * Replaces the reference and keeps the foreign-key column in step. Loading first makes the
	 * identity comparison see the stored value; the old column value is cleared before the new one
	 * is written, because dbSetUsedFid writes only while m_dbIsSetUsedFid is false. On an unsaved
	 * instance only the field changes, and dbSave writes it after the insert.
	 */
	@Override
	public void setUsedFid(final IFunctionInhibitionNeeds usedFid) throws TresosDBException {
		dbLoadUsedFid(false);
		// Identity comparison: setting the same object again writes nothing, while an equal but
		// different object is treated as a change.
		if (m_usedFid == usedFid) {
			return;
		}
		checkSetUsedFid(usedFid);
		if (m_usedFid != null) {
			dbUnsetUsedFid(m_usedFid);
		}
		m_usedFid = usedFid;
		if (m_usedFid != null) {
			dbSetUsedFid(m_usedFid);
		}
	}

	/**
	 * Refuses a target bound to a different database; a target or instance not yet bound to any
	 * database passes.
	 */
	private void checkSetUsedFid(final IFunctionInhibitionNeeds usedFid) throws TresosDBException {
		if (usedFid == null) {
			return;
		}
		// All three conditions are needed, so a null on either side is allowed here.
		if ((dbGetTresosDB() != null) && (usedFid.dbGetTresosDB() != null) && (dbGetTresosDB() != usedFid.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clears the reference and its column; dbDelete calls this before removing the row.
	 */
	protected void unsetAllUsedFid() throws TresosDBException {
		setUsedFid(null);
	}

	/**
	 * Returns the current target after loading; a target that has since been deleted is dropped
	 * first, so a persisted entity does not return a removed target.
	 */
	@Override
	public IFunctionInhibitionNeeds getUsedFid() throws TresosDBException {
		dbLoadUsedFid(false);
		checkUsedFid();
		return m_usedFid;
	}

	/**
	 * Loads and drops a deleted target first, so the result matches what getUsedFid would return.
	 */
	@Override
	public boolean isUsedFidValid() throws TresosDBException {
		dbLoadUsedFid(false);
		checkUsedFid();
		return m_usedFid != null;
	}

	@Override
	public boolean isUsedFidOptional() {
		return true;
	}

	/**
	 * When this entity is persisted but its target no longer is, the reference is cleared through
	 * setUsedFid, which also writes NULL to the column.
	 */
	private void checkUsedFid() throws TresosDBException {
		if (dbIsPersistent() && (m_usedFid != null) && !m_usedFid.dbIsPersistent()) {
			setUsedFid(null);
		}
	}

	private void dbSetUsedFid(final IFunctionInhibitionNeeds usedFid) throws TresosDBException {
		dbSetUsedFid(usedFid, DB_SAVE_BOTH);
	}

	/**
	 * True once the usedFid column holds the current target; it keeps the same value from being
	 * written twice and is reset by dbUnsetUsedFid and set by the bulk load.
	 */
	private boolean m_dbIsSetUsedFid = false;

	/**
	 * Writes the target's id into this row's usedFid column, only for a persisted entity and only
	 * when the flag shows the column is not yet written.
	 */
	private void dbSetUsedFid(final IFunctionInhibitionNeeds usedFid, final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A persisted entity may not point to an unsaved target, since the column needs
				// the target's id; this throws rather than queuing an error.
				if (!usedFid.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ObdRatioServiceNeeds", "usedFid", getNearestIdentifiableAsPath(), "IFunctionInhibitionNeeds"));
				}
				if (!m_dbIsSetUsedFid) {
					final long otherId = usedFid.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ObdRatioServiceNeeds_dbSetUsedFid");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ObdRatioServiceNeeds_dbSetUsedFid",
									accessor.createUpdateRow("CMN_ServiceNeeds", "ID", null, new String[] { "ObdRatioServiceNeeds_UsedFid_ID" }));
						}
						// Parameter 1 is the new column value (target id) and parameter 2 selects
						// the row by this entity's id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only after the update ran without exception; on an error
						// it stays false and the write is tried again on the next save.
						m_dbIsSetUsedFid = true;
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
	 * Writes NULL into this row's usedFid column when it was written before.
	 */
	private void dbUnsetUsedFid(final IFunctionInhibitionNeeds usedFid) {
		if (dbIsPersistent()) {
			if (m_dbIsSetUsedFid) {
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("ObdRatioServiceNeeds_dbSetUsedFid");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ObdRatioServiceNeeds_dbSetUsedFid",
									accessor.createUpdateRow("CMN_ServiceNeeds", "ID", null, new String[] { "ObdRatioServiceNeeds_UsedFid_ID" }));
						}
						// The column is cleared by binding SQL NULL of type INTEGER.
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
		}
		// The flag is reset outside both conditions, so it is false afterwards even for an unsaved
		// entity.
		m_dbIsSetUsedFid = false;
	}

	/**
	 * Loads the usedFid reference for every persisted instance of this type with one join query,
	 * then marks the relation as loaded in the cache so later calls with recurse false return at
	 * once. The cache marker is keyed by this type and the constant shown, which must stay
	 * distinct from the one used for rateBasedMonitoredEvent.
	 */
	protected void dbLoadUsedFid(final boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 19)) {
					return;
				}
				// The referenced rows are read with three attributes, so the referenced entities
				// are built from the same result row instead of each running its own query.
				final List<String> dbLoadAttributesUsedFid = Arrays.asList(new String[] { "category", "shortName", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement("ObdRatioServiceNeeds_dbLoadUsedFid");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ObdRatioServiceNeeds_dbLoadUsedFid",
								accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", "CMN_ServiceNeeds", "ID", "ObdRatioServiceNeeds_UsedFid_ID",
										dbLoadAttributesUsedFid.toArray(new String[dbLoadAttributesUsedFid.size()])));
					}
					// Each pair is used below as (id of the referring ObdRatioServiceNeeds row,
					// referenced entity).
					final List<Pair<Long, IFunctionInhibitionNeeds>> referencedIds = new ArrayList<>();
					FunctionInhibitionNeeds.dbClassLoadFunctionInhibitionNeeds(m_tresosDB, query, dbLoadAttributesUsedFid, recurse, referencedIds);
					// This instance's reference is cleared first; if its row refers to a target,
					// the loop below sets it again.
					m_usedFid = null;
					boolean isDbClassLoadObdRatioServiceNeeds = false;
					for (final Pair<Long, IFunctionInhibitionNeeds> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						IObdRatioServiceNeeds other = (IObdRatioServiceNeeds) cache.getEntity(dbGetType(), id);
						// When a referring element is not in the cache, all elements of this type
						// are loaded once, and the flag makes sure that happens at most once per
						// call.
						if ((other == null) && !isDbClassLoadObdRatioServiceNeeds) {
							dbClassLoadObdRatioServiceNeeds(m_tresosDB, false);
							isDbClassLoadObdRatioServiceNeeds = true;
							other = (IObdRatioServiceNeeds) cache.getEntity(dbGetType(), id);
						}
						// Sets the field and flag on the concrete class directly, bypassing
						// setUsedFid, so no write goes back to the database.
						if (other instanceof ObdRatioServiceNeeds) {
							((ObdRatioServiceNeeds) other).m_usedFid = referencedId.getLast();
							((ObdRatioServiceNeeds) other).m_dbIsSetUsedFid = true;
						}
					}
					// The marker is set even when no row refers to anything, which is what keeps
					// empty relations from being queried again.
					cache.setLoaded(dbGetType(), 19);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the cached target during dbSave; a null reference writes nothing and leaves the
	 * column as it is.
	 */
	protected void dbSaveUsedFid(final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_usedFid != null) {
				dbSetUsedFid(m_usedFid, ref);
			}
		}
	}

	/**
	 * Protected path to setRateBasedMonitoredEvent, with the same loading, checks and writes.
	 */
	protected void setRateBasedMonitoredEvent_(final IDiagnosticEventNeeds rateBasedMonitoredEvent) {
		setRateBasedMonitoredEvent(rateBasedMonitoredEvent);
	}

	/**
	 * Returns the target cast to the DiagnosticEventNeeds class, so another implementation of the
	 * interface throws ClassCastException.
	 */
	protected lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.DiagnosticEventNeeds getRateBasedMonitoredEvent_() {
		dbLoadRateBasedMonitoredEvent(false);
		checkRateBasedMonitoredEvent();
		return (lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.DiagnosticEventNeeds) m_rateBasedMonitoredEvent;
	}

	/**
	 * Same flow as setUsedFid: load, compare by identity, check the database, clear the old
	 * column, then write the new target.
	 */
	@Override
	public void setRateBasedMonitoredEvent(final IDiagnosticEventNeeds rateBasedMonitoredEvent) throws TresosDBException {
		dbLoadRateBasedMonitoredEvent(false);
		if (m_rateBasedMonitoredEvent == rateBasedMonitoredEvent) {
			return;
		}
		checkSetRateBasedMonitoredEvent(rateBasedMonitoredEvent);
		if (m_rateBasedMonitoredEvent != null) {
			dbUnsetRateBasedMonitoredEvent(m_rateBasedMonitoredEvent);
		}
		m_rateBasedMonitoredEvent = rateBasedMonitoredEvent;
		if (m_rateBasedMonitoredEvent != null) {
			dbSetRateBasedMonitoredEvent(m_rateBasedMonitoredEvent);
		}
	}

	/**
	 * Refuses a target bound to a different database; unbound instances or targets pass.
	 */
	private void checkSetRateBasedMonitoredEvent(final IDiagnosticEventNeeds rateBasedMonitoredEvent) throws TresosDBException {
		if (rateBasedMonitoredEvent == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && (rateBasedMonitoredEvent.dbGetTresosDB() != null) && (dbGetTresosDB() != rateBasedMonitoredEvent.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clears the reference and its column; dbDelete calls this before removing the row.
	 */
	protected void unsetAllRateBasedMonitoredEvent() throws TresosDBException {
		setRateBasedMonitoredEvent(null);
	}

	/**
	 * Returns the current target after loading, dropping one that has since been deleted.
	 */
	@Override
	public IDiagnosticEventNeeds getRateBasedMonitoredEvent() throws TresosDBException {
		dbLoadRateBasedMonitoredEvent(false);
		checkRateBasedMonitoredEvent();
		return m_rateBasedMonitoredEvent;
	}

	@Override
	public boolean isRateBasedMonitoredEventValid() throws TresosDBException {
		dbLoadRateBasedMonitoredEvent(false);
		checkRateBasedMonitoredEvent();
		return m_rateBasedMonitoredEvent != null;
	}

	@Override
	public boolean isRateBasedMonitoredEventOptional() {
		return true;
	}

	/**
	 * Clears a reference whose target is no longer persistent while this entity still is.
	 */
	private void checkRateBasedMonitoredEvent() throws TresosDBException {
		if (dbIsPersistent() && (m_rateBasedMonitoredEvent != null) && !m_rateBasedMonitoredEvent.dbIsPersistent()) {
			setRateBasedMonitoredEvent(null);
		}
	}

	private void dbSetRateBasedMonitoredEvent(final IDiagnosticEventNeeds rateBasedMonitoredEvent) throws TresosDBException {
		dbSetRateBasedMonitoredEvent(rateBasedMonitoredEvent, DB_SAVE_BOTH);
	}

	/**
	 * True once the rateBasedMonitoredEvent column holds the current target.
	 */
	private boolean m_dbIsSetRateBasedMonitoredEvent = false;

	/**
	 * Writes the target's id into this row's column under the same rules as dbSetUsedFid:
	 * persisted entity, persisted target, flag not yet set.
	 */
	private void dbSetRateBasedMonitoredEvent(final IDiagnosticEventNeeds rateBasedMonitoredEvent, final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!rateBasedMonitoredEvent.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ObdRatioServiceNeeds", "rateBasedMonitoredEvent", getNearestIdentifiableAsPath(), "IDiagnosticEventNeeds"));
				}
				if (!m_dbIsSetRateBasedMonitoredEvent) {
					final long otherId = rateBasedMonitoredEvent.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ObdRatioServiceNeeds_dbSetRateBasedMonitoredEvent");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ObdRatioServiceNeeds_dbSetRateBasedMonitoredEvent", accessor.createUpdateRow("CMN_ServiceNeeds", "ID", null,
									new String[] { "ObdRatioServiceNeeds_RateBasedMonitoredEvent_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetRateBasedMonitoredEvent = true;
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
	 * Writes NULL into the column when it was written before, and always resets the flag.
	 */
	private void dbUnsetRateBasedMonitoredEvent(final IDiagnosticEventNeeds rateBasedMonitoredEvent) {
		if (dbIsPersistent()) {
			if (m_dbIsSetRateBasedMonitoredEvent) {
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("ObdRatioServiceNeeds_dbSetRateBasedMonitoredEvent");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ObdRatioServiceNeeds_dbSetRateBasedMonitoredEvent", accessor.createUpdateRow("CMN_ServiceNeeds", "ID", null,
									new String[] { "ObdRatioServiceNeeds_RateBasedMonitoredEvent_ID" }));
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
		}
		m_dbIsSetRateBasedMonitoredEvent = false;
	}

	/**
	 * Bulk-loads the rateBasedMonitoredEvent reference for all instances of this type, with its
	 * own loaded marker in the cache, exactly as dbLoadUsedFid does for usedFid.
	 */
	protected void dbLoadRateBasedMonitoredEvent(final boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 20)) {
					return;
				}
				final List<String> dbLoadAttributesRateBasedMonitoredEvent = Arrays.asList(new String[] { "category", "shortName", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement("ObdRatioServiceNeeds_dbLoadRateBasedMonitoredEvent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ObdRatioServiceNeeds_dbLoadRateBasedMonitoredEvent", accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID",
								"ServiceNeeds_Type", "CMN_ServiceNeeds", "ID", "ObdRatioServiceNeeds_RateBasedMonitoredEvent_ID", dbLoadAttributesRateBasedMonitoredEvent
										.toArray(new String[dbLoadAttributesRateBasedMonitoredEvent.size()])));
					}
					final List<Pair<Long, IDiagnosticEventNeeds>> referencedIds = new ArrayList<>();
					DiagnosticEventNeeds.dbClassLoadDiagnosticEventNeeds(m_tresosDB, query, dbLoadAttributesRateBasedMonitoredEvent, recurse, referencedIds);
					m_rateBasedMonitoredEvent = null;
					boolean isDbClassLoadObdRatioServiceNeeds = false;
					for (final Pair<Long, IDiagnosticEventNeeds> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						IObdRatioServiceNeeds other = (IObdRatioServiceNeeds) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadObdRatioServiceNeeds) {
							dbClassLoadObdRatioServiceNeeds(m_tresosDB, false);
							isDbClassLoadObdRatioServiceNeeds = true;
							other = (IObdRatioServiceNeeds) cache.getEntity(dbGetType(), id);
						}
						// Field and flag are set directly, so loading causes no database write.
						if (other instanceof ObdRatioServiceNeeds) {
							((ObdRatioServiceNeeds) other).m_rateBasedMonitoredEvent = referencedId.getLast();
							((ObdRatioServiceNeeds) other).m_dbIsSetRateBasedMonitoredEvent = true;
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
	 * Writes the cached target during dbSave when one is set and not yet written.
	 */
	protected void dbSaveRateBasedMonitoredEvent(final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_rateBasedMonitoredEvent != null) {
				dbSetRateBasedMonitoredEvent(m_rateBasedMonitoredEvent, ref);
			}
		}
	}

	/**
	 * Lists the three interfaces that may own this element.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IInternalBehavior.class });
	}

	/**
	 * Only the internal-behavior link is consulted; when it is null the result is null.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity) getInternalBehavior();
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
	 * Creates an unnamed, unsaved instance with a fresh UUID through the protected constructor.
	 */
	@Override
	public IClassEntity newInstance() {
		return new ObdRatioServiceNeeds();
	}

	/**
	 * Returns null whatever entity is passed.
	 */
	@Override
	public String modelGetName(final IClassEntity entity) {
		return null;
	}

	@Override
	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.<String> emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * No child kinds exist, so each name reaches the default branch and throws; a null name throws
	 * NullPointerException from the string switch.
	 */
	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on the first call to modelGetReferenceNames and then shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	@Override
	public Class<?> modelGetChildType(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Names are listed in the same order that modelGetReferences uses for its results.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			final List<String> modelReferenceNames = Arrays.asList(new String[] { "usedFid", "rateBasedMonitoredEvent" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Each getter call loads and checks the reference, so a deleted target is cleared here instead
	 * of being returned.
	 */
	@Override
	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getUsedFid() != null) {
			results.add((IClassEntity) getUsedFid());
		}
		if (getRateBasedMonitoredEvent() != null) {
			results.add((IClassEntity) getRateBasedMonitoredEvent());
		}
		return results;
	}

	/**
	 * Gives a list with zero or one element because both references are single-valued; an unknown
	 * name throws.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "usedFid":
			if (getUsedFid() != null) {
				results.add((IClassEntity) getUsedFid());
			}
			break;
		case "rateBasedMonitoredEvent":
			if (getRateBasedMonitoredEvent() != null) {
				results.add((IClassEntity) getRateBasedMonitoredEvent());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		switch (name) {
		case "usedFid":
			return false;
		case "rateBasedMonitoredEvent":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		switch (name) {
		case "usedFid":
			return true;
		case "rateBasedMonitoredEvent":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		switch (name) {
		case "usedFid":
			return false;
		case "rateBasedMonitoredEvent":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Neither reference is ordered, so every name throws.
	 */
	@Override
	public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {
		switch (name) {
		case "usedFid":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "rateBasedMonitoredEvent":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Both references are single-valued, so adding replaces any current target instead of
	 * appending; the type check runs before the setter.
	 */
	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
		switch (name) {
		case "usedFid":
			if (!(ref instanceof IFunctionInhibitionNeeds)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFunctionInhibitionNeeds.class.getSimpleName());
			}
			setUsedFid((IFunctionInhibitionNeeds) ref);
			break;
		case "rateBasedMonitoredEvent":
			if (!(ref instanceof IDiagnosticEventNeeds)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEventNeeds.class.getSimpleName());
			}
			setRateBasedMonitoredEvent((IDiagnosticEventNeeds) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Clears the reference whatever target is passed, as long as it has the right type; it is not
	 * compared with the current target.
	 */
	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		switch (name) {
		case "usedFid":
			if (!(ref instanceof IFunctionInhibitionNeeds)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFunctionInhibitionNeeds.class.getSimpleName());
			}
			setUsedFid(null);
			break;
		case "rateBasedMonitoredEvent":
			if (!(ref instanceof IDiagnosticEventNeeds)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEventNeeds.class.getSimpleName());
			}
			setRateBasedMonitoredEvent(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch (name) {
		case "usedFid":
			return true;
		case "rateBasedMonitoredEvent":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built on the first call to modelGetAttributeNames and then shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	@Override
	public Class<?> modelGetReferenceType(final String name) {
		switch (name) {
		case "usedFid":
			return IFunctionInhibitionNeeds.class;
		case "rateBasedMonitoredEvent":
			return IDiagnosticEventNeeds.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Lists the names in the same order as the database columns and modelGetAttributes.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			final List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "shortName", "uuid", "iumprGroup", "connectionType" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise; an unknown
	 * name throws.
	 */
	@Override
	public List<Object> modelGetAttribute(final String name) {
		final List<Object> results = new LinkedList<Object>();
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
		case "iumprGroup":
			if (isIumprGroupValid()) {
				results.add(getIumprGroup());
			}
			break;
		case "connectionType":
			if (isConnectionTypeValid()) {
				results.add(getConnectionType());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Invalid attributes are left out, so a position does not identify an attribute: with category
	 * invalid, shortName comes first.
	 */
	@Override
	public List<Object> modelGetAttributes() {
		final List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isIumprGroupValid()) {
			results.add(getIumprGroup());
		}
		if (isConnectionTypeValid()) {
			results.add(getConnectionType());
		}
		return results;
	}

	/**
	 * The value is cast to the attribute's type, so a value of the wrong class throws
	 * ClassCastException; single-valued, so it replaces the old value and saves at once.
	 */
	@Override
	public void modelAddAttribute(final String name, final Object value) {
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
		case "iumprGroup":
			setIumprGroup((String) value);
			break;
		case "connectionType":
			setConnectionType((lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.ObdRatioConnectionKind) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Makes the named attribute invalid whatever value is passed.
	 */
	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		switch (name) {
		case "category":
			setCategoryInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "iumprGroup":
			setIumprGroupInvalid();
			break;
		case "connectionType":
			setConnectionTypeInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		switch (name) {
		case "category":
			return true;
		case "shortName":
			return true;
		case "uuid":
			return true;
		case "iumprGroup":
			return true;
		case "connectionType":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public Class<?> modelGetAttributeType(final String name) {
		switch (name) {
		case "category":
			return String.class;
		case "shortName":
			return String.class;
		case "uuid":
			return String.class;
		case "iumprGroup":
			return String.class;
		case "connectionType":
			return lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.ObdRatioConnectionKind.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Only an AbstractVerifier runs checks: the inherited ones first, then those for this class. A
	 * null verifier or another kind only records a status entry, and nothing is recorded when
	 * status is null.
	 */
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyObdRatioServiceNeeds(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ObdRatioServiceNeeds"));
			}
		} else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ObdRatioServiceNeeds"));
		}
	}

	/**
	 * Looks up custom attribute definitions by the factory's model type and this element's name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ObdRatioServiceNeeds");
	}

	/**
	 * Looks up one custom attribute definition by name in the same registry.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ObdRatioServiceNeeds", attributeName);
	}

}
