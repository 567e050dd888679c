/*
 * Stores and links one IPduTiming model entity. It holds an optional minimumDelay value, up to
 * four timing children and one of two possible parents, a signal PDU or an IPDU triggering. Each
 * child is linked by a foreign-key column in the child's own table. Setters change memory first
 * and write through to the database only when the entity is persistent. Getters load each
 * reference lazily, once per database, using per-class loaded flags in the shared
 * PersistentEntityCache. dbSave inserts or updates the SYS_IPduTiming row inside a transaction it
 * opens only when none is running, dbLoad reads that row back, and dbDelete detaches every
 * reference before removing the row.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.CyclicTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.EventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.RequestControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IRequestControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The entity is identified by m_tresosDB plus m_dbId, where a negative id means no row exists yet.
 * m_dbLoop suppresses write-through while attribute values are being read from a row.
 * TresosDBException escapes methods that do not declare it, such as setRequestControlledTiming_
 * and modelGetChilds(String), so it must be an unchecked exception.
 */
public class IPduTiming extends AbstractARObject implements IPersistentEntity, IIPduTiming, IConstants, IModelElementNames {

        /**
         * Bit 0 (value 1) records whether minimumDelay holds a set value; no other bit is used in
         * this class. The mask starts at 0, so a new entity reports minimumDelay as invalid until
         * a value is set or loaded.
         */
        private long m_validMask = 0;


/**
 * Recommended constructor for java bean
 */
public IPduTiming() {
}

/**
 * Returns the public API interface, while dbGetType below returns the implementation class.
 */
@Override
public Class<? extends IEntity> getClassType() {
	return IIPduTiming.class;
}

/**
 * The implementation class is the key for every cache lookup by id and for the six loaded-flag
 * slots used by the dbLoad* reference loaders.
 */
@Override
public Class<?> dbGetType() {
	return IPduTiming.class;
}

/**
 * Constructor to load object from database.
 *
 * @param tresosDB TresosDB to load entity from
 * @param id Database id
 */
@Deprecated
public IPduTiming(TresosDB tresosDB, long id) {
	// Both identity fields must be set before dbLoad runs, because it throws TresosDBException
	// when either is missing. The row is read at once; if no row exists, dbLoad returns false and
	// minimumDelay stays invalid.
	this.m_tresosDB = tresosDB;
	this.m_dbId = id;
	this.dbLoad();
}

/**
 * Constructor to load object from database with preloaded record set.
 * Do not use directly.
 *
 * @param tresosDB TresosDB to load entity from
 * @param id Database id
 * @param result Preloaded ResultSet
 * @param attributes Name of columns to read from result set
 */
@Deprecated
public IPduTiming(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)  {
	this.m_tresosDB = tresosDB;
	this.m_dbId = id;
	// Reads minimumDelay from the current row of result instead of running a query. attributes
	// must list the row's columns that follow the ID column, in the same order.
	this.dbLoad(result, attributes);
}

/**
 * Overridden to also set the TresosDB of the contained timings
 */
@Override
public void dbSetTresosDB(final TresosDB tresosDB) {
	// An unchanged database makes the call a no-op, so the propagation to the children below stops
	// here instead of repeating.
	if (m_tresosDB == tresosDB) {
		return;
	}

	super.dbSetTresosDB(tresosDB);

	// Only the four timing children follow this entity into the new database. The parent
	// references are left alone, because nonRecursiveSetSignalIPdu and
	// nonRecursiveSetIPduTriggering take the database from the parent instead.
	if (m_requestControlledTiming != null) {
		((AbstractARObject)m_requestControlledTiming).dbSetTresosDB(tresosDB);
	}
	if (m_transmissionModeDeclaration != null) {
		((AbstractARObject)m_transmissionModeDeclaration).dbSetTresosDB(tresosDB);
	}
	if (m_cyclicTiming != null) {
		((AbstractARObject)m_cyclicTiming).dbSetTresosDB(tresosDB);
	}
	if (m_eventControlledTiming != null) {
		((AbstractARObject)m_eventControlledTiming).dbSetTresosDB(tresosDB);
	}
}

/**
 * Class method to load all instances from database
 *
 * @param tresosDB TresosDB to load entities from
 * @param recurse Whether to load the references of the entities
 * @return Set of entities, may be empty, never null
 */
public static LinkedHashSet<IIPduTiming> dbClassLoadIPduTiming(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {

	final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

	// The statement is cached in the accessor under a fixed key, so only the first call builds the
	// select over all SYS_IPduTiming ids; later calls reuse it.
	PreparedStatement selectIds =
		accessor.getPreparedStatement("IPduTiming_selectIds"); //$NON-NLS-1$
	if (selectIds == null) {
		selectIds = accessor.createPreparedStatement("IPduTiming_selectIds", accessor.createSelectIds("SYS_IPduTiming", "ID", null, null)); //$NON-NLS-1$
	}
	// A null attribute list makes each newly created entity run its own single-row query in its
	// constructor.
	return dbClassLoadIPduTiming(tresosDB, selectIds, null, recurse);
}

/**
 * Class method to load a single instance from database
 *
 * @param tresosDB TresosDB to load entities from
 * @param id ID of entity to load
 * @param recurse Whether to load references of the entity
 * @return instance or null
 */
public static IIPduTiming dbClassLoadIPduTiming(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
	final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

	// Unlike the all-rows overload, this one builds the statement on every call instead of looking
	// it up first. It then binds the requested id as parameter 1.
	PreparedStatement selectClassById =
		accessor.createPreparedStatement(
				"IPduTiming_selectClassById", //$NON-NLS-1$
				accessor.createSelectRowById(
						"SYS_IPduTiming",
						"ID",
						null, null));
	try {
		selectClassById.setLong(1, id);
	} catch (final SQLException e) {
		// A failed bind is reported through the database's error queue rather than thrown, and the
		// caller receives null.
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return null;
	}

	final LinkedHashSet<IIPduTiming> loadedClasses = dbClassLoadIPduTiming(tresosDB, selectClassById, null, recurse);

	// At most one row is expected for an id. The first entity of the ordered set is returned, or
	// null when the row was not found or loading failed.
	return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
}

/**
 * Class method to load instances from database.
 * Be careful to pass exactly the attributes as returned by the prepared statement
 *
 * @param tresosDB TresosDB to load entities from
 * @param statement Prepared statement from which to load instances from
 * @param attributes Attributes to set
 * @param recurse Whether to load references of the entities
 * @return Set of entities, may be empty, never null
 */
public static LinkedHashSet<IIPduTiming> dbClassLoadIPduTiming(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
	// Passing null for referingIds means the column count is never read and no pairs are
	// collected.
	return dbClassLoadIPduTiming(tresosDB, statement, attributes, recurse, null);
}

/**
 * Class method to load instances from database.
 * Be careful to pass exactly the attributes as returned by the prepared statement
 *
 * @param tresosDB TresosDB to load entities from
 * @param statement Prepared statement from which to load instances from
 * @param attributes Attributes to set
 * @param recurse Whether to load references of the entities
 * @param referingIds List to store referenced ids in, if referenced ids exists in statement (last column), may be null
 * @return Set of entities, may be empty, never null
 */
public static LinkedHashSet<IIPduTiming> dbClassLoadIPduTiming(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IIPduTiming>> referingIds) {

	// The set is created before the try block so that every failure path can still return it.
	// Callers get an empty or partly filled set, never null.
	final LinkedHashSet<IIPduTiming> classes = new LinkedHashSet<IIPduTiming>();

	try {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// All loaders in this file lock on the accessor. The query, the iteration over the rows
		// and the cache updates therefore do not interleave with other loads on the same database.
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

			// The column count is needed only when referring ids are collected, because the
			// referring id is read from the last column. For example, with columns ID, one
			// attribute and the referring id, columns is 3 and getLong(3) gives the referring id.
			final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

			while (result.next()) {
				// Null comes back only when reading the row's id failed. That row is skipped and
				// the loop moves on to the next one.
				final IIPduTiming o = dbClassLoadCreateClassIPduTiming(tresosDB, result, attributes);
				if (o == null) {
					continue;
				}
				// The set keeps query order and drops repeats, because the cache hands back the
				// same object for the same id.
				classes.add(o);

				if (referingIds != null) {
					// The pair is recorded even when the entity came from the cache, so every row
					// read contributes its referring id.
					referingIds.add(new Pair<Long, IIPduTiming>(new Long(result.getLong(columns)), o));
				}
			}
			result.close();
		}

		// References are loaded after the lock block has ended. Each entity's dbLoadReferenced
		// then takes the accessor lock again inside its own loaders.
		if (recurse) {
			for (final IIPduTiming o : classes) {
				((IPersistentEntity) o).dbLoadReferenced();
			}
		}
	} catch (final SQLException e) {
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	}
	return classes;
}

private static IIPduTiming dbClassLoadCreateClassIPduTiming(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
	try {
		// Column 1 is always the ID, and attribute columns follow it; this is why dbLoad reads an
		// attribute at its list index + 2.
		final long id = result.getLong(1);

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The cache works as an identity map. An entity already present is returned as it is, and
		// its fields are not refreshed from this row.
		IIPduTiming o = (IIPduTiming) accessor.getPersistentEntityCache().getEntity(IPduTiming.class, id);
		if (o == null) {
			if (attributes == null) {
				o = new IPduTiming(tresosDB, id);
			} else {
				o = new IPduTiming(tresosDB, id, result, attributes);
			}
			// The entity is registered only after construction, so its constructor's dbLoad has
			// already run before other lookups can find it in the cache.
			accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
		}
		return o;
	} catch (final SQLException e) {
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return null;
	}
}

/**
 * Load attributes from database. Primary ids must be set, ignores actual attribute values
 *
 * @throws TresosDBException propagates occurred error
 */
@Override
public boolean dbLoad() throws TresosDBException {
	// Null arguments make the two-argument dbLoad issue its own query for this id.
	return dbLoad(null, null);
}

/**
 * Load attributes from database. Primary ids must be set, ignores actual attribute values
 *
 * @param result Preloaded ResultSet, or null
 * @param attributes Attributes contained in ResultSet
 * @return true if attributes were loaded, false otherwise
 * @throws TresosDBException
 */
public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException  {

	// Both identity fields are checked before the accessor lock is taken, and a missing one is
	// thrown rather than queued.
	if (m_dbId < 0) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
	}

