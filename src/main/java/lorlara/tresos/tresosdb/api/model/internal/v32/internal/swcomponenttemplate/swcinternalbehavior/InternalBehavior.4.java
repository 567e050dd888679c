package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.ExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.InterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Persistent model entity whose child collections are loaded lazily from the database and kept
 * keyed by short name in insertion order.
 */
public class InternalBehavior extends AbstractIdentifiable
	implements IPersistentEntity, IIdentifiableClassEntity,
				IInternalBehavior,
				IConstants, IModelElementNames
{
	
	/**
	 * Null until first loaded; keyed by short name.
	 */
	private LinkedHashMap<String, ICalprmElementPrototype>	m_perInstanceCalprms			= null;

	/**
	 * The inter-runnable variables of this behavior, keyed by short name.
	 */
	private LinkedHashMap<String, IInterRunnableVariable>	m_interRunnableVariables		= null;
	
	private LinkedHashMap<String, IExclusiveArea>			m_exclusiveAreas				= null;
	
	/**
	 * Children whose owner column is known to point to this behavior in the database.
	 */
	private HashSet<ICalprmElementPrototype> m_dbIsSetPerInstanceCalprms = new HashSet<ICalprmElementPrototype>(4);

	/**
	 * Same scheme as the inter-runnable variable load, but under cache flag 1 and for per-instance
	 * calibration parameters.
	 */
	protected void dbLoadPerInstanceCalprm(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						if (m_perInstanceCalprms==null) {
							m_perInstanceCalprms = new LinkedHashMap<String, ICalprmElementPrototype>();
						}
						return;
					} else {
						m_perInstanceCalprms = null;
					}
				}
				
				List<String> dbLoadAttributesPerInstanceCalprm = Arrays.asList(
						"shortName",
						"category",
						"uuid"
				);
				PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadPerInstanceCalprm");
				try {
					if (query==null) {
						query = accessor.createPreparedStatement("InternalBehavior_dbLoadPerInstanceCalprm", accessor.createSelectRow("SWC_CalprmElementPrototype", "ID",
									null,
									"InternalBehavior_PerInstanceCalprm_ID",
									dbLoadAttributesPerInstanceCalprm.toArray(new String[dbLoadAttributesPerInstanceCalprm.size()])));
					}
					List<Pair<Long,ICalprmElementPrototype>> referencedIds = new ArrayList<Pair<Long,ICalprmElementPrototype>>();
					CalprmElementPrototype.dbClassLoadIdentifiableCalprmElementPrototype(m_tresosDB, query, dbLoadAttributesPerInstanceCalprm,
					                    recurse, referencedIds);
					boolean isDbClassLoadInternalBehavior = false;
					for (Pair<Long, ICalprmElementPrototype> entry : referencedIds) {
						long id = entry.getFirst();
						if (id==m_dbId) {
							if (m_perInstanceCalprms==null) {
								m_perInstanceCalprms = new LinkedHashMap<String, ICalprmElementPrototype>();
							}
						  m_perInstanceCalprms.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetPerInstanceCalprms.add(entry.getLast());
						} else {
							IInternalBehavior other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
							if (other==null && !isDbClassLoadInternalBehavior) {
								dbClassLoadInternalBehavior(m_tresosDB, false);
								isDbClassLoadInternalBehavior = true;
								other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof InternalBehavior) {
								if (((InternalBehavior)other).m_perInstanceCalprms==null) {
									((InternalBehavior)other).m_perInstanceCalprms = new LinkedHashMap<String, ICalprmElementPrototype>();
								}
							  	((InternalBehavior)other).m_perInstanceCalprms.put(entry.getLast().getShortName(), entry.getLast());
								((InternalBehavior)other).m_dbIsSetPerInstanceCalprms.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}				
		}
		synchronized (this) {
			if (m_perInstanceCalprms==null) {
				m_perInstanceCalprms = new LinkedHashMap<String, ICalprmElementPrototype>();
			}
		}
	}
	
	protected void dbSavePerInstanceCalprm(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_perInstanceCalprms!=null) {
				for (final ICalprmElementPrototype o: m_perInstanceCalprms.values()) {
					dbSetPerInstanceCalprm(o, ref);
				}
			} else {
				m_perInstanceCalprms = new LinkedHashMap<String, ICalprmElementPrototype>();
			}
		}
	}
	
	/**
	 * Removes all current children first, then adds the given ones. Passing null just empties the
	 * behavior.
	 */
	protected void setInterRunnableVariables_(Map<String,IInterRunnableVariable> interRunnableVariables) {
		Map<String, ? extends IInterRunnableVariable> entities = getInterRunnableVariables();
		if (entities!=null) {
			for (IInterRunnableVariable entity : entities.values()) {
				removeInterRunnableVariable(entity);					
			}
		}
		if (interRunnableVariables!=null) {
			for (IInterRunnableVariable entity : interRunnableVariables.values()) {
				addInterRunnableVariable(entity);					
			}
		}
	}
	
	/**
	 * Returns the internal map itself, cast unchecked to the concrete element type; every entry is
	 * expected to be an InterRunnableVariable.
	 */
	protected LinkedHashMap<String, InterRunnableVariable> getInterRunnableVariables_() {
		dbLoadInterRunnableVariable(false);
		Object result = m_interRunnableVariables;
		return (LinkedHashMap<String, InterRunnableVariable>) result;
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior#addInterRunnableVariable(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable)
	 */
	@Override
	public void addInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
		Assert.assertNotNull("interRunnableVariable", interRunnableVariable); //$NON-NLS-1$
		Assert.assertNotEmpty("interRunnableVariable.getShortName()", interRunnableVariable.getShortName());
		dbLoadInterRunnableVariable(false);
		// Adding the very same instance again is a no-op. A different child under an existing
		// short name is rejected with code 1.
		if (m_interRunnableVariables.containsKey(interRunnableVariable.getShortName())) {
			if (m_interRunnableVariables.get(interRunnableVariable.getShortName())==interRunnableVariable) {
				// child already belongs to parent.
				return;
			}
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		
		checkAddInterRunnableVariable(interRunnableVariable);
			
		((InterRunnableVariable)interRunnableVariable).nonRecursiveSetInternalBehavior(this);
	}
	
	/**
	 * Adds without any duplicate or ownership check and without touching the child. An entry with
	 * the same short name is replaced.
	 */
	public void nonRecursiveAddInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
		dbLoadInterRunnableVariable(false);
		m_interRunnableVariables.put(interRunnableVariable.getShortName(), interRunnableVariable);
		dbSetInterRunnableVariable(interRunnableVariable);
		clearShortNameCache();		
	}
	
	/**
	 * Null passes. A persisted child without a parent is a root and cannot be nested, and children
	 * of another TresosDB are refused. Identifiable children must also pass the short name check
	 * of this parent.
	 */
	private void checkAddInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
		if (interRunnableVariable==null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)interRunnableVariable).modelGetParent();
		if ((interRunnableVariable.dbGetTresosDB()!=null) && (parent==null)) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		if (dbGetTresosDB()!=null && interRunnableVariable.dbGetTresosDB()!=null && dbGetTresosDB()!=interRunnableVariable.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (interRunnableVariable instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)interRunnableVariable);
		}
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior#removeInterRunnableVariable(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable)
	 */
	@Override
	public void removeInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
		Assert.assertNotNull("interRunnableVariable", interRunnableVariable); //$NON-NLS-1$
		Assert.assertNotEmpty("interRunnableVariable.getShortName()", interRunnableVariable.getShortName());
		dbLoadInterRunnableVariable(false);
		// The child is found by short name only.
		if (m_interRunnableVariables.containsKey(interRunnableVariable.getShortName())) {			
			m_interRunnableVariables.remove(interRunnableVariable.getShortName());				
			// Also calls setInternalBehavior(null) on the child, which the non-recursive variant
			// skips.
			interRunnableVariable.setInternalBehavior(null);
			dbUnsetInterRunnableVariable(interRunnableVariable);
			clearShortNameCache();
		}
	}
	
	/**
	 * Removes the map entry and the database link but leaves the child's own reference to this
	 * behavior untouched.
	 */
	public void nonRecursiveRemoveInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
		Assert.assertNotNull("interRunnableVariable", interRunnableVariable); //$NON-NLS-1$
		Assert.assertNotEmpty("interRunnableVariable.getShortName()", interRunnableVariable.getShortName());
		dbLoadInterRunnableVariable(false);
		if (m_interRunnableVariables.containsKey(interRunnableVariable.getShortName())) {			
			m_interRunnableVariables.remove(interRunnableVariable.getShortName());				
			dbUnsetInterRunnableVariable(interRunnableVariable);
			clearShortNameCache();
		}
	}
	
	/**
	 * Re-keys the given child under a new short name, keeping the order of the children.
	 */
	@Deprecated
	@Internal
	public void renameInterRunnableVariable(IInterRunnableVariable interRunnableVariable, String newShortName) throws TresosDBException {
		Assert.assertNotNull("interRunnableVariable", interRunnableVariable); //$NON-NLS-1$
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadInterRunnableVariable(false);
		if (m_interRunnableVariables.get(interRunnableVariable.getShortName())!=interRunnableVariable) {
			throw new TresosDBException(7, "unknown child");
		}
		if (m_interRunnableVariables.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");			
		}
		
		// Removing and re-inserting the key would move the child to the end, so the map is rebuilt
		// to keep its position. The child's own short name and the database are not changed here.
		LinkedHashMap<String, IInterRunnableVariable> newInterRunnableVariables = new LinkedHashMap<String, IInterRunnableVariable>(
				m_interRunnableVariables.size());
		for (IInterRunnableVariable child : m_interRunnableVariables.values()) {
			String shortname = (child==interRunnableVariable) ? newShortName : child.getShortName();
			newInterRunnableVariables.put(shortname, child);
		}
		m_interRunnableVariables = newInterRunnableVariables;
		
		clearShortNameCache();
	}
	
	/**
	 * Detaches all inter-runnable variables from this behavior and clears the collection.
	 */
	protected void unsetAllInterRunnableVariable() throws TresosDBException {
		dbLoadInterRunnableVariable(false);
		if (m_interRunnableVariables==null) {
			return;
	    }
		// Iterates over a copy, since detaching a child may change this map during the loop.
		for (IInterRunnableVariable interRunnableVariable : new ArrayList<IInterRunnableVariable>(m_interRunnableVariables.values())) {
			interRunnableVariable.setInternalBehavior(null);
			dbUnsetInterRunnableVariable(interRunnableVariable);
		}
		m_interRunnableVariables.clear();
		clearShortNameCache();
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior#getInterRunnableVariables()
	 */
	@Override
	public Map<String, ? extends IInterRunnableVariable> getInterRunnableVariables() throws TresosDBException {
		dbLoadInterRunnableVariable(false);
		// Callers get a read-only view that follows later changes to the map.
		return Collections.unmodifiableMap(m_interRunnableVariables);	
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior#isInterRunnableVariableOptional()
	 */
	@Override
	public boolean isInterRunnableVariableOptional() {
		// Zero inter-runnable variables is valid.
		return true;
	}
	
	/**
	 * Plain additions save with ref 3.
	 */
	private void dbSetInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
		dbSetInterRunnableVariable(interRunnableVariable, 3);
	}
	
	
	private HashSet<IInterRunnableVariable> m_dbIsSetInterRunnableVariables = new HashSet<IInterRunnableVariable>(4);

	private void dbSetInterRunnableVariable(IInterRunnableVariable interRunnableVariable, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A transient child is saved first so it has a database id for the update below.
				// ref 2 forces a save of an already persistent child as well.
				if (!interRunnableVariable.dbIsPersistent()) {
					((IPersistentEntity)interRunnableVariable).dbSave(m_tresosDB,ref);
				} else if (ref==2) {
					((IPersistentEntity)interRunnableVariable).dbSave(m_tresosDB,ref);
				}

				// The set records which children already have their owner column pointing here, so
				// repeated saves issue no update. A child is added only after the update succeeds,
				// so a queued failure leaves it to be written on the next save.
				if (!m_dbIsSetInterRunnableVariables.contains(interRunnableVariable)) {

					long otherId = interRunnableVariable.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetInterRunnableVariable");
					try {
						if (query==null) {
							query = accessor.createPreparedStatement("InternalBehavior_dbSetInterRunnableVariable", accessor.createUpdateRow("SWC_InterRunnableVariable", "ID",
										null, new String[]{"InternalBehavior_InterRunnableVariable_ID"}));
						}
						// Parameter 1 is the owner column, parameter 2 the child's ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetInterRunnableVariables.add(interRunnableVariable);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetInterRunnableVariable(IInterRunnableVariable interRunnableVariable) {
		if (dbIsPersistent() && interRunnableVariable.dbIsPersistent()) {
			if (m_dbIsSetInterRunnableVariables.contains(interRunnableVariable)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					
					long otherId = interRunnableVariable.dbGetId();
					// Reuses the statement that sets the owner link and writes NULL into the owner
					// column, detaching the child row.
					PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetInterRunnableVariable");
					try {
						if (query==null) {
							query = accessor.createPreparedStatement("InternalBehavior_dbSetInterRunnableVariable", accessor.createUpdateRow("SWC_InterRunnableVariable", "ID",
										null, new String[]{"InternalBehavior_InterRunnableVariable_ID"}));
						}
						query.setNull(1, java.sql.Types.INTEGER);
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
		// Dropped from the set in every case, so a later add writes the link again.
		m_dbIsSetInterRunnableVariables.remove(interRunnableVariable);
	}
	
	/**
	 * Fills the inter-runnable variable maps of every cached behavior of this type with one query,
	 * guarded by cache flag 2 of the type. Once the flag is set, a call without recurse only makes
	 * sure the map exists. With recurse the map is dropped and rebuilt from the database.
	 */
	protected void dbLoadInterRunnableVariable(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 2)) {
					if (!recurse) {
						if (m_interRunnableVariables==null) {
							m_interRunnableVariables = new LinkedHashMap<String, IInterRunnableVariable>();
						}
						return;
					} else {
						m_interRunnableVariables = null;
					}
				}
				
				List<String> dbLoadAttributesInterRunnableVariable = Arrays.asList(
						"shortName",
						"category",
						"uuid",
						"communicationApproach"
				);
				PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadInterRunnableVariable");
				try {
					if (query==null) {
						query = accessor.createPreparedStatement("InternalBehavior_dbLoadInterRunnableVariable", accessor.createSelectRow("SWC_InterRunnableVariable", "ID",
									null,
									"InternalBehavior_InterRunnableVariable_ID",
									dbLoadAttributesInterRunnableVariable.toArray(new String[dbLoadAttributesInterRunnableVariable.size()])));
					}
					List<Pair<Long,IInterRunnableVariable>> referencedIds = new ArrayList<Pair<Long,IInterRunnableVariable>>();
					InterRunnableVariable.dbClassLoadIdentifiableInterRunnableVariable(m_tresosDB, query, dbLoadAttributesInterRunnableVariable,
					                    recurse, referencedIds);
					boolean isDbClassLoadInternalBehavior = false;
					// Each pair holds the owning behavior's id and the child. For example, with
					// this behavior at id 5 and rows owned by 5 and 9, the first child goes into
					// this map and the second into the cached behavior 9.
					for (Pair<Long, IInterRunnableVariable> entry : referencedIds) {
						long id = entry.getFirst();
						if (id==m_dbId) {
							if (m_interRunnableVariables==null) {
								m_interRunnableVariables = new LinkedHashMap<String, IInterRunnableVariable>();
							}
						  m_interRunnableVariables.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetInterRunnableVariables.add(entry.getLast());
						} else {
							IInternalBehavior other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
							// An owner missing from the cache triggers at most one class load of
							// all behaviors per call. A row whose owner is still not an
							// InternalBehavior afterwards is dropped.
							if (other==null && !isDbClassLoadInternalBehavior) {
								dbClassLoadInternalBehavior(m_tresosDB, false);
								isDbClassLoadInternalBehavior = true;
								other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof InternalBehavior) {
								if (((InternalBehavior)other).m_interRunnableVariables==null) {
									((InternalBehavior)other).m_interRunnableVariables = new LinkedHashMap<String, IInterRunnableVariable>();
								}
							  	((InternalBehavior)other).m_interRunnableVariables.put(entry.getLast().getShortName(), entry.getLast());
								((InternalBehavior)other).m_dbIsSetInterRunnableVariables.add(entry.getLast());
							}
						}
					}
					// The flag is set only after all rows are distributed. On a failure the error
					// is queued instead of thrown, and the next call queries again.
					cache.setLoaded(dbGetType(), 2);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}				
		}
		// Guarantees a non-null map afterwards, also for an entity that is not persistent or whose
		// load failed, so callers can use the map without a null check.
		synchronized (this) {
			if (m_interRunnableVariables==null) {
				m_interRunnableVariables = new LinkedHashMap<String, IInterRunnableVariable>();
			}
		}
	}
	
	/**
	 * A map that is still null was never loaded, so there is nothing to write and it is only
	 * initialised empty. Otherwise every child's owner link is written with the given ref.
	 */
	protected void dbSaveInterRunnableVariable(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_interRunnableVariables!=null) {
				for (final IInterRunnableVariable o: m_interRunnableVariables.values()) {
					dbSetInterRunnableVariable(o, ref);
				}
			} else {
				m_interRunnableVariables = new LinkedHashMap<String, IInterRunnableVariable>();
			}
		}
	}
	
	protected void setExclusiveAreas_(Map<String,IExclusiveArea> exclusiveAreas) {
		Map<String, ? extends IExclusiveArea> entities = getExclusiveAreas();
		if (entities!=null) {
			for (IExclusiveArea entity : entities.values()) {
				removeExclusiveArea(entity);					
			}
		}
		if (exclusiveAreas!=null) {
			for (IExclusiveArea entity : exclusiveAreas.values()) {
				addExclusiveArea(entity);					
			}
		}
	}
	
	protected LinkedHashMap<String, ExclusiveArea> getExclusiveAreas_() {
		dbLoadExclusiveArea(false);
		Object result = m_exclusiveAreas;
		return (LinkedHashMap<String, ExclusiveArea>) result;
	}
	
}
