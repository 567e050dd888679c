package lorlara.tresos.tresosdb.api.internal.merge;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.datamodel2.data.node.PathPointer;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IEntity.MergeConfig;
import lorlara.tresos.tresosdb.api.model.IEntity.MergeFlags;
import lorlara.tresos.tresosdb.api.model.OpenReferences;
import lorlara.tresos.tresosdb.api.model.OpenReferences.OpenEntityReferences;
import lorlara.tresos.tresosdb.api.model.TresosDB;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;

/**
 * Merges each source entity tree into one target tree inside a transaction on the target's
 * TresosDB. MergeFlags decide whether source or target wins on conflicts.
 */
public class TresosDBModelMerge implements IModelMerger {

    private List<IClassEntity> m_sources;

    private IClassEntity       m_target;

    private MergeFlags         m_flags;

    /**
     * The sources list is stored as given and read when startMerge runs.
     */
    public TresosDBModelMerge(List<IClassEntity> sources, IClassEntity target, MergeFlags flags) {
        m_sources = sources;
        m_target = target;
        m_flags = flags;
    }

    @Override
    public void startMerge(IProgressMonitor monitor, OperationStatus status) {
        // Each source gets an equal share of the monitor, and the sources are merged into the same
        // target in list order.
        SubMonitor progress = SubMonitor.convert(monitor, m_sources.size());
        for (IClassEntity source : m_sources) {
            startMerge(source, m_target, m_flags, progress.split(1), status);
        }
    }

    public static void startMerge(IClassEntity source, IClassEntity target, MergeFlags flags, IProgressMonitor monitor,
            OperationStatus status) {
        // Entities that are not IEntity are skipped silently; no status is added.
        if (!(source instanceof IEntity && target instanceof IEntity)) {
            return;
        }

        try {
            TresosDB targetDB = ((IEntity) target).dbGetTresosDB();
            if (targetDB == null) {
                status.addStatus(TresosDBOperationStatus.CANNOT_MERGE_ENTITIES_WITHOUT_TRESOSDB(target.toString()));
                return;
            }

            TresosDB sourceDB = ((IEntity) source).dbGetTresosDB();
            if (sourceDB == null) {
                status.addStatus(TresosDBOperationStatus.CANNOT_MERGE_ENTITIES_WITHOUT_TRESOSDB(source.toString()));
                return;
            }

            DataModel targetModel = null;
            try {
                targetDB.beginTransaction();

                targetModel = target.modelGetNode().getDataModel();
                // The lock is released in the finally block on every path, including early returns
                // and exceptions.
                if (targetModel != null) {
                    targetModel.lock(false);
                }
                References references = new References();
                // There are 20 ticks in total: 18 for the merge itself and 1 each for resolving
                // collected references and open references.
                SubMonitor progress = SubMonitor.convert(monitor, 20);
                ((IEntity) target).merge((IEntity) source, flags, references, progress.split(18), status);
                // A failed merge returns before any reference resolution. The finally block below
                // still runs, and the lock is released.
                if (!status.isOk()) {
                    return;
                }

                // References are resolved only after the whole tree is merged. By then every
                // source-to-target or source-to-clone mapping from addMapping is recorded,
                // including entities created later in the traversal.
                references.resolveReferences(target);
                progress.worked(1);
                // Runs after resolveReferences so open paths can find entities that the merge just
                // added.
                resolveOpenReferences(target);
                progress.worked(1);

            }
            catch (Exception e) {
                targetDB.rollbackTransaction();
                status.addStatus(TresosDBOperationStatus.UNKNOWN_ERROR(e.getLocalizedMessage()), e);
                return;

            }
            finally {
                targetDB.commitTransaction();
                if (targetModel != null) {
                    targetModel.unlock();
                }
            }
        }
        finally {
            // The outer finally also closes the monitor when a TresosDB is missing and the method
            // returns early.
            if (monitor != null) {
                monitor.done();
            }
        }
    }