	if (m_tresosDB == null) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
	}

	final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

	synchronized (accessor) {
		boolean ownQuery = false;

		// A preloaded row is used only when both the row and its column names are given. Otherwise
		// the entity queries its own row by m_dbId.
		if (result == null || attributes == null) {
			ownQuery = true;
			PreparedStatement stmnt =
				accessor.getPreparedStatement("IPduTiming_selectClassSingleAttributes"); //$NON-NLS-1$
			// This column list defines both the select and the index lookup below. A new attribute
			// would also have to appear in the insert and update statements of dbSave and in the
			// read code.
			final String[] attrs = new String[] {
				"minimumDelay"
			};

			try {
				if (stmnt == null) {
					stmnt = accessor.createPreparedStatement("IPduTiming_selectClassSingleAttributes", accessor.createSelectRowById("SYS_IPduTiming", "ID", null, attrs));
				}

				attributes = Arrays.asList(attrs);

				stmnt.setLong(1, this.m_dbId);
				result = accessor.executeQuery(stmnt);

				// result.next() moves to the single row. If no row exists for this id, the method
				// returns false and leaves the fields as they were.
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

			// While m_dbLoop is set, the dbSave called by setMinimumDelay and
			// setMinimumDelayInvalid returns at its loop check, so reading a value does not write
			// it straight back. The finally block clears the flag even when reading fails.
			m_dbLoop = true;


			// The ID is column 1 and attributes start at column 2, so minimumDelay at list index 0
			// is read from column 2. When the metadata reports that column's type as Types.NULL,
			// the value is marked invalid instead of being read.
			int idx = attributes.indexOf("minimumDelay") + 2;
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setMinimumDelay(result.getDouble(idx));
			} else {
				setMinimumDelayInvalid();
			}


			// A caller-supplied result set belongs to the caller, who is still iterating over it,
			// so only a result set opened here is closed.
			if (ownQuery) {
				result.close();
			}

		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return false;
		} finally {
			m_dbLoop = false;
		}

		m_customAttributes = null;
		return true;
	}
}

@Override
public void dbLoadReferenced() throws TresosDBException {
	// Each loader returns at once when its reference was already loaded for this class. The false
	// argument means no further recursion into the entities being loaded.
	dbLoadRequestControlledTiming(false);
	dbLoadTransmissionModeDeclaration(false);
	dbLoadCyclicTiming(false);
	dbLoadEventControlledTiming(false);
	dbLoadSignalIPdu(false);
	dbLoadIPduTriggering(false);

	}

/**
 * Save the entity with all references, if it is already persistent.
 */
@Override
public void dbSave() throws TresosDBException  {
	// A transient or detached entity is not saved by this overload. Every attribute setter takes
	// this path, so on a new entity the setters only change memory until dbSave(TresosDB) is
	// called.
	if (m_tresosDB == null || m_dbId < 0) {
		return;
	}
	dbSave(null, DB_SAVE_BOTH);
}

/**
 * Save entity with all references.
 *
 * @param tresosDB
 *            Database to save entity to.
 */
@Override
public void dbSave(TresosDB tresosDB) throws TresosDBException  {
	dbSave(tresosDB, DB_SAVE_BOTH);
}

/**
 * Save entity with all references.
 * If tresosDB is null, the entity is saved into its current TresosDB.
 *
 * @param tresosDB
 *            Database to save entity to.
 * @param refs
 *            Whether to save references of the entity.
 */
@Override
public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException  {

	// Helps to avoid infinite loop
	if (m_dbLoop) {
		return;
	}

	// An entity that is already persistent in one database cannot be saved into another. A null
	// target, or the entity's own database, passes this check.
	if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
	}

	// refs must share at least one bit with DB_SAVE_BOTH; otherwise the call is rejected.
	if ((refs & DB_SAVE_BOTH) == 0) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
	}

	// Because of this check, dbSave(TresosDB) on an already persistent entity does nothing.
	// Attribute changes on such an entity are written through the null-target path instead.
	if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
		// already in the database, nothing to update in this level
		return;
	}

	// make sure the parent entity is in the same db
	tresosDB = tresosDB == null ? m_tresosDB : (m_tresosDB = tresosDB);

	// modelGetParent checks the signal PDU first and then the IPDU triggering. A parent whose
	// database differs from the target aborts the save, and by this point m_tresosDB has already
	// been switched to the target.
	IEntity parentEntity = (IEntity) modelGetParent();
	if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
		throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
	}

	final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	// Records whether a caller's transaction is already running. This method then begins, commits
	// or rolls back only a transaction of its own, and otherwise joins the caller's.
	final boolean hasTransaction = accessor.hasTransaction();

	try {
		if (!hasTransaction) {
			accessor.beginTransaction();
		}

		// refs == DB_SAVE_ASSOCIATIONS alone touches only the references and requires an existing row.
		if (refs == DB_SAVE_ASSOCIATIONS) {
			// Writing associations alone needs an existing row, because each child's foreign key
			// is set to m_dbId.
			if (m_dbId < 0) {
				throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
			}

			dbSaveRequestControlledTiming(DB_SAVE_ASSOCIATIONS);
			dbSaveTransmissionModeDeclaration(DB_SAVE_ASSOCIATIONS);
			dbSaveCyclicTiming(DB_SAVE_ASSOCIATIONS);
			dbSaveEventControlledTiming(DB_SAVE_ASSOCIATIONS);
			dbSaveSignalIPdu(DB_SAVE_ASSOCIATIONS);
			dbSaveIPduTriggering(DB_SAVE_ASSOCIATIONS);

		} else if (m_dbId < 0) {

			PreparedStatement insertSingleAttributes =
				accessor.getPreparedStatement("IPduTiming_insertSingleAttributes"); //$NON-NLS-1$
			try {

				if (insertSingleAttributes == null) {
					insertSingleAttributes = accessor.createPreparedStatement("IPduTiming_insertSingleAttributes", accessor.createInsertRow("SYS_IPduTiming", null, new String[]{
						"minimumDelay"
					}));
				}


				// An unset minimumDelay is written as SQL NULL instead of the number left in the
				// field.
				if (isMinimumDelayValid()) {
					insertSingleAttributes.setDouble(1, getMinimumDelay());
				} else {
					insertSingleAttributes.setNull(1, Types.DOUBLE);
				}

				// Anything other than one inserted row is queued as an error. The return then
				// passes through the finally block, which rolls back a transaction begun here.
				if (accessor.executeUpdate(insertSingleAttributes) != 1) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
					return;
				}

				// The generated key becomes the id, and from here on dbIsPersistent holds. The
				// child saves below need this, because the dbSet* methods do nothing while the
				// owner is transient.
				m_dbId = accessor.queryId();

			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}	


			// Custom attributes are saved only once the row and its id exist.
			dbSaveCustomAttributes();

			// The entity is cached before its children are saved, so lookups by this id during
			// those saves return this object.
			accessor.getPersistentEntityCache().addEntity(this);

			// The first pass saves each timing child that is present and writes this id into the
			// child's foreign-key column; dbSave* skips a reference that is null.
			dbSaveRequestControlledTiming(DB_SAVE_ENTITY);
			dbSaveTransmissionModeDeclaration(DB_SAVE_ENTITY);
			dbSaveCyclicTiming(DB_SAVE_ENTITY);
			dbSaveEventControlledTiming(DB_SAVE_ENTITY);

			// When the associations bit is also set, a second pass saves each child again with
			// DB_SAVE_ASSOCIATIONS so that the child's own references are written. The parent
			// references are handled last.
			if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
				dbSaveRequestControlledTiming(DB_SAVE_ASSOCIATIONS);
				dbSaveTransmissionModeDeclaration(DB_SAVE_ASSOCIATIONS);
				dbSaveCyclicTiming(DB_SAVE_ASSOCIATIONS);
				dbSaveEventControlledTiming(DB_SAVE_ASSOCIATIONS);
				dbSaveSignalIPdu(DB_SAVE_ASSOCIATIONS);
				dbSaveIPduTriggering(DB_SAVE_ASSOCIATIONS);
			}

		} else {
			// For an existing row, only minimumDelay is rewritten; children and parents are not
			// revisited on this path.
			PreparedStatement updateSingleAttributes =
				accessor.getPreparedStatement("IPduTiming_updateSingleAttributes"); //$NON-NLS-1$

			try
			{
				if (updateSingleAttributes == null) {
					updateSingleAttributes = accessor.createPreparedStatement("IPduTiming_updateSingleAttributes", accessor.createUpdateRow("SYS_IPduTiming", "ID", null, new String[]{
						"minimumDelay"
					}));
				}

				if (isMinimumDelayValid()) {
					updateSingleAttributes.setDouble(1, getMinimumDelay());
				} else {
					updateSingleAttributes.setNull(1, Types.DOUBLE);
				}

				// Parameter 1 is the new value and parameter 2 is the row id, following the order
				// in which createUpdateRow lays out the statement, as this code binds it.
				updateSingleAttributes.setLong(2, m_dbId);
				if (accessor.executeUpdate(updateSingleAttributes) != 1) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS_IPduTiming"));
					return;
				}
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
			
		}

		// The transaction is committed only if it was begun here; a caller's transaction is left
		// for the caller to end.
		if (!hasTransaction) {
			accessor.commitTransaction();
		}
	} catch (SQLException e) {
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	} finally {
		// A transaction is still open here only when this method began it and did not commit, for
		// example after an early return or an SQLException. That work is then rolled back.
		if (!hasTransaction && accessor.hasTransaction()) {
			accessor.rollbackTransaction();
		}
	}
}

