package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BswInternalBehavior extends AbstractInternalBehavior implements IPersistentEntity, IIdentifiableClassEntity, IBswInternalBehavior, IConstants, IModelElementNames{
	
	/**
	 * Both child collections stay null until the first load creates them.
	 */
	private LinkedHashMap<String, IParameterDataPrototype> m_perInstanceParameters = null;
	private LinkedHashSet<IBswServiceDependency> m_serviceDependencys = null;
	
	public void nonRecursiveAddPerInstanceParameter(IParameterDataPrototype perInstanceParameter) throws TresosDBException {
		dbLoadPerInstanceParameter(false);	
		// Parameters are keyed by short name, so one with the same name replaces the entry already
		// in the map.
		m_perInstanceParameters.put(perInstanceParameter.getShortName(), perInstanceParameter);									
		dbSetPerInstanceParameter(perInstanceParameter);
		clearShortNameCache();
	}
	
	/**
	 * Null is ignored. A child that belongs to a database but has no parent is rejected, as is one
	 * from a different database; identifiable children also go through the short-name check.
	 */
	private void checkAddPerInstanceParameter(IParameterDataPrototype perInstanceParameter) throws TresosDBException {
		if (perInstanceParameter == null) return;
		IClassEntity parent = ((IClassEntity) perInstanceParameter).modelGetParent();
		if ((perInstanceParameter.dbGetTresosDB() != null) && (parent == null))	{
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		if ((dbGetTresosDB() != null) && (perInstanceParameter.dbGetTresosDB() != null) && (dbGetTresosDB()!=perInstanceParameter.dbGetTresosDB())) 	{
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (perInstanceParameter instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) perInstanceParameter);
		}
	}
	
	@Override
	public void removePerInstanceParameter(IParameterDataPrototype perInstanceParameter) throws TresosDBException {	
		Assert.assertNotNull("perInstanceParameter", perInstanceParameter);
		Assert.assertNotEmpty("perInstanceParameter.getShortName()", perInstanceParameter.getShortName());
		dbLoadPerInstanceParameter(false);
		if (m_perInstanceParameters.containsKey(perInstanceParameter.getShortName())) {
			m_perInstanceParameters.remove(perInstanceParameter.getShortName());											
			perInstanceParameter.setBswInternalBehaviorOfPerInstanceParameter(null);	
			dbUnsetPerInstanceParameter(perInstanceParameter);
			clearShortNameCache();
		}
	}
	
	/**
	 * Same as removePerInstanceParameter except that the child's back-reference is left as it is.
	 */
	public void nonRecursiveRemovePerInstanceParameter(IParameterDataPrototype perInstanceParameter) throws TresosDBException {	
		Assert.assertNotNull("perInstanceParameter", perInstanceParameter);
		Assert.assertNotEmpty("perInstanceParameter.getShortName()", perInstanceParameter.getShortName());
		dbLoadPerInstanceParameter(false);
		if (m_perInstanceParameters.containsKey(perInstanceParameter.getShortName())) {
			m_perInstanceParameters.remove(perInstanceParameter.getShortName());										
			dbUnsetPerInstanceParameter(perInstanceParameter);
			clearShortNameCache();
		}
	}
	
	@Deprecated
	@Internal
	public void renamePerInstanceParameter(IParameterDataPrototype perInstanceParameter, String newShortName) throws TresosDBException{
		Assert.assertNotNull("perInstanceParameter", perInstanceParameter);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadPerInstanceParameter(false); 
		// The object must be the one stored under its current short name; an equal but different
		// instance fails with code 7.
		if (m_perInstanceParameters.get(perInstanceParameter.getShortName()) != perInstanceParameter) {
			throw new TresosDBException(7, "unknown child");
		}
		// Renaming to the current name also fails here, because that key is already present.
		if (m_perInstanceParameters.containsKey(newShortName)) {
			throw new TresosDBException(1,	"A child with this short name already exists");
		}
		// The map is rebuilt so the renamed child keeps its position; only the key changes, and
		// neither the child object nor its row is touched here.
		LinkedHashMap<String, IParameterDataPrototype> newPerInstanceParameters = new LinkedHashMap<String, IParameterDataPrototype>(m_perInstanceParameters.size());
		for (IParameterDataPrototype child : m_perInstanceParameters.values()) {
			String shortname = child == perInstanceParameter ? newShortName : child.getShortName();
			newPerInstanceParameters.put(shortname, child);
		}
		m_perInstanceParameters = newPerInstanceParameters;	
		clearShortNameCache();
	}
	
	protected void unsetAllPerInstanceParameter() throws TresosDBException {
		dbLoadPerInstanceParameter(false);
		if (m_perInstanceParameters == null) {
			return;
		}
		// A copy is iterated so the loop stays valid if resetting the back-reference changes this
		// map.
		for (IParameterDataPrototype perInstanceParameter : new ArrayList<IParameterDataPrototype>(m_perInstanceParameters.values())) {
			perInstanceParameter.setBswInternalBehaviorOfPerInstanceParameter(null);
			dbUnsetPerInstanceParameter(perInstanceParameter);
		}	
		m_perInstanceParameters.clear();
		clearShortNameCache();
	}	
	
	@Override
	public Map<String, ? extends IParameterDataPrototype> getPerInstanceParameters() throws TresosDBException {
		dbLoadPerInstanceParameter(false);
		// The view follows later changes to the map but cannot be modified; changes go through the
		// add and remove methods.
		return Collections.unmodifiableMap(m_perInstanceParameters);
	}
	
	@Override
	public boolean isPerInstanceParameterOptional() {return true;	}	
	
	private void dbSetPerInstanceParameter(IParameterDataPrototype perInstanceParameter) throws TresosDBException {
		dbSetPerInstanceParameter(perInstanceParameter, 3);	
	}
	
	private HashSet<IParameterDataPrototype> m_dbIsSetPerInstanceParameters = new HashSet<IParameterDataPrototype>(4);
	
	private void dbSetPerInstanceParameter(IParameterDataPrototype perInstanceParameter, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// An unsaved child is saved first so that dbGetId returns a real row id; with ref
				// 2 an already persistent child is saved again as well.
				if(!perInstanceParameter.dbIsPersistent()) {
					((IPersistentEntity)perInstanceParameter).dbSave(m_tresosDB, ref);	
				} else if (ref == 2) {
					((IPersistentEntity)perInstanceParameter).dbSave(m_tresosDB, ref);
				}
				// The tracker set records which children already have this behavior's id in their
				// row, so repeated saves do not reissue the update. A child is added only after
				// the update succeeds, so a failed write is tried again on the next save.
				if(!m_dbIsSetPerInstanceParameters.contains(perInstanceParameter)) {		
					long otherId = perInstanceParameter.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetPerInstanceParameter");		
					try {											
						if(query == null) {
							query = accessor.createPreparedStatement(
									"BswInternalBehavior_dbSetPerInstanceParameter", 
									accessor.createUpdateRow(
											"SWC2_AutosarDataPrototype", "ID", null, new String[] { "BswInternalBehavior_PerInstanceParameter_ID"}));
						}							
						// The owner id goes into the child's foreign-key column and the child's id
						// selects the row, so the link is stored on the child side.
						query.setLong(1, m_dbId);										
						query.setLong(2, otherId);	
						dbExecuteUpdate(query);
						m_dbIsSetPerInstanceParameters.add(perInstanceParameter);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}	
				}
			}
		}	
	}
	
	private void dbUnsetPerInstanceParameter(IParameterDataPrototype perInstanceParameter) {	
		if((dbIsPersistent()) && (perInstanceParameter.dbIsPersistent())) {
			// Only rows this instance knows it linked are cleared.
			if (m_dbIsSetPerInstanceParameters.contains(perInstanceParameter)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();	
				synchronized (accessor) {		
					long otherId = perInstanceParameter.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetPerInstanceParameter");		
					try {	
						if(query == null) {
							query = accessor.createPreparedStatement(
									"BswInternalBehavior_dbSetPerInstanceParameter", 
									accessor.createUpdateRow(
											"SWC2_AutosarDataPrototype", "ID", null, new String[] { "BswInternalBehavior_PerInstanceParameter_ID"}));
						}							
						// Unlinking reuses the set statement with a null owner id, so both
						// operations share one cached statement name.
						query.setNull(1, 4);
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
		// The tracker entry is dropped even when nothing was written, so a later set writes the
		// link again.
		m_dbIsSetPerInstanceParameters.remove(perInstanceParameter);
	}
	
	protected void dbLoadPerInstanceParameter(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// When the shared load flag is already set, a non-recursive call only makes sure
				// the map exists and returns; a recursive call drops the map and reads the rows
				// again.
				if (cache.isLoaded(dbGetType(), 30)) {
					if(recurse) {
						m_perInstanceParameters = null;
					} else {
						if(m_perInstanceParameters == null) {
							m_perInstanceParameters = new LinkedHashMap<String, IParameterDataPrototype>();
						}
						return;
					}
				}
				// The same attribute list builds the select and tells the loader which columns to
				// read, so both stay in step.
				List<String> dbLoadAttributesPerInstanceParameter = Arrays.asList("category", "uuid", "shortName");
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadPerInstanceParameter");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement(
								"BswInternalBehavior_dbLoadPerInstanceParameter", 
								accessor.createSelectRow(
										"SWC2_AutosarDataPrototype", "ID",
										"AutosarDataPrototype_Type",
										"BswInternalBehavior_PerInstanceParameter_ID",
										dbLoadAttributesPerInstanceParameter.toArray(new String[dbLoadAttributesPerInstanceParameter.size()])));
					}
					List<Pair<Long, IParameterDataPrototype>> referencedIds = new ArrayList<Pair<Long,IParameterDataPrototype>>();
					// One query returns the per-instance parameters of every behavior of this
					// type, so rows owned by other behaviors are sorted into their maps here
					// rather than being loaded again later.
					ParameterDataPrototype.dbClassLoadIdentifiableParameterDataPrototype(m_tresosDB, query, dbLoadAttributesPerInstanceParameter, recurse, referencedIds);	
					boolean isDbClassLoadBswInternalBehavior = false;
					for (Pair<Long, IParameterDataPrototype> entry : referencedIds) {
						long id = (Long)entry.getFirst();
						if (id == m_dbId) {
							if(m_perInstanceParameters == null) {
								m_perInstanceParameters = new LinkedHashMap<String, IParameterDataPrototype>();
							}
							m_perInstanceParameters.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetPerInstanceParameters.add(entry.getLast());
							continue;
						}							
						IBswInternalBehavior other = (IBswInternalBehavior)cache.getEntity(dbGetType(), id);
						// The class-wide load of behaviors runs at most once per call, and only
						// when an owner is not yet in the cache; if the owner is still missing
						// afterwards, that row is skipped.
						if(other == null && !isDbClassLoadBswInternalBehavior) {
							dbClassLoadBswInternalBehavior(m_tresosDB, false); 
							isDbClassLoadBswInternalBehavior = true;								
							other = (IBswInternalBehavior)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof BswInternalBehavior) {
							if(((BswInternalBehavior)other).m_perInstanceParameters == null) {
								((BswInternalBehavior)other).m_perInstanceParameters = new LinkedHashMap<String, IParameterDataPrototype>();
							}
							((BswInternalBehavior)other).m_perInstanceParameters.put(entry.getLast().getShortName(), entry.getLast());
							((BswInternalBehavior)other).m_dbIsSetPerInstanceParameters.add(entry.getLast());
						}
					}
					// The flag is set only after every row has been placed, so a later call from
					// any instance can return early at the check above.
					cache.setLoaded(dbGetType(), 30);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		} 
		// Guarantees a non-null map on return for persistent and transient instances alike.
		synchronized (this) {
			if(m_perInstanceParameters == null) {
				m_perInstanceParameters = new LinkedHashMap<String, IParameterDataPrototype>();
			}
		}
	}
	
	/**
	 * Writes the owner link for every loaded child; when nothing was loaded the map is only
	 * created empty.
	 */
	protected void dbSavePerInstanceParameter(int ref) throws TresosDBException {
		if(dbIsPersistent()) {	
			if(m_perInstanceParameters != null) {
				for (IParameterDataPrototype o : m_perInstanceParameters.values()) {
					dbSetPerInstanceParameter(o, ref);
				}	
			} else {
				m_perInstanceParameters = new LinkedHashMap<String, IParameterDataPrototype>();
			}
		}
	}
	
	/**
	 * Replaces the whole set: every current dependency is removed, which also clears its
	 * back-reference, before the given ones are added. Null only clears.
	 */
	protected void setServiceDependencys_( Set<IBswServiceDependency> serviceDependencys) {
		Set<? extends IBswServiceDependency> entities = getServiceDependencys();
		if (entities != null) {
			for(IBswServiceDependency entity : entities) {
				removeServiceDependency(entity);
			}
		}
		if (serviceDependencys != null) {
			for(IBswServiceDependency entity : serviceDependencys) {
				addServiceDependency(entity);
			}
		}
	}
	
	/**
	 * Returns the live set, not a copy, through an unchecked cast.
	 */
	protected LinkedHashSet<BswServiceDependency> getServiceDependencys_() {
		dbLoadServiceDependency(false);
		Object result = m_serviceDependencys;
		return (LinkedHashSet<BswServiceDependency>)result;
	}

	@Override
	public void addServiceDependency(IBswServiceDependency serviceDependency) throws TresosDBException {
		Assert.assertNotNull("serviceDependency", serviceDependency);
		dbLoadServiceDependency(false);
		// Adding a dependency that is already present does nothing. Otherwise the link is made
		// from the dependency side through nonRecursiveSetBswInternalBehavior.
		if (m_serviceDependencys.contains(serviceDependency)) return;
		checkAddServiceDependency(serviceDependency);	
		((BswServiceDependency)serviceDependency).nonRecursiveSetBswInternalBehavior(this);
	}
	
	/**
	 * Unlike parameters, dependencies are held in a set by equality rather than keyed by short
	 * name.
	 */
	public void nonRecursiveAddServiceDependency(IBswServiceDependency serviceDependency) throws TresosDBException {
		dbLoadServiceDependency(false);
		m_serviceDependencys.add(serviceDependency);									
		dbSetServiceDependency(serviceDependency);
		clearShortNameCache();
	}
	
	private void checkAddServiceDependency(IBswServiceDependency serviceDependency) throws TresosDBException {
		if (serviceDependency == null) return;
		IClassEntity parent = ((IClassEntity) serviceDependency).modelGetParent();
		if ((serviceDependency.dbGetTresosDB() != null) && (parent == null))	{
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		if ((dbGetTresosDB() != null) && (serviceDependency.dbGetTresosDB() != null) && (dbGetTresosDB()!=serviceDependency.dbGetTresosDB())) 	{
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (serviceDependency instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) serviceDependency);
		}
	}
	
	@Override
	public void removeServiceDependency(IBswServiceDependency serviceDependency) throws TresosDBException {	
		Assert.assertNotNull("serviceDependency", serviceDependency);
		dbLoadServiceDependency(false);
		if (m_serviceDependencys.contains(serviceDependency)) {
			m_serviceDependencys.remove(serviceDependency);									
			serviceDependency.setBswInternalBehavior(null);	
			dbUnsetServiceDependency(serviceDependency);
			clearShortNameCache();
		}
	}
	
	/**
	 * Same as removeServiceDependency except that the dependency's back-reference is left as it
	 * is.
	 */
	public void nonRecursiveRemoveServiceDependency(IBswServiceDependency serviceDependency) throws TresosDBException {	
		Assert.assertNotNull("serviceDependency", serviceDependency);
		dbLoadServiceDependency(false);
		if (m_serviceDependencys.contains(serviceDependency)) {
			m_serviceDependencys.remove(serviceDependency);										
			dbUnsetServiceDependency(serviceDependency);
			clearShortNameCache();
		}
	}
	
	protected void unsetAllServiceDependency() throws TresosDBException {
		dbLoadServiceDependency(false);
		if (m_serviceDependencys == null) {
			return;
		}
		for (IBswServiceDependency serviceDependency : new ArrayList<IBswServiceDependency>(m_serviceDependencys)) {
			serviceDependency.setBswInternalBehavior(null);
			dbUnsetServiceDependency(serviceDependency);
		}	
		m_serviceDependencys.clear();
		clearShortNameCache();
	}	
	
	@Override
	public Set<? extends IBswServiceDependency> getServiceDependencys() throws TresosDBException {
		dbLoadServiceDependency(false);
		return Collections.unmodifiableSet(m_serviceDependencys);
	}
	
	@Override
	public boolean isServiceDependencyOptional() {return true;	}	
	
	private void dbSetServiceDependency(IBswServiceDependency serviceDependency) throws TresosDBException {
		dbSetServiceDependency(serviceDependency, 3);	
	}
	
	private HashSet<IBswServiceDependency> m_dbIsSetServiceDependencys = new HashSet<IBswServiceDependency>(4);
	
	private void dbSetServiceDependency(IBswServiceDependency serviceDependency, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if(!serviceDependency.dbIsPersistent()) {
					((IPersistentEntity)serviceDependency).dbSave(m_tresosDB, ref);	
				} else if (ref == 2) {
					((IPersistentEntity)serviceDependency).dbSave(m_tresosDB, ref);
				}
				if(!m_dbIsSetServiceDependencys.contains(serviceDependency)) {		
					long otherId = serviceDependency.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetServiceDependency");		
					try {											
						if(query == null) {
							query = accessor.createPreparedStatement(
									"BswInternalBehavior_dbSetServiceDependency", 
									accessor.createUpdateRow(
											"BSW2_BswServiceDependency", "ID", null, new String[] { "BswServiceDependency_BswInternalBehavior_ID"}));
						}							
						query.setLong(1, m_dbId);										
						query.setLong(2, otherId);	
						dbExecuteUpdate(query);
						m_dbIsSetServiceDependencys.add(serviceDependency);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}	
				}
			}
		}	
	}
	
	private void dbUnsetServiceDependency(IBswServiceDependency serviceDependency) {	
		if((dbIsPersistent()) && (serviceDependency.dbIsPersistent())) {
			if (m_dbIsSetServiceDependencys.contains(serviceDependency)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();	
				synchronized (accessor) {		
					long otherId = serviceDependency.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetServiceDependency");		
					try {	
						if(query == null) {
							query = accessor.createPreparedStatement(
									"BswInternalBehavior_dbSetServiceDependency", 
									accessor.createUpdateRow(
											"BSW2_BswServiceDependency", "ID", null, new String[] { "BswServiceDependency_BswInternalBehavior_ID"}));
						}							
						query.setNull(1, 4);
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
		m_dbIsSetServiceDependencys.remove(serviceDependency);
	}
	
}