    public static void mergeEntities(IClassEntity source, IClassEntity target, MergeFlags flags, References references,
            IProgressMonitor monitor, OperationStatus status) {
        // The mapping is recorded first so that references pointing at source resolve to target.
        references.addMapping(source, target);
        if (isUseSource(flags)) {
            mergeAttributes(source, target);
        }
        mergeAssociations(source, target, flags, references);
        mergeContainments(source, target, flags, references, monitor, status);
        if (!status.isOk()) {
            return;
        }
        //
        // modify open references if needed
        //
        if (isUseSource(flags)) {
            if (source instanceof IEntity && target instanceof IEntity) {
                // When the source wins, the target's open references are replaced entirely by
                // those of source.
                OpenReferences targetOpenReferences = ((IEntity) target).dbGetTresosDB().getOpenReferences();
                OpenReferences sourceOpenReferences = ((IEntity) source).dbGetTresosDB().getOpenReferences();
                targetOpenReferences.removeOpenReferences((IEntity) target);
                OpenEntityReferences sourceOpenEntityRefs = sourceOpenReferences.getOpenReferences((IEntity) source);
                targetOpenReferences.addOpenReferences((IEntity) target, sourceOpenEntityRefs);
            }
        }
        // One tick per merged entity.
        if (monitor != null)
            monitor.worked(1);
    }

    /**
     * merge references of an entity
     * 
     * @param source
     *            source entity
     * @param target
     *            target
     * @param flags
     *            merge flags
     * @param references
     *            filled with not resolvable references
     */
    public static void mergeAssociations(IClassEntity source, IClassEntity target, MergeFlags flags,
            References references) {
        // load references of source
        HashMap<String, ArrayList<IClassEntity>> sourceReferences = getReferences(source);

        // remove references that already exists in target
        for (String targetReferenceName : target.modelGetReferenceNames()) {
            // Only reference names present on both sides need conflict handling; all others are
            // queued unchanged.
            if (sourceReferences.keySet().contains(targetReferenceName)) {
                // check if references support multiple values and might be kept
                if (target.modelIsSingleValueReference(targetReferenceName)) {
                    // single valued references need to be removed as having only one value
                    if (isUseSource(flags)) {
                        // check if we have to remove the existing references from target model
                        for (IClassEntity referenceTarget : target.modelGetReferences(targetReferenceName)) {
                            target.modelRemoveReference(targetReferenceName, referenceTarget);
                        }
                    }
                    else {
                        // if we should keep the existing reference of the target model,
                        // we have to drop the source references of that name
                        sourceReferences.remove(targetReferenceName);
                    }
                    // A single-valued name is settled at this point. Either the target's value is
                    // cleared so the source's can be added, or the source's values are dropped.
                    continue;
                }
                // collect paths of all target references
                HashSet<String> targetTargetPaths = new HashSet<String>();
                for (IClassEntity targetReferenceTarget : target.modelGetReferences(targetReferenceName)) {
                    // Targets are compared by AS path rather than identity, since source and
                    // target entities belong to different models. Every reference target must be
                    // an IEntity for the cast.
                    targetTargetPaths.add(DataModelAccess.getASPath((IEntity) targetReferenceTarget));
                }
                // check whether any reference target of source model is a target of a reference of target model
                List<IClassEntity> sourceReferenceTargets = source.modelGetReferences(targetReferenceName);
                // Removal goes to the list held in sourceReferences, which getReferences built
                // separately, so iterating this list is unaffected.
                for (IClassEntity sourceReferenceTarget : sourceReferenceTargets) {
                    String sourceTargetPath = DataModelAccess.getASPath((IEntity) sourceReferenceTarget);
                    if (targetTargetPaths.contains(sourceTargetPath)) {
                        // reference target of source might not be substituted
                        // so it has to be deleted from references to be added
                        sourceReferences.get(targetReferenceName).remove(sourceReferenceTarget);
                    }
                }
            }
        }
        // add references of source to target
        if (target instanceof IEntity) {
            // References are queued in References instead of being set directly, because their
            // targets may only exist once the merge is complete.
            for (String refName : sourceReferences.keySet()) {
                ArrayList<IClassEntity> refTargets = sourceReferences.get(refName);
                if (refTargets == null || refTargets.size() == 0) {
                    continue;
                }
                references.addReferences(target, refName, refTargets);
            }
        }
    }

