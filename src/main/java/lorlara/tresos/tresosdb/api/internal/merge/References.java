package lorlara.tresos.tresosdb.api.internal.merge;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.OpenReferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class managing and resolving multi-references during a merge operation.
 */
public class References {

	/**
	 * Maps each source entity to reference name, then to ordered targets with their AS path. The
	 * path is null for non-identifiable targets. Sources keep insertion order.
	 */
	private LinkedHashMap<IClassEntity, EntityReferences> references;
	/** mappings from source entities to corresponding target entities */
	private HashMap<IClassEntity, IClassEntity> mappings;

	public References() {
		references = new LinkedHashMap<IClassEntity, References.EntityReferences>();
		mappings = new HashMap<IClassEntity, IClassEntity>();
	}

	/**
	 * New targets are appended after existing ones. A target already present keeps its position,
	 * but its path is overwritten.
	 */
	protected void addReferences(IClassEntity source, String name, List<IClassEntity> targets) {
		EntityReferences refs = references.get(source);
		if (refs == null) {
			refs = new EntityReferences(name, targets);
			references.put(source, refs);
		} else {
			refs.add(name, targets);
		}
	}

	/**
	 * When no path is given, it is taken from the target. It stays null for non-identifiable
	 * targets.
	 */
	private void addReference(IClassEntity source, String refName, IClassEntity target, String asPathOfTarget) {
		if (asPathOfTarget == null) {
			asPathOfTarget = target instanceof IIdentifiableClassEntity ? ((IIdentifiableClassEntity) target).modelGetAsPath() : null;
		}
		final EntityReferences refs = references.computeIfAbsent(source, key -> new EntityReferences());
		refs.add(refName, target, asPathOfTarget);
	}

	protected void addMapping(IClassEntity sourceModelEntity, IClassEntity targetModelEntity) {
		mappings.put(sourceModelEntity, targetModelEntity);
	}

	/**
	 * Accessor for mapping <code>sourceModelEntity -&gt; targetModelEntity</code>
	 *
	 * @param sourceModelEntity source model entity
	 * @return the mapped target model entity or <code>null</code>, if source entity is un-mapped
	 */
	protected IClassEntity getMappedTargetModelEntity(IClassEntity sourceModelEntity) {
		return mappings.get(sourceModelEntity);
	}

	/**
	 * Resolves the references to the target model entities that were collected during building of the target model
	 */
	protected void resolveReferences(IClassEntity target) {
		resolveReferences(target, null);
	}

	/**
	 * Resolves against the root of target. If that root is not an IEntity, nothing is resolved and
	 * no open references are added.
	 */
	protected void resolveReferences(IClassEntity target, References allTargetReferences) {

		IClassEntity rootEntity = target;
		while (rootEntity.modelGetParent() != null)
			rootEntity = rootEntity.modelGetParent();
		if (!(rootEntity instanceof IEntity))
			return;

		final OpenReferences openReferences = ((IEntity) rootEntity).dbGetTresosDB().getOpenReferences();
		for (IClassEntity source : references.keySet()) {

			if (!(source instanceof IEntity)) {
				// Every recorded source must be an IEntity. Otherwise resolution aborts partway,
				// with earlier sources already rewired.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Entity is no IEntity");
			}

			EntityReferences entityRefs = references.get(source);

			for (String refName : entityRefs.getNames()) {
				for (Map.Entry<IClassEntity, String> entry : entityRefs.getTargets(refName).entrySet()) {
					final IClassEntity targetEntityOld = entry.getKey();
					// The mapping is tried first. Otherwise the old target's path is looked up in
					// the target model, and a hit is cached through addMapping so later references
					// to the same old target skip the lookup.
					IClassEntity targetEntityNew = mappings.get(targetEntityOld);

					if (targetEntityNew == null) {
						final String path = entry.getValue();
						if (path == null) {
							// found a non-identifiable entity (e.g. annotation), it doesn't have a path
							continue;
						}
						IEntity entity;

						// A path lookup that throws leaves the reference as it is and creates no
						// open reference.
						try {
							entity = DataModelAccess.getEntityByASPath((IEntity) rootEntity, path);
						} catch (TresosDBException ex) {
							// failed to resolve path => not in target model, ignore this reference
							continue;
						}
						if (entity == null) {
							// target not found, so create an open reference
							openReferences.addOpenReference((IEntity) source, refName, path);
							source.modelRemoveReference(refName, targetEntityOld);
							continue;
						}
						if (!(entity instanceof IClassEntity))
							continue;
						targetEntityNew = (IClassEntity) entity;
						addMapping(targetEntityOld, targetEntityNew);
					}

					source.modelAddReference(refName, targetEntityNew);

					if (allTargetReferences != null) {
						// Records the originally collected path, not a path read from the new
						// entity.
						allTargetReferences.addReference(source, refName, targetEntityNew, entry.getValue());
					}
				}
			}
		}
	}