/**
 * Delete entity from database
 */
@Override
public void dbDelete() throws TresosDBException  {

	// A transient entity has no row, so there is nothing to delete.
	if (!dbIsPersistent()) {
		return;
	}



	// Every reference is detached first, and the four timing children are released through their
	// own back-link setters. Clearing a parent runs dbUnsetSignalIPdu or dbUnsetIPduTriggering,
	// which calls dbDelete again and can remove this entity's row inside this same call.
	unsetAllRequestControlledTiming();
	unsetAllTransmissionModeDeclaration();
	unsetAllCyclicTiming();
	unsetAllEventControlledTiming();
	unsetAllSignalIPdu();
	unsetAllIPduTriggering();

	// Unsetting the parent may already have deleted this entity.
	if (!dbIsPersistent()) {
		return;
	}
	// Custom attributes are removed before the main row.
	dbDeleteCustomAttributes();

	final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	final boolean hasTransaction = accessor.hasTransaction();

	try {

		if (!hasTransaction) {
			accessor.beginTransaction();
		}

		// A failed delete is only queued as an error; the transaction begun here is still
		// committed afterwards.
		try {
			PreparedStatement removeSingleAttributes =
				accessor.getPreparedStatement("IPduTiming_removeSingleAttributes"); //$NON-NLS-1$

			if (removeSingleAttributes == null) {
				removeSingleAttributes = accessor.createPreparedStatement("IPduTiming_removeSingleAttributes", accessor.deleteRowById("SYS_IPduTiming", "ID"));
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

	// From here on the entity is transient: it is out of the cache, has no database and has id -1,
	// so later setters change memory only.
	accessor.getPersistentEntityCache().removeEntity(this);

	m_tresosDB = null;
	m_dbId = -1;
	}

/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Supplies the model type that getCustomAttributeDefinitions and
		// getCustomAttributeDefinition use for their lookup.
		return TresosDBFactory.getInstance();
	}

        /**
         * These child references are filled lazily by their dbLoad* methods. Each is stored as a
         * foreign-key column in the child's table, not in SYS_IPduTiming.
         */
        private IRequestControlledTiming m_requestControlledTiming = null;
        private ITransmissionModeDeclaration m_transmissionModeDeclaration = null;
        private ICyclicTiming m_cyclicTiming = null;
        private IEventControlledTiming m_eventControlledTiming = null;

        /**
         * The two possible parents, of which modelGetParent prefers the signal PDU. They are
         * loaded through join queries on the SYS_IPduTiming columns IPduTiming_SignalIPdu_ID and
         * IPduTiming_IPduTriggering_ID.
         */
        private ISignalIPdu m_signalIPdu = null;

        private IIPduTriggering m_iPduTriggering = null;

	/**
	 * Holds a meaningful value only while bit 0 of m_validMask is set; clearing the bit leaves the
	 * old number in place.
	 */
	protected double m_minimumDelay;

@Override
public synchronized void setMinimumDelay(final double minimumDelay) throws TresosDBException {
	// Stores the value, marks it valid and writes through with dbSave. On a transient entity, or
	// while dbLoad is running, that save returns without touching the database.
	m_minimumDelay = minimumDelay;
        m_validMask |= 0x0000000000000001;


	dbSave();
}
		
@Override
public synchronized double getMinimumDelay() {
		return m_minimumDelay;
	}

@Override
public synchronized boolean isMinimumDelayValid() {
	// Tests bit 0 only: a mask of 1 gives true and a mask of 0 gives false.
	return (m_validMask & 0x0000000000000001) == 0x0000000000000001;
	}

@Override
public synchronized boolean isMinimumDelayOptional() {
	return true;
	}

@Override
public synchronized void setMinimumDelayInvalid() throws TresosDBException {
        // Clears bit 0 only; the number stays in m_minimumDelay. The write-through then stores SQL
        // NULL for a persistent entity.
        m_validMask &= ~0x0000000000000001;


	dbSave();
}

/**
 * Protected wrapper around the public setter, for code that works with the implementation types.
 */
protected void setRequestControlledTiming_(final IRequestControlledTiming requestControlledTiming) {
        setRequestControlledTiming(requestControlledTiming);
}
/**
 * Loads the reference first, then casts it to the implementation class RequestControlledTiming.
 */
protected RequestControlledTiming getRequestControlledTiming_() {
        dbLoadRequestControlledTiming(false);
        return (RequestControlledTiming)m_requestControlledTiming;
}

@Override
public void setRequestControlledTiming(final IRequestControlledTiming requestControlledTiming) throws TresosDBException {
	// The current child is loaded first, so the equality test compares against the stored
	// reference rather than an unloaded null.
	dbLoadRequestControlledTiming(false);
	
	if (m_requestControlledTiming == requestControlledTiming) {
		return;
	}
	
	// Validation runs only for a real change. A null argument skips it, and null-to-null has
	// already returned at the equality test, so the cast below never sees a null current child.
	checkSetRequestControlledTiming(requestControlledTiming);
	// This setter never assigns m_requestControlledTiming itself, because the link is recorded on
	// the child's side. For null it clears the current child's link; otherwise it points the new
	// child at this entity through the child's nonRecursiveSetIPduTiming.
	if (requestControlledTiming == null) {
		((RequestControlledTiming)m_requestControlledTiming).nonRecursiveSetIPduTiming(null);
	} else {
		((RequestControlledTiming)requestControlledTiming).nonRecursiveSetIPduTiming(this);
	}
}

public void nonRecursiveSetRequestControlledTiming(final IRequestControlledTiming requestControlledTiming) throws TresosDBException {
	// Updates only this side of the link and makes no call back into the child. Setting null
	// changes memory only; no database write is made for that case here.
	dbLoadRequestControlledTiming(false);
	
	if (m_requestControlledTiming == requestControlledTiming) {
		return;
	}
	
	m_requestControlledTiming = requestControlledTiming;
	
	if (m_requestControlledTiming != null) {
		dbSetRequestControlledTiming(m_requestControlledTiming);
	}
}

/**
 * A non-null child must meet two rules. A child already in a database must have a parent, since
 * otherwise it is a root entity and cannot be nested. And when both sides are in a database, it
 * must be the same one. An entity in no database passes both checks.
 */
private void checkSetRequestControlledTiming(final IRequestControlledTiming requestControlledTiming) throws TresosDBException {
	if (requestControlledTiming == null) {
		return;
	}
	// check if elements are from the same database
	final IClassEntity parent = ((IClassEntity) requestControlledTiming).modelGetParent();
	if (requestControlledTiming.dbGetTresosDB() != null && parent == null) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
	}

	if (dbGetTresosDB() != null && requestControlledTiming.dbGetTresosDB() != null && dbGetTresosDB() != requestControlledTiming.dbGetTresosDB()) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
}	

/**
 * Used by dbDelete. It does nothing when no child is set, because the setter returns at its
 * equality test.
 */
protected void unsetAllRequestControlledTiming() throws TresosDBException {
	setRequestControlledTiming(null);
}

@Override
public IRequestControlledTiming getRequestControlledTiming() throws TresosDBException {
	
	this.dbLoadRequestControlledTiming(false);
	
	return m_requestControlledTiming;
}

@Override
public boolean isRequestControlledTimingValid() throws TresosDBException {
	dbLoadRequestControlledTiming(false);
	return m_requestControlledTiming != null;
}

@Override
public boolean isRequestControlledTimingOptional() {
	return true;
}



private void dbSetRequestControlledTiming(final IRequestControlledTiming requestControlledTiming) throws TresosDBException {
	dbSetRequestControlledTiming(requestControlledTiming, DB_SAVE_BOTH);
}

/**
 * Does nothing until this entity has a row. A transient child is saved first so that it has an id,
 * and ref == DB_SAVE_ASSOCIATIONS also re-saves an already persistent child's references.
 */
private void dbSetRequestControlledTiming(final IRequestControlledTiming requestControlledTiming, final int ref) throws TresosDBException {
	if (dbIsPersistent()) {
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor) {
			
			if (!requestControlledTiming.dbIsPersistent()) {
				((IPersistentEntity) requestControlledTiming).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity) requestControlledTiming).dbSave(m_tresosDB, ref);
			}
			
			// The child now has an id, either an existing one or one just assigned by its save.
			final long otherId = requestControlledTiming.dbGetId();
			
			PreparedStatement query = accessor.getPreparedStatement("IPduTiming_dbSetRequestControlledTiming");
			
			try {
				if (query == null) {
					// The update sets RequestControlledTiming_IPduTiming_ID (parameter 1) on the
					// SYS_RequestControlledTiming row whose ID is parameter 2, so the child's row
					// points at this owner.
					query = accessor.createPreparedStatement("IPduTiming_dbSetRequestControlledTiming", accessor.createUpdateRow("SYS_RequestControlledTiming", "ID", null, new String[] {"RequestControlledTiming_IPduTiming_ID"}));
				}
				
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
}

protected void dbLoadRequestControlledTiming(final boolean recurse) {
	if (dbIsPersistent()) {
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
			
			// Slot 0 of this class's loaded flags covers the request-controlled reference for
			// every IPduTiming in the database at once, because the query below reads all the
			// child rows. Passing recurse as true forces a reload.
			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}
			
			
			// These columns are read into each child besides its ID, and the same list is passed
			// to the child loader, which needs the names to match the statement's columns.
			final List<String> dbLoadAttributesRequestControlledTiming = Arrays.asList(new String[]{"finalRepetitions"});
			
			PreparedStatement query = accessor.getPreparedStatement("IPduTiming_dbLoadRequestControlledTiming");

			try {
				if (query == null) {
					// No parameter is bound before the query runs, so it covers the child rows of
					// all owners. Each row's last column is the owner id, which ends up in
					// referencedIds.
					query = accessor.createPreparedStatement("IPduTiming_dbLoadRequestControlledTiming", accessor.createSelectRow("SYS_RequestControlledTiming", "ID", null, "RequestControlledTiming_IPduTiming_ID", dbLoadAttributesRequestControlledTiming.toArray(new String[dbLoadAttributesRequestControlledTiming.size()])));
				}
				
				final List<Pair<Long, IRequestControlledTiming>> referencedIds = new ArrayList<Pair<Long, IRequestControlledTiming>>();
				
				RequestControlledTiming.dbClassLoadRequestControlledTiming(m_tresosDB, query, dbLoadAttributesRequestControlledTiming, recurse, referencedIds);
				// The field is reset before the results are handed out, so this entity ends up
				// with null when no row names it as owner.
				m_requestControlledTiming = null;
					
				// This flag guards the fallback full load, so all IPduTiming rows are loaded at
				// most once per call, however many owners are missing from the cache.
				boolean isDbClassLoadIPduTiming = false;
					
				// Example: the pairs (3, childA) and (8, childB) set owner 3's field to childA and
				// owner 8's field to childB. If owner 8 is not cached, all IPduTiming entities are
				// loaded once and the lookup is retried.
				for (final Pair<Long, IRequestControlledTiming> referencedId : referencedIds) {
					final long id = referencedId.getFirst();
						
					IIPduTiming other = (IIPduTiming) cache.getEntity(dbGetType(), id);
					if ((other == null) && !isDbClassLoadIPduTiming) {
						dbClassLoadIPduTiming(m_tresosDB, false);
						isDbClassLoadIPduTiming = true;
						other = (IIPduTiming) cache.getEntity(dbGetType(), id);
					}
					// An owner still missing after the full load is skipped. The field is written
					// directly, so no setter, write-through or back-link runs.
					if (other instanceof IPduTiming) {
						((IPduTiming) other).m_requestControlledTiming = (IRequestControlledTiming) referencedId.getLast();
					}
				}
				
				// The flag is set even when no rows matched, so later getters on any IPduTiming of
				// this database skip the query.
				cache.setLoaded(dbGetType(), 0);
				
			} catch (TresosDBException e) {
				// On an error the flag stays unset, so the next access tries the load again.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
}

/**
 * Called by dbSave; it does nothing when the entity is transient or has no such child.
 */
protected void dbSaveRequestControlledTiming(int ref) throws TresosDBException {
	if (dbIsPersistent() && m_requestControlledTiming != null) {
		dbSetRequestControlledTiming(m_requestControlledTiming, ref);
	}
}

protected void setTransmissionModeDeclaration_(final ITransmissionModeDeclaration transmissionModeDeclaration) {
        setTransmissionModeDeclaration(transmissionModeDeclaration);
}
/**
 * Loads the reference first, then casts it to the implementation class
 * TransmissionModeDeclaration.
 */
protected TransmissionModeDeclaration getTransmissionModeDeclaration_() {
        dbLoadTransmissionModeDeclaration(false);
        return (TransmissionModeDeclaration)m_transmissionModeDeclaration;
}

@Override
public void setTransmissionModeDeclaration(final ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException {
	// The reference is loaded before the comparison, for the same reason as in
	// setRequestControlledTiming: the link is owned by the child and changed only through its
	// nonRecursiveSetIPduTiming.
	dbLoadTransmissionModeDeclaration(false);
	
	if (m_transmissionModeDeclaration == transmissionModeDeclaration) {
		return;
	}
	
	checkSetTransmissionModeDeclaration(transmissionModeDeclaration);
	if (transmissionModeDeclaration == null) {
		((TransmissionModeDeclaration)m_transmissionModeDeclaration).nonRecursiveSetIPduTiming(null);
	} else {
		((TransmissionModeDeclaration)transmissionModeDeclaration).nonRecursiveSetIPduTiming(this);
	}
}

public void nonRecursiveSetTransmissionModeDeclaration(final ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException {
	// Updates only this side of the link and writes the child's foreign key only for a non-null
	// value.
	dbLoadTransmissionModeDeclaration(false);
	
	if (m_transmissionModeDeclaration == transmissionModeDeclaration) {
		return;
	}
	
	m_transmissionModeDeclaration = transmissionModeDeclaration;
	
	if (m_transmissionModeDeclaration != null) {
		dbSetTransmissionModeDeclaration(m_transmissionModeDeclaration);
	}
}

/**
 * Applies the same two rules as checkSetRequestControlledTiming: no root entity may be nested, and
 * both sides must share their database.
 */
private void checkSetTransmissionModeDeclaration(final ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException {
	if (transmissionModeDeclaration == null) {
		return;
	}
	// check if elements are from the same database
	final IClassEntity parent = ((IClassEntity) transmissionModeDeclaration).modelGetParent();
	if (transmissionModeDeclaration.dbGetTresosDB() != null && parent == null) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
	}

	if (dbGetTresosDB() != null && transmissionModeDeclaration.dbGetTresosDB() != null && dbGetTresosDB() != transmissionModeDeclaration.dbGetTresosDB()) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
}	

/**
 * Used by dbDelete; it does nothing when no transmission mode declaration is set.
 */
protected void unsetAllTransmissionModeDeclaration() throws TresosDBException {
	setTransmissionModeDeclaration(null);
}

@Override
public ITransmissionModeDeclaration getTransmissionModeDeclaration() throws TresosDBException {
	
	this.dbLoadTransmissionModeDeclaration(false);
	
	return m_transmissionModeDeclaration;
}

@Override
public boolean isTransmissionModeDeclarationValid() throws TresosDBException {
	dbLoadTransmissionModeDeclaration(false);
	return m_transmissionModeDeclaration != null;
}

@Override
public boolean isTransmissionModeDeclarationOptional() {
	return true;
}



private void dbSetTransmissionModeDeclaration(final ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException {
	dbSetTransmissionModeDeclaration(transmissionModeDeclaration, DB_SAVE_BOTH);
}

private void dbSetTransmissionModeDeclaration(final ITransmissionModeDeclaration transmissionModeDeclaration, final int ref) throws TresosDBException {
	if (dbIsPersistent()) {
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor) {
			
			// A transient child is saved first so it has an id. With DB_SAVE_ASSOCIATIONS, an
			// already persistent child is saved again so its own references are written.
			if (!transmissionModeDeclaration.dbIsPersistent()) {
				((IPersistentEntity) transmissionModeDeclaration).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity) transmissionModeDeclaration).dbSave(m_tresosDB, ref);
			}
			
			final long otherId = transmissionModeDeclaration.dbGetId();
			
			PreparedStatement query = accessor.getPreparedStatement("IPduTiming_dbSetTransmissionModeDeclaration");
			
			try {
				if (query == null) {
					// The update points the SYS_TransmissionModeDeclaration row whose ID is
					// parameter 2 at this owner through TransmissionModeDeclaration_IPduTiming_ID.
					query = accessor.createPreparedStatement("IPduTiming_dbSetTransmissionModeDeclaration", accessor.createUpdateRow("SYS_TransmissionModeDeclaration", "ID", null, new String[] {"TransmissionModeDeclaration_IPduTiming_ID"}));
				}
				
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
}

protected void dbLoadTransmissionModeDeclaration(final boolean recurse) {
	if (dbIsPersistent()) {
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
			
			// Slot 1 of the loaded flags covers this reference for all IPduTiming entities of the
			// database.
			if (!recurse && cache.isLoaded(dbGetType(), 1)) {
				return;
			}
			
			
			// The empty list means only the ID column and the owner id are read for this child
			// type.
			final List<String> dbLoadAttributesTransmissionModeDeclaration = Arrays.asList(new String[]{});
			
			PreparedStatement query = accessor.getPreparedStatement("IPduTiming_dbLoadTransmissionModeDeclaration");

			try {
				if (query == null) {
					query = accessor.createPreparedStatement("IPduTiming_dbLoadTransmissionModeDeclaration", accessor.createSelectRow("SYS_TransmissionModeDeclaration", "ID", null, "TransmissionModeDeclaration_IPduTiming_ID", dbLoadAttributesTransmissionModeDeclaration.toArray(new String[dbLoadAttributesTransmissionModeDeclaration.size()])));
				}
				
				final List<Pair<Long, ITransmissionModeDeclaration>> referencedIds = new ArrayList<Pair<Long, ITransmissionModeDeclaration>>();
				
				TransmissionModeDeclaration.dbClassLoadTransmissionModeDeclaration(m_tresosDB, query, dbLoadAttributesTransmissionModeDeclaration, recurse, referencedIds);
				// Reset first, so this entity holds null when no row names it as owner.
				m_transmissionModeDeclaration = null;
					
				boolean isDbClassLoadIPduTiming = false;
					
				for (final Pair<Long, ITransmissionModeDeclaration> referencedId : referencedIds) {
					final long id = referencedId.getFirst();
						
					IIPduTiming other = (IIPduTiming) cache.getEntity(dbGetType(), id);
					// At most one full load of IPduTiming entities is done per call, to find
					// owners missing from the cache.
					if ((other == null) && !isDbClassLoadIPduTiming) {
						dbClassLoadIPduTiming(m_tresosDB, false);
						isDbClassLoadIPduTiming = true;
						other = (IIPduTiming) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof IPduTiming) {
						((IPduTiming) other).m_transmissionModeDeclaration = (ITransmissionModeDeclaration) referencedId.getLast();
					}
				}
				
				// The reference is marked loaded even when nothing matched; an exception leaves
				// the flag unset so the load is tried again.
				cache.setLoaded(dbGetType(), 1);
				
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
}

protected void dbSaveTransmissionModeDeclaration(int ref) throws TresosDBException {
	if (dbIsPersistent() && m_transmissionModeDeclaration != null) {
		dbSetTransmissionModeDeclaration(m_transmissionModeDeclaration, ref);
	}
}

protected void setCyclicTiming_(final ICyclicTiming cyclicTiming) {
        setCyclicTiming(cyclicTiming);
}
/**
 * Loads the reference first, then casts it to the implementation class CyclicTiming.
 */
protected CyclicTiming getCyclicTiming_() {
        dbLoadCyclicTiming(false);
        return (CyclicTiming)m_cyclicTiming;
}

@Override
public void setCyclicTiming(final ICyclicTiming cyclicTiming) throws TresosDBException {
	// The reference is loaded before comparing; setting the same child again returns without any
	// change.
	dbLoadCyclicTiming(false);
	
	if (m_cyclicTiming == cyclicTiming) {
		return;
	}
	
	checkSetCyclicTiming(cyclicTiming);
	// The change is delegated to the cyclic timing's nonRecursiveSetIPduTiming: with null the
	// current child drops its link to this entity, and otherwise the new child is pointed at this
	// entity.
	if (cyclicTiming == null) {
		((CyclicTiming)m_cyclicTiming).nonRecursiveSetIPduTiming(null);
	} else {
		((CyclicTiming)cyclicTiming).nonRecursiveSetIPduTiming(this);
	}
}

public void nonRecursiveSetCyclicTiming(final ICyclicTiming cyclicTiming) throws TresosDBException {
	// Updates only this side of the link; a non-null child gets this entity's id written into its
	// row.
	dbLoadCyclicTiming(false);
	
	if (m_cyclicTiming == cyclicTiming) {
		return;
	}
	
	m_cyclicTiming = cyclicTiming;
	
	if (m_cyclicTiming != null) {
		dbSetCyclicTiming(m_cyclicTiming);
	}
}

/**
 * A child already in a database but with no parent is refused, as is a child from another
 * database.
 */
private void checkSetCyclicTiming(final ICyclicTiming cyclicTiming) throws TresosDBException {
	if (cyclicTiming == null) {
		return;
	}
	// check if elements are from the same database
	final IClassEntity parent = ((IClassEntity) cyclicTiming).modelGetParent();
	if (cyclicTiming.dbGetTresosDB() != null && parent == null) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
	}

	if (dbGetTresosDB() != null && cyclicTiming.dbGetTresosDB() != null && dbGetTresosDB() != cyclicTiming.dbGetTresosDB()) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
}	

protected void unsetAllCyclicTiming() throws TresosDBException {
	setCyclicTiming(null);
}

@Override
public ICyclicTiming getCyclicTiming() throws TresosDBException {
	
	this.dbLoadCyclicTiming(false);
	
	return m_cyclicTiming;
}

@Override
public boolean isCyclicTimingValid() throws TresosDBException {
	dbLoadCyclicTiming(false);
	return m_cyclicTiming != null;
}

@Override
public boolean isCyclicTimingOptional() {
	return true;
}



private void dbSetCyclicTiming(final ICyclicTiming cyclicTiming) throws TresosDBException {
	dbSetCyclicTiming(cyclicTiming, DB_SAVE_BOTH);
}

private void dbSetCyclicTiming(final ICyclicTiming cyclicTiming, final int ref) throws TresosDBException {
	if (dbIsPersistent()) {
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor) {
			
			// Saving a transient child first gives it the id that the update below needs as
			// parameter 2.
			if (!cyclicTiming.dbIsPersistent()) {
				((IPersistentEntity) cyclicTiming).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity) cyclicTiming).dbSave(m_tresosDB, ref);
			}
			
			final long otherId = cyclicTiming.dbGetId();
			
			PreparedStatement query = accessor.getPreparedStatement("IPduTiming_dbSetCyclicTiming");
			
			try {
				if (query == null) {
					// The update sets CyclicTiming_IPduTiming_ID on the SYS_CyclicTiming row of
					// this child to this entity's id.
					query = accessor.createPreparedStatement("IPduTiming_dbSetCyclicTiming", accessor.createUpdateRow("SYS_CyclicTiming", "ID", null, new String[] {"CyclicTiming_IPduTiming_ID"}));
				}
				
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
}

protected void dbLoadCyclicTiming(final boolean recurse) {
	if (dbIsPersistent()) {
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
			
			// Slot 2 of the loaded flags covers the cyclic timing reference.
			if (!recurse && cache.isLoaded(dbGetType(), 2)) {
				return;
			}
			
			
			// finalRepetitions is read besides the ID; the same list is passed to the child
			// loader.
			final List<String> dbLoadAttributesCyclicTiming = Arrays.asList(new String[]{"finalRepetitions"});
			
			PreparedStatement query = accessor.getPreparedStatement("IPduTiming_dbLoadCyclicTiming");

			try {
				if (query == null) {
					query = accessor.createPreparedStatement("IPduTiming_dbLoadCyclicTiming", accessor.createSelectRow("SYS_CyclicTiming", "ID", null, "CyclicTiming_IPduTiming_ID", dbLoadAttributesCyclicTiming.toArray(new String[dbLoadAttributesCyclicTiming.size()])));
				}
				
				final List<Pair<Long, ICyclicTiming>> referencedIds = new ArrayList<Pair<Long, ICyclicTiming>>();
				
				// No parameter is bound, so the cyclic timing rows of every owner are read in one
				// query.
				CyclicTiming.dbClassLoadCyclicTiming(m_tresosDB, query, dbLoadAttributesCyclicTiming, recurse, referencedIds);
				m_cyclicTiming = null;
					
				boolean isDbClassLoadIPduTiming = false;
					
				for (final Pair<Long, ICyclicTiming> referencedId : referencedIds) {
					final long id = referencedId.getFirst();
						
					IIPduTiming other = (IIPduTiming) cache.getEntity(dbGetType(), id);
					if ((other == null) && !isDbClassLoadIPduTiming) {
						dbClassLoadIPduTiming(m_tresosDB, false);
						isDbClassLoadIPduTiming = true;
						other = (IIPduTiming) cache.getEntity(dbGetType(), id);
					}
					// An owner found in the cache, or after the single full load, gets its field
					// set directly; an owner still missing is skipped.
					if (other instanceof IPduTiming) {
						((IPduTiming) other).m_cyclicTiming = (ICyclicTiming) referencedId.getLast();
					}
				}
				
				cache.setLoaded(dbGetType(), 2);
				
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
}

protected void dbSaveCyclicTiming(int ref) throws TresosDBException {
	if (dbIsPersistent() && m_cyclicTiming != null) {
		dbSetCyclicTiming(m_cyclicTiming, ref);
	}
}

protected void setEventControlledTiming_(final IEventControlledTiming eventControlledTiming) {
        setEventControlledTiming(eventControlledTiming);
}
/**
 * Loads the reference first, then casts it to the implementation class EventControlledTiming.
 */
protected EventControlledTiming getEventControlledTiming_() {
        dbLoadEventControlledTiming(false);
        return (EventControlledTiming)m_eventControlledTiming;
}

@Override
public void setEventControlledTiming(final IEventControlledTiming eventControlledTiming) throws TresosDBException {
	// The reference is loaded before comparing, and the actual assignment happens through the
	// child's back-link call below.
	dbLoadEventControlledTiming(false);
	
	if (m_eventControlledTiming == eventControlledTiming) {
		return;
	}
	
	checkSetEventControlledTiming(eventControlledTiming);
	if (eventControlledTiming == null) {
		((EventControlledTiming)m_eventControlledTiming).nonRecursiveSetIPduTiming(null);
	} else {
		((EventControlledTiming)eventControlledTiming).nonRecursiveSetIPduTiming(this);
	}
}

public void nonRecursiveSetEventControlledTiming(final IEventControlledTiming eventControlledTiming) throws TresosDBException {
	// Updates only this side of the link; a null value changes memory only.
	dbLoadEventControlledTiming(false);
	
	if (m_eventControlledTiming == eventControlledTiming) {
		return;
	}
	
	m_eventControlledTiming = eventControlledTiming;
	
	if (m_eventControlledTiming != null) {
		dbSetEventControlledTiming(m_eventControlledTiming);
	}
}

/**
 * The event-controlled timing must not be a root entity of some database, and it must not belong
 * to a database other than this entity's.
 */
private void checkSetEventControlledTiming(final IEventControlledTiming eventControlledTiming) throws TresosDBException {
	if (eventControlledTiming == null) {
		return;
	}
	// check if elements are from the same database
	final IClassEntity parent = ((IClassEntity) eventControlledTiming).modelGetParent();
	if (eventControlledTiming.dbGetTresosDB() != null && parent == null) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
	}

	if (dbGetTresosDB() != null && eventControlledTiming.dbGetTresosDB() != null && dbGetTresosDB() != eventControlledTiming.dbGetTresosDB()) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
}	

protected void unsetAllEventControlledTiming() throws TresosDBException {
	setEventControlledTiming(null);
}

@Override
public IEventControlledTiming getEventControlledTiming() throws TresosDBException {
	
	this.dbLoadEventControlledTiming(false);
	
	return m_eventControlledTiming;
}

@Override
public boolean isEventControlledTimingValid() throws TresosDBException {
	dbLoadEventControlledTiming(false);
	return m_eventControlledTiming != null;
}

@Override
public boolean isEventControlledTimingOptional() {
	return true;
}



private void dbSetEventControlledTiming(final IEventControlledTiming eventControlledTiming) throws TresosDBException {
	dbSetEventControlledTiming(eventControlledTiming, DB_SAVE_BOTH);
}

private void dbSetEventControlledTiming(final IEventControlledTiming eventControlledTiming, final int ref) throws TresosDBException {
	if (dbIsPersistent()) {
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor) {
			
			// A transient child is saved before its id is read. With DB_SAVE_ASSOCIATIONS, a
			// persistent child is saved again as well.
			if (!eventControlledTiming.dbIsPersistent()) {
				((IPersistentEntity) eventControlledTiming).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity) eventControlledTiming).dbSave(m_tresosDB, ref);
			}
			
			final long otherId = eventControlledTiming.dbGetId();
			
			PreparedStatement query = accessor.getPreparedStatement("IPduTiming_dbSetEventControlledTiming");
			
			try {
				if (query == null) {
					// The update sets EventControlledTiming_IPduTiming_ID (parameter 1) on the
					// SYS_EventControlledTiming row whose ID is parameter 2.
					query = accessor.createPreparedStatement("IPduTiming_dbSetEventControlledTiming", accessor.createUpdateRow("SYS_EventControlledTiming", "ID", null, new String[] {"EventControlledTiming_IPduTiming_ID"}));
				}
				
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
}

protected void dbLoadEventControlledTiming(final boolean recurse) {
	if (dbIsPersistent()) {
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
			
			// Slot 3 of the loaded flags covers the event-controlled timing reference.
			if (!recurse && cache.isLoaded(dbGetType(), 3)) {
				return;
			}
			
			
			// numberOfRepeats is read besides the ID for each loaded child.
			final List<String> dbLoadAttributesEventControlledTiming = Arrays.asList(new String[]{"numberOfRepeats"});
			
			PreparedStatement query = accessor.getPreparedStatement("IPduTiming_dbLoadEventControlledTiming");

			try {
				if (query == null) {
					query = accessor.createPreparedStatement("IPduTiming_dbLoadEventControlledTiming", accessor.createSelectRow("SYS_EventControlledTiming", "ID", null, "EventControlledTiming_IPduTiming_ID", dbLoadAttributesEventControlledTiming.toArray(new String[dbLoadAttributesEventControlledTiming.size()])));
				}
				
				final List<Pair<Long, IEventControlledTiming>> referencedIds = new ArrayList<Pair<Long, IEventControlledTiming>>();
				
				EventControlledTiming.dbClassLoadEventControlledTiming(m_tresosDB, query, dbLoadAttributesEventControlledTiming, recurse, referencedIds);
				// Reset first, so an owner that no row names keeps null.
				m_eventControlledTiming = null;
					
				boolean isDbClassLoadIPduTiming = false;
					
				for (final Pair<Long, IEventControlledTiming> referencedId : referencedIds) {
					final long id = referencedId.getFirst();
						
					IIPduTiming other = (IIPduTiming) cache.getEntity(dbGetType(), id);
					if ((other == null) && !isDbClassLoadIPduTiming) {
						dbClassLoadIPduTiming(m_tresosDB, false);
						isDbClassLoadIPduTiming = true;
						other = (IIPduTiming) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof IPduTiming) {
						((IPduTiming) other).m_eventControlledTiming = (IEventControlledTiming) referencedId.getLast();
					}
				}
				
				// The reference is marked loaded for the whole class after distribution, even when
				// no rows were returned.
				cache.setLoaded(dbGetType(), 3);
				
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
}

protected void dbSaveEventControlledTiming(int ref) throws TresosDBException {
	if (dbIsPersistent() && m_eventControlledTiming != null) {
		dbSetEventControlledTiming(m_eventControlledTiming, ref);
	}
}

protected void setSignalIPdu_(final ISignalIPdu signalIPdu) {
        setSignalIPdu(signalIPdu);
}
/**
 * Loads the parent reference first, then casts it to the implementation class SignalIPdu.
 */
protected SignalIPdu getSignalIPdu_() {
        dbLoadSignalIPdu(false);
        return (SignalIPdu)m_signalIPdu;
}

@Override
public void setSignalIPdu(final ISignalIPdu signalIPdu) throws TresosDBException {
	dbLoadSignalIPdu(false);
		
	if (m_signalIPdu == signalIPdu) {
		return;
	}

	// The check runs before any state changes; apart from it, setSignalIPdu adds nothing to
	// nonRecursiveSetSignalIPdu.
	checkSetSignalIPdu(signalIPdu);

	nonRecursiveSetSignalIPdu(signalIPdu);
}

public void nonRecursiveSetSignalIPdu(final ISignalIPdu signalIPdu) throws TresosDBException {
	dbLoadSignalIPdu(false);
		
	if (m_signalIPdu == signalIPdu) {
		return;
	}

	// The old parent's back-link is cleared first, so that parent no longer names this entity as
	// its timing specification.
	ISignalIPdu old = m_signalIPdu;
	if (old instanceof SignalIPdu) {
		((SignalIPdu) old).nonRecursiveSetIPduTimingSpecification(null);
	}

	// Clearing the parent deletes this entity: dbUnsetSignalIPdu calls dbDelete, which removes the
	// row and the cache entry, and then the database link is dropped. Execution continues below
	// with null, which only assigns null again.
	if (signalIPdu == null) {
		m_signalIPdu = null;
		dbUnsetSignalIPdu(old);
		dbSetTresosDB(null);
	}



	m_signalIPdu = signalIPdu;

	if (m_signalIPdu != null) {
		// A signal PDU holds one timing specification. A different IPduTiming attached to it is
		// detached first through its nonRecursiveSetSignalIPdu(null), and by the null branch above
		// that also deletes it when it still points at this parent.
		if (m_signalIPdu.getIPduTimingSpecification() instanceof IPduTiming) {
			((IPduTiming) m_signalIPdu.getIPduTimingSpecification()).nonRecursiveSetSignalIPdu(null);
		}
		// Then the new parent's back-link is pointed at this entity.
		if (m_signalIPdu instanceof SignalIPdu) {
			((SignalIPdu) m_signalIPdu).nonRecursiveSetIPduTimingSpecification(this);
		}
		// This entity and its timing children move into the parent's database before the link is
		// recorded.
		dbSetTresosDB(m_signalIPdu.dbGetTresosDB());
		dbSetSignalIPdu(m_signalIPdu);
	}
}

private void checkSetSignalIPdu(final ISignalIPdu signalIPdu) throws TresosDBException {
	if (signalIPdu == null) {
		return;
	}
	// An entity already in a database with no parent is a root entity and may not be given one. A
	// parent in a different database is also refused.
	if (dbGetTresosDB() != null && !modelHasParent()) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
	}
	if (dbGetTresosDB() != null && signalIPdu.dbGetTresosDB() != null && dbGetTresosDB() != signalIPdu.dbGetTresosDB()) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
}	

protected void unsetAllSignalIPdu() throws TresosDBException {
	setSignalIPdu(null);
}

@Override
public ISignalIPdu getSignalIPdu() throws TresosDBException {
	
	this.dbLoadSignalIPdu(false);

	return m_signalIPdu;
}

@Override
public boolean isSignalIPduValid() throws TresosDBException {
	dbLoadSignalIPdu(false);
	return m_signalIPdu != null;
}

@Override
public boolean isSignalIPduOptional() {
	return true;
}



private void dbSetSignalIPdu(final ISignalIPdu signalIPdu) throws TresosDBException {
	dbSetSignalIPdu(signalIPdu, DB_SAVE_BOTH);
}

private void dbSetSignalIPdu(final ISignalIPdu signalIPdu, final int ref) throws TresosDBException {
}

/**
 * Losing the signal PDU parent removes this entity from the database entirely.
 */
private void dbUnsetSignalIPdu(final ISignalIPdu signalIPdu) {
	dbDelete();
}

protected void dbLoadSignalIPdu(final boolean recurse) throws TresosDBException {
	if (dbIsPersistent()) {
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
			
			// Slot 4 of the loaded flags covers the signal PDU parent reference.
			if (!recurse && cache.isLoaded(dbGetType(), 4)) {
				return;
			}
			
			// These parent columns are read for each signal PDU found through the join.
			final List<String> dbLoadAttributesSignalIPdu = Arrays.asList(new String[]{"length", "unusedBitPattern", "category", "shortName", "uuid"});
			
			PreparedStatement query = accessor.getPreparedStatement("IPduTiming_dbLoadSignalIPdu");
			
			try {
				if (query == null) {
					// The query joins SYS_Pdu with SYS_IPduTiming through
					// IPduTiming_SignalIPdu_ID, so each returned PDU row carries the id of the
					// IPduTiming that refers to it.
					query = accessor.createPreparedStatement("IPduTiming_dbLoadSignalIPdu", accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type", "SYS_IPduTiming", "ID", "IPduTiming_SignalIPdu_ID", dbLoadAttributesSignalIPdu.toArray(new String[dbLoadAttributesSignalIPdu.size()])));
				}
				
				final List<Pair<Long, ISignalIPdu>> referencedIds = new ArrayList<Pair<Long, ISignalIPdu>>();
				
				SignalIPdu.dbClassLoadSignalIPdu(m_tresosDB, query, dbLoadAttributesSignalIPdu, recurse, referencedIds);
				// Reset first, so an entity that no joined row names keeps a null parent.
				m_signalIPdu = null;
					
				boolean isDbClassLoadIPduTiming = false;
					
				for (final Pair<Long, ISignalIPdu> referencedId : referencedIds) {
					final long id = referencedId.getFirst();
						
					IIPduTiming other = (IIPduTiming) cache.getEntity(dbGetType(), id);
					if ((other == null) && !isDbClassLoadIPduTiming) {
						dbClassLoadIPduTiming(m_tresosDB, false);
						isDbClassLoadIPduTiming = true;
						other = (IIPduTiming) cache.getEntity(dbGetType(), id);
					}
					// Parent references are assigned directly to each matching IPduTiming, in the
					// same way as the child references, with no back-link or write-through.
					if (other instanceof IPduTiming) {
						((IPduTiming) other).m_signalIPdu = (ISignalIPdu) referencedId.getLast();
					}
				}
				
				cache.setLoaded(dbGetType(), 4);
				
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
}

protected void dbSaveSignalIPdu(int ref) throws TresosDBException {
	if (dbIsPersistent() && m_signalIPdu != null) {
		dbSetSignalIPdu(m_signalIPdu, ref);
	}
}

protected void setIPduTriggering_(final IIPduTriggering iPduTriggering) {
        setIPduTriggering(iPduTriggering);
}
/**
 * Loads the parent reference first, then casts it to the implementation class IPduTriggering.
 */
protected IPduTriggering getIPduTriggering_() {
        dbLoadIPduTriggering(false);
        return (IPduTriggering)m_iPduTriggering;
}

@Override
public void setIPduTriggering(final IIPduTriggering iPduTriggering) throws TresosDBException {
	dbLoadIPduTriggering(false);
		
	if (m_iPduTriggering == iPduTriggering) {
		return;
	}

	// The same root-entity and same-database rules as for the signal PDU parent are applied before
	// any change.
	checkSetIPduTriggering(iPduTriggering);

	nonRecursiveSetIPduTriggering(iPduTriggering);
}

public void nonRecursiveSetIPduTriggering(final IIPduTriggering iPduTriggering) throws TresosDBException {
	dbLoadIPduTriggering(false);
		
	if (m_iPduTriggering == iPduTriggering) {
		return;
	}

	IIPduTriggering old = m_iPduTriggering;
	// The old triggering's timing requirement is cleared first, so it no longer names this entity.
	if (old instanceof IPduTriggering) {
		((IPduTriggering) old).nonRecursiveSetTimingRequirement(null);
	}

	// Clearing the triggering parent deletes this entity through dbUnsetIPduTriggering and
	// dbDelete, then drops the database link.
	if (iPduTriggering == null) {
		m_iPduTriggering = null;
		dbUnsetIPduTriggering(old);
		dbSetTresosDB(null);
	}



	m_iPduTriggering = iPduTriggering;

	if (m_iPduTriggering != null) {
		// A triggering holds one timing requirement. Another IPduTiming attached to it is detached
		// first, which by the null branch above also deletes it when it still points at this
		// triggering.
		if (m_iPduTriggering.getTimingRequirement() instanceof IPduTiming) {
			((IPduTiming) m_iPduTriggering.getTimingRequirement()).nonRecursiveSetIPduTriggering(null);
		}
		if (m_iPduTriggering instanceof IPduTriggering) {
			((IPduTriggering) m_iPduTriggering).nonRecursiveSetTimingRequirement(this);
		}
		// This entity adopts the triggering's database and passes it on to its timing children.
		dbSetTresosDB(m_iPduTriggering.dbGetTresosDB());
		dbSetIPduTriggering(m_iPduTriggering);
	}
}

private void checkSetIPduTriggering(final IIPduTriggering iPduTriggering) throws TresosDBException {
	if (iPduTriggering == null) {
		return;
	}
	// A root entity already in a database cannot be given a triggering parent, and a triggering
	// from another database is refused.
	if (dbGetTresosDB() != null && !modelHasParent()) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
	}
	if (dbGetTresosDB() != null && iPduTriggering.dbGetTresosDB() != null && dbGetTresosDB() != iPduTriggering.dbGetTresosDB()) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
}	

protected void unsetAllIPduTriggering() throws TresosDBException {
	setIPduTriggering(null);
}

@Override
public IIPduTriggering getIPduTriggering() throws TresosDBException {
	
	this.dbLoadIPduTriggering(false);

	return m_iPduTriggering;
}

@Override
public boolean isIPduTriggeringValid() throws TresosDBException {
	dbLoadIPduTriggering(false);
	return m_iPduTriggering != null;
}

@Override
public boolean isIPduTriggeringOptional() {
	return true;
}



private void dbSetIPduTriggering(final IIPduTriggering iPduTriggering) throws TresosDBException {
	dbSetIPduTriggering(iPduTriggering, DB_SAVE_BOTH);
}

private void dbSetIPduTriggering(final IIPduTriggering iPduTriggering, final int ref) throws TresosDBException {
}

private void dbUnsetIPduTriggering(final IIPduTriggering iPduTriggering) {
	// Losing the IPDU triggering parent removes this entity from the database.
	dbDelete();
}

protected void dbLoadIPduTriggering(final boolean recurse) throws TresosDBException {
	if (dbIsPersistent()) {
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
			
			// Slot 5 of the loaded flags covers the triggering parent reference.
			if (!recurse && cache.isLoaded(dbGetType(), 5)) {
				return;
			}
			
			final List<String> dbLoadAttributesIPduTriggering = Arrays.asList(new String[]{"category", "shortName", "uuid"});
			
			PreparedStatement query = accessor.getPreparedStatement("IPduTiming_dbLoadIPduTriggering");
			
			try {
				if (query == null) {
					// The query joins SYS_IPduTriggering with SYS_IPduTiming through
					// IPduTiming_IPduTriggering_ID, reading the category, shortName and uuid of
					// each triggering.
					query = accessor.createPreparedStatement("IPduTiming_dbLoadIPduTriggering", accessor.createSelectIdsFromJoin("SYS_IPduTriggering", "ID", null, "SYS_IPduTiming", "ID", "IPduTiming_IPduTriggering_ID", dbLoadAttributesIPduTriggering.toArray(new String[dbLoadAttributesIPduTriggering.size()])));
				}
				
				final List<Pair<Long, IIPduTriggering>> referencedIds = new ArrayList<Pair<Long, IIPduTriggering>>();
				
				IPduTriggering.dbClassLoadIPduTriggering(m_tresosDB, query, dbLoadAttributesIPduTriggering, recurse, referencedIds);
				// Reset first, so an entity that no joined row names keeps a null triggering.
				m_iPduTriggering = null;
					
				boolean isDbClassLoadIPduTiming = false;
					
				for (final Pair<Long, IIPduTriggering> referencedId : referencedIds) {
					final long id = referencedId.getFirst();
						
					IIPduTiming other = (IIPduTiming) cache.getEntity(dbGetType(), id);
					if ((other == null) && !isDbClassLoadIPduTiming) {
						dbClassLoadIPduTiming(m_tresosDB, false);
						isDbClassLoadIPduTiming = true;
						other = (IIPduTiming) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof IPduTiming) {
						((IPduTiming) other).m_iPduTriggering = (IIPduTriggering) referencedId.getLast();
					}
				}
				
				// The triggering reference is marked loaded for the whole class once all rows have
				// been distributed.
				cache.setLoaded(dbGetType(), 5);
				
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
}

protected void dbSaveIPduTriggering(int ref) throws TresosDBException {
	if (dbIsPersistent() && m_iPduTriggering != null) {
		dbSetIPduTriggering(m_iPduTriggering, ref);
	}
}

public static List<Class<? extends IEntity>> getParentTypes() {
	// A static list of the six interface types this entity may be contained in.
	return Arrays.asList(new Class[]{
		IARPackage.class,
		IAUTOSAR.class,
		ICommunicationCluster.class,
		IIPduTriggering.class,
		IPhysicalChannel.class,
		ISignalIPdu.class
	});
}

@Override
public IClassEntity modelGetParent() {
	
	IClassEntity parent;

	// The signal PDU wins when both parents are set. Each getter may run its load query on first
	// use.
	parent = (IClassEntity) this.getSignalIPdu();
	if (parent != null) {
		return parent;
	}

	parent = (IClassEntity) this.getIPduTriggering();
	if (parent != null) {
		return parent;
	}

	return null;
}

public boolean modelHasParent() {
	return modelGetParent() != null;
}

@Override
public IClassEntity newInstance() {
	// Creates an empty, transient instance with no database and with minimumDelay invalid.
	return new IPduTiming();
}

@Override
public String modelGetName(IClassEntity entity) {

	// Each child is matched by identity after an instanceof test, and the getters may query the
	// database. An entity that is not one of the four timing children, including either parent,
	// gives null.
	if (entity instanceof IRequestControlledTiming && getRequestControlledTiming() == entity) {
		return "requestControlledTiming";
	}

	if (entity instanceof ITransmissionModeDeclaration && getTransmissionModeDeclaration() == entity) {
		return "transmissionModeDeclaration";
	}

	if (entity instanceof ICyclicTiming && getCyclicTiming() == entity) {
		return "cyclicTiming";
	}

	if (entity instanceof IEventControlledTiming && getEventControlledTiming() == entity) {
		return "eventControlledTiming";
	}

	return null;
}

public boolean modelAcceptsChilds() {
	return true;
}

private static List<String> s_modelChildNames = null;

@Override
public List<String> modelGetChildNames() {
	// The list is built on the first call and then shared by all instances as an unmodifiable
	// list.
	if (s_modelChildNames == null) {
		List<String> modelChildNames = Arrays.asList(new String[]{
			"requestControlledTiming",
			"transmissionModeDeclaration",
			"cyclicTiming",
			"eventControlledTiming"
		});
		s_modelChildNames = Collections.unmodifiableList(modelChildNames);
	}
	return s_modelChildNames;
}

@Override
public List<IClassEntity> modelGetChilds() {
	// Children are listed in the fixed order request, transmission mode, cyclic and event, leaving
	// out any that are absent, so the list has zero to four entries.
	List<IClassEntity> results = new LinkedList<IClassEntity>();

	IClassEntity requestControlledTiming = (IClassEntity) getRequestControlledTiming();
	if (requestControlledTiming != null) {
		results.add(requestControlledTiming);
	}

	IClassEntity transmissionModeDeclaration = (IClassEntity) getTransmissionModeDeclaration();
	if (transmissionModeDeclaration != null) {
		results.add(transmissionModeDeclaration);
	}

	IClassEntity cyclicTiming = (IClassEntity) getCyclicTiming();
	if (cyclicTiming != null) {
		results.add(cyclicTiming);
	}

	IClassEntity eventControlledTiming = (IClassEntity) getEventControlledTiming();
	if (eventControlledTiming != null) {
		results.add(eventControlledTiming);
	}


	return results;
}

@Override
public List<IClassEntity> modelGetChilds(String name) {

	List<IClassEntity> results = new LinkedList<IClassEntity>();

	// Any other name, including a parent role, throws TresosDBException with CODE_INVALID_TYPE. A
	// null name throws NullPointerException from the string switch.
	switch (name) {
      case "requestControlledTiming":
	{
		IClassEntity requestControlledTiming = (IClassEntity) getRequestControlledTiming();
		if (requestControlledTiming != null) {
			results.add(requestControlledTiming);
		}
		break;
	}
	case "transmissionModeDeclaration":
	{
		IClassEntity transmissionModeDeclaration = (IClassEntity) getTransmissionModeDeclaration();
		if (transmissionModeDeclaration != null) {
			results.add(transmissionModeDeclaration);
		}
		break;
	}
	case "cyclicTiming":
	{
		IClassEntity cyclicTiming = (IClassEntity) getCyclicTiming();
		if (cyclicTiming != null) {
			results.add(cyclicTiming);
		}
		break;
	}
	case "eventControlledTiming":
	{
		IClassEntity eventControlledTiming = (IClassEntity) getEventControlledTiming();
		if (eventControlledTiming != null) {
			results.add(eventControlledTiming);
		}
		break;
	}
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	return results;
}

@Override
public void modelAddChild(String name, IClassEntity child) {

	// The child's type is checked against the role before the setter runs. An existing child in
	// that role is replaced through the setter's back-link logic.
	switch (name) {
	case "requestControlledTiming":
		if (!(child instanceof IRequestControlledTiming)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IRequestControlledTiming.class.getSimpleName());
		}
		setRequestControlledTiming((IRequestControlledTiming)child);
		break;
	case "transmissionModeDeclaration":
		if (!(child instanceof ITransmissionModeDeclaration)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ITransmissionModeDeclaration.class.getSimpleName());
		}
		setTransmissionModeDeclaration((ITransmissionModeDeclaration)child);
		break;
	case "cyclicTiming":
		if (!(child instanceof ICyclicTiming)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ICyclicTiming.class.getSimpleName());
		}
		setCyclicTiming((ICyclicTiming)child);
		break;
	case "eventControlledTiming":
		if (!(child instanceof IEventControlledTiming)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IEventControlledTiming.class.getSimpleName());
		}
		setEventControlledTiming((IEventControlledTiming)child);
		break;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}
}

@Override
public void modelRemoveChild(String name, IClassEntity child) {

	// The role is cleared whichever child is passed, provided its type matches; the passed object
	// is not compared with the current child.
	switch (name) {
	case "requestControlledTiming":
		if (!(child instanceof IRequestControlledTiming)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IRequestControlledTiming.class.getSimpleName());
		}
		setRequestControlledTiming(null);
		break;
	case "transmissionModeDeclaration":
		if (!(child instanceof ITransmissionModeDeclaration)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ITransmissionModeDeclaration.class.getSimpleName());
		}
		setTransmissionModeDeclaration(null);
		break;
	case "cyclicTiming":
		if (!(child instanceof ICyclicTiming)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ICyclicTiming.class.getSimpleName());
		}
		setCyclicTiming(null);
		break;
	case "eventControlledTiming":
		if (!(child instanceof IEventControlledTiming)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IEventControlledTiming.class.getSimpleName());
		}
		setEventControlledTiming(null);
		break;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}
}

@Override
public boolean modelIsSingleValueChild(String name) {

	// Every child role holds at most one entity.
	switch (name) {
	case "requestControlledTiming":
		return true;
	case "transmissionModeDeclaration":
		return true;
	case "cyclicTiming":
		return true;
	case "eventControlledTiming":
		return true;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}
}

@Override
public boolean modelIsChildAtpSplitable(String name) {

	// None of the child roles can be split.
	switch (name) {
	case "requestControlledTiming":
		return false;
	case "transmissionModeDeclaration":
		return false;
	case "cyclicTiming":
		return false;
	case "eventControlledTiming":
		return false;
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}
}

@Override
public boolean modelIsChildOrdered(String name) {

	// Every child role is unordered, so modelSortOrderedChilds throws for every name.
	switch (name) {
	case "requestControlledTiming":
		return false;
	case "transmissionModeDeclaration":
		return false;
	case "cyclicTiming":
		return false;
	case "eventControlledTiming":
		return false;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}
}

public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {

	// Throws for every name: the known roles are unordered and any other name is unknown.
	switch (name) {
	case "requestControlledTiming":
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
	case "transmissionModeDeclaration":
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
	case "cyclicTiming":
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
	case "eventControlledTiming":
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}
}

public Class<?> modelGetChildType(String name) {

	// Returns the interface type expected for a role, which is the same type that modelAddChild
	// checks.
	switch (name) {
	case "requestControlledTiming":
		return IRequestControlledTiming.class;
	case "transmissionModeDeclaration":
		return ITransmissionModeDeclaration.class;
	case "cyclicTiming":
		return ICyclicTiming.class;
	case "eventControlledTiming":
		return IEventControlledTiming.class;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

@Override
public List<String> modelGetReferenceNames() {
	// This entity has no association references, and the reference methods below throw for any
	// name.
	return Collections.emptyList();
}

public List<IClassEntity> modelGetReferences() {

	// A new empty list is returned on each call.
	List<IClassEntity> results = new LinkedList<IClassEntity>();
	
	return results;
}

@Override
public List<IClassEntity> modelGetReferences(String name) {

	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
}

@Override
public boolean modelIsReferenceAtpSplitable(String name) {

	switch (name) {
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
	}
}

@Override
public boolean modelIsReferenceAutosarOrig(String name) {

	switch (name) {
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
	}
}

@Override
public boolean modelIsReferenceOrdered(String name) {

	switch (name) {
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
	}
}

public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {

	switch (name) {
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
	}
}

@Override
public void modelAddReference(String name, IClassEntity ref) {

	switch (name) {
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
	}
}

@Override
public void modelRemoveReference(String name, IClassEntity ref) {

	switch (name) {
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
	}
}

@Override
public boolean modelIsSingleValueReference(String name)
{

	switch (name) {
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
	}
		}

private static List<String> s_modelAttributeNames = null;

public Class<?> modelGetReferenceType(String name) {

	switch (name) {
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
	}
}

@Override
public List<String> modelGetAttributeNames() {
	// The list is built lazily on the first call, in the same way as s_modelChildNames.
	if (s_modelAttributeNames == null) {
		List<String> modelAttributeNames = Arrays.asList(new String[]{
			"minimumDelay"
		});
		s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
	}
	return s_modelAttributeNames;
}

@Override
	public List<Object> modelGetAttribute(String name) {

		// The list is empty while minimumDelay is unset and holds one boxed Double otherwise.
		List<Object> results = new LinkedList<Object>();

	switch (name) {
		case "minimumDelay":
		if (isMinimumDelayValid()) {
			results.add(getMinimumDelay());
		}
		break;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
	}

		return results;
	}

	public List<Object> modelGetAttributes() {

		// minimumDelay is the only attribute, so the list has zero or one element.
		List<Object> results = new LinkedList<Object>();

	if (isMinimumDelayValid()) {
		results.add(getMinimumDelay());
	}

		return results;
	}

@Override
	public void modelAddAttribute(String name, Object value) {
	switch (name) {
		case "minimumDelay":
		// value must be a Double. An Integer such as 5 fails the cast with ClassCastException, and
		// null fails on unboxing with NullPointerException. The setter then writes through.
		setMinimumDelay((Double)value);
		break;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
	}
	}

@Override
	public void modelRemoveAttribute(String name, Object value) {

	switch (name) {
		case "minimumDelay":
		// value is ignored; the attribute is simply marked invalid and written through.
		setMinimumDelayInvalid();
		break;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
	}
}

@Override
public boolean modelIsSingleValueAttribute(String name) {

	switch (name) {
		case "minimumDelay":
		return true;
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
	}
}

public Class<?> modelGetAttributeType(String name) {

	switch (name) {
		case "minimumDelay":
		// Reports the primitive double type, while modelAddAttribute expects a boxed Double.
		return double.class;
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
	}
}

@Override
public void verify(final IVerifier verifier, final boolean recursive, APIOperationStatus status) {

	// Only an AbstractVerifier offers verifyIPduTiming, and this entity is checked before its
	// children.
	if (verifier instanceof AbstractVerifier) {
		((AbstractVerifier) verifier).verifyIPduTiming(this, status);

		// Recursion visits the four timing children only; the parent references are not verified
		// from here.
		if (recursive) {
		if (getRequestControlledTiming() != null) {
			getRequestControlledTiming().verify(verifier, true, status);
		}

		if (getTransmissionModeDeclaration() != null) {
			getTransmissionModeDeclaration().verify(verifier, true, status);
		}

		if (getCyclicTiming() != null) {
			getCyclicTiming().verify(verifier, true, status);
		}

		if (getEventControlledTiming() != null) {
			getEventControlledTiming().verify(verifier, true, status);
		}

		}
	} else if (verifier == null) {
		// With no verifier, the problem is recorded in status, or not at all when status is null
		// as well.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTiming"));
		}
	} else {
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTiming"));
		}
	}
}

@Override
public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name IPduTiming,
    // not by the runtime class.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IPduTiming");
}

@Override
public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "IPduTiming", attributeName);
}

}