    /**
     * merge childs of an entity
     * 
     * @param source
     *            source entity
     * @param target
     *            target
     * @param flags
     *            merge flags
     */
    public static void mergeContainments(IClassEntity source, IClassEntity target, MergeFlags flags,
            References references, IProgressMonitor monitor, OperationStatus status) {
        // get available childs of source
        HashMap<String, ArrayList<IClassEntity>> sourceChilds = getChildren(source);

        // remove source entities that won't be merged correctly
        NonReplacableTargets nonReplaceableTargets = removeNonMergeableSourceChilds(target, sourceChilds, flags, status);

        // remove target entities that will be replaced if flags fit
        removeReplacedTargets(source, target, flags, nonReplaceableTargets);

        // create/get missing target entities and merge source entities into them
        for (String refName : sourceChilds.keySet()) {
            for (IClassEntity sourceChild : sourceChilds.get(refName)) {
                IEntity mergeTarget = null;
                if (sourceChild instanceof IIdentifiableClassEntity && target instanceof IEntity) {
                    // Matching is by short name only. Non-identifiable source childs always take
                    // the clone branch.
                    mergeTarget = DataModelAccess.getShortNameChildEntity((IEntity) target,
                            ((IIdentifiableClassEntity) sourceChild).getShortName());
                }
                if (mergeTarget != null) {
                    if (sourceChild instanceof IEntity) {
                        mergeTarget.merge((IEntity) sourceChild, flags, references, monitor, status);
                        if (!status.isOk()) {
                            return;
                        }
                    }
                }
                else {
                    // clone sourceChild including its childs and references
                    OpenReferences targetOpenReferences = ((IEntity) target).dbGetTresosDB().getOpenReferences();
                    // The clone is deep, and its references are queued in references for later
                    // resolution.
                    IClassEntity sourceChildClone = cloneEntity(sourceChild, true, references, targetOpenReferences);
                    target.modelAddChild(refName, sourceChildClone);
                }
            }
        }
    }

    /**
     * remove non replacable source childs from child list
     * 
     * @param target
     *            target entity
     * @param sourceChilds
     *            grouped source childs
     * @param flags
     *            substitute flags
     * @param status
     *            operation status
     */
    public static NonReplacableTargets removeNonMergeableSourceChilds(IClassEntity target,
            HashMap<String, ArrayList<IClassEntity>> sourceChilds, MergeFlags flags, OperationStatus status) {
        boolean conflict = true;
        NonReplacableTargets nonReplaceableTargets = null;
        // The check repeats until a pass discards nothing, because discarding source childs
        // changes which target childs count as non-replaceable. A cleared list stays in the map
        // with size 0, so on the next pass a single-valued identifiable target child under that
        // name is no longer replaced and its short name blocks further source childs.
        while (conflict) {
            conflict = false;
            // nonReplaceableTargets are target entities that might not be replaced by source entity
            // as they have childs of their own
            nonReplaceableTargets = getNonReplacedTargets(target, sourceChilds, flags);
            // check if any of the sourceChilds has a shortname of a non replaceable target, or any child of the
            // nonReplaceableTargets
            nonReplacableChilds: for (String refName : sourceChilds.keySet()) {
                ArrayList<IClassEntity> sourceChildList = sourceChilds.get(refName);
                // Iterates over a copy because sourceChildList is modified inside the loop;
                // removing from the list being iterated would throw
                // ConcurrentModificationException.
                for (IClassEntity sourceChild : new ArrayList<IClassEntity>(sourceChildList)) {
                    if (sourceChild instanceof IIdentifiableClassEntity) {
                        if (nonReplaceableTargets.m_shortNames.contains(((IIdentifiableClassEntity) sourceChild)
                                .getShortName())) {
                            // remove sourceChild from source list
                            conflict = true;
                            sourceChildList.remove(sourceChild);
                            status.addStatus(TresosDBOperationStatus.SOURCE_DISCARDED(sourceChild.toString()));
                        }
                    }
                    else {
                        // check if any child of the sourceChild has a shortname of non replacable target
                        for (IClassEntity childsChild : sourceChild.modelGetChilds()) {
                            if (childsChild instanceof IIdentifiableClassEntity) {
                                if (nonReplaceableTargets.m_shortNames.contains(((IIdentifiableClassEntity) childsChild)
                                        .getShortName())) {
                                    // remove all sourceChilds of children of that name
                                    conflict = true;
                                    // One conflicting grandchild drops every source child under
                                    // this reference name, not just this one, and the labelled
                                    // continue moves on to the next name.
                                    sourceChildList.clear();
                                    status.addStatus(TresosDBOperationStatus.SOURCE_DISCARDED(sourceChild.toString()));
                                    continue nonReplacableChilds;
                                }
                            }
                        }

                        // sourceChild is not identifiable and cannot be substituted
                        if (!isUseSource(flags) && target.modelGetChilds(refName).size() > 0) {
                            // remove all sourceChilds of children of that name
                            conflict = true;
                            sourceChildList.clear();
                            status.addStatus(TresosDBOperationStatus.SOURCE_DISCARDED(sourceChild.toString()));
                            continue nonReplacableChilds;
                        }
                    }
                }
            }
        }
        return nonReplaceableTargets;
    }

