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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable
implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {
	/**
	 * The constant specifications by short name.
	 */
	private LinkedHashMap<String, IConstantSpecification> m_constantSpecifications = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, ? extends IConstantSpecification> getConstantSpecifications() throws TresosDBException {
		dbLoadConstantSpecification(false);
		// The load guarantees a non-null map. The view is read-only but shows later changes to the
		// package.
		return Collections.unmodifiableMap(m_constantSpecifications);
	}

	/**
	 * Is constant specification optional?
	 *
	 * @return true if optional else false
	 */
	@Override
	public boolean isConstantSpecificationOptional() {
		return true;
	}

	/**
	 * Set the constant specification with ref count 3.
	 *
	 * @param constantSpecification
	 *        the constant specification
	 * @throws TresosDBException
	 *         on persitency error
	 */
	private void dbSetConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException {
		// This is the ref count used when a single child is added.
		dbSetConstantSpecification(constantSpecification, 3);
	}

	/**
	 * The constant specifications whose link to this package is stored in the database.
	 */
	private HashSet<IConstantSpecification> m_dbIsSetConstantSpecifications = new HashSet<IConstantSpecification>(4);

	/**
	 * Set the constant specification.
	 *
	 * @param constantSpecification
	 *        the constant specification
	 * @param ref
	 *        the ref count
	 * @throws TresosDBException
	 *         on persitency error
	 */
	private void dbSetConstantSpecification(IConstantSpecification constantSpecification, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// The prepared statement is shared under its name through the accessor. Binding and
			// executing must not interleave with another thread using the same statement.
			synchronized (accessor) {
				// ensure that the constant specification is persistent
				if (!constantSpecification.dbIsPersistent()) {
					((IPersistentEntity)constantSpecification).dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity)constantSpecification).dbSave(m_tresosDB, ref);
				}

