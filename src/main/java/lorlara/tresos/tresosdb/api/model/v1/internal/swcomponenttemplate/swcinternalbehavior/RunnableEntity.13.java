package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReceivePoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataSendPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unused")
public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames {

	/**
	 * Holds the associated triggeredByEvent.
	 */
	private LinkedHashSet<IRTEEvent> m_triggeredByEvents = null;

	/**
	 * The removeTriggeredByEvent method removes the triggeredByEvent from the list of triggeredByEvents.
	 * @param triggeredByEvent	Is not null.
	 *   
	 * @throws TresosDBException
	 */
	@Override
	public void removeTriggeredByEvent(IRTEEvent triggeredByEvent) throws TresosDBException {
		// The load runs before the membership test, so the set is non-null here even for a
		// runnable that is not persistent.
		Assert.assertNotNull("triggeredByEvent", triggeredByEvent);
		dbLoadTriggeredByEvent(false);
		// Removing an event that is not in the set does nothing: the event's back-reference is
		// left alone and the database is not touched.
		if (!m_triggeredByEvents.contains(triggeredByEvent)) {
			return;
		}
		// The event leaves the set before its back-reference is cleared and before the database is
		// updated. Keep this order when adding steps.
		m_triggeredByEvents.remove(triggeredByEvent);
		triggeredByEvent.setStartOnEvent(null);
		dbUnsetTriggeredByEvent(triggeredByEvent);
	}

	/**
	 * The unsetAllTriggeredByEvent method removes all triggeredByEvents from this list.  
	 * @throws TresosDBException
	 */
	protected void unsetAllTriggeredByEvent() throws TresosDBException {
		// This is a non-recursive load, so if the load flag is already set, this only makes sure
		// the set exists.
		dbLoadTriggeredByEvent(false);
		if (m_triggeredByEvents == null) {
			return;
		}
		// The field gets a fresh empty set before any back-reference is cleared. Anything that
		// reads the field during the loop therefore already sees no events.
		Set<? extends IRTEEvent> triggeredByEvents = m_triggeredByEvents;
		// Create new list before removing all TriggeredByEvents.
		m_triggeredByEvents = new LinkedHashSet<IRTEEvent>();

		// Remove all triggeredByEvents
		for (IRTEEvent triggeredByEvent : new ArrayList<IRTEEvent>(triggeredByEvents)) {
			triggeredByEvent.setStartOnEvent(null);
		}
		// All former events are unset in the database with one call, after every back-reference
		// has been cleared.
		dbUnsetTriggeredByEvent(triggeredByEvents);
	}

	/**
	 * Gets the triggeredByEvents from the runnableEntity.
	 * 
	 * @return the triggeredByEvents
	 */
	@Override
	public Set<? extends IRTEEvent> getTriggeredByEvents() throws TresosDBException {
		dbLoadTriggeredByEvent(false);
		// Dangling references are dropped before the set is handed out. Callers never see events
		// that stopped being persistent while this runnable is persistent.
		checkTriggeredByEvent();
		// This is a read-only view of the live set, not a snapshot, so later loads and removals
		// show through it.
		return Collections.unmodifiableSet(m_triggeredByEvents);
	}

	/** Checks the triggered by event and removes dangling references. */
	@SuppressWarnings("unused")
	private void checkTriggeredByEvent() throws TresosDBException {
		// The check runs only for a persistent runnable. A transient one keeps its events whether
		// or not they are persistent.
		if (dbIsPersistent()) {
			Set<IRTEEvent> dangling = null;
			// Dangling events are collected first and removed after the loop, because removing
			// them while iterating the set would fail. The collection is created only when the
			// first one is found.
			for (IRTEEvent triggeredByEvent : m_triggeredByEvents) {
				if (!triggeredByEvent.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IRTEEvent>();
					}
					dangling.add(triggeredByEvent);
				}
			}
			if (dangling != null) {
				m_triggeredByEvents.removeAll(dangling);
				// clear all references
				for (IRTEEvent triggeredByEvent : dangling) {
					triggeredByEvent.setStartOnEvent(null);
					dbUnsetTriggeredByEvent(triggeredByEvent);
				}
			}
		}
	}

	/**
	 * Is method isTriggeredByEventOptional required or optional.
	 * 
	 * @return always true
	 */
	@Override
	public boolean isTriggeredByEventOptional() {
		return true;
	}

	/**
	 * Set triggeredByEvent with the default reference type.
	 * 
	 * @param triggeredByEvent
	 * @throws TresosDBException
	 */
	@SuppressWarnings("unused")
	private void dbSetTriggeredByEvent(IRTEEvent triggeredByEvent) throws TresosDBException {
		dbSetTriggeredByEvent(triggeredByEvent, 3);
	}

	/**
	 * Set triggeredByEvent
	 * 
	 * @param triggeredByEvent
	 * 
	 */
	@SuppressWarnings("unused")
	private void dbSetTriggeredByEvent(IRTEEvent triggeredByEvent, int ref) throws TresosDBException {
	}

	/**
	 * Unset triggeredByEvent
	 * 
	 * @param triggeredByEvent
	 * 
	 */
	@SuppressWarnings("unused")
	private void dbUnsetTriggeredByEvent(IRTEEvent triggeredByEvent) {
	}

	/**
	 * Unset all triggeredByEvents in a list.
	 * 
	 * @param triggeredByEvents
	 */
	@SuppressWarnings("unused")
	private void dbUnsetTriggeredByEvent(Set<? extends IRTEEvent> triggeredByEvents) {
	}

	/**
	 * Load triggeredByEvent
	 * 
	 * @param recurse
	 * 
	 */
	protected void dbLoadTriggeredByEvent(boolean recurse) throws TresosDBException {
		PreparedStatement query;
		if (dbIsPersistent()) {
			// Get database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The load flag is kept per type, not per instance. One load fills the sets of
				// every cached runnable of this type, and setLoaded below sets the same flag.
				if (cache.isLoaded(dbGetType(), 15)) {
					// A recursive load ignores the flag. It drops this runnable's set and queries
					// again, so the set is rebuilt from the database.
					if (!recurse) {
						// Load flag is already set, create list and return
						if (m_triggeredByEvents == null) {
							m_triggeredByEvents = new LinkedHashSet<IRTEEvent>();
						}
						return;
					}
					// Set list to null
					m_triggeredByEvents = null;
				}

				// Create list of attributes
				List<String> dbLoadAttributesTriggeredByEvent = Arrays.asList(new String[] { "category", "shortName", "uuid", "period", "activation" });

				// Search for prepared statement
				query = accessor.getPreparedStatement("RunnableEntity_dbLoadTriggeredByEvent");
				// On a TresosDBException the error is queued instead of thrown, and the load flag
				// stays unset. The next call then tries the load again, and the block after this
				// one still leaves an empty set.
				try {
					// The prepared statement is created once under this key and reused afterwards.
					// Both steps run inside the accessor lock.
					if (query == null) {
						query = accessor.createPreparedStatement("RunnableEntity_dbLoadTriggeredByEvent",
						// Create select statement
								accessor.createSelectIdsFromJoin("SWC_RTEEvent", "ID", "RTEEvent_Type", "REF_RunnableEntity_triggeredByEvent", "ID", "RunnableEntity_TriggeredByEvent_ID",
										dbLoadAttributesTriggeredByEvent.toArray(new String[dbLoadAttributesTriggeredByEvent.size()])));
					}

					// Load the referenced events together with the ids of their runnables
					List<Pair<Long, IRTEEvent>> referencedIds = new ArrayList<Pair<Long, IRTEEvent>>();
					// Each pair holds the id of the owning runnable and the referenced event.
					AbstractRTEEvent.dbClassLoadAbstractRTEEvent(m_tresosDB, query, dbLoadAttributesTriggeredByEvent, recurse, referencedIds);
					boolean isDbClassLoadRunnableEntity = false;
					for (Pair<Long, IRTEEvent> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// Events are assigned to their owning runnable, which may be another
						// instance. This is why a single query fills the sets of all runnables of
						// this type.
						IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
						// The full load of this type runs at most once per call, no matter how
						// many owners are missing from the cache.
						if (other == null && !isDbClassLoadRunnableEntity) {
							// If we do not find the element but we have not
							// queried this type completely, perform
							// a total query for this type and try again
							dbClassLoadRunnableEntity(m_tresosDB, false);
							isDbClassLoadRunnableEntity = true;
							other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
						}
						// Owners that are still not found after the full load are skipped. Their
						// events are not attached to any runnable.
						if (other instanceof RunnableEntity) {
							if (((RunnableEntity) other).m_triggeredByEvents == null) {
								((RunnableEntity) other).m_triggeredByEvents = new LinkedHashSet<IRTEEvent>();
							}
							((RunnableEntity) other).m_triggeredByEvents.add(referencedId.getLast());
						}
					}

					// Make sure the list is not null
					if (m_triggeredByEvents == null) {
						m_triggeredByEvents = new LinkedHashSet<IRTEEvent>();
					}

					// Set load flag
					cache.setLoaded(dbGetType(), 15);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// This runs on every path: when the runnable is not persistent, after an early return was
		// skipped, and after a failed load. Callers can then use the set without a null check.
		synchronized (this) {
			// Make sure the list is not null
			if (m_triggeredByEvents == null) {
				m_triggeredByEvents = new LinkedHashSet<IRTEEvent>();
			}
		}
	}

	/**
	 * Save triggeredByEvent
	 * 
	 * @param ref
	 * 
	 */
	protected void dbSaveTriggeredByEvent(int ref) throws TresosDBException {
		// Saving only makes sure the set exists. The ref argument is not used here.
		if (dbIsPersistent()) {
			// Make sure the list is not null
			if (m_triggeredByEvents == null) {
				m_triggeredByEvents = new LinkedHashSet<IRTEEvent>();
			}
		}
	}
	/*
	 * Model API.
	 */

	/**
	 * @return model parent types
	 */
	static public List<Class<? extends IEntity>> getParentTypes() {
		// Lists every type that may contain a runnable. modelGetParent below reports only the
		// internal behavior.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IInternalBehavior.class });
	}

	/**
	 * @see IClassEntity#modelGetParent()
	 */
	@Override
	public IClassEntity modelGetParent() {
		// Only the internal behavior counts as the parent. A runnable without one reports no
		// parent, even when it sits in one of the other listed types.
		IClassEntity parent = (IClassEntity) getInternalBehavior();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * @see IClassEntity#modelHasParent()
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * @return new instance for object cloning
	 */
	@Override
	public IClassEntity newInstance() {
		// Returns an empty instance. Nothing from this runnable is copied into it.
		return new RunnableEntity();
	}

	/**
	 * @see IClassEntity#modelGetName(IClassEntity)
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// A name is given only to direct children, meaning entities whose parent is this runnable.
		// The first matching interface decides the name. Every other entity gets null.
		if (entity instanceof IDataReadAccess && entity.modelGetParent() == this) {
			return "dataReadAccess";
		}
		if (entity instanceof ICalprmAccess && entity.modelGetParent() == this) {
			return "calprmAccess";
		}
		if (entity instanceof IDataSendPoint && entity.modelGetParent() == this) {
			return "dataSendPoint";
		}
		if (entity instanceof IWaitPoint && entity.modelGetParent() == this) {
			return "waitPoint";
		}
		if (entity instanceof IServerCallPoint && entity.modelGetParent() == this) {
			return "serverCallPoint";
		}
		if (entity instanceof IModeSwitchPoint && entity.modelGetParent() == this) {
			return "modeSwitchPoint";
		}
		if (entity instanceof IDataReceivePoint && entity.modelGetParent() == this) {
			return "dataReceivePoint";
		}
		if (entity instanceof IDataWriteAccess && entity.modelGetParent() == this) {
			return "dataWriteAccess";
		}
		return null;
	}

	/**
	 * @see IClassEntity#modelAcceptsChilds()
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Cached names of the child containments, see modelGetChildNames().
	 */
	private static List<String> s_modelChildNames = null;

	/**
	 * @see IClassEntity#modelGetChildNames()
	 */
	@Override
	public List<String> modelGetChildNames() {
		// Built on first use and shared by all instances. The names appear in the same order as
		// modelGetChilds adds the children.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] { "dataReadAccess", //
					"calprmAccess", //
					"dataSendPoint", //
					"waitPoint", //
					"serverCallPoint", //
					"modeSwitchPoint", //
					"dataReceivePoint", //
					"dataWriteAccess" });
			// Wrapped as unmodifiable because the same list goes to every caller.
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * @see IClassEntity#modelGetChilds()
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new list is built on each call. The children come grouped by containment, in the order
		// of modelGetChildNames.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getDataReadAccesss_().values());
		results.addAll(getCalprmAccesss_().values());
		results.addAll(getDataSendPoints_().values());
		results.addAll(getWaitPoints_().values());
		results.addAll(getServerCallPoints_().values());
		results.addAll(getModeSwitchPoints_().values());
		results.addAll(getDataReceivePoints_().values());
		results.addAll(getDataWriteAccesss_().values());
		return results;
	}

	/**
	 * @see IClassEntity#modelGetChilds(String)
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {

		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A null name throws NullPointerException from the switch. An unknown name throws a
		// TresosDBException with code 2.
		switch (name) {
		case "dataReadAccess":
			results.addAll(getDataReadAccesss_().values());
			break;
		case "calprmAccess":
			results.addAll(getCalprmAccesss_().values());
			break;
		case "dataSendPoint":
			results.addAll(getDataSendPoints_().values());
			break;
		case "waitPoint":
			results.addAll(getWaitPoints_().values());
			break;
		case "serverCallPoint":
			results.addAll(getServerCallPoints_().values());
			break;
		case "modeSwitchPoint":
			results.addAll(getModeSwitchPoints_().values());
			break;
		case "dataReceivePoint":
			results.addAll(getDataReceivePoints_().values());
			break;
		case "dataWriteAccess":
			results.addAll(getDataWriteAccesss_().values());
			break;
		default:
			throw new TresosDBException(2, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * @see IClassEntity#modelAddChild(String, IClassEntity)
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "dataReadAccess":
			// The type is checked before the cast, so a mismatched child produces a
			// TresosDBException with code 2 instead of a ClassCastException.
			if (!(child instanceof IDataReadAccess)) {
				throw new TresosDBException(2, "child is not derived from " + IDataReadAccess.class.getSimpleName());
			}
			addDataReadAccess((IDataReadAccess) child);
			break;
		case "calprmAccess":
			if (!(child instanceof ICalprmAccess)) {
				throw new TresosDBException(2, "child is not derived from " + ICalprmAccess.class.getSimpleName());
			}
			addCalprmAccess((ICalprmAccess) child);
			break;
		case "dataSendPoint":
			if (!(child instanceof IDataSendPoint)) {
				throw new TresosDBException(2, "child is not derived from " + IDataSendPoint.class.getSimpleName());
			}
			addDataSendPoint((IDataSendPoint) child);
			break;
		case "waitPoint":
			if (!(child instanceof IWaitPoint)) {
				throw new TresosDBException(2, "child is not derived from " + IWaitPoint.class.getSimpleName());
			}
			addWaitPoint((IWaitPoint) child);
			break;
		case "serverCallPoint":
			if (!(child instanceof IServerCallPoint)) {
				throw new TresosDBException(2, "child is not derived from " + IServerCallPoint.class.getSimpleName());
			}
			addServerCallPoint((IServerCallPoint) child);
			break;
		case "modeSwitchPoint":
			if (!(child instanceof IModeSwitchPoint)) {
				throw new TresosDBException(2, "child is not derived from " + IModeSwitchPoint.class.getSimpleName());
			}
			addModeSwitchPoint((IModeSwitchPoint) child);
			break;
		case "dataReceivePoint":
			if (!(child instanceof IDataReceivePoint)) {
				throw new TresosDBException(2, "child is not derived from " + IDataReceivePoint.class.getSimpleName());
			}
			addDataReceivePoint((IDataReceivePoint) child);
			break;
		case "dataWriteAccess":
			if (!(child instanceof IDataWriteAccess)) {
				throw new TresosDBException(2, "child is not derived from " + IDataWriteAccess.class.getSimpleName());
			}
			addDataWriteAccess((IDataWriteAccess) child);
			break;
		default:
			throw new TresosDBException(2, "Unknown child type " + name);
		}
	}

	/**
	 * @see IClassEntity#modelRemoveChild(String, IClassEntity)
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "dataReadAccess":
			// The same type check as in modelAddChild, so removing a child under the wrong
			// containment name fails before anything is changed.
			if (!(child instanceof IDataReadAccess)) {
				throw new TresosDBException(2, "child is not derived from " + IDataReadAccess.class.getSimpleName());
			}
			removeDataReadAccess((IDataReadAccess) child);
			break;
		case "calprmAccess":
			if (!(child instanceof ICalprmAccess)) {
				throw new TresosDBException(2, "child is not derived from " + ICalprmAccess.class.getSimpleName());
			}
			removeCalprmAccess((ICalprmAccess) child);
			break;
		case "dataSendPoint":
			if (!(child instanceof IDataSendPoint)) {
				throw new TresosDBException(2, "child is not derived from " + IDataSendPoint.class.getSimpleName());
			}
			removeDataSendPoint((IDataSendPoint) child);
			break;
		case "waitPoint":
			if (!(child instanceof IWaitPoint)) {
				throw new TresosDBException(2, "child is not derived from " + IWaitPoint.class.getSimpleName());
			}
			removeWaitPoint((IWaitPoint) child);
			break;
		case "serverCallPoint":
			if (!(child instanceof IServerCallPoint)) {
				throw new TresosDBException(2, "child is not derived from " + IServerCallPoint.class.getSimpleName());
			}
			removeServerCallPoint((IServerCallPoint) child);
			break;
		case "modeSwitchPoint":
			if (!(child instanceof IModeSwitchPoint)) {
				throw new TresosDBException(2, "child is not derived from " + IModeSwitchPoint.class.getSimpleName());
			}
			removeModeSwitchPoint((IModeSwitchPoint) child);
			break;
		case "dataReceivePoint":
			if (!(child instanceof IDataReceivePoint)) {
				throw new TresosDBException(2, "child is not derived from " + IDataReceivePoint.class.getSimpleName());
			}
			removeDataReceivePoint((IDataReceivePoint) child);
			break;
		case "dataWriteAccess":
			if (!(child instanceof IDataWriteAccess)) {
				throw new TresosDBException(2, "child is not derived from " + IDataWriteAccess.class.getSimpleName());
			}
			removeDataWriteAccess((IDataWriteAccess) child);
			break;
		default:
			throw new TresosDBException(2, "Unknown child type " + name);
		}
	}

	/**
	 * @see IClassEntity#modelIsSingleValueChild(String)
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		// Every containment of a runnable is multi-valued.
		switch (name) {
		case "dataReadAccess":
			return false;
		case "calprmAccess":
			return false;
		case "dataSendPoint":
			return false;
		case "waitPoint":
			return false;
		case "serverCallPoint":
			return false;
		case "modeSwitchPoint":
			return false;
		case "dataReceivePoint":
			return false;
		case "dataWriteAccess":
			return false;
		default:
			throw new TresosDBException(2, "Unknown child type " + name);
		}
	}

	/**
	 * @see IClassEntity#modelIsChildAtpSplitable(String)
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "dataReadAccess":
			return false;
		case "calprmAccess":
			return false;
		case "dataSendPoint":
			return false;
		case "waitPoint":
			return false;
		case "serverCallPoint":
			return false;
		case "modeSwitchPoint":
			return false;
		case "dataReceivePoint":
			return false;
		case "dataWriteAccess":
			return false;
		default:
			throw new TresosDBException(2, "Unknown child type " + name);
		}
	}

	/**
	 * @see IClassEntity#modelIsChildOrdered(String)
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		// No containment is ordered. This must agree with modelSortOrderedChilds, which rejects
		// every name.
		switch (name) {
		case "dataReadAccess":
			return false;
		case "calprmAccess":
			return false;
		case "dataSendPoint":
			return false;
		case "waitPoint":
			return false;
		case "serverCallPoint":
			return false;
		case "modeSwitchPoint":
			return false;
		case "dataReceivePoint":
			return false;
		case "dataWriteAccess":
			return false;
		default:
			throw new TresosDBException(2, "Unknown child type " + name);
		}
	}

	/**
	 * @see IClassEntity#modelSortOrderedChilds(String, java.util.Comparator)
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		// This method always throws. A known name is reported as not ordered and an unknown name
		// as an unknown child type.
		switch (name) {
		case "dataReadAccess":
			throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
		case "calprmAccess":
			throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
		case "dataSendPoint":
			throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
		case "waitPoint":
			throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
		case "serverCallPoint":
			throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
		case "modeSwitchPoint":
			throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
		case "dataReceivePoint":
			throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
		case "dataWriteAccess":
			throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(2, "Unknown child type " + name);
		}
	}

	/**
	 * Cached names of the references.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * @see IClassEntity#modelGetChildType(String)
	 */
	public Class<?> modelGetChildType(String name) {
		// The names must match those in modelGetName and modelGetChildNames. A name added in one
		// place needs a case in every switch of this class.
		switch (name) {
		case "dataReadAccess":
			return IDataReadAccess.class;
		case "calprmAccess":
			return ICalprmAccess.class;
		case "dataSendPoint":
			return IDataSendPoint.class;
		case "waitPoint":
			return IWaitPoint.class;
		case "serverCallPoint":
			return IServerCallPoint.class;
		case "modeSwitchPoint":
			return IModeSwitchPoint.class;
		case "dataReceivePoint":
			return IDataReceivePoint.class;
		case "dataWriteAccess":
			return IDataWriteAccess.class;
		default:
			throw new TresosDBException(2, "Unknown child type " + name);
		}
	}
}
