package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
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
 * Data mapping with three relations: an optional request group, an optional empty signal and a set
 * of application errors. Each relation is loaded lazily for the whole type at once and written
 * through prepared statements cached by name.
 */
public class ClientServerToSignalGroupMapping
		extends AbstractDataMapping
		implements IPersistentEntity, IClientServerToSignalGroupMapping,
		IConstants, IModelElementNames {

	private ISystemSignalGroup m_requestGroup = null;

	private IEmptySignalMapping m_emptySignal = null;

	private LinkedHashSet<IApplicationErrorMapping> m_applicationErrors = null;

	@Override
	public boolean isRequestGroupValid() throws TresosDBException {
		dbLoadRequestGroup(false);
		checkRequestGroup();
		return m_requestGroup != null;
	}

	@Override
	public boolean isRequestGroupOptional() {
		return true;
	}

	/**
	 * Once this mapping is persistent, a reference to a group that is not persistent is dropped.
	 * isRequestGroupValid can therefore clear the reference as a side effect.
	 */
	private void checkRequestGroup() throws TresosDBException {
		if (dbIsPersistent() && m_requestGroup != null
				&& !m_requestGroup.dbIsPersistent()) {
			setRequestGroup(null);
		}
	}

	/**
	 * Insert/Ensure relation referenced by member requestGroup into database
	 * 
	 * @param requestGroup
	 * @throws TresosDBException
	 */
	private void dbSetRequestGroup(ISystemSignalGroup requestGroup)
			throws TresosDBException {
		// With ref 3, an already persistent entity is not saved again; only ref 2 forces that.
		dbSetRequestGroup(requestGroup, 3);
	}

	private boolean m_dbIsSetRequestGroup = false;

	/**
	 * Insert/Ensure relation referenced by member requestGroup into database
	 * 
	 * @param requestGroup
	 * @param ref
	 * @throws TresosDBException
	 */
	private void dbSetRequestGroup(ISystemSignalGroup requestGroup, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Statements are shared per name by every instance, so binding and executing happen
			// under the accessor lock.
			synchronized (accessor) {
				// Unlike the empty signal and the application errors, the request group is never
				// saved on the way. A transient group raises error 8.
				if (!requestGroup.dbIsPersistent()) {
					throw new TresosDBException(8,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerToSignalGroupMapping",
							"requestGroup", getNearestIdentifiableAsPath(),
							"ISystemSignalGroup"));
				}
				// Once the flag is set, further calls write nothing until dbUnsetRequestGroup
				// clears it.
				if (!m_dbIsSetRequestGroup) {
					long otherId = requestGroup.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetRequestGroup");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"ClientServerToSignalGroupMapping_dbSetRequestGroup",
											accessor.createUpdateRow(
													"SYS_DataMapping", "ID",
													null,
													new String[] { "ClientServerToSignalGroupMapping_RequestGroup_ID" }));
						}
						// The group id goes into the column, and the row is this mapping's ID.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetRequestGroup = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			} // synchronized
		}
	}

	/**
	 * Unset relation referenced by member requestGroup from database
	 * 
	 * @param requestGroup
	 */
	private void dbUnsetRequestGroup(ISystemSignalGroup requestGroup) {
		if (dbIsPersistent() && m_dbIsSetRequestGroup) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetRequestGroup");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"ClientServerToSignalGroupMapping_dbSetRequestGroup",
										accessor.createUpdateRow(
												"SYS_DataMapping", "ID", null,
												new String[] { "ClientServerToSignalGroupMapping_RequestGroup_ID" }));
					}
					// This reuses the set statement; binding null clears the column.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			} // synchronized
		}
		// The flag is cleared even when nothing was written, so the next set always issues the
		// update.
		m_dbIsSetRequestGroup = false;
	}

	/**
	 * Load relation referenced by member requestGroup from database
	 */
	protected void dbLoadRequestGroup(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse
						|| !cache
								.isLoaded(
										dbGetType(),
										4)) {
					// The same list builds the statement and tells the loader which columns to
					// read. The statement is cached under its name after the first build, so both
					// uses have to stay in step.
					List<String> dbLoadAttributesRequestGroup = Arrays.asList(
							new String[] {
									"category",
									"shortName",
									"uuid" });
					PreparedStatement query = accessor
							.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadRequestGroup");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"ClientServerToSignalGroupMapping_dbLoadRequestGroup",
											accessor.createSelectIdsFromJoin(
													"SYS_AbstractSignal", "ID",
													"AbstractSignal_Type",
													"SYS_DataMapping", "ID",
													"ClientServerToSignalGroupMapping_RequestGroup_ID",
													dbLoadAttributesRequestGroup
															.toArray(new String[dbLoadAttributesRequestGroup
																	.size()])));
						}
						List<Pair<Long, ISystemSignalGroup>> referencedIds = new ArrayList<Pair<Long, ISystemSignalGroup>>();
						SystemSignalGroup
								.dbClassLoadSystemSignalGroup(
										m_tresosDB,
										query,
										dbLoadAttributesRequestGroup,
										recurse,
										referencedIds);
						// This instance is reset before the loop, so it stays null when no row
						// names it. Each pair holds the id of the owning mapping first and the
						// group second, so one query fills the reference on every cached mapping
						// of this type.
						m_requestGroup = null;
						boolean isDbClassLoadClientServerToSignalGroupMapping = false;
						for (Pair<Long, ISystemSignalGroup> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping) cache
									.getEntity(dbGetType(), id);
							// The class load runs at most once per pass. A mapping still missing
							// after that is skipped, because null fails the instanceof test.
							if (other == null
									&& !isDbClassLoadClientServerToSignalGroupMapping) {
								dbClassLoadClientServerToSignalGroupMapping(
										m_tresosDB, false);
								isDbClassLoadClientServerToSignalGroupMapping = true;
								other = (IClientServerToSignalGroupMapping) cache
										.getEntity(dbGetType(), id);
							}
							if (other instanceof ClientServerToSignalGroupMapping) {
								((ClientServerToSignalGroupMapping) other).m_requestGroup = referencedId
										.getLast();
								// the loaded reference is stored, so dbUnsetRequestGroup
								// has to clear it
								((ClientServerToSignalGroupMapping) other).m_dbIsSetRequestGroup = true;
							}
						}
						// This is set only after a successful load, and even when no row matched.
						// A failed query leaves the flag unset, so the next call queries again.
						// The key must match the one tested above.
						cache.setLoaded(
								dbGetType(),
								4);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_SELECT(e.getMessage()));
					}
				} // if for lazy loading
			} // synchronized
		} // if for persistence
	}

	/**
	 * Insert/Ensure relation referenced by member requestGroup into database
	 * 
	 * @param ref
	 * @throws TresosDBException
	 */
	protected void dbSaveRequestGroup(int ref) throws TresosDBException {
		// A null group writes nothing, so an existing column value is left as it is.
		if (dbIsPersistent() && m_requestGroup != null) {
			dbSetRequestGroup(m_requestGroup, ref);
		}
	}

	protected void setEmptySignal_(IEmptySignalMapping emptySignal) {
		setEmptySignal(emptySignal);
	}

	protected EmptySignalMapping getEmptySignal_() {
		dbLoadEmptySignal(false);
		return (EmptySignalMapping) m_emptySignal;
	}

	@Override
	public void setEmptySignal(IEmptySignalMapping emptySignal)
			throws TresosDBException {
		dbLoadEmptySignal(false);

		// Identity comparison. A null argument with a null current value also returns here.
		if (m_emptySignal == emptySignal) {
			// nothing to do
			return;
		}

		// This method never assigns m_emptySignal itself. It hands over to the signal's
		// nonRecursiveSetClientServerToSignalGroupMapping. For null, m_emptySignal is non-null
		// here, because equal values returned above.
		checkSetEmptySignal(emptySignal);

		if (emptySignal == null) {
			((EmptySignalMapping) m_emptySignal)
					.nonRecursiveSetClientServerToSignalGroupMapping(null);
		} else {
			((EmptySignalMapping) emptySignal)
					.nonRecursiveSetClientServerToSignalGroupMapping(this);
		}
	}

	public void nonRecursiveSetEmptySignal(IEmptySignalMapping emptySignal)
			throws TresosDBException {
		dbLoadEmptySignal(false);

		if (m_emptySignal == emptySignal) {
			// nothing to do
			return;
		}

		// Assigning null writes nothing to the database here; only a non-null signal is written.
		m_emptySignal = emptySignal;
		if (m_emptySignal != null) {
			dbSetEmptySignal(m_emptySignal);
		}
	}

	private void checkSetEmptySignal(IEmptySignalMapping emptySignal)
			throws TresosDBException {
		if (emptySignal == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) emptySignal).modelGetParent();
		// An entity attached to a database but without a parent is a root and cannot become a
		// child. A detached entity passes.
		if (emptySignal.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(
					3,
					"Cannot add root entity as child");
		}
		// forbid saving the entity if this and emptySignal have
		// different tresosDB instances
		if (dbGetTresosDB() != null && emptySignal.dbGetTresosDB() != null
				&& (dbGetTresosDB() != emptySignal.dbGetTresosDB())) {
			throw new TresosDBException(
					3,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllEmptySignal() throws TresosDBException {
		setEmptySignal(null);
	}

	@Override
	public IEmptySignalMapping getEmptySignal() throws TresosDBException {
		// reload value
		dbLoadEmptySignal(false);
		return m_emptySignal;
	}

	@Override
	public boolean isEmptySignalValid() throws TresosDBException {
		dbLoadEmptySignal(false);
		return m_emptySignal != null;
	}

	@Override
	public boolean isEmptySignalOptional() {
		return true;
	}

	/**
	 * Insert/Ensure relation referenced by member emptySignal into database
	 * 
	 * @param emptySignal
	 * @throws TresosDBException
	 */
	private void dbSetEmptySignal(IEmptySignalMapping emptySignal)
			throws TresosDBException {
		dbSetEmptySignal(emptySignal, 3);
	}

	/**
	 * Insert/Ensure relation referenced by member emptySignal into database
	 * 
	 * @param emptySignal
	 * @param ref
	 * @throws TresosDBException
	 */
	private void dbSetEmptySignal(IEmptySignalMapping emptySignal, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A transient signal is saved first so that dbGetId below yields its id. With ref
				// 2, even a persistent one is saved again.
				if (!emptySignal.dbIsPersistent()) {
					// entity is not persistent => save it recursivly
					((IPersistentEntity) emptySignal).dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					// save the entity recursivly
					((IPersistentEntity) emptySignal).dbSave(m_tresosDB, ref);
				}
				long otherId = emptySignal.dbGetId();
				PreparedStatement query = accessor
						.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetEmptySignal");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"ClientServerToSignalGroupMapping_dbSetEmptySignal",
										accessor.createUpdateRow(
												"SYS_EmptySignalMapping",
												"ID",
												null,
												new String[] { "EmptySignalMapping_ClientServerToSignalGroupMapping_ID" }));
					}
					// The key lives on the empty signal's table: this mapping's id goes into the
					// column, and the row is the signal's ID.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			} // synchronized
		}
	}

	/**
	 * Load relation referenced by member emptySignal from database
	 */
	protected void dbLoadEmptySignal(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse
						|| !cache
								.isLoaded(
										dbGetType(),
										5)) {
					// An empty attribute list selects only ids.
					List<String> dbLoadAttributesEmptySignal = Arrays
							.asList(new String[] {});
					PreparedStatement query = accessor
							.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadEmptySignal");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"ClientServerToSignalGroupMapping_dbLoadEmptySignal",
											accessor.createSelectRow(
													"SYS_EmptySignalMapping",
													"ID",
													null,
													"EmptySignalMapping_ClientServerToSignalGroupMapping_ID",
													dbLoadAttributesEmptySignal
															.toArray(new String[dbLoadAttributesEmptySignal
																	.size()])));
						}
						List<Pair<Long, IEmptySignalMapping>> referencedIds = new ArrayList<Pair<Long, IEmptySignalMapping>>();
						EmptySignalMapping
								.dbClassLoadEmptySignalMapping(m_tresosDB,
										query, dbLoadAttributesEmptySignal,
										recurse, referencedIds);
						// This is reset before the loop, so it stays null when no signal refers to
						// this mapping.
						m_emptySignal = null;
						boolean isDbClassLoadClientServerToSignalGroupMapping = false;
						for (Pair<Long, IEmptySignalMapping> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping) cache
									.getEntity(dbGetType(), id);
							if (other == null
									&& !isDbClassLoadClientServerToSignalGroupMapping) {
								dbClassLoadClientServerToSignalGroupMapping(
										m_tresosDB, false);
								isDbClassLoadClientServerToSignalGroupMapping = true;
								other = (IClientServerToSignalGroupMapping) cache
										.getEntity(dbGetType(), id);
							}
							if (other instanceof ClientServerToSignalGroupMapping) {
								((ClientServerToSignalGroupMapping) other).m_emptySignal = referencedId
										.getLast();
							}
						}
						cache.setLoaded(
								dbGetType(),
								5);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				} // if for lazy loading
			} // synchronized
		} // if for persistence
	}

	/**
	 * Insert/Ensure relation referenced by member emptySignal into database
	 * 
	 * @param ref
	 * @throws TresosDBException
	 */
	protected void dbSaveEmptySignal(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_emptySignal != null) {
			dbSetEmptySignal(m_emptySignal, ref);
		}
	}

	protected void setApplicationErrors_(
			Set<IApplicationErrorMapping> applicationErrors) {
		Set<? extends IApplicationErrorMapping> entities = getApplicationErrors();
		if (entities != null) {
			for (IApplicationErrorMapping entity : entities) {
				removeApplicationError(entity);
			}
		}
		// A null argument only removes the current members.
		if (applicationErrors != null) {
			for (IApplicationErrorMapping entity : applicationErrors) {
				addApplicationError(entity);
			}
		}
	}

	/**
	 * Returns the list of children referenced by member applicationError.<br>
	 * <br>
	 * To add or remove a child, please use the standard access methods.
	 * 
	 * @see #addApplicationError(IApplicationErrorMapping)
	 * @see #removeApplicationError(IApplicationErrorMapping)
	 * 
	 * @return the list of instances registered in database
	 */
	protected LinkedHashSet<ApplicationErrorMapping> getApplicationErrors_() {
		// reload value
		dbLoadApplicationError(false);
		Object result = m_applicationErrors;
		return (LinkedHashSet<ApplicationErrorMapping>) result;
	}

	@Override
	public void addApplicationError(IApplicationErrorMapping applicationError)
			throws TresosDBException {
		Assert.assertNotNull("applicationError", applicationError);
		dbLoadApplicationError(false);

		// Adding an existing member is a no-op.
		if (m_applicationErrors.contains(applicationError)) {
			// nothing to do
			return;
		}

		// The set is not changed here. The child is told through
		// nonRecursiveSetClientServerToSignalGroupMapping.
		checkAddApplicationError(applicationError);

		((ApplicationErrorMapping) applicationError)
				.nonRecursiveSetClientServerToSignalGroupMapping(this);
	}

	public void nonRecursiveAddApplicationError(
			IApplicationErrorMapping applicationError) throws TresosDBException {
		dbLoadApplicationError(false);

		// There are no checks here. LinkedHashSet ignores a duplicate and keeps insertion order,
		// and dbSetApplicationError writes each child at most once.
		m_applicationErrors.add(applicationError);
		dbSetApplicationError(applicationError);
	}

	private void checkAddApplicationError(
			IApplicationErrorMapping applicationError) throws TresosDBException {
		if (applicationError == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) applicationError).modelGetParent();
		if (applicationError.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(
					3,
					"Cannot add root entity as child");
		}
		// forbid saving the entity if this and applicationError have
		// different tresosDB instances
		if (dbGetTresosDB() != null
				&& applicationError.dbGetTresosDB() != null
				&& (dbGetTresosDB() != applicationError.dbGetTresosDB())) {
			throw new TresosDBException(
					3,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeApplicationError(
			IApplicationErrorMapping applicationError) throws TresosDBException {
		Assert.assertNotNull("applicationError", applicationError);
		dbLoadApplicationError(false);

		if (m_applicationErrors.contains(applicationError)) {
			m_applicationErrors.remove(applicationError);
			// The member is removed before the child is told. If the child calls back into
			// nonRecursiveRemoveApplicationError, the contains check makes that a no-op.
			applicationError.setClientServerToSignalGroupMapping(null);

			dbUnsetApplicationError(applicationError);
		}
	}

	public void nonRecursiveRemoveApplicationError(
			IApplicationErrorMapping applicationError) throws TresosDBException {
		Assert.assertNotNull("applicationError", applicationError);
		dbLoadApplicationError(false);

		if (m_applicationErrors.contains(applicationError)) {
			m_applicationErrors.remove(applicationError);
			dbUnsetApplicationError(applicationError);
		}
	}

	protected void unsetAllApplicationError() throws TresosDBException {
		dbLoadApplicationError(false);
		if (m_applicationErrors == null) {
			return;
		}

		// The loop runs over a copy because the child's setter may change m_applicationErrors
		// during iteration.
		for (IApplicationErrorMapping applicationError : new ArrayList<IApplicationErrorMapping>(
				m_applicationErrors)) {
			applicationError.setClientServerToSignalGroupMapping(null);

			dbUnsetApplicationError(applicationError);
		}
		m_applicationErrors.clear();
	}

	@Override
	public Set<? extends IApplicationErrorMapping> getApplicationErrors()
			throws TresosDBException {
		// reload value
		dbLoadApplicationError(false);
		// This returns a read-only view of the live set, not a copy. Changes go through add and
		// remove.
		return Collections.unmodifiableSet(m_applicationErrors);
	}

	@Override
	public boolean isApplicationErrorOptional() {
		return true;
	}

	/**
	 * Insert/Ensure relation referenced by member applicationErrors into database
	 * 
	 * @param applicationError
	 * @throws TresosDBException
	 */
	private void dbSetApplicationError(
			IApplicationErrorMapping applicationError)
			throws TresosDBException {
		dbSetApplicationError(applicationError, 3);
	}

	/**
	 * This holds the children whose column has already been written in this session.
	 */
	private HashSet<IApplicationErrorMapping> m_dbIsSetApplicationErrors = new HashSet<IApplicationErrorMapping>(
			4);

	/**
	 * Insert/Ensure relation referenced by member applicationErrors into database
	 * 
	 * @param applicationError
	 * @param ref
	 * @throws TresosDBException
	 */
	private void dbSetApplicationError(
			IApplicationErrorMapping applicationError, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!applicationError.dbIsPersistent()) {
					// entity is not persistent => save it recursivly
					((IPersistentEntity) applicationError).dbSave(m_tresosDB,
							ref);
				} else if (ref == 2) {
					// save the entity recursivly
					((IPersistentEntity) applicationError).dbSave(m_tresosDB,
							ref);
				}
				// Each child is written once. A failed update leaves it out of the set, so a later
				// call retries.
				if (!m_dbIsSetApplicationErrors.contains(applicationError)) {
					long otherId = applicationError.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetApplicationError");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"ClientServerToSignalGroupMapping_dbSetApplicationError",
											accessor.createUpdateRow(
													"SYS_ApplicationErrorMapping",
													"ID",
													null,
													new String[] { "ApplicationErrorMapping_ClientServerToSignalGroupMapping_ID" }));
						}
						// This mapping's id goes into the child's column, and the row is the
						// child's ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetApplicationErrors.add(applicationError);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			} // synchronized
		}
	}

}