	/**
	 * Turns references whose target element is no longer within any model/database into open references
	 * and removes them from the reference source.
	 *
	 * @param openReferences the {@link OpenReferences} of the target model to add to
	 */
	protected void addOpenReferencesForDanglingRefTargets(OpenReferences openReferences) {

		//iterate over Entity -> refname -> reftarget, which indicates a reference to map

		for (Map.Entry<IClassEntity, EntityReferences> refSourceToEntRefs : references.entrySet()) {
			final IClassEntity refSource = refSourceToEntRefs.getKey();
			final IEntity refSourceEntity = (IEntity) refSource;
			//If the refSource isn't part of any TresosDB, then it was fully deleted and removed
			if (refSourceEntity.dbGetTresosDB() == null) {
				continue;
			}
			final EntityReferences entityRefs = refSourceToEntRefs.getValue();
			for (final String refName : entityRefs.getNames()) {
				//A list of all targets of this ref that where visited in the iteration below
				//has to be tracked because if we are going to remove references of a multi-ref to a dangling entity from the source,
				//we have to track the preceding siblings
				final List<String> precedingSiblings = new ArrayList<>();
				// Holds the paths of all earlier targets under this name, dangling or not, so an
				// open reference can be placed at its original position. Example: with targets A,
				// B, C and B dangling, B's open reference gets [path of A].
				for (Map.Entry<IClassEntity, String> targetToPath : entityRefs.getTargets(refName).entrySet()) {
					//Check if the current reference still points to an existing/registered target entity
					final IClassEntity targetEntityOld = targetToPath.getKey();
					// Every recorded target must be an IEntity for this check.
					if (((IEntity) targetEntityOld).dbGetTresosDB() == null) {
						//target entity has been removed from any database, so transfer this into an open reference
						openReferences.addOpenReference(refSourceEntity, refName, targetToPath.getValue(), precedingSiblings);
						refSource.modelRemoveReference(refName, targetEntityOld);
					}
					precedingSiblings.add(targetToPath.getValue());
				}
			}
		}
	}

	private class EntityReferences {

		/**
		 * A HashMap, so reference names iterate in no fixed order. Targets under each name keep
		 * their order.
		 */
		private final HashMap<String, LinkedHashMap<IClassEntity, String>> m_refs = new HashMap<>();

		public EntityReferences() {
		}


		private EntityReferences(String referenceName, List<IClassEntity> targets) {
			m_refs.put(referenceName, getWithPath(targets));
		}

		private void add(String referenceName, List<IClassEntity> targets) {
			final LinkedHashMap<IClassEntity, String> targetsWithPath = getWithPath(targets);
			final LinkedHashMap<IClassEntity, String> targets_old = m_refs.get(referenceName);
			if (targets_old == null) {
				m_refs.put(referenceName, targetsWithPath);
			} else {
				targets_old.putAll(targetsWithPath);
			}
		}

		/**
		 * Adds a reference to a single target
		 *
		 * @param refName name of the reference to map
		 * @param target target to map to
		 * @param asPathOfTarget AS-Path of target
		 */
		public void add(String refName, IClassEntity target, String asPathOfTarget) {
			final LinkedHashMap<IClassEntity, String> targets = m_refs.computeIfAbsent(refName, key -> new LinkedHashMap<>());
			targets.put(target, asPathOfTarget);
		}

