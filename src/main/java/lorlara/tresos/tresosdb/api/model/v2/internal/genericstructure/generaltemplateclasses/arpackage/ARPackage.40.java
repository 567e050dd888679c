package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection.DiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;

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
 * Persistent ARPackage holding two optional child collections, DataTransformationSets and
 * DiagnosticConnections. Each is kept in memory as a short-name-keyed map. A set records which
 * children have their owner column in the database pointing at this package.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity,
		IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {
	/**
	 * Null until the first dbLoad call, which always leaves it non-null. Keys are short names, and
	 * insertion order is kept so iteration and renames stay stable.
	 */
	private LinkedHashMap<String, IDataTransformationSet> m_dataTransformationSets = null;
	private LinkedHashMap<String, IDiagnosticConnection> m_diagnosticConnections = null;

	/**
	 * Checks that the new DataTransformationSet can be added.
	 * 
	 * @param dataTransformationSet
	 *            The DataTransformationSet to check.
	 * @throws TresosDBException
	 */
	private void checkAddDataTransformationSet(
			IDataTransformationSet dataTransformationSet)
			throws TresosDBException {
		if (dataTransformationSet == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) dataTransformationSet)
				.modelGetParent();
		if (dataTransformationSet.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3,
					"Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null
				&& dataTransformationSet.dbGetTresosDB() != null
				&& dbGetTresosDB() != dataTransformationSet.dbGetTresosDB()) {
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
		}
		if (dataTransformationSet instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) dataTransformationSet);
		}
	}

	/**
	 * Removes a DataTransformationSet from the ARPackage.
	 * 
	 * @param dataTransformationSet
	 *            The DataTransformationSet to remove.
	 * @throws TresosDBException
	 */
	@Override
	public void removeDataTransformationSet(
			IDataTransformationSet dataTransformationSet)
			throws TresosDBException {
		Assert.assertNotNull("dataTransformationSet", dataTransformationSet);
		Assert.assertNotEmpty("dataTransformationSet.getShortName()",
				dataTransformationSet.getShortName());
		dbLoadDataTransformationSet(false);
		if (m_dataTransformationSets
				.containsKey(dataTransformationSet.getShortName())) {
			m_dataTransformationSets.remove(dataTransformationSet
					.getShortName());
			dataTransformationSet.setARPackage(null);
			dbUnsetDataTransformationSet(dataTransformationSet);
			clearShortNameCache();
		}
	}

	/**
	 * Same as removeDataTransformationSet but does not call setARPackage(null) on the child. The
	 * child's back reference is left to the caller.
	 */
	public void nonRecursiveRemoveDataTransformationSet(
			IDataTransformationSet dataTransformationSet)
			throws TresosDBException {
		Assert.assertNotNull("dataTransformationSet", dataTransformationSet);
		Assert.assertNotEmpty("dataTransformationSet.getShortName()",
				dataTransformationSet.getShortName());
		dbLoadDataTransformationSet(false);
		if (m_dataTransformationSets
				.containsKey(dataTransformationSet.getShortName())) {
			m_dataTransformationSets.remove(dataTransformationSet
					.getShortName());
			dbUnsetDataTransformationSet(dataTransformationSet);
			clearShortNameCache();
		}
	}

	/**
	 * Changes only the map key. The child's own short name, the database and the tracking set are
	 * untouched. The map is rebuilt to keep order: renaming B to X in A, B, C gives A, X, C. Views
	 * returned earlier by getDataTransformationSets still show the replaced map.
	 */
	@Deprecated
	@Internal
	public void renameDataTransformationSet(
			IDataTransformationSet dataTransformationSet, String newShortName)
			throws TresosDBException {
		Assert.assertNotNull("dataTransformationSet", dataTransformationSet);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadDataTransformationSet(false);
		// The child must be stored under its current short name as this exact instance. Otherwise
		// error 7 is raised.
		if (m_dataTransformationSets
				.get(dataTransformationSet.getShortName()) != dataTransformationSet) {
			throw new TresosDBException(7,
					"unknown child");
		}
		// Any existing key raises error 1, including the child's own current name.
		if (m_dataTransformationSets.containsKey(newShortName)) {
			throw new TresosDBException(
					1,
					"A child with this short name already exists");
		}
		LinkedHashMap<String, IDataTransformationSet> newDataTransformationSets = new LinkedHashMap<String, IDataTransformationSet>(
				m_dataTransformationSets.size());
		for (IDataTransformationSet child : m_dataTransformationSets.values()) {
			String shortname = child == dataTransformationSet ? newShortName
					: child.getShortName();
			newDataTransformationSets.put(shortname, child);
		}
		m_dataTransformationSets = newDataTransformationSets;
		clearShortNameCache();
	}

	protected void unsetAllDataTransformationSet() throws TresosDBException {
		dbLoadDataTransformationSet(false);
		if (m_dataTransformationSets == null) {
			return;
		}
		// Iterates a copy, because the callback through setARPackage(null) may change the map
		// during the loop.
		for (IDataTransformationSet dataTransformationSet : new ArrayList<IDataTransformationSet>(
				m_dataTransformationSets.values())) {
			dataTransformationSet.setARPackage(null);
			dbUnsetDataTransformationSet(dataTransformationSet);
		}
		m_dataTransformationSets.clear();
		clearShortNameCache();
	}

	/**
	 * This method will return the current DataTransformationSets this
	 * ARPackage.
	 * 
	 * @return The current DataTransformationSets.
	 * @throws TresosDBException
	 */
	@Override
	public Map<String, ? extends IDataTransformationSet> getDataTransformationSets()
			throws TresosDBException {
		dbLoadDataTransformationSet(false);
		// A read-only view of the live map that reflects later adds and removes. A rename replaces
		// the map, so the view then no longer follows it.
		return Collections.unmodifiableMap(m_dataTransformationSets);
	}

	@Override
	public boolean isDataTransformationSetOptional() {
		return true;
	}

	private void dbSetDataTransformationSet(
			IDataTransformationSet dataTransformationSet)
			throws TresosDBException {
		dbSetDataTransformationSet(dataTransformationSet, 3);
	}

	private void dbSetDataTransformationSet(
			IDataTransformationSet dataTransformationSet, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// The prepared statements are cached in the accessor by name and shared. Preparing and
			// executing them is therefore serialized on the accessor.
			synchronized (accessor) {
				// a new child is saved first; ref 2 saves it again anyway
				if (!dataTransformationSet.dbIsPersistent()) {
					((IPersistentEntity) dataTransformationSet).dbSave(
							m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity) dataTransformationSet).dbSave(
							m_tresosDB, ref);
				}
				// The tracking set prevents repeating the owner update for a child already linked.
				// A child is added to it only after the update succeeds. Failures are queued on
				// the TresosDB, not thrown, so the next call tries again.
				if (!m_dbIsSetDataTransformationSets
						.contains(dataTransformationSet)) {
					long otherId = dataTransformationSet.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("ARPackage_dbSetDataTransformationSet");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"ARPackage_dbSetDataTransformationSet",
											accessor.createUpdateRow(
													"SYS2_DataTransformationSet",
													"ID",
													null,
													new String[] { "ARPackage_DataTransformationSet_ID" }));
						}
						// Parameter 1 is the new owner value (this package's id), and parameter 2
						// selects the child row by ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetDataTransformationSets
								.add(dataTransformationSet);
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

	/**
	 * Clears the child's owner column using the same statement as dbSet. The child leaves the
	 * tracking set in every case, even when nothing was written or the update failed.
	 */
	private void dbUnsetDataTransformationSet(
			IDataTransformationSet dataTransformationSet) {
		if (dbIsPersistent() && dataTransformationSet.dbIsPersistent()) {
			if (m_dbIsSetDataTransformationSets
					.contains(dataTransformationSet)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = dataTransformationSet.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("ARPackage_dbSetDataTransformationSet");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"ARPackage_dbSetDataTransformationSet",
											accessor.createUpdateRow(
													"SYS2_DataTransformationSet",
													"ID",
													null,
													new String[] { "ARPackage_DataTransformationSet_ID" }));
						}
						// 4 is java.sql.Types.INTEGER, so the owner column is set to SQL NULL.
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
		m_dbIsSetDataTransformationSets.remove(dataTransformationSet);
	}

	private HashSet<IDataTransformationSet> m_dbIsSetDataTransformationSets = new HashSet<IDataTransformationSet>(
			4);

	/**
	 * One query loads the DataTransformationSet rows for every ARPackage, not just this one. Each
	 * child goes into its owner's map, and the type is then marked loaded so later calls on any
	 * package skip the query.
	 */
	protected void dbLoadDataTransformationSet(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Once the type is marked loaded, a non-recursive call only makes sure the map
				// exists. A recursive call drops the map so the query and child loading run again.
				if (cache.isLoaded(this.dbGetType(), 53)) {
					// ARPACKAGE is already cached, but maybe not recursive
					if (recurse == false) {
						// not recursive
						if (m_dataTransformationSets == null) {
							m_dataTransformationSets = new LinkedHashMap<String, IDataTransformationSet>();
						}
						return;
					} else {
						// make sure recursive loading code is executed
						m_dataTransformationSets = null;
					}
				}
				List<String> dbLoadAttributesDataTransformationSet = Arrays
						.asList("category", "uuid", "shortName");
				PreparedStatement query = accessor
						.getPreparedStatement("ARPackage_dbLoadDataTransformationSet");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"ARPackage_dbLoadDataTransformationSet",
										accessor.createSelectRow(
												"SYS2_DataTransformationSet",
												"ID",
												null,
												"ARPackage_DataTransformationSet_ID",
												dbLoadAttributesDataTransformationSet
														.toArray(new String[dbLoadAttributesDataTransformationSet
																.size()])));
					}
					// Each pair holds the owner package id and the loaded child.
					List<Pair<Long, IDataTransformationSet>> referencedIds = new ArrayList<Pair<Long, IDataTransformationSet>>();
					DataTransformationSet
							.dbClassLoadIdentifiableDataTransformationSet(
									m_tresosDB, query,
									dbLoadAttributesDataTransformationSet,
									recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					for (Pair<Long, IDataTransformationSet> entry : referencedIds) {
						long id = entry.getFirst();
						// Rows owned by this package are added directly and marked as already
						// linked, so a later dbSet does not issue the update again.
						if (id == m_dbId) {
							if (m_dataTransformationSets == null) {
								m_dataTransformationSets = new LinkedHashMap<String, IDataTransformationSet>();
							}
							m_dataTransformationSets.put(
									entry.getLast().getShortName(),
									entry.getLast());
							m_dbIsSetDataTransformationSets
									.add(entry.getLast());
							continue;
						}
						IARPackage other = (IARPackage) cache.getEntity(
								this.dbGetType(), id);
						// An owner missing from the cache triggers a load of all ARPackages, at
						// most once per call. Owners still not found afterwards are skipped.
						if (other == null && isDbClassLoadARPackage == false) {
							dbClassLoadARPackage(m_tresosDB, false);
							isDbClassLoadARPackage = true;
							other = (IARPackage) cache.getEntity(
									this.dbGetType(), id);
						}

						if (other instanceof ARPackage) {
							if (((ARPackage) other).m_dataTransformationSets == null) {
								((ARPackage) other).m_dataTransformationSets = new LinkedHashMap<String, IDataTransformationSet>();
							}
							((ARPackage) other).m_dataTransformationSets.put(
									entry.getLast().getShortName(),
									entry.getLast());
							((ARPackage) other).m_dbIsSetDataTransformationSets
									.add(entry.getLast());
						}
					}
					// Reached only when no exception was raised. On a TresosDBException the error
					// is queued instead, the loaded flag stays unset, and the next call retries
					// the query.
					cache.setLoaded(this.dbGetType(), 53);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs in every case, whether the package is not persistent or loading failed, so callers
		// may dereference the map without a null check.
		synchronized (this) {
			if (m_dataTransformationSets == null) {
				m_dataTransformationSets = new LinkedHashMap<String, IDataTransformationSet>();
			}
		}
	}

	/**
	 * Links every child currently in memory. With no map loaded it only creates an empty map and
	 * writes nothing.
	 */
	protected void dbSaveDataTransformationSet(int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_dataTransformationSets != null) {
				for (IDataTransformationSet o : m_dataTransformationSets
						.values()) {
					dbSetDataTransformationSet(o, ref);
				}
			} else {
				m_dataTransformationSets = new LinkedHashMap<String, IDataTransformationSet>();
			}
		}
	}

	/**
	 * Removes every current connection, then adds each one from the given map. A null map only
	 * clears. If an add throws, the earlier removals stay in effect.
	 */
	protected void setDiagnosticConnections_(
			Map<String, IDiagnosticConnection> diagnosticConnections) {
		Map<String, ? extends IDiagnosticConnection> entities = getDiagnosticConnections();
		if (entities != null) {
			for (IDiagnosticConnection entity : new ArrayList<IDiagnosticConnection>(
					entities.values())) {
				removeDiagnosticConnection(entity);
			}
		}
		if (diagnosticConnections != null) {
			for (IDiagnosticConnection entity : diagnosticConnections.values()) {
				addDiagnosticConnection(entity);
			}
		}
	}

	/**
	 * Returns the internal map itself, not a copy. Changes made through it skip the database
	 * update and the short-name cache clearing.
	 */
	protected LinkedHashMap<String, DiagnosticConnection> getDiagnosticConnections_() {
		dbLoadDiagnosticConnection(false);
		Object result = m_diagnosticConnections;
		return (LinkedHashMap<String, DiagnosticConnection>) result;
	}

	/**
	 * Adds a DiagnosticConnection to the ARPackage.
	 * 
	 * @param diagnosticConnection
	 *            The DiagnosticConnection to add.
	 * @throws TresosDBException
	 */
	@Override
	public void addDiagnosticConnection(
			IDiagnosticConnection diagnosticConnection) throws TresosDBException {
		Assert.assertNotNull("diagnosticConnection", diagnosticConnection);
		Assert.assertNotEmpty("diagnosticConnection.getShortName()",
				diagnosticConnection.getShortName());
		dbLoadDiagnosticConnection(false);
		// Adding the same instance again does nothing. A different instance under an existing
		// short name raises error 1, with the holder's path in the message.
		if (m_diagnosticConnections.containsKey(diagnosticConnection
				.getShortName())) {
			if (m_diagnosticConnections.get(diagnosticConnection
					.getShortName()) == diagnosticConnection) {
				return;
			}
			IIdentifiableClassEntity existingChild = (IIdentifiableClassEntity) m_diagnosticConnections
					.get(diagnosticConnection.getShortName());
			throw new TresosDBException(
					1,
					"A child with the short name "
							+ diagnosticConnection.getShortName()
							+ " already exists in "
							+ existingChild.modelGetAsPath());
		}
		// Checks pass before anything changes. The map itself is not updated here; the child is
		// handed this package through nonRecursiveSetARPackage.
		checkAddDiagnosticConnection(diagnosticConnection);
		((DiagnosticConnection) diagnosticConnection)
				.nonRecursiveSetARPackage(this);
	}

	/**
	 * Performs no checks and overwrites any entry with the same short name. It also writes the
	 * owner link and clears the short-name cache.
	 */
	public void nonRecursiveAddDiagnosticConnection(
			IDiagnosticConnection diagnosticConnection) throws TresosDBException {
		dbLoadDiagnosticConnection(false);
		m_diagnosticConnections.put(diagnosticConnection.getShortName(),
				diagnosticConnection);
		dbSetDiagnosticConnection(diagnosticConnection);
		clearShortNameCache();
	}

	/**
	 * Checks that the new DiagnosticConnection can be added.
	 * 
	 * @param diagnosticConnection
	 *            The DiagnosticConnection to check.
	 * @throws TresosDBException
	 */
	private void checkAddDiagnosticConnection(
			IDiagnosticConnection diagnosticConnection)
			throws TresosDBException {
		// A null child passes the checks without error.
		if (diagnosticConnection == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) diagnosticConnection)
				.modelGetParent();
		// A child that belongs to a TresosDB but has no parent counts as a root entity and is
		// rejected.
		if (diagnosticConnection.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3,
					"Cannot add root entity as child");
		}
		// A cross-database add is rejected only when both sides belong to a TresosDB. A child with
		// no TresosDB passes this test.
		if (dbGetTresosDB() != null
				&& diagnosticConnection.dbGetTresosDB() != null
				&& dbGetTresosDB() != diagnosticConnection.dbGetTresosDB()) {
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
		}
		if (diagnosticConnection instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) diagnosticConnection);
		}
	}

	/**
	 * Removes a DiagnosticConnection from the ARPackage.
	 * 
	 * @param diagnosticConnection
	 *            The DiagnosticConnection to remove.
	 * @throws TresosDBException
	 */
	@Override
	public void removeDiagnosticConnection(
			IDiagnosticConnection diagnosticConnection) throws TresosDBException {
		Assert.assertNotNull("diagnosticConnection", diagnosticConnection);
		Assert.assertNotEmpty("diagnosticConnection.getShortName()",
				diagnosticConnection.getShortName());
		dbLoadDiagnosticConnection(false);
		// Matches by short name only, so whatever is stored under that name is removed.
		if (m_diagnosticConnections.containsKey(diagnosticConnection
				.getShortName())) {
			m_diagnosticConnections.remove(diagnosticConnection.getShortName());
			diagnosticConnection.setARPackage(null);
			dbUnsetDiagnosticConnection(diagnosticConnection);
			clearShortNameCache();
		}
	}

	/**
	 * Same as removeDiagnosticConnection but does not call setARPackage(null) on the child.
	 */
	public void nonRecursiveRemoveDiagnosticConnection(
			IDiagnosticConnection diagnosticConnection) throws TresosDBException {
		Assert.assertNotNull("diagnosticConnection", diagnosticConnection);
		Assert.assertNotEmpty("diagnosticConnection.getShortName()",
				diagnosticConnection.getShortName());
		dbLoadDiagnosticConnection(false);
		if (m_diagnosticConnections.containsKey(diagnosticConnection
				.getShortName())) {
			m_diagnosticConnections.remove(diagnosticConnection.getShortName());
			dbUnsetDiagnosticConnection(diagnosticConnection);
			clearShortNameCache();
		}
	}

	/**
	 * Changes only the map key, as in renameDataTransformationSet. Order is kept by rebuilding the
	 * map, and the database and tracking set are untouched.
	 */
	@Deprecated
	@Internal
	public void renameDiagnosticConnection(
			IDiagnosticConnection diagnosticConnection, String newShortName)
			throws TresosDBException {
		Assert.assertNotNull("diagnosticConnection", diagnosticConnection);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadDiagnosticConnection(false);
		if (m_diagnosticConnections.get(diagnosticConnection.getShortName()) != diagnosticConnection) {
			throw new TresosDBException(7,
					"unknown child");
		}
		if (m_diagnosticConnections.containsKey(newShortName)) {
			throw new TresosDBException(
					1,
					"A child with this short name already exists");
		}
		LinkedHashMap<String, IDiagnosticConnection> newDiagnosticConnections = new LinkedHashMap<String, IDiagnosticConnection>(
				m_diagnosticConnections.size());
		for (IDiagnosticConnection child : m_diagnosticConnections.values()) {
			String shortname = child == diagnosticConnection ? newShortName
					: child.getShortName();
			newDiagnosticConnections.put(shortname, child);
		}
		m_diagnosticConnections = newDiagnosticConnections;
		clearShortNameCache();
	}

	protected void unsetAllDiagnosticConnection() throws TresosDBException {
		dbLoadDiagnosticConnection(false);
		if (m_diagnosticConnections == null) {
			return;
		}
		// Iterates a copy because setARPackage(null) may change the map during the loop.
		for (IDiagnosticConnection diagnosticConnection : new ArrayList<IDiagnosticConnection>(
				m_diagnosticConnections.values())) {
			diagnosticConnection.setARPackage(null);
			dbUnsetDiagnosticConnection(diagnosticConnection);
		}
		m_diagnosticConnections.clear();
		clearShortNameCache();
	}

	/**
	 * This method will return the current DiagnosticConnections this
	 * ARPackage.
	 * 
	 * @return The current DiagnosticConnections.
	 * @throws TresosDBException
	 */
	@Override
	public Map<String, ? extends IDiagnosticConnection> getDiagnosticConnections()
			throws TresosDBException {
		dbLoadDiagnosticConnection(false);
		return Collections.unmodifiableMap(m_diagnosticConnections);
	}

	@Override
	public boolean isDiagnosticConnectionOptional() {
		return true;
	}

	private void dbSetDiagnosticConnection(
			IDiagnosticConnection diagnosticConnection) throws TresosDBException {
		dbSetDiagnosticConnection(diagnosticConnection, 3);
	}

	private void dbSetDiagnosticConnection(
			IDiagnosticConnection diagnosticConnection, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// a new child is saved first; ref 2 saves it again anyway
				if (!diagnosticConnection.dbIsPersistent()) {
					((IPersistentEntity) diagnosticConnection).dbSave(
							m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity) diagnosticConnection).dbSave(
							m_tresosDB, ref);
				}
				if (!m_dbIsSetDiagnosticConnections
						.contains(diagnosticConnection)) {
					long otherId = diagnosticConnection.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("ARPackage_dbSetDiagnosticConnection");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"ARPackage_dbSetDiagnosticConnection",
											accessor.createUpdateRow(
													"SYS2_DiagnosticConnection",
													"ID",
													null,
													new String[] { "ARPackage_DiagnosticConnection_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetDiagnosticConnections
								.add(diagnosticConnection);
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

	private void dbUnsetDiagnosticConnection(
			IDiagnosticConnection diagnosticConnection) {
		if (dbIsPersistent() && diagnosticConnection.dbIsPersistent()) {
			if (m_dbIsSetDiagnosticConnections.contains(diagnosticConnection)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = diagnosticConnection.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("ARPackage_dbSetDiagnosticConnection");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"ARPackage_dbSetDiagnosticConnection",
											accessor.createUpdateRow(
													"SYS2_DiagnosticConnection",
													"ID",
													null,
													new String[] { "ARPackage_DiagnosticConnection_ID" }));
						}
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
		m_dbIsSetDiagnosticConnections.remove(diagnosticConnection);
	}

	/**
	 * Children whose owner column is known to point at this package. It is filled by dbLoad and
	 * dbSet, and emptied by dbUnset.
	 */
	private HashSet<IDiagnosticConnection> m_dbIsSetDiagnosticConnections = new HashSet<IDiagnosticConnection>(
			4);

}
