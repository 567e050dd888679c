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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection.ICollection;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.elementcollection.Collection;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.CalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;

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
 * Package of identifiable children, each kept in a map keyed by short name. Each map is loaded
 * lazily from the database and linked to its children through a link column in the child table.
 */
public class ARPackage extends AbstractIdentifiable
		implements
			IPersistentEntity,
			IIdentifiableClassEntity,
			IARPackage,
			IConstants,
			IModelElementNames {
	/**
	 * Null means not loaded yet. Every load path leaves an empty or filled map behind.
	 */
	private LinkedHashMap<String, ICalibrationParameterValueSet> m_calibrationParameterValueSets = null;
	private LinkedHashMap<String, ICollection> m_collections = null;
	private LinkedHashMap<String, IConstantSpecification> m_constantSpecifications = null;

	/**
	 * Children whose link to this package is known to be written in the database. It keeps
	 * unchanged links from being updated again, and a link is only cleared for a child listed
	 * here.
	 */
	private HashSet<ICalibrationParameterValueSet> m_dbIsSetCalibrationParameterValueSets = new HashSet<ICalibrationParameterValueSet>(
			4);

	protected void dbLoadCalibrationParameterValueSet(boolean recurse) {
		// step 1 load
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor
					.getPersistentEntityCache();
			// Holding the accessor lock serializes the cache check, the query and the distribution
			// of children to all packages.
			synchronized (accessor) {
				// This flag covers the whole type. Once any package has loaded this relation,
				// every other package only gets an empty map here when its own map is null. Its
				// children are expected to have been filled in by that earlier load.
				if (cache
						.isLoaded(
								this.dbGetType(),
								11)) {
					if (!recurse) {
						// cached version is not recursive
						if (m_calibrationParameterValueSets == null) {
							m_calibrationParameterValueSets = new LinkedHashMap<String, ICalibrationParameterValueSet>();
						}
						return;
					} else {
						// but recurse is true, so do reload
						m_calibrationParameterValueSets = null;
					}
				}
				List<String> dbLoadAttributesCalibrationParameterValueSet = Arrays
						.asList("category", "uuid", "shortName");
				PreparedStatement query = accessor
						.getPreparedStatement("ARPackage_dbLoadCalibrationParameterValueSet");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"ARPackage_dbLoadCalibrationParameterValueSet",
										accessor
												.createSelectRow(
														"SWC2_CalibrationParameterValueSet",
														"ID",
														null,
														"ARPackage_CalibrationParameterValueSet_ID",
														dbLoadAttributesCalibrationParameterValueSet
																.toArray(new String[dbLoadAttributesCalibrationParameterValueSet
																		.size()])));
					}
					List<Pair<Long, ICalibrationParameterValueSet>> referencedIds = new ArrayList<Pair<Long, ICalibrationParameterValueSet>>();
					CalibrationParameterValueSet.dbClassLoadIdentifiableCalibrationParameterValueSet(
							m_tresosDB,
							query,
							dbLoadAttributesCalibrationParameterValueSet,
							recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					// Each pair is the parent ID and a loaded child. One query returns the
					// children of every ARPackage, so children whose parent is another package are
					// attached to that instance rather than dropped. This is why the loaded flag
					// is keyed by type and not by this instance.
					for (Pair<Long, ICalibrationParameterValueSet> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_calibrationParameterValueSets == null) {
								m_calibrationParameterValueSets = new LinkedHashMap<String, ICalibrationParameterValueSet>();
							}
							m_calibrationParameterValueSets.put(entry
									.getLast().getShortName(), entry.getLast());
							m_dbIsSetCalibrationParameterValueSets.add(entry
									.getLast());
						} else {
							IARPackage other = (IARPackage) cache.getEntity(
									dbGetType(), id);
							// If the other parent is not cached yet, all ARPackages are
							// class-loaded once per call, and the lookup is retried. If it is
							// still missing afterwards, that child is not attached anywhere.
							if (other == null && !isDbClassLoadARPackage) {
								ARPackage.dbClassLoadARPackage(m_tresosDB,
										false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(
										dbGetType(), id);
							}
							if (other instanceof ARPackage) {
								if (((ARPackage) other).m_calibrationParameterValueSets == null) {
									((ARPackage) other).m_calibrationParameterValueSets = new LinkedHashMap<String, ICalibrationParameterValueSet>();
								}
								((ARPackage) other).m_calibrationParameterValueSets
										.put(entry.getLast().getShortName(),
												entry.getLast());
								((ARPackage) other).m_dbIsSetCalibrationParameterValueSets
										.add(entry.getLast());
							}
						}
					}
					// This is reached only without an exception, so a failed load leaves the flag
					// unset, and the next call retries.
					cache.setLoaded(
							this.dbGetType(),
							11);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// ensure there cannot be any null value
		synchronized (this) {
			if (m_calibrationParameterValueSets == null) {
				m_calibrationParameterValueSets = new LinkedHashMap<String, ICalibrationParameterValueSet>();
			}
		}
	}

	protected void dbSaveCalibrationParameterValueSet(int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			// Every known child gets its link written. A map that was never loaded becomes an
			// empty one instead of being read from the database.
			if (m_calibrationParameterValueSets != null) {
				for (ICalibrationParameterValueSet o : m_calibrationParameterValueSets
						.values()) {
					dbSetCalibrationParameterValueSet(o, ref);
				}
			} else {
				m_calibrationParameterValueSets = new LinkedHashMap<String, ICalibrationParameterValueSet>();
			}
		}
	}

	protected void setCollections_(Map<String, ICollection> collections) {
		Map<String, ? extends ICollection> entities = getCollections();
		if (entities != null) {
			for (ICollection entity : entities.values()) {
				removeCollection(entity);
			}
		}
		// Old children are removed before new ones are added, so a new child may reuse a short
		// name held by a removed one. A null argument leaves the package with no collections.
		if (collections != null) {
			for (ICollection entity : collections.values()) {
				addCollection(entity);
			}
		}
	}

	protected LinkedHashMap<String, Collection> getCollections_() {
		dbLoadCollection(false);
		// This is an unchecked cast through Object, and it returns the live map, not a copy. An
		// entry that is not a Collection fails only when it is read as one.
		Object result = m_collections;
		return (LinkedHashMap<String, Collection>) result;
	}

	@Override
	public void addCollection(ICollection arg)
			throws TresosDBException {
		Assert.assertNotNull("collection", arg);
		Assert.assertNotEmpty("collection.getShortName()",
				arg.getShortName());
		dbLoadCollection(false);
		// check, if role is already set
		if (m_collections.containsKey(arg.getShortName())) {
			// if the same entry exists in hashmap => do nothing
			if (m_collections.get(arg.getShortName()) == arg) {
				return;
			} else {
				IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_collections
						.get(arg.getShortName());
				throw new TresosDBException(
						1,
						"A child with the short name "
								+ arg.getShortName()
								+ " already exists in "
								+ iIdentifiableClassEntity.modelGetAsPath());
			}
		}
		// The map is not changed here directly. Linking is done through the child's non-recursive
		// setter.
		checkAddCollection(arg);
		((Collection) arg).nonRecursiveSetARPackage0(this);
		return;
	}

	public void nonRecursiveAddCollection(ICollection arg)
			throws TresosDBException {
		dbLoadCollection(false);
		// This has no checks. An existing entry with the same short name is replaced without an
		// error.
		m_collections.put(arg.getShortName(), arg);
		dbSetCollection(arg);
		clearShortNameCache();
	}

	private void checkAddCollection(ICollection arg)
			throws TresosDBException {
		if (arg == null) {
			return;
		}
		// check for orphan entities
		IClassEntity parent = ((IClassEntity) arg).modelGetParent();
		// An entity that has a database but no parent is a root, and it is refused as a child.
		if ((arg.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(
					3,
					"Cannot add root entity as child");
		}
		// check for foreign entities
		if ((this.dbGetTresosDB() != null)
				&& (arg.dbGetTresosDB() != null)
				&& (this.dbGetTresosDB() != arg.dbGetTresosDB())) {
			throw new TresosDBException(
					3,
					"Cannot add reference to entity in another TresosDB");
		}
		// check for short name constraint
		if (arg instanceof IIdentifiableClassEntity) {
			this
					.checkAddNewShortNameChild((IIdentifiableClassEntity) arg);
		}
	}

	@Override
	public void removeCollection(ICollection arg)
			throws TresosDBException {
		Assert.assertNotNull("collection", arg);
		Assert.assertNotEmpty("collection.getShortName()",
				arg.getShortName());
		dbLoadCollection(false);
		// The match is by short name only. Nothing happens if no entry has that name.
		if (m_collections.containsKey(arg.getShortName())) {
			m_collections.remove(arg.getShortName());
			arg.setARPackage0(null);
			dbUnsetCollection(arg);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveCollection(ICollection arg)
			throws TresosDBException {
		Assert.assertNotNull("collection", arg);
		Assert.assertNotEmpty("collection.getShortName()",
				arg.getShortName());
		dbLoadCollection(false);
		// Unlike removeCollection, this leaves the child's back reference to the package
		// untouched.
		if (m_collections.containsKey(arg.getShortName())) {
			m_collections.remove(arg.getShortName());
			dbUnsetCollection(arg);
			clearShortNameCache();
		}
	}

	/**
	 * Do never use method in external code
	 * 
	 * @param arg
	 * @param newName
	 * @throws TresosDBException
	 */
	@Deprecated
	@Internal
	public void renameCollection(ICollection arg, String newName)
			throws TresosDBException {
		Assert.assertNotNull("collection", arg);
		Assert.assertNotEmpty("newShortName", newName);
		dbLoadCollection(false);
		// The child must be stored under its current short name as this exact instance. Otherwise
		// it throws code 7.
		if (m_collections.get(arg.getShortName()) != arg) {
			throw new TresosDBException(
					7,
					"unknown child");
		} else if (m_collections.containsKey(newName)) {
			throw new TresosDBException(
					1,
					"A child with this short name already exists");
		} else {
			// A LinkedHashMap cannot change a key in place. The map is rebuilt so the renamed
			// child keeps its position. Example: keys A, B, C with B renamed to X give A, X, C.
			// The child's own short name and the database are not touched here.
			LinkedHashMap<String, ICollection> newCollections = new LinkedHashMap<String, ICollection>(
					m_collections.size());
			for (ICollection child : m_collections.values()) {
				String shortname = null;
				if (child == arg) {
					shortname = newName;
				} else {
					shortname = child.getShortName();
				}
				newCollections.put(shortname, child);
			}
			m_collections = newCollections;
			clearShortNameCache();
		}
	}

	protected void unsetAllCollection() throws TresosDBException {
		dbLoadCollection(false);
		if (m_collections == null) {
			return;
		}
		// This iterates over a copy, so the map can change during the loop without a
		// ConcurrentModificationException.
		for (ICollection collection : new ArrayList<ICollection>(
				m_collections.values())) {
			// unset bidirectional refs
			collection.setARPackage0(null);
			dbUnsetCollection(collection);
		}
		// The map is cleared after all children are unlinked, so each dbUnsetCollection call still
		// finds its child marked as set.
		m_collections.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends ICollection> getCollections()
			throws TresosDBException {
		dbLoadCollection(false);
		// This is a read-only view of the live map, so later adds and removes show through it.
		return Collections.unmodifiableMap(m_collections);
	}

	@Override
	public boolean isCollectionOptional() {
		return true;
	}

	private void dbSetCollection(ICollection arg)
			throws TresosDBException {
		// Ordinary adds use ref 3, so a child that is already persistent is not saved again.
		dbSetCollection(arg, 3);
	}

	/**
	 * Children whose link column is known to point at this package. They are added after a
	 * successful update or a load and removed on unset.
	 */
	private HashSet<ICollection> m_dbIsSetCollections = new HashSet<ICollection>(
			4);

	private void dbSetCollection(ICollection arg, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// step 1: make sure arg is persistent
				if (!arg.dbIsPersistent())
					((IPersistentEntity) arg).dbSave(m_tresosDB, ref);
				else if (ref == 2) {
					((IPersistentEntity) arg).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetCollections.contains(arg)) {
					long otherId = arg.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("ARPackage_dbSetCollection");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"ARPackage_dbSetCollection",
											accessor
													.createUpdateRow(
															"CMN2_Collection",
															"ID",
															null,
															new String[]{"ARPackage_Collection_ID"}));
						}
						// Parameter 1 is the link column, set to this package's ID. Parameter 2
						// selects the child row by its ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// This is only marked after the update ran, so a failed update is tried
						// again on the next save.
						m_dbIsSetCollections.add(arg);
					} catch (SQLException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetCollection(ICollection arg) {
		if (dbIsPersistent() && arg.dbIsPersistent()) {
			if (m_dbIsSetCollections.contains(arg)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = arg.dbGetId();
					// This reuses the statement key of the set operation. Only parameter 1
					// differs: NULL instead of this package's ID.
					PreparedStatement query = accessor
							.getPreparedStatement("ARPackage_dbSetCollection");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"ARPackage_dbSetCollection",
											accessor
													.createUpdateRow(
															"CMN2_Collection",
															"ID",
															null,
															new String[]{"ARPackage_Collection_ID"}));
						}
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// The mark is dropped even when no update ran or it failed, so a later set writes the link
		// again.
		m_dbIsSetCollections.remove(arg);
	}

	protected void dbLoadCollection(boolean recurse) {
		// step 1 load
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor
					.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache
						.isLoaded(
								this.dbGetType(),
								12)) {
					if (!recurse) {
						// cached version is not recursive
						if (m_collections == null) {
							m_collections = new LinkedHashMap<String, ICollection>();
						}
						return;
					} else {
						// but recurse is true, so do reload
						m_collections = null;
					}
				}
				List<String> dbLoadAttributesCollection = Arrays.asList(
						"category", "uuid", "shortName", "autoCollect",
						"elementRole", "collectionSemantics");
				PreparedStatement query = accessor
						.getPreparedStatement("ARPackage_dbLoadCollection");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"ARPackage_dbLoadCollection",
										accessor
												.createSelectRow(
														"CMN2_Collection",
														"ID",
														null,
														"ARPackage_Collection_ID",
														dbLoadAttributesCollection
																.toArray(new String[dbLoadAttributesCollection
																		.size()])));
					}
					List<Pair<Long, ICollection>> referencedIds = new ArrayList<Pair<Long, ICollection>>();
					Collection.dbClassLoadIdentifiableCollection(
							m_tresosDB, query,
							dbLoadAttributesCollection, recurse,
							referencedIds);
					boolean isDbClassLoadARPackage = false;
					// Same distribution as for the calibration parameter value sets: each child
					// goes to the package whose ID is paired with it, and other packages are
					// class-loaded at most once per call.
					for (Pair<Long, ICollection> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_collections == null) {
								m_collections = new LinkedHashMap<String, ICollection>();
							}
							m_collections.put(entry.getLast().getShortName(),
									entry.getLast());
							m_dbIsSetCollections.add(entry.getLast());
						} else {
							IARPackage other = (IARPackage) cache.getEntity(
									dbGetType(), id);
							if (other == null && !isDbClassLoadARPackage) {
								ARPackage.dbClassLoadARPackage(m_tresosDB,
										false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(
										dbGetType(), id);
							}
							if (other instanceof ARPackage) {
								if (((ARPackage) other).m_collections == null) {
									((ARPackage) other).m_collections = new LinkedHashMap<String, ICollection>();
								}
								((ARPackage) other).m_collections.put(entry
										.getLast().getShortName(), entry
										.getLast());
								((ARPackage) other).m_dbIsSetCollections
										.add(entry.getLast());
							}
						}
					}
					cache
							.setLoaded(
									this.dbGetType(),
									12);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// ensure there cannot be any null value
		synchronized (this) {
			if (m_collections == null) {
				m_collections = new LinkedHashMap<String, ICollection>();
			}
		}
	}

	protected void dbSaveCollection(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_collections != null) {
				for (ICollection o : m_collections.values()) {
					dbSetCollection(o, ref);
				}
			} else {
				m_collections = new LinkedHashMap<String, ICollection>();
			}
		}
	}

	protected void setConstantSpecifications_(
			Map<String, IConstantSpecification> constantSpecifications) {
		Map<String, ? extends IConstantSpecification> entities = getConstantSpecifications();
		if (entities != null) {
			for (IConstantSpecification entity : entities.values()) {
				removeConstantSpecification(entity);
			}
		}
		if (constantSpecifications != null) {
			for (IConstantSpecification entity : constantSpecifications
					.values()) {
				addConstantSpecification(entity);
			}
		}
	}

	protected LinkedHashMap<String, ConstantSpecification> getConstantSpecifications_() {
		dbLoadConstantSpecification(false);
		Object result = m_constantSpecifications;
		return (LinkedHashMap<String, ConstantSpecification>) result;
	}

	@Override
	public void addConstantSpecification(
			IConstantSpecification arg) throws TresosDBException {
		Assert.assertNotNull("constantSpecification", arg);
		Assert.assertNotEmpty("constantSpecification.getShortName()",
				arg.getShortName());
		dbLoadConstantSpecification(false);
		// check, if role is already set
		if (m_constantSpecifications.containsKey(arg.getShortName())) {
			// if the same entry exists in hashmap => do nothing
			if (m_constantSpecifications.get(arg.getShortName()) == arg) {
				return;
			} else {
				IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_constantSpecifications
						.get(arg.getShortName());
				throw new TresosDBException(
						1,
						"A child with the short name "
								+ arg.getShortName()
								+ " already exists in "
								+ iIdentifiableClassEntity.modelGetAsPath());
			}
		}
		// The same rules as for collections apply: root and foreign entities are refused, and the
		// short name must be free in this package.
		checkAddConstantSpecification(arg);
		((ConstantSpecification) arg).nonRecursiveSetARPackage(this);
		return;
	}

	public void nonRecursiveAddConstantSpecification(
			IConstantSpecification arg) throws TresosDBException {
		dbLoadConstantSpecification(false);
		// This has no checks. An existing entry with the same short name is replaced without an
		// error.
		m_constantSpecifications.put(arg.getShortName(), arg);
		dbSetConstantSpecification(arg);
		clearShortNameCache();
	}

	private void checkAddConstantSpecification(
			IConstantSpecification arg) throws TresosDBException {
		if (arg == null) {
			return;
		}
		// check for orphan entities
		IClassEntity parent = ((IClassEntity) arg).modelGetParent();
		if ((arg.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(
					3,
					"Cannot add root entity as child");
		}
		// check for foreign entities
		if ((this.dbGetTresosDB() != null)
				&& (arg.dbGetTresosDB() != null)
				&& (this.dbGetTresosDB() != arg.dbGetTresosDB())) {
			throw new TresosDBException(
					3,
					"Cannot add reference to entity in another TresosDB");
		}
		// check for short name constraint
		if (arg instanceof IIdentifiableClassEntity) {
			this
					.checkAddNewShortNameChild((IIdentifiableClassEntity) arg);
		}
	}

	@Override
	public void removeConstantSpecification(
			IConstantSpecification arg) throws TresosDBException {
		Assert.assertNotNull("constantSpecification", arg);
		Assert.assertNotEmpty("constantSpecification.getShortName()",
				arg.getShortName());
		dbLoadConstantSpecification(false);
		// The match is by short name only. The child's back reference is cleared before the
		// database link.
		if (m_constantSpecifications.containsKey(arg.getShortName())) {
			m_constantSpecifications.remove(arg.getShortName());
			arg.setARPackage(null);
			dbUnsetConstantSpecification(arg);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveConstantSpecification(
			IConstantSpecification arg) throws TresosDBException {
		Assert.assertNotNull("constantSpecification", arg);
		Assert.assertNotEmpty("constantSpecification.getShortName()",
				arg.getShortName());
		dbLoadConstantSpecification(false);
		if (m_constantSpecifications.containsKey(arg.getShortName())) {
			m_constantSpecifications.remove(arg.getShortName());
			dbUnsetConstantSpecification(arg);
			clearShortNameCache();
		}
	}

	/**
	 * Do never use method in external code
	 * 
	 * @param arg
	 * @param newName
	 * @throws TresosDBException
	 */
	@Deprecated
	@Internal
	public void renameConstantSpecification(
			IConstantSpecification arg, String newName)
			throws TresosDBException {
		Assert.assertNotNull("constantSpecification", arg);
		Assert.assertNotEmpty("newShortName", newName);
		dbLoadConstantSpecification(false);
		if (m_constantSpecifications.get(arg.getShortName()) != arg) {
			throw new TresosDBException(
					7,
					"unknown child");
		} else if (m_constantSpecifications.containsKey(newName)) {
			throw new TresosDBException(
					1,
					"A child with this short name already exists");
		} else {
			// Rebuilt to keep the order of children, with only the renamed one stored under the
			// new key.
			LinkedHashMap<String, IConstantSpecification> newConstantSpecifications = new LinkedHashMap<String, IConstantSpecification>(
					m_constantSpecifications.size());
			for (IConstantSpecification child : m_constantSpecifications
					.values()) {
				String shortname = null;
				if (child == arg) {
					shortname = newName;
				} else {
					shortname = child.getShortName();
				}
				newConstantSpecifications.put(shortname, child);
			}
			m_constantSpecifications = newConstantSpecifications;
			clearShortNameCache();
		}
	}

	protected void unsetAllConstantSpecification()
			throws TresosDBException {
		dbLoadConstantSpecification(false);
		if (m_constantSpecifications == null) {
			return;
		}
		// This iterates over a copy, so the map can change during the loop without a
		// ConcurrentModificationException.
		for (IConstantSpecification constantSpecification : new ArrayList<IConstantSpecification>(
				m_constantSpecifications.values())) {
			// unset bidirectional refs
			constantSpecification.setARPackage(null);
			dbUnsetConstantSpecification(constantSpecification);
		}
		m_constantSpecifications.clear();
		clearShortNameCache();
	}
}
