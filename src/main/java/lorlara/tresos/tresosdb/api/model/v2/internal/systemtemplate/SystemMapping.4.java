package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.AbstractDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.AbstractSignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.EcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SystemMapping
		extends
		AbstractIdentifiable
		implements
		IPersistentEntity, 
		IIdentifiableClassEntity,
		ISystemMapping,
		IConstants,
		IModelElementNames {

	// ----------------------------------------------------------
	// Private data
	// ----------------------------------------------------------

	private LinkedHashSet<IEcuResourceEstimation> m_resourceEstimations = null;
	private LinkedHashSet<ISignalPathConstraint> m_signalPathConstraints = null;
	private LinkedHashSet<IDataMapping> m_dataMappings = null;
	
	/**
	 * Estimations whose foreign key column already holds this mapping's ID, filled by the load
	 * below.
	 */
	private HashSet<IEcuResourceEstimation> m_dbIsSetResourceEstimations = new HashSet<IEcuResourceEstimation>(4);

	protected void dbLoadResourceEstimation(boolean recurse) {
		if (dbIsPersistent()) {
		
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor
					.getPersistentEntityCache();
			
			// All loading and writing is serialized on the shared accessor, which also guards the
			// cache.
			synchronized (accessor) {
				// The loaded flag is kept per type, not per object, under key 2 for estimations,
				// and must match setLoaded below. Once it is set, later calls only make sure the
				// field is not null.
				if(cache.isLoaded(this.dbGetType(), 2)) {
					if(!recurse) {
						if(m_resourceEstimations == null) {
							m_resourceEstimations = new LinkedHashSet<IEcuResourceEstimation>();
						}
						return;
					}
					// With recurse the flag is ignored and this object's set is dropped, so it is
					// rebuilt from the query. Sets of other mappings are added to, not cleared.
					m_resourceEstimations = null;
				}
					
			
				// No extra attribute columns are requested, so the select covers only the ID and
				// the owner column.
				List<String> dbLoadAttributesResourceEstimation = Arrays.asList(new String[0]);
				
				PreparedStatement query = accessor
						.getPreparedStatement("SystemMapping_dbLoadResourceEstimation"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"SystemMapping_dbLoadResourceEstimation", //$NON-NLS-1$
								accessor
										.createSelectRow(
											"SYS2_EcuResourceEstimation", //$NON-NLS-1$
											"ID", //$NON-NLS-1$
											null,
											"EcuResourceEstimation_SystemMapping_ID", //$NON-NLS-1$
											dbLoadAttributesResourceEstimation
													.toArray(new String[dbLoadAttributesResourceEstimation
															.size()])));
					}
				
					List<Pair<Long, IEcuResourceEstimation>> referencedIds = new ArrayList<Pair<Long, IEcuResourceEstimation>>();
					EcuResourceEstimation.dbClassLoadEcuResourceEstimation(m_tresosDB, query,
							dbLoadAttributesResourceEstimation, recurse, referencedIds);
					boolean isDbClassLoadSystemMapping = false;
					// One query returns the estimations of every SystemMapping, each paired with
					// its owner's ID. This loop hands each one to its owner in the cache, so one
					// call fills all cached SystemMappings and sets a type-wide loaded flag.
					for(Pair<Long, IEcuResourceEstimation> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISystemMapping other = (ISystemMapping)cache.getEntity(this.dbGetType(), id);
						// An owner missing from the cache triggers one class load of all
						// SystemMappings. The flag stops a second load, and owners still missing
						// after it are skipped because instanceof is false for null.
						if(other == null && !isDbClassLoadSystemMapping) {
							dbClassLoadSystemMapping(m_tresosDB, false);
							isDbClassLoadSystemMapping = true;
							other = (ISystemMapping)cache.getEntity(this.dbGetType(), id);
						}
						if(other instanceof SystemMapping) {
							if(((SystemMapping)other).m_resourceEstimations == null) {
								((SystemMapping)other).m_resourceEstimations = new LinkedHashSet<IEcuResourceEstimation>();
							}
							((SystemMapping)other).m_resourceEstimations.add(referencedId.getLast());
							((SystemMapping)other).m_dbIsSetResourceEstimations.add(referencedId.getLast());
						}
					}
					// Reached only if the load did not throw. On TresosDBException the error is
					// queued instead of thrown and the flag stays unset, so the next call queries
					// again.
					cache.setLoaded(this.dbGetType(), 2);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Also runs for non-persistent objects and after a failed load, so callers can rely on a
		// non-null set.
		synchronized (this) {
			if (m_resourceEstimations == null) {
				m_resourceEstimations = new LinkedHashSet<IEcuResourceEstimation>();
			}
		}
	}

	protected void dbSaveResourceEstimation(
			int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent()) {
			if (m_resourceEstimations != null) {
				for (IEcuResourceEstimation o : m_resourceEstimations) {
					dbSetResourceEstimation(o, ref);
				}
			}  else {
				// A set that was never loaded is just created empty; nothing is written.
				m_resourceEstimations = new LinkedHashSet<IEcuResourceEstimation>();
			}
		}
	}

	protected void setSignalPathConstraints_(
		Set<ISignalPathConstraint> signalPathConstraints) {
			
	
		// Replaces the whole content: every current member is removed through
		// removeSignalPathConstraint, then each given one is added. A null argument only clears.
		Set<? extends ISignalPathConstraint> entities = getSignalPathConstraints();
		if (entities != null) {
			for (ISignalPathConstraint entity : entities) {
				removeSignalPathConstraint(entity);
			}
		}
	
		if (signalPathConstraints != null) {
			for (ISignalPathConstraint entity : signalPathConstraints) {
				addSignalPathConstraint(entity);
			}
		}
	}
		

	protected LinkedHashSet<AbstractSignalPathConstraint> getSignalPathConstraints_() {
		dbLoadSignalPathConstraint(false);
		Object result = m_signalPathConstraints;
		// Returns the live set, not a copy. The cast is unchecked, and changes made through the
		// returned set skip the database updates.
		return (LinkedHashSet<AbstractSignalPathConstraint>) result;
	}
	
	@Override
	public void addSignalPathConstraint(
		ISignalPathConstraint signalPathConstraint)
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("signalPathConstraint", signalPathConstraint);
				
		dbLoadSignalPathConstraint(false);
		
		// An existing member returns before the checks, so adding it again does nothing. The set
		// is not changed here; the child's nonRecursiveSetSystemMapping is called instead.
		if (m_signalPathConstraints.contains(signalPathConstraint)) {
			return;
		}
			
		checkAddSignalPathConstraint(signalPathConstraint);
		((AbstractSignalPathConstraint)signalPathConstraint).nonRecursiveSetSystemMapping(this);
	}
	
	public void nonRecursiveAddSignalPathConstraint(
		ISignalPathConstraint signalPathConstraint) throws TresosDBException {
		
		dbLoadSignalPathConstraint(false);
		
		// No duplicate check here. The set ignores a repeat, and dbSetSignalPathConstraint skips
		// children already marked.
		m_signalPathConstraints.add(signalPathConstraint);
				
		dbSetSignalPathConstraint(signalPathConstraint);
		
		clearShortNameCache();
	}
	
	private void checkAddSignalPathConstraint(
		ISignalPathConstraint signalPathConstraint)
			throws TresosDBException {
		if(signalPathConstraint == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)signalPathConstraint).modelGetParent();
		// A child already in a TresosDB with no parent is a root and may not be attached. A child
		// with no TresosDB skips this check and the next one.
		if(signalPathConstraint.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child"); //$NON-NLS-1$
		}
		if(dbGetTresosDB() != null && signalPathConstraint.dbGetTresosDB() != null
				&& dbGetTresosDB() != signalPathConstraint.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
		if(signalPathConstraint instanceof IIdentifiableClassEntity) {
			// Identifiable children also go through checkAddNewShortNameChild before being
			// attached.
			checkAddNewShortNameChild((IIdentifiableClassEntity)signalPathConstraint);
		}
	}
	
	@Override
	public void removeSignalPathConstraint(
		ISignalPathConstraint signalPathConstraint)
			throws  lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("signalPathConstraint", signalPathConstraint);
		
		dbLoadSignalPathConstraint(false);
		
		if (m_signalPathConstraints.contains(signalPathConstraint)) {
			m_signalPathConstraints.remove(signalPathConstraint);
			// Unlike nonRecursiveRemoveSignalPathConstraint, this also clears the child's own
			// reference to this mapping.
			signalPathConstraint.setSystemMapping(null);
			dbUnsetSignalPathConstraint(signalPathConstraint);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveSignalPathConstraint(
		ISignalPathConstraint signalPathConstraint) throws TresosDBException {
		Assert.assertNotNull("signalPathConstraint", signalPathConstraint);
		
		dbLoadSignalPathConstraint(false);
		
		if (m_signalPathConstraints.contains(signalPathConstraint)) {
			m_signalPathConstraints.remove(signalPathConstraint);
			dbUnsetSignalPathConstraint(signalPathConstraint);
			clearShortNameCache();
		}
	}

	protected void unsetAllSignalPathConstraint() throws TresosDBException {
		dbLoadSignalPathConstraint(false);
				
		if(m_signalPathConstraints == null) {
			return;
		}
		
		// Iterates over a copy, so changes to m_signalPathConstraints made during setSystemMapping
		// cannot break the loop.
		for (ISignalPathConstraint signalPathConstraint : new ArrayList<ISignalPathConstraint>(m_signalPathConstraints)) {
			signalPathConstraint.setSystemMapping((ISystemMapping) null);
			dbUnsetSignalPathConstraint(signalPathConstraint);
		}
		m_signalPathConstraints.clear();
		clearShortNameCache();
	}
	

	@Override
	public Set<? extends ISignalPathConstraint> getSignalPathConstraints() throws TresosDBException {
		dbLoadSignalPathConstraint(false);
	
		// Read-only view of the live set, so it reflects later adds and removes.
		return Collections.unmodifiableSet(m_signalPathConstraints);
	}

	@Override
	public boolean isSignalPathConstraintOptional() {
		return true;
	}

	private void dbSetSignalPathConstraint(
			ISignalPathConstraint signalPathConstraint)
			throws  lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Ordinary adds use ref 3, so an already persistent child is not saved again.
		dbSetSignalPathConstraint(signalPathConstraint, 3);
	}
	
	private HashSet<ISignalPathConstraint> m_dbIsSetSignalPathConstraints = new HashSet<ISignalPathConstraint>(4);
	
	private void dbSetSignalPathConstraint(
			ISignalPathConstraint signalPathConstraint, int ref)
			throws  lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A child that is not yet persistent is saved first so dbGetId is valid. A
				// persistent one is saved again only when ref is 2.
				if (!((IPersistentEntity) signalPathConstraint).dbIsPersistent()) {
					((IPersistentEntity) signalPathConstraint).dbSave(m_tresosDB, ref);
				} else {
					if(ref == 2) {
						((IPersistentEntity) signalPathConstraint).dbSave(m_tresosDB, ref);
					}
				}
				// m_dbIsSetSignalPathConstraints holds children whose foreign key already points
				// here, so the UPDATE runs at most once per child.
				if(!m_dbIsSetSignalPathConstraints.contains(signalPathConstraint)) {
					long otherId = ((IPersistentEntity) signalPathConstraint).dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("SystemMapping_dbSetSignalPathConstraint"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement("SystemMapping_dbSetSignalPathConstraint", accessor //$NON-NLS-1$
											.createUpdateRow(
												"SYS2_SignalPathConstraint", //$NON-NLS-1$
												"ID", //$NON-NLS-1$
												null,
												new String[] {"SignalPathConstraint_SystemMapping_ID"})); //$NON-NLS-1$
						}
						// Parameter 1 is the new foreign key (this mapping's ID), parameter 2 the
						// child row's ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
		
						dbExecuteUpdate(query);
						// Marked only after the update succeeded. On SQLException or
						// TresosDBException the error is queued and a later call writes the key
						// again.
						m_dbIsSetSignalPathConstraints.add(signalPathConstraint);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetSignalPathConstraint(
			ISignalPathConstraint signalPathConstraint) {
		
		if (dbIsPersistent() && ((IPersistentEntity) signalPathConstraint).dbIsPersistent()) {
			// Only children whose key was written by this mapping get an UPDATE.
			if(m_dbIsSetSignalPathConstraints.contains(signalPathConstraint)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = ((IPersistentEntity) signalPathConstraint).dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("SystemMapping_dbSetSignalPathConstraint"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement("SystemMapping_dbSetSignalPathConstraint", accessor //$NON-NLS-1$
											.createUpdateRow(
												"SYS2_SignalPathConstraint", //$NON-NLS-1$
												"ID", //$NON-NLS-1$
												null,
												new String[] {"SignalPathConstraint_SystemMapping_ID"})); //$NON-NLS-1$
						}
						// Type 4 is java.sql.Types.INTEGER. Writing NULL detaches the child row
						// through the same prepared statement the set path uses.
						query.setNull(1, 4);
						query.setLong(2, otherId);
		
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// Dropped from the marker set even when nothing was written, so a later set writes the key
		// again.
		m_dbIsSetSignalPathConstraints.remove(signalPathConstraint);
	}

	protected void dbLoadSignalPathConstraint(boolean recurse) {
		
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB
					.getDatabaseAccessor();
			PersistentEntityCache cache = accessor
					.getPersistentEntityCache();
			synchronized (accessor) {
				
				// Same scheme as dbLoadResourceEstimation, under loaded-flag key 3.
				if(cache.isLoaded(this.dbGetType(), 3)) {
					if(!recurse) {
						if(m_signalPathConstraints == null) {
							m_signalPathConstraints = new LinkedHashSet<ISignalPathConstraint>();
						}
						return;
					}
					m_signalPathConstraints = null;
				}
				
				List<String> dbLoadAttributesSignalPathConstraint =
					Arrays.asList(new String[0]);

				PreparedStatement query = accessor
						.getPreparedStatement("SystemMapping_dbLoadSignalPathConstraint"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
										"SystemMapping_dbLoadSignalPathConstraint", //$NON-NLS-1$
										accessor
											.createSelectRow(
												"SYS2_SignalPathConstraint", //$NON-NLS-1$
												"ID", //$NON-NLS-1$
												"SignalPathConstraint_Type", //$NON-NLS-1$
												"SignalPathConstraint_SystemMapping_ID", //$NON-NLS-1$
												dbLoadAttributesSignalPathConstraint.toArray(
														new String[dbLoadAttributesSignalPathConstraint.size()])));
					}
				
					List<Pair<Long, ISignalPathConstraint>> referencedIds = new ArrayList<Pair<Long, ISignalPathConstraint>>();
					AbstractSignalPathConstraint.dbClassLoadAbstractSignalPathConstraint(
						m_tresosDB, query,
						dbLoadAttributesSignalPathConstraint, recurse, referencedIds);
					boolean isDbClassLoadSystemMapping = false;
					for(Pair<Long, ISignalPathConstraint> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISystemMapping other = (ISystemMapping)cache.getEntity(this.dbGetType(), id);
						if(other == null && !isDbClassLoadSystemMapping) {
							dbClassLoadSystemMapping(m_tresosDB, false);
							isDbClassLoadSystemMapping = true;
							other = (ISystemMapping)cache.getEntity(this.dbGetType(), id);
						}
						if(other instanceof SystemMapping) {
							if(((SystemMapping)other).m_signalPathConstraints == null) {
								((SystemMapping)other).m_signalPathConstraints = new LinkedHashSet<ISignalPathConstraint>();
							}
							((SystemMapping)other).m_signalPathConstraints.add(referencedId.getLast());
							((SystemMapping)other).m_dbIsSetSignalPathConstraints.add(referencedId.getLast());
						}
					}
					cache.setLoaded(this.dbGetType(), 3);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			if (m_signalPathConstraints == null) {
				m_signalPathConstraints = new LinkedHashSet<ISignalPathConstraint>();
			}
		}
	}

	/**
	 * Writes the foreign key for every child held in memory. Children already marked are only
	 * saved again under the ref rule.
	 */
	protected void dbSaveSignalPathConstraint(
			int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent()) {
			if (m_signalPathConstraints != null) {
				for (ISignalPathConstraint o : m_signalPathConstraints) {
					dbSetSignalPathConstraint(o, ref);
				}
			}  else {
				m_signalPathConstraints = new LinkedHashSet<ISignalPathConstraint>();
			}			
		}
	}
	

	protected void setDataMappings_(
		Set<IDataMapping> dataMappings) {
			
	
		Set<? extends IDataMapping> entities = getDataMappings();
		if (entities != null) {
			for (IDataMapping entity : entities) {
				removeDataMapping(entity);
			}
		}
	
		if (dataMappings != null) {
			for (IDataMapping entity : dataMappings) {
				addDataMapping(entity);
			}
		}
	}
		

	protected LinkedHashSet<AbstractDataMapping> getDataMappings_() {
		dbLoadDataMapping(false);
		Object result = m_dataMappings;
		return (LinkedHashSet<AbstractDataMapping>) result;
	}
	
	@Override
	public void addDataMapping(
		IDataMapping dataMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("dataMapping", dataMapping);
				
		dbLoadDataMapping(false);
		
		// Same rules as addSignalPathConstraint: a member already present returns before the
		// checks.
		if (m_dataMappings.contains(dataMapping)) {
			return;
		}
			
		checkAddDataMapping(dataMapping);
		((AbstractDataMapping)dataMapping).nonRecursiveSetSystemMapping(this);
	}
	
	public void nonRecursiveAddDataMapping(
		IDataMapping dataMapping) throws TresosDBException {
		
		dbLoadDataMapping(false);
		
		m_dataMappings.add(dataMapping);
				
		dbSetDataMapping(dataMapping);
		
		clearShortNameCache();
	}
	
	private void checkAddDataMapping(
		IDataMapping dataMapping)
			throws TresosDBException {
		if(dataMapping == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)dataMapping).modelGetParent();
		if(dataMapping.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child"); //$NON-NLS-1$
		}
		if(dbGetTresosDB() != null && dataMapping.dbGetTresosDB() != null
				&& dbGetTresosDB() != dataMapping.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
		if(dataMapping instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)dataMapping);
		}
	}
	
	@Override
	public void removeDataMapping(
		IDataMapping dataMapping)
			throws  lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("dataMapping", dataMapping);
		
		dbLoadDataMapping(false);
		
		if (m_dataMappings.contains(dataMapping)) {
			m_dataMappings.remove(dataMapping);
			// Also clears the child's own reference, unlike nonRecursiveRemoveDataMapping.
			dataMapping.setSystemMapping(null);
			dbUnsetDataMapping(dataMapping);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveDataMapping(
		IDataMapping dataMapping) throws TresosDBException {
		Assert.assertNotNull("dataMapping", dataMapping);
		
		dbLoadDataMapping(false);
		
		if (m_dataMappings.contains(dataMapping)) {
			m_dataMappings.remove(dataMapping);
			dbUnsetDataMapping(dataMapping);
			clearShortNameCache();
		}
	}

	protected void unsetAllDataMapping() throws TresosDBException {
		dbLoadDataMapping(false);
				
		if(m_dataMappings == null) {
			return;
		}
		
		// Iterates over a copy for the same reason as in unsetAllSignalPathConstraint.
		for (IDataMapping dataMapping : new ArrayList<IDataMapping>(m_dataMappings)) {
			dataMapping.setSystemMapping((ISystemMapping) null);
			dbUnsetDataMapping(dataMapping);
		}
		m_dataMappings.clear();
		clearShortNameCache();
	}

	@Override
	public Set<? extends IDataMapping> getDataMappings() throws TresosDBException {
		dbLoadDataMapping(false);
	
		return Collections.unmodifiableSet(m_dataMappings);
	}

	@Override
	public boolean isDataMappingOptional() {
		return true;
	}

	private void dbSetDataMapping(
			IDataMapping dataMapping)
			throws  lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbSetDataMapping(dataMapping, 3);
	}
	
	/**
	 * Same role as m_dbIsSetSignalPathConstraints, for data mappings.
	 */
	private HashSet<IDataMapping> m_dbIsSetDataMappings = new HashSet<IDataMapping>(4);
	
	private void dbSetDataMapping(
			IDataMapping dataMapping, int ref)
			throws  lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!((IPersistentEntity) dataMapping).dbIsPersistent()) {
					((IPersistentEntity) dataMapping).dbSave(m_tresosDB, ref);
				} else {
					if(ref == 2) {
						((IPersistentEntity) dataMapping).dbSave(m_tresosDB, ref);
					}
				}
				// Same scheme as dbSetSignalPathConstraint, writing DataMapping_SystemMapping_ID.
				if(!m_dbIsSetDataMappings.contains(dataMapping)) {
					long otherId = ((IPersistentEntity) dataMapping).dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("SystemMapping_dbSetDataMapping"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement("SystemMapping_dbSetDataMapping", accessor //$NON-NLS-1$
											.createUpdateRow(
												"SYS2_DataMapping", //$NON-NLS-1$
												"ID", //$NON-NLS-1$
												null,
												new String[] {"DataMapping_SystemMapping_ID"})); //$NON-NLS-1$
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
		
						dbExecuteUpdate(query);
						m_dbIsSetDataMappings.add(dataMapping);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

}
