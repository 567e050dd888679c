package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SwcInternalBehavior extends AbstractInternalBehavior implements IPersistentEntity,
		IIdentifiableClassEntity, ISwcInternalBehavior, IConstants, IModelElementNames {

	// ---- references -----------------------------------------------
	
	// runnables
	private LinkedHashMap<String,IRunnableEntity> m_runnables = null;
	
	// implicitInterRunnableVariables
	private LinkedHashMap<String,IVariableDataPrototype> m_implicitInterRunnableVariables = null;
	
	// ---- methods for runnables ------------------------------------
	
	@Override
	public void removeRunnable(final IRunnableEntity runnable) throws TresosDBException {
		// Removes the runnable and clears its back pointer to this behavior. The database link is
		// unset only if this behavior still holds the runnable under its short name.
		Assert.assertNotNull("runnable",runnable);
		Assert.assertNotEmpty("runnable.getShortName()", runnable.getShortName());
		this.dbLoadRunnable(false);
		if (m_runnables.containsKey(runnable.getShortName())) {
			m_runnables.remove(runnable.getShortName());
			runnable.setSwcInternalBehavior(null);
			this.dbUnsetRunnable(runnable);
			this.clearShortNameCache();
		}
	}
	
	/**
	 * Same as removeRunnable, but the runnable's own back pointer is left as it is, so the caller
	 * must keep both sides consistent.
	 */
	public void nonRecursiveRemoveRunnable(final IRunnableEntity runnable) throws TresosDBException {
		Assert.assertNotNull("runnable",runnable);
		Assert.assertNotEmpty("runnable.getShortName()", runnable.getShortName());
		this.dbLoadRunnable(false);
		if (m_runnables.containsKey(runnable.getShortName())) {
			m_runnables.remove(runnable.getShortName());
			this.dbUnsetRunnable(runnable);
			this.clearShortNameCache();
		}
	}	

	/**
	 * @deprecated Reserved for internal tresos purposes, customers should not use this method.
	 */
	@Deprecated
	@Internal
	public void renameRunnable(final IRunnableEntity runnable, final String newShortName)
			throws TresosDBException {
		Assert.assertNotNull("runnable",runnable);
		Assert.assertNotEmpty("newShortName", newShortName);
		this.dbLoadRunnable(false);
		// Checks identity, not just the key, so a different runnable that happens to share the
		// short name is rejected.
		if (m_runnables.get(runnable.getShortName()) != runnable)
			throw new TresosDBException(7,"unknown child");
		if (m_runnables.containsKey(newShortName))
			throw new TresosDBException(1,
				"A child with this short name already exists");
		// Rebuilds the map so the renamed runnable keeps its position in iteration order. Only the
		// map key changes here. The runnable's own short name and the database are not touched.
		LinkedHashMap<String, IRunnableEntity> newRunnables = 
		new LinkedHashMap<String, IRunnableEntity>(m_runnables.size());
		for (IRunnableEntity child : m_runnables.values()) {
			String shortname = (child == runnable) ? newShortName : child.getShortName();
			newRunnables.put(shortname, child);
		}
		m_runnables = newRunnables;
		this.clearShortNameCache();
	}	

	/**
	 * Only this method is allowed to remove the runnables 
	 * when all runnables should be removed otherwise the 
	 * back pointers are lost.
	 */
	@SuppressWarnings("unchecked")
	protected void unsetAllRunnable() throws TresosDBException {
		// Loads first so that runnables that exist only in the database also lose their back
		// pointer and link.
		this.dbLoadRunnable(false);
		if (m_runnables == null)
			return;
		// Iterates over a copy of the values, so the loop stays valid even if the map changes
		// while back pointers are cleared.
		for (IRunnableEntity runnable : new ArrayList<IRunnableEntity>(m_runnables.values())) {
			runnable.setSwcInternalBehavior(null);
			this.dbUnsetRunnable(runnable);
		}
		m_runnables.clear();
		this.clearShortNameCache();
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public Map<String,? extends IRunnableEntity> getRunnables() throws TresosDBException {
		this.dbLoadRunnable(false);
		// Returns a read-only view, not a copy, so later adds and removes show through it.
		return Collections.unmodifiableMap(m_runnables);
	}
	
	@Override
	public boolean isRunnableOptional() {
		return true;
	}

	/**
	 * Default save mode 3 for the linked runnable.
	 */
	private void dbSetRunnable(IRunnableEntity runnable) throws TresosDBException {
		this.dbSetRunnable(runnable, 3);
	}
	/**
	 * Runnables whose link column already points at this behavior. Such a runnable is skipped on
	 * the next set, which avoids a redundant update.
	 */
	private HashSet<IRunnableEntity> m_dbIsSetRunnables = 
		new HashSet<IRunnableEntity>(4);
	private void dbSetRunnable(IRunnableEntity runnable, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The runnable must be persistent before its ID can be written into the link. With
				// ref 2 it is saved again even if it is already persistent.
				if (!runnable.dbIsPersistent())
					((IPersistentEntity) runnable).dbSave(m_tresosDB, ref);
				else if (ref == 2)
					((IPersistentEntity) runnable).dbSave(m_tresosDB, ref);
				if (!m_dbIsSetRunnables.contains(runnable)) {
					long otherId = runnable.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(
							"SwcInternalBehavior_dbSetRunnable"); 
					try {
						if (query == null)
							query = accessor.createPreparedStatement(
									"SwcInternalBehavior_dbSetRunnable",
									accessor.createUpdateRow(
											"CMN2_ExecutableEntity","ID", 
											null,new String[]{"SwcInternalBehavior_Runnable_ID"}));
						// Parameter 1 is the column being set, to this behavior's ID. Parameter 2
						// is the ID of the runnable row being updated.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after the update succeeds. Failures are queued, not
						// thrown, so a later call tries the update again.
						m_dbIsSetRunnables.add(runnable);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Reuses the set statement and writes NULL into the link column. Nothing is written unless
	 * both sides are persistent and the link is known to be set.
	 */
	private void dbUnsetRunnable(IRunnableEntity runnable) {
		if (this.dbIsPersistent() && runnable.dbIsPersistent()
				&& m_dbIsSetRunnables.contains(runnable)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = runnable.dbGetId();
				PreparedStatement query = 
					accessor.getPreparedStatement(
					"SwcInternalBehavior_dbSetRunnable"); 
				try {
					if (query == null)
						query = accessor.createPreparedStatement(
								"SwcInternalBehavior_dbSetRunnable",
								accessor.createUpdateRow(
										"CMN2_ExecutableEntity","ID", 
										null,new String[]{"SwcInternalBehavior_Runnable_ID"}));
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The runnable is forgotten even when no update ran, so a later set writes the link again.
		m_dbIsSetRunnables.remove(runnable);
	}	

	/**
	 * Loads runnables for every cached behavior of this type in one query. After that the type is
	 * marked loaded, and a plain call only makes sure the map exists. With recurse, the map is
	 * dropped and loaded again.
	 */
	protected void dbLoadRunnable(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(this.dbGetType(),3)) {
					if (!recurse) {
						if (m_runnables == null)
							m_runnables = new LinkedHashMap<String, IRunnableEntity>();
						return;
					}
					m_runnables = null;
				}
				List<String> dbLoadAttributesRunnable = Arrays.asList(new String[]{"minimumStartInterval",
						"reentrancyLevel", "category", "uuid", "shortName", "symbol", "canBeInvokedConcurrently"});
				PreparedStatement query = accessor.getPreparedStatement(
						"SwcInternalBehavior_dbLoadRunnable");				
				try {
					if (query == null)
						query = accessor.createPreparedStatement(
								"SwcInternalBehavior_dbLoadRunnable",
								accessor.createSelectRow(
										"CMN2_ExecutableEntity", "ID","ExecutableEntity_Type",
										"SwcInternalBehavior_Runnable_ID", dbLoadAttributesRunnable.toArray(new String[dbLoadAttributesRunnable.size()])));
					List<Pair<Long,IRunnableEntity>> referencedIds = new ArrayList<Pair<Long,IRunnableEntity>>();
					RunnableEntity.dbClassLoadIdentifiableRunnableEntity(
							m_tresosDB, query, dbLoadAttributesRunnable, recurse,
							referencedIds);
					boolean isDbClassLoadSwcInternalBehavior = false;
					for (Pair<Long,IRunnableEntity> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_runnables == null)
								m_runnables = new LinkedHashMap<String, IRunnableEntity>();
							m_runnables.put(entry.getLast().getShortName(), entry.getLast());
							// Rows read from the database already carry the link, so they count as
							// set.
							m_dbIsSetRunnables.add(entry.getLast());
						}
						else {
							// Rows owned by other behaviors are handed to those instances. That
							// way the one query that marks the type loaded also fills their maps.
							ISwcInternalBehavior other = (ISwcInternalBehavior) cache.getEntity(this.dbGetType(), id);
							// At most one class-wide load per call, to bring uncached owners into
							// the cache. Rows whose owner is still unknown are dropped.
							if (other == null && !isDbClassLoadSwcInternalBehavior) {
								dbClassLoadSwcInternalBehavior(m_tresosDB, false);
								isDbClassLoadSwcInternalBehavior = true;
								other = (ISwcInternalBehavior) cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof SwcInternalBehavior) {
								if (((SwcInternalBehavior)other).m_runnables == null)
									((SwcInternalBehavior)other).m_runnables = new LinkedHashMap<String, IRunnableEntity>();
								((SwcInternalBehavior)other).m_runnables.put(entry.getLast().getShortName(), entry.getLast());
								((SwcInternalBehavior)other).m_dbIsSetRunnables.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(this.dbGetType(), 3);
					this.clearShortNameCache();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}	
		// Whether the entity is not persistent or the load failed, the map is non-null afterwards,
		// so callers may dereference it.
		synchronized (this) {
			if (m_runnables == null)
				m_runnables = new LinkedHashMap<String, IRunnableEntity>();			
		}
	}

	/**
	 * Writes every current runnable link with the given save mode. With no map yet, it only
	 * creates an empty one.
	 */
	protected void dbSaveRunnable(int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			if (m_runnables != null) {
				for (IRunnableEntity o : m_runnables.values())
					this.dbSetRunnable(o, ref);
			}
			else
				m_runnables = new LinkedHashMap<String,IRunnableEntity>();
		}
	}									
		
	// ---- methods for implicitInterRunnableVariables ---------------
	
	@SuppressWarnings("unchecked")
	protected void setImplicitInterRunnableVariables_(Map<String,IVariableDataPrototype> implicitInterRunnableVariables) {
		// Replaces the whole set: first every current variable is removed, then each given one is
		// added. A null argument only empties it.
		Map<String,? extends IVariableDataPrototype> entities = this.getImplicitInterRunnableVariables();
		
		if (entities != null)
			for (IVariableDataPrototype entity : entities.values())
				removeImplicitInterRunnableVariable(entity);

		if (implicitInterRunnableVariables !=  null)
			for (IVariableDataPrototype entity : implicitInterRunnableVariables.values())
				addImplicitInterRunnableVariable(entity);
	}

	/**
	 * Exposes the internal mutable map, cast unchecked to the concrete element type.
	 */
	protected LinkedHashMap<String, VariableDataPrototype> getImplicitInterRunnableVariables_() {
		this.dbLoadImplicitInterRunnableVariable(false);
		@SuppressWarnings("unchecked")
		LinkedHashMap<String, VariableDataPrototype> result = 
			(LinkedHashMap) m_implicitInterRunnableVariables;
		return result;
	}

	/**
	 * Add the specified implicitInterRunnableVariable to the list of the implicitInterRunnableVariables.
	 * @param implicitInterRunnableVariable the implicitInterRunnableVariable object to add
	 * @throws TresosDBException is case of failure.
	 */
	@Override
	public void addImplicitInterRunnableVariable(IVariableDataPrototype implicitInterRunnableVariable) throws TresosDBException {
		Assert.assertNotNull("implicitInterRunnableVariable",implicitInterRunnableVariable);
		Assert.assertNotEmpty("implicitInterRunnableVariable.getShortName()", implicitInterRunnableVariable.getShortName());
		this.dbLoadImplicitInterRunnableVariable(false);
		// Adding the same instance again is a no-op. A different variable with an existing short
		// name is rejected with the path of the one already there.
		if (m_implicitInterRunnableVariables.containsKey(implicitInterRunnableVariable.getShortName())) {
			if (m_implicitInterRunnableVariables.get(implicitInterRunnableVariable.getShortName()) == implicitInterRunnableVariable)
				return;
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_implicitInterRunnableVariables.get(implicitInterRunnableVariable.getShortName());
			throw new TresosDBException(1,
					"A child with the short name " + implicitInterRunnableVariable.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		// The link is made from the variable's side. This method does not put the variable into
		// the map itself.
		this.checkAddImplicitInterRunnableVariable(implicitInterRunnableVariable);
		((VariableDataPrototype)implicitInterRunnableVariable).nonRecursiveSetSwcInternalBehaviorOfImplicitInterRunnableVariable(this);
	}

	/**
	 * No duplicate or ownership check. A variable with an existing short name replaces that entry.
	 */
	public void nonRecursiveAddImplicitInterRunnableVariable(IVariableDataPrototype implicitInterRunnableVariable) throws TresosDBException {
		this.dbLoadImplicitInterRunnableVariable(false);
		m_implicitInterRunnableVariables.put(implicitInterRunnableVariable.getShortName(), implicitInterRunnableVariable);
		this.dbSetImplicitInterRunnableVariable(implicitInterRunnableVariable);
		this.clearShortNameCache();
	}

	private void checkAddImplicitInterRunnableVariable(IVariableDataPrototype implicitInterRunnableVariable) throws TresosDBException {
		if (implicitInterRunnableVariable == null)
			return;
		// A variable that belongs to a TresosDB but has no parent is a root entity and cannot
		// become a child.
		IClassEntity parent = ((IClassEntity) implicitInterRunnableVariable).modelGetParent();
		if (implicitInterRunnableVariable.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(3,
					"Cannot add root entity as child");
		// Both sides must belong to the same TresosDB when both have one.
		if (dbGetTresosDB() != null && implicitInterRunnableVariable.dbGetTresosDB() != null && 
				dbGetTresosDB() != implicitInterRunnableVariable.dbGetTresosDB())
			throw new TresosDBException(3,
				"Cannot add reference to entity in another TresosDB");
		if (implicitInterRunnableVariable instanceof IIdentifiableClassEntity) {
			this.checkAddNewShortNameChild((IIdentifiableClassEntity) implicitInterRunnableVariable);
		}
 	}

	/**
	 * Remove the specified implicitInterRunnableVariable from the list of the implicitInterRunnableVariables.
	 * @param implicitInterRunnableVariable the implicitInterRunnableVariable object to remove
	 * @throws TresosDBException is case of failure.
	 */
	@Override
	public void removeImplicitInterRunnableVariable(final IVariableDataPrototype implicitInterRunnableVariable)
			throws TresosDBException {
		Assert.assertNotNull("implicitInterRunnableVariable",implicitInterRunnableVariable);
		Assert.assertNotEmpty("implicitInterRunnableVariable.getShortName()", implicitInterRunnableVariable.getShortName());
		this.dbLoadImplicitInterRunnableVariable(false);
		if (m_implicitInterRunnableVariables.containsKey(implicitInterRunnableVariable.getShortName())) {
			m_implicitInterRunnableVariables.remove(implicitInterRunnableVariable.getShortName());
			// Clears the variable's back pointer, unlike
			// nonRecursiveRemoveImplicitInterRunnableVariable below.
			implicitInterRunnableVariable.setSwcInternalBehaviorOfImplicitInterRunnableVariable(null);
			this.dbUnsetImplicitInterRunnableVariable(implicitInterRunnableVariable);
			this.clearShortNameCache();
		}
	}
	
	public void nonRecursiveRemoveImplicitInterRunnableVariable(final IVariableDataPrototype implicitInterRunnableVariable)
			throws TresosDBException {
		Assert.assertNotNull("implicitInterRunnableVariable",implicitInterRunnableVariable);
		Assert.assertNotEmpty("implicitInterRunnableVariable.getShortName()", implicitInterRunnableVariable.getShortName());
		this.dbLoadImplicitInterRunnableVariable(false);
		if (m_implicitInterRunnableVariables.containsKey(implicitInterRunnableVariable.getShortName())) {
			m_implicitInterRunnableVariables.remove(implicitInterRunnableVariable.getShortName());
			this.dbUnsetImplicitInterRunnableVariable(implicitInterRunnableVariable);
			this.clearShortNameCache();
		}
	}	

	/**
	 * @deprecated Reserved for internal tresos purposes, customers should not use this method.
	 */
	@Deprecated
	@Internal
	public void renameImplicitInterRunnableVariable(final IVariableDataPrototype implicitInterRunnableVariable, final String newShortName)
			throws TresosDBException {
		Assert.assertNotNull("implicitInterRunnableVariable",implicitInterRunnableVariable);
		Assert.assertNotEmpty("newShortName", newShortName);
		this.dbLoadImplicitInterRunnableVariable(false);
		// Checks identity, so a different variable registered under the same short name counts as
		// unknown.
		if (m_implicitInterRunnableVariables.get(implicitInterRunnableVariable.getShortName()) != implicitInterRunnableVariable)
			throw new TresosDBException(7,"unknown child");
		if (m_implicitInterRunnableVariables.containsKey(newShortName))
			throw new TresosDBException(1,
				"A child with this short name already exists");
		// Rebuilds the map to keep iteration order under the new key. The variable's own short
		// name is not changed here.
		LinkedHashMap<String, IVariableDataPrototype> newImplicitInterRunnableVariables = 
		new LinkedHashMap<String, IVariableDataPrototype>(m_implicitInterRunnableVariables.size());
		for (IVariableDataPrototype child : m_implicitInterRunnableVariables.values()) {
			String shortname = (child == implicitInterRunnableVariable) ? newShortName : child.getShortName();
			newImplicitInterRunnableVariables.put(shortname, child);
		}
		m_implicitInterRunnableVariables = newImplicitInterRunnableVariables;
		this.clearShortNameCache();
	}	
	
	@SuppressWarnings("unchecked")
	protected void unsetAllImplicitInterRunnableVariable() throws TresosDBException {
		this.dbLoadImplicitInterRunnableVariable(false);
		if (m_implicitInterRunnableVariables == null)
			return;
		// Iterates over a copy, so the loop stays valid if the map changes while back pointers are
		// cleared.
		for (IVariableDataPrototype implicitInterRunnableVariable : new ArrayList<IVariableDataPrototype>(m_implicitInterRunnableVariables.values())) {
			implicitInterRunnableVariable.setSwcInternalBehaviorOfImplicitInterRunnableVariable(null);
			this.dbUnsetImplicitInterRunnableVariable(implicitInterRunnableVariable);
		}
		m_implicitInterRunnableVariables.clear();
		this.clearShortNameCache();
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public Map<String,? extends IVariableDataPrototype> getImplicitInterRunnableVariables() throws TresosDBException {
		this.dbLoadImplicitInterRunnableVariable(false);
		return Collections.unmodifiableMap(m_implicitInterRunnableVariables);
	}

	@Override
	public boolean isImplicitInterRunnableVariableOptional() {
		return true;
	}

	private void dbSetImplicitInterRunnableVariable(IVariableDataPrototype implicitInterRunnableVariable) throws TresosDBException {
		this.dbSetImplicitInterRunnableVariable(implicitInterRunnableVariable, 3);
	}
	/**
	 * Variables whose link column already points at this behavior, to skip repeated updates.
	 */
	private HashSet<IVariableDataPrototype> m_dbIsSetImplicitInterRunnableVariables = 
		new HashSet<IVariableDataPrototype>(4);
	private void dbSetImplicitInterRunnableVariable(IVariableDataPrototype implicitInterRunnableVariable, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Saves the variable first so that it has an ID. Mode 2 saves it again even when
				// it is already persistent.
				if (!implicitInterRunnableVariable.dbIsPersistent())
					((IPersistentEntity) implicitInterRunnableVariable).dbSave(m_tresosDB, ref);
				else if (ref == 2)
					((IPersistentEntity) implicitInterRunnableVariable).dbSave(m_tresosDB, ref);
				if (!m_dbIsSetImplicitInterRunnableVariables.contains(implicitInterRunnableVariable)) {
					long otherId = implicitInterRunnableVariable.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(
							"SwcInternalBehavior_dbSetImplicitInterRunnableVariable"); 
					try {
						if (query == null)
							query = accessor.createPreparedStatement(
									"SwcInternalBehavior_dbSetImplicitInterRunnableVariable",
									accessor.createUpdateRow(
											"SWC2_AutosarDataPrototype","ID", 
											null,new String[]{"SwcInternalBehavior_ImplicitInterRunnableVariable_ID"}));
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Marked as set only on success. Errors go to the TresosDB error queue
						// instead of being thrown.
						m_dbIsSetImplicitInterRunnableVariables.add(implicitInterRunnableVariable);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
}