    /**
     * finds target entities that need childs of their own and won't be replaced by any of the sourceChilds
     * 
     * @param target
     *            target entity
     * @param sourceChilds
     *            grouped source childs
     * @param flags
     *            substitute flags
     * @return set of target entities meeting the above conditions
     */
    public static NonReplacableTargets getNonReplacedTargets(IClassEntity target,
            HashMap<String, ArrayList<IClassEntity>> sourceChilds, MergeFlags flags) {
        NonReplacableTargets ret = new NonReplacableTargets();
        // target childs that can't be replaced shall be added to ignore list
        for (String childRefName : target.modelGetChildNames()) {
            boolean singleValue = target.modelIsSingleValueChild(childRefName);
            ArrayList<IClassEntity> sourceChildsWithSameRef = sourceChilds.get(childRefName);
            for (IClassEntity targetChild : target.modelGetChilds(childRefName)) {
                if (targetChild == null) {
                    continue;
                }
                if (targetChild instanceof IIdentifiableClassEntity) {
                    String targetShortName = ((IIdentifiableClassEntity) targetChild).getShortName();
                    if (singleValue) {
                        // single value childs might be replaced if they appear in the source model
                        if (sourceChildsWithSameRef != null && sourceChildsWithSameRef.size() > 0) {
                            continue;
                        }
                    }
                    else {
                        // multiple value childs might be replaced if they appear in the source model
                        if (sourceChildsWithSameRef != null) {
                            boolean identifiableChildHasToBeKept = true;
                            for (IClassEntity sourceChild : sourceChildsWithSameRef) {
                                if (targetShortName.equals(((IIdentifiableClassEntity) sourceChild).getShortName())) {
                                    identifiableChildHasToBeKept = false;
                                }
                            }
                            if (!identifiableChildHasToBeKept) {
                                continue;
                            }
                        }
                    }
                    // A kept target child does two things: its short name blocks source childs
                    // with that name, and removeReplacedTargets leaves it in place.
                    ret.m_shortNames.add(targetShortName);
                    ret.m_childs.add(targetChild);

                }
                else {
                    if (!isUseSource(flags)) {
                        // non identifiable childs can't be replaced
                    }
                    else {
                        // non identifiable childs might be replaced if they appear in the source model
                        if (sourceChildsWithSameRef != null && sourceChildsWithSameRef.size() != 0) {
                            // When the source wins and has childs under this name, the first
                            // non-identifiable target child ends the scan of this reference name
                            // and stays replaceable.
                            break;
                        }
                    }

                    // the target child has to be kept, together with its identifiable childs
                    ret.m_childs.add(targetChild);
                    for (IClassEntity child : targetChild.modelGetChilds()) {
                        if (!(child instanceof IIdentifiableClassEntity)) {
                            continue;
                        }
                        ret.m_shortNames.add(((IIdentifiableClassEntity) child).getShortName());
                        ret.m_childs.add(child);
                    }
                    // Only the first non-identifiable target child per reference name is examined.
                    // It is recorded together with its direct identifiable childs, whose short
                    // names then block source childs.
                    break;
                }
            }
        }

        return ret;
    }

    /**
     * remove all targets that will be replaced by any of the childs with same shortname in the source entity,
     * unless the target entity appears in the nonReplaceableTargets
     * 
     * @param source
     *            source entity
     * @param target
     *            target entity
     * @param nonReplaceableTargets
     *            target entities that should not be replaced
     * @param flags
     *            substitute flags
     */
    public static void removeReplacedTargets(IClassEntity source, IClassEntity target, MergeFlags flags,
            NonReplacableTargets nonReplaceableTargets) {
        for (String refName : target.modelGetChildNames()) {
            List<IClassEntity> sourceChildsWithSameRef = source.modelGetChilds(refName);
            for (IClassEntity targetChild : target.modelGetChilds(refName)) {
                if (targetChild == null) {
                    continue;
                }
                // Membership uses HashSet, so it relies on the entities' equals and hashCode.
                if (nonReplaceableTargets.m_childs.contains(targetChild)) {
                    continue;
                }
                if (isUseSource(flags)) {
                    if (targetChild instanceof IIdentifiableClassEntity) {
                        // A single-valued identifiable target child is removed only if the source
                        // has a child under the same name with a different short name. With an
                        // equal short name it stays, so the source child is merged into it.
                        // Multi-valued identifiable target childs are never removed here.
                        if (target.modelIsSingleValueChild(refName)) {
                            if (sourceChildsWithSameRef.size() > 0) {
                                String sourceChildShortName = ((IIdentifiableClassEntity) sourceChildsWithSameRef.get(0))
                                        .getShortName();
                                String targetChildShortName = ((IIdentifiableClassEntity) targetChild).getShortName();
                                if (sourceChildShortName.equals(targetChildShortName)) {
                                    continue;
                                }
                                target.modelRemoveChild(refName, targetChild);
                            }
                            continue;
                        }
                    }
                    else if (sourceChildsWithSameRef.size() > 0) {
                        target.modelRemoveChild(refName, targetChild);
                        continue;
                    }
                }
            }
        }
    }

