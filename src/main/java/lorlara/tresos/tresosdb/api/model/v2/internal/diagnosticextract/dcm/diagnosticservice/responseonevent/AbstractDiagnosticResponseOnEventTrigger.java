/*
 * Maps a diagnostic response-on-event trigger to rows of the DIA2_DiagnosticResponseOnEventTrigger
 * table and keeps its link to the owning DiagnosticResponseOnEvent both in memory and in the
 * database. Static loaders run a select, turn each row into a concrete subclass chosen by the type
 * column, and reuse instances held in the shared PersistentEntityCache; they can then load each
 * entity's references. The parent link is read lazily, once per type, and the results are assigned
 * to every cached trigger. Changing the link updates both sides through the parent's non-recursive
 * add and remove methods. Clearing the parent deletes the trigger's row, and deleting a trigger
 * first clears its parent.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.responseonevent;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.DiagnosticInitialEventStatusEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticResponseOnEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticResponseOnEventTrigger;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Abstract base for the concrete trigger classes, which the loaders create by reflection from the
 * type column. Those classes need public constructors taking (TresosDB, long) and (TresosDB, long,
 * ResultSet, List).
 */
public abstract class AbstractDiagnosticResponseOnEventTrigger
                           extends AbstractARObject
                           implements IPersistentEntity, IDiagnosticResponseOnEventTrigger, IConstants, IModelElementNames {

	/**
	 * Both the entity cache and the loaded-relationship flag are keyed on this abstract class, so
	 * every subclass shares one cache namespace.
	 */
	public Class<?> dbGetType() {
		return AbstractDiagnosticResponseOnEventTrigger.class;
	}

	public void dbSetTresosDB(TresosDB tresosDB) {
		// Calling again with the database already set is a no-op and skips the superclass work.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	public static LinkedHashSet<IDiagnosticResponseOnEventTrigger> dbClassLoadAbstractDiagnosticResponseOnEventTrigger(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The id query is prepared once under this name and reused on later calls. It selects the
		// ID and type columns with no extra attributes, so rows are built with the two-argument
		// constructor.
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractDiagnosticResponseOnEventTrigger_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("AbstractDiagnosticResponseOnEventTrigger_selectIds",
			                                             accessor.createSelectIds("DIA2_DiagnosticResponseOnEventTrigger",
			                                                                      "ID",
			                                                                      "DiagnosticResponseOnEventTrigger_Type",
			                                                                      null));
		}
		return dbClassLoadAbstractDiagnosticResponseOnEventTrigger(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one trigger by primary key. It returns null when no row matches, when the row's type
	 * is not a trigger, or when the id cannot be bound.
	 */
	public static IDiagnosticResponseOnEventTrigger dbClassLoadAbstractDiagnosticResponseOnEventTrigger(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is built on every call rather than looked up first, and its single
		// parameter is the id.
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractDiagnosticResponseOnEventTrigger_selectClassById",
		                                                                     accessor.createSelectRowById("DIA2_DiagnosticResponseOnEventTrigger",
		                                                                                                  "ID",
		                                                                                                  "DiagnosticResponseOnEventTrigger_Type",
		                                                                                                  null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticResponseOnEventTrigger> loadedClasses = dbClassLoadAbstractDiagnosticResponseOnEventTrigger(tresosDB, selectClassById, null, recurse);
		// At most one row can match an id, so the first element of the set is the result.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IDiagnosticResponseOnEventTrigger> dbClassLoadAbstractDiagnosticResponseOnEventTrigger(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractDiagnosticResponseOnEventTrigger(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the given statement and returns the distinct entities in row order. When referingIds is
	 * given, it also records which id each entity was reached from. Query failures are queued on
	 * the TresosDB rather than thrown, and an empty set is returned.
	 */
	public static LinkedHashSet<IDiagnosticResponseOnEventTrigger> dbClassLoadAbstractDiagnosticResponseOnEventTrigger(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticResponseOnEventTrigger>> referingIds) {
		LinkedHashSet<IDiagnosticResponseOnEventTrigger> classes = new LinkedHashSet<IDiagnosticResponseOnEventTrigger>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor lock keeps other users of the same accessor from running
			// statements while this result set is read.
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

				// The referring id is read from the last column of the row. For example, a join
				// selecting ID, type, five attributes and a foreign key has 8 columns, so
				// getLong(8) gives the id of the row that points at this entity.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticResponseOnEventTrigger o = dbClassLoadCreateClassAbstractDiagnosticResponseOnEventTrigger(tresosDB, result, attributes);
					// Rows whose type is unknown or is not a trigger are skipped, not reported.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticResponseOnEventTrigger>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are loaded only after the result set is closed and the lock is released,
			// so the nested queries run on a free accessor.
			if (recurse) {
				for (IDiagnosticResponseOnEventTrigger o: classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Expects column 1 to hold the ID and column 2 the type discriminator.
	 */
	private static IDiagnosticResponseOnEventTrigger dbClassLoadCreateClassAbstractDiagnosticResponseOnEventTrigger(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// The factory maps the discriminator to a class. A null class or one that does not
			// implement the trigger interface yields null for the caller to skip.
			if (type == null || !IDiagnosticResponseOnEventTrigger.class.isAssignableFrom(type)) {
				return null;
			}
			// A cached instance for this id is returned as is, so loading the same row twice gives
			// the same object and in-memory changes are not overwritten.
			IDiagnosticResponseOnEventTrigger o = (IDiagnosticResponseOnEventTrigger)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticResponseOnEventTrigger.class, id);
			if (o == null) {
				try {
					// Without an attribute list only the id is known. With one, the constructor
					// can read those attributes from the current row.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class[] {
							TresosDB.class, long.class
						});
						o = (IDiagnosticResponseOnEventTrigger)c.newInstance(new Object[] { tresosDB, id });
					} else {
						Constructor<?> c = type.getConstructor(new Class[] {
							TresosDB.class, long.class, ResultSet.class, List.class
						});
						o = (IDiagnosticResponseOnEventTrigger)c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Any reflection failure, such as a missing constructor, is rethrown
					// unchecked. It is not queued, so it escapes the loaders.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	/**
	 * A trigger references only its parent, and that relationship is loaded without recursion.
	 */
	public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadDiagnosticResponseOnEvent(false);
	}

	public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
				// Clearing the parent calls dbDelete again through
				// dbUnsetDiagnosticResponseOnEvent when a parent was set.
				unsetAllDiagnosticResponseOnEvent();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The method joins an open transaction if one exists. Otherwise it opens its own and
		// commits it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractDiagnosticResponseOnEventTrigger_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("AbstractDiagnosticResponseOnEventTrigger_removeSingleAttributes",
					                                                          accessor.deleteRowById("DIA2_DiagnosticResponseOnEventTrigger",
					                                                                                 "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// The rollback only happens when this method opened the transaction and the commit did
			// not complete, for example after an SQLException.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Removing the entity from the cache and clearing its database and id detach this object
		// from the database.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * A null value means the status is unset. It is optional, so null is allowed.
	 */
	protected DiagnosticInitialEventStatusEnum m_initialEventStatus;

	public synchronized void setInitialEventStatus(final DiagnosticInitialEventStatusEnum initialEventStatus) throws TresosDBException
	{
		m_initialEventStatus = initialEventStatus;
					// Each change is written at once through dbSave.
					dbSave();
	}

	public synchronized DiagnosticInitialEventStatusEnum getInitialEventStatus()
	{
		return m_initialEventStatus;
	}

	public synchronized DiagnosticInitialEventStatusEnum getValidInitialEventStatus() throws TresosDBException {
		if (!this.isInitialEventStatusValid())
			throw newInvalidQueryException("InitialEventStatus");
		return this.getInitialEventStatus();
	}

	public synchronized boolean isInitialEventStatusValid() {
		return m_initialEventStatus != null;
	}

	public synchronized boolean isInitialEventStatusOptional() {
		return true;
	}

	public synchronized void setInitialEventStatusInvalid() throws TresosDBException {
		m_initialEventStatus = null;
					dbSave();
	}

	/**
	 * The parent link is filled lazily by dbLoadDiagnosticResponseOnEvent. Read it through the
	 * getters, which run the load first.
	 */
	private IDiagnosticResponseOnEvent m_diagnosticResponseOnEvent = null;

	/**
	* Sets the diagnosticResponseOnEvent by delegating to the public setter.
	*/
	protected void setDiagnosticResponseOnEvent_(IDiagnosticResponseOnEvent diagnosticResponseOnEvent)
	{
		setDiagnosticResponseOnEvent(diagnosticResponseOnEvent);
	}

	/**
	* Returns the diagnosticResponseOnEvent as its implementation type.
	*/
	protected DiagnosticResponseOnEvent getDiagnosticResponseOnEvent_()
	{
		dbLoadDiagnosticResponseOnEvent(false);
		return (DiagnosticResponseOnEvent)m_diagnosticResponseOnEvent;
	}

	public void setDiagnosticResponseOnEvent(IDiagnosticResponseOnEvent diagnosticResponseOnEvent) throws TresosDBException {
		// The load runs before the comparison, so a link that is still unloaded is compared by its
		// stored value, not by the initial null.
		dbLoadDiagnosticResponseOnEvent(false);
		if (m_diagnosticResponseOnEvent == diagnosticResponseOnEvent) {
			return;
		}
		// The checks run only here. nonRecursiveSetDiagnosticResponseOnEvent applies the change
		// without them.
		checkSetDiagnosticResponseOnEvent(diagnosticResponseOnEvent);
		nonRecursiveSetDiagnosticResponseOnEvent(diagnosticResponseOnEvent);
	}

	public void nonRecursiveSetDiagnosticResponseOnEvent(IDiagnosticResponseOnEvent diagnosticResponseOnEvent) throws TresosDBException {
		dbLoadDiagnosticResponseOnEvent(false);
		if (m_diagnosticResponseOnEvent == diagnosticResponseOnEvent) {
			return;
		}
		IDiagnosticResponseOnEvent old = m_diagnosticResponseOnEvent;
								// The trigger is removed from the old parent's event collection
								// with the non-recursive call, so the parent does not call back
								// into this setter.
								if (old instanceof DiagnosticResponseOnEvent) {
						((DiagnosticResponseOnEvent)old).nonRecursiveRemoveEvent(this);}
		if (diagnosticResponseOnEvent == null) {
			// The field is cleared before the delete so that the delete's own unset call sees null
			// and returns at once instead of recursing.
			m_diagnosticResponseOnEvent = null;
			dbUnsetDiagnosticResponseOnEvent(old);
			dbSetTresosDB(null);
		}
		m_diagnosticResponseOnEvent = diagnosticResponseOnEvent;
		if (m_diagnosticResponseOnEvent != null) {
								// The trigger is registered with the new parent, then takes on
								// that parent's database and stores the link.
								if (m_diagnosticResponseOnEvent instanceof DiagnosticResponseOnEvent) {
						((DiagnosticResponseOnEvent)m_diagnosticResponseOnEvent).nonRecursiveAddEvent(this);}
			dbSetTresosDB(m_diagnosticResponseOnEvent.dbGetTresosDB());
			dbSetDiagnosticResponseOnEvent(m_diagnosticResponseOnEvent);
		}
	}

	private void checkSetDiagnosticResponseOnEvent(IDiagnosticResponseOnEvent diagnosticResponseOnEvent) throws TresosDBException {
		if (diagnosticResponseOnEvent == null) {
			return;
		}
		// A persistent entity that has no parent is treated as a root, and it cannot be given a
		// parent afterwards.
		if (dbGetTresosDB()!= null && !modelHasParent()) {
				   throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// Both entities must belong to the same TresosDB when both are attached to one. An
		// unattached side is accepted.
		if (dbGetTresosDB() != null && diagnosticResponseOnEvent.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticResponseOnEvent.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Sets the parent to null, which in turn deletes this trigger through
	 * dbUnsetDiagnosticResponseOnEvent when a parent was set.
	 */
	protected void unsetAllDiagnosticResponseOnEvent() throws TresosDBException {
		setDiagnosticResponseOnEvent((IDiagnosticResponseOnEvent)null);
	}

	public IDiagnosticResponseOnEvent getDiagnosticResponseOnEvent() throws TresosDBException {
		dbLoadDiagnosticResponseOnEvent(false);
		return m_diagnosticResponseOnEvent;
	}

	public IDiagnosticResponseOnEvent getValidDiagnosticResponseOnEvent() throws TresosDBException {
		if (!this.isDiagnosticResponseOnEventValid())
			throw newInvalidQueryException("DiagnosticResponseOnEvent");
		return this.getDiagnosticResponseOnEvent();
	}

	public boolean isDiagnosticResponseOnEventValid() throws TresosDBException {
		// Validity is checked on the loaded value, so this call may query the database.
		return this.getDiagnosticResponseOnEvent() != null;
	}

	public boolean isDiagnosticResponseOnEventOptional() {
		return true;
	}

	private void dbSetDiagnosticResponseOnEvent(IDiagnosticResponseOnEvent diagnosticResponseOnEvent) throws TresosDBException {
		dbSetDiagnosticResponseOnEvent(diagnosticResponseOnEvent, DB_SAVE_BOTH);
	}

	@SuppressWarnings("unused")
	private void dbSetDiagnosticResponseOnEvent(IDiagnosticResponseOnEvent diagnosticResponseOnEvent, int ref) throws TresosDBException {
			}

	/**
	 * Removing the parent link deletes this trigger's own row.
	 */
	private void dbUnsetDiagnosticResponseOnEvent(IDiagnosticResponseOnEvent diagnosticResponseOnEvent) throws TresosDBException {
		dbDelete();
	}

	/**
	 * Loads the diagnosticResponseOnEvent relationship from the database.
	 */
	protected void dbLoadDiagnosticResponseOnEvent(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Relationship slot 1 is marked loaded per type, not per instance. One query fills the
			// parent of every cached trigger, and later calls skip it unless recurse is set.
			if (recurse || !cache.isLoaded(dbGetType(), 1)) {
				// These parent attributes are selected with the join, so each
				// DiagnosticResponseOnEvent can be built from the same row.
				List<String> dbLoadAttributesDiagnosticResponseOnEvent = Arrays.asList("category", // role.diagnosticResponseOnEvent.attribute.category
				                                                                       "uuid", // role.diagnosticResponseOnEvent.attribute.uuid
				                                                                       "shortName", // role.diagnosticResponseOnEvent.attribute.shortName
				                                                                       "responseOnEventAction", // role.diagnosticResponseOnEvent.attribute.responseOnEventAction
				                                                                       "storeEventSupport"); // role.diagnosticResponseOnEvent.attribute.storeEventSupport
				PreparedStatement query = accessor.getPreparedStatement("AbstractDiagnosticResponseOnEventTrigger_dbLoadDiagnosticResponseOnEvent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractDiagnosticResponseOnEventTrigger_dbLoadDiagnosticResponseOnEvent",
						                                         accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement",
						                                                                          "ID",
						                                                                          "DiagnosticCommonElement_Type",
						                                                                          "DIA2_DiagnosticResponseOnEventTrigger",
						                                                                          "ID",
						                                                                          "DiagnosticResponseOnEventTrigger_DiagnosticResponseOnEvent_ID",
						                                                                          dbLoadAttributesDiagnosticResponseOnEvent.toArray(new String[dbLoadAttributesDiagnosticResponseOnEvent.size()])));
					}
					List<Pair<Long, IDiagnosticResponseOnEvent>> referencedIds = new ArrayList<Pair<Long, IDiagnosticResponseOnEvent>>();
					DiagnosticResponseOnEvent.dbClassLoadDiagnosticResponseOnEvent(m_tresosDB, query, dbLoadAttributesDiagnosticResponseOnEvent, recurse, referencedIds);
					// The field is reset first, so a trigger that no row points to ends up with no
					// parent.
					m_diagnosticResponseOnEvent = null;
					boolean isDbClassLoadAbstractDiagnosticResponseOnEventTrigger = false;
					for (Pair<Long, IDiagnosticResponseOnEvent> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticResponseOnEventTrigger other = (IDiagnosticResponseOnEventTrigger)cache.getEntity(dbGetType(), id);
						// When a referring trigger is not cached, all triggers are loaded once,
						// and the cache is then checked again. Later misses in the same pass do
						// not query again.
						if (other == null && !isDbClassLoadAbstractDiagnosticResponseOnEventTrigger) {
							dbClassLoadAbstractDiagnosticResponseOnEventTrigger(m_tresosDB, false);
							isDbClassLoadAbstractDiagnosticResponseOnEventTrigger = true;
							other = (IDiagnosticResponseOnEventTrigger)cache.getEntity(dbGetType(), id);
						}
						// The field is assigned directly to avoid the setters, which would save or
						// re-link during a load.
						if (other instanceof AbstractDiagnosticResponseOnEventTrigger) {
							((AbstractDiagnosticResponseOnEventTrigger)other).m_diagnosticResponseOnEvent = (IDiagnosticResponseOnEvent)referencedId.getLast();
						}
					}
					// The flag is set only after the whole pass succeeds. A TresosDBException
					// leaves it unset, so the next access retries.
					cache.setLoaded(dbGetType(), 1);}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

	}

	/**
	 * Saves the diagnosticResponseOnEvent relationship to the database.
	 */
	protected void dbSaveDiagnosticResponseOnEvent(int ref) throws TresosDBException {
		// Nothing is written for a detached entity or for one with no parent.
		if (!dbIsPersistent()) {
			return;
		}
		if (m_diagnosticResponseOnEvent != null) {
			dbSetDiagnosticResponseOnEvent(m_diagnosticResponseOnEvent, ref);
		}
	}

	/**
	 * Returns the possible parent types of this entity.
	 * @return list of parent types
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the possible parent types returned for this entity.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IDiagnosticResponseOnEvent.class);
	}

	/**
	 * Returns the parent of this entity.
	 * @return parent entity
	 */
	public IClassEntity modelGetParent() {
		// The parent comes from the lazily loaded link, so this call may query the database. It is
		// null when no parent is set.
		IClassEntity parent = (IClassEntity)getDiagnosticResponseOnEvent();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * Checks if the current entity has a parent.
	 * @return true if entity has a parent, false otherwise
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier subclasses can check a trigger. A null or foreign verifier is
		// reported on the status, and nothing is reported when the status is null.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyDiagnosticResponseOnEventTrigger(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(AbstractDiagnosticResponseOnEventTrigger.class.getName()));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), AbstractDiagnosticResponseOnEventTrigger.class.getName()));
			}
		}
	}



}
