package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcimplementation.SwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IncludedModeDeclarationGroupSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SwcInternalBehavior extends AbstractInternalBehavior implements IPersistentEntity,
        IIdentifiableClassEntity, ISwcInternalBehavior, IConstants, IModelElementNames {

	private LinkedHashMap<String, IParameterDataPrototype> m_perInstanceParameters = null;

	private IAtomicSwComponentType m_atomicSwComponentType = null;

	private LinkedHashSet<ISwcImplementation> m_implementations = null;

	private LinkedHashSet<IIncludedModeDeclarationGroupSet> m_includedModeDeclarationGroupSets = null;

	protected void dbSavePerInstanceParameter(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// With no parameters loaded yet, nothing is saved and an empty map is installed
			// instead. Non-persistent entities are left alone.
			if (m_perInstanceParameters != null) {
				for (IParameterDataPrototype o : m_perInstanceParameters.values()) {
					dbSetPerInstanceParameter(o, ref);
				}
			} else {
				m_perInstanceParameters = new LinkedHashMap<>();
			}
		}
	}

	protected void setAtomicSwComponentType_(IAtomicSwComponentType atomicSwComponentType) {
		setAtomicSwComponentType(atomicSwComponentType);
	}

	/**
	 * Returns null when unset. The cast fails if the stored type is not an
	 * AbstractAtomicSwComponentType.
	 */
	protected AbstractAtomicSwComponentType getAtomicSwComponentType_() {
		dbLoadAtomicSwComponentType(false);
		return (AbstractAtomicSwComponentType) m_atomicSwComponentType;
	}

	@Override
	public void setAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType) throws TresosDBException {
		dbLoadAtomicSwComponentType(false);
		// Skipping the same value avoids detaching and reattaching the current type.
		if (m_atomicSwComponentType == atomicSwComponentType)
			return;
		checkSetAtomicSwComponentType(atomicSwComponentType);
		nonRecursiveSetAtomicSwComponentType(atomicSwComponentType);
	}

	public void nonRecursiveSetAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType)
			throws TresosDBException {
		dbLoadAtomicSwComponentType(false);
		if (m_atomicSwComponentType == atomicSwComponentType)
			return;
		// Order matters. The old type's back-reference is cleared first. Then the new type is
		// taken from whatever behavior owns it now, and only after that are both sides linked.
		IAtomicSwComponentType old = m_atomicSwComponentType;
		if (old instanceof AbstractAtomicSwComponentType)
			((AbstractAtomicSwComponentType) old).nonRecursiveSetInternalBehavior(null);
		if (atomicSwComponentType == null) {
			m_atomicSwComponentType = null;
			// Detaching from the component type deletes this behavior from storage and drops its
			// database binding.
			dbUnsetAtomicSwComponentType(old);
			dbSetTresosDB(null);
		}
		m_atomicSwComponentType = atomicSwComponentType;
		if (m_atomicSwComponentType != null) {
			if (m_atomicSwComponentType.getInternalBehavior() instanceof SwcInternalBehavior)
				((SwcInternalBehavior) m_atomicSwComponentType.getInternalBehavior())
						.nonRecursiveSetAtomicSwComponentType(null);
			if (m_atomicSwComponentType instanceof AbstractAtomicSwComponentType)
				((AbstractAtomicSwComponentType) m_atomicSwComponentType).nonRecursiveSetInternalBehavior(this);
			// The behavior takes on the database of its new component type.
			dbSetTresosDB(m_atomicSwComponentType.dbGetTresosDB());
			dbSetAtomicSwComponentType(m_atomicSwComponentType);
		}
	}

	private void checkSetAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType) throws TresosDBException {
		if (atomicSwComponentType == null)
			return;
		// An entity that is in a database but has no model parent is a root and can never be given
		// a parent. Setting null always passes these checks.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(3, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && atomicSwComponentType.dbGetTresosDB() != null
				&& dbGetTresosDB() != atomicSwComponentType.dbGetTresosDB())
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllAtomicSwComponentType() throws TresosDBException {
		setAtomicSwComponentType(null);
	}

	@Override
	public IAtomicSwComponentType getAtomicSwComponentType() throws TresosDBException {
		dbLoadAtomicSwComponentType(false);
		return m_atomicSwComponentType;
	}

	@Override
	public IAtomicSwComponentType getValidAtomicSwComponentType() throws TresosDBException {
		// Unlike getAtomicSwComponentType, this throws instead of returning null.
		if (!isAtomicSwComponentTypeValid())
			throw newInvalidQueryException("AtomicSwComponentType");
		return getAtomicSwComponentType();
	}

	@Override
	public boolean isAtomicSwComponentTypeValid() throws TresosDBException {
		dbLoadAtomicSwComponentType(false);
		return (m_atomicSwComponentType != null);
	}

	@Override
	public boolean isAtomicSwComponentTypeOptional() {
		return true;
	}

	private void dbSetAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType) throws TresosDBException {
		// Ref 3 is the default used by setters; save paths pass their own value.
		dbSetAtomicSwComponentType(atomicSwComponentType, 3);
	}

	private void dbSetAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType, int ref)
			throws TresosDBException {
	}

	private void dbUnsetAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType) {
		dbDelete();
	}

	protected void dbLoadAtomicSwComponentType(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Flag 12 marks this relation as loaded for the whole entity type, not just this
				// instance. One query fills the reference for every cached behavior. Passing
				// recurse=true skips the flag and queries again.
				if (!recurse && cache.isLoaded(dbGetType(), 12))
					return;
				// These column names are selected along with the IDs and passed to the loader. The
				// statement is built once and then reused under its key.
				List<String> dbLoadAttributesAtomicSwComponentType = Arrays.asList("category", "uuid", "shortName");
				PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbLoadAtomicSwComponentType");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwcInternalBehavior_dbLoadAtomicSwComponentType",
								accessor.createSelectIdsFromJoin(
										"SWC2_SwComponentType", "ID",
										"SwComponentType_Type", "CMN2_InternalBehavior", "ID",
										"SwcInternalBehavior_AtomicSwComponentType_ID",
										dbLoadAttributesAtomicSwComponentType.toArray(
												new String[dbLoadAttributesAtomicSwComponentType.size()])));
					}
					List<Pair<Long, IAtomicSwComponentType>> referencedIds = new ArrayList<>();
					AbstractAtomicSwComponentType.dbClassLoadAbstractAtomicSwComponentType(m_tresosDB, query,
							dbLoadAttributesAtomicSwComponentType, recurse, referencedIds);
					// Cleared before the results are handed out, so if no row refers to this
					// behavior the reference ends up null instead of keeping a stale value.
					m_atomicSwComponentType = null;
					boolean isDbClassLoadSwcInternalBehavior = false;
					for (Pair<Long, IAtomicSwComponentType> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						ISwcInternalBehavior other = (ISwcInternalBehavior) cache.getEntity(dbGetType(), id);
						// load the behaviors once if a referenced one is not cached yet
						if (other == null && !isDbClassLoadSwcInternalBehavior) {
							dbClassLoadSwcInternalBehavior(m_tresosDB, false);
							isDbClassLoadSwcInternalBehavior = true;
							other = (ISwcInternalBehavior) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof SwcInternalBehavior)
							((SwcInternalBehavior) other).m_atomicSwComponentType = referencedId.getLast();
					}
					cache.setLoaded(dbGetType(), 12);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveAtomicSwComponentType(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_atomicSwComponentType != null)
			dbSetAtomicSwComponentType(m_atomicSwComponentType, ref);
	}

	/**
	 * Replaces the whole set: every current implementation is removed, then each given one is
	 * added. A null argument only clears.
	 */
	protected void setImplementations_(Set<ISwcImplementation> implementations) {
		Set<? extends ISwcImplementation> entities = getImplementations();
		if (entities != null) {
			for (ISwcImplementation entity : entities) {
				removeImplementation(entity);
			}
		}
		if (implementations != null) {
			for (ISwcImplementation entity : implementations) {
				addImplementation(entity);
			}
		}
	}

	/**
	 * Returns the internal set itself, not a copy. The raw cast assumes every element is a
	 * SwcImplementation.
	 */
	protected LinkedHashSet<SwcImplementation> getImplementations_() {
		dbLoadImplementation(false);
		checkImplementation();
		Object result = m_implementations;
		return ((LinkedHashSet) result);
	}

	@Override
	public void addImplementation(ISwcImplementation implementation) throws TresosDBException {
		Assert.assertNotNull("implementation", implementation);
		dbLoadImplementation(false);
		// Duplicates are ignored; the check runs only for new entries.
		if (m_implementations.contains(implementation))
			return;
		checkAddImplementation(implementation);
		m_implementations.add(implementation);
		// Keeps the implementation's back-reference pointing at this behavior.
		implementation.setBehavior(this);
		dbSetImplementation(implementation);
	}

	private void checkAddImplementation(ISwcImplementation implementation) throws TresosDBException {
		if (dbGetTresosDB() != null && implementation.dbGetTresosDB() != null
				&& dbGetTresosDB() != implementation.dbGetTresosDB())
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
	}

	@Override
	public void removeImplementation(ISwcImplementation implementation) throws TresosDBException {
		Assert.assertNotNull("implementation", implementation);
		dbLoadImplementation(false);
		if (!m_implementations.contains(implementation))
			return;
		m_implementations.remove(implementation);
		implementation.setBehavior(null);
		dbUnsetImplementation(implementation);
	}

	protected void unsetAllImplementation() throws TresosDBException {
		dbLoadImplementation(false);
		if (m_implementations == null)
			return;
		// A fresh set is installed before the back-references are cleared. That way a
		// removeImplementation call during setBehavior(null) finds nothing to remove. The loop
		// iterates a copy.
		Set<? extends ISwcImplementation> implementations = m_implementations;
		m_implementations = new LinkedHashSet<ISwcImplementation>();
		for (ISwcImplementation implementation : new ArrayList<ISwcImplementation>(implementations)) {
			implementation.setBehavior(null);
		}
		dbUnsetImplementation(implementations);
	}

	@Override
	public Set<? extends ISwcImplementation> getImplementations() throws TresosDBException {
		dbLoadImplementation(false);
		checkImplementation();
		return Collections.unmodifiableSet(m_implementations);
	}

	private void checkImplementation() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<ISwcImplementation> dangling = null;
			// While this behavior is persistent, implementations that are no longer persistent are
			// dropped and their back-reference cleared. They are collected first so the set is not
			// modified during iteration.
			for (ISwcImplementation implementation : m_implementations) {
				if (!implementation.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<ISwcImplementation>();
					}
					dangling.add(implementation);
				}
			}
			if (dangling != null) {
				m_implementations.removeAll(dangling);
				for (ISwcImplementation implementation : dangling) {
					implementation.setBehavior(null);
					dbUnsetImplementation(implementation);
				}
			}
		}
	}

	@Override
	public boolean isImplementationOptional() {
		return true;
	}

	private void dbSetImplementation(ISwcImplementation implementation) throws TresosDBException {
		dbSetImplementation(implementation, 3);
	}

	private void dbSetImplementation(ISwcImplementation implementation, int ref) throws TresosDBException {
	}

	private void dbUnsetImplementation(ISwcImplementation implementation) {
	}

	private void dbUnsetImplementation(Set<? extends ISwcImplementation> implementations) {
	}

	protected void dbLoadImplementation(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 13)) {
					if (!recurse) {
						if (m_implementations == null)
							m_implementations = new LinkedHashSet<ISwcImplementation>();
						return;
					}
					// On a forced reload only this instance's set is dropped. Other behaviors'
					// sets are reused, and the loop below adds into them.
					m_implementations = null;
				}
				List<String> dbLoadAttributesImplementation = Arrays.asList("programmingLanguage", "vendorId",
						"usedCodeGenerator", "swVersion", "category", "uuid", "shortName", "requiredRTEVendor");
				PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbLoadImplementation");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwcInternalBehavior_dbLoadImplementation",
								accessor.createSelectIdsFromJoin(
										"CMN2_Implementation", "ID", "Implementation_Type",
										"REF2_SwcInternalBehavior_implementation", "ID",
										"SwcInternalBehavior_Implementation_ID",
										dbLoadAttributesImplementation.toArray(
												new String[dbLoadAttributesImplementation.size()])));
					}
					List<Pair<Long, ISwcImplementation>> referencedIds = new ArrayList<>();
					SwcImplementation.dbClassLoadSwcImplementation(m_tresosDB, query,
							dbLoadAttributesImplementation, recurse, referencedIds);
					boolean isDbClassLoadSwcInternalBehavior = false;
					for (Pair<Long, ISwcImplementation> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						ISwcInternalBehavior other = (ISwcInternalBehavior) cache.getEntity(dbGetType(), id);
						// load the behaviors once if a referenced one is not cached yet
						if (other == null && !isDbClassLoadSwcInternalBehavior) {
							dbClassLoadSwcInternalBehavior(m_tresosDB, false);
							isDbClassLoadSwcInternalBehavior = true;
							other = (ISwcInternalBehavior) cache.getEntity(dbGetType(), id);
						}
						// Sets are created lazily per behavior, since a behavior is only reached
						// here when some implementation refers to it.
						if (other instanceof SwcInternalBehavior) {
							if (((SwcInternalBehavior) other).m_implementations == null)
								((SwcInternalBehavior) other).m_implementations = new LinkedHashSet<ISwcImplementation>();
							((SwcInternalBehavior) other).m_implementations.add(referencedId.getLast());
						}
					}
					if (m_implementations == null)
						m_implementations = new LinkedHashSet<ISwcImplementation>();
					cache.setLoaded(dbGetType(), 13);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs even when the entity is not persistent or the load failed, so callers can always
		// use m_implementations without a null check after this call.
		synchronized (this) {
			if (m_implementations == null)
				m_implementations = new LinkedHashSet<ISwcImplementation>();
		}
	}

	protected void dbSaveImplementation(int ref) throws TresosDBException {
		// Only a missing set is replaced, so elements that were already loaded are not
		// overwritten.
		if (dbIsPersistent() && m_implementations == null) {
			// do not overwrite loaded elements
			m_implementations = new LinkedHashSet<ISwcImplementation>();
		}
	}

	/**
	 * Same replace-all behavior as setImplementations_. A null argument only clears.
	 */
	protected void setIncludedModeDeclarationGroupSets_(Set<IIncludedModeDeclarationGroupSet> includedModeDeclarationGroupSets) {
		Set<? extends IIncludedModeDeclarationGroupSet> entities = getIncludedModeDeclarationGroupSets();
		if (entities != null) {
			for (IIncludedModeDeclarationGroupSet entity : entities) {
				removeIncludedModeDeclarationGroupSet(entity);
			}
		}
		if (includedModeDeclarationGroupSets != null) {
			for (IIncludedModeDeclarationGroupSet entity : includedModeDeclarationGroupSets) {
				addIncludedModeDeclarationGroupSet(entity);
			}
		}
	}

	/**
	 * Returns the internal set after loading, with the same raw-cast assumption as
	 * getImplementations_.
	 */
	protected LinkedHashSet<IncludedModeDeclarationGroupSet> getIncludedModeDeclarationGroupSets_() {
		dbLoadIncludedModeDeclarationGroupSet(false);
		Object result = m_includedModeDeclarationGroupSets;
		return ((LinkedHashSet) result);
	}

	@Override
	public void addIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet)
			throws TresosDBException {
		Assert.assertNotNull("includedModeDeclarationGroupSet", includedModeDeclarationGroupSet);
		dbLoadIncludedModeDeclarationGroupSet(false);
		// This method never adds to the set itself. Within this class, members are added only by
		// nonRecursiveAddIncludedModeDeclarationGroupSet, so membership is left to the child's
		// nonRecursiveSetSwcInternalBehavior. The cast requires the concrete
		// IncludedModeDeclarationGroupSet class.
		if (m_includedModeDeclarationGroupSets.contains(includedModeDeclarationGroupSet))
			return;
		checkAddIncludedModeDeclarationGroupSet(includedModeDeclarationGroupSet);
		((IncludedModeDeclarationGroupSet) includedModeDeclarationGroupSet)
				.nonRecursiveSetSwcInternalBehavior(this);
	}

	/**
	 * No null or membership check here; a duplicate leaves the set unchanged but is still passed
	 * to dbSetIncludedModeDeclarationGroupSet.
	 */
	public void nonRecursiveAddIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet)
			throws TresosDBException {
		dbLoadIncludedModeDeclarationGroupSet(false);
		m_includedModeDeclarationGroupSets.add(includedModeDeclarationGroupSet);
		dbSetIncludedModeDeclarationGroupSet(includedModeDeclarationGroupSet);
		// Children with short names changed, so cached short-name lookups are discarded.
		clearShortNameCache();
	}

	private void checkAddIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet)
			throws TresosDBException {
		if (includedModeDeclarationGroupSet == null)
			return;
		// An entity already in a database without a parent is a root and cannot become a child.
		// The short-name check only applies to identifiable children.
		IClassEntity parent = ((IClassEntity) includedModeDeclarationGroupSet).modelGetParent();
		if (includedModeDeclarationGroupSet.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(3, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && includedModeDeclarationGroupSet.dbGetTresosDB() != null
				&& dbGetTresosDB() != includedModeDeclarationGroupSet.dbGetTresosDB())
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
		if (includedModeDeclarationGroupSet instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) includedModeDeclarationGroupSet);
	}

	@Override
	public void removeIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet)
			throws TresosDBException {
		Assert.assertNotNull("includedModeDeclarationGroupSet", includedModeDeclarationGroupSet);
		dbLoadIncludedModeDeclarationGroupSet(false);
		if (m_includedModeDeclarationGroupSets.contains(includedModeDeclarationGroupSet)) {
			// Removed from the set before the child is told, so a call back into
			// nonRecursiveRemoveIncludedModeDeclarationGroupSet finds nothing and does nothing.
			m_includedModeDeclarationGroupSets.remove(includedModeDeclarationGroupSet);
			includedModeDeclarationGroupSet.setSwcInternalBehavior(null);
			dbUnsetIncludedModeDeclarationGroupSet(includedModeDeclarationGroupSet);
			clearShortNameCache();
		}
	}

	/**
	 * Same as removeIncludedModeDeclarationGroupSet but leaves the child's back-reference
	 * untouched.
	 */
	public void nonRecursiveRemoveIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet)
			throws TresosDBException {
		Assert.assertNotNull("includedModeDeclarationGroupSet", includedModeDeclarationGroupSet);
		dbLoadIncludedModeDeclarationGroupSet(false);
		if (m_includedModeDeclarationGroupSets.contains(includedModeDeclarationGroupSet)) {
			m_includedModeDeclarationGroupSets.remove(includedModeDeclarationGroupSet);
			dbUnsetIncludedModeDeclarationGroupSet(includedModeDeclarationGroupSet);
			clearShortNameCache();
		}
	}

}