				// The link row is written only once per child. If the update fails, the child is
				// not added to the set, so a later call tries again.
				if (!m_dbIsSetConstantSpecifications.contains(constantSpecification)) {

					final long otherId = constantSpecification.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetConstantSpecification");

					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetConstantSpecification",
									accessor.createUpdateRow("CMN2_ConstantSpecification",
											"ID",
											null,
											new String[] { "ARPackage_ConstantSpecification_ID" }));
						}

						// prepare the execution
						query.setLong(1, m_dbId);
						// Parameter 1 is the owning package column and parameter 2 selects the
						// child row by its ID.
						query.setLong(2, otherId);

						// execute the query
						dbExecuteUpdate(query);

						// memory
						m_dbIsSetConstantSpecifications.add(constantSpecification);
					} catch (final SQLException e) {
						// Database failures are queued on the TresosDB, not thrown, so callers
						// continue as if the write succeeded.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Unset a constant specification.
	 *
	 * @param constantSpecification
	 *        the constant specification
	 */
	private void dbUnsetConstantSpecification(IConstantSpecification constantSpecification) {
		if (dbIsPersistent() &&
				constantSpecification.dbIsPersistent() &&
				m_dbIsSetConstantSpecifications.contains(constantSpecification)) {

			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				final long otherId = constantSpecification.dbGetId();
				// This reuses the statement name and SQL of the set operation. Binding NULL to
				// parameter 1 clears the owner column of that row instead of setting it.
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetConstantSpecification");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbSetConstantSpecification",
								accessor.createUpdateRow("CMN2_ConstantSpecification",
										"ID",
										null,
										new String[] { "ARPackage_ConstantSpecification_ID" }));
					}

					// prepare the execution
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);

					// execute the query
					dbExecuteUpdate(query);

				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// memory - call this even if the aggregated object is not persistent
		m_dbIsSetConstantSpecifications.remove(constantSpecification);
	}

	/**
	 * Load the constant specification.
	 *
	 * @param recurse
	 *        load recursively?
	 */
	protected void dbLoadConstantSpecification(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Once the load for this type and number 13 is marked done, a non-recursive call
				// only makes sure the map exists. A recursive call drops the map and queries
				// again.
				if (cache.isLoaded(this.dbGetType(), 13)) {
					if (!recurse) {
						if (m_constantSpecifications == null) {
							m_constantSpecifications = new LinkedHashMap<String, IConstantSpecification>();
						}
						return;
					} else {
						// Dropping the map makes the reload below build it from scratch, so stale
						// children do not survive.
						m_constantSpecifications = null;
					}
				}

				final List<String> dbLoadAttributesConstantSpecification = Arrays.asList(new String[] {
						"category",
						"uuid",
						"shortName"
				});

				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadConstantSpecification");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbLoadConstantSpecification",
								accessor.createSelectRow("CMN2_ConstantSpecification",
										"ID",
										null,
										"ARPackage_ConstantSpecification_ID",
										dbLoadAttributesConstantSpecification.toArray(new String[dbLoadAttributesConstantSpecification.size()])));
					}

					final List<Pair<Long, IConstantSpecification>> referencedIds = new ArrayList<Pair<Long, IConstantSpecification>>();

					// One query can return constant specifications of other packages too. Each
					// pair holds the owning package ID and the loaded child, so this load fills
					// every cached package at once.
					ConstantSpecification.dbClassLoadIdentifiableConstantSpecification(m_tresosDB, query, dbLoadAttributesConstantSpecification, recurse, referencedIds);

					boolean isDbClassLoadARPackage = false;
					for (final Pair<Long, IConstantSpecification> entry : referencedIds) {

						final long id = entry.getFirst();
						// Rows owned by this package also seed the set of links already stored, so
						// a later save does not write them again.
						if (id == m_dbId) {
							if (m_constantSpecifications == null) {
								m_constantSpecifications = new LinkedHashMap<String, IConstantSpecification>();
							}
							// Children are keyed by short name. A later row with the same short
							// name replaces the earlier one.
							m_constantSpecifications.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetConstantSpecifications.add(entry.getLast()); // initialize the internal dbIsSet aggregation collection
						} else {
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);

							// An owner missing from the cache triggers at most one load of all
							// packages per call. If the owner still cannot be found, or is not an
							// ARPackage, the entry is dropped.
							if (other == null && !isDbClassLoadARPackage /* only load once */) {
								// the owning package is not cached yet, so load all packages to fill the cache
								ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(dbGetType(), id);
							}

							if (other instanceof ARPackage) {

								if (((ARPackage) other).m_constantSpecifications == null) {
									((ARPackage) other).m_constantSpecifications = new LinkedHashMap<String, IConstantSpecification>();
								}
								((ARPackage) other).m_constantSpecifications.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage) other).m_dbIsSetConstantSpecifications.add(entry.getLast()); // initialize the internal dbIsSet aggregation collection
							}
						}
					}
					// The relation is marked loaded only after every entry has been handed out. If
					// a TresosDBException interrupts the loop, it stays unmarked and the next call
					// queries again.
					cache.setLoaded(this.dbGetType(), 13);
					clearShortNameCache();
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Whether the package is not persistent or the load failed, the map is never null when
		// this method returns.
		synchronized (this) {
			if (m_constantSpecifications == null) {
				m_constantSpecifications = new LinkedHashMap<String, IConstantSpecification>();
			}
		}
	}

	/**
	 * Save the constant specification.
	 *
	 * @param ref
	 *        the ref count
	 * @throws TresosDBException
	 *         on persitency error
	 */
	protected void dbSaveConstantSpecification(int ref) throws TresosDBException {
		// For a package that is not persistent, nothing is written and the map is left unchanged.
		if (dbIsPersistent()) {
			if (m_constantSpecifications != null) {
				for (final IConstantSpecification o : m_constantSpecifications.values()) {
					// Each child is saved according to ref, then its link row is written if not
					// already recorded.
					dbSetConstantSpecification(o, ref);
				}
			} else {
				m_constantSpecifications = new LinkedHashMap<String, IConstantSpecification>();
			}
		}
	}

	/**
	 * The constant specification mapping sets by short name.
	 */
	private LinkedHashMap<String, IConstantSpecificationMappingSet> m_constantSpecificationMappingSets = null;

	/**
	 * Replace the complex map of elements with the new map of elements.
	 *
	 * @param constantSpecificationMappingSets
	 *        the new content of the map
	 */
	protected void setConstantSpecificationMappingSets_(Map<String, IConstantSpecificationMappingSet> constantSpecificationMappingSets) {

		// Every current child is removed before the new ones are added. Passing null only empties
		// the package.
		Map<String, ? extends IConstantSpecificationMappingSet> entities = getConstantSpecificationMappingSets();
		if (entities != null) {
			for (final IConstantSpecificationMappingSet entity : entities.values()) {
				removeConstantSpecificationMappingSet(entity);
			}
		}
		if (constantSpecificationMappingSets != null) {
			for (final IConstantSpecificationMappingSet entity : constantSpecificationMappingSets.values()) {
				addConstantSpecificationMappingSet(entity);
			}
		}
	}

	/**
	 * Load and return the constant specification mapping sets.
	 *
	 * @return the data model elements
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected LinkedHashMap<String, ConstantSpecificationMappingSet> getConstantSpecificationMappingSets_() {
		dbLoadConstantSpecificationMappingSet(false);
		// This returns the field itself, not a copy. The raw cast only changes the declared
		// element type, so a value that is not a ConstantSpecificationMappingSet fails only when a
		// caller reads it.
		return (LinkedHashMap) m_constantSpecificationMappingSets;
	}

	/**
	 * Add a constant specification mapping set to the package.
	 *
	 * @param constantSpecificationMappingSet
	 *        the constant specification mapping set
	 * @throws TresosDBException
	 *         if another child with the same shortName already exists
	 */
	@Override
	public void addConstantSpecificationMappingSet(final IConstantSpecificationMappingSet constantSpecificationMappingSet) throws TresosDBException {
		Assert.assertNotNull("constantSpecificationMappingSet", constantSpecificationMappingSet);
		Assert.assertNotEmpty("constantSpecificationMappingSet.getShortName()", constantSpecificationMappingSet.getShortName());
		dbLoadConstantSpecificationMappingSet(false);
		// Adding the same instance under its own short name again does nothing. A different
		// instance with that name is rejected with code 1.
		if (m_constantSpecificationMappingSets.containsKey(constantSpecificationMappingSet.getShortName())) {
			if (m_constantSpecificationMappingSets.get(constantSpecificationMappingSet.getShortName()) == constantSpecificationMappingSet) {
				return;
			}
			IIdentifiableClassEntity existingChild = (IIdentifiableClassEntity) m_constantSpecificationMappingSets.get(constantSpecificationMappingSet.getShortName());
			throw new TresosDBException(1, "A child with the short name " + constantSpecificationMappingSet.getShortName() + " already exists in " + existingChild.modelGetAsPath());
		}
		// This method never puts the child into the map itself. The map changes only through the
		// child's nonRecursiveSetARPackage call.
		checkAddConstantSpecificationMappingSet(constantSpecificationMappingSet);
		((ConstantSpecificationMappingSet) constantSpecificationMappingSet).nonRecursiveSetARPackage(this); // set the reference for this constant specification mapping set (reference handling)
	}

	/**
	 * Puts the child without any checks and without touching the child's own package reference. An
	 * existing child with the same short name is replaced.
	 */
	public void nonRecursiveAddConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet) throws TresosDBException {
		dbLoadConstantSpecificationMappingSet(false);
		m_constantSpecificationMappingSets.put(constantSpecificationMappingSet.getShortName(), constantSpecificationMappingSet);
		dbSetConstantSpecificationMappingSet(constantSpecificationMappingSet);
		clearShortNameCache();
	}

	/**
	 * Check whether the constant specification mapping set may be added as a child.
	 *
	 * @param constantSpecificationMappingSet
	 *        constant specification mapping set which will be added.
	 * @throws TresosDBException
	 *         in case not allowed to add mapping set.
	 */
	private void checkAddConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet) throws TresosDBException {
		// Null passes silently here. The public add path has already asserted non-null.
		if (constantSpecificationMappingSet == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity) constantSpecificationMappingSet).modelGetParent();
		// A child that already belongs to a TresosDB but has no parent is a root entity and cannot
		// be added.
		if ((constantSpecificationMappingSet.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}

		// The cross-database check applies only when both sides belong to a TresosDB. Detached
		// entities pass.
		if ((dbGetTresosDB() != null) &&
				(constantSpecificationMappingSet.dbGetTresosDB() != null) &&
				(dbGetTresosDB() != constantSpecificationMappingSet.dbGetTresosDB())) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}

		if (constantSpecificationMappingSet instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) constantSpecificationMappingSet);
		}

	}

	/**
	 * Remove a constant specification mapping set from the package.
	 *
	 * @param constantSpecificationMappingSet
	 *        the constant specification mapping set
	 * @throws TresosDBException
	 *         on persistency error
	 */
	@Override
	public void removeConstantSpecificationMappingSet(final IConstantSpecificationMappingSet constantSpecificationMappingSet) throws TresosDBException {
		Assert.assertNotNull("constantSpecificationMappingSet", constantSpecificationMappingSet);
		Assert.assertNotEmpty("constantSpecificationMappingSet.getShortName()", constantSpecificationMappingSet.getShortName());
		dbLoadConstantSpecificationMappingSet(false);
		// The lookup goes by short name only, so a different instance stored under the same name
		// is removed as well.
		if (m_constantSpecificationMappingSets.containsKey(constantSpecificationMappingSet.getShortName())) {
			m_constantSpecificationMappingSets.remove(constantSpecificationMappingSet.getShortName());

			// The reference is cleared on the object passed in, not on the entry that was stored
			// in the map.
			constantSpecificationMappingSet.setARPackage(null); // Remove the reference for this element
			dbUnsetConstantSpecificationMappingSet(constantSpecificationMappingSet);
			clearShortNameCache();
		}
	}

	/**
	 * Unlike removeConstantSpecificationMappingSet, this leaves the child's own package reference
	 * as it is.
	 */
	public void nonRecursiveRemoveConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet) throws TresosDBException {
		Assert.assertNotNull("constantSpecificationMappingSet", constantSpecificationMappingSet);
		Assert.assertNotEmpty("constantSpecificationMappingSet.getShortName()", constantSpecificationMappingSet.getShortName());
		dbLoadConstantSpecificationMappingSet(false);
		if (m_constantSpecificationMappingSets.containsKey(constantSpecificationMappingSet.getShortName())) {
			m_constantSpecificationMappingSets.remove(constantSpecificationMappingSet.getShortName());

			dbUnsetConstantSpecificationMappingSet(constantSpecificationMappingSet);
			clearShortNameCache();
		}
	}

	/**
	 * Rename a child of the map.
	 *
	 * @param constantSpecificationMappingSet
	 *        the constant specification mapping set
	 * @param newShortName
	 *        the new short name
	 * @throws TresosDBException
	 *         the child is unknown or a child with the new short name already exists.
	 */
	@Deprecated
	@Internal
	public void renameConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet, String newShortName) throws TresosDBException {
		Assert.assertNotNull("constantSpecificationMappingSet", constantSpecificationMappingSet);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadConstantSpecificationMappingSet(false);
		// The child must be stored under its current short name as this very instance.
		if (m_constantSpecificationMappingSets.get(constantSpecificationMappingSet.getShortName()) != constantSpecificationMappingSet) {
			throw new TresosDBException(7, "unknown child");
		}
		// Renaming a child to its current short name also fails here, because that key is already
		// present.
		if (m_constantSpecificationMappingSets.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		// rename and keep the order
		LinkedHashMap<String, IConstantSpecificationMappingSet> newConstantSpecificationMappingSets = new LinkedHashMap<String, IConstantSpecificationMappingSet>(m_constantSpecificationMappingSets.size());
		for (final IConstantSpecificationMappingSet child : m_constantSpecificationMappingSets.values()) {
			final String shortname = (child == constantSpecificationMappingSet) ? newShortName : child.getShortName();
			newConstantSpecificationMappingSets.put(shortname, child);
		}
		m_constantSpecificationMappingSets = newConstantSpecificationMappingSets;
		clearShortNameCache();
	}

	/**
	 * Unset all constant specification mapping sets of this package.
	 *
	 * @throws TresosDBException
	 *         on persistency handling issues
	 */
	protected void unsetAllConstantSpecificationMappingSet() throws TresosDBException {
		dbLoadConstantSpecificationMappingSet(false);
		if (m_constantSpecificationMappingSets == null) {
			return;
		}
		// This iterates over a copy so the map can change during the loop without a
		// ConcurrentModificationException.
		for (final IConstantSpecificationMappingSet constantSpecificationMappingSet : new ArrayList<IConstantSpecificationMappingSet>(m_constantSpecificationMappingSets.values())) {
			constantSpecificationMappingSet.setARPackage(null);
			dbUnsetConstantSpecificationMappingSet(constantSpecificationMappingSet);
		}
		m_constantSpecificationMappingSets.clear();
		clearShortNameCache();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, ? extends IConstantSpecificationMappingSet> getConstantSpecificationMappingSets() throws TresosDBException {
		dbLoadConstantSpecificationMappingSet(false);
		return Collections.unmodifiableMap(m_constantSpecificationMappingSets);
	}

	/**
	 * Is constant specification mapping set optional?
	 *
	 * @return true if optional else false
	 */
	@Override
	public boolean isConstantSpecificationMappingSetOptional() {
		return true;
	}

	/**
	 * Set the constant specification mapping set with ref count 3.
	 *
	 * @param constantSpecificationMappingSet
	 *        the constant specification mapping set
	 * @throws TresosDBException
	 *         on persitency error
	 */
	private void dbSetConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet) throws TresosDBException {
		dbSetConstantSpecificationMappingSet(constantSpecificationMappingSet, 3);
	}

	/**
	 * The constant specification mapping sets whose link to this package is stored in the database.
	 */
	private HashSet<IConstantSpecificationMappingSet> m_dbIsSetConstantSpecificationMappingSets = new HashSet<IConstantSpecificationMappingSet>(4);

	/**
	 * Set the constant specification mapping set.
	 *
	 * @param constantSpecificationMappingSet
	 *        the constant specification mapping set
	 * @param ref
	 *        the ref count
	 * @throws TresosDBException
	 *         on persitency error
	 */
	private void dbSetConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// ensure that the constant specification mapping set is persistent
				if (!constantSpecificationMappingSet.dbIsPersistent()) {
					((IPersistentEntity)constantSpecificationMappingSet).dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity)constantSpecificationMappingSet).dbSave(m_tresosDB, ref);
				}

				if (!m_dbIsSetConstantSpecificationMappingSets.contains(constantSpecificationMappingSet)) {

					final long otherId = constantSpecificationMappingSet.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetConstantSpecificationMappingSet");

					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetConstantSpecificationMappingSet",
									accessor.createUpdateRow("CMN2_ConstantSpecificationMappingSet",
											"ID",
											null,
											new String[] { "ARPackage_ConstantSpecificationMappingSet_ID" }));
						}

						// prepare the execution
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						// execute the query
						dbExecuteUpdate(query);

						// memory
						m_dbIsSetConstantSpecificationMappingSets.add(constantSpecificationMappingSet);
					} catch (final SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Unset a constant specification mapping set.
	 *
	 * @param constantSpecificationMappingSet
	 *        the constant specification mapping set
	 */
	private void dbUnsetConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet) {
		if (dbIsPersistent() &&
				constantSpecificationMappingSet.dbIsPersistent() &&
				m_dbIsSetConstantSpecificationMappingSets.contains(constantSpecificationMappingSet)) {

			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				final long otherId = constantSpecificationMappingSet.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetConstantSpecificationMappingSet");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbSetConstantSpecificationMappingSet",
								accessor.createUpdateRow("CMN2_ConstantSpecificationMappingSet",
										"ID",
										null,
										new String[] { "ARPackage_ConstantSpecificationMappingSet_ID" }));
					}

					// prepare the execution
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);

					// execute the query
					dbExecuteUpdate(query);

				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// memory - call this even if the aggregated object is not persistent
		m_dbIsSetConstantSpecificationMappingSets.remove(constantSpecificationMappingSet);
	}
}
