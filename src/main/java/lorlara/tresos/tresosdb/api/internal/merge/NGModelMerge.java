/*
 * Merges one or more source entity trees into a target entity tree that belongs to a TresosDB.
 * startMerge first checks that every source has the target's class type and AS path. It then opens
 * a transaction, locks the target data model and indexes the target's uuids and references. Next,
 * doMerge runs once per source: it plans actions by matching children on uuid, then short name or
 * label, then a single-value role; it deletes unmatched targets, clones or moves entities,
 * resolves references and re-sorts ordered roles. Last, open references of the whole target
 * database are resolved in parallel, and postProcess commits and unlocks.
 */
package lorlara.tresos.tresosdb.api.internal.merge;

import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.datamodel2.asc.adapter.AbstractReferrableAdapter;
import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.datamodel2.data.node.INode;
import lorlara.tresos.datamodel2.data.node.PathPointer;
import lorlara.tresos.datamodel2.data.node.classmodel.ClassDataNode;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.job.ThreadUtils;
import lorlara.tresos.lib2.util.InvalidOperationException;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.merge.MergeActions.MergeLogic;
import lorlara.tresos.tresosdb.api.internal.merge.MergeActions.MergeTargetAndLogic;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.NGMergeFlag;
import lorlara.tresos.tresosdb.api.model.NGMergeOptions;
import lorlara.tresos.tresosdb.api.model.OpenReferences;
import lorlara.tresos.tresosdb.api.model.OpenReferences.OpenEntityReferences;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;

/**
 * The uuid index and the target reference cache are built once per merge and kept current across
 * all sources, while the plan, the source uuid set and the mapping are rebuilt for each source in
 * doMerge.
 */
public class NGModelMerge implements IModelMerger {
    private final static String ATTR_UUID = "uuid";
    private final static String ATTR_SHORT_LABEL = "shortLabel";
    private final static String ATTR_SHORT_NAME = "shortName";

    private final List<IClassEntity> sourcesStart;
    private final IClassEntity targetStart;
    /**
     * Data model of the target node, locked in preProcess and unlocked in postProcess; it stays
     * null if preProcess stopped before reading it.
     */
    private DataModel targetModel = null;
    /**
     * Database of the target entity, read in preProcess; null until then, which postProcess checks
     * before committing.
     */
    private TresosDB targetDB = null;

    /**
     * Never null after construction: an empty set stands in for absent options, so the contains
     * checks need no null guard.
     */
    private EnumSet<NGMergeFlag> flags;
    /**
     * Plan for the current source: for each source entity, a target entity (null meaning "clone a
     * new one") and a MergeLogic, plus the set of target entities to delete.
     */
    private MergeActions mergeActions;
    /**
     * Uuids already seen in the current source tree; a second add of the same value is reported as
     * a duplicate source uuid.
     */
    private Set<String> sourceUuids;
    /**
     * Source-to-target mapping for the current source, plus the references queued for resolution
     * in the target; parents must be mapped before children can be cloned under them.
     */
    private References mergedReferences;

    /**
     * Index from uuid to the unique target entity carrying it; a key mapped to null marks a uuid
     * that occurs more than once in the target, which makes uuid matching for it find nothing.
     */
    private Map<String, IClassEntity> uuidToTargetEntity;

    /**
     * References held by target entities, collected before merging and updated as entities are
     * deleted, moved or have their references replaced.
     */
    private References allTargetReferences;

    /**
     * Keeps both caches consistent with a removal: the entity's uuid entry is dropped and its
     * references are removed from the target reference cache.
     */
    private void updateCachesElementDeleted(IClassEntity element) {
        String uuid = getUUID(element);
        if (uuid != null) {
            uuidToTargetEntity.remove(uuid);
        }
        updateCachesRemoveAllReferences(element);
    }

    private void updateCachesRemoveAllReferences(IClassEntity element) {
        allTargetReferences.elementDeleted(element);
    }

    /**
     * Registers the entity under its current uuid, overwriting any existing entry, including a
     * null duplicate marker; entities without a uuid value are ignored.
     */
    private void updateCachesAddUUID(IClassEntity element) {
        String uuid = getUUID(element);
        if (uuid != null) {
            uuidToTargetEntity.put(uuid, element);
        }
    }

    /**
     * Returns null both when the class has no uuid attribute and when it has one with no String
     * value.
     */
    private String getUUID(IClassEntity element) {
        if (hasAttribute(element, ATTR_UUID)) {
            return getSingleValueStringAttribute(element, ATTR_UUID);
        }
        return null;
    }

    private void updateCachesRemoveUUID(String uuid) {
        uuidToTargetEntity.remove(uuid);
    }

    /**
     * Passes the entity's new AS path to the target reference cache after a move or rename.
     */
    private void updateCachesASPathChanged(IClassEntity target, String newASPath) {
        allTargetReferences.asPathChanged(target, newASPath);
    }

    /**
     * Only stores the inputs and creates the caches; the database, the model and the per-source
     * state are set up later by startMerge.
     */
    public NGModelMerge(final List<IClassEntity> sources, final IClassEntity target, final NGMergeOptions flags) {
        uuidToTargetEntity = new HashMap<>();
        allTargetReferences = new References();

        if (flags == null) {
            this.flags = EnumSet.noneOf(NGMergeFlag.class);
        } else {
            this.flags = flags.getFlags();
        }
        this.sourcesStart = sources;
        this.targetStart = target;
    }

    /**
     * Runs the whole merge and reports problems through status, stopping at the first point where
     * status is no longer OK. Mergeability is checked for every source before any change, so a
     * failing check leaves the target untouched and opens no transaction. Any exception during the
     * merge rolls the transaction back and is recorded as an unknown error, and postProcess always
     * runs afterwards.
     */
    @Override
    public void startMerge(final IProgressMonitor monitor, final OperationStatus status) {
        //check entities for mergeability
        for (final IClassEntity source : sourcesStart) {
            // Stops at the first source that cannot be merged; later sources are not checked.
            if (!areEntitiesMergeable(source, targetStart, status)) {
                return;
            }
        }

        // Budgets three units per source: one for its tree merge and two for reference resolution.
        // With two sources, that is 6 units, of which 2 go to merging and 4 to resolution.
        final SubMonitor progress = SubMonitor.convert(monitor, sourcesStart.size() * 3);
        //merge trees
        try {
            // preProcess must come first, because the exception handler and postProcess rely on
            // targetDB, and the model lock must be held before the target is read.
            preProcess(status);
            if (!status.isOk()) {
                return;
            }

            // Indexes the target once, before any source is merged; later changes keep these
            // caches current rather than rebuilding them.
            collectUUIDsAndReferences(targetStart, status);
            if (!status.isOk()) {
                return;
            }

            progress.subTask("Merging model trees");
            for (final IClassEntity source : sourcesStart) {
                doMerge(source, progress.split(1), status);
                if (!status.isOk()) {
                    return;
                }
            }

            progress.subTask("Resolving references");
            // Runs once after all sources, over every open reference in the target database, not
            // only those created by this merge.
            resolveOpenReferences(progress.split(sourcesStart.size() * 2));
        } catch (final Exception e) {
            // targetDB is non-null here whenever preProcess succeeded; an exception thrown by
            // preProcess before targetDB was set would make this call fail.
            targetDB.rollbackTransaction();
            status.addStatus(TresosDBOperationStatus.UNKNOWN_ERROR(e.getLocalizedMessage()), e);
        } finally {
            // Runs on every path after preProcess has been entered, including early returns on a
            // bad status, so the model is unlocked and the transaction ended.
            postProcess();
        }
    }

    /**
     * Recursively records every reference of the entity and of all its descendants, including
     * roles with no targets, into the given store.
     */
    private static void storeTargetReferences(final References references, final IClassEntity entity) {
        for (final String refName : entity.modelGetReferenceNames()) {
            final List<IClassEntity> targets = entity.modelGetReferences(refName);
            references.addReferences(entity, refName, targets);
        }
        for (final IClassEntity child : entity.modelGetChilds()) {
            storeTargetReferences(references, child);
        }
    }

