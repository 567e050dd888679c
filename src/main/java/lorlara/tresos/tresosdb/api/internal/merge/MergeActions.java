/*
 * Records one merge decision per source entity: which target it maps to (or none) and whether
 * source or target values win. addAction ranks matches: a UUID match beats a short-name match to
 * the same target. When a target gets a UUID match, the source that had reached it by short name
 * loses its target. A short-name match to a target already claimed by UUID is stored with no
 * target. Sources keep the order of their first addAction call. The class also collects targets to
 * delete, and callers read everything back through the getters.
 */
package lorlara.tresos.tresosdb.api.internal.merge;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class MergeActions {

	private static final String ATTR_UUID = "uuid";

	public static enum MergeLogic {
		USE_SOURCE, USE_TARGET;
	}

	/**
	 * Keyed by source; a LinkedHashMap, so getAllSources lists sources in first-insertion order,
	 * and re-adding a source replaces its entry without moving it.
	 */
	private LinkedHashMap<IClassEntity, MergeTargetAndLogic> m_mergeActions = new LinkedHashMap<>();

	/**
	 * Reverse index for short-name matches, read by resetShortNameMatches to find the source that
	 * must give up a target.
	 */
	private HashMap<IClassEntity, IClassEntity> m_targetToSourceShortName;

	/**
	 * Target-to-source index for UUID matches; its keys are what hasMatchingSourceUUID checks.
	 */
	private HashMap<IClassEntity, IClassEntity> m_targetToSourceUUID;

	private Set<IClassEntity> m_deleteTargets;


	public MergeActions() {
		m_targetToSourceShortName = new HashMap<>();
		m_targetToSourceUUID = new HashMap<>();
		m_deleteTargets = new HashSet<>();
	}

	public void addAction(IClassEntity source, IClassEntity target, MergeLogic logic) {
		if (MergeActions.hasEqualUUID(source, target)) {
			if (target != null) {
				resetShortNameMatches(target);
				this.m_targetToSourceUUID.put(target, source);
			}
		} else {
			if (target != null) {
				// Call order decides which check applies: a short-name match added before the UUID
				// match is undone later by resetShortNameMatches, and one added after is caught
				// here.
				final IClassEntity targetSourceByUUID = this.m_targetToSourceUUID.get(target);
				if (targetSourceByUUID != null) {
					// target is already matched via UUID, so the source becomes a new entity
					target = null;
				}
				this.m_targetToSourceShortName.put(target, source);
			}
		}
		// Stored even when target is null, which means the source has no match.
		m_mergeActions.put(source, new MergeTargetAndLogic(target, logic));
	}

	/**
	 * True only when both entities have a non-null first "uuid" value and the two are equal; a
	 * null target gives false.
	 */
	public static boolean hasEqualUUID(IClassEntity source, IClassEntity target) {
		if (target == null) {
			return false;
		}
		if (!source.modelGetAttributeNames().contains(ATTR_UUID)) {
			return false;
		}
		final Object uuid = getSingleValueAttribute(source, ATTR_UUID);
		if (uuid == null) {
			return false;
		}
		if (!target.modelGetAttributeNames().contains(ATTR_UUID)) {
			return false;
		}
		final Object uuidTarget = getSingleValueAttribute(target, ATTR_UUID);
		if (uuidTarget == null) {
			return false;
		}
		if (uuid.equals(uuidTarget)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Reads only the first value; an attribute with an empty value list gives null, so the entity
	 * counts as having no UUID.
	 */
	private static Object getSingleValueAttribute(IClassEntity child, String attribute) {
		final java.util.List<Object> attrValue = child.modelGetAttribute(attribute);
		if (attrValue.isEmpty()) {
			return null;
		}
		return attrValue.get(0);
	}

	public List<IClassEntity> getAllSources() {
		// A copy, so callers may change it without affecting the recorded actions.
		return new ArrayList<>(m_mergeActions.keySet());
	}

	public MergeTargetAndLogic getTargetAndLogic(IClassEntity source) {
		return m_mergeActions.get(source);
	}

	/**
	 * The target is matched via UUID, so a source matched to it by short name loses its target.
	 * This is repeated for the children of the target.
	 * @param target target matched via UUID
	 */
	private void resetShortNameMatches(IClassEntity target) {
		final IClassEntity source = this.m_targetToSourceShortName.get(target);
		if (source == null) {
			return;
		}
		final MergeTargetAndLogic targetAndLogic = this.getTargetAndLogic(source);
		// Descent into children stops at the first target that has no short-name source.
		targetAndLogic.setTarget(null);
		for (IClassEntity targetChild : target.modelGetChilds()) {
			resetShortNameMatches(targetChild);
		}
	}

	public void addDeleteTargetAction(IClassEntity childToBeDeleted) {
		this.m_deleteTargets.add(childToBeDeleted);
	}

	public Set<IClassEntity> getDeleteTargets() {
		// Returns the live set, not a copy.
		return this.m_deleteTargets;
	}

	/**
	 * True only for targets recorded through a UUID match in addAction.
	 */
	public boolean hasMatchingSourceUUID(IClassEntity deletionCandidate) {
		if (this.m_targetToSourceUUID.containsKey(deletionCandidate)) {
			return true;
		}
		return false;
	}


	public static class MergeTargetAndLogic {

		private IClassEntity m_target;

		private MergeLogic m_logic;

		public MergeTargetAndLogic(IClassEntity target, MergeLogic logic) {
			m_target = target;
			m_logic = logic;
		}

		public IClassEntity getTarget() {
			return m_target;
		}

		public MergeLogic getLogic() {
			return m_logic;
		}

		public void setLogic(MergeLogic newLogic) {
			this.m_logic = newLogic;
		}

		public void setTarget(IClassEntity newTarget) {
			this.m_target = newTarget;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString() {
			final String logic = m_logic.toString();
			// A missing target prints as "NULL", e.g. "NULL USE_SOURCE".
			final String target = m_target != null ? m_target.toString() : "NULL";
			return target + " " + logic;
		}

	}
}
