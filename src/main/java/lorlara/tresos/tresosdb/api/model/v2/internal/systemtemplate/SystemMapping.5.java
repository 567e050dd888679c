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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.ecuresourcemapping.ECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.AbstractMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;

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

/**
 * System mapping that owns data mappings, mapping constraints and ECU resource mappings. Each
 * child collection is loaded lazily from the database, and each child's link to its owner is a
 * column in the child's own table.
 */
public class SystemMapping extends AbstractIdentifiable implements
IPersistentEntity,
IIdentifiableClassEntity,
ISystemMapping,
IConstants,
IModelElementNames {
	/**
	 * Stays null until the first load. Accessors load first, so they never see null.
	 */
	private LinkedHashSet<IDataMapping> m_dataMappings = null;

	private LinkedHashSet<IMappingConstraint> m_mappingConstraints = null;

	/**
	 * Keyed by short name, so two ECU mappings with the same short name cannot be children at the
	 * same time. Stays null until the first load.
	 */
	private LinkedHashMap<String, IECUMapping> m_ecuResourceMappings = null;

	// Data mappings whose reference to this system mapping is stored in the database
	private HashSet<IDataMapping> m_dbIsSetDataMappings = new HashSet<IDataMapping>(4);

	/**
	 * Writes NULL into the child's owner column only if both entities are persistent and the link
	 * is known to be stored. The tracking entry is always dropped, so a later set writes the link
	 * again.
	 */
	private void dbUnsetDataMapping(IDataMapping dataMapping) {
		if (dbIsPersistent() && dataMapping.dbIsPersistent() && m_dbIsSetDataMappings.contains(dataMapping)) {
			// Remove the old value by setting it to null
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = dataMapping.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetDataMapping");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("SystemMapping_dbSetDataMapping", accessor.createUpdateRow("SYS2_DataMapping", "ID", null, new String[] {"DataMapping_SystemMapping_ID"}));
					// Parameter 1 is the new owner ID, NULL here. Parameter 2 is the child's ID.
					// Set and unset share one statement key and the same update row, so either
					// path may create the statement first.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					// Database errors are queued, not thrown. In-memory state is still updated, so
					// memory and database can differ after a failure.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
		// Remove the reference
		m_dbIsSetDataMappings.remove(dataMapping);
	}

	/**
	 * Loads the data mappings of every system mapping in one pass, not just this one. Each
	 * returned pair is (owner ID, child), and the child is put into its owner's set. Cache flag 4
	 * records that this class-wide load has been done. When recurse is true, the rows are read
	 * again even if the flag is already set.
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadDataMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 4)) {
					// was loaded before -> ok
					if (!recurse) {
						if (m_dataMappings == null) {
							m_dataMappings = new LinkedHashSet<IDataMapping>();
						}
						return;
					}
					// If recurse is true, we have to load all children again
					// so set it to null
					m_dataMappings = null;
				}
				List<String> dbLoadAttributesDataMapping = Arrays.asList(new String[] {
						"communicationDirection",
						"lengthClientId",
						"lengthSequenceCounter"
				});
				PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbLoadDataMapping");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("SystemMapping_dbLoadDataMapping", accessor.createSelectRow("SYS2_DataMapping", "ID", "DataMapping_Type", "DataMapping_SystemMapping_ID", dbLoadAttributesDataMapping.toArray(new String[dbLoadAttributesDataMapping.size()])));
					List<Pair<Long, IDataMapping>> referencedIds = new ArrayList<Pair<Long, IDataMapping>>();
					AbstractDataMapping.dbClassLoadAbstractDataMapping
						(m_tresosDB, query, dbLoadAttributesDataMapping, recurse, referencedIds);
					boolean isDbClassLoadSystemMapping = false;
					for (Pair<Long, IDataMapping> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						// On the first cache miss, all system mappings are loaded once and the
						// lookup is retried. An owner ID that still does not resolve is skipped,
						// because instanceof is false for null.
						ISystemMapping other = (ISystemMapping)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSystemMapping) {
							// On the first cache miss, load all system mappings once and look up again
							SystemMapping.dbClassLoadSystemMapping(m_tresosDB, false);
							isDbClassLoadSystemMapping = true;
							other = (ISystemMapping)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof SystemMapping) {
							if (((SystemMapping)other).m_dataMappings == null)
								((SystemMapping)other).m_dataMappings = new LinkedHashSet<IDataMapping>();
							((SystemMapping)other).m_dataMappings.add(referencedId.getLast());
							((SystemMapping)other).m_dbIsSetDataMappings.add(referencedId.getLast());
						}
					}
					// Set only after every row has been distributed. If an exception is queued,
					// the flag stays unset and the next call loads again.
					cache.setLoaded(dbGetType(), 4);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
		// always create a reference
		synchronized(this) {
			if (m_dataMappings == null) {
				m_dataMappings = new LinkedHashSet<IDataMapping>();
			}
		}
	}

	/**
	 * Writes the owner link for each loaded child using the given ref. If the set was never
	 * loaded, it is only initialised empty and nothing is written.
	 */
	protected void dbSaveDataMapping(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_dataMappings != null){
				for (IDataMapping o : m_dataMappings) {
					dbSetDataMapping(o, ref);
				}
			} else {
				m_dataMappings = new LinkedHashSet<IDataMapping>();
			}
		}
	}

	protected void setMappingConstraints_(Set<IMappingConstraint> mappingConstraints) {
		Set<? extends IMappingConstraint> entities = getMappingConstraints();
		if (entities != null) {
			for (IMappingConstraint entity: entities) {
				removeMappingConstraint(entity);
			}
		}
		if (mappingConstraints != null) {
			for (IMappingConstraint entity: mappingConstraints) {
				addMappingConstraint(entity);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashSet<AbstractMappingConstraint> getMappingConstraints_() {
		dbLoadMappingConstraint(false);
		// The cast through a wildcard type is unchecked. Elements are not verified to be
		// AbstractMappingConstraint at runtime.
		return (LinkedHashSet<AbstractMappingConstraint>)(LinkedHashSet<?>)m_mappingConstraints;
	}

	@Override
	public void addMappingConstraint(IMappingConstraint mappingConstraint) throws TresosDBException {
		Assert.assertNotNull("mappingConstraint", mappingConstraint);
		dbLoadMappingConstraint(false);
		if (m_mappingConstraints.contains(mappingConstraint)) return;
		checkAddMappingConstraint(mappingConstraint);
		((AbstractMappingConstraint)mappingConstraint).nonRecursiveSetSystemMapping(this);
	}
	/**
	 * IMPORTANT: this does no checks.
	 * Only add elements that are newly created and have not been added before,
	 * only add elements that are complete and done,
	 * only add elements that have any valid parent/container,
	 * ...
	 */
	public void nonRecursiveAddMappingConstraint(IMappingConstraint mappingConstraint) throws TresosDBException {
		dbLoadMappingConstraint(false);
		m_mappingConstraints.add(mappingConstraint);
		dbSetMappingConstraint(mappingConstraint);
		clearShortNameCache();
	}

	/**
	 * A child that belongs to a TresosDB but has no parent is rejected as a root entity.
	 * References across two different TresosDB instances are rejected, but a side with no TresosDB
	 * is accepted. A null child passes without error.
	 */
	private void checkAddMappingConstraint(IMappingConstraint mappingConstraint) throws TresosDBException {
		if (mappingConstraint == null) return;
		IClassEntity parent = ((IClassEntity)mappingConstraint).modelGetParent();
		// weakly attached entity
		if (mappingConstraint.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		// memory or db mismatch
		if (dbGetTresosDB() != null && mappingConstraint.dbGetTresosDB() != null && dbGetTresosDB() != mappingConstraint.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		if (mappingConstraint instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)mappingConstraint);
		}
	}

	@Override
	public void removeMappingConstraint(IMappingConstraint mappingConstraint) throws TresosDBException {
		Assert.assertNotNull("mappingConstraint", mappingConstraint);
		dbLoadMappingConstraint(false);
		if (m_mappingConstraints.contains(mappingConstraint)) {
			m_mappingConstraints.remove(mappingConstraint);
			mappingConstraint.setSystemMapping(null);
			dbUnsetMappingConstraint(mappingConstraint);
			clearShortNameCache();
		}
	}
	/**
	 * IMPORTANT: this does no checks.
	 * Only remove elements that are not referenced anymore,
	 * only remove elements that have no valid parent/container,
	 * ...
	 */
	public void nonRecursiveRemoveMappingConstraint(IMappingConstraint mappingConstraint) throws TresosDBException {
		Assert.assertNotNull("mappingConstraint", mappingConstraint);
		dbLoadMappingConstraint(false);
		if (m_mappingConstraints.contains(mappingConstraint)) {
			m_mappingConstraints.remove(mappingConstraint);
			dbUnsetMappingConstraint(mappingConstraint);
			clearShortNameCache();
		}
	}
	protected void unsetAllMappingConstraint() throws TresosDBException {
		dbLoadMappingConstraint(false);
		if (m_mappingConstraints == null) return;
		// Iterates a copy so that the set may change during the loop without disturbing iteration.
		// The set is cleared afterwards in any case.
		for (IMappingConstraint mappingConstraint: new ArrayList<IMappingConstraint>(m_mappingConstraints)) {
		    mappingConstraint.setSystemMapping(null);
		    dbUnsetMappingConstraint(mappingConstraint);
		}
		m_mappingConstraints.clear();
		clearShortNameCache();
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Set<? extends IMappingConstraint> getMappingConstraints() throws TresosDBException {
		dbLoadMappingConstraint(false);
		// Read-only view of the live set, so later adds and removes show through it.
		return Collections.unmodifiableSet(m_mappingConstraints);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isMappingConstraintOptional() {
		// A system mapping with no mapping constraints is allowed.
		return true;
	}

	/**
	 * Single-child path, used when a constraint is added, always passes ref 3.
	 */
	private void dbSetMappingConstraint(IMappingConstraint mappingConstraint) throws TresosDBException {
		dbSetMappingConstraint(mappingConstraint, 3);
	}
	// Mapping constraints whose reference to this system mapping is stored in the database
	private HashSet<IMappingConstraint> m_dbIsSetMappingConstraints = new HashSet<IMappingConstraint>(4);
	/**
	 * A child that is not yet persistent is saved first so that it has an ID for the update. When
	 * ref is 2, a persistent child is saved again as well.
	 */
	private void dbSetMappingConstraint(IMappingConstraint mappingConstraint, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!mappingConstraint.dbIsPersistent()) {
					// Non-persistent elements are saved when the reference is established
					((IPersistentEntity)mappingConstraint).dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity)mappingConstraint).dbSave(m_tresosDB, ref);
				}
				// Skips the update when the link is already stored. The child is recorded only
				// after a successful update, so a failed write is attempted again on the next
				// call.
				if (!m_dbIsSetMappingConstraints.contains(mappingConstraint)) {
					long otherId = mappingConstraint.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetMappingConstraint");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("SystemMapping_dbSetMappingConstraint", accessor.createUpdateRow("SYS2_MappingConstraint", "ID", null, new String[] {"MappingConstraint_SystemMapping_ID"}));
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetMappingConstraints.add(mappingConstraint);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					}
				}
			}
		}
	}
	private void dbUnsetMappingConstraint(IMappingConstraint mappingConstraint) {
		if (dbIsPersistent() && mappingConstraint.dbIsPersistent() && m_dbIsSetMappingConstraints.contains(mappingConstraint)) {
			// Remove the old value by setting it to null
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = mappingConstraint.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetMappingConstraint");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("SystemMapping_dbSetMappingConstraint", accessor.createUpdateRow("SYS2_MappingConstraint", "ID", null, new String[] {"MappingConstraint_SystemMapping_ID"}));
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
		// Remove the reference
		m_dbIsSetMappingConstraints.remove(mappingConstraint);
	}

	@SuppressWarnings("unchecked")
	protected void dbLoadMappingConstraint(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Same class-wide load as for data mappings, tracked with cache flag 5.
				if (cache.isLoaded(dbGetType(), 5)) {
					// was loaded before -> ok
					if (!recurse) {
						if (m_mappingConstraints == null) {
							m_mappingConstraints = new LinkedHashSet<IMappingConstraint>();
						}
						return;
					}
					// If recurse is true, we have to load all children again
					// so set it to null
					m_mappingConstraints = null;
				}
				List<String> dbLoadAttributesMappingConstraint = Arrays.asList(new String[] {
						"mappingScope",
						"mappingScope",
						"swcToEcuMappingConstraintType"
				});
				PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbLoadMappingConstraint");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("SystemMapping_dbLoadMappingConstraint", accessor.createSelectRow("SYS2_MappingConstraint", "ID", "MappingConstraint_Type", "MappingConstraint_SystemMapping_ID", dbLoadAttributesMappingConstraint.toArray(new String[dbLoadAttributesMappingConstraint.size()])));
					List<Pair<Long, IMappingConstraint>> referencedIds = new ArrayList<Pair<Long, IMappingConstraint>>();
					AbstractMappingConstraint.dbClassLoadAbstractMappingConstraint
						(m_tresosDB, query, dbLoadAttributesMappingConstraint, recurse, referencedIds);
					boolean isDbClassLoadSystemMapping = false;
					for (Pair<Long, IMappingConstraint> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						ISystemMapping other = (ISystemMapping)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSystemMapping) {
							// On the first cache miss, load all system mappings once and look up again
							SystemMapping.dbClassLoadSystemMapping(m_tresosDB, false);
							isDbClassLoadSystemMapping = true;
							other = (ISystemMapping)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof SystemMapping) {
							if (((SystemMapping)other).m_mappingConstraints == null)
								((SystemMapping)other).m_mappingConstraints = new LinkedHashSet<IMappingConstraint>();
							((SystemMapping)other).m_mappingConstraints.add(referencedId.getLast());
							((SystemMapping)other).m_dbIsSetMappingConstraints.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 5);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
		// always create a reference
		synchronized(this) {
			if (m_mappingConstraints == null) {
				m_mappingConstraints = new LinkedHashSet<IMappingConstraint>();
			}
		}
	}

	protected void dbSaveMappingConstraint(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_mappingConstraints != null){
				for (IMappingConstraint o : m_mappingConstraints) {
					dbSetMappingConstraint(o, ref);
				}
			} else {
				m_mappingConstraints = new LinkedHashSet<IMappingConstraint>();
			}
		}
	}

	protected void setEcuResourceMappings_(Map<String, IECUMapping> ecuResourceMappings) {
		Map<String, ? extends IECUMapping> entities = getEcuResourceMappings();
		if (entities != null) {
			for (IECUMapping entity: entities.values()) {
				removeEcuResourceMapping(entity);
			}
		}
		if (ecuResourceMappings != null) {
			for (IECUMapping entity: ecuResourceMappings.values()) {
				addEcuResourceMapping(entity);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, ECUMapping> getEcuResourceMappings_() {
		dbLoadEcuResourceMapping(false);
		return (LinkedHashMap<String, ECUMapping>)(LinkedHashMap<?, ?>)m_ecuResourceMappings;
	}

	@Override
	public void addEcuResourceMapping(IECUMapping ecuResourceMapping) throws TresosDBException {
		Assert.assertNotNull("ecuResourceMapping", ecuResourceMapping);
		Assert.assertNotEmpty("ecuResourceMapping.getShortName()", ecuResourceMapping.getShortName());
		dbLoadEcuResourceMapping(false);
		if (m_ecuResourceMappings.containsKey(ecuResourceMapping.getShortName())) {
			if (m_ecuResourceMappings.get(ecuResourceMapping.getShortName()) == ecuResourceMapping)
				return;
			IIdentifiableClassEntity existing = (IIdentifiableClassEntity)m_ecuResourceMappings
					.get(ecuResourceMapping.getShortName());
			throw new TresosDBException(1, "A child with the short name "
					+ ecuResourceMapping.getShortName() +
					" already exists in " + existing.modelGetAsPath());
		}
		checkAddEcuResourceMapping(ecuResourceMapping);
		((ECUMapping)ecuResourceMapping).nonRecursiveSetSystemMapping(this);
	}
	/**
	 * IMPORTANT: this does no checks.
	 * Only add elements that are newly created and have not been added before,
	 * only add elements that are complete and done,
	 * only add elements that have any valid parent/container,
	 * ...
	 */
	public void nonRecursiveAddEcuResourceMapping(IECUMapping ecuResourceMapping) throws TresosDBException {
		dbLoadEcuResourceMapping(false);
		// Put replaces any entry under the same short name without a check. Callers must guarantee
		// the name is not already in use.
		m_ecuResourceMappings.put(ecuResourceMapping.getShortName(), ecuResourceMapping);
		dbSetEcuResourceMapping(ecuResourceMapping);
		clearShortNameCache();
	}

	private void checkAddEcuResourceMapping(IECUMapping ecuResourceMapping) throws TresosDBException {
		if (ecuResourceMapping == null) return;
		IClassEntity parent = ((IClassEntity)ecuResourceMapping).modelGetParent();
		// weakly attached entity
		if (ecuResourceMapping.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		// memory or db mismatch
		if (dbGetTresosDB() != null && ecuResourceMapping.dbGetTresosDB() != null && dbGetTresosDB() != ecuResourceMapping.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		if (ecuResourceMapping instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)ecuResourceMapping);
		}
	}

	@Override
	public void removeEcuResourceMapping(IECUMapping ecuResourceMapping) throws TresosDBException {
		Assert.assertNotNull("ecuResourceMapping", ecuResourceMapping);
		Assert.assertNotEmpty("ecuResourceMapping.getShortName()", ecuResourceMapping.getShortName());
		dbLoadEcuResourceMapping(false);
		if (m_ecuResourceMappings.containsKey(ecuResourceMapping.getShortName())) {
			m_ecuResourceMappings.remove(ecuResourceMapping.getShortName());
			ecuResourceMapping.setSystemMapping(null);
			dbUnsetEcuResourceMapping(ecuResourceMapping);
			clearShortNameCache();
		}
	}
	/**
	 * IMPORTANT: this does no checks.
	 * Only remove elements that are not referenced anymore,
	 * only remove elements that have no valid parent/container,
	 * ...
	 */
	public void nonRecursiveRemoveEcuResourceMapping(IECUMapping ecuResourceMapping) throws TresosDBException {
		// Removes the map entry and the database link but leaves the child's own system mapping
		// reference as it is.
		Assert.assertNotNull("ecuResourceMapping", ecuResourceMapping);
		Assert.assertNotEmpty("ecuResourceMapping.getShortName()", ecuResourceMapping.getShortName());
		dbLoadEcuResourceMapping(false);
		if (m_ecuResourceMappings.containsKey(ecuResourceMapping.getShortName())) {
			m_ecuResourceMappings.remove(ecuResourceMapping.getShortName());
			dbUnsetEcuResourceMapping(ecuResourceMapping);
			clearShortNameCache();
		}
	}

}