    /**
     * Merges one source tree into the target in phases whose order matters. First it plans all
     * actions, then deletes targets, then executes the actions, then resolves references and
     * finally sorts. Deletions run before execution so that a replaced single-value child is gone
     * before its replacement is added. Reference resolution runs after execution, so the mapping
     * covers every moved and cloned entity.
     */
    private void doMerge(final IClassEntity source, final IProgressMonitor monitor, final OperationStatus status) {
        // Fresh per-source state; only the uuid index and the target reference cache carry over
        // from earlier sources.
        mergeActions = new MergeActions();
        mergedReferences = new References();
        sourceUuids = new HashSet<>();

        //add top level 1:1 mapping
        if (isTransitionalEntity(source)) { //transitional entities always use target
            // The source root is always mapped to the target root, so the root's children find
            // their target parent through the mapping.
            mergeActions.addAction(source, targetStart, MergeLogic.USE_TARGET);
        } else {
            mergeActions.addAction(source, targetStart, MergeLogic.USE_SOURCE);
        }
        mergedReferences.addMapping(source, targetStart);

        //analyze both model trees and compute required actions
        computeMergeActions(source, targetStart, monitor, status);
        if (!status.isOk()) {
            return;
        }

        //delete all target entities that don't have matching source entities
        deleteTargetEntities();

        //run the computed merge actions, i.e., move existing and create new entities
        final OpenReferences targetOpenReferences = ((IEntity) targetStart).dbGetTresosDB().getOpenReferences();
        // Walks the source tree from the root's children; the root itself is not re-executed, so
        // its attributes are not replaced here.
        executeMergeActions(source, targetOpenReferences, status);
        
        // Hands the target database's open-reference store to the target reference cache, after
        // entities were moved and deleted and before the queued references are resolved.
        allTargetReferences.addOpenReferencesForDanglingRefTargets(targetOpenReferences );
        
        //resolve the collected references within the target model
        mergedReferences.resolveReferences(targetStart, allTargetReferences);

        //sort children of ordered aggregations
        sortChildrenWhereRequired();
    }

    /**
     * Walks the target tree depth-first, indexing uuids and recording every non-empty reference
     * role. It stops descending as soon as a duplicate uuid makes status not OK.
     */
    private void collectUUIDsAndReferences(final IClassEntity target, final OperationStatus status) {
        if (hasAttribute(target, ATTR_UUID)) {
            getSingleUUID(target, status);
            if (!status.isOk()) {
                return;
            }
        }

        for (final String refName : target.modelGetReferenceNames()) {
            final List<IClassEntity> refTargets = target.modelGetReferences(refName);
            // Roles without targets are not recorded.
            if (!refTargets.isEmpty()) {
                allTargetReferences.addReferences(target, refName, refTargets);
            }
        }

        for (final IClassEntity targetChild : target.modelGetChilds()) {
            collectUUIDsAndReferences(targetChild, status);
            if (!status.isOk()) {
                return;
            }
        }
    }

    /**
     * Handles a uuid that occurs more than once in the target. The first entity with a given value
     * is indexed. The second sets the entry to null and adds one status. A third or later sees the
     * null entry and adds nothing, so each duplicate value is reported once.
     */
    private void getSingleUUID(final IClassEntity target, final OperationStatus status) {
        final String uuid = getSingleValueStringAttribute(target, ATTR_UUID);
        if (uuid != null ) {
            if (uuidToTargetEntity.containsKey(uuid)) {
                if (uuidToTargetEntity.get(uuid) != null ) {
                    uuidToTargetEntity.put(uuid, null);
                    status.addStatus(TresosDBOperationStatus.DUPLICATE_UUID_IN_TARGET_MODEL(uuid));
                }
            } else {
                uuidToTargetEntity.put(uuid, target);
            }
        }
    }

    /**
     * Stops with a status if the target entity has no database, in which case no transaction is
     * started.
     */
    private void preProcess(final OperationStatus status) {
        targetDB = ((IEntity) targetStart).dbGetTresosDB();
        if (targetDB == null) {
            status.addStatus(TresosDBOperationStatus.CANNOT_MERGE_ENTITIES_WITHOUT_TRESOSDB(targetStart.toString()));
            return;
        }
        targetModel = targetStart.modelGetNode().getDataModel();
        // The transaction is opened before the model lock, and postProcess ends it before
        // unlocking.
        targetDB.beginTransaction();
        if (targetModel != null) {
            targetModel.lock(false);
        }
    }

    /**
     * Commits and unlocks only what preProcess actually set up; both fields are checked because
     * preProcess can return early.
     */
    private void postProcess() {
        if (targetDB != null) {
            targetDB.commitTransaction();
        }
        if (targetModel != null) {
            targetModel.unlock();
        }
    }

    /**
     * Plans the actions for a matched source/target pair and recurses through matched children.
     * Custom attributes are copied onto the target immediately, not deferred to execution. Each
     * child role is handled by whether it is splitable, and unmatched target children are removed
     * only in non-splitable roles. A null target is rejected because every caller passes an
     * already matched entity.
     */
    private void computeMergeActions(
            final IClassEntity source, final IClassEntity target,
            final IProgressMonitor monitor, final OperationStatus status) {
        if (target == null) {
            throw new IllegalArgumentException();
        }

        //copy custom attributes
        if (((IEntity) source).getCustomAttributeNames() != null) {
            for (final String attrName : ((IEntity) source).getCustomAttributeNames()) {
                final String value = ((IEntity) source).getCustomAttribute(attrName);
                ((IEntity) target).setCustomAttribute(attrName, value);
            }
        }

        //iterate over all source children
        for (final String childName : source.modelGetChildNames()) {
            // Splitable roles keep target children that have no source counterpart; non-splitable
            // roles replace the target's content.
            if (source.modelIsChildAtpSplitable(childName)) {
                handleSplitableChildren(source, target, childName, monitor, status);
            } else {
                handleNonSplitableChildren(source, target, childName, monitor, status);
            }
            if (!status.isOk()) {
                return;
            }
        }

        //issue warning when non splitable references exist
        reportInvalidSplitReferences(source, target, status);
    }

    /**
     * Adds a NON_SPLITABLE status for each non-splitable reference role that holds values on the
     * source. It adds nothing when the target is transitional, since such a target carries no
     * content that could conflict.
     */
    private void reportInvalidSplitReferences(
            final IClassEntity source, final IClassEntity target,
            final OperationStatus status) {
        // Transitional targets are placeholders, so a non-splitable reference from the source does
        // not clash with anything on them.
        if (isTransitionalEntity(target)) {
            return;
        }
        String targetOrigin = target.getOrigin() != null ? target.getOrigin() : "(unknown origin)";
        for (final String refName : source.modelGetReferenceNames()) {
            if (!source.modelIsReferenceAtpSplitable(refName)) {
                boolean hasReferences = !source.modelGetReferences(refName).isEmpty();
                if (hasReferences) {
                    String refOrigin = source.getOrigin() != null ? source.getOrigin() : "(unknown origin)";
                    status.addStatus(TresosDBOperationStatus.NON_SPLITABLE(
                            refName + " reference",
                            DataModelAccess.getASPath((IEntity) source),
                            refOrigin,
                            targetOrigin));
                }
            }
        }
    }