    /**
     * resolve open references starting from target model root entity
     * 
     * @param target
     *            target model root entity
     */
    public static void resolveOpenReferences(IClassEntity target) {
        // the entity used to resolve open references has to be the root entity
        IClassEntity rootEntity = target;
        // Open paths are resolved from the model root, so the walk climbs parents until none is
        // left.
        while (rootEntity.modelGetParent() != null) {
            rootEntity = rootEntity.modelGetParent();
        }
        if (!(rootEntity instanceof IEntity)) {
            return;
        }

        OpenReferences openReferences = ((IEntity) rootEntity).dbGetTresosDB().getOpenReferences();
        // Iterates over a copy because reInsertReference changes the set of entities with open
        // references.
        for (IEntity source : new ArrayList<IEntity>(openReferences.getEntitiesWithOpenReferences())) {
            if (!(source instanceof IClassEntity)) {
                continue;
            }
            OpenEntityReferences openEntityRefs = openReferences.getOpenReferences(source);
            if (openEntityRefs == null) {
                continue;
            }
            for (String refName : openEntityRefs.getNames()) {
                for (String targetPath : openEntityRefs.getPaths(refName)) {
                    // refPaths are SML-paths. Convert them to AS-paths
                    try {
                        // The stored path carries a type part; PathPointer.getWithoutType strips
                        // it before the lookup.
                        IEntity targetEntity = DataModelAccess.getEntityByASPath((IEntity) rootEntity,
                                PathPointer.getWithoutType(targetPath));
                        if (!(targetEntity instanceof IClassEntity)) {
                            continue;
                        }
                        // Only paths that resolve to an IClassEntity are reinserted; all others
                        // stay open.
                        openReferences.reInsertReference(source, refName, targetPath, targetEntity);
                    }
                    catch (TresosDBException ex) {
                        // an unresolvable reference stays open
                    }
                }
            }
        }
    }

    public static void substitute(IClassEntity source, IClassEntity target, References references) {
        substitute(source, target, references, null);
    }

    public static void substitute(IClassEntity source, IClassEntity target, References references,
            IProgressMonitor monitor) {
        references.addMapping(source, target);
        mergeAttributes(source, target);
        substituteAssociations(source, target, references);
        // The origin is taken from source, as in cloneEntity.
        target.setOrigin(source.getOrigin());

        // remove unnecessary childs
        for (String childRefName : target.modelGetChildNames()) {
            List<IClassEntity> sourceChildsWithSameRef = source.modelGetChilds(childRefName);

            // Keyed by short name; if two source childs share a short name, the later one wins.
            HashMap<String, IClassEntity> sourceChildsMap = new HashMap<String, IClassEntity>();
            // first collect all the shortnames of source childs
            for (IClassEntity sourceChild : sourceChildsWithSameRef) {
                if (!(sourceChild instanceof IIdentifiableClassEntity)) {
                    continue;
                }
                sourceChildsMap.put(((IIdentifiableClassEntity) sourceChild).getShortName(), sourceChild);
            }

            for (IClassEntity targetChild : target.modelGetChilds(childRefName)) {
                if (targetChild == null) {
                    continue;
                }
                if (targetChild instanceof IIdentifiableClassEntity) {
                    String targetChildShortName = ((IIdentifiableClassEntity) targetChild).getShortName();
                    IClassEntity matchingSourceChild = sourceChildsMap.get(targetChildShortName);
                    if (matchingSourceChild == null) {
                        target.modelRemoveChild(childRefName, targetChild);
                    }
                }
                else if (sourceChildsWithSameRef.size() > 0) {
                    target.modelRemoveChild(childRefName, targetChild);
                }
            }
        }

        // add missing target entities and merge source entities into them
        monitor = SubMonitor.convert(monitor, null, source.modelGetChilds().size());
        for (String childRefName : source.modelGetChildNames()) {

            // Built after the removal pass, so only surviving target childs can be matched.
            HashMap<String, IClassEntity> targetChildsMap = new HashMap<String, IClassEntity>();
            // first collect all the shortnames of target childs
            for (IClassEntity targetChild : target.modelGetChilds(childRefName)) {
                if (!(targetChild instanceof IIdentifiableClassEntity)) {
                    continue;
                }
                targetChildsMap.put(((IIdentifiableClassEntity) targetChild).getShortName(), targetChild);
            }

            for (IClassEntity sourceChild : source.modelGetChilds(childRefName)) {
                // The tick comes before the null check so that null entries still use up their
                // share.
                monitor.worked(1);
                if(sourceChild == null) {
                    continue;
                }
                if (sourceChild instanceof IIdentifiableClassEntity) {

                    String sourceChildShortName = ((IIdentifiableClassEntity) sourceChild).getShortName();
                    IClassEntity matchingTargetChild = targetChildsMap.get(sourceChildShortName);
                    if (matchingTargetChild != null) {
                        // Recursive substitution continues without a monitor.
                        substitute(sourceChild, matchingTargetChild, references);
                    }
                    else {
                        // This requires target to be an IEntity with a TresosDB.
                        OpenReferences targetOpenReferences = ((IEntity) target).dbGetTresosDB().getOpenReferences();
                        IClassEntity clone = cloneEntity(sourceChild, true, references, targetOpenReferences);
                        target.modelAddChild(childRefName, clone);
                    }
                }
                else {
                    OpenReferences targetOpenReferences = ((IEntity) target).dbGetTresosDB().getOpenReferences();
                    IClassEntity clone = cloneEntity(sourceChild, true, references, targetOpenReferences);
                    target.modelAddChild(childRefName, clone);
                }
            }
        }
    }