		private LinkedHashMap<IClassEntity, String> getWithPath(List<IClassEntity> targets) {
			final LinkedHashMap<IClassEntity, String> result = new LinkedHashMap<>(targets.size());
			for (IClassEntity entity : targets) {
				String path = null;
				if (entity instanceof IIdentifiableClassEntity) {
					path = ((IIdentifiableClassEntity) entity).modelGetAsPath();
				}
				result.put(entity, path);
			}
			return result;
		}

		private Set<String> getNames() {
			// Returns a copy, so callers may add names while iterating.
			return new HashSet<>(m_refs.keySet());
		}

		private LinkedHashMap<IClassEntity, String> getTargets(String referenceName) {
			return m_refs.get(referenceName);
		}

		/**
		 * Called if path of target has changed due to rename
		 *
		 * @param target target whose path has changed
		 * @param newASPath new path of target
		 */
		public void asPathChanged(IClassEntity target, String newASPath) {
			for (Map<IClassEntity, String> targets : m_refs.values()) {
				// Updates only the lists where target is already recorded. No entry is added.
				targets.replace(target, newASPath);
			}
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int hashCode() {
			return m_refs.hashCode();
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public boolean equals(Object obj) {
			if (!(obj instanceof EntityReferences)) {
				return false;
			}
			if (!m_refs.equals(((EntityReferences) obj).m_refs)) {
				return false;
			}
			// Object.equals is identity, so this returns true only for the same instance.
			return super.equals(obj);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder("(\n");
			for (Map.Entry<String, LinkedHashMap<IClassEntity, String>> entry : m_refs.entrySet()) {
				String name = entry.getKey();
				LinkedHashMap<IClassEntity, String> value = entry.getValue();
				sb.append(name).append("-->");
				for (Map.Entry<IClassEntity, String> entityWithPath : value.entrySet()) {
					IClassEntity entity = entityWithPath.getKey();
					String path = entityWithPath.getValue();
					if (path != null) {
						sb.append(path).append(';');
					} else {
						sb.append("Nonidentifiable entity (").append(entity.toString()).append(");");
					}
				}
				sb.append('\n');
			}
			sb.append(')');
			return sb.toString();
		}
	}

	/**
	 * Restores target references of still existing (non-removed) source entities
	 */
	void restoreTargetReferences() {
		// Check if all references of source entities are still in the model
		for (IClassEntity entity : references.keySet()) {
			EntityReferences entityRefs = references.get(entity);

			for (String refName : entityRefs.getNames()) {

				List<IClassEntity> entityReferences = entity.modelGetReferences(refName);
				List<IClassEntity> originalReferences = new ArrayList<IClassEntity>(entityRefs.getTargets(refName).keySet());

				// List equality is order-sensitive. Ordered references are rebuilt exactly as
				// recorded. Unordered ones only get missing originals re-added, and extra current
				// references stay.
				if (!entityReferences.equals(originalReferences)) {
					if (entity.modelIsReferenceOrdered(refName)) {
						for (IClassEntity reference : entity.modelGetReferences(refName)) {
							entity.modelRemoveReference(refName, reference);
						}
						for (IClassEntity originalReference : originalReferences) {
							entity.modelAddReference(refName, originalReference);
						}
					} else {
						for (IClassEntity originalReference : originalReferences) {
							if (!entityReferences.contains(originalReference)) {
								entity.modelAddReference(refName, originalReference);
							}
						}
					}
				}
			}
		}
	}

	public void elementDeleted(IClassEntity element) {
		// Drops only the entries where element is the reference source. Entries where it is a
		// target remain.
		references.remove(element);
	}

	/**
	 * Called if path of target has changed due to rename
	 *
	 * @param target target whose path has changed
	 * @param newASPath new path of target
	 */
	public void asPathChanged(IClassEntity target, String newASPath) {
		for (EntityReferences refs : references.values()) {
			refs.asPathChanged(target, newASPath);
		}
	}
}