    /**
     * Matches each source child in a splitable role and either merges it with its match or plans
     * it as new. Target children without a source counterpart are left in place. It stops at the
     * first child whose matching or planning makes status not OK.
     */
    private void handleSplitableChildren(
            final IClassEntity source, final IClassEntity target,
            final String childName, IProgressMonitor monitor, OperationStatus status) {
        for (final IClassEntity child : source.modelGetChilds(childName)) {
            // check for a matching target child entity
            IClassEntity matchingEntity = findMatchingTargetChild(child, childName, target, status);
            if (!status.isOk()) {
                return;
            }
            // A match continues recursively; no match plans a clone of the whole source subtree.
            if (matchingEntity != null) {
                handleMatchingSplitableTargetEntity(child, matchingEntity, monitor, status);
            } else { // no matching target entity, move source to target
                handleNoMatchingTargetEntity(child, childName, target, monitor, status);
            }
            if (!status.isOk()) {
                return;
            }
        }
    }

    /**
     * Same matching as the splitable case. In addition, it reports the role as non-splitable when
     * the target is not transitional and the source has children there. Afterwards, target
     * children that nothing matched are scheduled for deletion, unless the source is transitional.
     */
    private void handleNonSplitableChildren(final IClassEntity source, final IClassEntity target,
            final String childName, IProgressMonitor monitor, OperationStatus status) {
        List<IClassEntity> matchingTargetChildren = new ArrayList<>();
        List<IClassEntity> children = source.modelGetChilds(childName);
        // An empty source role or a transitional target adds no status.
        if (!isTransitionalEntity(target) && !children.isEmpty()) {
            String sourceOrigin = source.getOrigin() != null ? source.getOrigin() : "(unknown origin)";
            String targetOrigin = target.getOrigin() != null ? target.getOrigin() : "(unknown origin)";
            status.addStatus(TresosDBOperationStatus.NON_SPLITABLE(
                    childName + " child",
                    DataModelAccess.getASPath((IEntity) source),
                    sourceOrigin,
                    targetOrigin));
        }
        // Matched targets are collected so that the deletion step can tell which target children
        // have a source counterpart.
        for (final IClassEntity child : children) {
            // check for a matching target child entity
            IClassEntity matchingEntity = findMatchingTargetChild(child, childName, target, status);
            if (!status.isOk()) {
                return;
            }
            if (matchingEntity != null) {
                handleMatchingNonSplitableTargetEntity(child, matchingEntity, monitor, status);
                matchingTargetChildren.add(matchingEntity);
            } else { // no matching target entity, move source to target
                handleNoMatchingTargetEntity(child, childName, target, monitor, status);
            }
            if (!status.isOk()) {
                return;
            }
        }
        // delete all target children that don't have a matching source entity, if the source is not transitional
        handleNonMatchingNonSplitableTargetChildren(source, target, childName, matchingTargetChildren);
    }

    /**
     * Schedules deletion of every target child in the role that no source child matched. A
     * transitional source deletes nothing, so a placeholder parent cannot wipe out the target's
     * content.
     */
    private void handleNonMatchingNonSplitableTargetChildren(final IClassEntity source, final IClassEntity target,
            final String childName, List<IClassEntity> matchingTargetChildren) {
        boolean isSourceTransitional = isTransitionalEntity(source);
        if (!isSourceTransitional) {
            for (final IClassEntity targetChild : target.modelGetChilds(childName)) {
                if (!matchingTargetChildren.contains(targetChild)) {
                    mergeActions.addDeleteTargetAction(targetChild);
                }
            }
        }
    }

    /**
     * A transitional source whose uuid differs from its match gets USE_TARGET, which keeps the
     * target's attributes and only merges splitable references. Every other match gets USE_SOURCE,
     * which overwrites the target from the source.
     */
    private void handleMatchingSplitableTargetEntity(
            final IClassEntity source, final IClassEntity target,
            final IProgressMonitor monitor, final OperationStatus status) {

        // direct 1:1 mapping exists, merge entities
        if (isTransitionalEntity(source) && !MergeActions.hasEqualUUID(source, target)) { // don't copy transitional attribute values from source to target
            mergeActions.addAction(source, target, MergeLogic.USE_TARGET);
        } else {
            mergeActions.addAction(source, target, MergeLogic.USE_SOURCE);
        }
        mergedReferences.addMapping(source, target);

        computeMergeActions(source, target, monitor, status);
    }

    /**
     * In non-splitable roles the source always wins, even when it is transitional.
     */
    private void handleMatchingNonSplitableTargetEntity(final IClassEntity source, final IClassEntity target,
            final IProgressMonitor monitor, final OperationStatus status) {
        // direct 1:1 mapping exists, merge entities
        mergeActions.addAction(source, target, MergeLogic.USE_SOURCE);
        mergedReferences.addMapping(source, target);
        computeMergeActions(source, target, monitor, status);
    }

    /**
     * Plans a new clone (null target) for a source child with no match, and deletes target
     * children that it replaces. If the source has a shortName and the role is single-valued, the
     * existing child is deleted. If the role is splitable and multi-valued and the source has
     * neither shortName nor shortLabel, all target children in the role are deleted, unless the
     * MERGE_NON_MATCHABLE_MULTIPLE_SPLITABLE_TARGETS flag is set.
     */
    private void handleNoMatchingTargetEntity(final IClassEntity source, final String sourceRole,
            final IClassEntity targetParent, final IProgressMonitor monitor, final OperationStatus status) {
        // no matching target entity, move source to target
        mergeActions.addAction(source, null, MergeLogic.USE_SOURCE);

        // an identifiable source in a single value role replaces the existing target child
        if (hasAttribute(source, ATTR_SHORT_NAME) && targetParent.modelIsSingleValueChild(sourceRole)) {
            // In a single-value role, the first target child is the existing value being replaced.
            final IClassEntity oldTargetChild = getChildByRole(sourceRole, targetParent);
            if (oldTargetChild != null) {
                mergeActions.addDeleteTargetAction(oldTargetChild);
            }
        }

        // non matchable sources in a multiple splitable role replace all target children unless the flag is set
        final boolean isNonMatchableMultipleSplitable = targetParent.modelIsChildAtpSplitable(sourceRole)
                && !hasAttribute(source, ATTR_SHORT_NAME) && !hasAttribute(source, ATTR_SHORT_LABEL)
                && !targetParent.modelIsSingleValueChild(sourceRole);
        // Entities without shortName or shortLabel cannot be matched by name, so without the flag
        // the source list replaces the target list as a whole.
        if (!flags.contains(NGMergeFlag.MERGE_NON_MATCHABLE_MULTIPLE_SPLITABLE_TARGETS) && isNonMatchableMultipleSplitable) {
            for (final IClassEntity oldTargetChild : targetParent.modelGetChilds(sourceRole)) {
                mergeActions.addDeleteTargetAction(oldTargetChild);
            }
        }
        // Descendants of a new entity are planned too, each of them possibly matched to an
        // existing target by uuid.
        addChildrenRecursively(source, monitor, status);
    }

    /**
     * Finds the target for a source child in three steps. First, a uuid match anywhere in the
     * target tree. Second, an equal shortName, or shortLabel, among the target's children in the
     * same role. Third, for a source without shortName in a single-value role, the role's only
     * child. A candidate of a different class type is rejected with a status, and null is
     * returned.
     */
    private IClassEntity findMatchingTargetChild(final IClassEntity sourceChild, final String childRole,
            final IClassEntity target, OperationStatus status) {

        // find matching entity; 1st check UUIDs
        IClassEntity matchingEntity = findMatchingTargetChildByUUID(sourceChild, status);
        if (!status.isOk()) {
            return null;
        }
        if (matchingEntity == null) {
            // check short name or short label
            matchingEntity = findChildByNameOrLabel(sourceChild, childRole, target);
            // The fallback applies only to sources without a shortName, so a named source never
            // matches a differently named single child.
            if (matchingEntity == null && !hasAttribute(sourceChild, ATTR_SHORT_NAME)
                    && target.modelIsSingleValueChild(childRole)) {
                // If the source child does not have a shortName, but the attribute is of single value role (0..1)
                // just return the single instance of the target without further checks.
                matchingEntity = getChildByRole(childRole, target);
            }
        }

        if (matchingEntity == null) {
            return null;
        }

        // if we found a matching entity, it has to be of the same class!
        if (!((IEntity) sourceChild).getClassType().equals(((IEntity) matchingEntity).getClassType())) {
            // Returns null as well, so the caller's status check stops the merge instead of
            // treating the child as new.
            status.addStatus(TresosDBOperationStatus.CANNOT_MERGE_DIFFERENT_CLASSES(sourceChild.toString(),
                    matchingEntity.toString()));
            return null;
        }

        return matchingEntity;
    }

