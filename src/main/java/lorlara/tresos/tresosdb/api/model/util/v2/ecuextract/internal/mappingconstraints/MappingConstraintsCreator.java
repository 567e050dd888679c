/*
 * Copies the component clustering and separation constraints of a source system into an ECU
 * extract. On construction it walks every mapping constraint of the source system and expands each
 * referenced prototype down to leaf prototypes, stored as pairs of target and context chain. It
 * also checks ECU-scope separations against the SWC-to-ECU mappings and checks for prototypes
 * shared by a clustering and a separation of the same scope. addConstraintsMappingInEcuExtract
 * later matches those leaf pairs against the caller's prototype mapping and creates clustering and
 * separation constraints that point at the extract prototypes under the extract root composition.
 * Problems go into the shared OperationStatus rather than being thrown, except for a null root
 * composition or a null ECU instance.
 */
package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.mappingconstraints;

import lorlara.tresos.lib2.util.Lists;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.MappingScopeEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MappingConstraintsCreator {

    /**
     * Links a leaf pair of a system constraint to its matching prototype in the extract. The sync
     * methods fill it, and it is shared by clustering and separation. The clustering sync clears
     * it first, so separation entries do not count for clustering.
     */
    private Map<IRefPair, ISwComponentPrototype> constraintIRefsToSwcEcuMappingIRefs;

    /**
     * Leaf pairs for each clustering of the source system, built from all its clustered refs in
     * ref order; filled once while reading and only looked up afterwards.
     */
    private Map<IComponentClustering, List<IRefPair>> clusterToIRefPairs;

    /**
     * Leaf pairs for each separation of the source system, built the same way as for clusterings.
     */
    private Map<IComponentSeparation, List<IRefPair>> separationToIRefPairs;

    /**
     * Supplied by the caller: the key is a source prototype with its context chain, and the value
     * is the extract prototype for it. Only the two sync methods read it, and only by iterating
     * its entries.
     */
    private Map<Pair<ISwComponentPrototype, LinkedList<ISwComponentPrototype>>, ISwComponentPrototype> m_swComponentPrototypeMapping = null;

    /**
     * The set of leaf pairs each separated ref expands to; clustering refs are not recorded here.
     * It stays null when no source system is given.
     */
    private Map<IComponentInSystemInstanceRef, Set<IRefPair>> compRefToIRefPairs = null;

    /**
     * Context composition of every instance ref created in the extract; the constructor rejects
     * null.
     */
    private final IRootSwCompositionPrototype ecuExtractRootSwCompositionPrototype;

    /**
     * Rebuilt by each clustering sync: the targets of clustering pairs that no mapping entry
     * matched.
     */
    private Set<ISwComponentPrototype> unMappedSwcPrototypes = null;

    /**
     * Every problem found is added here; addConstraintsMappingInEcuExtract reads its code to stop
     * early.
     */
    private OperationStatus m_status = null;

    private ISystem ecuExtractSystem = null;

    private ISystem m_system = null;

    private IEcuInstance m_ecuInstance = null;

    /**
     * The whole read and validation pass of the source system runs in here, so its errors are
     * already in status before addConstraintsMappingInEcuExtract is called. The constructor throws
     * IllegalArgumentException when the extract system has no root composition.
     */
    public MappingConstraintsCreator(ISystem ecuExtractSystemParam, IEcuInstance ecuInstance, ISystem system, OperationStatus status, Map<Pair<ISwComponentPrototype, LinkedList<ISwComponentPrototype>>, ISwComponentPrototype> m_swComponentPrototypeMappingParam) {
        super();
        this.constraintIRefsToSwcEcuMappingIRefs = new HashMap<IRefPair, ISwComponentPrototype>();
        this.clusterToIRefPairs = new HashMap<IComponentClustering, List<IRefPair>>();
        this.separationToIRefPairs = new HashMap<IComponentSeparation, List<IRefPair>>();

        m_swComponentPrototypeMapping = m_swComponentPrototypeMappingParam;
        this.ecuExtractSystem = ecuExtractSystemParam;
        // ecuExtractSystemParam is dereferenced directly, so it must be non-null.
        this.ecuExtractRootSwCompositionPrototype = ecuExtractSystem.getRootSoftwareComposition();
        if (ecuExtractRootSwCompositionPrototype == null) {
            throw new IllegalArgumentException("ExuExtractRootSwCompositionPrototype should not be null!");
        }
        m_status = status;
        m_system = system;
        m_ecuInstance = ecuInstance;
        // Must come last because it reads m_status and m_system.
        readMappingConstraintsFromSystem();
    }

    /**
     * Fills clusterToIRefPairs, separationToIRefPairs and compRefToIRefPairs from every constraint
     * of every source mapping. It also writes a default scope into source constraints that have
     * none.
     */
    private void readMappingConstraintsFromSystem() {
        if (m_system != null) {
            compRefToIRefPairs = new HashMap<IComponentInSystemInstanceRef, Set<IRefPair>>();
            // Built lazily, and shared by all ECU-scope separations in this pass.
            Map<IEcuInstance, List<IRefPair>> allEcuToSwc = null;

            for (ISystemMapping curMapping : m_system.getMappings().values()) {

                for (IMappingConstraint iMappingConstraint : curMapping.getMappingConstraints()) {

                    if (iMappingConstraint instanceof IComponentClustering) {
                        List<IRefPair> pairs = new ArrayList<IRefPair>();
                        IComponentClustering clusterComponent = (IComponentClustering) iMappingConstraint;
                        // The scope is set before the pairs are stored, so later scope comparisons
                        // never see null for constraints read here.
                        setDefaultMappingScope(clusterComponent);
                        for (IComponentInSystemInstanceRef ref : clusterComponent.getClusteredComponents()) {
                            // mapConstraints appends the leaf pairs to pairs; its returned set is
                            // not needed for clusterings.
                            mapConstraints(ref, pairs);
                        }
                        clusterToIRefPairs.put(clusterComponent, pairs);

                    } else if (iMappingConstraint instanceof IComponentSeparation) {
                        List<IRefPair> pairs = new ArrayList<IRefPair>();
                        IComponentSeparation separationComponent = (IComponentSeparation) iMappingConstraint;
                        setDefaultMappingScope(separationComponent);
                        // This map is kept per separation so that validation sees only this
                        // separation's refs. compRefToIRefPairs collects refs across all
                        // separations, and a ref that appears in two separations keeps the set
                        // from the later one.
                        Map<IComponentInSystemInstanceRef, Set<IRefPair>> separationRefToIRefPairs = new HashMap<IComponentInSystemInstanceRef, Set<IRefPair>>();
                        for (IComponentInSystemInstanceRef ref : separationComponent.getSeparatedComponents()) {
                            separationRefToIRefPairs.put(ref, mapConstraints(ref, pairs));
                        }
                        compRefToIRefPairs.putAll(separationRefToIRefPairs);
                        // ECU-scope separations are only validated here and are never copied into
                        // the extract (see fillEcuExtractSeparationComponent). The check covers
                        // only the refs of this separation.
                        if (separationComponent.getMappingScope() == MappingScopeEnum.MAPPINGSCOPEECU && !compRefToIRefPairs.isEmpty()) {

                            // Built once, from the SWC-to-ECU mappings of all system mappings, when
                            // the first ECU-scope separation reaches this point.
                            if (allEcuToSwc == null) {
                                allEcuToSwc = getAllEcuToPairs();
                            }
                            componentSeparationValidation(separationRefToIRefPairs.keySet(), allEcuToSwc);
                        }
                        separationToIRefPairs.put(separationComponent, pairs);
                    }
                }
            }

            // An error is raised only when two distinct prototypes are shared. Example: a
            // clustering and a separation of the same scope both holding leaves A and B give {A,
            // B} and an error; a clustering {A, C} against a separation {A, B} gives {A}, which
            // passes.
            Set<ISwComponentPrototype> swcPrototypeCommonFromClusterAndSeparation = getSwcPrototypeCommonFromClusterAndSeparation();
            if (swcPrototypeCommonFromClusterAndSeparation.size() > 1) {
                m_status.addStatus(TresosDBOperationStatus.ECU_EXTRACT_COMPONENT_CLUSTERING_AND_COMPONENT_SEPARATION_NOT_EXCLUSIVE(constructComponentClusterErrorMessage(swcPrototypeCommonFromClusterAndSeparation)));
                return;
            }
        }
    }

    /**
     * Changes the source constraint in place. Other constraint types are left untouched.
     */
    private void setDefaultMappingScope(IMappingConstraint mappingConstraint) {
        // Default to ECU scope if not set.
        if (mappingConstraint instanceof IComponentClustering) {
            IComponentClustering componentClustering = (IComponentClustering) mappingConstraint;
            if (componentClustering.getMappingScope() == null) {
                componentClustering.setMappingScope(MappingScopeEnum.MAPPINGSCOPEECU);
            }
        } else if (mappingConstraint instanceof IComponentSeparation) {
            IComponentSeparation componentSeparation = (IComponentSeparation) mappingConstraint;
            if (componentSeparation.getMappingScope() == null) {
                componentSeparation.setMappingScope(MappingScopeEnum.MAPPINGSCOPEECU);
            }
        }
    }

    /**
     * Reports the first ECU that hosts leaf prototypes of two different refs of keySet, then
     * stops.
     */
    private void componentSeparationValidation(Set<IComponentInSystemInstanceRef> keySet, Map<IEcuInstance, List<IRefPair>> allEcuToSwc) {
        // Merged ECU-to-pairs map across all refs seen so far. For an ECU reached by several refs,
        // putAll keeps the list of the latest ref, and that list is the one reported.
        Map<IEcuInstance, List<IRefPair>> mapEcuInstancesSeparationIRefs = new HashMap<IEcuInstance, List<IRefPair>>();
        Set<Map.Entry<IEcuInstance, List<IRefPair>>> allEcuToSwcEntrySet = allEcuToSwc.entrySet();
        List<IComponentInSystemInstanceRef> iComponentInSystemInstanceRefList = new ArrayList<IComponentInSystemInstanceRef>(keySet);
        Map<IComponentInSystemInstanceRef, Set<IEcuInstance>> componentToEcuInstances = new HashMap<IComponentInSystemInstanceRef, Set<IEcuInstance>>();

        // Refs are taken in the iteration order of keySet. Each ref after the first triggers an
        // overlap check over all refs seen so far. Example: if R1's leaf and R2's leaf are both
        // mapped to ECU1, the check at i = 1 returns ECU1 and the pairs stored for ECU1 are
        // reported.
        for (int i = 0; i < iComponentInSystemInstanceRefList.size(); i++) {
            Map<IEcuInstance, List<IRefPair>> mapEcuInstancesSeparationIRefsTemp = new HashMap<IEcuInstance, List<IRefPair>>();
            IComponentInSystemInstanceRef iComponentInSystemInstanceRef = iComponentInSystemInstanceRefList.get(i);
            mapEcuInstancesSeparationIRefs(allEcuToSwcEntrySet, iComponentInSystemInstanceRef, mapEcuInstancesSeparationIRefsTemp);
            /*
             * Need to contain all the mapping of ecu instances and the list of
             * matching IRefPairs.
             */
            mapEcuInstancesSeparationIRefs.putAll(mapEcuInstancesSeparationIRefsTemp);

            Set<IEcuInstance> ecuInstances = mapEcuInstancesSeparationIRefsTemp.keySet();
            /* Essential to send a map of all components and corresponding ecu instances.*/
            componentToEcuInstances.put(iComponentInSystemInstanceRef, ecuInstances);
            // An overlap needs at least two refs.
            if (i > 0) {
                // Returns null when there is no overlap. get(null) on this HashMap then yields
                // null, so nothing is reported.
                IEcuInstance ecu = detectsSeparationIssueAndConstructsErrorMessage(componentToEcuInstances);
                List<IRefPair> violatedISwComponentPrototypes = mapEcuInstancesSeparationIRefs.get(ecu);
                if (violatedISwComponentPrototypes != null && !violatedISwComponentPrototypes.isEmpty()) {
                    m_status.addStatus(TresosDBOperationStatus.ECU_EXTRACT_COMPONENT_SEPARATION_SWC_PROTOTYPE_INVALID_SEPARATION(constructSwCPrototypesListLabel(violatedISwComponentPrototypes), "[" + ecu.getShortName() + "]"));
                    return;
                }
            }
        }
    }

    /**
     * Takes the first non-empty ECU set in map iteration order as the reference. It returns the
     * first ECU of that set found in any later entry, or null. Overlaps between two later entries
     * that miss the reference set are not compared with each other.
     */
    private IEcuInstance detectsSeparationIssueAndConstructsErrorMessage(Map<IComponentInSystemInstanceRef, Set<IEcuInstance>> ecuToSeparationContextComp) {
        Set<Map.Entry<IComponentInSystemInstanceRef, Set<IEcuInstance>>> entrySet = ecuToSeparationContextComp.entrySet();
        Set<IEcuInstance> firstEcuSet = new HashSet<IEcuInstance>();
        for (Map.Entry<IComponentInSystemInstanceRef, Set<IEcuInstance>> entry : entrySet) {
            if (firstEcuSet.isEmpty()) {
                firstEcuSet.addAll(entry.getValue());

            } else {
                for (IEcuInstance iEcuInstance : firstEcuSet) {
                    if (entry.getValue().contains(iEcuInstance)) {
                        return iEcuInstance;
                    }
                }
            }

        }
        return null;
    }

    private void mapEcuInstancesSeparationIRefs(Set<Map.Entry<IEcuInstance, List<IRefPair>>> allEcuToSwcEntrySet, IComponentInSystemInstanceRef iComponentInSystemInstanceRef, Map<IEcuInstance, List<IRefPair>> ecuToSeparationContextComp) {
        /*
         * Map ecuinstances to the componentInSystemInstance
         */
        Set<IRefPair> refPairs = compRefToIRefPairs.get(iComponentInSystemInstanceRef);
        // The ref must be a key of compRefToIRefPairs; here that holds because the separation's
        // refs were put there just before. A leaf pair is added once per matching mapping pair, so
        // it can appear twice in one ECU's list.
        for (IRefPair iRef : refPairs) {
            for (Map.Entry<IEcuInstance, List<IRefPair>> ecuToSwc : allEcuToSwcEntrySet) {
                List<IRefPair> ecuToSwcMappingIRefs = ecuToSwc.getValue();
                for (IRefPair ecuToSwcMappingIRef : ecuToSwcMappingIRefs) {
                    if (matchSystemPrototypesWithEEPrototype(iRef, ecuToSwcMappingIRef)) {
                        if (ecuToSeparationContextComp.get(ecuToSwc.getKey()) == null) {
                            List<IRefPair> list = new ArrayList<IRefPair>();
                            list.add(iRef);
                            ecuToSeparationContextComp.put(ecuToSwc.getKey(), list);
                        } else {
                            ecuToSeparationContextComp.get(ecuToSwc.getKey()).add(iRef);
                        }

                    }
                }
            }
        }

    }

    /**
     * Compares by short name, type and context list rather than by identity, so pairs built from
     * different prototype objects can match. Either target being null means no match.
     */
    private boolean matchSystemPrototypesWithEEPrototype(IRefPair systemIRefs, IRefPair newEeIRefs) {
        ISwComponentPrototype sysTarget = systemIRefs.getTargetComponent();
        ISwComponentPrototype newTarget = newEeIRefs.getTargetComponent();
        if (sysTarget == null || newTarget == null) {
            return false;
        }
        // getTargetShortName of systemIRefs must be non-null, since equals is called on it.
        return systemIRefs.getTargetShortName().equals(newEeIRefs.getTargetShortName()) && sysTarget.getType().equals(newTarget.getType()) && Lists.equals(systemIRefs.getContexts(), newEeIRefs.getContexts(), true);

    }

    /**
     * One entry per ECU, holding the pairs of all SWC-to-ECU mappings of that ECU in all system
     * mappings.
     */
    private Map<IEcuInstance, List<IRefPair>> getAllEcuToPairs() {
        Map<IEcuInstance, List<IRefPair>> ecuToPairs = new HashMap<IEcuInstance, List<IRefPair>>();

        for (ISystemMapping curMapping : m_system.getMappings().values()) {
            for (ISwcToEcuMapping iSwcToEcuMapping : curMapping.getSwMappings().values()) {
                // Mappings of the same ECU in different system mappings share one list.
                List<IRefPair> ecuPairs = ecuToPairs.computeIfAbsent(iSwcToEcuMapping.getEcuInstance(), ecu -> new ArrayList<IRefPair>());
                Set<? extends IComponentInSystemInstanceRef> components = iSwcToEcuMapping.getComponents();
                for (IComponentInSystemInstanceRef iComponentInSystemInstanceRef : components) {
                    // Mapped refs are expanded to leaves as well, so a separation leaf is always
                    // compared with a mapping leaf.
                    mapConstraints(iComponentInSystemInstanceRef, ecuPairs);
                }
            }
        }
        return ecuToPairs;
    }

    /**
     * Expands one instance ref into leaf pairs, appends each to pairs and returns them in order.
     * Example: ref context [C1] with composition target T containing atomic L1 and L2 gives
     * (L1,[C1,T]) and (L2,[C1,T]); an atomic T gives (T,[C1]).
     */
    private Set<IRefPair> mapConstraints(IComponentInSystemInstanceRef ref, List<IRefPair> pairs) {

        Set<IRefPair> mappedSwComponentPrototypesFromConstraints = new LinkedHashSet<IRefPair>();
        // A copy, so that appending the target leaves the ref's own context list unchanged.
        LinkedList<ISwComponentPrototype> newComponentContext = new LinkedList<ISwComponentPrototype>(ref.getContextComponents());
        if (ref.getTargetComponent().getType() instanceof ICompositionSwComponentType) {
            newComponentContext.add(ref.getTargetComponent());
            mappedSwComponentPrototypesFromConstraints.addAll(getComponentPrototypesWithContext((ICompositionSwComponentType) ref.getTargetComponent().getType(), newComponentContext, pairs));
        } else {
            IRefPair pair = new InstRefPair(ref.getTargetComponent(), newComponentContext);
            mappedSwComponentPrototypesFromConstraints.add(pair);
            pairs.add(pair);
        }
        return mappedSwComponentPrototypesFromConstraints;
    }

    /**
     * Recursive: each nested composition prototype is appended to a fresh copy of the context
     * before descending. Leaves at one level share that level's context list.
     */
    private Set<IRefPair> getComponentPrototypesWithContext(ICompositionSwComponentType composition, LinkedList<ISwComponentPrototype> context, List<IRefPair> pairs) {

        Set<IRefPair> mappedSwComponentPrototypesTemp = new LinkedHashSet<IRefPair>();

        for (ISwComponentPrototype curComponentPrototype : composition.getComponents().values()) {
            // A prototype already in its own context chain means a cycle. It is reported, and only
            // the pairs gathered so far at this level are returned; the remaining siblings are
            // skipped.
            if (context.contains(curComponentPrototype)) {
                m_status.addStatus(TresosDBOperationStatus.ECU_EXTRACT_CYCLE_DETECTED(DataModelAccess.getASPath(curComponentPrototype)));
                return mappedSwComponentPrototypesTemp;
            }

            ISwComponentType type = curComponentPrototype.getType();
            if (type instanceof ICompositionSwComponentType) {
                LinkedList<ISwComponentPrototype> newContext = new LinkedList<ISwComponentPrototype>(context);
                newContext.add(curComponentPrototype);

                Set<IRefPair> componentPrototypesWithContext = getComponentPrototypesWithContext((ICompositionSwComponentType) type, newContext, pairs);
                mappedSwComponentPrototypesTemp.addAll(componentPrototypesWithContext);
            } else {
                IRefPair pair = new InstRefPair(curComponentPrototype, context);
                mappedSwComponentPrototypesTemp.add(pair);
                pairs.add(pair);
            }
        }
        return mappedSwComponentPrototypesTemp;

    }

    /**
     * Records the extract prototype for every separation pair that matches a mapping key. The map
     * is not cleared here, so entries from earlier syncs stay.
     */
    private void syncSeparationRefsWithNewlyCreatedSwcPrototype() {
        Set<Map.Entry<IComponentSeparation, List<IRefPair>>> entry = separationToIRefPairs.entrySet();
        Set<Map.Entry<Pair<ISwComponentPrototype, LinkedList<ISwComponentPrototype>>, ISwComponentPrototype>> entrySet = m_swComponentPrototypeMapping.entrySet();

        for (Map.Entry<Pair<ISwComponentPrototype, LinkedList<ISwComponentPrototype>>, ISwComponentPrototype> targetToContextMap : entrySet) {
            Pair<ISwComponentPrototype, LinkedList<ISwComponentPrototype>> key = targetToContextMap.getKey();
            // key.getLast() is the context chain; the raw cast adapts it to InstRefPair.
            IRefPair newInstIRefPair = new InstRefPair(key.getFirst(), (LinkedList) key.getLast());

            for (Map.Entry<IComponentSeparation, List<IRefPair>> targetToContextConstraintMappingPair : entry) {
                for (IRefPair separationIRef : targetToContextConstraintMappingPair.getValue()) {

                    if (matchSystemPrototypesWithEEPrototype(separationIRef, newInstIRefPair)) {
                        constraintIRefsToSwcEcuMappingIRefs.put(separationIRef, targetToContextMap.getValue());
                    }
                }

            }
        }

    }

    /**
     * Clears the shared map and then refills it with clustering matches only, across all
     * clusterings. Example: clustering pairs for A and B with a mapping entry matching only A give
     * unMappedSwcPrototypes {B}. If the prototype mapping is empty, the loop body never runs and
     * unMappedSwcPrototypes stays empty.
     */
    private void syncClusterRefsWithNewlyCreatedSwcPrototype() {
        HashSet<ISwComponentPrototype> toBeRemovedSwComponentPrototypes = new HashSet<ISwComponentPrototype>();
        unMappedSwcPrototypes = new HashSet<ISwComponentPrototype>();
        constraintIRefsToSwcEcuMappingIRefs.clear();
        Set<Map.Entry<IComponentClustering, List<IRefPair>>> entry = clusterToIRefPairs.entrySet();
        Set<Map.Entry<Pair<ISwComponentPrototype, LinkedList<ISwComponentPrototype>>, ISwComponentPrototype>> entrySet = m_swComponentPrototypeMapping.entrySet();

        for (Map.Entry<Pair<ISwComponentPrototype, LinkedList<ISwComponentPrototype>>, ISwComponentPrototype> targetToContextMap : entrySet) {
            Pair<ISwComponentPrototype, LinkedList<ISwComponentPrototype>> key = targetToContextMap.getKey();
            IRefPair newInstIRefPair = new InstRefPair(key.getFirst(), (LinkedList) key.getLast());

            for (Map.Entry<IComponentClustering, List<IRefPair>> targetToContextConstraintMappingPair : entry) {
                for (IRefPair clusterIRef : targetToContextConstraintMappingPair.getValue()) {
                    unMappedSwcPrototypes.add(clusterIRef.getTargetComponent());
                    if (matchSystemPrototypesWithEEPrototype(clusterIRef, newInstIRefPair)) {
                        constraintIRefsToSwcEcuMappingIRefs.put(clusterIRef, targetToContextMap.getValue());
                        toBeRemovedSwComponentPrototypes.add(clusterIRef.getTargetComponent());
                    }
                }

            }
        }

        // Removal is by target prototype object, so a target that matched in any context counts as
        // mapped.
        unMappedSwcPrototypes.removeAll(toBeRemovedSwComponentPrototypes);
    }

    /**
     * m_system is dereferenced here, so it must be non-null. Constraints are processed in source
     * order; each is offered to both fill methods, and each method ignores the other constraint
     * type.
     */
    public void addConstraintsMappingInEcuExtract() {

        if (m_ecuInstance == null) {
            throw new IllegalArgumentException("ecuInstance may not be null");
        }
        Collection<? extends ISystemMapping> systemMappings = m_system.getMappings().values();

        // All created constraints go into this single extract mapping.
        ISystemMapping orCreateSystemMapping = getOrCreateSystemMapping();
        for (ISystemMapping iSystemMapping : systemMappings) {
            for (IMappingConstraint iMappingConstraint : iSystemMapping.getMappingConstraints()) {

                fillEEClusterComponent(orCreateSystemMapping, iMappingConstraint);
                // Stops only when the current status code equals the clustering-mapping error
                // code.
                if (TresosDBOperationStatus.CODE_ECU_EXTRACT_COMPONENT_CLUSTERING_SWC_PROTOTYPE_INVALID_MAPPING == m_status.getCode()) {
                    return;
                }
                fillEcuExtractSeparationComponent(orCreateSystemMapping, iMappingConstraint);
            }
        }

    }

    private void fillEcuExtractSeparationComponent(ISystemMapping systemMapping, IMappingConstraint iMappingConstraint) {
        if (iMappingConstraint instanceof IComponentSeparation) {

            IComponentSeparation separationComponentSystem = (IComponentSeparation) iMappingConstraint;
            Set<? extends IComponentInSystemInstanceRef> separatedComponents = separationComponentSystem.getSeparatedComponents();
            /* Add a separation only if
             * 1. there are separated components and
             * 2. the scope is defined and it is not the scope of ECU
             * */
            MappingScopeEnum mappingScope = separationComponentSystem.getMappingScope();
            // ECU-scope separations were only validated while reading and are not copied.
            if (!separatedComponents.isEmpty() && mappingScope != null && mappingScope != MappingScopeEnum.MAPPINGSCOPEECU) {

                syncSeparationRefsWithNewlyCreatedSwcPrototype();
                List<? extends IComponentInSystemInstanceRef> iComponentInSystemInstanceRefList = new ArrayList<IComponentInSystemInstanceRef>(separatedComponents);

                /*
                 * Only a separation of exactly two components is transferred.
                 */
                if (iComponentInSystemInstanceRefList.size() == 2) {
                    // Both refs were stored in compRefToIRefPairs while reading. Their order
                    // follows the iteration order of separatedComponents.
                    Set<IRefPair> iRefSet1 = compRefToIRefPairs.get(iComponentInSystemInstanceRefList.get(0));
                    Set<IRefPair> iRefSet2 = compRefToIRefPairs.get(iComponentInSystemInstanceRefList.get(1));
                    // One separation is made per combination of leaves. Example: 2 leaves against
                    // 3 leaves give 6 separations, each with at most two refs.
                    for (IRefPair iRefPair1 : iRefSet1) {
                        for (IRefPair iRefPair2 : iRefSet2) {
                            IComponentSeparation separationComponentEE = createSeparationWithScope(mappingScope);

                            // A leaf pair with no matching extract prototype links nothing.
                            fillSeparationComponent(systemMapping, separationComponentEE, iRefPair1);
                            fillSeparationComponent(systemMapping, separationComponentEE, iRefPair2);
                            // The separation is added only when its separated components are
                            // non-empty after both fill calls.
                            if (!separationComponentEE.getSeparatedComponents().isEmpty()) {
                                systemMapping.addMappingConstraint(separationComponentEE);
                            }
                        }
                    }

                }

            }
        }
    }

    /**
     * Creates an empty separation with the given scope.
     */
    private IComponentSeparation createSeparationWithScope(MappingScopeEnum mappingScopeEnum) {
        IComponentSeparation separationComponentEE = TresosDBFactory.getInstance().createComponentSeparation();
        separationComponentEE.setMappingScope(mappingScopeEnum);
        return separationComponentEE;
    }

    private void fillSeparationComponent(ISystemMapping systemMapping, IComponentSeparation separationComponentEE, IRefPair iRefPair) {
        // Set by the separation sync run just before; null means no extract prototype matched.
        ISwComponentPrototype targetComponent = constraintIRefsToSwcEcuMappingIRefs.get(iRefPair);

        if (targetComponent != null) {
            IComponentInSystemInstanceRef iComponentInSystemInstanceRef = TresosDBFactory.getInstance().createComponentInSystemInstanceRef();
            // The new ref is tied to the separation only through this setter; there is no separate
            // add call.
            iComponentInSystemInstanceRef.setComponentSeparation(separationComponentEE);
            iComponentInSystemInstanceRef.setContextComposition(ecuExtractRootSwCompositionPrototype);
            iComponentInSystemInstanceRef.setTargetComponent(targetComponent);
        }

    }

    /**
     * Each clustering constraint runs a fresh sync over all clusterings, not only this one.
     */
    private void fillEEClusterComponent(ISystemMapping orCreateSystemMapping, IMappingConstraint iMappingConstraint) {
        if (iMappingConstraint instanceof IComponentClustering) {

            syncClusterRefsWithNewlyCreatedSwcPrototype();
            // An error is raised only when some clustering targets are matched and some are not. A
            // clustering with no matches at all passes silently, and so does one where every
            // target matched.
            if (!unMappedSwcPrototypes.isEmpty() && !constraintIRefsToSwcEcuMappingIRefs.isEmpty()) {
                m_status.addStatus(TresosDBOperationStatus.ECU_EXTRACT_COMPONENT_CLUSTERING_SWC_PROTOTYPE_INVALID_MAPPING(constructComponentClusterErrorMessage(unMappedSwcPrototypes), m_ecuInstance.getShortName()));
                return;
            }
            IComponentClustering clusterComponentSystem = (IComponentClustering) iMappingConstraint;
            /*
             * Add a clustering only if
             * the scope is defined and it is not the scope of ECU
             * */
            if (clusterComponentSystem.getMappingScope() != null && clusterComponentSystem.getMappingScope() != MappingScopeEnum.MAPPINGSCOPEECU) {
                IComponentClustering clusterComponentEE = TresosDBFactory.getInstance().createComponentClustering();
                MappingScopeEnum mappingScope = clusterComponentSystem.getMappingScope();
                clusterComponentEE.setMappingScope(mappingScope);

                // Only this clustering's leaf pairs are turned into extract refs.
                for (IRefPair pair1 : clusterToIRefPairs.get(clusterComponentSystem)) {
                    ISwComponentPrototype targetComponent = constraintIRefsToSwcEcuMappingIRefs.get(pair1);

                    if (targetComponent != null) {
                        IComponentInSystemInstanceRef iComponentInSystemInstanceRef = TresosDBFactory.getInstance().createComponentInSystemInstanceRef();
                        iComponentInSystemInstanceRef.setComponentClustering(clusterComponentEE);
                        iComponentInSystemInstanceRef.setContextComposition(ecuExtractRootSwCompositionPrototype);
                        iComponentInSystemInstanceRef.setTargetComponent(targetComponent);
                    }

                }

                // An empty clustering, where no pair had a match, is not added.
                if (!clusterComponentEE.getClusteredComponents().isEmpty()) {
                    orCreateSystemMapping.addMappingConstraint(clusterComponentEE);
                }

            }

        }
    }

    private Set<ISwComponentPrototype> getSwcPrototypeCommonFromClusterAndSeparation() {
        Set<ISwComponentPrototype> commonSwCPrototypes = new HashSet<ISwComponentPrototype>();

        Set<Map.Entry<IComponentClustering, List<IRefPair>>> clusterEntrySet = clusterToIRefPairs.entrySet();
        Set<Map.Entry<IComponentSeparation, List<IRefPair>>> sepEntrySet = separationToIRefPairs.entrySet();

        // Scopes are compared with ==; constraints read here were already defaulted to ECU.
        for (Map.Entry<IComponentClustering, List<IRefPair>> clusterComponent : clusterEntrySet) {
            MappingScopeEnum mappingScope = clusterComponent.getKey().getMappingScope();
            for (IRefPair pair : clusterComponent.getValue()) {
                iterateSeparationAndReturnIfCommonSwcFound(mappingScope, sepEntrySet, pair, commonSwCPrototypes);
            }

        }

        return commonSwCPrototypes;
    }

    private void iterateSeparationAndReturnIfCommonSwcFound(MappingScopeEnum mappingScope, Set<Map.Entry<IComponentSeparation, List<IRefPair>>> separationComponents, IRefPair pair, Set<ISwComponentPrototype> commonSwCPrototypes) {
        for (Map.Entry<IComponentSeparation, List<IRefPair>> entry : separationComponents) {
            if (mappingScope == entry.getKey().getMappingScope()) {
                for (IRefPair pair2 : entry.getValue()) {
                    // Matching is by short name only. The size cap stops collecting at two
                    // prototypes; the break leaves only the inner loop, and the cap keeps later
                    // entries out.
                    if (pair2.getTargetShortName().equals(pair.getTargetShortName()) && commonSwCPrototypes.size() < 2) {
                        commonSwCPrototypes.add(pair2.getTargetComponent());
                        if (commonSwCPrototypes.size() > 1) {
                            break;
                        }

                    }
                }

            }
        }
    }

    /**
     * Joins short names in set iteration order. Example: {A, B} gives "[A, B]", with the comma
     * added while i is 1 and skipped at i = 2; an empty set gives "[]".
     */
    private String constructComponentClusterErrorMessage(Set<ISwComponentPrototype> iSwComponentPrototypes) {

        StringBuilder builder = new StringBuilder("[");
        int i = 1;
        for (ISwComponentPrototype iSwComponentPrototype : iSwComponentPrototypes) {

            builder.append(iSwComponentPrototype.getShortName());
            if (i < iSwComponentPrototypes.size()) {
                builder.append(", ");
                i++;
            }
        }
        builder.append("]");
        return builder.toString();

    }

    private String constructSwCPrototypesListLabel(List<IRefPair> iSwComponentPrototypesList) {
        // Duplicate targets, such as one leaf listed twice for the same ECU, appear once in the
        // label.
        Set<ISwComponentPrototype> iSwComponentPrototypes = new HashSet<ISwComponentPrototype>();
        for (IRefPair iRefPair : iSwComponentPrototypesList) {
            iSwComponentPrototypes.add(iRefPair.getTargetComponent());
        }

        return constructComponentClusterErrorMessage(iSwComponentPrototypes);

    }

    /**
     * Returns the first non-null mapping in the key order of the extract system; no mapping is
     * made here, so the result is null when there is none.
     */
    private ISystemMapping getOrCreateSystemMapping() {
        Set<String> keySet = ecuExtractSystem.getMappings().keySet();
        for (String key : keySet) {
            ISystemMapping systemMapping = ecuExtractSystem.getMappings().get(key);
            if (systemMapping != null) {
                return systemMapping;
            }
        }
        /*
         * No system mapping exists in the ECU extract.
         */
        return null;
    }

}