    public static void substituteAssociations(IClassEntity source, IClassEntity target, References references) {
        // remove target references
        for (String refName : target.modelGetReferenceNames()) {
            for (IClassEntity targetRef : target.modelGetReferences(refName)) {
                target.modelRemoveReference(refName, targetRef);
            }
        }

        substituteReferences(source, target, references);
    }

    public static IClassEntity cloneEntity(IClassEntity entity, boolean deep, References references,
            OpenReferences targetOpenReferences) {
        // The mapping is recorded before childs are cloned, so references inside the subtree
        // resolve to the clones.
        IClassEntity clone = entity.newInstance();
        references.addMapping(entity, clone);
        mergeAttributes(entity, clone);
        addReferences(entity, clone, references, targetOpenReferences);
        clone.setOrigin(entity.getOrigin());

        // A shallow clone has attributes and references but no childs.
        if (!deep) {
            return clone;
        }
        for (String childReferencingName : entity.modelGetChildNames()) {
            for (IClassEntity child : entity.modelGetChilds(childReferencingName)) {
                if (child == null) {
                    continue;
                }
                IClassEntity childClone = cloneEntity(child, deep, references, targetOpenReferences);
                clone.modelAddChild(childReferencingName, childClone);
            }
        }
        
        return clone;
    }

    private static void substituteReferences(IClassEntity source, IClassEntity target, References references) {
        OpenReferences targetOpenReferences = ((IEntity) target).dbGetTresosDB().getOpenReferences();
        // The target's own open references are cleared before those of source are added, so only
        // the source's remain.
        targetOpenReferences.removeOpenReferences((IEntity) target);
        addReferences(source, target, references, targetOpenReferences);
    }

    public static void addReferences(IClassEntity source, IClassEntity target, References references) {
        OpenReferences targetOpenReferences = ((IEntity) target).dbGetTresosDB().getOpenReferences();
        addReferences(source, target, references, targetOpenReferences);
    }

    public static void addReferences(IClassEntity source, IClassEntity target, References references,
            OpenReferences targetOpenReferences) {
        OpenReferences sourceOpenReferences = ((IEntity) source).dbGetTresosDB().getOpenReferences();
        OpenEntityReferences sourceOpenEntityRefs = sourceOpenReferences.getOpenReferences((IEntity) source);
        // Open references of source carry over to target before the resolvable references are
        // queued.
        targetOpenReferences.addOpenReferences((IEntity) target, sourceOpenEntityRefs);
        // add references of source to target
        for (String refName : source.modelGetReferenceNames()) {
            List<IClassEntity> refTargets = source.modelGetReferences(refName);
            if (refTargets == null || refTargets.size() == 0) {
                continue;
            }
            references.addReferences(target, refName, refTargets);
        }
        
        // XDM reference values are copied as plain strings and added to whatever target already
        // holds.
        List<String> sourceModelXDMReferenceNames = source.modelGetXDMReferenceNames();
        for (String sourceModelXDMReferenceName : sourceModelXDMReferenceNames) {
            List<String> sourceModelXDMReferenceValues = source.modelGetXDMReferenceValues(sourceModelXDMReferenceName);
            for (String sourceModelXDMReferenceValue : sourceModelXDMReferenceValues) {
                target.modelAddXDMReferenceValue(sourceModelXDMReferenceName, sourceModelXDMReferenceValue);
            }
        }
    }