    /**
     * Looks up the source's uuid in the target-wide index, so the match can sit under a different
     * parent than the source, which later shows up as a move. Along the way it registers the uuid
     * as seen in this source, and rejects a match whose new parent already has a different child
     * with the same shortName.
     */
    private IClassEntity findMatchingTargetChildByUUID(IClassEntity source, OperationStatus status) {
        if (!hasAttribute(source, ATTR_UUID)) {
            return null;
        }
        final String uuid = getSingleValueStringAttribute(source, ATTR_UUID);
        if (uuid == null) {
            return null;
        }

        // Runs before the lookup, so a uuid repeated within the source is reported even when the
        // target has no entity with it.
        checkForDuplicateSourceUuid(uuid, status);
        if (!status.isOk()) {
            return null;
        }

        // Null both for unknown uuids and for uuids marked as duplicates in the target.
        final IClassEntity matchingTarget = uuidToTargetEntity.get(uuid);
        if (matchingTarget == null) {
            return null;
        }

        checkForShortNameConflict(source, matchingTarget, status);
        if (!status.isOk()) {
            return null;
        }

        return matchingTarget;
    }

    /**
     * Set.add returns false for a value already present, which is the second occurrence of the
     * uuid in this source tree.
     */
    private void checkForDuplicateSourceUuid(final String uuid, final OperationStatus status) {
        if (!sourceUuids.add(uuid)) {
            status.addStatus(TresosDBOperationStatus.DUPLICATE_UUID_IN_SOURCE_MODEL(uuid));
        }
    }

    /**
     * Checks where the uuid-matched target would end up. It finds the source's nearest ancestor
     * with a shortName attribute, then the target planned for that ancestor. If that target
     * already has a child with the source's shortName and the child is not the matched target,
     * MERGE_FAILED is added. The check is skipped if any link is missing: no named ancestor, no
     * plan or a null planned target, no referrable adapter, or no shortName value.
     */
    private void checkForShortNameConflict(
            final IClassEntity source, final IClassEntity matchingTarget, final OperationStatus status) {
        // Ancestors are always planned before their descendants, so the plan lookup below sees the
        // ancestor's entry.
        final IClassEntity sourceIdentifiableParent = findNextIdentifiableParent(source);
        if (sourceIdentifiableParent == null) {
            return;
        }
        
        // A null planned target means the ancestor is being created new, so it has no existing
        // children that could clash.
        MergeTargetAndLogic targetAndLogic = mergeActions.getTargetAndLogic(sourceIdentifiableParent);
        if (targetAndLogic == null) {
        	return;
        }
        
        final IClassEntity matchedTargetIdentifiableParent = targetAndLogic.getTarget();
        if (matchedTargetIdentifiableParent == null) {
            return;
        }
        final AbstractReferrableAdapter adapter = (AbstractReferrableAdapter)matchedTargetIdentifiableParent.modelGetNode().getAdapter(AbstractReferrableAdapter.class);
        if (adapter == null) {
            return;
        }

        // a different entity with the same short name below the matched parent is a conflict
        final String shortName = hasAttribute(source, ATTR_SHORT_NAME)
                ? getSingleValueStringAttribute(source, ATTR_SHORT_NAME) : null;
        if (shortName == null) {
            return;
        }
        INode child;
        try {
            child = adapter.getChildByShortName(shortName, 0, PathPointer.TargetModel.SYSTEM);
        }
        catch (InvalidOperationException ex) {
            status.addStatus(ex.getStatus());
            return;
        }
        // Finding the matched target itself under that parent is fine; only a different entity
        // with the same name is a conflict.
        if (child instanceof ClassDataNode && !((ClassDataNode)child).getEntity().equals(matchingTarget)) {
            status.addStatus(TresosDBOperationStatus.MERGE_FAILED(
                    targetDB.getFactory().getModelType(), "Shortname already exists" + shortName));
        }
    }

    /**
     * Walks up until an ancestor whose class has a shortName attribute, whether or not it is set;
     * null if none up to the root.
     */
    private IClassEntity findNextIdentifiableParent(IClassEntity source) {
        IClassEntity sourceParent = source.modelGetParent();
        while (sourceParent != null && !hasAttribute(sourceParent, ATTR_SHORT_NAME)) {
            sourceParent = sourceParent.modelGetParent();
        }
        return sourceParent;
    }

    /**
     * For a role with several children, only the first is returned.
     */
    private IClassEntity getChildByRole(final String childRole,
            final IClassEntity parent) {
        final List<IClassEntity> children = parent.modelGetChilds(childRole);
        if (children.isEmpty()) {
            return null;
        }
        return children.get(0);
    }

    /**
     * If the class has a shortName attribute, only shortName is compared, and shortLabel is never
     * tried even when no name matches.
     */
    private IClassEntity findChildByNameOrLabel(final IClassEntity sourceChild, final String childRole,
            final IClassEntity target) {
        if (hasAttribute(sourceChild, ATTR_SHORT_NAME)) {
            return findMatchingEntityForAttribute(target, childRole, sourceChild, ATTR_SHORT_NAME);
        }
        if (hasAttribute(sourceChild, ATTR_SHORT_LABEL)) {
            return findMatchingEntityForAttribute(target, childRole, sourceChild, ATTR_SHORT_LABEL);
        }
        return null;
    }

    /**
     * Plans every descendant of a new source entity. A descendant whose uuid matches an existing
     * target reuses that target and is mapped at once, so it is moved rather than cloned. All
     * others are cloned. It recurses depth-first and stops when status is no longer OK.
     */
    private void addChildrenRecursively(final IClassEntity source, final IProgressMonitor monitor, final OperationStatus status) {
        for (final IClassEntity child : source.modelGetChilds()) {
            IClassEntity uuidMatchForChild = findMatchingTargetChildByUUID(child, status);
            
            if (uuidMatchForChild == null) {
                mergeActions.addAction(child, null, MergeLogic.USE_SOURCE);
            } else {
            	// Recording the mapping here lets nested new entities and queued references find
            	// the reused target.
            	mergeActions.addAction(child, uuidMatchForChild, MergeLogic.USE_SOURCE);
                mergedReferences.addMapping(child, uuidMatchForChild);
            }

            addChildrenRecursively(child, monitor, status);
            if (!status.isOk()) {
                return;
            }
        }
    }

    /**
     * Executes the plan depth-first from the given source's children, each parent before its own
     * children. This order is needed because cloning looks up the parent's target through the
     * mapping, and that lookup throws if the parent was not yet executed.
     */
    private void executeMergeActions(IClassEntity source, OpenReferences targetOpenReferences, OperationStatus status) {
        // Children that move or rename go to the front and the others to the back. Source children
        // a (new), b (move) and c (move) run in the order c, b, a.
        ArrayDeque<IClassEntity> childrenUUIDMatchesFirst = new ArrayDeque<IClassEntity>();
        for (IClassEntity child : source.modelGetChilds()) {
        	// Each move or rename also adds an ENTITY_MOVE_OR_RENAME status with the old and new
        	// paths.
        	if (isMoveOrRename(child)) {
        		childrenUUIDMatchesFirst.addFirst(child);
        		addMoveOrRenameWarning(child, status);
        	}
        	else {
        		childrenUUIDMatchesFirst.addLast(child);
        	}
        }
        
        for(IClassEntity child : childrenUUIDMatchesFirst) {
            executeMergeActionForEntity(child, targetOpenReferences);
            executeMergeActions(child, targetOpenReferences, status);
        }
    }
    
