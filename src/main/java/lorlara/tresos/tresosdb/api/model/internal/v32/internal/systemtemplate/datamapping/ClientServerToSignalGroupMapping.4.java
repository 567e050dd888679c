package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent mapping of a client server operation to a signal group. It holds the application error, composite
 * type and primitive type mappings that belong to it.
 */
public class ClientServerToSignalGroupMapping extends AbstractDataMapping implements IPersistentEntity,
		IClientServerToSignalGroupMapping, IConstants, IModelElementNames {
	
	/**
	 * Stays null until loaded; the load methods and saving replace null with an empty set.
	 */
	private LinkedHashSet<IApplicationErrorMapping> m_applicationErrors = null;
	
	/**
	 * References already stored in the database, filled by loading and by successful updates.
	 */
	private HashSet<IApplicationErrorMapping> m_dbIsSetApplicationErrors = new HashSet<IApplicationErrorMapping>(4);
	
	protected void dbLoadApplicationError(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
				// The loaded flag is kept per entity type and relation, so one query fills the
				// application errors of every cached owner of this type. Without recurse, a second
				// call only makes sure this set exists.
				if (cache.isLoaded(dbGetType(), 4)) {
					if (!recurse) {
						if (m_applicationErrors == null) {
							m_applicationErrors = new LinkedHashSet<IApplicationErrorMapping>();
						}
						return;
					}
					// A forced reload drops this set so it is rebuilt from the query rows alone.
					m_applicationErrors = null;
				}
				
				// No extra attribute columns are read, so only the ID and the owner reference are
				// selected.
				List<String> dbLoadAttributesApplicationError = Arrays.asList(new String[] {}
				);
				
				PreparedStatement query = accessor
						.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadApplicationError");
				
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"ClientServerToSignalGroupMapping_dbLoadApplicationError",
								accessor.createSelectRow("SYS_ApplicationErrorMapping",
										"ID", null,
										"ApplicationErrorMapping_ClientServerToSignalGroupMapping_ID",
										dbLoadAttributesApplicationError
												.toArray(new String[dbLoadAttributesApplicationError.size()]))
										);
					}
					
					List<Pair<Long, IApplicationErrorMapping>> referencedIds = new ArrayList<Pair<Long, IApplicationErrorMapping>>();
					ApplicationErrorMapping.dbClassLoadApplicationErrorMapping(m_tresosDB, query,
							dbLoadAttributesApplicationError, recurse, referencedIds);
					
					boolean isDbClassLoadClientServerToSignalGroupMapping = false;
					for (Pair<Long, IApplicationErrorMapping> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping) cache
								.getEntity(dbGetType(), id);
						
						// The class load runs at most once per call. Rows whose owner still cannot
						// be found are skipped.
						if ((other == null) && !isDbClassLoadClientServerToSignalGroupMapping) {
							// may no longer be in cache but the database may have entities of required type
							dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
							isDbClassLoadClientServerToSignalGroupMapping = true;
							other = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), id);
						}
						
						if (other instanceof ClientServerToSignalGroupMapping) {
							if (((ClientServerToSignalGroupMapping) other).m_applicationErrors == null) {
								((ClientServerToSignalGroupMapping) other).m_applicationErrors = new LinkedHashSet<IApplicationErrorMapping>();
							}
							
							((ClientServerToSignalGroupMapping) other).m_applicationErrors.add(referencedId
									.getLast());
							((ClientServerToSignalGroupMapping) other).m_dbIsSetApplicationErrors.add(referencedId
									.getLast());
						}
					}
					
					// This is reached only when loading succeeded. After a queued error the flag
					// stays unset, so the next call queries again.
					cache.setLoaded(dbGetType(), 4);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// This runs whether or not the entity is persistent or the load failed, so callers can
		// rely on a non-null set afterwards.
		synchronized (this) {
			if (m_applicationErrors == null) {
				m_applicationErrors = new LinkedHashSet<IApplicationErrorMapping>();
			}
		}
	}
	
	protected void dbSaveApplicationError(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_applicationErrors != null) {
				for (IApplicationErrorMapping o : m_applicationErrors) {
					dbSetApplicationError(o, ref);
				}
			}
			else {
				// A set that was never loaded becomes empty here rather than being read from the
				// database.
				m_applicationErrors = new LinkedHashSet<IApplicationErrorMapping>();
			}
		}
	}
	
	private LinkedHashSet<IClientServerCompositeTypeMapping> m_compositeTypeMappings = null;
	
	/**
	 * Removes every current entry, then adds the given ones. A null argument only clears.
	 */
	protected void setCompositeTypeMappings_(Set<IClientServerCompositeTypeMapping> compositeTypeMappings) {
		Set<? extends IClientServerCompositeTypeMapping> entities = getCompositeTypeMappings();
		if (entities != null) {
			/* iterate over a copy, removing modifies the underlying set */
			for (IClientServerCompositeTypeMapping entity : new ArrayList<IClientServerCompositeTypeMapping>(entities)) {
				removeCompositeTypeMapping(entity);
			}
		}
		if (compositeTypeMappings != null) {
			for (IClientServerCompositeTypeMapping entity : compositeTypeMappings) {
				addCompositeTypeMapping(entity);
			}
		}
	}
	
	protected LinkedHashSet<AbstractClientServerCompositeTypeMapping> getCompositeTypeMappings_() {
		dbLoadCompositeTypeMapping(false);
		Object result = m_compositeTypeMappings;
		// The raw cast hands out the internal set itself, not a copy. Changes made through it skip
		// the database updates.
		return (LinkedHashSet) result;
	}
	
	@Override
	public void addCompositeTypeMapping(IClientServerCompositeTypeMapping compositeTypeMapping)
			throws TresosDBException {
		Assert.assertNotNull("compositeTypeMapping", compositeTypeMapping);
		
		dbLoadCompositeTypeMapping(false);
		// Adding a present entry is a no-op, so the checks and the back reference are not
		// repeated.
		if (m_compositeTypeMappings.contains(compositeTypeMapping)) {
			return;
		}
		
		checkAddCompositeTypeMapping(compositeTypeMapping);
		
		((AbstractClientServerCompositeTypeMapping) compositeTypeMapping)
				.nonRecursiveSetClientServerToSignalGroupMapping(this);
	}
	
	public void nonRecursiveAddCompositeTypeMapping(IClientServerCompositeTypeMapping compositeTypeMapping)
			throws TresosDBException {
		// There is no null or duplicate check. The set ignores duplicates, and the database update
		// is skipped for references already marked.
		dbLoadCompositeTypeMapping(false);
		m_compositeTypeMappings.add(compositeTypeMapping);
		dbSetCompositeTypeMapping(compositeTypeMapping);
	}
	
	/**
	 * Check whether the given value can be added. If adding can not be done, then a {@link TresosDBException} is
	 * thrown.
	 * @param compositeTypeMapping to be added.
	 * @throws TresosDBException 
	 */
	private void checkAddCompositeTypeMapping(IClientServerCompositeTypeMapping compositeTypeMapping)
			throws TresosDBException {
		if (compositeTypeMapping == null) {
			return;
		}
		
		IClassEntity parent = ((IClassEntity) compositeTypeMapping).modelGetParent();
		// An entity that belongs to a database but has no parent is a root and is rejected.
		if ((compositeTypeMapping.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(3,
					"Cannot add root entity as child");
		}
		
		// Databases are compared by identity. Entities not attached to any database pass both
		// checks.
		if ((dbGetTresosDB() != null) && (compositeTypeMapping.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != compositeTypeMapping.dbGetTresosDB())) {
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
		}
	}
	
	@Override
	public void removeCompositeTypeMapping(IClientServerCompositeTypeMapping compositeTypeMapping)
			throws TresosDBException {
		Assert.assertNotNull("compositeTypeMapping", compositeTypeMapping);
		
		dbLoadCompositeTypeMapping(false);
		if (m_compositeTypeMappings.contains(compositeTypeMapping)) {
			// The entry leaves this set before the child's back reference is cleared. Any call
			// back into nonRecursiveRemoveCompositeTypeMapping then finds nothing and does
			// nothing.
			m_compositeTypeMappings.remove(compositeTypeMapping);
			compositeTypeMapping.setClientServerToSignalGroupMapping(null);
			dbUnsetCompositeTypeMapping(compositeTypeMapping);
		}
	}
	
	/**
	 * Unlike removeCompositeTypeMapping, this leaves the child's back reference as it is.
	 */
	public void nonRecursiveRemoveCompositeTypeMapping(IClientServerCompositeTypeMapping compositeTypeMapping)
			throws TresosDBException {
		Assert.assertNotNull("compositeTypeMapping", compositeTypeMapping);
		
		dbLoadCompositeTypeMapping(false);
		if (m_compositeTypeMappings.contains(compositeTypeMapping)) {
			m_compositeTypeMappings.remove(compositeTypeMapping);
			dbUnsetCompositeTypeMapping(compositeTypeMapping);
		}
	}
	
	protected void unsetAllCompositeTypeMapping() throws TresosDBException {
		dbLoadCompositeTypeMapping(false);
		
		if (m_compositeTypeMappings == null) {
			return;
		}
		
		/* make a copy of the set in order to suppress concurrent modifications */
		for (IClientServerCompositeTypeMapping compositeTypeMapping : new ArrayList<IClientServerCompositeTypeMapping>(
				m_compositeTypeMappings)) {
			// Clearing the back reference may call back into this object, which is why a copy is
			// iterated.
			compositeTypeMapping.setClientServerToSignalGroupMapping(null);
			dbUnsetCompositeTypeMapping(compositeTypeMapping);
		}
		m_compositeTypeMappings.clear();
	}
	
	@Override
	public Set<? extends IClientServerCompositeTypeMapping> getCompositeTypeMappings() throws TresosDBException {
		dbLoadCompositeTypeMapping(false);
		// A read-only view of the live set, so later adds and removes show through it.
		return Collections.unmodifiableSet(m_compositeTypeMappings);
	}
	
	/**
	 * This method returns true. This means that {@link #getCompositeTypeMappings()} can be empty.
	 */
	@Override
	public boolean isCompositeTypeMappingOptional() {
		return true;
	}
	
	/**
	 * Store the reference to the given composite type mapping in the database.
	 * @param compositeTypeMapping
	 * @throws TresosDBException
	 */
	private void dbSetCompositeTypeMapping(IClientServerCompositeTypeMapping compositeTypeMapping)
			throws TresosDBException {
		// Reference mode 3 saves the child only if it is not persistent yet.
		dbSetCompositeTypeMapping(compositeTypeMapping, 3);
	}
	
	private HashSet<IClientServerCompositeTypeMapping> m_dbIsSetCompositeTypeMappings = new HashSet<IClientServerCompositeTypeMapping>(
			4);
	
	/**
	 * Store the reference to the given composite type mapping in the database.
	 * @param compositeTypeMapping
	 * @param ref
	 * @throws TresosDBException
	 */
	private void dbSetCompositeTypeMapping(IClientServerCompositeTypeMapping compositeTypeMapping, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
				/* save the referenced entity first if it is not persistent yet or saving is requested */
				if (!compositeTypeMapping.dbIsPersistent()) {
					((IPersistentEntity) compositeTypeMapping).dbSave(m_tresosDB, ref);
				}
				else if (ref == 2) {
					((IPersistentEntity) compositeTypeMapping).dbSave(m_tresosDB, ref);
				}
				
				// Each reference is written at most once until it is unset.
				if (!m_dbIsSetCompositeTypeMappings.contains(compositeTypeMapping)) {
					long otherId = compositeTypeMapping.dbGetId();
					
					PreparedStatement query = accessor
							.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetCompositeTypeMapping");
					
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"ClientServerToSignalGroupMapping_dbSetCompositeTypeMapping", accessor
											.createUpdateRow(
													"SYS_ClientServerCompositeTypeMapping",
													"ID",
													null,
													new String[] {
															"ClientServerCompositeTypeMapping_ClientServerToSignalGroupMapping_ID"
													})
											);
						}
						
						// Parameter 1 is the owner column value, parameter 2 the child row's ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						
						// The reference is marked only after the update succeeds. Errors are
						// queued instead of thrown, so a later save tries again.
						m_dbIsSetCompositeTypeMappings.add(compositeTypeMapping);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Remove the reference to the given composite type mapping from the database.
	 * @param compositeTypeMapping
	 */
	private void dbUnsetCompositeTypeMapping(IClientServerCompositeTypeMapping compositeTypeMapping) {
		if (dbIsPersistent() && compositeTypeMapping.dbIsPersistent()
				&& m_dbIsSetCompositeTypeMappings.contains(compositeTypeMapping)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = compositeTypeMapping.dbGetId();
				
				PreparedStatement query = accessor
						.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetCompositeTypeMapping");
				
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"ClientServerToSignalGroupMapping_dbSetCompositeTypeMapping", accessor
										.createUpdateRow(
												"SYS_ClientServerCompositeTypeMapping",
												"ID",
												null,
												new String[] {
														"ClientServerCompositeTypeMapping_ClientServerToSignalGroupMapping_ID"
												})
										);
					}
					
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// The marker is dropped even if no update ran or it failed. A later set then writes the
		// reference again.
		m_dbIsSetCompositeTypeMappings.remove(compositeTypeMapping);
	}
	
	protected void dbLoadCompositeTypeMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
				// Relation index 5 has its own loaded flag, separate from index 4 for application
				// errors.
				if (cache.isLoaded(dbGetType(), 5)) {
					if (!recurse) {
						if (m_compositeTypeMappings == null) {
							m_compositeTypeMappings = new LinkedHashSet<IClientServerCompositeTypeMapping>();
						}
						return;
					}
					m_compositeTypeMappings = null;
				}
				
				List<String> dbLoadAttributesCompositeTypeMapping = Arrays.asList(new String[] {}
				);
				
				PreparedStatement query = accessor
						.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadCompositeTypeMapping");
				
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"ClientServerToSignalGroupMapping_dbLoadCompositeTypeMapping",
										accessor.createSelectRow(
												"SYS_ClientServerCompositeTypeMapping",
												"ID",
												"ClientServerCompositeTypeMapping_Type",
												"ClientServerCompositeTypeMapping_ClientServerToSignalGroupMapping_ID",
												dbLoadAttributesCompositeTypeMapping
														.toArray(new String[dbLoadAttributesCompositeTypeMapping
																.size()])
												)
										);
					}
					
					List<Pair<Long, IClientServerCompositeTypeMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerCompositeTypeMapping>>();
					AbstractClientServerCompositeTypeMapping
							.dbClassLoadAbstractClientServerCompositeTypeMapping(m_tresosDB, query,
									dbLoadAttributesCompositeTypeMapping, recurse, referencedIds);
					
					boolean isDbClassLoadClientServerToSignalGroupMapping = false;
					for (Pair<Long, IClientServerCompositeTypeMapping> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping) cache
								.getEntity(dbGetType(), id);
						
						// The class load runs at most once per call. Owners that are still missing
						// are skipped.
						if ((other == null) && !isDbClassLoadClientServerToSignalGroupMapping) {
							// may no longer be in cache but the database may have entities of required type
							dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
							isDbClassLoadClientServerToSignalGroupMapping = true;
							other = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), id);
						}
						
						if (other instanceof ClientServerToSignalGroupMapping) {
							if (((ClientServerToSignalGroupMapping) other).m_compositeTypeMappings == null) {
								((ClientServerToSignalGroupMapping) other).m_compositeTypeMappings = new LinkedHashSet<IClientServerCompositeTypeMapping>();
							}
							
							((ClientServerToSignalGroupMapping) other).m_compositeTypeMappings.add(referencedId
									.getLast());
							((ClientServerToSignalGroupMapping) other).m_dbIsSetCompositeTypeMappings.add(referencedId
									.getLast());
						}
					}
					
					// Set only after the whole distribution loop has run without a queued error.
					cache.setLoaded(dbGetType(), 5);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Guarantees a non-null set for non-persistent entities and after failed loads.
		synchronized (this) {
			if (m_compositeTypeMappings == null) {
				m_compositeTypeMappings = new LinkedHashSet<IClientServerCompositeTypeMapping>();
			}
		}
	}
	
	protected void dbSaveCompositeTypeMapping(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_compositeTypeMappings != null) {
				for (IClientServerCompositeTypeMapping o : m_compositeTypeMappings) {
					// Each reference is passed on with the caller's mode, and references already
					// marked issue no update.
					dbSetCompositeTypeMapping(o, ref);
				}
			}
			else {
				// An unloaded set becomes empty without querying the database.
				m_compositeTypeMappings = new LinkedHashSet<IClientServerCompositeTypeMapping>();
			}
		}
	}
	
	/**
	 * Null until loaded. Primitive type mappings follow the same load, add and remove rules as the
	 * composite ones.
	 */
	private LinkedHashSet<IClientServerPrimitiveTypeMapping> m_primitiveTypeMappings = null;
	
	/**
	 * Removes every current entry, then adds the given ones. A null argument only clears.
	 */
	protected void setPrimitiveTypeMappings_(Set<IClientServerPrimitiveTypeMapping> primitiveTypeMappings) {
		Set<? extends IClientServerPrimitiveTypeMapping> entities = getPrimitiveTypeMappings();
		if (entities != null) {
			for (IClientServerPrimitiveTypeMapping entity : entities) {
				removePrimitiveTypeMapping(entity);
			}
		}
		if (primitiveTypeMappings != null) {
			for (IClientServerPrimitiveTypeMapping entity : primitiveTypeMappings) {
				addPrimitiveTypeMapping(entity);
			}
		}
	}
	
	protected LinkedHashSet<ClientServerPrimitiveTypeMapping> getPrimitiveTypeMappings_() {
		dbLoadPrimitiveTypeMapping(false);
		Object result = m_primitiveTypeMappings;
		// The raw cast hands out the internal set itself, typed to the concrete primitive class.
		return (LinkedHashSet) result;
	}
	
	@Override
	public void addPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping)
			throws TresosDBException {
		Assert.assertNotNull("primitiveTypeMapping", primitiveTypeMapping);
		
		dbLoadPrimitiveTypeMapping(false);
		// Adding a present entry is a no-op.
		if (m_primitiveTypeMappings.contains(primitiveTypeMapping)) {
			return;
		}
		
		checkAddPrimitiveTypeMapping(primitiveTypeMapping);
		
		((ClientServerPrimitiveTypeMapping) primitiveTypeMapping)
				.nonRecursiveSetClientServerToSignalGroupMapping(this);
	}
	
	public void nonRecursiveAddPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping)
			throws TresosDBException {
		// There is no null or duplicate check. The set ignores a repeated entry.
		dbLoadPrimitiveTypeMapping(false);
		m_primitiveTypeMappings.add(primitiveTypeMapping);
		dbSetPrimitiveTypeMapping(primitiveTypeMapping);
	}
	
	/**
	 * Check whether the given value can be added. If adding can not be done, then a {@link TresosDBException} is
	 * thrown.
	 * @param primitiveTypeMapping to be added.
	 * @throws TresosDBException 
	 */
	private void checkAddPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping)
			throws TresosDBException {
		if (primitiveTypeMapping == null) {
			return;
		}
		
		IClassEntity parent = ((IClassEntity) primitiveTypeMapping).modelGetParent();
		// An entity that belongs to a database but has no parent is a root and is rejected.
		if ((primitiveTypeMapping.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(3,
					"Cannot add root entity as child");
		}
		
		// Databases are compared by identity. Detached entities pass.
		if ((dbGetTresosDB() != null) && (primitiveTypeMapping.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != primitiveTypeMapping.dbGetTresosDB())) {
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
		}
	}
	
	@Override
	public void removePrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping)
			throws TresosDBException {
		Assert.assertNotNull("primitiveTypeMapping", primitiveTypeMapping);
		
		dbLoadPrimitiveTypeMapping(false);
		if (m_primitiveTypeMappings.contains(primitiveTypeMapping)) {
			// Removing from the set first makes a callback into
			// nonRecursiveRemovePrimitiveTypeMapping a no-op.
			m_primitiveTypeMappings.remove(primitiveTypeMapping);
			primitiveTypeMapping.setClientServerToSignalGroupMapping(null);
			dbUnsetPrimitiveTypeMapping(primitiveTypeMapping);
		}
	}
	
	/**
	 * The child's back reference is left unchanged here.
	 */
	public void nonRecursiveRemovePrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping)
			throws TresosDBException {
		Assert.assertNotNull("primitiveTypeMapping", primitiveTypeMapping);
		
		dbLoadPrimitiveTypeMapping(false);
		if (m_primitiveTypeMappings.contains(primitiveTypeMapping)) {
			m_primitiveTypeMappings.remove(primitiveTypeMapping);
			dbUnsetPrimitiveTypeMapping(primitiveTypeMapping);
		}
	}

}