    /**
     * merge attributes of source model into target model
     * 
     * @param source
     *            source model
     * @param target
     *            target model
     */
    public static void mergeAttributes(IClassEntity source, IClassEntity target) {
        List<String> targetAttrNames = target.modelGetAttributeNames();
        List<String> sourceAttrNames = source.modelGetAttributeNames();

        // A single-valued attribute keeps its target value only when source has values for it,
        // which then replace it. All other target attributes are emptied. For example,
        // multi-valued [a, b] with source [c] becomes [c]. A single-valued x with the attribute
        // absent in source is cleared.
        for (String attrName : targetAttrNames) {
            if (target.modelIsSingleValueAttribute(attrName)) {
                // check if this attribute exists in the source model
                // and if it contains any values (a value <b>null</b> is explicitly allowed)
                if (sourceAttrNames.contains(attrName)) {
                    List<Object> sourceAttribValues = source.modelGetAttribute(attrName);
                    if (sourceAttribValues != null && sourceAttribValues.size() > 0) {
                        // the current value will be replaced by the source value
                        continue;
                    }
                }
            }

            // remove current values
            for (Object value : target.modelGetAttribute(attrName)) {
                target.modelRemoveAttribute(attrName, value);
            }
        }

        for (String attrName : sourceAttrNames) {
            for (Object value : source.modelGetAttribute(attrName)) {
                Object clonedValue = null;
                // Boxed primitives are unboxed and reboxed. Date is copied so target does not
                // share a mutable instance with source. Strings and all other values are added as
                // the same object.
                if (value instanceof Boolean) {
                    clonedValue = ((Boolean) value).booleanValue();
                }
                else if (value instanceof Integer) {
                    clonedValue = ((Integer) value).intValue();
                }
                else if (value instanceof Long) {
                    clonedValue = ((Long) value).longValue();
                }
                else if (value instanceof Short) {
                    clonedValue = ((Short) value).shortValue();
                }
                else if (value instanceof Float) {
                    clonedValue = ((Float) value).floatValue();
                }
                else if (value instanceof Double) {
                    clonedValue = ((Double) value).doubleValue();
                }
                else if (value instanceof Character) {
                    clonedValue = ((Character) value).charValue();
                }
                else if (value instanceof Byte) {
                    clonedValue = ((Byte) value).byteValue();
                }
                else if (value instanceof Date) {
                    clonedValue = new Date(((Date) value).getTime());
                }
                else if (value instanceof String) {
                    clonedValue = value;
                }
                else {
                    clonedValue = value;
                }
                target.modelAddAttribute(attrName, clonedValue);
            }
        }

        // delete all custom attributes in target
        for (String attrName : ((IEntity) target).getCustomAttributeNames()) {
            ((IEntity) target).setCustomAttribute(attrName, null);
        }
        // set all custom attributes from source
        for (String attrName : ((IEntity) source).getCustomAttributeNames()) {
            String value = ((IEntity) source).getCustomAttribute(attrName);
            ((IEntity) target).setCustomAttribute(attrName, value);
        }
    }

    /**
     * collect all references of a model
     * 
     * @param source
     *            source model
     * @return a map containing reference names and their targets
     */
    static public HashMap<String, ArrayList<IClassEntity>> getReferences(IClassEntity source) {
        HashMap<String, ArrayList<IClassEntity>> refToTargets = new HashMap<String, ArrayList<IClassEntity>>();
        for (String referenceName : source.modelGetReferenceNames()) {
            // Names without any target get no entry, so every list in the map is non-empty.
            ArrayList<IClassEntity> targets = null;
            // not just first value because this code might also be used for single valued references, that can contain
            // references to null
            for (IClassEntity refTarget : source.modelGetReferences(referenceName)) {
                if (targets == null) {
                    targets = new ArrayList<IClassEntity>();
                    refToTargets.put(referenceName, targets);
                }
                targets.add(refTarget);
            }
        }
        return refToTargets;
    }

    public static HashMap<String, ArrayList<IClassEntity>> getChildren(IClassEntity parent) {
        HashMap<String, ArrayList<IClassEntity>> sourceChilds = new HashMap<String, ArrayList<IClassEntity>>();
        for (String childRefName : parent.modelGetChildNames()) {
            ArrayList<IClassEntity> childList = null;
            // Null childs are skipped, and names without childs get no entry.
            for (IClassEntity sourceChild : parent.modelGetChilds(childRefName)) {
                if (sourceChild == null) {
                    continue;
                }
                if (childList == null) {
                    childList = new ArrayList<IClassEntity>();
                    sourceChilds.put(childRefName, childList);
                }
                childList.add(sourceChild);
            }
        }
        return sourceChilds;
    }