    /**
     * The new path is the source's AS path, and the old path is that of its planned target, both
     * without their type prefix. A path lookup that fails adds its own status instead.
     */
    private void addMoveOrRenameWarning(IClassEntity source, OperationStatus status) {
        try {
            String newPath = source.modelGetNode().getPathOfNode("ASPath");
            newPath = PathPointer.getWithoutType(newPath);

            MergeTargetAndLogic targetAndLogic = mergeActions.getTargetAndLogic(source);
            IClassEntity target = targetAndLogic.getTarget();
            String oldPath = target.modelGetNode().getPathOfNode("ASPath");
            oldPath = PathPointer.getWithoutType(oldPath);
            status.addStatus(TresosDBOperationStatus.ENTITY_MOVE_OR_RENAME(oldPath, newPath));
        } 
        catch (InvalidOperationException ioe) {
            status.addStatus(ioe.getStatus(), ioe);
        }
    }

    /**
     * True only for USE_SOURCE actions with an existing target that either sits under a different
     * parent than the mapped source parent or has a different shortName or shortLabel value.
     */
    private boolean isMoveOrRename(IClassEntity source) {
        final MergeTargetAndLogic targetAndLogic = mergeActions.getTargetAndLogic(source);
        final MergeLogic logic = targetAndLogic.getLogic();
        // USE_TARGET keeps the target in place with its own names, so it is neither a move nor a
        // rename.
        if (MergeLogic.USE_TARGET.equals(logic)) {
            return false;
        }
        final IClassEntity target = targetAndLogic.getTarget();
        // A null target is a clone, which is a new entity rather than a move.
        if (target == null) {
            return false;
        }
        return isMove(source, target) || isRename(source, target);
    }

    /**
     * Compares the target's current parent with the target that the source's parent was mapped to;
     * the source parent must already be mapped, or the equals call fails.
     */
    private boolean isMove(IClassEntity source, IClassEntity target) {
        IClassEntity mappedSourceParentEntity = mergedReferences.getMappedTargetModelEntity(source.modelGetParent());
        IClassEntity targetParent = target.modelGetParent();
        return !mappedSourceParentEntity.equals(targetParent);
    }
    
    /**
     * Only set values are compared: if either side lacks a value, that attribute does not count as
     * a rename.
     */
    private boolean isRename(IClassEntity source, IClassEntity target) {
        if (hasAttribute(source, ATTR_SHORT_NAME) && hasAttribute(target, ATTR_SHORT_NAME) && attributeValuesDiffer(source, target, ATTR_SHORT_NAME)) {
            return true;
        }
        if (hasAttribute(source, ATTR_SHORT_LABEL) && hasAttribute(target, ATTR_SHORT_LABEL) && attributeValuesDiffer(source, target, ATTR_SHORT_LABEL)) {
            return true;
        }
        return false;
    }
    
    private boolean hasAttribute(final IClassEntity entity, final String attributeName) {
        return entity.modelGetAttributeNames().contains(attributeName);
    }

    /**
     * Attributes whose first value is missing or not a String are treated as equal.
     */
    private boolean attributeValuesDiffer(final IClassEntity source, final IClassEntity target, final String attributeName) {
        final String sourceAttribute = getSingleValueStringAttribute(source, attributeName);
        final String targetAttribute = getSingleValueStringAttribute(target, attributeName);
        if (sourceAttribute != null && targetAttribute != null && !sourceAttribute.equals(targetAttribute)) {
            return true;
        }
        return false;
    }

    /**
     * Carries out one planned action and then maps the source to the resulting target, so that its
     * children and queued references can find it.
     */
    private void executeMergeActionForEntity(IClassEntity source, OpenReferences targetOpenReferences) {
        final MergeTargetAndLogic targetAndLogic = mergeActions.getTargetAndLogic(source);
        IClassEntity target = targetAndLogic.getTarget();
        final MergeLogic logic = targetAndLogic.getLogic();

        if (MergeLogic.USE_SOURCE.equals(logic)) {
            if (target == null) {
                // The clone is attached under the mapped parent and then indexed by uuid, so later
                // sources can match it.
                target = cloneAndAddToTargetModel(source, targetOpenReferences);
                updateCachesAddUUID(target);
            } else {
                // Path and uuid are captured before the update so that the caches are corrected
                // only if the move or the attribute copy changed them.
                String asPathBefore = getASPath(target);
                String uuidBefore = getUUID(target);
                updateCachesRemoveAllReferences(target);
                moveAndUpdateTargetEntity(source, target, targetOpenReferences);
                String asPathAfter = getASPath(target);
                String uuidAfter = getUUID(target);
                // A changed AS path, from a move or from a new shortName, is pushed to the
                // reference cache.
                if (!Objects.equals(asPathBefore, asPathAfter)) {
                    updateCachesASPathChanged(target, asPathAfter);
                }
                // A new uuid replaces the old index entry; the old key is removed even if it
                // marked a duplicate.
                if (!Objects.equals(uuidBefore, uuidAfter)) {
                    updateCachesRemoveUUID(uuidBefore);
                    updateCachesAddUUID(target);
                }
            }
        } else {
            // USE_TARGET leaves attributes and non-splitable content alone and only adds the
            // source's splitable references.
            mergeSplitableReferences(source, target, targetOpenReferences);
        }

        mergedReferences.addMapping(source, target);
    }

    /**
     * Only identifiable entities have an AS path; the rest yield null, which areEntitiesMergeable
     * treats as "no path".
     */
    private static String getASPath(IClassEntity entity) {
        return entity instanceof IIdentifiableClassEntity ? ((IIdentifiableClassEntity)entity).modelGetAsPath() : null;
    }

    /**
     * Moves the target under the mapped parent if its parent differs, then overwrites its
     * attributes and non-splitable references from the source.
     */
    private void moveAndUpdateTargetEntity(
            final IClassEntity source, final IClassEntity target, final OpenReferences targetOpenReferences) {
        final IClassEntity mappedSourceParentEntity = mergedReferences.getMappedTargetModelEntity(source.modelGetParent());
        final IClassEntity targetParent = target.modelGetParent();
        // The mapped parent must exist, since parents execute first; a missing mapping makes this
        // call fail.
        if (!mappedSourceParentEntity.equals(targetParent)) {
            // The role name is taken from the target's current parent, or from the source's parent
            // if the target has none.
            final String childName = targetParent != null ? targetParent.modelGetName(target)
                    : source.modelGetParent().modelGetName(source);
            mappedSourceParentEntity.modelAddChild(childName, target);
        }
        // Attributes are replaced before references.
        replaceAttributes(source, target);
        replaceReferences(source, target, targetOpenReferences);
    }

    /**
     * Queues the source's splitable references for the target and copies the source's open
     * references for those same roles, keeping everything the target already has.
     */
    private void mergeSplitableReferences(
            final IClassEntity source, final IClassEntity target, final OpenReferences targetOpenReferences) {
        final OpenReferences sourceOpenReferences = ((IEntity) source).dbGetTresosDB().getOpenReferences();
        final OpenReferences.OpenEntityReferences sourceOpenEntityRefs = sourceOpenReferences.getOpenReferences((IEntity) source);
        for (final String refName : source.modelGetReferenceNames()) {
            if (!source.modelIsReferenceAtpSplitable(refName)) {
                continue;
            }
            addReferencesWithName(source, target, refName);
            // A source without open references adds only the resolved references.
            if (sourceOpenEntityRefs != null) {
                for (final String path : sourceOpenEntityRefs.getPaths(refName)) {
                    targetOpenReferences.addOpenReference((IEntity) target, refName, path);
                }
            }
        }
    }

