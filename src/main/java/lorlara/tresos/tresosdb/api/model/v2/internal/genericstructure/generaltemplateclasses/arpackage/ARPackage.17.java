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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation.AbstractImplementation;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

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

/**
 * Owns implementations and systems, each kept in a map keyed by short name. The maps are loaded
 * lazily from the database, and the m_dbIsSet sets record which child rows already point at this
 * package.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

	/**
	 * Null until the first dbLoadImplementation call, which always leaves it non-null. Insertion
	 * order is preserved, so iteration follows load or add order.
	 */
	private LinkedHashMap<String, IImplementation> m_implementations = null;

	private void checkAddImplementation(IImplementation implementation) throws TresosDBException {
		if (implementation == null) {
			return;
		}

		final IClassEntity parent = ((IClassEntity) implementation).modelGetParent();
		if (implementation.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null && implementation.dbGetTresosDB() != null && //
				dbGetTresosDB() != implementation.dbGetTresosDB()) {
			// implementation is from another TresosDB
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}

		if (implementation instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) implementation);
		}
	}

	@Override
	public void removeImplementation(IImplementation implementation) throws TresosDBException {
		// PreCondition
		Assert.assertNotNull("implementation", implementation); //$NON-NLS-1$
		Assert.assertNotEmpty("implementation.getShortName()", implementation.getShortName()); //$NON-NLS-1$

		// Load first so the map exists and holds the database children; otherwise containsKey
		// could miss them or hit null.
		dbLoadImplementation(false);
		if (m_implementations.containsKey(implementation.getShortName())) {
			m_implementations.remove(implementation.getShortName());
			// Clears the child's back reference too. The non-recursive variant below leaves it
			// alone, for callers that have already changed the child's side.
			implementation.setARPackage(null);
			dbUnsetImplementation(implementation);

			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveImplementation(IImplementation implementation) throws TresosDBException {
		// PreCondition
		Assert.assertNotNull("implementation", implementation); //$NON-NLS-1$
		Assert.assertNotEmpty("implementation.getShortName()", implementation.getShortName()); //$NON-NLS-1$

		dbLoadImplementation(false);
		if (m_implementations.containsKey(implementation.getShortName())) {
			m_implementations.remove(implementation.getShortName());
			dbUnsetImplementation(implementation);

			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameImplementation(IImplementation implementation, final String newShortName) throws TresosDBException {
		// PreCondition
		Assert.assertNotNull("implementation", implementation); //$NON-NLS-1$
		Assert.assertNotEmpty("newShortName", newShortName); //$NON-NLS-1$

		dbLoadImplementation(false);

		// Identity check: an entry under the child's current name must be this very object. An
		// equal but distinct object counts as unknown.
		if (!(m_implementations.get((implementation).getShortName()) == implementation)) {
			throw new TresosDBException(7, "unknown child");
		}
		if (m_implementations.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}

		// Rebuilt rather than removed and re-put, so the renamed child keeps its position. Only
		// the map key changes; no database statement runs here.
		LinkedHashMap<String, IImplementation> newImplementations = new LinkedHashMap<String, IImplementation>(m_implementations.size());
		for (IImplementation child : m_implementations.values()) {
			final String shortname = child == implementation ? newShortName : child.getShortName();
			newImplementations.put(shortname, child);
		}
		m_implementations = newImplementations;
		clearShortNameCache();
	}

	protected void unsetAllImplementation() throws TresosDBException {
		dbLoadImplementation(false);
		if (m_implementations == null) {
			return;
		}
		// Iterates over a copy so the loop is unaffected if setARPackage changes the map.
		for (IImplementation implementation : new ArrayList<IImplementation>(m_implementations.values())) {
			implementation.setARPackage(null);
			dbUnsetImplementation(implementation);
		}
		m_implementations.clear();
		clearShortNameCache();
	}

	/** 
	 * @see lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage#getImplementations()
	 */
	@Override
	public Map<String, ? extends IImplementation> getImplementations() throws TresosDBException {
		dbLoadImplementation(false);
		// A read-only live view: later adds and removes show through it.
		return Collections.unmodifiableMap(m_implementations);
	}

	/** 
	 * @see  lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage#isImplementationOptional()
	 */
	@Override
	public boolean isImplementationOptional() {
		return true;
	}

	private void dbSetImplementation(IImplementation implementation) throws TresosDBException {
		dbSetImplementation(implementation, 3);
	}

	/**
	 * Children whose foreign key already points at this package. Filled by load and by a
	 * successful set, and emptied by unset, so repeated sets skip the UPDATE.
	 */
	private HashSet<IImplementation> m_dbIsSetImplementations = new HashSet<IImplementation>(4);

	/**
	 * A child that is not yet persistent is saved first so that dbGetId is valid. With ref 2, an
	 * already persistent child is saved again as well. Errors are queued rather than thrown.
	 */
	private void dbSetImplementation(IImplementation implementation, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				if (!implementation.dbIsPersistent()) {
					((IPersistentEntity) implementation).dbSave(m_tresosDB, ref);
				} else {
					if (ref == 2) {
						((IPersistentEntity) implementation).dbSave(m_tresosDB, ref);
					}
				}

				// avoid access / lock if already set
				if (!m_dbIsSetImplementations.contains(implementation)) {

					final long otherId = implementation.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetImplementation"); //$NON-NLS-1$

					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetImplementation", //$NON-NLS-1$
									accessor.createUpdateRow("CMN2_Implementation", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
											new String[] { "ARPackage_Implementation_ID" })); //$NON-NLS-1$
						}
						// Parameter 1 is the new ARPackage_Implementation_ID and parameter 2
						// selects the child row by ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after the update succeeds, so a failed link is written
						// again on the next set.
						m_dbIsSetImplementations.add(implementation);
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

	private void dbUnsetImplementation(IImplementation implementation) {

		// An UPDATE runs only for a link this package recorded. Otherwise only the set entry is
		// dropped.
		if (dbIsPersistent() && implementation.dbIsPersistent() && m_dbIsSetImplementations.contains(implementation)) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				final long otherId = implementation.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetImplementation"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbSetImplementation", //$NON-NLS-1$
								accessor.createUpdateRow("CMN2_Implementation", "ID", null, new String[] { "ARPackage_Implementation_ID" })); //$NON-NLS-1$ //$NON-NLS-2$
					}

					// Reuses the set statement with a null foreign key, which detaches the child
					// row.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Removed whether or not the UPDATE ran or succeeded, so a later set issues it again.
		m_dbIsSetImplementations.remove(implementation);
	}

	/**
	 * Loads the links for every package of this type with one query, not just this one. Rows owned
	 * by other packages are handed to them. If such a package is not cached yet, all packages are
	 * loaded once, limited by isDbClassLoadARPackage. Rows whose owner is still not an ARPackage
	 * are dropped.
	 */
	protected void dbLoadImplementation(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				// Once the type is flagged loaded, a non-recursive call only has to make sure the
				// map exists. A recursive call discards the map and queries again.
				if (cache.isLoaded(dbGetType(), 16)) {
					if (!recurse) {
						if (m_implementations == null) {
							m_implementations = new LinkedHashMap<String, IImplementation>();
						}
						return;
					}

					// set to null to guarantee to load recursive
					m_implementations = null;
				}

				// The same list builds the cached prepared statement and tells the class loader
				// which columns to read. The statement is cached by name, so editing the list does
				// not change an already created statement.
				List<String> dbLoadAttributesImplementation = Arrays.asList(new String[] {
						"category",
						"uuid",
						"shortName",
						"programmingLanguage",
						"vendorId",
						"usedCodeGenerator",
						"swVersion",
						"requiredRTEVendor",
						"arReleaseVersion",
						"vendorApiInfix", });

				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadImplementation"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbLoadImplementation", accessor.createSelectRow("CMN2_Implementation", "ID", //$NON-NLS-1$ //$NON-NLS-2$
								"Implementation_Type", "ARPackage_Implementation_ID", //$NON-NLS-1$ //$NON-NLS-2$
								(dbLoadAttributesImplementation.toArray(new String[dbLoadAttributesImplementation.size()]))));
					}

					List<Pair<Long, IImplementation>> referencedIds = new ArrayList<Pair<Long, IImplementation>>();
					AbstractImplementation.dbClassLoadIdentifiableAbstractImplementation(m_tresosDB, query, dbLoadAttributesImplementation, recurse,
							referencedIds);

					boolean isDbClassLoadARPackage = false;
					for (Pair<Long, IImplementation> entry : referencedIds) {

						final long id = entry.getFirst();
						if (id == this.m_dbId) {
							if (m_implementations == null) {
								m_implementations = new LinkedHashMap<String, IImplementation>();
							}
							// Keyed by short name, so if two rows share a short name the later one
							// replaces the earlier.
							m_implementations.put(entry.getLast().getShortName(), (IImplementation) entry.getLast());
							m_dbIsSetImplementations.add((IImplementation) entry.getLast());
						} else {

							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							if ((other == null) && !isDbClassLoadARPackage) {
								dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(dbGetType(), id);
							}

							if (other instanceof ARPackage) {
								if (((ARPackage) other).m_implementations == null) {
									((ARPackage) other).m_implementations = new LinkedHashMap<String, IImplementation>();
								}
								((ARPackage) other).m_implementations.put(entry.getLast().getShortName(), (IImplementation) entry.getLast());
								((ARPackage) other).m_dbIsSetImplementations.add((IImplementation) entry.getLast());
							}
						}
					}

					// Reached only when loading succeeds. After a TresosDBException the flag stays
					// unset and the error is queued, so the next call tries again.
					cache.setLoaded(dbGetType(), 16);
					clearShortNameCache();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// A non-persistent package, or one whose load failed, still gets an empty map, so callers
		// can dereference it.
		synchronized (this) {
			if (m_implementations == null) {
				m_implementations = new LinkedHashMap<String, IImplementation>();
			}
		}
	}

	/**
	 * Writes the link of every loaded child. A null map means nothing was loaded or added, so it
	 * is only set to empty and nothing is written.
	 */
	protected void dbSaveImplementation(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_implementations != null) {
				for (IImplementation o : m_implementations.values()) {
					dbSetImplementation(o, ref);
				}
			} else {
				m_implementations = new LinkedHashMap<String, IImplementation>();
			}
		}
	}

	/**
	 * Replaces the systems: the current ones are removed first, then the given ones are added. A
	 * null argument only removes.
	 */
	protected void setSystems_(Map<String, ISystem> systems) {
		Map<String, ? extends ISystem> entities = getSystems();
		if (entities != null) {
			for (ISystem entity : entities.values()) {
				removeSystem(entity);
			}
		}
		if (systems != null) {
			for (ISystem entity : systems.values()) {
				addSystem(entity);
			}
		}
	}

	/**
	 * Returns the internal mutable map itself. The cast assumes every entry is the internal System
	 * class.
	 */
	protected LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.System> getSystems_() {
		dbLoadSystem(false);
		Object _copy = m_systems;
		return (LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.System>) _copy;
	}

	private LinkedHashMap<String, ISystem> m_systems = null;

	@Override
	public void addSystem(ISystem system) throws TresosDBException {
		// PreCondition
		Assert.assertNotNull("system", system); //$NON-NLS-1$
		Assert.assertNotEmpty("system.getShortName()", system.getShortName()); //$NON-NLS-1$

		dbLoadSystem(false);
		// Adding the same instance again does nothing. A different object with the same short name
		// throws code 1, naming the path of the existing one.
		if (m_systems.containsKey(system.getShortName())) {
			if (m_systems.get(system.getShortName()) == system) {
				// system was already added
				return;
			}
			final IIdentifiableClassEntity entity = (IIdentifiableClassEntity) m_systems.get(system.getShortName());
			throw new TresosDBException(1,
					"A child with the short name " + system.getShortName() + " already exists in " + entity.modelGetAsPath());
		} else {
			checkAddSystem(system);
			((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.System) system).nonRecursiveSetARPackage(this);
			return;
		}
	}

	/**
	 * No precondition or duplicate check: an existing entry with the same short name is replaced
	 * in the map.
	 */
	public void nonRecursiveAddSystem(ISystem system) throws TresosDBException {
		dbLoadSystem(false);
		m_systems.put(system.getShortName(), system);
		dbSetSystem(system);
		clearShortNameCache();
	}

	private void checkAddSystem(ISystem system) throws TresosDBException {
		if (system == null) {
			return;
		}

		final IClassEntity parent = ((IClassEntity) system).modelGetParent();
		if (system.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null && system.dbGetTresosDB() != null && //
				dbGetTresosDB() != system.dbGetTresosDB()) {
			// system is from another TresosDB
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}

		if (system instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) system);
		}
	}

	@Override
	public void removeSystem(ISystem system) throws TresosDBException {
		// PreCondition
		Assert.assertNotNull("system", system); //$NON-NLS-1$
		Assert.assertNotEmpty("system.getShortName()", system.getShortName()); //$NON-NLS-1$

		dbLoadSystem(false);
		if (m_systems.containsKey(system.getShortName())) {
			m_systems.remove(system.getShortName());
			system.setARPackage(null);
			dbUnsetSystem(system);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveSystem(ISystem system) throws TresosDBException {
		// PreCondition
		Assert.assertNotNull("system", system); //$NON-NLS-1$
		Assert.assertNotEmpty("system.getShortName()", system.getShortName()); //$NON-NLS-1$

		dbLoadSystem(false);
		if (m_systems.containsKey(system.getShortName())) {
			m_systems.remove(system.getShortName());
			dbUnsetSystem(system);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameSystem(ISystem system, final String newShortName) throws TresosDBException {
		// PreCondition
		Assert.assertNotNull("system", system); //$NON-NLS-1$
		Assert.assertNotEmpty("newShortName", newShortName); //$NON-NLS-1$

		dbLoadSystem(false);

		// Same identity rule as renameImplementation.
		if (!(m_systems.get(system.getShortName()) == system)) {
			throw new TresosDBException(7, "unknown child");
		}
		if (m_systems.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}

		// Rebuilt to keep the renamed system's position.
		LinkedHashMap<String, ISystem> newSystems = new LinkedHashMap<String, ISystem>(m_systems.size());
		for (ISystem child : m_systems.values()) {
			final String shortname = child == system ? newShortName : child.getShortName();
			newSystems.put(shortname, child);
		}
		m_systems = newSystems;
		clearShortNameCache();
	}

	protected void unsetAllSystem() throws TresosDBException {
		dbLoadSystem(false);
		if (m_systems == null) {
			return;
		}
		// Copy for the same reason as in unsetAllImplementation.
		for (ISystem system : new ArrayList<ISystem>(m_systems.values())) {
			system.setARPackage(null);
			dbUnsetSystem(system);
		}
		m_systems.clear();
		clearShortNameCache();
	}

	/** 
	 * @see lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage#getSystems()
	 */
	@Override
	public Map<String, ? extends ISystem> getSystems() throws TresosDBException {
		dbLoadSystem(false);
		return Collections.unmodifiableMap(m_systems);
	}

	/** 
	 * @see  lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage#isSystemOptional()
	 */
	@Override
	public boolean isSystemOptional() {
		return true;
	}

	private void dbSetSystem(ISystem system) throws TresosDBException {
		dbSetSystem(system, 3);
	}

	private HashSet<ISystem> m_dbIsSetSystems = new HashSet<ISystem>(4);

	/**
	 * Same save-then-link rules as dbSetImplementation, applied to SYS2_System.
	 */
	private void dbSetSystem(ISystem system, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				if (!system.dbIsPersistent()) {
					((IPersistentEntity) system).dbSave(m_tresosDB, ref);
				} else {
					if (ref == 2) {
						((IPersistentEntity) system).dbSave(m_tresosDB, ref);
					}
				}

				// avoid access / lock if already set
				if (!m_dbIsSetSystems.contains(system)) {

					final long otherId = system.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSystem"); //$NON-NLS-1$

					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetSystem", //$NON-NLS-1$
									accessor.createUpdateRow("SYS2_System", "ID", null, new String[] { //$NON-NLS-1$ //$NON-NLS-2$
											"ARPackage_System_ID" })); //$NON-NLS-1$
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Added only on success, so a failed link is retried.
						m_dbIsSetSystems.add(system);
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

	private void dbUnsetSystem(ISystem system) {

		// An UPDATE runs only for a recorded link.
		if (dbIsPersistent() && system.dbIsPersistent() && m_dbIsSetSystems.contains(system)) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				final long otherId = system.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSystem"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbSetSystem", //$NON-NLS-1$
								accessor.createUpdateRow("SYS2_System", "ID", null, new String[] { "ARPackage_System_ID" })); //$NON-NLS-1$ //$NON-NLS-2$
					}

					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Dropped unconditionally so a later set writes again.
		m_dbIsSetSystems.remove(system);
	}

	/**
	 * Same bulk load and hand-out to other packages as dbLoadImplementation, for SYS2_System rows.
	 */
	protected void dbLoadSystem(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				if (cache.isLoaded(dbGetType(), 17)) {
					if (!recurse) {
						if (m_systems == null) {
							m_systems = new LinkedHashMap<String, ISystem>();
						}
						return;
					}

					// set to null to guarantee to load recursive
					m_systems = null;
				}

				List<String> dbLoadAttributesSystem = Arrays.asList(new String[] {
						"category",
						"uuid",
						"shortName",
						"systemVersion",
						"ecuExtractVersion",
						"pncVectorOffset",
						"pncVectorLength",
						"containerIPduHeaderByteOrder", });

				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSystem"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbLoadSystem", accessor.createSelectRow("SYS2_System", "ID", //$NON-NLS-1$ //$NON-NLS-2$
								null, "ARPackage_System_ID", //$NON-NLS-1$
								(dbLoadAttributesSystem.toArray(new String[dbLoadAttributesSystem.size()]))));
					}

					List<Pair<Long, ISystem>> referencedIds = new ArrayList<Pair<Long, ISystem>>();
					lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.System.dbClassLoadIdentifiableSystem(m_tresosDB, query,
							dbLoadAttributesSystem, recurse, referencedIds);

					boolean isDbClassLoadARPackage = false;
					for (Pair<Long, ISystem> entry : referencedIds) {

						final long id = entry.getFirst();
						if (id == this.m_dbId) {
							if (m_systems == null) {
								m_systems = new LinkedHashMap<String, ISystem>();
							}
							m_systems.put(entry.getLast().getShortName(), (ISystem) entry.getLast());
							m_dbIsSetSystems.add((ISystem) entry.getLast());
						} else {

							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							if ((other == null) && !isDbClassLoadARPackage) {
								dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(dbGetType(), id);
							}

							if (other instanceof ARPackage) {
								if (((ARPackage) other).m_systems == null) {
									((ARPackage) other).m_systems = new LinkedHashMap<String, ISystem>();
								}
								((ARPackage) other).m_systems.put(entry.getLast().getShortName(), (ISystem) entry.getLast());
								((ARPackage) other).m_dbIsSetSystems.add((ISystem) entry.getLast());
							}
						}
					}

					// Not reached on error, so the load is retried.
					cache.setLoaded(dbGetType(), 17);
					clearShortNameCache();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null map even without a database.
		synchronized (this) {
			if (m_systems == null) {
				m_systems = new LinkedHashMap<String, ISystem>();
			}
		}
	}

	/**
	 * A null map is set to empty and nothing is written.
	 */
	protected void dbSaveSystem(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_systems != null) {
				for (ISystem o : m_systems.values()) {
					dbSetSystem(o, ref);
				}
			} else {
				m_systems = new LinkedHashMap<String, ISystem>();
			}
		}
	}

	/**
	 * Replaces the ECU instances: current ones removed first, then the given ones added. A null
	 * argument only removes.
	 */
	protected void setEcuInstances_(Map<String, IEcuInstance> ecuInstances) {
		Map<String, ? extends IEcuInstance> entities = getEcuInstances();
		if (entities != null) {
			for (IEcuInstance entity : entities.values()) {
				removeEcuInstance(entity);
			}
		}
		if (ecuInstances != null) {
			for (IEcuInstance entity : ecuInstances.values()) {
				addEcuInstance(entity);
			}
		}
	}

}
