/*
 * Loads, saves and links the RTE event part of the model through SQL prepared statements on the
 * shared DatabaseAccessor, keeping each statement under a fixed name so it is built once and
 * reused. The static loaders run a select, read the id and discriminator of each row, map the
 * discriminator to a class through the factory, and either reuse the entity already in the
 * PersistentEntityCache or build one by reflection and add it there. Each event holds three
 * associations: a referenced runnable stored as a row in a reference table and mirrored in that
 * runnable's triggered-by list, an owning internal behavior parent, and an owned set of mode
 * instance refs whose rows point back to the event. Each association loads lazily. The first
 * access runs one query for all events of the type and then marks that association as loaded in
 * the cache, so later calls skip the query. Setters change the field, then the opposite side, then
 * the database, and clearing the parent deletes the event.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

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
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.RModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.SwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Abstract base for RTE event entities; their rows share CMN2_AbstractEvent with other
 * AbstractEvent kinds and are told apart by the AbstractEvent_Type discriminator column.
 */
public abstract class AbstractRTEEvent extends AbstractEvent implements IPersistentEntity, IIdentifiableClassEntity, IRTEEvent, IConstants, IModelElementNames {

	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {

		// The identity check stops the propagation below from running again when parent and child
		// pass the same database back and forth.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// m_disabledModes is null until loaded; owned children that are already loaded are moved
		// to the same database as this event.
		if (m_disabledModes != null) {
			for (final IRModeInAtomicSwcInstanceRef child : m_disabledModes) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Load all persistent entities of subclasses of AbstractRTEEvent from given database.
	 *
	 * @param tresosDB
	 * @return LinkedHashSet on success
	 * @throws TresosDBException
	 */
	static public LinkedHashSet<IRTEEvent> dbClassLoadAbstractRTEEvent(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The statement is cached under its name on the accessor, so only the first call builds
		// the SQL.
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractRTEEvent_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("AbstractRTEEvent_selectIds",
					accessor.createSelectIds("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
		}
		// Null attributes make each row be built through the (TresosDB, long) constructor, with
		// only id and type read from the row.
		return dbClassLoadAbstractRTEEvent(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load one persistent entity of subclasses of AbstractRTEEvent from given database identified by id.
	 *
	 * @param tresosDB
	 * @param id
	 * @return IRTEEvent on success
	 * @throws TresosDBException
	 */
	static public IRTEEvent dbClassLoadAbstractRTEEvent(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		final PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractRTEEvent_selectClassById",
				accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
		try {
			// The id is the only parameter of the row-by-id select.
			selectClassById.setLong(1, id);
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IRTEEvent> loadedClasses = dbClassLoadAbstractRTEEvent(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded entity, or null when no row matched or the row's class is not
		// an RTE event.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Load all persistent entities of subclasses of AbstractRTEEvent from given database using given select statement and select attributes.
	 *
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @return LinkedHashSet on success
	 */
	static public LinkedHashSet<IRTEEvent> dbClassLoadAbstractRTEEvent(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {

		return dbClassLoadAbstractRTEEvent(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load all persistent entities of subclasses of AbstractRTEEvent from given database using given select statement and select attributes.
	 *
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @return LinkedHashSet on success
	 */
	static public LinkedHashSet<IRTEEvent> dbClassLoadAbstractRTEEvent(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse,
			final List<Pair<Long, IRTEEvent>> referingIds) {

		// An ordered set keeps the query's row order; every exit returns this set, so callers get
		// an empty or partial set on failure, never null.
		final LinkedHashSet<IRTEEvent> classes = new LinkedHashSet<IRTEEvent>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor lock keeps other users of the same accessor from running
			// statements while this result set is read.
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
				// When referring ids are wanted, the last column of the select holds them; -1 is
				// never used because each read is guarded by the same null check.
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// Rows whose discriminator does not map to an RTE event class come back as
					// null and are skipped.
					final IRTEEvent o = dbClassLoadCreateClassAbstractRTEEvent(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						// Pairs the referring id from the last column with the loaded entity, so
						// the caller can attach the entity to whichever object refers to it.
						referingIds.add(new Pair<Long, IRTEEvent>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced associations are loaded after the result set is closed and the accessor
			// lock is released.
			if (recurse) {
				for (final IRTEEvent o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Load identifiable entities of subclasses of AbstractRTEEvent from given database using given select statement and select attributes.
	 *
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @return LinkedHashMap of short name -> identifiable entity on success
	 */
	static public LinkedHashMap<String, IRTEEvent> dbClassLoadIdentifiableAbstractRTEEvent(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse) {

		return dbClassLoadIdentifiableAbstractRTEEvent(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load identifiable entities of subclasses of AbstractRTEEvent from given database using given select statement and select attributes.
	 *
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @return LinkedHashMap of short name -> identifiable entity on success
	 */
	static public LinkedHashMap<String, IRTEEvent> dbClassLoadIdentifiableAbstractRTEEvent(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse, final List<Pair<Long, IRTEEvent>> referingIds) {

		// Keyed by short name: a later row with the same short name replaces the earlier value
		// (the key keeps its first position), and the replaced entity is not reached by the
		// recurse loop.
		final LinkedHashMap<String, IRTEEvent> classes = new LinkedHashMap<String, IRTEEvent>();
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
				// Same last-column rule for referring ids as in the set-based loader.
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final IRTEEvent o = dbClassLoadCreateClassAbstractRTEEvent(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IRTEEvent>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (final IRTEEvent o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Create an instance of an implementation of IRTEEvent using reflection.
	 *
	 * @param tresosDB
	 * @param result
	 * @param attributes
	 * @return IRTEEvent
	 * @throws TresosDBException
	 */
	static private IRTEEvent dbClassLoadCreateClassAbstractRTEEvent(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {

		try {
			// Every select fed to this method must return the id as column 1 and the discriminator
			// as column 2.
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			final String discriminator = result.getString(2);
			Class<?> type = null;
			// The factory maps the discriminator text to an implementation class; an unknown
			// discriminator yields null and the row is skipped.
			type = tresosDB.getFactory().getClass(discriminator);
			if (type == null) {
				return null;
			}
			// Discriminators of AbstractEvent kinds that are not RTE events are filtered out here.
			if (!IRTEEvent.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by AbstractEvent.class and id, so an entity already in memory is
			// returned as is and is not refreshed from this row.
			IRTEEvent o = (IRTEEvent) accessor.getPersistentEntityCache().getEntity(AbstractEvent.class, id);
			if (o == null) {
				try {
					// Without attributes the two-argument constructor is used; with attributes the
					// four-argument one reads those columns from the current row.
					if (attributes == null) {
						final Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
						o = (IRTEEvent) c.newInstance(new Object[] { tresosDB, new Long(id) });
					} else {
						final Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IRTEEvent) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
					}
					// Registering the new entity makes later lookups by id, including those in the
					// dbLoad methods, return this same object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (final Exception e) {
					// Any reflection failure becomes an unchecked IllegalStateException instead of
					// a queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (final SQLException e) {
			// A read failure is queued and null is returned, so the calling loop skips the row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {

		// Each association is loaded with recurse false, so associations already marked loaded for
		// this type cause no query.
		dbLoadActivationReasonRepresentation(false);
		dbLoadStartOnEvent(false);
		dbLoadSwcInternalBehavior(false);
		dbLoadDisabledMode(false);
	}

	/**
	 * Delete this class from DB without parent
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void dbDelete() throws TresosDBException {

		// An entity that was never saved has no row to delete.
		if (!dbIsPersistent()) {
			return;
		}
		// Owned children are detached first, then the references, and the parent last.
		unsetAllDisabledMode();
		unsetAllActivationReasonRepresentation();
		unsetAllStartOnEvent();
		unsetAllSwcInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the event's own row.
		dbDeleteCustomAttributes();
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Joins a transaction the caller already opened; it only begins and commits a transaction
		// of its own when none was open.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractRTEEvent_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("AbstractRTEEvent_removeSingleAttributes",
							accessor.deleteRowById("CMN2_AbstractEvent", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (final TresosDBException e) {
				// A failed delete statement is queued, and the transaction is still committed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction this method opened that is still open, which happens
			// when an SQLException skipped the commit.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// After the cache entry is removed, the database binding and id are cleared, so this
		// object is no longer tied to the database.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Get the TresosDBFactory where objects are created by
	 *
	 * @return ITresosDBFactory
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// associations

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the entity types that the model accepts as parents of an RTE event.
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, ISwcInternalBehavior.class);
	}

	/**
	 * Referenced runnable, filled by dbLoadStartOnEvent or by the setters; null when there is
	 * none.
	 */
	private IRunnableEntity m_startOnEvent = null;
	private ISwcInternalBehavior m_swcInternalBehavior = null;

	protected void setStartOnEvent_(final IRunnableEntity startOnEvent) {

		setStartOnEvent(startOnEvent);
	}

	/**
	 * The cast requires the stored runnable to be a RunnableEntity.
	 */
	protected RunnableEntity getStartOnEvent_() {

		dbLoadStartOnEvent(false);
		checkStartOnEvent();
		return (RunnableEntity) m_startOnEvent;
	}

	/**
	 * Get or set the StartOnEvent. StartOnEvent is of type IRunnableEntity and is associated by reference. Value can be null. isStartOnEventOptional() returns true.
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void setStartOnEvent(final IRunnableEntity startOnEvent) throws TresosDBException {

		// Loading first makes the equality check compare against the stored link and not against
		// an unloaded null.
		dbLoadStartOnEvent(false);
		if (m_startOnEvent == startOnEvent) {
			return;
		}
		// setStartOnEvent checks the database first; nonRecursiveSetStartOnEvent does not check.
		checkSetStartOnEvent(startOnEvent);
		nonRecursiveSetStartOnEvent(startOnEvent);
	}

	public void nonRecursiveSetStartOnEvent(final IRunnableEntity startOnEvent) throws TresosDBException {

		dbLoadStartOnEvent(false);
		if (m_startOnEvent == startOnEvent) {
			return;
		}
		// The field is cleared before the old runnable is told, so any call back from
		// removeTriggeredByEvent already sees no link, and then the reference row is deleted.
		final IRunnableEntity old = m_startOnEvent;
		if (old != null) {
			m_startOnEvent = null;
			old.removeTriggeredByEvent(this);
			dbUnsetStartOnEvent(old);
		}
		m_startOnEvent = startOnEvent;
		if (m_startOnEvent != null) {
			// The new runnable lists this event among its triggering events before the reference
			// row is written.
			m_startOnEvent.addTriggeredByEvent(this);
			dbSetStartOnEvent(m_startOnEvent);
		}
	}

	private void checkSetStartOnEvent(final IRunnableEntity startOnEvent) throws TresosDBException {

		if (startOnEvent == null) {
			return;
		}
		// Rejects only when both objects are bound to databases and those differ; an unbound
		// object on either side passes.
		if (dbGetTresosDB() != null && startOnEvent.dbGetTresosDB() != null && dbGetTresosDB() != startOnEvent.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllStartOnEvent() throws TresosDBException {

		// Clearing through the public setter also removes this event from the runnable's
		// triggered-by list.
		setStartOnEvent((IRunnableEntity) null);
	}

	@Override
	public IRunnableEntity getStartOnEvent() throws TresosDBException {

		dbLoadStartOnEvent(false);
		checkStartOnEvent();
		return m_startOnEvent;
	}

	@Override
	public IRunnableEntity getValidStartOnEvent() throws TresosDBException {

		// Throws when no runnable is linked; otherwise the result is the same as getStartOnEvent.
		if (!isStartOnEventValid()) {
			throw newInvalidQueryException("StartOnEvent");
		}
		return getStartOnEvent();
	}

	@Override
	public boolean isStartOnEventValid() throws TresosDBException {

		return getStartOnEvent() != null;
	}

	@Override
	public boolean isStartOnEventOptional() {

		return true;
	}

	/**
	 * Clean start on event from DB.
	 *
	 * @throws TresosDBException
	 */
	private void checkStartOnEvent() throws TresosDBException {

		// Drops the link when this event is stored but the referenced runnable is no longer
		// persistent. Because dbUnsetStartOnEvent only deletes rows for a persistent or null
		// runnable, this path clears the flag and the in-memory link but deletes no row.
		if (dbIsPersistent() && m_startOnEvent != null && !m_startOnEvent.dbIsPersistent()) {
			final IRunnableEntity old = m_startOnEvent;
			m_startOnEvent = null;
			old.removeTriggeredByEvent(this);
			dbUnsetStartOnEvent(old);
		}
	}

	private void dbSetStartOnEvent(final IRunnableEntity startOnEvent) throws TresosDBException {

		dbSetStartOnEvent(startOnEvent, DB_SAVE_BOTH);
	}

	/**
	 * True once the reference row is known to exist, written here or found by the loader, so the
	 * same row is not inserted twice.
	 */
	private boolean m_dbIsSetStartOnEvent = false;

	private void dbSetStartOnEvent(final IRunnableEntity startOnEvent, final int ref) throws TresosDBException {

		// For an event that is not stored nothing is written; dbSaveStartOnEvent writes the row
		// later.
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The referenced runnable must already be stored; otherwise a CODE_STATE exception
				// is thrown instead of queued.
				if (!startOnEvent.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractRTEEvent", "startOnEvent", getNearestIdentifiableAsPath(), "IRunnableEntity"));
				}
				if (!m_dbIsSetStartOnEvent) {
					final long otherId = startOnEvent.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("AbstractRTEEvent_dbSetStartOnEvent");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AbstractRTEEvent_dbSetStartOnEvent", accessor.createInsertRow(
									"REF2_RunnableEntity_triggeredByEvent",
									null,
									new String[] { "RunnableEntity_TriggeredByEvent_ID", "ID" }));
						}
						// Parameter 1 fills RunnableEntity_TriggeredByEvent_ID with this event's
						// id, and parameter 2 fills ID with the runnable's id.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The flag is set only after the insert succeeds, so a failed insert is
						// tried again on the next save or set.
						m_dbIsSetStartOnEvent = true;
					} catch (final SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetStartOnEvent(final IRunnableEntity startOnEvent) {

		// The delete removes every reference row keyed by this event's id, whichever runnable it
		// names.
		if (dbIsPersistent() && (startOnEvent == null || startOnEvent.dbIsPersistent()) && m_dbIsSetStartOnEvent) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("AbstractRTEEvent_dbUnSetStartOnEvent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractRTEEvent_dbUnSetStartOnEvent", accessor.deleteRowById("REF2_RunnableEntity_triggeredByEvent",
								"RunnableEntity_TriggeredByEvent_ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The flag is cleared even when no delete ran, so a later set inserts a fresh row.
		m_dbIsSetStartOnEvent = false;
	}

	protected void dbLoadStartOnEvent(final boolean recurse) {

		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Skips the query once association key 6 is marked loaded for this type, unless
				// recurse forces a reload.
				if (!recurse && cache.isLoaded(dbGetType(), 6)) {
					return;
				}
				// Runnable columns read from the joined rows and handed to the runnable
				// constructor.
				final List<String> dbLoadAttributesStartOnEvent = Arrays.asList(new String[] { "minimumStartInterval", "reentrancyLevel",
						"category", "uuid", "shortName", "symbol",
						"canBeInvokedConcurrently" });
				PreparedStatement query = accessor.getPreparedStatement("AbstractRTEEvent_dbLoadStartOnEvent");
				try {
					if (query == null) {
						// The join has no id parameter, so one query returns the linked runnable
						// of every event of this type.
						query = accessor.createPreparedStatement("AbstractRTEEvent_dbLoadStartOnEvent", accessor.createSelectIdsFromJoin(
								"CMN2_ExecutableEntity",
								"ID",
								"ExecutableEntity_Type",
								"REF2_RunnableEntity_triggeredByEvent",
								"RunnableEntity_TriggeredByEvent_ID",
								"ID", dbLoadAttributesStartOnEvent.toArray(new String[dbLoadAttributesStartOnEvent.size()])));
					}
					final List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<Pair<Long, IRunnableEntity>>();
					// Fills referencedIds with pairs of referring event id and loaded runnable.
					RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, query, dbLoadAttributesStartOnEvent, recurse, referencedIds);
					// Only this event's link is reset here; events found in the loop below get
					// their link set from the rows.
					m_startOnEvent = null;
					boolean isDbClassLoadAbstractRTEEvent = false;
					for (final Pair<Long, IRunnableEntity> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						// On the first cache miss all RTE events are loaded once and the lookup is
						// retried; ids still missing are skipped. For rows of events 10 and 11
						// with only 10 cached, one full load runs and 11 is then found.
						IRTEEvent other = (IRTEEvent) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadAbstractRTEEvent) {
							AbstractRTEEvent.dbClassLoadAbstractRTEEvent(m_tresosDB, false);
							isDbClassLoadAbstractRTEEvent = true;
							other = (IRTEEvent) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof AbstractRTEEvent) {
							((AbstractRTEEvent) other).m_startOnEvent = (IRunnableEntity) referencedId.getLast();
							((AbstractRTEEvent) other).m_dbIsSetStartOnEvent = true;
						}
					}
					// Set only after the loop succeeds; on a queued error the mark stays unset and
					// the next call queries again.
					cache.setLoaded(dbGetType(), 6);
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveStartOnEvent(final int ref) throws TresosDBException {

		if (dbIsPersistent() && m_startOnEvent != null) {
			// Passes ref through so the save mode reaches dbSetStartOnEvent.
			dbSetStartOnEvent(m_startOnEvent, ref);
		}
	}

	protected void setSwcInternalBehavior_(final ISwcInternalBehavior swcInternalBehavior) {

		setSwcInternalBehavior(swcInternalBehavior);
	}

	protected SwcInternalBehavior getSwcInternalBehavior_() {

		dbLoadSwcInternalBehavior(false);
		// Returns the parent cast to the concrete SwcInternalBehavior, or null.
		return (SwcInternalBehavior) m_swcInternalBehavior;
	}

	/**
	 * Get or set the SwcInternalBehavior. SwcInternalBehavior is of type ISwcInternalBehavior and is associated in ownership. Value can be null. isSwcInternalBehaviorOptional() returns true.
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void setSwcInternalBehavior(final ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {

		// Loaded first so the identity check sees the stored parent.
		dbLoadSwcInternalBehavior(false);
		if (m_swcInternalBehavior == swcInternalBehavior) {
			return;
		}
		checkSetSwcInternalBehavior(swcInternalBehavior);
		nonRecursiveSetSwcInternalBehavior(swcInternalBehavior);
	}

	public void nonRecursiveSetSwcInternalBehavior(final ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {

		dbLoadSwcInternalBehavior(false);
		if (m_swcInternalBehavior == swcInternalBehavior) {
			return;
		}
		final ISwcInternalBehavior old = m_swcInternalBehavior;
		// The old parent drops this event from its event list without calling back into this
		// event.
		if (old instanceof SwcInternalBehavior) {
			((SwcInternalBehavior) old).nonRecursiveRemoveEvent(this);
		}
		// Clearing the field first means the unsetAllSwcInternalBehavior call inside dbDelete
		// finds no parent and returns at once; dbDelete then removes the event's row, and the
		// event is unbound from the database.
		if (swcInternalBehavior == null) {
			m_swcInternalBehavior = null;
			dbUnsetSwcInternalBehavior(old);
			dbSetTresosDB(null);
		}
		// The new parent lists this event, and the event and its loaded children take the parent's
		// database.
		m_swcInternalBehavior = swcInternalBehavior;
		if (m_swcInternalBehavior != null) {
			if (m_swcInternalBehavior instanceof SwcInternalBehavior) {
				((SwcInternalBehavior) m_swcInternalBehavior).nonRecursiveAddEvent(this);
			}
			dbSetTresosDB(m_swcInternalBehavior.dbGetTresosDB());
			dbSetSwcInternalBehavior(m_swcInternalBehavior);
		}
	}

	private void checkSetSwcInternalBehavior(final ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {

		if (swcInternalBehavior == null) {
			return;
		}
		// An event bound to a database but without a parent counts as a root and cannot be given
		// one.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// Both objects bound to different databases is rejected; an unbound object on either side
		// passes.
		if (dbGetTresosDB() != null && swcInternalBehavior.dbGetTresosDB() != null && dbGetTresosDB() != swcInternalBehavior.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllSwcInternalBehavior() throws TresosDBException {

		// Going through the public setter makes a null parent delete this event from the database.
		setSwcInternalBehavior((ISwcInternalBehavior) null);
	}

	@Override
	public ISwcInternalBehavior getSwcInternalBehavior() throws TresosDBException {

		dbLoadSwcInternalBehavior(false);
		return m_swcInternalBehavior;
	}

	@Override
	public ISwcInternalBehavior getValidSwcInternalBehavior() throws TresosDBException {

		// Throws when no parent is set; otherwise the result is the same as
		// getSwcInternalBehavior.
		if (!isSwcInternalBehaviorValid()) {
			throw newInvalidQueryException("SwcInternalBehavior");
		}
		return getSwcInternalBehavior();
	}

	@Override
	public boolean isSwcInternalBehaviorValid() throws TresosDBException {

		return getSwcInternalBehavior() != null;
	}

	@Override
	public boolean isSwcInternalBehaviorOptional() {

		return true;
	}

	private void dbSetSwcInternalBehavior(final ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {

		dbSetSwcInternalBehavior(swcInternalBehavior, DB_SAVE_BOTH);
	}

	/**
	 * Writes nothing; this method stores no parent link.
	 */
	private void dbSetSwcInternalBehavior(@SuppressWarnings("unused") final ISwcInternalBehavior swcInternalBehavior, @SuppressWarnings("unused") final int ref) throws TresosDBException {

	}

	private void dbUnsetSwcInternalBehavior(@SuppressWarnings("unused") final ISwcInternalBehavior swcInternalBehavior) {

		// without a parent this event is removed from the database
		dbDelete();
	}

	protected void dbLoadSwcInternalBehavior(final boolean recurse) {

		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Uses association key 7, with the same skip-once-loaded rule as the runnable
				// link.
				if (!recurse && cache.isLoaded(dbGetType(), 7)) {
					return;
				}
				final List<String> dbLoadAttributesSwcInternalBehavior = Arrays.asList(new String[] { "category", "uuid", "shortName",
						"supportsMultipleInstantiation", "handleTerminationAndRestart" });
				PreparedStatement query = accessor.getPreparedStatement("AbstractRTEEvent_dbLoadSwcInternalBehavior");
				try {
					if (query == null) {
						// The join has no id parameter, so one query returns the parent behavior
						// of every event of this type.
						query = accessor.createPreparedStatement("AbstractRTEEvent_dbLoadSwcInternalBehavior", accessor.createSelectIdsFromJoin("CMN2_InternalBehavior",
								"ID", "InternalBehavior_Type", "CMN2_AbstractEvent",
								"ID", "SwcInternalBehavior_Event_ID",
								dbLoadAttributesSwcInternalBehavior.toArray(new String[dbLoadAttributesSwcInternalBehavior.size()])));
					}
					final List<Pair<Long, ISwcInternalBehavior>> referencedIds = new ArrayList<Pair<Long, ISwcInternalBehavior>>();
					SwcInternalBehavior.dbClassLoadSwcInternalBehavior(m_tresosDB, query, dbLoadAttributesSwcInternalBehavior, recurse, referencedIds);
					// Only this event's parent is reset before the loop fills in the events that
					// appear in the rows.
					m_swcInternalBehavior = null;
					boolean isDbClassLoadAbstractRTEEvent = false;
					for (final Pair<Long, ISwcInternalBehavior> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						// Lookup with one full RTE event load on the first miss, as in
						// dbLoadStartOnEvent.
						IRTEEvent other = (IRTEEvent) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadAbstractRTEEvent) {
							AbstractRTEEvent.dbClassLoadAbstractRTEEvent(m_tresosDB, false);
							isDbClassLoadAbstractRTEEvent = true;
							other = (IRTEEvent) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof AbstractRTEEvent) {
							((AbstractRTEEvent) other).m_swcInternalBehavior = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 7);
					// Loading parents may change how events resolve short names, so the cached
					// names are dropped.
					clearShortNameCache();
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveSwcInternalBehavior(final int ref) throws TresosDBException {

		// Nothing is saved when the event is not stored or has no parent.
		if (dbIsPersistent() && m_swcInternalBehavior != null) {
			dbSetSwcInternalBehavior(m_swcInternalBehavior, ref);
		}
	}

	/**
	 * Owned mode refs; null until first loaded, and every dbLoadDisabledMode call leaves it
	 * non-null.
	 */
	private LinkedHashSet<IRModeInAtomicSwcInstanceRef> m_disabledModes = null;

	protected void setDisabledModes_(final Set<IRModeInAtomicSwcInstanceRef> disabledModes) {

		// getDisabledModes is a view of the live set, so it is copied before each removal changes
		// the set.
		final Set<? extends IRModeInAtomicSwcInstanceRef> entities = getDisabledModes();
		if (entities != null) {
			for (final IRModeInAtomicSwcInstanceRef entity : new ArrayList<IRModeInAtomicSwcInstanceRef>(entities)) {
				removeDisabledMode(entity);
			}
		}
		if (disabledModes != null) {
			for (final IRModeInAtomicSwcInstanceRef entity : disabledModes) {
				// Each new child goes through addDisabledMode, so it gets the same checks and back
				// link as a single add.
				addDisabledMode(entity);
			}
		}
	}

	protected LinkedHashSet<RModeInAtomicSwcInstanceRef> getDisabledModes_() {

		dbLoadDisabledMode(false);
		@SuppressWarnings("unchecked")
		final LinkedHashSet<RModeInAtomicSwcInstanceRef> result = (LinkedHashSet<RModeInAtomicSwcInstanceRef>) (Object) m_disabledModes;
		return result;
	}

	/**
	 * Get or set the DisabledModes. DisabledModes is of type IRModeInAtomicSwcInstanceRef and is associated in ownership. isDisabledModeOptional() returns true.
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void addDisabledMode(final IRModeInAtomicSwcInstanceRef disabledMode) throws TresosDBException {

		// Null is rejected by the assertion before any loading.
		Assert.assertNotNull("disabledMode", disabledMode);
		dbLoadDisabledMode(false);
		// A child that is already in the set is ignored.
		if (m_disabledModes.contains(disabledMode)) {
			return;
		}
		// This method does not add to the set itself; the child is pointed at this event through
		// nonRecursiveSetRTEEvent.
		checkAddDisabledMode(disabledMode);
		((RModeInAtomicSwcInstanceRef) disabledMode).nonRecursiveSetRTEEvent(this);
	}

	public void nonRecursiveAddDisabledMode(final IRModeInAtomicSwcInstanceRef disabledMode) throws TresosDBException {

		dbLoadDisabledMode(false);
		// A repeated add leaves the set unchanged, and the database write skips children already
		// marked as written.
		m_disabledModes.add(disabledMode);
		dbSetDisabledMode(disabledMode);
		clearShortNameCache();
	}

	private void checkAddDisabledMode(final IRModeInAtomicSwcInstanceRef disabledMode) throws TresosDBException {

		if (disabledMode == null) {
			return;
		}
		final IClassEntity parent = ((IClassEntity) disabledMode).modelGetParent();
		// A child that is bound to a database but has no parent counts as a root and is rejected.
		if (disabledMode.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && disabledMode.dbGetTresosDB() != null && dbGetTresosDB() != disabledMode.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (disabledMode instanceof IIdentifiableClassEntity) {
			// The child's short name is checked against the names of this event's other children.
			checkAddNewShortNameChild((IIdentifiableClassEntity) disabledMode);
		}
	}

	@Override
	public void removeDisabledMode(final IRModeInAtomicSwcInstanceRef disabledMode) throws TresosDBException {

		Assert.assertNotNull("disabledMode", disabledMode);
		dbLoadDisabledMode(false);
		if (m_disabledModes.contains(disabledMode)) {
			// Removed from the set before the child's back link is cleared, so any call back into
			// nonRecursiveRemoveDisabledMode finds nothing left to remove.
			m_disabledModes.remove(disabledMode);
			disabledMode.setRTEEvent(null);
			dbUnsetDisabledMode(disabledMode);
			clearShortNameCache();
		}
	}

	/**
	 * Same as removeDisabledMode but leaves the child's own RTEEvent link unchanged.
	 */
	public void nonRecursiveRemoveDisabledMode(final IRModeInAtomicSwcInstanceRef disabledMode) throws TresosDBException {

		Assert.assertNotNull("disabledMode", disabledMode);
		dbLoadDisabledMode(false);
		if (m_disabledModes.contains(disabledMode)) {
			m_disabledModes.remove(disabledMode);
			dbUnsetDisabledMode(disabledMode);
			clearShortNameCache();
		}
	}

	protected void unsetAllDisabledMode() throws TresosDBException {

		dbLoadDisabledMode(false);
		// Checked after loading in case the set is still null.
		if (m_disabledModes == null) {
			return;
		}
		// Iterates over a copy because clearing each child's back link may change the set while it
		// is walked.
		for (final IRModeInAtomicSwcInstanceRef disabledMode : new ArrayList<IRModeInAtomicSwcInstanceRef>(m_disabledModes)) {
			disabledMode.setRTEEvent(null);
			dbUnsetDisabledMode(disabledMode);
		}
		m_disabledModes.clear();
		clearShortNameCache();
	}

	@Override
	public Set<? extends IRModeInAtomicSwcInstanceRef> getDisabledModes() throws TresosDBException {

		dbLoadDisabledMode(false);
		// The returned view follows later changes to the set but cannot be changed through it.
		return Collections.unmodifiableSet(m_disabledModes);
	}

	@Override
	public boolean isDisabledModeOptional() {

		return true;
	}

	private void dbSetDisabledMode(final IRModeInAtomicSwcInstanceRef disabledMode) throws TresosDBException {

		dbSetDisabledMode(disabledMode, DB_SAVE_BOTH);
	}

	/**
	 * Children whose foreign key column is known to point at this event, whether written here or
	 * found by the loader.
	 */
	private HashSet<IRModeInAtomicSwcInstanceRef> m_dbIsSetDisabledModes = new HashSet<IRModeInAtomicSwcInstanceRef>(4);

	private void dbSetDisabledMode(final IRModeInAtomicSwcInstanceRef disabledMode, final int ref) throws TresosDBException {

		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A child that is not stored is saved first with ref; a stored child is saved
				// again only when ref is DB_SAVE_ASSOCIATIONS.
				if (!disabledMode.dbIsPersistent()) {
					((IPersistentEntity) disabledMode).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) disabledMode).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetDisabledModes.contains(disabledMode)) {
					final long otherId = disabledMode.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("AbstractRTEEvent_dbSetDisabledMode");
					try {
						if (query == null) {
							// Ownership is kept as a foreign key on the child row: parameter 1
							// sets RModeInAtomicSwcInstanceRef_RTEEvent_ID to this event's id, and
							// parameter 2 picks the child by ID.
							query = accessor.createPreparedStatement("AbstractRTEEvent_dbSetDisabledMode", accessor.createUpdateRow(
									"SWC2_RModeInAtomicSwcInstanceRef", "ID", null,
									new String[] { "RModeInAtomicSwcInstanceRef_RTEEvent_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The mark is set only after the update succeeds, so a failed update is
						// tried again on the next save.
						m_dbIsSetDisabledModes.add(disabledMode);
					} catch (final SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetDisabledMode(final IRModeInAtomicSwcInstanceRef disabledMode) {

		if (dbIsPersistent() && disabledMode.dbIsPersistent() && m_dbIsSetDisabledModes.contains(disabledMode)) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				final long otherId = disabledMode.dbGetId();
				// Uses the same named update as dbSetDisabledMode, with NULL as parameter 1, so
				// the child row's owner column is emptied.
				PreparedStatement query = accessor.getPreparedStatement("AbstractRTEEvent_dbSetDisabledMode");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractRTEEvent_dbSetDisabledMode", accessor.createUpdateRow(
								"SWC2_RModeInAtomicSwcInstanceRef", "ID", null,
								new String[] { "RModeInAtomicSwcInstanceRef_RTEEvent_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The written mark is dropped even when no update ran.
		m_dbIsSetDisabledModes.remove(disabledMode);
	}

	protected void dbLoadDisabledMode(final boolean recurse) {

		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Once association key 8 is loaded, a call without recurse only makes sure the set
				// exists; with recurse the set is discarded and loaded again.
				if (cache.isLoaded(dbGetType(), 8)) {
					if (!recurse) {
						if (m_disabledModes == null) {
							m_disabledModes = new LinkedHashSet<IRModeInAtomicSwcInstanceRef>();
						}
						return;
					}
					m_disabledModes = null;
				}
				final List<String> dbLoadAttributesDisabledMode = Arrays.asList(new String[] {});
				PreparedStatement query = accessor.getPreparedStatement("AbstractRTEEvent_dbLoadDisabledMode");
				try {
					if (query == null) {
						// The select has no id parameter, so one query returns the mode refs of
						// every event of this type, keyed by their owner column.
						query = accessor.createPreparedStatement("AbstractRTEEvent_dbLoadDisabledMode", accessor.createSelectRow(
								"SWC2_RModeInAtomicSwcInstanceRef", "ID", null,
								"RModeInAtomicSwcInstanceRef_RTEEvent_ID",
								dbLoadAttributesDisabledMode.toArray(new String[dbLoadAttributesDisabledMode.size()])));
					}
					final List<Pair<Long, IRModeInAtomicSwcInstanceRef>> referencedIds = new ArrayList<Pair<Long, IRModeInAtomicSwcInstanceRef>>();
					RModeInAtomicSwcInstanceRef.dbClassLoadRModeInAtomicSwcInstanceRef(m_tresosDB, query, dbLoadAttributesDisabledMode, recurse, referencedIds);
					boolean isDbClassLoadAbstractRTEEvent = false;
					for (final Pair<Long, IRModeInAtomicSwcInstanceRef> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						IRTEEvent other = (IRTEEvent) cache.getEntity(dbGetType(), id);
						// Lookup with one full RTE event load on the first miss, as in
						// dbLoadStartOnEvent.
						if (other == null && !isDbClassLoadAbstractRTEEvent) {
							AbstractRTEEvent.dbClassLoadAbstractRTEEvent(m_tresosDB, false);
							isDbClassLoadAbstractRTEEvent = true;
							other = (IRTEEvent) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof AbstractRTEEvent) {
							// Each child goes into its owner's set, and the owner column is marked
							// as already written.
							if (((AbstractRTEEvent) other).m_disabledModes == null) {
								((AbstractRTEEvent) other).m_disabledModes = new LinkedHashSet<IRModeInAtomicSwcInstanceRef>();
							}
							((AbstractRTEEvent) other).m_disabledModes.add(referencedId.getLast());
							((AbstractRTEEvent) other).m_dbIsSetDisabledModes.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 8);
					// The child set changed, so cached short names are dropped.
					clearShortNameCache();
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Events that are not stored, or whose load failed, still end with an empty set, so
		// callers need no null check.
		synchronized (this) {
			if (m_disabledModes == null) {
				m_disabledModes = new LinkedHashSet<IRModeInAtomicSwcInstanceRef>();
			}
		}
	}

	protected void dbSaveDisabledMode(final int ref) throws TresosDBException {

		if (dbIsPersistent()) {
			// Writes the owner column of each child with the given save mode; a set that was never
			// loaded is replaced by an empty one.
			if (m_disabledModes != null) {
				for (final IRModeInAtomicSwcInstanceRef o : m_disabledModes) {
					dbSetDisabledMode(o, ref);
				}
			} else {
				m_disabledModes = new LinkedHashSet<IRModeInAtomicSwcInstanceRef>();
			}
		}
	}

	@Override
	public IClassEntity modelGetParent() {

		// The only parent source is the internal behavior, so this returns null when none is set.
		final IClassEntity parent = (IClassEntity) getSwcInternalBehavior();
		if (parent != null) {
			return parent;
		}
		return null;

	}

	@Override
	public boolean modelHasParent() {

		return modelGetParent() != null;
	}

	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {

		// Only an AbstractVerifier runs checks: first the inherited event checks, then the RTE
		// event rule, then each owned mode ref when recursive.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyRTEEvent(this, status);
			if (recursive) {
				for (final IRModeInAtomicSwcInstanceRef child : getDisabledModes_()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			// A null verifier or a verifier of another type is reported on status instead of
			// throwing, and nothing is reported when status is null.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent"));
			}
		}
	}

	@Override
	public void setShortName(final String shortName) throws TresosDBException {

		// Compares by reference and then by equals, so setting the same name, or null over null,
		// does nothing.
		if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
			// When m_dbLoop is true the parent is not consulted and only this entity's name is
			// set.
			if (!m_dbLoop) {
				final IEntity parent = getSwcInternalBehavior();
				if (parent != null) {
					// A parent of another implementation cannot rename its children, so a type
					// error is thrown.
					if (!(parent instanceof SwcInternalBehavior)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SwcInternalBehavior.class.getSimpleName());
					}
					// The parent's rename and this entity's new name happen under the parent's
					// lock, so the two change together.
					synchronized (parent) {
						((SwcInternalBehavior) parent).renameEvent(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
			}
			// Without a parent, or inside m_dbLoop, only this entity's own name changes.
			super.setShortName(shortName);
		}

	}
}