    /**
     * Builds a new entity from the source and adds it under the target that the source's parent
     * maps to, using the same role name as in the source.
     */
    private IClassEntity cloneAndAddToTargetModel(final IClassEntity source, final OpenReferences targetOpenReferences) {
        final IClassEntity target = cloneEntity(source, targetOpenReferences);

        final IClassEntity sourceParent = source.modelGetParent();
        final IClassEntity targetParent = mergedReferences.getMappedTargetModelEntity(sourceParent);

        // A missing parent mapping means the execution order was broken; it throws instead of
        // leaving the clone unattached.
        if (targetParent == null) {
            throw new NoSuchElementException();
        }
        // The clone's own children are not copied here; they are added by their own actions.
        targetParent.modelAddChild(sourceParent.modelGetName(source), target);

        return target;
    }

    /**
     * Removes every entity scheduled for deletion. Entities for which the plan reports a matching
     * source uuid are skipped, because they will be moved instead. Entities without a parent are
     * skipped as well. The caches are updated before removal, while the entity's uuid and
     * references can still be read.
     */
    private void deleteTargetEntities() {
        final Set<IClassEntity> deletionCandidates = mergeActions.getDeleteTargets();
        for (final IClassEntity childToBeDeleted : deletionCandidates) {
            // Without this check, a uuid-matched entity would be removed before its move action
            // runs.
            if (mergeActions.hasMatchingSourceUUID(childToBeDeleted)) {
                continue;
            }
            final IClassEntity targetParent = childToBeDeleted.modelGetParent();
            if (targetParent != null) {
                updateCachesElementDeleted(childToBeDeleted);
                final String childName = targetParent.modelGetName(childToBeDeleted);
                targetParent.modelRemoveChild(childName, childToBeDeleted);
            }
        }
    }

    /**
     * An entity is transitional when it holds nothing beyond identification. Its only non-empty
     * attributes are shortName, shortLabel and uuid, and its non-splitable references and children
     * are all empty. For example, a container with only a shortName and children in splitable
     * roles is transitional.
     */
    private boolean isTransitionalEntity(final IClassEntity entity) {
        return hasOnlyTransitionalAttributes(entity) && hasOnlyTransitionalReferences(entity)
                && hasOnlyTransitionalChildren(entity);
    }