    public static boolean checkEquality(IClassEntity source, IClassEntity target, OperationStatus status) {
        if (source == null || target == null) {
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

        // Class types are compared with !=, that is, by reference.
        if (((IEntity) source).getClassType() != ((IEntity) target).getClassType()) {
            status.addStatus(TresosDBOperationStatus.CANNOT_MERGE_DIFFERENT_CLASSES(source.toString(), target.toString()));
            return false;
        }

        String sourcePath = source instanceof IIdentifiableClassEntity
                ? ((IIdentifiableClassEntity) source).modelGetAsPath() : null;
        String targetPath = target instanceof IIdentifiableClassEntity
                ? ((IIdentifiableClassEntity) target).modelGetAsPath() : null;
        // Two entities without AS paths count as equal once their class types match.
        if (sourcePath == null && targetPath == null) {
            return true;
        }

        // An empty source path never matches, even if the target path is also empty.
        if (sourcePath != null && !("".equals(sourcePath))) {
            if (sourcePath.equals(targetPath)) {
                return true;
            }
        }
        // For the error message, an empty or null path falls back to toString.
        String sourceString = sourcePath != null && sourcePath.length() > 0 ? sourcePath : source.toString();
        String targetString = targetPath != null && targetPath.length() > 0 ? targetPath : target.toString();
        status.addStatus(TresosDBOperationStatus.CANNOT_MERGE_DIFFERENT_SHORT_NAMES(sourceString, targetString));
        return false;
    }

    /**
     * counts number of childs and child of childs of an definition. Also an unnamed associated model that does not have
     * childs will be counted as 1.
     * 
     * @param source
     *            an entity
     * @return number of childs and child of childs of an definition
     */
    public static int countChildren(IEntity source) {
        if (source instanceof IClassEntity) {
            return countChildren((IClassEntity) source);
        }
        return 1;
    }

    /**
     * counts number of childs and child of childs of an definition. Also, an unnamed associated model that does not have
     * childs will be counted as 1.
     * 
     * @param source
     *            an entity
     * @return number of childs of an definition
     */
    public static int countChildren(IClassEntity source) {
        // The entity counts itself, so a leaf gives 1. A root with two leaf childs gives 3.
        int counter = 1;
        for (IClassEntity child : source.modelGetChilds()) {
            if (child == null) {
                continue;
            }
            counter += countChildren(child);
        }

        return counter;
    }

    /**
     * check if source model should be used
     * 
     * @param flags
     *            merge flags to be checked
     * @return true if source entity shall be used, false if target entity shall be used
     */
    public static boolean isUseSource(MergeFlags flags) {
        // Only the two substitute flags make the source win; every other flag keeps the target.
        return flags == MergeFlags.SUBSTITUTE_TARGET || flags == MergeFlags.ALWAYS_SUBSTITUTE_TARGET;
    }

    public static boolean shallBeSubstituted(IClassEntity entity, MergeFlags flags) {
        // Non-IEntity entities are always substituted; entities without a TresosDB never are. When
        // the factory has no merge config for the class type, the result is true. Otherwise only
        // the two ALWAYS flags substitute, and only if the config is not FORCE_MERGE.
        if (!(entity instanceof IEntity)) {
            return true;
        }
        TresosDB tresosDB = ((IEntity) entity).dbGetTresosDB();
        if (tresosDB == null) {
            return false;
        }
        MergeConfig config = tresosDB.getFactory().isMerged(((IEntity) entity).getClassType());
        if (config == null) {
            return true;
        }
        if (flags == MergeFlags.ALWAYS_KEEP_TARGET || flags == MergeFlags.ALWAYS_SUBSTITUTE_TARGET) {
            // configuration might overwrite flag
            return !config.equals(MergeConfig.FORCE_MERGE);
        }
        return false;
    }

    /**
     * contains a set of shortnames and entities that can't be replaced by source entities that have the same shortname
     */
    static public class NonReplacableTargets {

        /**
         * Short names that block source childs with the same short name.
         */
        public HashSet<String>      m_shortNames = new HashSet<String>();

        /**
         * Target childs that removeReplacedTargets must leave in place.
         */
        public HashSet<IClassEntity> m_childs     = new HashSet<IClassEntity>();
    }
}
