package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.AbstractAtomicSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IAtomicSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InternalBehavior extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IInternalBehavior, IConstants, IModelElementNames{

	//*****************************
	// Relations
	//*****************************
	/**
	 * <pre>
	 * Event for the Component Behaviour.
	 * </pre>
	 */
	private LinkedHashMap<String, IRTEEvent> m_events = null;
	
	/**
	 * <pre>
	 * Relation to the Component instance this InternalBehavior depends on.
	 * </pre>
	 */
	private IAtomicSoftwareComponentType m_component = null;
	
	/**
	 * <pre>
	 * Runnable of the Component Behaviour.
	 * </pre>
	 */
	private LinkedHashMap<String, IRunnableEntity> m_runnables = null;
	
	//*****************************
	// Estructura de la persistencia
	//*****************************
	// mantiene los elementos m_dbIsSet seteados en memoria
	private HashSet<IRTEEvent> m_dbIsSetEvents = new HashSet<IRTEEvent>(4);
	/**
	 * Clears the event row's link to this behavior by setting InternalBehavior_Event_ID to NULL.
	 * This runs only when both sides are persistent and the link was recorded in m_dbIsSetEvents.
	 * SQL errors are queued, not thrown.
	 */
	private void dbUnsetEvent(IRTEEvent event) {
		if (dbIsPersistent() && event.dbIsPersistent()) {
			if (m_dbIsSetEvents.contains(event)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					long otherId = event.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetEvent");
					{
						try {
							if (query == null)
								query = accessor.createPreparedStatement("InternalBehavior_dbSetEvent", accessor.createUpdateRow("SWC_RTEEvent", "ID", null, new String[]{"InternalBehavior_Event_ID"}));
							
							query.setNull(1, Types.INTEGER);
							query.setLong(2, otherId );
							dbExecuteUpdate(query);
						} catch (SQLException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}
				}
			}
		}

		// The tracking entry is removed even when no update ran or the update failed. Afterwards
		// this object no longer treats the row as linked.
		m_dbIsSetEvents.remove(event);
	}
	
	
	/**
	 * <pre>
	 * Loads all RTEEvent's instances for this (as parent) from the database into the memory.
	 * 
	 * @param recurse if true, RTEEvent's Children are also loaded recursively
	 * 
	 * </pre>
	 */
	protected void dbLoadEvent(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// When the relation is already loaded, a non-recursive call only makes sure the
				// map exists. A recursive call discards this instance's map and reloads from the
				// database.
				if (cache.isLoaded(dbGetType(), 4)) {
					if (recurse)
						m_events = null;
					else {
						if (m_events == null) {
							m_events = new LinkedHashMap<String, IRTEEvent>(); // wird gesetzt
						}
						return;
					}
				}
				List<String> dbLoadAttributesEvent = Arrays.asList( new String[]{	"shortName", "category", "uuid", "period", "activation"});
				
				PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadEvent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("InternalBehavior_dbLoadEvent",
							accessor.createSelectRow(
								"SWC_RTEEvent",
								"ID", "RTEEvent_Type",
								"InternalBehavior_Event_ID",
								dbLoadAttributesEvent.toArray(new String[dbLoadAttributesEvent.size()])));
					}
					List<Pair<Long, IRTEEvent>> referencedIds = new ArrayList<>();
					AbstractRTEEvent.dbClassLoadIdentifiableAbstractRTEEvent(m_tresosDB, query, dbLoadAttributesEvent, recurse, referencedIds);
					boolean isDbClassLoadInternalBehavior = false;
					for (Pair<Long, IRTEEvent> entry : referencedIds) {
						long id = entry.getFirst();
						// A single query returns the events of every InternalBehavior of this
						// type, each paired with its owner's ID. Events owned by this instance go
						// into m_events; the others are handed to their owners, so one call fills
						// the relation for all cached instances.
						if (id == m_dbId) {
							if (m_events == null) {
								m_events = new LinkedHashMap<String, IRTEEvent>(); // wird gesetzt
							}
							// Events are keyed by short name, so a later row with the same short
							// name replaces the earlier one.
							m_events.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetEvents.add(entry.getLast());
						}
						else {
							IInternalBehavior other = (IInternalBehavior)cache.getEntity(dbGetType(), id);
							// If an owner is missing from the cache, all InternalBehavior
							// instances are loaded once per call and the lookup is retried. Events
							// whose owner is still not found are dropped.
							if (other == null && !isDbClassLoadInternalBehavior) {
								dbClassLoadInternalBehavior(m_tresosDB, false);
								isDbClassLoadInternalBehavior = true;
								other = (IInternalBehavior)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof InternalBehavior) {
								if (((InternalBehavior)other).m_events == null) {
									((InternalBehavior)other).m_events = new LinkedHashMap<String, IRTEEvent>(); // wird gesetzt
								}
								((InternalBehavior)other).m_events.put(entry.getLast().getShortName(), entry.getLast());
								((InternalBehavior)other).m_dbIsSetEvents.add(entry.getLast());
							}
						}
					}
					// The loaded flag is set only after the whole distribution succeeds. On a
					// TresosDBException it stays unset, so the next call queries again.
					cache.setLoaded(dbGetType(), 4);
					clearShortNameCache();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// On every path, including non-persistent entities and failed loads, m_events ends up
		// non-null.
		synchronized (this) {
			if (m_events == null) {
				m_events = new LinkedHashMap<String, IRTEEvent>(); // wird gesetzt
			}
		}
	}
	
	
	/**
	 * <pre>	
	 * Consistently persists the values of all modified fields of RTEEvent collection into the database
	 * </pre>
	 */
	protected void dbSaveEvent(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_events != null) {

				for (IRTEEvent o : m_events.values()) {
					dbSetEvent(o, ref);
				}

			} // (m_events != null)
			else {
				// Saving a relation that was never loaded leaves an empty map in place.
				m_events = new LinkedHashMap<String, IRTEEvent>(); // wird gesetzt
			}
		}
	}

	//*****************************
	// Beziehungen
	//*****************************
	// Beziehung - Component
	// Relation Extended Setter
	/**
	 * <pre>
	 * Sets the relation extended Component to the given component.
	 * 
	 * @param component - The Component which should be set.
	 * 
	 * </pre>
	 */
	protected void setComponent_(IAtomicSoftwareComponentType component) {
		setComponent(component);
	}
	/**
	 * <pre>
	 * @return The Component of the relation.
	 * 
	 * </pre>
	 */
	protected AbstractAtomicSoftwareComponentType getComponent_() {
		dbLoadComponent(false);
		checkComponent();
		return (AbstractAtomicSoftwareComponentType)m_component;
	}

	
	public void setComponent(IAtomicSoftwareComponentType component) throws TresosDBException {
		dbLoadComponent(false);
		// Setting the current component again is a no-op and skips the cross-database check.
		if (m_component == component) {
			return;
		}
		checkSetComponent(component);
		nonRecursiveSetComponent(component);
	} 

	public void nonRecursiveSetComponent(IAtomicSoftwareComponentType component) throws TresosDBException {
		dbLoadComponent(false);
		if (m_component == component) {
			return;
		}
		// The field is cleared before the old component is told to drop this behavior. A call from
		// it back into this object then finds no component. The old REF row is deleted after the
		// in-memory link is gone.
		IAtomicSoftwareComponentType old = m_component;
		if (old != null) {
			m_component = null;
			old.removeInternalBehavior(this);
			
			dbUnsetComponent(old);
		}
		m_component = component;
		if (m_component != null) {
			m_component.addInternalBehavior(this);
			dbSetComponent(m_component);
		}
	}
	
	
	/**
	 * <pre>
	 * Checks, if the setter of the relation can be called.
	 * 
	 * @param component - The Component which should be set.
	 * 
	 * </pre>
	 */
	private void checkSetComponent(IAtomicSoftwareComponentType component) throws TresosDBException {
		if (component == null) {
			return;
		}
		// Only two different non-null TresosDB instances are rejected. Detached entities on either
		// side pass.
		if (dbGetTresosDB() != null && component.dbGetTresosDB() != null && dbGetTresosDB() != component.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	
	/**
	 * <pre>
	 * Unsets Component.
	 * 
	 * </pre>
	 */
	protected void unsetAllComponent() throws TresosDBException {
		setComponent(null);
	}
	
	public IAtomicSoftwareComponentType getComponent() throws TresosDBException {
		dbLoadComponent(false);
		checkComponent();
		return m_component;
	}
	
	public boolean isComponentValid() throws TresosDBException {
		return (getComponent() != null);
	}

	public boolean isComponentOptional() {
		return false;
	}
	
	// //*********************************
	// die in der Relation referenzierte Instanz wurde zwischenzeitlich disposed
	private void checkComponent() throws TresosDBException {
		// A component that is no longer persistent is unlinked on both sides and in the database
		// before the getter returns it.
		if (dbIsPersistent() && m_component != null) {
			if (!m_component.dbIsPersistent()) {
				IAtomicSoftwareComponentType old = m_component;
				m_component = null;
				old.removeInternalBehavior(this);
				
				dbUnsetComponent(old);
			}
		}
	}
	
	// ////////////////
	private void dbSetComponent(IAtomicSoftwareComponentType component) throws TresosDBException {
		dbSetComponent(component, 3);
	}
	
	private boolean m_dbIsSetComponent = false;
	private void dbSetComponent(IAtomicSoftwareComponentType component, int ref) throws TresosDBException {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// This check runs before the try block, so the exception reaches the caller
				// instead of being queued.
				if (!component.dbIsPersistent()) {
					throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("InternalBehavior", "component", getNearestIdentifiableAsPath(), "IAtomicSoftwareComponentType"));
				}
				
				// The flag stops a second REF row from being inserted. It becomes true only after
				// the insert succeeds, so a failed insert is tried again on the next save.
				if (!m_dbIsSetComponent)
				{
					long otherId = component.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetComponent");
					
					{
						try {
							if (query == null) {
								query = accessor.createPreparedStatement("InternalBehavior_dbSetComponent",
									accessor.createInsertRow(
										"REF_AtomicSoftwareComponentType_internalBehavior",
										null,
										new String[]{"AtomicSoftwareComponentType_InternalBehavior_ID", "ID"}));
							}
							// Parameter order follows the column array: this behavior's ID first,
							// then the component's ID.
							query.setLong(1, m_dbId);
							query.setLong(2, otherId);
							dbExecuteUpdate(query);
							
							m_dbIsSetComponent = true;
							
							
						}
						catch (SQLException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}
				}
			}
		}
	}

	private void dbUnsetComponent(IAtomicSoftwareComponentType component) {
		if (dbIsPersistent() && (component == null || component.dbIsPersistent())) {
			if (m_dbIsSetComponent)
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbUnSetComponent");
					{
						try {
							if (query == null)
								query = accessor.createPreparedStatement("InternalBehavior_dbUnSetComponent", accessor.deleteRowById("REF_AtomicSoftwareComponentType_internalBehavior", "AtomicSoftwareComponentType_InternalBehavior_ID"));
							
							query.setLong(1, m_dbId);
							dbExecuteUpdate(query);
						} catch (SQLException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}
				}
			}
		}
		// The flag is cleared on every path, including when no delete was executed.
		m_dbIsSetComponent = false;
	}
	
	// //*********************************
	protected void dbLoadComponent(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// A recursive call always re-queries, even when the relation is already marked as
				// loaded.
				if (!recurse && cache.isLoaded(dbGetType(), 5)) {
					return;
				}
				List<String> dbLoadAttributesComponent = Arrays.asList( 
					new String[]{"shortName", "category", "uuid"});
				
				PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadComponent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("InternalBehavior_dbLoadComponent",
							accessor.createSelectIdsFromJoin(
								"SWC_ComponentType",
								"ID", "ComponentType_Type",
								"REF_AtomicSoftwareComponentType_internalBehavior",
								"AtomicSoftwareComponentType_InternalBehavior_ID", "ID",
								dbLoadAttributesComponent.toArray(new String[dbLoadAttributesComponent.size()])));
					}
					List<Pair<Long, IAtomicSoftwareComponentType>> referencedIds = new ArrayList<>();
					AbstractAtomicSoftwareComponentType.dbClassLoadAbstractAtomicSoftwareComponentType(m_tresosDB, query, dbLoadAttributesComponent, recurse, referencedIds);
					// Only this instance's component is reset before distribution. Other instances
					// keep theirs unless the query returns a row for them, and this one stays null
					// if no row names it.
					m_component = null;
					boolean isDbClassLoadInternalBehavior = false;
					for (Pair<Long, IAtomicSoftwareComponentType> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IInternalBehavior other = (IInternalBehavior)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadInternalBehavior) {
							dbClassLoadInternalBehavior(m_tresosDB, false);
							isDbClassLoadInternalBehavior = true;
							other = (IInternalBehavior)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof InternalBehavior) {
							((InternalBehavior)other).m_component = referencedId.getLast();
							((InternalBehavior)other).m_dbIsSetComponent = true;
						}
						
					}
					cache.setLoaded(dbGetType(), 5);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveComponent(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_component != null) {
				dbSetComponent(m_component, ref);
			}
		}
	}
	
	// Beziehung - Runnables
	// Relation Extended Setter
	/**
	 * <pre>
	 * Sets the relation extended Runnables to the given runnables.
	 * 
	 * @param runnables - The Runnables which should be set.
	 * 
	 * </pre>
	 */
	protected void setRunnables_(Map<String, IRunnableEntity> runnables) {
		// The whole relation is replaced: current runnables are removed first, then the given ones
		// are added. A null argument leaves the relation empty.
		Map<String, ? extends IRunnableEntity> entities = getRunnables();
		if(entities != null){
			for (IRunnableEntity entity : entities.values()) {
				removeRunnable(entity);
			}
		}
		if(runnables != null){
			for(IRunnableEntity entity: runnables.values()){
				addRunnable(entity);
			}
		}
	}
	
	/**
	 * <pre>
	 * @return The Runnables of the relation.
	 * 
	 * </pre>
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected LinkedHashMap<String, RunnableEntity> getRunnables_() {
		dbLoadRunnable(false);
		// Raw cast: the map is declared with IRunnableEntity values, but callers receive it typed
		// as RunnableEntity.
		return (LinkedHashMap)m_runnables;
	}
	
	
	
	public void addRunnable(IRunnableEntity runnable) throws TresosDBException {
		Assert.assertNotNull("runnable", runnable);
		Assert.assertNotEmpty("runnable.getShortName()", runnable.getShortName());
		dbLoadRunnable(false);
		// Adding the same instance again does nothing. A different instance with an existing short
		// name is rejected.
		if (m_runnables.containsKey(runnable.getShortName())) { // if already added, do nothing
			if (m_runnables.get(runnable.getShortName()) == runnable) {
				return;
			}
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		// The map is not updated here directly. The link is made through the runnable's
		// non-recursive setter.
		checkAddRunnable(runnable);
		((RunnableEntity)runnable).nonRecursiveSetInternalBehavior(this);
	}

	public void nonRecursiveAddRunnable(IRunnableEntity runnable) throws TresosDBException {
		dbLoadRunnable(false);
		// There is no duplicate check here, so an existing entry with the same short name is
		// overwritten.
		m_runnables.put(runnable.getShortName(), runnable);
		dbSetRunnable(runnable);
		clearShortNameCache();
	}
	
	private void checkAddRunnable(IRunnableEntity runnable) throws TresosDBException {
		if (runnable == null) { // do nothing if the added object is null
			return;
		}
		
		IClassEntity parent = ((IClassEntity)runnable).modelGetParent();
		// A runnable that belongs to a TresosDB but has no parent is a root entity and cannot
		// become a child.
		if (runnable.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && runnable.dbGetTresosDB() != null && dbGetTresosDB() != runnable.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		
		if(runnable instanceof IIdentifiableClassEntity){
			checkAddNewShortNameChild((IIdentifiableClassEntity)runnable);
		}
		
	}

	public void removeRunnable(IRunnableEntity runnable) throws TresosDBException {
		Assert.assertNotNull("runnable", runnable);
		Assert.assertNotEmpty("runnable.getShortName()", runnable.getShortName());

		dbLoadRunnable(false);
		// Membership is decided by short name alone, not by instance identity.
		if (m_runnables.containsKey(runnable.getShortName())) {
			m_runnables.remove(runnable.getShortName());
			// Unlike nonRecursiveRemoveRunnable, this method also clears the runnable's
			// back-reference to this behavior.
			runnable.setInternalBehavior(null);
			dbUnsetRunnable(runnable);
			clearShortNameCache();
		}
	}

	
	public void nonRecursiveRemoveRunnable(IRunnableEntity runnable) throws TresosDBException {
		Assert.assertNotNull("runnable", runnable);
		Assert.assertNotEmpty("runnable.getShortName()", runnable.getShortName());

		dbLoadRunnable(false);
		if (m_runnables.containsKey(runnable.getShortName())) {
			m_runnables.remove(runnable.getShortName());
			
			dbUnsetRunnable(runnable);
			clearShortNameCache();
		}
	}
	
	@Deprecated
	@Internal
	public void renameRunnable(IRunnableEntity runnable, String newShortName) throws TresosDBException {
		Assert.assertNotNull("runnable", runnable); //$NON-NLS-1$
		Assert.assertNotEmpty("newShortName", newShortName); //$NON-NLS-1$

		dbLoadRunnable(false);

		if (m_runnables.get(runnable.getShortName()) != runnable) {
			throw new TresosDBException(7, "unknown child");
		}
		if (m_runnables.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}

		// The map is rebuilt so the renamed child keeps its position in iteration order. Only the
		// map key changes; the runnable's own short name and the database are not touched here.
		LinkedHashMap<String, IRunnableEntity> newRunnables = new LinkedHashMap<String, IRunnableEntity>(m_runnables.size());
		for (IRunnableEntity child : m_runnables.values()) {
			String shortname = (child == runnable ? newShortName : child.getShortName());
			newRunnables.put(shortname, child);
		}
		m_runnables = newRunnables;
		clearShortNameCache();
	}
	

	
	/**
	 * <pre>
	 * Unsets all Runnables.
	 * 
	 * </pre>
	 */
	
	protected void unsetAllRunnable() throws TresosDBException {
		dbLoadRunnable(false);
		if (m_runnables == null) {
			return;
		}
		// The loop runs over a copy, so callbacks from setInternalBehavior(null) into this map
		// cannot disturb the iteration. The map is cleared afterwards in any case.
		for (IRunnableEntity runnable : new ArrayList<IRunnableEntity>(m_runnables.values())) {
			runnable.setInternalBehavior(null);
			dbUnsetRunnable(runnable);
		}
		m_runnables.clear();
		clearShortNameCache();
	}

	
	public Map<String, ? extends IRunnableEntity> getRunnables() throws TresosDBException {
		dbLoadRunnable(false);
		// The result is a read-only view, so later changes to m_runnables show through it.
		return Collections.unmodifiableMap(m_runnables);
	}

	public boolean isRunnableOptional() {
		return false;
	}

	
	// ////////////////
	private void dbSetRunnable(IRunnableEntity runnable) throws TresosDBException {
		dbSetRunnable(runnable, 3);
	}
	
	private HashSet<IRunnableEntity> m_dbIsSetRunnables = new HashSet<IRunnableEntity>(4);
	
}