    /**
     * Children in splitable roles never make an entity non-transitional.
     */
    private boolean hasOnlyTransitionalChildren(final IClassEntity entity) {
        final List<String> childNames = entity.modelGetChildNames();
        for (final String childName : childNames) {
            if (!entity.modelIsChildAtpSplitable(childName)) {
                final List<IClassEntity> childValues = entity.modelGetChilds(childName);
                if (childValues != null && !childValues.isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * References in splitable roles never make an entity non-transitional.
     */
    private boolean hasOnlyTransitionalReferences(final IClassEntity entity) {
        final List<String> referenceNames = entity.modelGetReferenceNames();
        for (final String referenceName : referenceNames) {
            if (!entity.modelIsReferenceAtpSplitable(referenceName)) {
                final List<IClassEntity> referenceValues = entity.modelGetReferences(referenceName);
                if (referenceValues != null && !referenceValues.isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Declared but empty attributes do not count, so a class with many attributes can still be
     * transitional.
     */
    private boolean hasOnlyTransitionalAttributes(final IClassEntity entity) {
        final List<String> attributeNames = entity.modelGetAttributeNames();
        for (final String attributeName : attributeNames) {
            if (!isAttributeTransitional(attributeName)) {
                final List<Object> attributeValues = entity.modelGetAttribute(attributeName);
                if (attributeValues != null && !attributeValues.isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Names exactly the three attributes that identify an entity rather than carry content.
     */
    public static boolean isAttributeTransitional(final String attributeName) {
        return ATTR_SHORT_NAME.equals(attributeName)
                || ATTR_SHORT_LABEL.equals(attributeName)
                || ATTR_UUID.equals(attributeName);
    }

    /**
     * Old references are removed before the source's are added, so the result reflects the source
     * plus the target's kept splitable references.
     */
    private void replaceReferences(final IClassEntity source, final IClassEntity target,
            final OpenReferences targetModelOpenReferences) {
        removeAllReferences(target, targetModelOpenReferences);
        addReferences(source, target, targetModelOpenReferences);
    }

    /**
     * Removes non-splitable references only where the role is AUTOSAR-orig. It removes every XDM
     * reference value and non-splitable open references. Splitable references, including open
     * ones, stay.
     */
    private static void removeAllReferences(final IClassEntity entity, final OpenReferences openReferences) {
        for (final String referenceName : entity.modelGetReferenceNames()) {
            // splitable references are kept
            if (!entity.modelIsReferenceAtpSplitable(referenceName) && entity.modelIsReferenceAutosarOrig(referenceName)) {
                // Iterates the list returned by modelGetReferences while removing from the entity;
                // this relies on that list not being the live storage.
                for (final IClassEntity oldValue : entity.modelGetReferences(referenceName)) {
                    entity.modelRemoveReference(referenceName, oldValue);
                }
            }
        }
        // XDM references are removed regardless of splitability.
        for (final String xdmReferenceName : entity.modelGetXDMReferenceNames()) {
            for (final String oldValue : entity.modelGetXDMReferenceValues(xdmReferenceName)) {
                entity.modelRemoveXDMReference(xdmReferenceName, oldValue);
            }
        }

        // delete open references
        removeNonSplitableOpenReferences(entity, openReferences);
    }

    /**
     * Open references in splitable roles stay; all paths in every other role are removed.
     */
    private static void removeNonSplitableOpenReferences(final IClassEntity entity,
            final OpenReferences openReferences) {
        final OpenReferences.OpenEntityReferences openRefs = openReferences.getOpenReferences((IEntity) entity);
        if (openRefs != null) {
            for (final String referenceName : openRefs.getNames()) {
                if (entity.modelIsReferenceAtpSplitable(referenceName)) {
                    continue;
                }
                for (final String referenceValue : openRefs.getPaths(referenceName)) {
                    openReferences.removeOpenReference((IEntity) entity, referenceName, referenceValue);
                }
            }
        }
    }

    /**
     * Linear scan of the target's children in the role; the first child whose value equals the
     * source's wins. A source without a String value never matches.
     */
    private IClassEntity findMatchingEntityForAttribute(final IClassEntity target,
            final String childName, final IClassEntity child, final String attribute) {
        final String sourceAttribute = getSingleValueStringAttribute(child, attribute);
        if (sourceAttribute != null) {
            for (final IClassEntity targetChild : target.modelGetChilds(childName)) {
                final String targetAttribute = getSingleValueStringAttribute(targetChild, attribute);
                if (sourceAttribute.equals(targetAttribute)) {
                    return targetChild;
                }
            }
        }
        return null;
    }

    /**
     * Reads only the first value; an empty list or a non-String first value yields null.
     */
    private String getSingleValueStringAttribute(final IClassEntity child,
            final String attribute) {
        final List<Object> attrValue = child.modelGetAttribute(attribute);
        if (attrValue.isEmpty()) {
            return null;
        }
        final Object sourceAttribute = attrValue.get(0);
        if (sourceAttribute instanceof String) {
            return (String) sourceAttribute;
        }
        return null;
    }

    /**
     * Resolves the target database's open references in two steps. Resolution runs in parallel and
     * only looks entities up by path. Re-insertion then runs sequentially on the calling thread,
     * so the shared store is written by one thread only.
     */
    private void resolveOpenReferences(final IProgressMonitor monitor) throws Exception {
        OpenReferences openReferences = targetDB.getOpenReferences();

        final Set<IEntity> sources = openReferences.getEntitiesWithOpenReferences();

        SubMonitor progress = SubMonitor.convert(monitor, sources.size());
        //resolve all open references that originate from a class entity
        final List<Callable<ResolvedOpenReference>> callables = new ArrayList<Callable<ResolvedOpenReference>>();
        for (final IEntity source : sources) {
            // Non-class entities are skipped but still count as worked, so the progress total
            // matches.
            if (!(source instanceof IClassEntity)) {
                progress.worked(1);
                continue;
            }
            // Paths are resolved relative to the target root.
            callables.add(new ResolvedOpenReference((IEntity) targetStart, source, openReferences.getOpenReferences(source), monitor));
        }

        // Waits for all resolutions to finish before any re-insertion.
        List<ResolvedOpenReference> allResolved = ThreadUtils.runCallablesParallel(callables);
 
        //re-insert all resolved open references from last step
        for (final ResolvedOpenReference resolved : allResolved) {
            // Each result writes back only what it resolved; failures of single references are
            // ignored inside.
            resolved.reInsertReference(openReferences);
        }
    }

    /**
     * Holds one entity's open references and the subset that resolved to class entities, grouped
     * by reference name as pairs of path and found entity. call computes the results and
     * reInsertReference later applies them.
     */
    private static class ResolvedOpenReference implements Callable<ResolvedOpenReference> {
        private IEntity root;
        private IEntity source;
        private OpenReferences.OpenEntityReferences openEntityRefs;
        /**
         * Stays null until at least one path resolves, which reInsertReference treats as nothing
         * to do.
         */
        private Map<String, List<Map.Entry<String, IEntity>>> resolvedRefs;
        private IProgressMonitor monitor;

        public ResolvedOpenReference(final IEntity root, final IEntity source,
                final OpenEntityReferences openEntityRefs, final IProgressMonitor monitor) {
            this.root = root;
            this.source = source;
            this.openEntityRefs = openEntityRefs;
            this.monitor = monitor;
        }

        /**
         * Hands each resolved path and entity back to the open-reference store. A
         * TresosDBException for one reference is swallowed, so the remaining references are still
         * processed.
         */
        public void reInsertReference(OpenReferences openReferences) {
            if (resolvedRefs == null) {
                return;
            }
            for (final Entry<String, List<Entry<String, IEntity>>> entrySet : resolvedRefs.entrySet()) {
                for (final Entry<String, IEntity> entry : entrySet.getValue()) {
                    String refName = entrySet.getKey();
                    String targetPath = entry.getKey();
                    IEntity targetEntity = entry.getValue();
                    try {
                        openReferences.reInsertReference(source, refName, targetPath, targetEntity);
                    } catch (TresosDBException e) {
                        //nothing
                    }
                }
            }
        }

        /**
         * Resolves every path under every reference name. Paths that find nothing, or only a
         * non-class entity, are left as they were.
         */
        @Override
        public ResolvedOpenReference call() throws Exception {
            monitor.worked(1);
            if (openEntityRefs == null) {
                return this;
            }
            for (final String refName : openEntityRefs.getNames()) {
                for (final String targetPath : openEntityRefs.getPaths(refName)) {
                    final IEntity targetEntity = findTargetEntityByPath(targetPath);
                    if (!(targetEntity instanceof IClassEntity)) {
                        continue;
                    }
                    if (resolvedRefs == null) {
                        resolvedRefs = new HashMap<String, List<Map.Entry<String, IEntity>>>();
                    }
                    List<Entry<String, IEntity>> entries = resolvedRefs.computeIfAbsent(refName, x -> new ArrayList<>());
                    entries.add(new AbstractMap.SimpleEntry<>(targetPath, targetEntity));
                }
            }
            return this;
        }

        /**
         * Strips the path's type prefix before the AS path lookup from the root.
         */
        private IEntity findTargetEntityByPath(final String targetPath) {
            return DataModelAccess.getEntityByASPath(root, PathPointer.getWithoutType(targetPath));
        }
    }

    /**
     * Copies attributes, custom attributes, references, XDM references and origin onto a fresh
     * instance of the same class. Children are not copied.
     */
    private IClassEntity cloneEntity(final IClassEntity entity, final OpenReferences targetOpenReferences) {
        final IClassEntity clone = entity.newInstance(); // only creates the entity
        replaceAttributes(entity, clone);
        addReferences(entity, clone, targetOpenReferences);
        // Origin is copied so that NON_SPLITABLE reports on this entity show the source's origin.
        clone.setOrigin(entity.getOrigin());
        return clone;
    }

    /**
     * Copies the source's open references onto the target and queues every source reference,
     * splitable or not. These are resolved later by mergedReferences against the target. XDM
     * reference values are copied directly.
     */
    private void addReferences(IClassEntity source, IClassEntity target, OpenReferences targetOpenReferences) {
        OpenReferences sourceOpenReferences = ((IEntity) source).dbGetTresosDB().getOpenReferences();
        OpenReferences.OpenEntityReferences sourceOpenEntityRefs = sourceOpenReferences.getOpenReferences((IEntity) source);
        // The open references are taken from the source's own database, which may differ from the
        // target database.
        targetOpenReferences.addOpenReferences((IEntity) target, sourceOpenEntityRefs);
        for (String refName : source.modelGetReferenceNames()) {
            addReferencesWithName(source, target, refName);
        }

        List<String> sourceModelXDMReferenceNames = source.modelGetXDMReferenceNames();
        for (String sourceModelXDMReferenceName : sourceModelXDMReferenceNames) {
            List<String> sourceModelXDMReferenceValues = source.modelGetXDMReferenceValues(sourceModelXDMReferenceName);
            for (String sourceModelXDMReferenceValue : sourceModelXDMReferenceValues) {
                target.modelAddXDMReferenceValue(sourceModelXDMReferenceName, sourceModelXDMReferenceValue);
            }
        }
    }

    /**
     * Queues references for target-side resolution rather than setting them directly, since the
     * referenced entities may not be mapped yet.
     */
    private void addReferencesWithName(IClassEntity source, IClassEntity target, String refName) {
        List<IClassEntity> refTargets = source.modelGetReferences(refName);
        if (refTargets != null && !refTargets.isEmpty()) {
            mergedReferences.addReferences(target, refName, refTargets);
        }
    }

    /**
     * Overwrites every attribute declared on the target's class with the source's values, then
     * replaces all custom attributes. Source and target are assumed to share a class, as the match
     * checks require.
     */
    private static void replaceAttributes(final IClassEntity source, final IClassEntity target) {
        List<String> attrNames = target.modelGetAttributeNames();
        for (String attrName : attrNames) {
            replaceAttribute(source, target, attrName);
        }
        // Every target custom attribute is cleared before the source's are set, so attributes that
        // exist only on the target disappear.
        for (String attrName : ((IEntity) target).getCustomAttributeNames()) {
            ((IEntity) target).setCustomAttribute(attrName, null);
        }
        for (String attrName : ((IEntity) source).getCustomAttributeNames()) {
            String value = ((IEntity) source).getCustomAttribute(attrName);
            ((IEntity) target).setCustomAttribute(attrName, value);
        }
    }

    /**
     * Clears the target's values and appends the source's values in order, except that shortName
     * values are never removed, only appended to.
     */
    private static void replaceAttribute(final IClassEntity source, final IClassEntity target, final String attrName) {
        // delete all target attributes
        if (!ATTR_SHORT_NAME.equals(attrName)) {
            // Iterates the returned value list while removing; this relies on that list not being
            // the live storage.
            for (final Object oldValue : target.modelGetAttribute(attrName)) {
                target.modelRemoveAttribute(attrName, oldValue);
            }
        }

        // copy all source attributes to target
        for (final Object attrValue : source.modelGetAttribute(attrName)) {
            final Object clonedAttrValue;
            // Dates are mutable, so each Date is cloned and source and target do not share an
            // instance; other values are passed as they are.
            if (attrValue instanceof Date) {
                clonedAttrValue = ((Date) attrValue).clone();
            } else {
                clonedAttrValue = attrValue;
            }
            target.modelAddAttribute(attrName, clonedAttrValue);
        }
    }

    /**
     * Decides whether a source may be merged onto the target and reports the reason if not. Both
     * must be entities of the identical class type. Both must also have no AS path, or the same
     * non-empty AS path. For example, paths /A/B and /A/C are rejected, as are two empty paths.
     */
    private static boolean areEntitiesMergeable(final IClassEntity source, final IClassEntity target,
            final OperationStatus status) {
        if (source == null) {
            status.addStatus(TresosDBOperationStatus.CANNOT_MERGE_NULL());
            return false;
        }
        if (!(source instanceof IEntity)) {
            status.addStatus(TresosDBOperationStatus.UNKNOWN_ENTITY(source.toString()));
            return false;
        }
        if (!(target instanceof IEntity)) {
            status.addStatus(TresosDBOperationStatus.UNKNOWN_ENTITY(target.toString()));
            return false;
        }
        // Class types are compared by reference, not with equals.
        if (((IEntity) source).getClassType() != ((IEntity) target).getClassType()) {
            status.addStatus(
                    TresosDBOperationStatus.CANNOT_MERGE_DIFFERENT_CLASSES(source.toString(), target.toString()));
            return false;
        }
        final String sourcePath = getASPath(source);
        final String targetPath = getASPath(target);
        if (sourcePath == null && targetPath == null) {
            return true;
        }
        // An empty source path never matches, even against an empty target path.
        if (sourcePath != null && !"".equals(sourcePath) && sourcePath.equals(targetPath)) {
            return true;
        }

        // The report uses the path where there is one, and the entity's string form otherwise.
        final String sourceString = sourcePath == null || sourcePath.length() <= 0 ? source.toString() : sourcePath;
        final String targetString = targetPath == null || targetPath.length() <= 0 ? target.toString() : targetPath;
        status.addStatus(TresosDBOperationStatus.CANNOT_MERGE_DIFFERENT_SHORT_NAMES(sourceString, targetString));

        return false;
    }

    /**
     * Collects reorder work for every matched USE_SOURCE pair and applies it in one batch. Clones
     * and USE_TARGET pairs are skipped, since their plan entries have no existing target or keep
     * the target's order.
     */
    private void sortChildrenWhereRequired() {
        List<OrderAction> orderActions = new ArrayList<>();
        for (IClassEntity source : mergeActions.getAllSources()) {
            MergeTargetAndLogic targetAndLogic = mergeActions.getTargetAndLogic(source);
            MergeLogic logic = targetAndLogic.getLogic();
            IClassEntity target = targetAndLogic.getTarget();

            // Plan entries keep the target recorded at planning time, so a null here means the
            // entity was cloned.
            if (logic == MergeLogic.USE_SOURCE && target != null) {
                sortOrderedTargetChildren(source, target, orderActions);
            }
        }
        orderTargetChildren(orderActions);
    }

    /**
     * Reorders children in four steps. First it snapshots all references in the whole AUTOSAR
     * tree, then it removes all children to be reordered. Next it walks the tree, and finally it
     * re-adds each list in sorted order. The snapshot is taken before any removal, so the restore
     * step works from the references as they were before reordering.
     */
    private void orderTargetChildren(List<OrderAction> orderActions) {
        if (orderActions.isEmpty()) {
            return;
        }
        References references = new References();
        // The snapshot covers the whole model root, not only the merged subtree, since references
        // into reordered children can come from anywhere.
        IClassEntity targetRoot = (IClassEntity)DataModelAccess.getRootFromAutosarModel(IAUTOSAR.class, new DCtxt(targetStart.modelGetNode()));
        storeTargetReferences(references, targetRoot);
        for (OrderAction orderAction : orderActions) {
            // Every removal across all actions happens before any addition.
            orderAction.executeRemovals();
        }
        // Calls modelGetReferences for every reference of every entity and discards the results;
        // any effect comes from those calls themselves.
        OrderAction.updateDatabaseIds(targetRoot);
        for (OrderAction orderAction : orderActions) {
            orderAction.executeAdditions();
        }
        // Runs after all additions, so restored references point at children that are back in
        // their roles.
        references.restoreTargetReferences();
    }

    /**
     * For each ordered role with source children, it sorts the target children into the order of
     * their mapped source counterparts, and queues an OrderAction when the order changed. For
     * example, source [x, y] mapped to [X, Y] with target order [Y, X] sorts to [X, Y] and is
     * queued.
     */
    private void sortOrderedTargetChildren(IClassEntity source, IClassEntity target, List<OrderAction> orderActions) {
        for (String childName : source.modelGetChildNames()) {
            if (source.modelIsChildOrdered(childName)) {
                List<IClassEntity> sourceChildren = source.modelGetChilds(childName);
                if (sourceChildren.isEmpty()) {
                    continue;
                }
                // Every source child must already be mapped, or the comparator constructor throws.
                ClassEntitySortingComparator comparator = new ClassEntitySortingComparator(sourceChildren);
                List<IClassEntity> targetChildrenBefore = target.modelGetChilds(childName);
                // The before and after lists come from separate calls, so the comparison only
                // works if each call returns its own list.
                List<IClassEntity> targetChildrenAfter = target.modelGetChilds(childName);
                Collections.sort(targetChildrenAfter, comparator);
                // Unchanged roles are left alone, so only roles whose order actually differs are
                // removed and re-added.
                if (!targetChildrenBefore.equals(targetChildrenAfter)) {
                    orderActions.add(new OrderAction(target, childName, targetChildrenAfter));
                }
            }
        }
    }

    /**
     * One role to rewrite: the parent, the role name and its children in the desired order.
     * Removal and re-addition are separate steps so that all roles can be cleared before any is
     * refilled.
     */
    private static class OrderAction {
        private IClassEntity parent;
        private String childName;
        private List<IClassEntity> orderedChildren;

        private OrderAction(IClassEntity entity, String childName, List<IClassEntity> orderedChildren) {
            this.parent = entity;
            this.childName = childName;
            this.orderedChildren = orderedChildren;
        }

        /**
         * Removes exactly the children in the list, which are all the role's children at sorting
         * time.
         */
        private void executeRemovals() {
            for (IClassEntity child : orderedChildren) {
                parent.modelRemoveChild(childName, child);
            }
        }

        private void executeAdditions() {
            for (IClassEntity child : orderedChildren) {
                parent.modelAddChild(childName, child);
            }
        }

        /**
         * Recursive walk over the entire subtree that only reads references.
         */
        private static void updateDatabaseIds(IClassEntity entity) {
            for (final String refName : entity.modelGetReferenceNames()) {
                entity.modelGetReferences(refName);
            }
            for (final IClassEntity child : entity.modelGetChilds()) {
                updateDatabaseIds(child);
            }
        }
    }

    /**
     * Orders target entities by the position of their source counterparts in the source role,
     * using the current merge mapping.
     */
    private class ClassEntitySortingComparator implements Comparator<IClassEntity> {
        private final List<IClassEntity> newTargetEntityOrder;

        /**
         * Maps each source child to its target in source order; a source child without a mapping
         * throws IllegalStateException.
         */
        public ClassEntitySortingComparator(List<IClassEntity> referenceSourceEntityList) throws IllegalStateException {
            newTargetEntityOrder = new ArrayList<>();
            for (IClassEntity sourceEntity : referenceSourceEntityList) {
                IClassEntity targetEntity = mergedReferences.getMappedTargetModelEntity(sourceEntity);
                if (targetEntity == null) {
                    throw new IllegalStateException("Illegal entity was passed as reference!");
                }
                newTargetEntityOrder.add(targetEntity);
            }
        }

        @Override
        public int compare(IClassEntity o1, IClassEntity o2) throws IllegalStateException {
            // Each lookup is a linear scan, so sorting n children costs on the order of n squared
            // times n log n comparisons at worst. Any target child not mapped from this source
            // role throws IllegalStateException.
            final int index1 = newTargetEntityOrder.indexOf(o1);
            final int index2 = newTargetEntityOrder.indexOf(o2);
            if (index1 == -1 || index2 == -1) {
                throw new IllegalStateException("Illegal entity was passed for comparison!");
            }
            // Indices are list positions, so the subtraction cannot overflow.
            return index1 - index2;
        }

    }
}
